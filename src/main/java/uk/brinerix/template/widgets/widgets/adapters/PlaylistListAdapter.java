/*
 * Feeds a list of playlist widgets, where each Widgets entry pairs a playlist with a layout
 * description. getItemViewType maps the layout type string to a holder kind. onCreateViewHolder
 * inflates either the pager or the list layout and builds the holder. onBindViewHolder configures
 * the holder's BasicWidget from the layout and playlist, then calls build(). Ordinary grid rows
 * share one RecycledViewPool, while the two slider types get none. Horizontal scroll offsets of
 * grid rows are saved by adapter position when a row is recycled and read back on the next bind,
 * so those rows reopen where they were left.
 */
package uk.brinerix.template.widgets.widgets.adapters;

import android.content.Context;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.widgets.widgets.adapters.holders.GridCarouselViewHolder;
import uk.brinerix.template.widgets.widgets.adapters.holders.PagerViewHolder;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetObserverAdapter;

public class PlaylistListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements WidgetObserverAdapter {

    /**
     * Public view-type ids for the two slider layouts. They share one number space with TYPE_RV
     * and TYPE_PAGER, so all four values must stay distinct.
     */
    public static final int SLIDER_4_1 = 2;
    public static final int SLIDER_1_4 = 3;

    private static final int TYPE_RV = 0;
    private static final int TYPE_PAGER = 1;

    public static final String TAG = "PlaylistListAdapter";
    private OnItemClickedListener listener;
    private OnViewAllClickedListener viewAllClickedListener;
    private OnTitleClickedListener onTitleClickedListener;
    private OnLoadMoreListener onLoadMoreListener;
    private ArrayList<Widgets> objects;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Horizontal scroll offset in pixels of each grid row, keyed by adapter position; a missing
     * key reads as 0.
     */
    private SparseIntArray scrollPositions;
    private VideoFeaturesView videoFeaturesView;
    private int marginBetweenPlaylists;

    public PlaylistListAdapter(ArrayList<Widgets> objects,
                               VideoFeaturesView videoFeaturesView,
                               OnItemClickedListener listener,
                               OnViewAllClickedListener viewAllClickedListener,
                               OnTitleClickedListener onTitleClickedListener,
                               OnLoadMoreListener onLoadMoreListener,
                               int marginBetweenPlaylists) {
        scrollPositions = new SparseIntArray();
        this.objects = objects;
        this.videoFeaturesView = videoFeaturesView;
        this.listener = listener;
        this.viewAllClickedListener = viewAllClickedListener;
        this.onTitleClickedListener = onTitleClickedListener;
        this.onLoadMoreListener = onLoadMoreListener;
        this.marginBetweenPlaylists = marginBetweenPlaylists;
        // One pool for the inner lists of ordinary grid rows, so their item views can be reused
        // across rows.
        this.viewPool = new RecyclerView.RecycledViewPool();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int type) {
        // Delegates using the parent's context and no callback.
        return onCreateViewHolder(viewGroup, type, viewGroup.getContext(), null);
    }


    /**
     * Only TYPE_PAGER inflates the pager layout. Every other type, including unknown ones, gets
     * the list layout and a grid holder. The slider types get no shared pool and keep their type
     * in the holder.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int type, Context context, CreateViewHolderCallback createViewHolderCallback) {
        View view = LayoutInflater.from(context).inflate(type == TYPE_PAGER ? R.layout.list_item_playlist_pager : R.layout.list_item_playlist_rv, viewGroup, false);
        RecyclerView.ViewHolder widgetVh;
        switch (type) {
            case TYPE_RV:
                widgetVh = new GridCarouselViewHolder(view, viewPool);
                break;
            case TYPE_PAGER:
                widgetVh = new PagerViewHolder(view);
                break;
            case SLIDER_4_1:
            case SLIDER_1_4:
                widgetVh = new GridCarouselViewHolder(view, null, type);
                break;
            default:
                widgetVh = new GridCarouselViewHolder(view, viewPool);
                break;
        }

        // The callback sees the holder before the bottom margin is applied.
        if (createViewHolderCallback != null) {
            createViewHolderCallback.onResult(view, widgetVh);
        }

        // Inflating against the parent gives the view that parent's layout params. The cast is
        // skipped when those are LinearLayout params. marginBetweenPlaylists is in dp, so 8 at a
        // density of 2.0 gives a 16 px bottom margin.
        if (widgetVh.itemView.getLayoutParams() != null && !(widgetVh.itemView.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            ((RecyclerView.LayoutParams) widgetVh.itemView.getLayoutParams())
                    .setMargins(
                            0,
                            0,
                            0,
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginBetweenPlaylists, context.getResources().getDisplayMetrics())
                    );
        }
        return widgetVh;
    }

    /**
     * After the type-specific setup, the builder chain sets the rest. Orientation "horizontal"
     * becomes 1 and anything else 2. Bookmark, title and rating display are on unless their layout
     * string is "none". Metadata goes below unless its position is "inside".
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        Widgets widgets = objects.get(position);
        Playlist playlist = widgets.getPlaylist();
        Layout layout = widgets.getLayout();
        int numberItems = widgets.getPlaylist().getContents().size();
        int numberMaxElements = layout.getNumberMaxElements();
        // Without pagination, the total is just the number of contents already loaded.
        int totalSize = playlist.getPagination() != null ? playlist.getPagination().getTotalSize() : playlist.getContents().size();
        String layoutViewAll = layout.getViewAllPosition();
        // 1 = first, 2 = last, 3 = top, -1 = no "view all"
        int viewAllPosition = layoutViewAll.equals("first") ? 1 :
                layoutViewAll.equals("last") ? 2 :
                        layoutViewAll.equals("top") ? 3 : -1;

        // No view-all entry when every item fits: with 10 max elements and a total of 8, the
        // position becomes -1.
        if (numberMaxElements >= totalSize) {
            viewAllPosition = -1;
        }

        BasicWidget basicWidget = null;

        // Grid rows get the listeners, the pagination total and next URL, and the scroll offset
        // saved for this position.
        if (viewHolder instanceof GridCarouselViewHolder) {
            basicWidget = ((GridCarouselViewHolder) viewHolder).gridCarousel;
            ((GridCarouselViewHolder) viewHolder).gridCarousel.setMultiItemLayoutType(((GridCarouselViewHolder) viewHolder).multiItemLayoutType);
            ((GridCarouselViewHolder) viewHolder).gridCarousel.setOnViewAllClickedListener(viewAllClickedListener);
            // Title clicks are wired only for the value "title", which the mapping above turns
            // into -1. Any other value clears a listener left over from an earlier bind of this
            // holder.
            if (layout.getViewAllPosition().equals("title")) {
                ((GridCarouselViewHolder) viewHolder).gridCarousel.setOnTitleClickedListener(onTitleClickedListener);
            } else {
                ((GridCarouselViewHolder) viewHolder).gridCarousel.setOnTitleClickedListener(null);
            }
            ((GridCarouselViewHolder) viewHolder).gridCarousel.setOnLoadMoreListener(onLoadMoreListener);
            ((GridCarouselViewHolder) viewHolder).gridCarousel.setTotalItems(totalSize);
            ((GridCarouselViewHolder) viewHolder).gridCarousel.setNextPageUrl(playlist.getPagination() != null ? playlist.getPagination().getUrl().getNext() : null);
            ((GridCarouselViewHolder) viewHolder).gridCarousel.setXScrollPosition(scrollPositions.get(viewHolder.getAdapterPosition(), 0));
        } else if (viewHolder instanceof PagerViewHolder) {
            basicWidget = ((PagerViewHolder) viewHolder).pager;
            // A named playlist gets the element vertical spacing as a top margin above the pager;
            // an unnamed one gets no margin. The cast requires the pager's params to be margin
            // params.
            if (playlist.getName() != null && !playlist.getName().isEmpty()) {
                ((ViewGroup.MarginLayoutParams) basicWidget.getLayoutParams()).setMargins(0, layout.getElementVerticalSpacing(), 0, 0);
            } else {
                ((ViewGroup.MarginLayoutParams) basicWidget.getLayoutParams()).setMargins(0, 0, 0, 0);
            }
            ((PagerViewHolder) viewHolder).pager.setIndicatorStrokeColorRes(R.color.pager_default_focus_color);
            ((PagerViewHolder) viewHolder).pager.setIndicatorSelectedColorRes(R.color.pager_default_focus_color);
            ((PagerViewHolder) viewHolder).pager.setIndicatorNotSelectedColor(R.color.pager_default_not_focus_color);
            ((PagerViewHolder) viewHolder).pager.setInfinite(layout.getLayoutType().equals("loop_carousel"));
        } else {
            // onCreateViewHolder builds only the two holder classes above, so this fires only for
            // a holder of another class.
            throw new RuntimeException("there is no type that matches the type " + viewHolder.getClass() + ". Make sure you are using types correctly");
        }

        // basic config
        basicWidget
                .setVideoFeaturesView(getVideoFeaturesView())
                .setItems(widgets)
                .setScrollOrientation(widgets.getLayout().getOrientation().equals("horizontal") ? 1 : 2)
                .setHorizontalMargin(layout.getElementHorizontalSpacing())
                .setVerticalMargin(layout.getElementVerticalSpacing())
                .setViewAllPosition(viewAllPosition)
                .setColumns(layout.getColumns())
                .setRows(layout.getRows())
                .setId(String.valueOf(playlist.getId()))
                .setRatio(layout.getAssetsFormatRatio())
                .setTitle(playlist.getName())
                .setDisplayTitle(layout.getShowPlaylistTitle() != 0)
                .setOnItemClickedListener(listener)
                .setDisplayBookmark(!layout.getShowElementsViewBookmark().equals("none"))
                .setDisplayAssetTitle(!layout.getShowElementsTitle().equals("none"))
                .setDisplayAssetRating(!layout.getShowElementsRating().equals("none"))
                .setDisplayMetadataBellow(!layout.getMetadataPosition().equals("inside"))
                .setImageScaleType(layout.getImageResizeType())
                .setMaxElementsOnScreen(numberMaxElements)
                .build();
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Saves the row's horizontal offset before the holder is reused, so onBindViewHolder can
        // restore it. SparseIntArray.append acts like put when the key is not above the largest
        // stored key, so a position saved twice keeps the newest offset.
        if (holder instanceof GridCarouselViewHolder) {
            RecyclerView rv = ((GridCarouselViewHolder) holder).gridCarousel.getRecyclerView();
            int pos = holder.getAdapterPosition();
            int pixelsScrolled = rv.computeHorizontalScrollOffset();
            scrollPositions.append(pos, pixelsScrolled);
        }
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // Both carousel kinds become pagers, the two sliders keep their own ids, and any other
        // layout type becomes a grid row.
        switch (objects.get(position).getLayout().getLayoutType()) {
            case "carousel":
            case "loop_carousel":
                return TYPE_PAGER;
            case "slider_4_1":
                return SLIDER_4_1;
            case "slider_1_4":
                return SLIDER_1_4;
            default:
                return TYPE_RV;
        }
    }

    @Override
    public void updateSelectedPlaylist(List<Contents> data) {
        // Replaces the contents of every widget flagged as selected with the given list; only the
        // model objects change here.
        for (Widgets w : objects) {
            if (w.getIsSelected()) {
                w.getPlaylist().setContents(data);
            }
        }
    }

    public VideoFeaturesView getVideoFeaturesView() {
        return videoFeaturesView;
    }

    public void setVideoFeaturesView(VideoFeaturesView videoFeaturesView) {
        this.videoFeaturesView = videoFeaturesView;
    }


    /**
     * Lets a caller of the four-argument onCreateViewHolder see the inflated view and its holder
     * before the bottom margin is applied.
     */
    public interface CreateViewHolderCallback {
        public void onResult(View view, RecyclerView.ViewHolder viewHolder);
    }
}
