/*
 * Navigation drawer menu built on the Menu base class. onCreate restores the last selected
 * position and creates the SideMenuAdapter. onCreateView attaches the adapter to a vertical list
 * and fills a horizontal list of social networks. Options, listener, selection, mode and colours
 * are all forwarded to the adapter, so those setters work only after onCreate. The selected
 * position is kept both in a field and in the adapter, and is saved across recreation under
 * LAST_SELECTED_POSITION.
 */
package uk.brinerix.template.widgets.widgets.views.menus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.databinding.SideMenuLayoutBinding;
import uk.brinerix.template.widgets.utils.MenuUtils;
import uk.brinerix.template.widgets.utils.ObjectUtils;
import uk.brinerix.template.widgets.widgets.adapters.SideMenuAdapter;
import uk.brinerix.template.widgets.widgets.interfaces.OnMenuOptionClickedListener;

/**
 * The menu shown in the navigation drawer: the options in a vertical list, the selected one marked
 * as the selection mode says, and below them the app's social networks, whose taps go to
 * MenuUtils' social click listener.
 */
public class SideMenu extends Menu {

    /** How the selected option is marked: its background, a line below it, or a bar at its end. */
    public enum SelectionMode {
        BACKGROUND,
        BELLOW,
        END
    }

    private SideMenuAdapter adapter;
    /**
     * Read from the saved state in onCreate and used by setMenuOptionClickedListener to pick the
     * option opened at once; getSelectedPosition uses it only while there is no adapter.
     */
    private int selectedPosition = 0;

    /** The adapter exists from onCreate, so the menu takes options and listeners before its view is made. */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedPosition = savedInstanceState != null ? savedInstanceState.getInt(LAST_SELECTED_POSITION, 0) : 0;
        // Starts with an empty list, BACKGROUND marking and the base class default colours; the
        // setters below replace these.
        adapter = new SideMenuAdapter(new ArrayList<>(), requireContext(), SelectionMode.BACKGROUND, selectedPosition,
                DEFAULT_SELECTED_COLOR, DEFAULT_NOT_SELECTED_COLOR);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SideMenuLayoutBinding binding = SideMenuLayoutBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();

        optionsRV = binding.sideMenuRecyclerView;
        layoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.VERTICAL, false);
        optionsRV.setLayoutManager(layoutManager);

        optionsRV.setAdapter(adapter);

        RecyclerView socialRV = binding.sideMenuBottomContainerRv;
        socialRV.setLayoutManager(new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The social list comes from MenuUtils each time the view is made and is not refreshed
        // afterwards.
        socialRV.setAdapter(new SocialAdapter(MenuUtils.getInstance().getMenuSocialNetworks()));
        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved through getSelectedPosition, which prefers the adapter's value, and restored by
        // onCreate.
        outState.putInt(LAST_SELECTED_POSITION, getSelectedPosition());
        super.onSaveInstanceState(outState);
    }

    /** Tells MenuUtils' social click listener which network was tapped. */
    public void handleSocialClick(Object socialItem) {
        MenuUtils.OnSocialClickListener listener = MenuUtils.getInstance().getOnSocialClickListener();
        // Nothing happens when MenuUtils has no social click listener.
        if (listener != null) listener.onSocialClicked(ObjectUtils.getString(socialItem, "name"));
    }

    public void setSelectionMode(SelectionMode selectionMode) {
        adapter.setSelectionMode(selectionMode);
        // The mode applies to every row, so all rows are rebound.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setMenuOptions(List<Object> options) {
        // The base list keeps a copy, which setMenuOptionClickedListener reads to find the current
        // option.
        items.clear();
        items.addAll(options);
        adapter.setItems(options);
    }

    @Override
    public void setMenuOptionClickedListener(OnMenuOptionClickedListener listener) {
        adapter.setListener(listener);
        // As BottomMenu: the current selection is opened at once.
        if (selectedPosition < items.size()) {
            // The callback ignores the answer, and both flags are false because this call does not
            // come from a configuration change.
            listener.onMenuOptionClicked(items.get(selectedPosition), selectedPosition, b -> null, false, false);
        }
    }

    @Override
    public void setItemSelected(int menuOptionPosition) {
        selectedPosition = menuOptionPosition;
        // The field and the adapter are both updated, so saving and the next listener setup agree
        // with what the adapter marks.
        adapter.setSelectedPosition(menuOptionPosition);
    }

    @Override
    public void setSelectedColor(int selectedColor) {
        adapter.setSelectedColor(selectedColor);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNotSelectedColor(int notSelectedColor) {
        adapter.setNotSelectedColor(notSelectedColor);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getSelectedPosition() {
        return adapter != null ? adapter.getSelectedPosition() : selectedPosition;
    }

    @Override
    public OnMenuOptionClickedListener getOnMenuOptionClickedListener() {
        return adapter.getListener();
    }

    /** One text cell a social network, named by the item's "name". */
    private class SocialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Object> socialItems;

        SocialAdapter(List<Object> socialItems) {
            this.socialItems = socialItems;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // Eight density-independent pixels, truncated to int: at density 2.625 that is 21 px
            // on each side.
            int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
            return new RecyclerView.ViewHolder(view) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object socialItem = socialItems.get(position);
            ((TextView) holder.itemView).setText(ObjectUtils.getString(socialItem, "name"));
            holder.itemView.setContentDescription(ObjectUtils.getString(socialItem, "accessibilityId"));
            // A new click listener is made on each bind, holding this menu and the bound item.
            holder.itemView.setOnClickListener(new SocialClickListener(SideMenu.this, socialItem));
        }

        @Override
        public int getItemCount() {
            return socialItems.size();
        }
    }
}
