/*
 * Shows a strip of player content cards in which one card can be expanded into a larger selected
 * layout and one can be marked as currently playing. The constructor sizes the cards once from the
 * screen and the Layout settings. Those sizes feed every holder, and itemHeight can grow later as
 * cards are measured. getItemViewType picks the layout from each item's selected flag, so expand
 * and clearAllSelection change flags and notify rows to swap layouts. Taps go to
 * PlayerItemsClickListener, binding the last item asks OnLoadMoreListener for more, and addItems
 * appends the result.
 */
package uk.brinerix.template.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemPlayerASelectedBinding;
import uk.brinerix.template.databinding.ListItemPlayerAUnselectedBinding;
import uk.brinerix.template.listeners.OnLoadMoreListener;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.livetv.LiveTvUtils;
import uk.brinerix.template.widgets.utils.DimensionUtils;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class PlayerAAdapter
        extends RecyclerView.Adapter<PlayerAAdapter.ViewHolder>
        implements BasePlayerAdapter {

    public PlayerAAdapter(ArrayList<PlayerContent> contents,
                          Layout layout,
                          PlayerItemsClickListener listener,
                          boolean liveMode,
                          OnLoadMoreListener onLoadMoreListener,
                          BasePresenter presenter,
                          boolean showAssetDescription,
                          double assetDescriptionSize,
                          PlayerRelatedAccessibilityIDs accessibilityIDs) {
        // Delegates the shared setup with no accessibility IDs, then stores them along with the
        // description settings, which the shorter constructor leaves at false and 0.
        this(contents, layout, listener, liveMode, onLoadMoreListener, presenter, null);
        this.showAssetDescription = showAssetDescription;
        this.assetDescriptionSize = assetDescriptionSize;
        this.accessibilityIDs = accessibilityIDs;
    }

    public PlayerAAdapter(ArrayList<PlayerContent> contents,
                          Layout layout,
                          PlayerItemsClickListener listener,
                          boolean liveMode,
                          OnLoadMoreListener onLoadMoreListener,
                          BasePresenter presenter,
                          PlayerRelatedAccessibilityIDs accessibilityIDs) {
        this.layout = layout;
        this.listener = listener;
        this.items = contents;
        this.liveMode = liveMode;
        this.onLoadMoreListener = onLoadMoreListener;
        this.presenter = presenter;
        this.accessibilityIDs = accessibilityIDs;

        // Card sizes are derived here and read by every ViewHolder constructor, so they must be
        // set before any holder is created. If layout is null they stay 0 and
        // defaultImageResizeProperties stays null.
        DimensionUtils.getScreenDimensions((screenWidth, screenHeight) -> {
            if (layout != null) {
                // With COMPLEX_UNIT_PX the spacing stays in pixels; the cast only drops any
                // fraction.
                horizontalSpacing = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, layout.getElementHorizontalSpacing(), App.getInstance().getResources().getDisplayMetrics());
                // Example: a 1080 px wide screen, 3 columns and 20 px spacing give 360 - 20 = 340
                // px. A ratio of 1.5 then gives a height of 340 / 1.5 = 226, and a ratio of 0.5
                // gives 340 * 0.5 = 170.
                itemWidth = Math.round(screenWidth / layout.getColumns() - horizontalSpacing);

                if (layout.getAssetsFormatRatio() > 1)
                    itemHeight = (int) (itemWidth / (layout.getAssetsFormatRatio()));
                else
                    itemHeight = (int) (itemWidth * layout.getAssetsFormatRatio());

                // The limit is a third of the screen height on phones and 15 percent on tablets,
                // so a 1920 px screen gives 640 on a phone and 288 on a tablet.
                int maxItemHeight = Math.round(screenHeight * (App.isTablet ? .15f : .33333334f));

                // Built before the clamp below, so image containers keep the ratio-derived size
                // even when itemHeight changes.
                defaultImageResizeProperties = new ImageUtils.ImageResizeProperties("", "fit", itemWidth, itemHeight);

                // A limit under 200 px acts as a minimum height, otherwise as a maximum. With a
                // 640 px limit a 226 px card stays 226; with a limit of 150 a 120 px card grows to
                // 150.
                if (maxItemHeight < 200) {
                    itemHeight = Math.max(itemHeight, maxItemHeight);
                } else {
                    itemHeight = Math.min(itemHeight, maxItemHeight);
                }
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so unselected cards can scroll themselves into view when tapped.
        this.recyclerView = recyclerView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ViewType.SELECTED_VIEW.getValue()) {
            ListItemPlayerASelectedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_player_a_selected, parent, false);
            return new SelectedViewHolder(binding);
        }

        ListItemPlayerAUnselectedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_player_a_unselected, parent, false);
        return new UnselectedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Fires each time the last row is bound, rebinds included, so the listener can get
        // repeated calls at the same end of the list.
        if (position == items.size() - 1)
            onLoadMoreListener.loadMore();
        holder.bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The selected flag picks the layout; changing it and notifying the row makes RecyclerView
        // bind a holder of the other type.
        return (items.get(position).isSelected() ? ViewType.SELECTED_VIEW : ViewType.UNSELECTED_VIEW).getValue();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The position must be within the list.
     */
    public void setVideoLoading(int position) {
        items.get(position).setLoading(true);
        notifyItemChanged(position);
    }

    /**
     * Marks only the first item whose asset id equals the given one; with no match nothing
     * changes.
     */
    public void setVideoLoading(PlayerContent playerContent) {
        for (int i = 0; i < items.size(); i++) {
            if (playerContent.getAssetId().equals(items.get(i).getAssetId())) {
                items.get(i).setLoading(true);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Clears only the first loading item found, so at most one row is reset per call.
     */
    public void removeVideoLoading() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isLoading()) {
                items.get(i).setLoading(false);
                notifyItemChanged(i);
                break;
            }
        }
    }


    /**
     * Collapses the first selected item found and expands the one at position. An out-of-range
     * position such as -1 only collapses.
     */
    public void expand(int position) {
        int prevSelectedPos = -1;

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                prevSelectedPos = i;
                break;
            }
        }

        if (prevSelectedPos > -1 && prevSelectedPos < items.size()) {
            items.get(prevSelectedPos).setSelected(false);
            notifyItemChanged(prevSelectedPos);
        }

        if (position > -1 && position < items.size()) {
            items.get(position).setSelected(true);
            notifyItemChanged(position);
        }
    }

    public void clearAllSelection() {
        // Besides deselecting, the playing row is rebound so its playing state is redrawn; if that
        // row was selected, the first branch already refreshes it.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                items.get(i).setSelected(false);
                notifyItemChanged(i);
            } else if (i == playingPosition) {
                notifyItemChanged(playingPosition);
            }
        }
    }

    /**
     * No row is refreshed here; a row shows the new playing state only when it is next bound.
     */
    public void setPlayingPosition(int playingPosition) {
        this.playingPosition = playingPosition;
    }

    @Override
    public void addItems(List<PlayerContent> dataSet) {
        // The insert starts at the old count, so 10 items plus 5 new ones notify positions 10 to
        // 14.
        int lastIndex = getItemCount();
        items.addAll(dataSet);
        notifyItemRangeInserted(lastIndex, dataSet.size());
    }

    public enum ViewType {
        /**
         * These values are what getItemViewType returns and what onCreateViewHolder compares
         * against.
         */
        SELECTED_VIEW(0), UNSELECTED_VIEW(1);

        private int value;

        ViewType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


    /**
     * Base holder for both layouts. Subclasses supply the root, the logo and play button
     * container, and whether the height may vary.
     */
    public abstract class ViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        protected T binding;

        public ViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The fixed sizes are applied once, at creation, from the values computed in the
            // constructor.
            getLogoPlayButtonContainer().getLayoutParams().width = defaultImageResizeProperties.getWidth();
            getLogoPlayButtonContainer().getLayoutParams().height = defaultImageResizeProperties.getHeight();
            getRootLayout().getLayoutParams().height = itemHeight;
        }

        abstract public ConstraintLayout getRootLayout();
        abstract public RelativeLayout getLogoPlayButtonContainer();
        abstract public boolean isVariableHeight();

        public void bind(PlayerContent content) {
            // Selected cards wrap their content height, while unselected cards use the shared
            // itemHeight.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    isVariableHeight() ? LinearLayout.LayoutParams.WRAP_CONTENT : itemHeight
            );

            // Only the first card gets a left margin, so spacing appears once before the strip and
            // after every card. indexOf uses equals and returns the first match.
            params.setMargins(items.indexOf(content) == 0 ? horizontalSpacing : 0, 0, horizontalSpacing, 0);
            // Each item gets resize properties that combine its own thumbnail with the default
            // size.
            content.setThumbnailResizeProperties(new ImageUtils.ImageResizeProperties(content.getThumbnail(), defaultImageResizeProperties));
            getRootLayout().setMinimumHeight(itemHeight);
            getRootLayout().setLayoutParams(params);

            // itemHeight only ever grows here: a taller measured root raises it, and later binds
            // and new holders use the larger value.
            DimensionUtils.getViewDimensions(getRootLayout(), (viewWidth, viewHeight) -> itemHeight = Math.max(itemHeight, viewHeight));
        }
    }

    public class SelectedViewHolder extends ViewHolder<ListItemPlayerASelectedBinding> {

        public SelectedViewHolder(ListItemPlayerASelectedBinding binding) {
            super(binding);
        }

        @Override
        public boolean isVariableHeight() {
            return true;
        }

        @Override
        public RelativeLayout getLogoPlayButtonContainer() {
            return binding.logoPlayButtonContainer;
        }

        @Override
        public ConstraintLayout getRootLayout() {
            return binding.rootLayout;
        }

        @Override
        public void bind(PlayerContent content) {
            super.bind(content);

            binding.setPlayerContent(content);
            // Compares the current adapter position with playingPosition, where -1 means nothing
            // is playing.
            boolean showCurrentPlayingItem = getAdapterPosition() == playingPosition;

            binding.setAccessibilityIDs(accessibilityIDs);
            binding.setShowCurrentPlayingItem(showCurrentPlayingItem);
            binding.play.setVisibility(showCurrentPlayingItem ? View.GONE : View.VISIBLE);
            binding.logoPlayButtonContainer.setSelected(showCurrentPlayingItem);

            Scheduling scheduledItem = null;

            // Live items with a schedule show the first entry of the current and next schedule. If
            // there is none, scheduledItem stays null, the text views keep what they already had,
            // and both info panes stay hidden.
            if (liveMode && content.getScheduling() != null) {
                List<Scheduling> scheduling = LiveTvUtils.getCurrentAndNextSchedule(content.getScheduling());

                if (scheduling.size() > 0)
                    scheduledItem = scheduling.get(0);

                if (scheduledItem != null) {
                    binding.nowPlayingLabelTv.setVisibility(View.GONE);
                    binding.contentNameTv.setText(scheduledItem.getName());
                    binding.contentAdditionalInfoTv.setText(LiveTvUtils.getTimeInfo(scheduledItem));
                    binding.contentDescriptionTv.setText(scheduledItem.getShortDescription());
                }
            } else {
                // A blank Scheduling only makes scheduledItem non-null so the pane checks below
                // can pass; the texts come from the content itself.
                scheduledItem = new Scheduling();
                binding.vodAssetDescription.setVisibility(View.VISIBLE);
                binding.nowPlayingLabelTv.setVisibility(showCurrentPlayingItem ? View.VISIBLE : View.GONE);
                binding.nowPlayingLabelTv.setText(presenter.loadString(itemView.getContext().getString(R.string.now_playing)));
                binding.contentNameTv.setText(content.getTitle());
                binding.contentAdditionalInfoTv.setText(content.getSubtitle());
                binding.contentDescriptionTv.setText(content.getDescription());
            }

            // The overlay pane shows when descriptions are on with size 0. Since && binds tighter
            // than ||, the side pane shows either with descriptions on and a positive size, or
            // with descriptions off. In both cases this happens only for a selected item that has
            // a schedule entry.
            boolean shouldShowOverlayAssetInfoPane = showAssetDescription && assetDescriptionSize == 0.0d && content.isSelected() && scheduledItem != null;
            boolean shouldShowSideAssetInfoPane = showAssetDescription && assetDescriptionSize > 0.0d && content.isSelected() && scheduledItem != null || !showAssetDescription && scheduledItem != null && content.isSelected();

            binding.setShowOverlayAssetInfoPane(shouldShowOverlayAssetInfoPane);

            binding.setShowSideAssetInfoPane(shouldShowSideAssetInfoPane);

            binding.thumbnail.setOnClickListener(v -> {
                // -1 is RecyclerView.NO_POSITION, meaning the holder no longer maps to a row.
                if (getAdapterPosition() == -1)
                    return;

                listener.play(getAdapterPosition(), content.getAssetId());
            });
        }
    }

    public class UnselectedViewHolder extends ViewHolder<ListItemPlayerAUnselectedBinding> {


        public UnselectedViewHolder(ListItemPlayerAUnselectedBinding binding) {
            super(binding);
        }

        @Override
        public boolean isVariableHeight() {
            return false;
        }

        @Override
        public RelativeLayout getLogoPlayButtonContainer() {
            return binding.logoPlayButtonContainer;
        }

        @Override
        public ConstraintLayout getRootLayout() {
            return binding.rootLayout;
        }

        @Override
        public void bind(PlayerContent playerContent) {
            super.bind(playerContent);

            binding.setPlayerContent(playerContent);
            boolean showCurrentPlayingItem = getAdapterPosition() == playingPosition;

            binding.setAccessibilityIDs(accessibilityIDs);
            binding.setShowCurrentPlayingItem(showCurrentPlayingItem);
            binding.play.setVisibility(showCurrentPlayingItem ? View.GONE : View.VISIBLE);
            binding.logoPlayButtonContainer.setSelected(showCurrentPlayingItem);

            binding.thumbnail.setOnClickListener(v -> {
                if (getAdapterPosition() == -1)
                    return;

                // Scrolls to the tapped card first. The listener is then asked to expand it when
                // live mode or descriptions are on and it is not already selected, and finally to
                // play it; an already selected item is only played.
                recyclerView.scrollToPosition(getAdapterPosition());

                if ((liveMode || showAssetDescription) && !items.get(getAdapterPosition()).isSelected())
                    listener.expand(getAdapterPosition());

                listener.play(getAdapterPosition(), playerContent.getAssetId());
            });
        }
    }

    /**
     * Set by onAttachedToRecyclerView and null until then.
     */
    private RecyclerView recyclerView;
    private PlayerItemsClickListener listener;
    private OnLoadMoreListener onLoadMoreListener;
    private ArrayList<PlayerContent> items;
    private int horizontalSpacing;
    private int itemWidth;
    /**
     * Shared by all holders; set in the constructor and raised by measured cards in bind.
     */
    private int itemHeight;
    private ImageUtils.ImageResizeProperties defaultImageResizeProperties = null;
    private Layout layout;
    private boolean liveMode;
    private BasePresenter presenter;
    /**
     * -1 means no item is marked as playing.
     */
    private int playingPosition = -1;
    private PlayerRelatedAccessibilityIDs accessibilityIDs;
    private boolean showAssetDescription;
    /**
     * 0 puts the description in the overlay pane, and any positive value puts it in the side pane.
     */
    private double assetDescriptionSize;

    public interface PlayerItemsClickListener {
        void play(int adapterPosition, String assetId);
        void expand(int adapterPosition);
        void getFavourites();
        void addOrRemoveFavourite(PlayerContent item);
    }
}
