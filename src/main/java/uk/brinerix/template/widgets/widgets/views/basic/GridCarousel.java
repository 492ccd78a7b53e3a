/*
 * Shows a list of Contents as a scrolling grid inside a RecyclerView, with a title, an option text
 * that can act as a "view all" link, and paged loading of more items. The constructors inflate the
 * layout in init and then read XML and theme attributes in getAttributes, which applies styles and
 * listeners. drawView builds the layout manager and item decoration. setAdapter trims the item
 * list, creates or updates either a GridCarouselAdapter or a MultiItemAdapter depending on
 * multiItemLayoutType, and resets the loading state. Click callbacks from the view holders arrive
 * through the implemented interfaces and are turned into content indexes, allowing for an optional
 * header row. CustomScrollListener calls loadMore, which passes nextPageUrl to the listener once
 * and then clears it until setNextPageUrl is called again.
 */
package uk.brinerix.template.widgets.widgets.views.basic;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.extensions.ViewKt;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.widgets.Globals;
import uk.brinerix.template.widgets.widgets.adapters.GridCarouselAdapter;
import uk.brinerix.template.widgets.widgets.adapters.MultiItemAdapter;
import uk.brinerix.template.widgets.widgets.adapters.MultiPagerSnap;
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselItemViewHolder;
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselViewAllViewHolder;
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnOptionClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;
import uk.brinerix.template.widgets.widgets.listeners.CustomScrollListener;

/**
 * Acts as its own click, holder and load-more callback, so the adapters and CustomScrollListener
 * send events back into this instance.
 */
public class GridCarousel extends BasicWidget
        implements View.OnClickListener, CarouselItemViewHolder.OnCarouselItemItemClickedListener,
        CarouselViewAllViewHolder.OnCarouselViewAllClickedListener, CustomScrollListener.OnLoadMoreListener {
    /**
     * Orientation values come from the gc3Orientation attribute; setLayoutManager and
     * setLoadingMoreInterface branch on them.
     */
    public static final int ORIENTATION_HORIZONTAL = 1;
    public static final int ORIENTATION_VERTICAL = 2;
    public static final String TAG = "GridCarousel";
    /**
     * viewAllPosition values are handed to the adapters unchanged; only VIEW_ALL_POSITION_TOP is
     * acted on here, in drawView.
     */
    public static final int VIEW_ALL_POSITION_NONE = -1;
    public static final int VIEW_ALL_POSITION_TITLE = -1;
    public static final int VIEW_ALL_POSITION_START = 1;
    public static final int VIEW_ALL_POSITION_END = 2;
    public static final int VIEW_ALL_POSITION_TOP = 3;
    /**
     * Created in setListeners with this widget as its callback; setAdapter and loadMore read and
     * set its loading flags, so it must exist before either runs.
     */
    public CustomScrollListener customScrollListener;
    protected RecyclerView itemsRecyclerView;
    protected ProgressBar loadingMoreHorizontalPB;
    protected LinearLayout loadingMoreVerticalLayout;
    protected OnOptionClickedListener onOptionClickedListener;
    protected OnViewAllClickedListener onViewAllClickedListener;
    protected OnTitleClickedListener onTitleClickedListener;
    protected OnLoadMoreListener onLoadMoreListener;
    /**
     * Page address handed to onLoadMoreListener by loadMore; it is set to null once used, so each
     * value triggers at most one request.
     */
    protected String nextPageUrl;
    protected String viewAllText = Globals.viewAllText;
    protected int xScrollPosition = 0;
    protected boolean saveScrollPosition = true;
    protected TextView optionTextView;
    protected int dataBottomMargin;
    protected int titleTopMargin;
    protected int titleBottomMargin;
    protected int optionEndMargin;
    protected int optionTextColor;
    protected float viewAllTextSize;
    protected int scrollbarSize;
    protected String optionText;
    protected float optionTextSize;
    protected int viewAllTextColor;
    protected int viewAllBackgroundColor;
    protected GridCarouselAdapter adapter;
    /**
     * Applied only when the default decorator is first built, so it must be set before drawView or
     * setAdapter runs.
     */
    protected ListUtils.Transformer<ItemDecorator, ItemDecorator> decoratorTransformer;
    /**
     * Holds the decoration once it has been built; while it is non-null, setDecorator adds
     * nothing, so the RecyclerView never gets a second copy.
     */
    protected RecyclerView.ItemDecoration decorator;
    protected MultiItemAdapter multiItemAdapter;
    /**
     * Layout suppression wanted for the RecyclerView; addItems and performClickByCoordinates lift
     * suppression for a moment and then restore this value.
     */
    protected boolean suppressPlaylistRvLayout = false;
    protected boolean useDefaultDecorator;
    /**
     * Read from SharedPreferencesUtils in init; when true, adapter position 0 is a header, so item
     * positions are shifted by one in the span lookup and in onItemClicked.
     */
    boolean addHeader = false;

    /**
     * init must run before getAttributes, because getAttributes ends with loadStyles and
     * setListeners, which use the views that init finds.
     */
    public GridCarousel(Context context) {
        super(context);
        init(context);
        getAttributes(context, null);
        viewAllText = Globals.viewAllText;
    }

    public GridCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        getAttributes(context, attrs);
        viewAllText = Globals.viewAllText;
    }

    public GridCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        getAttributes(context, attrs);
        viewAllText = Globals.viewAllText;
    }

    /**
     * Inflates getLayoutId() into this view and looks up its parts by id; a layout without one of
     * these ids leaves that field null.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        LayoutInflater.from(context).inflate(getLayoutId(), this);

        titleTextView = findViewById(R.id.playlist_title);
        optionTextView = findViewById(R.id.option_title);
        itemsRecyclerView = findViewById(R.id.playlist_rv);
        loadingMoreHorizontalPB = findViewById(R.id.load_more_horizontal_pb);
        loadingMoreVerticalLayout = findViewById(R.id.load_more_vertical_layout);
        titleContainer = findViewById(R.id.playlist_metadata_container);
        dataContainer = findViewById(R.id.playlist_data_container);
        addHeader = SharedPreferencesUtils.getHasHeader();

        // -1 marks totalItems as unset; setAdapter throws until setTotalItems gives it a real
        // value.
        totalItems = -1;
    }

    /**
     * Reads the general_styling and grid_carousel_styling attribute sets, using dimension
     * resources and theme colors as defaults. colorPrimary becomes the view-all background, and
     * textColorPrimary is the fallback for the option text color.
     */
    protected void getAttributes(Context context, AttributeSet attrs) {
        TypedArray tag = context.obtainStyledAttributes(attrs, R.styleable.general_styling);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.grid_carousel_styling);
        TypedValue typedValuePrimaryColor = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValuePrimaryColor, true);
        TypedValue typedValuePrimaryDarkColor = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValuePrimaryDarkColor, true);
        viewAllBackgroundColor = typedValuePrimaryDarkColor.data;

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);

        // The base class reads its own fields from the general styling array before this class
        // reads its fields.
        super.getAttributes(tag);
        // getDimensionPixelSize already returns pixels, so loadStyles applies these sizes with
        // COMPLEX_UNIT_PX and they are not scaled a second time.
        optionTextSize = typedArray.getDimensionPixelSize(R.styleable.grid_carousel_styling_gc2OptionTextSize,
                getResources().getDimensionPixelSize(R.dimen.option_text_size_default));
        viewAllTextSize = typedArray.getDimensionPixelSize(R.styleable.grid_carousel_styling_gc8ViewAllTextSize,
                getResources().getDimensionPixelSize(R.dimen.view_all_text_size_default));
        optionEndMargin = typedArray.getDimensionPixelSize(R.styleable.grid_carousel_styling_gc0OptionEndMargin,
                getResources().getDimensionPixelSize(R.dimen.option_end_margin_default));

        titleTopMargin = typedArray.getDimensionPixelSize(R.styleable.grid_carousel_styling_gc0OptionEndMargin,
                getResources().getDimensionPixelSize(R.dimen.tenDp));
        titleBottomMargin = typedArray.getDimensionPixelSize(R.styleable.grid_carousel_styling_gc0OptionEndMargin,
                getResources().getDimensionPixelSize(R.dimen.fiveDp));
        scrollbarSize = typedArray.getDimensionPixelSize(R.styleable.grid_carousel_styling_gc4ScrollbarSize, 0);
        dataBottomMargin = typedArray.getDimensionPixelSize(R.styleable.grid_carousel_styling_gc0OptionEndMargin,
                getResources().getDimensionPixelSize(R.dimen.tenDp));

        optionTextColor = tag.getColor(R.styleable.general_styling_gs23TitleTextColor, typedValue.data);

        viewAllTextColor = typedArray.getColor(R.styleable.grid_carousel_styling_gc7ViewAllTextColor,
                ContextCompat.getColor(context, R.color.color_no_31));

        optionText = typedArray.getString(R.styleable.grid_carousel_styling_gc1OptionText);
        // With no attribute, there is no view-all item and the grid scrolls horizontally.
        viewAllPosition = typedArray.getInt(R.styleable.grid_carousel_styling_gc5ViewAllPosition, VIEW_ALL_POSITION_NONE);
        orientation = typedArray.getInt(R.styleable.grid_carousel_styling_gc3Orientation, ORIENTATION_HORIZONTAL);

        useDefaultDecorator = tag.getBoolean(R.styleable.general_styling_gs06UseDefaultDecorator, true);

        // Both arrays are recycled once every value has been copied into fields; reading from them
        // after this point is not allowed.
        typedArray.recycle();
        tag.recycle();

        // Styles and listeners are applied only after all attribute fields are filled, because
        // loadStyles reads them.
        loadStyles();
        setListeners();
    }

    /**
     * Sends taps on the option text to onClick; each call replaces customScrollListener with a new
     * one that calls back into loadMore here.
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        if (optionTextView != null) optionTextView.setOnClickListener(this);
        customScrollListener = new CustomScrollListener(this);
    }

    /**
     * Applies the attribute values to the inflated views. optionEndMargin is used as padding on
     * all four sides of the option text.
     */
    @Override
    protected void loadStyles() {
        super.loadStyles();
        optionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, optionTextSize);
        if (optionTextView != null)
            optionTextView.setPadding(optionEndMargin, optionEndMargin, optionEndMargin, optionEndMargin);
        // The casts assume both containers sit in a LinearLayout; a different parent type would
        // throw ClassCastException here.
        if (titleContainer != null){
            ((LinearLayout.LayoutParams) titleContainer.getLayoutParams()).setMargins(0, titleTopMargin, 0, titleBottomMargin);
        }
        if (dataContainer != null) {
            ((LinearLayout.LayoutParams) dataContainer.getLayoutParams()).setMargins(0, 0, 0, dataBottomMargin);
        }
        if (optionTextView != null) optionTextView.setTextColor(optionTextColor);
        if (optionTextView != null) optionTextView.setText(optionText);
        if (itemsRecyclerView != null) itemsRecyclerView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        if (itemsRecyclerView != null) itemsRecyclerView.setScrollBarSize(scrollbarSize);
        if (itemsRecyclerView != null) itemsRecyclerView.suppressLayout(suppressPlaylistRvLayout);
        // Turning off nested scrolling stops the list from joining nested scrolling with an
        // enclosing scrolling parent.
        if (itemsRecyclerView != null) itemsRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * The layout manager is set before the decorator. When the view-all link is placed at the top,
     * the option text is reused as that link, using the global view-all text and the view-all
     * color.
     */
    @Override
    protected void drawView() {
        super.drawView();
        setLayoutManager();
        setDecorator();
        if (viewAllPosition == VIEW_ALL_POSITION_TOP) {
            if (optionTextView != null) {
                optionTextView.setText(Globals.viewAllText);
                optionTextView.setTextColor(viewAllTextColor);
                if (widget != null) { optionTextView.setContentDescription(widget.getAccessibilityIDs().getPlaylistViewAll()); }
            }
        }
    }

    /**
     * @param transformer to be applied to the decorator
     */
    public GridCarousel setDecoratorTransformer(ListUtils.Transformer<ItemDecorator, ItemDecorator> transformer) {
        // Stored only; it takes effect only if setDecorator has not yet built the decoration.
        decoratorTransformer = transformer;
        return this;
    }

    /**
     * Builds the default ItemDecorator at most once, using the margins, the rounded column count
     * and whether the grid is vertical. The transformer may replace the decoration; a null result
     * keeps the original. The transformer is called twice, once to test for null and once for the
     * value, so it should return the same kind of result each time.
     */
    protected void setDecorator() {
        if (useDefaultDecorator) {
            if (decorator == null) {
                RecyclerView.ItemDecoration decoration = new ItemDecorator(getContext(), horizontalMargin,
                        verticalMargin, Math.round(columns), orientation == ORIENTATION_VERTICAL);
                if (decoratorTransformer != null && decoratorTransformer.apply(((ItemDecorator) decoration)) != null)
                    decoration = (RecyclerView.ItemDecoration) decoratorTransformer.apply(((ItemDecorator) decoration));
                decorator = decoration;
                itemsRecyclerView.addItemDecoration(decoration);
            }
        }
    }

    /**
     * multiItemLayoutType 2 and 3 both give a horizontal two-row grid with some full-height items;
     * other types give a grid of rows (horizontal) or columns (vertical).
     */
    void setLayoutManager() {
        if (multiItemLayoutType == 2) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // Type 2: every fifth item (positions 4, 9, 14) fills both rows. Positions 0
                    // to 3 form two 2-item columns, then position 4 fills a column alone.
                    if ((position + 1) % 5 == 0) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            this.itemsRecyclerView.setLayoutManager(gridLayoutManager);
        } else if (multiItemLayoutType == 3) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // Type 3: positions 0, 5, 10 fill both rows, so each group of five starts with
                    // a large item followed by four smaller ones.
                    if (position % 5 == 0) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            this.itemsRecyclerView.setLayoutManager(gridLayoutManager);
        } else {
            if (addHeader) {
                // Span count is the row count for horizontal and the column count for vertical,
                // rounded and kept at least 1. For example, rows 2.4 gives 2 and rows 0.3 gives 1.
                // Any orientation other than horizontal lays out vertically in this branch.
                int columns =
                        orientation == ORIENTATION_HORIZONTAL ? Math.max(1, (int) Math.round(this.rows))
                                : Math.max(1, (int) Math.round(this.columns));
                int direction = orientation == ORIENTATION_HORIZONTAL ? GridLayoutManager.HORIZONTAL : GridLayoutManager.VERTICAL;
                // A separate final copy lets the lookup below refer to the local count rather than
                // the columns field that the local name hides.
                final int spanCount = columns;
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columns, direction, false);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // the header spans the whole row/column
                        return (position == 0 ?  spanCount : 1);
                    }
                });
                this.itemsRecyclerView.setLayoutManager(layoutManager);
            } else {
                // Without a header, an orientation other than the two constants throws instead of
                // falling back to one of them.
                if (orientation == ORIENTATION_HORIZONTAL) {
                    this.itemsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),
                            Math.max(1, (int) Math.round(this.rows)), GridLayoutManager.HORIZONTAL, false));
                } else if (orientation == ORIENTATION_VERTICAL) {
                    this.itemsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),
                            Math.max(1, (int) Math.round(this.columns)), GridLayoutManager.VERTICAL, false));
                } else {
                    throw new RuntimeException("Unknown orientation");
                }
            }
        }
    }

    /**
     * The plain call sets up a non-sliding, multi-item adapter.
     */
    @Override
    protected void setAdapter() {
        setAdapter(false,false);}

    /**
     * Requires totalItems to be set. Trims the list from getItems in place, attaches or updates
     * the adapter for the current layout type, resets the load-more state and adds a one-time
     * check of item size after layout.
     */
    protected void setAdapter(boolean isSliding, boolean isSingleItem) {
        if (totalItems == -1) {
            throw new RuntimeException("Total number of items 'totalItems' needs to be set before setting adapter");
        }

        List<Contents> currentListItem = new ArrayList<>();
        List<Contents> listFromApi = getItems();
        // When all items are already loaded and there are more than the maximum, only the first
        // maximum are kept. For example, with max 10, total 25 and 25 loaded, 10 remain. If the
        // list is empty or the maximum is zero or less, currentListItem stays empty, so the list
        // ends up empty.
        if(listFromApi != null && listFromApi.size() > 0 && getMaxElementsOnScreen() > 0){
            if (totalItems > getMaxElementsOnScreen() && listFromApi.size() > getMaxElementsOnScreen() && totalItems == listFromApi.size()) {
                currentListItem.addAll(listFromApi.subList(0, getMaxElementsOnScreen()));
            } else {
                currentListItem.addAll(listFromApi);
            }
        }
        // The same list object from getItems is refilled rather than replaced, so anything holding
        // that list sees the trimmed contents.
        listFromApi.clear();
        listFromApi.addAll(currentListItem);

        // Makes sure the decoration exists even if drawView has not run; the null check in
        // setDecorator stops a second one from being added.
        if (useDefaultDecorator)
            setDecorator();

        // Types 2 and 3 use MultiItemAdapter; every other type uses GridCarouselAdapter. Each
        // adapter is built once and updated on later calls, so its scroll state and views are
        // kept.
        if (multiItemLayoutType != 2 && multiItemLayoutType != 3) {
            if (adapter == null) {
                adapter = new GridCarouselAdapter(getContext(), widget.getPlaylist(), videoFeaturesView, listItem, placeholder,
                        viewAllPosition,
                        viewAllTextColor, insideTitleTextColor, insideSubtitleTextColor, viewAllTextSize,
                        insideTitleTextSize, viewAllText, bookmarkHeight, orientation, columns,
                        imageRatio, this, this,
                        horizontalMargin,
                        insideTitleBackground, belowTitleBackground, bookmarkColor, displayImageLoader,
                        viewAllBackgroundColor, displayBookmark, displayAssetTitle, displayAssetRating, displayMetadataBellow,
                        false, scaleType, itemsRecyclerView, this, isSliding,
                        isSingleItem, itemBackgroundColor, widget.getAccessibilityIDs(), addHeader);
                // The RecyclerView tag is false while an adapter is being attached and is set to
                // true near the end of this method.
                itemsRecyclerView.setTag(false);
                itemsRecyclerView.setAdapter(adapter);
            } else {
                adapter.update(getContext(), widget.getPlaylist(), videoFeaturesView, listItem, placeholder,
                        viewAllPosition,
                        viewAllTextColor, insideTitleTextColor, insideSubtitleTextColor, viewAllTextSize,
                        insideTitleTextSize, viewAllText, bookmarkHeight, orientation, columns,
                        imageRatio, this, this,
                        horizontalMargin,
                        insideTitleBackground, belowTitleBackground, bookmarkColor, displayImageLoader,
                        viewAllBackgroundColor, displayBookmark, displayAssetTitle, displayAssetRating, displayMetadataBellow,
                        false, scaleType, itemsRecyclerView, widget.getAccessibilityIDs());
            }
        } else {
            if (multiItemAdapter == null) {
                multiItemAdapter = new MultiItemAdapter(getContext(), widget.getPlaylist(), videoFeaturesView, listItem, placeholder,
                        viewAllPosition,
                        viewAllTextColor, insideTitleTextColor, insideSubtitleTextColor, viewAllTextSize, insideTitleTextSize, viewAllText,
                        bookmarkHeight, orientation, columns,
                        imageRatio, this, this,
                        horizontalMargin,
                        insideTitleBackground, bookmarkColor, displayImageLoader,
                        viewAllBackgroundColor, displayBookmark,
                        displayAssetTitle, displayAssetRating, displayMetadataBellow, scaleType, itemsRecyclerView, multiItemLayoutType, this, widget.getAccessibilityIDs());
                itemsRecyclerView.setTag(false);
                itemsRecyclerView.setAdapter(multiItemAdapter);
                // Gives the root view start and end margins of a tenth of the real screen width
                // each; for example, 1080 px gives 108 px on each side. Any failure, such as root
                // layout params that are not MarginLayoutParams, is printed and the margins stay
                // as they were.
                try {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    WindowManager windowManager =  (WindowManager)itemsRecyclerView.getContext().getSystemService(Context.WINDOW_SERVICE);
                    windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
                    int screenWidthPixel = displayMetrics.widthPixels;
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getRootView().getLayoutParams();
                    int margin = (int) (screenWidthPixel * 0.1F);
                    layoutParams.setMarginEnd(margin);
                    layoutParams.setMarginStart(margin);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Clears any fling listener before MultiPagerSnap attaches. This runs only when
                // the multi-item adapter is first created.
                itemsRecyclerView.setOnFlingListener(null);
                new MultiPagerSnap().attachToRecyclerView(itemsRecyclerView, multiItemLayoutType, horizontalMargin, App.isTablet);
            } else {
                multiItemAdapter.update(getContext(), widget.getPlaylist(), videoFeaturesView, listItem, placeholder,
                        viewAllPosition,
                        viewAllTextColor, insideTitleTextColor, insideSubtitleTextColor, viewAllTextSize, insideTitleTextSize, viewAllText,
                        bookmarkHeight, orientation, columns,
                        imageRatio, this, this,
                        horizontalMargin,
                        insideTitleBackground, bookmarkColor, displayImageLoader,
                        viewAllBackgroundColor, displayBookmark,
                        displayAssetTitle, displayAssetRating, displayMetadataBellow, scaleType, itemsRecyclerView, multiItemLayoutType, widget.getAccessibilityIDs());
                ((SimpleItemAnimator) itemsRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }
        // Whichever adapters exist receive the root view.
        if (null != adapter) adapter.setRootView(getRootView());
        if (null != multiItemAdapter) multiItemAdapter.setRootView(getRootView());

        ((SimpleItemAnimator) itemsRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The end of setup is marked through the tag, and any load-more state and its indicator
        // are cleared, because new data has arrived.
        itemsRecyclerView.setTag(true);
        customScrollListener.setIsLoadingMore(false);
        setLoadingMoreInterface(false);
        // Posting delays the full rebind until the current pass on the view's message queue has
        // finished.
        itemsRecyclerView.post(() -> {
            if (adapter != null) adapter.notifyDataSetChanged();
            if (multiItemAdapter != null) multiItemAdapter.notifyDataSetChanged();
        });
        // Observers get the list before the final cut below, so a list longer than the maximum is
        // still passed to them in full. For example, with 12 loaded items, max 10 and total 25,
        // observers see 12, then the list is cut to 10.
        notifyWidgetObservers(listFromApi);
        if (listFromApi.size() > getMaxElementsOnScreen())
            listFromApi.subList(getMaxElementsOnScreen(),listFromApi.size()).clear();
        // Runs once after the next layout; the listener removes itself first so later layouts do
        // not run it again.
        itemsRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                itemsRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager windowManager =  (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
                windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
                // Walks four parents up from the RecyclerView. Only if that view is a GridCarousel
                // with a measured height is its width used; otherwise the full screen width is
                // used.
                View view = (View) itemsRecyclerView.getParent().getParent().getParent().getParent();
                int widgetWidth = view instanceof GridCarousel && view.getMeasuredHeight() > 0 ? view.getMeasuredWidth() : displayMetrics.widthPixels;
                // Horizontal grids divide by the fractional column count, and vertical grids
                // divide by the rounded count using integer division. For example, with width 1080
                // and margin 16: columns 2.5 horizontal gives 432 - 16 = 416, and vertical rounds
                // 2.5 to 3, giving 360 - 16 = 344. itemHeight is itemWidth divided by imageRatio.
                int itemWidth = (int) (widgetWidth / (orientation == ORIENTATION_HORIZONTAL ? columns:
                        Math.round(columns))) - horizontalMargin;
                int itemHeight = (int) (itemWidth / imageRatio);

                // reset the adapter when the item size no longer matches the measured one
                if (adapter != null) {
                    // Setting the same adapter again makes the RecyclerView drop and rebind its
                    // views, so items pick up the measured size. Only GridCarouselAdapter is
                    // checked.
                    if (itemHeight != adapter.getItemHeight() || itemWidth != adapter.getItemWidth())
                        itemsRecyclerView.setAdapter(adapter);
                }

            }
        });
        // After the trim above, the list is never longer than the maximum, so more can be loaded
        // only while fewer than the maximum items are shown.
        customScrollListener.setCanLoadMore(listFromApi.size() < getMaxElementsOnScreen() ? true : false);
    }

    /**
     * Passes the current playlist to each adapter and rebinds every item.
     */
    @Override
    protected void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.updatePlaylist(widget.getPlaylist());
            adapter.notifyDataSetChanged();
        }
        if (multiItemAdapter != null) {
            multiItemAdapter.updatePlaylist(widget.getPlaylist());
            multiItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Read by loadMore; a new value allows one more page request.
     */
    public void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }

    /**
     * Search taps do nothing in this widget.
     */
    @Override
    public void onSearchItemClicked() {

    }

    /**
     * A tap on the option text goes to the option listener if one is set, and otherwise to the
     * view-all listener. A tap on the title goes only to the title listener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.option_title) {
            if (onOptionClickedListener != null)
                onOptionClickedListener.onOptionClicked(id);
            else if (onViewAllClickedListener != null)
                onViewAllClickedListener.onViewAllClickedClicked(id, title, widget);
        } else if (v.getId() == R.id.playlist_title) {
            if (onTitleClickedListener != null)
                onTitleClickedListener.onTitleClicked(id, title, widget);
        }

    }


    /**
     * Converts an adapter position to a content index. With a header, position 0 is the header and
     * is ignored, and position 3 maps to content 2. The upper bound counts the header, so position
     * size + 1 or higher is ignored.
     */
    @Override
    public void onItemClicked(int adapterPosition) {
        List<Contents> contents = getItems();
        if (onItemClickedListener != null && adapterPosition < contents.size() + (addHeader ? 1 : 0)) {
            if(addHeader && adapterPosition >= 1) {
                onItemClickedListener.onItemClicked(this, id,adapterPosition - 1,
                        contents.get(adapterPosition - 1));
            } else if (!addHeader && adapterPosition >= 0) {
                onItemClickedListener.onItemClicked(this, id, adapterPosition,
                        contents.get(adapterPosition));
            }
        }
    }

    /**
     * Long presses are ignored by this widget.
     */
    @Override
    public void onItemLongClicked(int adapterPosition) {

    }

    /**
     * Delete taps are ignored by this widget.
     */
    @Override
    public void onItemDeleteButtonClicked(int adapterPosition) {

    }

    /**
     * Tapping the view-all item in the grid reports the same id, title and widget as the option
     * text does.
     */
    @Override
    public void onViewAllClicked() {
        if (onViewAllClickedListener != null) onViewAllClickedListener.onViewAllClickedClicked(id, title, widget);
    }

    /**
     * Marks loading and shows the indicator first. If there is a listener and a non-empty page
     * address, the request is sent and the address is cleared. Otherwise loading is turned off and
     * the indicator is hidden again.
     */
    @Override
    public void loadMore() {
        customScrollListener.setIsLoadingMore(true);
        setLoadingMoreInterface(true);
        if (onLoadMoreListener != null && nextPageUrl != null && !nextPageUrl.isEmpty()) {
            onLoadMoreListener.loadMore(this, id, nextPageUrl);
            nextPageUrl = null;
        } else {
            customScrollListener.setCanLoadMore(false);
            customScrollListener.setIsLoadingMore(false);
            setLoadingMoreInterface(false);
        }
    }

    /**
     * The horizontal grid uses the progress bar and the vertical grid uses the layout; any other
     * orientation shows no indicator.
     */
    private void setLoadingMoreInterface(boolean visibility) {
        View loadingMorePB = null;
        switch (orientation) {
            case ORIENTATION_HORIZONTAL:
                loadingMorePB = loadingMoreHorizontalPB;
                break;
            case ORIENTATION_VERTICAL:
                loadingMorePB = loadingMoreVerticalLayout;
                break;
        }
        if (loadingMorePB != null) loadingMorePB.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * The position counts adapter items, so with a header, content index n is at position n + 1.
     */
    public void scrollToPosition(int position) {
        itemsRecyclerView.scrollToPosition(position);
    }

    /**
     * Passes the selection to whichever adapter is attached to the RecyclerView at the moment, not
     * to the stored fields.
     */
    public void selectItem(int position) {
        if (itemsRecyclerView.getAdapter() instanceof GridCarouselAdapter)
            ((GridCarouselAdapter) itemsRecyclerView.getAdapter()).selectItem(position);
        if (itemsRecyclerView.getAdapter() instanceof MultiItemAdapter)
            ((MultiItemAdapter) itemsRecyclerView.getAdapter()).selectItem(position);
    }

    public RecyclerView getRecyclerView() {
        return itemsRecyclerView;
    }

    /**
     * Only stores the value; nothing shown here scrolls by it.
     */
    public void setXScrollPosition(int xScrollPosition) {
        this.xScrollPosition = xScrollPosition;
    }


    public void setOnOptionClickedListener(OnOptionClickedListener onOptionClickedListener) {
        this.onOptionClickedListener = onOptionClickedListener;
    }

    public void setOnViewAllClickedListener(OnViewAllClickedListener onViewAllClickedListener) {
        this.onViewAllClickedListener = onViewAllClickedListener;
    }

    public void setOnTitleClickedListener(OnTitleClickedListener onTitleClickedListener) {
        this.onTitleClickedListener = onTitleClickedListener;
    }

    /**
     * Unlike the other overrides, this returns BasicWidget, so a chain continues with the base
     * type.
     */
    @Override
    public BasicWidget setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        return super.setOnItemClickedListener(onItemClickedListener);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Announces only the new tail as inserted. For example, growing from 10 to 20 items calls
     * notifyItemRangeInserted(10, 10). It then hides the loading indicator.
     */
    @Override
    protected void notifyDatasetChanged(int listSize) {
        if (adapter != null) {
            adapter.notifyItemRangeInserted(listSize, adapter.getItemCount() - listSize);
            setLoadingMoreInterface(false);
        }
        if (multiItemAdapter != null) {
            multiItemAdapter.notifyItemRangeInserted(listSize, multiItemAdapter.getItemCount() - listSize);
            setLoadingMoreInterface(false);
        }
    }

    /**
     * This and the setter overrides below only narrow the return type to GridCarousel so that
     * builder-style chains keep this type; the cast assumes the base setter returns this widget.
     */
    @Override
    public GridCarousel setItems(Widgets playlist) {
        return (GridCarousel) super.setItems(playlist);
    }

    @Override
    public GridCarousel addItems(List<Contents> listItems) {
        // Layout suppression is lifted so the new items can be laid out, and the saved setting is
        // restored afterwards.
        itemsRecyclerView.suppressLayout(false);
        super.addItems(listItems);
        itemsRecyclerView.suppressLayout(suppressPlaylistRvLayout);
        return this;
    }

    @Override
    public GridCarousel setColumns(float columns) {
        return (GridCarousel) super.setColumns(columns);
    }

    @Override
    public GridCarousel setTitle(String title) {
        return (GridCarousel) super.setTitle(title);
    }

    @Override
    public GridCarousel setId(String id) {
        return (GridCarousel) super.setId(id);
    }

    @Override
    public GridCarousel setRatio(float ratio) {
        return (GridCarousel) super.setRatio(ratio);
    }

    @Override
    public GridCarousel setRows(float rows) {
        return (GridCarousel) super.setRows(rows);
    }

    @Override
    public GridCarousel setScrollOrientation(int scrollOrientation) {
        return (GridCarousel) super.setScrollOrientation(scrollOrientation);
    }

    @Override
    public GridCarousel setViewAllPosition(int viewAllPosition) {
        return (GridCarousel) super.setViewAllPosition(viewAllPosition);
    }

    @Override
    public GridCarousel setHorizontalMargin(int margin) {
        return (GridCarousel) super.setHorizontalMargin(margin);
    }

    @Override
    public GridCarousel setVerticalMargin(int margin) {
        return (GridCarousel) super.setVerticalMargin(margin);
    }

    @Override
    public GridCarousel setTitleStartMargin(int value) {
        return (GridCarousel) super.setTitleStartMargin(value);
    }

    @Override
    public GridCarousel setTotalItems(int totalItems) {
        return (GridCarousel) super.setTotalItems(totalItems);
    }

    @Override
    public GridCarousel setDisplayTitle(boolean displayTitle) {
        return (GridCarousel) super.setDisplayTitle(displayTitle);
    }

    @Override
    public GridCarousel setDisplayBookmark(boolean displayBookmark) {
        return (GridCarousel) super.setDisplayBookmark(displayBookmark);
    }

    @Override
    public GridCarousel setDisplayAssetTitle(boolean newDisplayAssetTitle) {
        return (GridCarousel) super.setDisplayAssetTitle(newDisplayAssetTitle);
    }

    @Override
    public GridCarousel setDisplayAssetRating(boolean displayAssetRating) {
        return (GridCarousel) super.setDisplayAssetRating(displayAssetRating);
    }

    @Override
    public GridCarousel setDisplayMetadataBellow(boolean displayMetadataBellow) {
        return (GridCarousel) super.setDisplayMetadataBellow(displayMetadataBellow);
    }

    @Override
    public GridCarousel setImageScaleType(String scaleType) {
        return (GridCarousel) super.setImageScaleType(scaleType);
    }

    @Override
    public GridCarousel setMaxElementsOnScreen(int maxElementsOnScreen) {
        return (GridCarousel) super.setMaxElementsOnScreen(maxElementsOnScreen);
    }

    @Override
    public GridCarousel setItemBackgroundColor(int itemBackgroundColor) {
        return (GridCarousel) super.setItemBackgroundColor(itemBackgroundColor);
    }

    @Override
    public GridCarousel setVideoFeaturesView(VideoFeaturesView videoFeaturesView) {
        return (GridCarousel) super.setVideoFeaturesView(videoFeaturesView);
    }

    public boolean getSuppressPlaylistRvLayout() {
        return suppressPlaylistRvLayout;
    }

    /**
     * Stores the flag so that addItems and performClickByCoordinates restore it, and applies it to
     * the RecyclerView straight away.
     */
    public void setSuppressPlaylistRvLayout(boolean isSuppressPlaylistRv) {
        suppressPlaylistRvLayout = isSuppressPlaylistRv;
        itemsRecyclerView.suppressLayout(isSuppressPlaylistRv);
    }

    /**
     * Finds the child under (x, y) in the RecyclerView's coordinates and clicks it only if
     * ViewKt.isPointInsideView accepts the point for this widget. Layout suppression is lifted
     * around the click and then restored.
     */
    public void performClickByCoordinates(float x, float y) {
        final View v = itemsRecyclerView.findChildViewUnder(x, y);
        if (ViewKt.isPointInsideView(this, x, y)) {
            if (v != null) {
                itemsRecyclerView.suppressLayout(false);
                v.performClick();
                itemsRecyclerView.suppressLayout(suppressPlaylistRvLayout);
            }
        }
    }

    /**
     * Subclasses may supply another layout; it needs the ids looked up in init, and the title and
     * data containers need a LinearLayout parent for loadStyles.
     */
    protected int getLayoutId() {
        return R.layout.widget_grid_carousel;
    }
}
