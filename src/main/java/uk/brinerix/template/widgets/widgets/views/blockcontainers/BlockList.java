/*
 * Renders a list of content blocks as exactly one child view inside an inflated container, and
 * later feeds extra contents into the drawn playlists. Each setItems or removeItemBlock call
 * clears the container and picks the child from the block list. A lone "combobox" block becomes a
 * spinner block and a lone "tab" block becomes a tab layout block; anything else becomes a list
 * block. Listeners, tab styling and the video features view are only stored by their setters and
 * handed to the child during a draw, so they must be set before the draw they should affect.
 * addItems then searches the drawn child for the matching GridCarousel and appends the new
 * contents to it.
 */
package uk.brinerix.template.widgets.widgets.views.blockcontainers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.utils.ParsingUtils;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;
import uk.brinerix.template.widgets.widgets.views.blocks.ListBlock;
import uk.brinerix.template.widgets.widgets.views.blocks.SpinnerBlock;
import uk.brinerix.template.widgets.widgets.views.blocks.TabBlock;
import uk.brinerix.template.widgets.widgets.views.blocks.TabLayoutBlock;

/**
 * The interface methods below only forward to the stored listeners; drawBlock hands those stored
 * listeners straight to the child blocks rather than passing this view.
 */
public class BlockList extends LinearLayout implements OnItemClickedListener, OnViewAllClickedListener, OnLoadMoreListener {
    public static final String TAG = "BlockList";
    /**
     * Callbacks
     **/
    private OnItemClickedListener itemClickListener;
    private OnViewAllClickedListener viewAllClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    private OnTabClickListener onTabClickListener;
    private OnTitleClickedListener onTitleClickedListener;


    private RelativeLayout rootView;
    /**
     * Blocks that are currently drawn. setItems replaces them all and removeItemBlock drops one.
     * getItems returns this same list, so outside changes show up at the next draw.
     */
    private ArrayList<Blocks> items;
    private FragmentManager fragmentManager;
    /**
     * Only the spinner and tab branches of drawBlock pass this on; the list branch ignores it.
     */
    private int defaultBlockIndex;
    private Drawable tabSelectedBackground = new ColorDrawable(Color.TRANSPARENT);
    private Drawable tabNotSelectedBackground = new ColorDrawable(Color.TRANSPARENT);
    private int tabSelectedTextColor = Color.WHITE;
    private int tabNotSelectedTextColor = Color.GRAY;
    /**
     * -1 means no tab has been chosen yet. The first tab draw then adopts the tab block's current
     * page, and later redraws reuse that stored value.
     */
    private int tabSelectedPosition = -1;
    private boolean isImage = false;
    private int tabMode = 0;
    private boolean showIndicator = true;
    private boolean showTotalResultsNumber;
    private VideoFeaturesView videoFeaturesView;
    /**
     * Pixel gap given to the list block as its margin between items; read from the styled
     * attribute, falling back to the title_items_distance dimension.
     */
    private int itemsDistance;

    /**
     * Every constructor creates the item list first and then reads attributes, which also inflates
     * the container and sets rootView.
     */
    public BlockList(Context context) {
        super(context);
        init();
        getAttributes(context, null);
    }

    public BlockList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        getAttributes(context, attrs);
    }

    public BlockList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        getAttributes(context, attrs);
    }

    private void init() {
        items = new ArrayList<>();
    }

    private void getAttributes(Context context, AttributeSet attrs) {
        TypedValue typedValue = new TypedValue();
        // With null attrs, as from the code-only constructor, every lookup in this array returns
        // the supplied default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.general_styling);
        TypedArray a1 = context.obtainStyledAttributes(
                typedValue.data, new int[]{
                        R.attr.colorAccent
                });
        itemsDistance = a.getDimensionPixelSize(
                R.styleable.general_styling_gs15ItemsDistance,
                getResources().getDimensionPixelSize(R.dimen.title_items_distance)
        );
        /* <Initialize the root view> */
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with this view as parent attaches the layout, so findViewById on the next line
        // can reach blocks_container inside it.
        layoutInflater.inflate(R.layout.block_container, this);
        rootView = (RelativeLayout) findViewById(R.id.blocks_container);
        /* </Initialize the root view> */
        /** recycle **/
        a1.recycle();
        // Both typed arrays are recycled once the dimension has been read, since nothing reads
        // from them later.
        a.recycle();
        /* <Load styles> */
        loadStyles();
    }

    private void loadStyles() {
    }

    /**
     * Yields a RecyclerView only when the first child of the container is a ListBlock; it returns
     * null before any setItems call and whenever a spinner or tab block is drawn.
     */
    public RecyclerView getMainRecyclerView() {
        RecyclerView mainRecyclerView = null;
        if (rootView.getChildCount() > 0 && rootView.getChildAt(0) instanceof ListBlock) {
            mainRecyclerView = ((ListBlock) rootView.getChildAt(0)).getRv();
        }
        return mainRecyclerView;
    }



    /*
     draw the block according to the items and the correct type(list, spinner, tab)
    */
    protected void drawBlock() {
        ListBlock listBlock;
        SpinnerBlock spinnerBlock;
        TabLayoutBlock tabLayoutBlock;
        /** check if there are any other widgets and remove them **/
        if (rootView != null && rootView.getChildCount() > 0) {
            rootView.removeAllViews();
        }
        // The spinner is used only when there is exactly one block; for example, two blocks whose
        // first is "combobox" still go to the list branch.
        if (items.size() == 1 && items.get(0).getBlockType().equals("combobox")) {
            /***** initialize and set spinner block data *****/
            final LayoutInflater spinnerinflater = LayoutInflater.from(getContext());
            // With attachToRoot true, inflate returns rootView, so findViewById searches the
            // layout that was just attached to it.
            final View v1 = spinnerinflater.inflate(R.layout.list_item_block_spinner, rootView, true);
            spinnerBlock = v1.findViewById(R.id.spinner_block);
            spinnerBlock.setOnItemClickListener(itemClickListener);
            spinnerBlock.setOnViewAllClickListener(viewAllClickListener);
            spinnerBlock.setOnLoadMoreListener(onLoadMoreListener);
            spinnerBlock.setVideoFeaturesView(videoFeaturesView);
            spinnerBlock.setItems(defaultBlockIndex, getPlaylistsFromBlocks(false));
        } else if (items.size() == 1 && items.get(0).getBlockType().equals("tab")) {
            /***** initialize and set tab block data *****/
            final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            final View v2 = layoutInflater.inflate(R.layout.list_item_block_tabs_layout, rootView, true);
            tabLayoutBlock = v2.findViewById(R.id.tab_block_layout);
            tabLayoutBlock.setVideoFeaturesView(videoFeaturesView);
            tabLayoutBlock.setFragmentManager(fragmentManager);
            tabLayoutBlock.setOnItemClickListener(itemClickListener);
            tabLayoutBlock.setOnViewAllClickListener(viewAllClickListener);
            tabLayoutBlock.setOnLoadMoreListener(onLoadMoreListener);
            tabLayoutBlock.setOnTabClickListener(onTabClickListener);
            tabLayoutBlock.setTabSelectedBackground(tabSelectedBackground);
            tabLayoutBlock.setTabNotSelectedBackground(tabNotSelectedBackground);
            tabLayoutBlock.setTabSelectedTextColor(tabSelectedTextColor);
            tabLayoutBlock.setTabNotSelectedTextColor(tabNotSelectedTextColor);
            tabLayoutBlock.setOnTitleClickedListener(onTitleClickedListener);
            tabLayoutBlock.setIsImage(isImage);
            tabLayoutBlock.setTabMode(tabMode);
            tabLayoutBlock.setShowIndicator(showIndicator);
            tabLayoutBlock.setShowTotalResultsNumber(showTotalResultsNumber);
            // The current page is read before setItems so that an unset position (-1) is replaced
            // by the page the block showed; a value already chosen is kept across redraws.
            tabSelectedPosition = tabSelectedPosition > -1 ? tabSelectedPosition : tabLayoutBlock.getCurrentPage();
            tabLayoutBlock.setItems(defaultBlockIndex, getPlaylistsFromBlocks(false));
            // Applied after setItems, so the restored tab position points into the newly set
            // playlists.
            tabLayoutBlock.setCurrentFragment(tabSelectedPosition);
        } else {
            /***** initialize and set list block data *****/
            final LayoutInflater listinflater = LayoutInflater.from(getContext());
            // Also taken for an empty item list and for a single block of any type other than
            // "combobox" or "tab".
            final View v = listinflater.inflate(R.layout.list_item_block_list, rootView, true);
            listBlock = v.findViewById(R.id.list_block);
            listBlock.setVideoFeaturesView(videoFeaturesView);
            listBlock.setOnItemClickListener(itemClickListener);
            listBlock.setOnViewAllClickListener(viewAllClickListener);
            listBlock.setOnLoadMoreListener(onLoadMoreListener);
            listBlock.setMarginBetweenItems(itemsDistance);
            listBlock.setOnTitleClickedListener(onTitleClickedListener);
            /* <Set the correct orientation> */
            listBlock.setItems(
                    getPlaylistsFromBlocks(items.size() > 1
                            ? true
                            : false));
            /* </Set the correct orientation> */
        }
    }

    /**
     * Conversion from blocks to playlist widgets is delegated to ParsingUtils, with the
     * orientation flag passed through unchanged.
     */
    protected ArrayList<Widgets> getPlaylistsFromBlocks(boolean forceHorizontalOrientation) {
        return ParsingUtils.getPlaylistsFromBlocks(items, forceHorizontalOrientation);
    }


    /*
    set callbacks
    */
    public void setOnItemClickListener(OnItemClickedListener itemClickedListener) {
        this.itemClickListener = itemClickedListener;
    }

    public void setOnViewAllClickListener(OnViewAllClickedListener listener) {
        this.viewAllClickListener = listener;
    }

    public void setOnTitleClickedListener(OnTitleClickedListener onTitleClickedListener) {
        this.onTitleClickedListener = onTitleClickedListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /**
     * Without a registered listener the click is silently dropped; the same holds for the two
     * forwarding methods below.
     */
    @Override
    public void onItemClicked(BasicWidget clickedWidget, String playListId, int position, Contents clickedObject) {
        if (itemClickListener != null) {
            itemClickListener.onItemClicked(clickedWidget, playListId, position, clickedObject);
        }
    }

    @Override
    public void onViewAllClickedClicked(String playListId, String playlistTitle, Widgets playlist) {
        if (viewAllClickListener != null) {
            viewAllClickListener.onViewAllClickedClicked(playListId, playlistTitle, playlist);
        }
    }

    @Override
    public void loadMore(BasicWidget clickedWidget, String playlistId, String nextPageUrl) {
        if (onLoadMoreListener != null) {
            onLoadMoreListener.loadMore(clickedWidget, playlistId, nextPageUrl);
        }
    }

    /**
     * Uses 0 as the default block index.
     */
    public void setItems(List<Blocks> items) {
        setItems(0, items);
    }

    /**
     * The blocks are copied into the internal list, so later changes to the caller's list do not
     * reach this view. A null list makes addAll throw a NullPointerException after the old items
     * are already cleared. The view is redrawn immediately.
     */
    public void setItems(int defaultBlockIndex, List<Blocks> items) {
        /** set default block index **/
        this.defaultBlockIndex = defaultBlockIndex;
        this.items.clear();
        this.items.addAll(items);
        drawBlock();
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /*
    add items to the given playlist
    */
    public void addItems(String playlistId, List<Contents> newItems) {
        // When the container is empty, getChildAt returns null, no instanceof check matches, and
        // the call does nothing.
        View firstLayoutView = rootView.getChildAt(0);
        GridCarousel playlistView = null;
        if (firstLayoutView instanceof ListBlock) {
            // Only rows the RecyclerView currently holds as child views are searched, so a
            // playlist whose row is not attached is not found and receives nothing.
            RecyclerView playlistsRv = firstLayoutView.findViewById(R.id.playlists_rv);
            if (playlistsRv != null) {
                for (int i = 0; i < playlistsRv.getChildCount(); i++) {
                    if (playlistsRv.getChildAt(i) instanceof GridCarousel && ((GridCarousel) playlistsRv.getChildAt(i)).getPlaylistId().equals(playlistId)) {
                        playlistView = (GridCarousel) playlistsRv.getChildAt(i);
                        break;
                    }
                }
            } else {
                // Without playlists_rv, the grid_carousel found in the block is used without
                // checking its playlist id.
                playlistView = firstLayoutView.findViewById(R.id.grid_carousel);
            }
        } else if (firstLayoutView instanceof SpinnerBlock || firstLayoutView instanceof TabBlock) {
            // For spinner and tab blocks, only the first child of widget_container is considered,
            // and only when its playlist id matches.
            RelativeLayout widgetContainerRl = firstLayoutView.findViewById(R.id.widget_container);
            if (widgetContainerRl.getChildCount() > 0 && widgetContainerRl.getChildAt(0) instanceof GridCarousel
                    && ((GridCarousel) widgetContainerRl.getChildAt(0)).getPlaylistId().equals(playlistId)) {
                playlistView = (GridCarousel) widgetContainerRl.getChildAt(0);
            }
        }
        // After appending, build() is called on the carousel so it takes in the added contents.
        if (playlistView != null) {
            playlistView.addItems(newItems);
            playlistView.build();
        }
    }

    /*
    add items to the given playlist
    */
    public void addItems(BasicWidget playlist, List<Contents> newItems) {
        // Same search as the id-based version, but a carousel is chosen only when it matches the
        // given widget through areEqual rather than by playlist id alone.
        View firstLayoutView = rootView.getChildAt(0);
        GridCarousel playlistView = null;
        if (firstLayoutView instanceof ListBlock) {
            RecyclerView playlistsRv = firstLayoutView.findViewById(R.id.playlists_rv);
            if (playlistsRv != null) {
                for (int i = 0; i < playlistsRv.getChildCount(); i++) {
                    if (playlistsRv.getChildAt(i) instanceof GridCarousel
                            && areEqual(playlist, playlistsRv.getChildAt(i))
                    ) {
                        playlistView = (GridCarousel) playlistsRv.getChildAt(i);
                        break;
                    }
                }
            } else {
                playlistView = firstLayoutView.findViewById(R.id.grid_carousel);

            }
        } else if (firstLayoutView instanceof SpinnerBlock || firstLayoutView instanceof TabBlock) {
            RelativeLayout widgetContainerRl = firstLayoutView.findViewById(R.id.widget_container);
            if (widgetContainerRl.getChildCount() > 0 && widgetContainerRl.getChildAt(0) instanceof GridCarousel
                    && areEqual(playlist, widgetContainerRl.getChildAt(0))) {
                playlistView = (GridCarousel) widgetContainerRl.getChildAt(0);
            }
        } else if (firstLayoutView instanceof TabLayoutBlock) {
            // For a tab layout block, the first child of root_ll inside the pager's first child
            // view is used, without comparing it against the given playlist.
            ViewPager viewPager = firstLayoutView.findViewById(R.id.contents_view_pager);
            LinearLayout rootLayout = viewPager.getChildAt(0).findViewById(R.id.root_ll);
            playlistView =(GridCarousel)rootLayout.getChildAt(0);
        }
        // Unlike the id-based version, this one appends the contents without calling build()
        // afterwards.
        if (playlistView != null)
            playlistView.addItems(newItems);
    }

    /**
     * A view matches only if it is a BasicWidget with the same rows, playlist id, columns and
     * orientation as the given widget. For example, the same id with 2 rows against 1 row gives
     * false.
     */
    private boolean areEqual(BasicWidget playlist, View view) {
        if (!(view instanceof BasicWidget)) {
            return false;
        } else {
            return playlist.getRows() == ((BasicWidget) view).getRows()
                    && playlist.getPlaylistId().equals(((BasicWidget) view).getPlaylistId())
                    && playlist.getColumns() == ((BasicWidget) view).getColumns()
                    && playlist.getOrientation() == ((BasicWidget) view).getOrientation();
        }
    }

    /*getters*/
    public Drawable getTabSelectedBackground() {
        return tabSelectedBackground;
    }

    public Drawable getTabNotSelectedBackground() {
        return tabNotSelectedBackground;
    }

    public boolean isImage() {
        return isImage;
    }

    public int getTabMode() {
        return tabMode;
    }

    public int getTabSelectedTextColor() {
        return tabSelectedTextColor;
    }

    public int getTabNotSelectedTextColor() {
        return tabNotSelectedTextColor;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public int getItemsDistance() {
        return itemsDistance;
    }

    @Override
    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public ArrayList<Blocks> getItems() {
        return items;
    }

    public OnItemClickedListener getItemClickListener() {
        return itemClickListener;
    }

    public OnViewAllClickedListener getViewAllClickListener() {
        return viewAllClickListener;
    }

    public OnLoadMoreListener getOnLoadMoreListener() {
        return onLoadMoreListener;
    }

    /*setters*/
    public void setTabSelectedBackground(Drawable tabSelectedBackground) {
        this.tabSelectedBackground = tabSelectedBackground;
    }

    public void setTabNotSelectedBackground(Drawable tabNotSelectedBackground) {
        this.tabNotSelectedBackground = tabNotSelectedBackground;
    }

    public void setIsImage(boolean image) {
        this.isImage = image;
    }

    public void setTabMode(int tabMode) {
        this.tabMode = tabMode;
    }

    public void setTabSelectedTextColor(int tabSelectedTextColor) {
        this.tabSelectedTextColor = tabSelectedTextColor;
    }

    public void setTabNotSelectedTextColor(int tabNotSelectedTextColor) {
        this.tabNotSelectedTextColor = tabNotSelectedTextColor;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    public boolean isShowTotalResultsNumber() {
        return showTotalResultsNumber;
    }

    public void setShowTotalResultsNumber(boolean showTotalResultsNumber) {
        this.showTotalResultsNumber = showTotalResultsNumber;
    }

    public int getTabSelectedPosition() {
        return tabSelectedPosition;
    }

    /**
     * Takes effect at the next draw of a tab block; setting -1 lets that draw adopt the tab
     * block's current page again.
     */
    public void setTabSelectedPosition(int tabSelectedPosition) {
        this.tabSelectedPosition = tabSelectedPosition;
    }

    public VideoFeaturesView getVideoFeaturesView() {
        return videoFeaturesView;
    }

    /**
     * Returns this view so calls can be chained. The new view reaches a child block only at the
     * next draw.
     */
    public BlockList setVideoFeaturesView(VideoFeaturesView videoFeaturesView) {
        this.videoFeaturesView = videoFeaturesView;
        return this;
    }

    /* remove the block having the position as in @param position*/
    public void removeItemBlock(int position) {
        // Matches on each block's own getPosition value, not on its index in the list, and removes
        // only the first match.
        for (Iterator<Blocks> iterator = items.iterator(); iterator.hasNext(); ) {
            Blocks blocks = iterator.next();
            if (blocks.getPosition() == position) {
                iterator.remove();
                break;
            }

        }
        // The view is redrawn even when no block matched, rebuilding the same content.
        drawBlock();
    }
}
