/*
 * Feeds a Spinner with season names. The closed spinner shows the name of the season at the given
 * position, and the drop-down list marks the season at selectedPosition with a different text
 * color and the selected state. The constructor picks the starting selection by matching an asset
 * id. Callers keep selectedPosition in step through setSelectedPosition, since the adapter keeps
 * no data observers and never signals changes.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;

public class SeasonsSpinnerAdapter implements SpinnerAdapter {

    private List<Contents> items;
    private String seasonString;
    private int selectedPosition = 0;
    private DetailsAccessibilityIDs detailsAccessibilityIDs;
    private View convertView;

    /**
     * Scans for the first item whose id equals assetID and leaves the selection at 0 if none
     * matches. Example: ids 10, 20, 30 with assetID 20 give position 1.
     */
    public SeasonsSpinnerAdapter(List<Contents> items, String seasonString, int assetID, DetailsAccessibilityIDs detailsAccessibilityIDs) {
        this.items = items;
        this.seasonString = seasonString;
        this.detailsAccessibilityIDs = detailsAccessibilityIDs;
        int i = 0;
        for (Contents item : items) {
            if (item.getId() == assetID) {
                selectedPosition = i;
                break;
            }
            i++;
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Observers are not kept, so the spinner is never told about changes to the list.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Contents getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the item's id for a valid position holding a non-null item, and -1 for an
        // out-of-range position or a null entry.
        return ((items.size() > 0 && position >= 0 && items.size() - 1 >= position) && items.get(position) != null) ? items.get(position).getId() : -1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        this.convertView = convertView;
        // Out-of-range positions yield no view.
        if (position < 0 || position >= items.size()) return null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Contents selectedItem = items.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.season_spinner_header_item, parent, false);
        }
        TextView textView = convertView.findViewById(android.R.id.text1);
        if (detailsAccessibilityIDs != null) textView.setContentDescription(detailsAccessibilityIDs.getSeasonTitle());
        textView.setText(selectedItem.getName());
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        // The accessibility description goes on the drop-down's parent container, not on each row.
        if (detailsAccessibilityIDs != null)
            parent.setContentDescription(detailsAccessibilityIDs.getSeasonsListContainer());

        LayoutInflater inflater = LayoutInflater.from(context);
        Contents selectedItem = items.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_dropdown, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.text);
        // Only the entry at selectedPosition gets the selected color and selected state. Every
        // other entry is styled as unselected, including recycled views that were selected before.
        textView.setTextColor(context.getResources().getColor(position == selectedPosition ? R.color.color_no_38 : R.color.color_no_31));
        textView.setBackgroundResource(R.drawable.season_spinner_item_bg);
        convertView.setSelected(position == selectedPosition);
        textView.setSelected(position == selectedPosition);
        if (detailsAccessibilityIDs != null) textView.setContentDescription(detailsAccessibilityIDs.getSeasonTitle());
        textView.setText(selectedItem.getName());
        return convertView;
    }
}
