/*
 * Shows a list of PlayerContent items as fixed-size tiles, each one sized from the screen width
 * and the Layout's column count, with horizontal spacing on every side. getItemViewType returns
 * the position, so every row has its own view type, and the last row gets a right margin equal to
 * its left margin. Selection is tracked both in item flags and in selectedPosition. Taps flag the
 * item through expandDescriptionContent, and only the selected live item shows its on-now
 * description. Binding the last item requests more, and addItems appends the page and rebinds the
 * previous last row.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemPlayerCBinding;
import uk.brinerix.template.listeners.OnLoadMoreListener;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class PlayerCAdapter extends RecyclerView.Adapter<PlayerCAdapter.ViewHolder> implements BasePlayerAdapter
{

    private ArrayList<PlayerContent> items;
    private OnLoadMoreListener onLoadMoreListener;
    private PlayerAAdapter.PlayerItemsClickListener listener;
    private PlayerRelatedAccessibilityIDs accessibilityIDs;
    private BasePresenter presenter;
    private Layout layout;
    private int width, height;
    private boolean showAssetDescription = false;
    private double assetDescriptionSize;
    /**
     * Starts at 0 with no item flagged, so a first tap on item 0 does not expand. -1 means no
     * selection.
     */
    private int selectedPosition = 0;


    public PlayerCAdapter(ArrayList<PlayerContent> items, PlayerAAdapter.PlayerItemsClickListener listener, BasePresenter presenter, Layout layout, OnLoadMoreListener onLoadMoreListener, PlayerRelatedAccessibilityIDs accessibilityIDs) {
        this.items = items;
        this.listener = listener;
        this.presenter = presenter;
        this.layout = layout;
        this.onLoadMoreListener = onLoadMoreListener;
        this.accessibilityIDs = accessibilityIDs;
    }

    public PlayerCAdapter(ArrayList<PlayerContent> items, PlayerAAdapter.PlayerItemsClickListener listener, BasePresenter presenter, Layout layout,
                          OnLoadMoreListener onLoadMoreListener, boolean bShowAssetDescription, double assetDescriptionSize, PlayerRelatedAccessibilityIDs accessibilityIDs) {
        this(items, listener, presenter, layout, onLoadMoreListener, accessibilityIDs);
        this.showAssetDescription = bShowAssetDescription;
        this.assetDescriptionSize = assetDescriptionSize;
    }

    @Override
    public void addItems(List<PlayerContent> items)
    {
        int previousSize = getItemCount();
        this.items.addAll(items);
        notifyItemRangeInserted(previousSize, items.size());
        // The old last row is no longer last, so rebinding it lets onBindViewHolder reset its
        // right margin to 0. It also stops that row being treated as the end of the list.
        if (previousSize > 0)
            notifyItemChanged(previousSize - 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager)parent.getContext()
                .getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getRealMetrics(displayMetrics);

        // COMPLEX_UNIT_DIP scales by display density: 8 dp at density 2.75 becomes 22 px.
        int elementHorizontalSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, layout.getElementHorizontalSpacing(), displayMetrics);

        // A 1080 px wide display with 4 columns and 22 px spacing gives a width of 248. With a
        // 16/9 ratio, the height is 248 / 1.78 ≈ 139 after truncation.
        width = Math.round((displayMetrics.widthPixels / layout.getColumns()) - elementHorizontalSpace);
        height = (int) (width / layout.getAssetsFormatRatio());

        ListItemPlayerCBinding binding = ListItemPlayerCBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        binding.image.getLayoutParams().width = width;
        binding.image.getLayoutParams().height = height;
        binding.metadataContainer.getLayoutParams().width = width;

        ((ViewGroup.MarginLayoutParams)binding.getRoot().getLayoutParams()).leftMargin = elementHorizontalSpace;

        // viewType equals the position here, so this tests whether the holder is being created for
        // the last row.
        if(viewType == items.size() - 1)
            ((ViewGroup.MarginLayoutParams)binding.getRoot().getLayoutParams()).rightMargin = elementHorizontalSpace;

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Mirrors the left margin only on the current last row and sets 0 elsewhere, so a row that
        // stopped being last after addItems loses its margin.
        params.rightMargin = position == items.size() - 1 ? params.leftMargin : 0;
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    /**
     * Acts only when descriptions are shown and another item was tapped. It unflags the old item
     * if selectedPosition is in range, flags the tapped one, and notifies both rows. Those rebinds
     * are what show and hide the description, because bind checks item.isSelected().
     */
    private void expandDescriptionContent(int clickedItemIndex) {
        if (showAssetDescription && selectedPosition != clickedItemIndex) {
            //deselect old item that was selected
            if (items.size() > selectedPosition && selectedPosition >= 0) {
                items.get(selectedPosition).setSelected(false);
                notifyItemChanged(selectedPosition);
            }

            //select description content of the item that was clicked
            if (items.size() > clickedItemIndex) {
                items.get(clickedItemIndex).setSelected(true);
                selectedPosition = clickedItemIndex;
                notifyItemChanged(clickedItemIndex);
            }
        }
    }

    /**
     * Every flag is cleared and selectedPosition becomes -1. The final notifyDataSetChanged
     * rebinds all rows regardless of the per-item notifications.
     */
    public void clearAllSelection()
    {
        int index = 0;
        for (PlayerContent content : items)
        {
            if (content.isSelected())
            {
                content.setSelected(false);
                notifyItemChanged(index);
            }
            index++;
        }
        selectedPosition = -1;

        notifyDataSetChanged();
    }

    /**
     * Unflags only the first flagged item because the loop breaks. It then flags the position if
     * in range, so -1 just clears.
     */
    public void select(int position)
    {
        // deselect
        for (int i = 0; i < items.size(); i++)
        {
            if (items.get(i).isSelected())
            {
                items.get(i).setSelected(false);
                selectedPosition = -1;
                notifyItemChanged(i);
                break;
            }
        }

        // select
        if (position > -1 && position < items.size())
        {
            items.get(position).setSelected(true);
            selectedPosition = position;
            notifyItemChanged(position);
        }
    }

    // each position gets its own view type so the last item can be given a right margin
    @Override
    public int getItemViewType(int position) {
        // Holders are pooled by view type, so no view is reused for another position, and
        // onCreateViewHolder runs for each newly shown position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {

        private ListItemPlayerCBinding binding;

        public ViewHolder(ListItemPlayerCBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(PlayerContent item)
        {
            // Fires on every bind of the last position, including rebinds caused by
            // notifyItemChanged.
            if (getAdapterPosition() == (items.size() - 1) && onLoadMoreListener != null)
                onLoadMoreListener.loadMore();

            String thumbnailUrl = ImageUtils.getResizeImageUrl(item.getThumbnail(), width, height,
                    layout.getImageResizeType());

            // Picasso rejects an empty path; a non-empty dummy makes it fall back to the placeholder
            if (thumbnailUrl == null || thumbnailUrl.isEmpty()) {
                thumbnailUrl = "not empty :P";
            }

            Picasso.get().load(thumbnailUrl).placeholder(R.drawable.placeholder_featured).into(binding.image);
            binding.setPlayerContent(item);
            binding.setAccessibilityIDs(accessibilityIDs);
            // Replaced on each bind to capture the current item. The position is read at tap time
            // and taps are ignored if the holder has left the adapter.
            binding.getRoot().setOnClickListener((v) -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                if (showAssetDescription && selectedPosition != getAdapterPosition()) {
                    expandDescriptionContent(getAdapterPosition());
                }
                if (listener != null)
                    listener.play(getAdapterPosition(), item.getAssetId());
            });
            binding.assetDescriptionHorizontalLayoutContainer.setOnNowText(presenter.loadString(binding.getRoot()
                    .getContext().getString(R.string.epg_watch)));

            Scheduling livePackage = null;
            // Unlike the B variant, the live description is looked up only for the selected item,
            // so only the tapped live channel shows its now-playing entry.
            if (item.isLiveChannel() && showAssetDescription && item.isSelected()) {
                for (Scheduling scheduling : item.getScheduling()) {
                    if (scheduling.isLive()) {
                        livePackage = scheduling;
                        break;
                    }
                }
                if (livePackage != null) {
                    binding.setScheduling(livePackage);
                    binding.setStartEndTime(livePackage.getStartEndTimeWithHifen());
                    binding.setOnNowText(presenter.loadString(itemView
                            .getContext().getString(R.string.epg_watch)));
                }
            }
            // True only when descriptions are on and the selected live item has a live entry.
            binding.setShowAssetDescription(!(!showAssetDescription || livePackage == null));
            binding.setAssetDirection(assetDescriptionSize);
            binding.contentContainerRl.setSelected(item.isSelected());
        }
    }
}
