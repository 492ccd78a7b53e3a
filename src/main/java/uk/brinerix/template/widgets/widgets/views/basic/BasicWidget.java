/*
 * Abstract base for list widgets: it holds the styling values, the playlist model, listeners and
 * observers that each concrete widget shares. A subclass constructor is expected to run init (to
 * inflate its layout and assign titleTextView and titleContainer) and then getAttributes with the
 * general_styling array. Callers then adjust values through the chainable setters, supply data
 * with setItems, and call build. build runs drawView, which applies the title styling and then
 * hands off to the subclass's setAdapter. Later data changes reach the subclass through
 * notifyDataSetChanged, and attached observers receive item lists through notifyWidgetObservers.
 */
package uk.brinerix.template.widgets.widgets.views.basic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.data.models.PlaylistData;
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.widgets.Globals;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener;
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetObserver;
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetSubject;

/**
 * Base widget including all variable and method used by widgets.
 */

public abstract class BasicWidget extends LinearLayout implements View.OnClickListener, WidgetSubject {

    public static final String TAG = "BasicWidget";

    protected String id;
    protected String title;

    protected int titleContentDistance;
    protected boolean displayTitle;
    protected int titleStartMargin;
    protected int horizontalMargin;
    protected int verticalMargin;
    protected float titleTextSize;
    protected int titleTextColor;
    protected float columns;
    protected float rows;
    protected int belowTitleTextColor;
    protected int belowTitleBackground;
    protected float belowTitleTextSize;
    protected int insideTitleBackground;
    protected float insideTitleTextSize;
    protected int insideTitleTextColor;
    protected int insideSubtitleTextColor;
    protected boolean displayAssetTitle;
    protected boolean displayMetadataBellow;
    protected boolean displayAssetRating;
    protected float bookmarkHeight;
    protected int bookmarkColor;
    protected boolean displayNumItems;
    protected String numItemsStartChar;
    protected String numItemsEndChar;
    protected boolean displayImageLoader;
    /**
     * Starts at -1 and keeps that value until setMultiItemLayoutType is called.
     */
    protected int multiItemLayoutType = -1;
    protected int totalItems;
    protected float imageRatio;

    protected String scaleType;

    /**
     * Layout resource id for a single item, read in getAttributes and falling back to
     * list_item_carousel.
     */
    protected int listItem;
    protected RelativeLayout dataContainer;
    protected ViewGroup titleContainer;

    protected OnTitleClickedListener onTitleClickedListener;
    protected OnItemClickedListener onItemClickedListener;

    /**
     * Observers in the order they were attached; attach skips one that is already present, so each
     * is notified at most once per call.
     */
    private List<WidgetObserver> widgetObserverList = new ArrayList<>();
    /**
     * Drawable resource id picked from imageRatio, either by getAttributes or by setRatio.
     */
    protected int placeholder;

    protected TextView titleTextView;

    protected int viewAllPosition;

    /**
     * Stays 0 until setMaxElementsOnScreen is called; Pager uses it as the cap when it trims
     * items.
     */
    private int maxElementsOnScreen;

    protected Widgets widget;

    /**
     * Defaults to white unless setItemBackgroundColor changes it.
     */
    protected int itemBackgroundColor = Color.WHITE;
    protected VideoFeaturesView videoFeaturesView;
    protected int orientation;

    protected boolean displayBookmark;

    protected BasicWidget(Context context) {
        super(context);
    }

    protected BasicWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BasicWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Needs a non-null widget with a non-null playlist, because the playlist name is read at once.
     * That name replaces any title given earlier through setTitle, and the subclass is then told
     * to refresh.
     */
    public BasicWidget setItems(Widgets widget) {
        this.widget = widget;
        title = widget.getPlaylist().getName();
        notifyDataSetChanged();
        return this;
    }

    /**
     * setItems must have run first, since the new contents are converted to PlaylistData and
     * appended to the current widget's playlist. Nothing is reset, so calling it twice with the
     * same list adds those items twice.
     */
    public BasicWidget addItems(List<Contents> itemList) {
        widget.getPlaylist().addAll(PlaylistData.Companion.createPlaylistData(itemList));
        notifyDataSetChanged();
        return this;
    }

    /**
     * Resets title and id to empty strings so loadStyles and getPlaylistId never see null before
     * data arrives. Subclasses override this to inflate their layout and must call super.
     */
    protected void init(Context context) {
        title = "";
        id = "";
    }

    /**
     * Fills the styling fields from the caller's TypedArray, using a resource or theme default for
     * any attribute that is absent. The caller still owns the array and recycles it afterwards.
     */
    protected void getAttributes(TypedArray generalTypedArray) {

        titleTextSize = generalTypedArray.getDimensionPixelSize(R.styleable.general_styling_gs24TitleTextSize, getResources().getDimensionPixelSize(R.dimen.title_text_size_default));
        insideTitleTextSize = generalTypedArray.getDimensionPixelSize(R.styleable.general_styling_gs14InsideTitleTextSize, getResources().getDimensionPixelSize(R.dimen.inside_title_text_size_default));
        belowTitleTextSize = generalTypedArray.getDimensionPixelSize(R.styleable.general_styling_gs02BelowTitleTextSize, getResources().getDimensionPixelSize(R.dimen.title_text_size_default));
        bookmarkHeight = generalTypedArray.getDimensionPixelSize(R.styleable.general_styling_gs04BookmarkHeight, getResources().getDimensionPixelSize(R.dimen.bookmark_height_default));
        titleStartMargin = generalTypedArray.getDimensionPixelSize(R.styleable.general_styling_gs22TitleStartMargin, getResources().getDimensionPixelSize(R.dimen.title_start_margin_default));
        titleContentDistance = generalTypedArray.getDimensionPixelSize(R.styleable.general_styling_gs21TitleContentDistance, getResources().getDimensionPixelSize(R.dimen.title_items_distance));

        // When the margin attribute is present it is read as a plain integer in dp and converted
        // to pixels, so 8 on a density-2 screen gives 16 px. When it is absent, item_spacing is
        // already in pixels and is used as it is.
        horizontalMargin = generalTypedArray.hasValue(R.styleable.general_styling_gs09HorizontalMargin) ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, generalTypedArray.getInt(R.styleable.general_styling_gs09HorizontalMargin, 0), getResources().getDisplayMetrics()) : getResources().getDimensionPixelSize(R.dimen.item_spacing);
        verticalMargin = generalTypedArray.hasValue(R.styleable.general_styling_gs25VerticalMargin) ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, generalTypedArray.getInt(R.styleable.general_styling_gs25VerticalMargin, 0), getResources().getDisplayMetrics()) : getResources().getDimensionPixelSize(R.dimen.item_spacing);

        // With resolveRefs set to true, typedValue.data holds the theme's primary text color,
        // which becomes the default for several text colors below.
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
        titleTextColor = generalTypedArray.getColor(R.styleable.general_styling_gs23TitleTextColor, typedValue.data);
        insideTitleTextColor = generalTypedArray.getColor(R.styleable.general_styling_gs13InsideTitleTextColor, typedValue.data);
        insideSubtitleTextColor = generalTypedArray.getColor(R.styleable.general_styling_gs11InsideSubtitleTextColor, getResources().getColor(R.color.subtitle_default_text_color));
        belowTitleTextColor = generalTypedArray.getColor(R.styleable.general_styling_gs01BelowTitleTextColor, typedValue.data);
        belowTitleBackground = generalTypedArray.getColor(R.styleable.general_styling_gs00BelowTitleBackground, getResources().getColor(R.color.metadata_bellow_default_background_color));
        insideTitleBackground = generalTypedArray.getColor(R.styleable.general_styling_gs12InsideTitleBackground, getResources().getColor(R.color.title_default_background_color));
        bookmarkColor = generalTypedArray.getColor(R.styleable.general_styling_gs03BookmarkColor, getResources().getColor(R.color.bookmark_default_color));

        displayNumItems = generalTypedArray.getBoolean(R.styleable.general_styling_gs08DisplayNumItems, false);
        numItemsStartChar = generalTypedArray.getString(R.styleable.general_styling_gs18NumItemsStartChar);
        // getString returns null for a missing attribute, so both separators fall back to string
        // resources and are never null when the title is built.
        if (numItemsStartChar == null) {
            numItemsStartChar = getResources().getString(R.string.num_items_default_start_char);
        }
        numItemsEndChar = generalTypedArray.getString(R.styleable.general_styling_gs17NumItemsEndChar);
        if (numItemsEndChar == null) {
            numItemsEndChar = getResources().getString(R.string.num_items_default_end_char);
        }

        columns = generalTypedArray.getFloat(R.styleable.general_styling_gs05Columns, 1.5f);
        // These attributes are read by raw index in the general_styling array, with defaults of 1
        // row, ratio 1.78, image loader shown, and the carousel item layout.
        rows = generalTypedArray.getFloat(20, 1);
        imageRatio = generalTypedArray.getFloat(10, 1.78f);

        displayImageLoader = generalTypedArray.getBoolean(7, true);

        // The default placeholder depends on imageRatio: below 1 gives poster, above 2 gives
        // banner, exactly 1 gives square, and anything else gives featured. The default 1.78
        // therefore gives featured, and 0.67 gives poster.
        placeholder = generalTypedArray.getResourceId(19, imageRatio < 1 ? Globals.placeholderPoster : (imageRatio > 2 ? Globals.placeholderBanner : (imageRatio == 1 ? Globals.placeholderSquare : Globals.placeholderFeatured)));

        listItem = generalTypedArray.getResourceId(16, R.layout.list_item_carousel);

    }

    /**
     * Call this only after the setters and setItems, because drawView and setAdapter read the
     * fields they set.
     */
    public void build() {
        drawView();
    }

    /**
     * Styling runs before the adapter, so the subclass's setAdapter can override title visibility;
     * subclasses that override this should call super first.
     */
    protected void drawView() {
        loadStyles();
        setAdapter();
    }

    /**
     * Needs titleTextView and titleContainer to be assigned by the subclass's init, or it fails on
     * null. The content description is set only once a widget is present.
     */
    protected void loadStyles() {
        this.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        this.titleTextView.setPadding(titleStartMargin, 0, 0, 0);
        this.titleTextView.setTextColor(titleTextColor);
        if(widget!= null) this.titleTextView.setContentDescription(widget.getAccessibilityIDs().getPlaylistTitle());

        // The title row is hidden when the title is empty or displayTitle is false; displayTitle
        // defaults to false, so setDisplayTitle(true) is needed to show it.
        titleContainer.setVisibility(TextUtils.isEmpty(title) || !displayTitle ? View.GONE : View.VISIBLE);

        // The field itself is overwritten with 0 for an empty title, so no gap is reserved under a
        // missing title.
        titleContentDistance = !TextUtils.isEmpty(title) ? titleContentDistance : 0;

        // With title "Movies", totalItems 12 and separators "(" and ")", this shows "Movies (12)".
        // When the count is 0 or display is off, only the title is shown.
        if (totalItems > 0 && displayNumItems) {
            this.titleTextView.setText(title + " " + numItemsStartChar + totalItems + numItemsEndChar);
        } else {
            this.titleTextView.setText(title);
        }

    }

    public BasicWidget setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
        return this;
    }

    public BasicWidget setColumns(float columns) {
        this.columns = columns;
        return this;
    }

    public BasicWidget setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Overloads View.setId(int) and does not change the view's own id. The string is stored in the
     * id field and returned by getPlaylistId.
     */
    public BasicWidget setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Recomputes the placeholder with the same ratio rule as getAttributes, which replaces any
     * placeholder that came from attributes.
     */
    public BasicWidget setRatio(float ratio) {
        imageRatio = ratio;
        placeholder = imageRatio < 1 ? Globals.placeholderPoster : (imageRatio > 2 ? Globals.placeholderBanner : (imageRatio == 1 ? Globals.placeholderSquare : Globals.placeholderFeatured));
        return this;
    }

    public BasicWidget setRows(float rows) {
        this.rows = rows;
        return this;
    }

    public BasicWidget setScrollOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public BasicWidget setViewAllPosition(int viewAllPosition) {
        this.viewAllPosition = viewAllPosition;
        return this;
    }

    public BasicWidget setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
        return this;
    }

    public BasicWidget setVerticalMargin(int verticalMargin) {
        this.verticalMargin = verticalMargin;
        return this;
    }

    public BasicWidget setTitleStartMargin(int titleStartMargin) {
        this.titleStartMargin = titleStartMargin;
        return this;
    }

    /**
     * A subclass's setAdapter may overwrite this; Pager replaces it with the size of the item
     * list.
     */
    public BasicWidget setTotalItems(int totalItems) {
        this.totalItems = totalItems;
        return this;
    }

    public BasicWidget setDisplayTitle(boolean displayTitle) {
        this.displayTitle = displayTitle;
        return this;
    }

    public BasicWidget setDisplayBookmark(boolean displayBookmark) {
        this.displayBookmark = displayBookmark;
        return this;
    }

    public BasicWidget setDisplayAssetTitle(boolean displayAssetTitle){
        this.displayAssetTitle = displayAssetTitle;
        return this;
    }

    public BasicWidget setDisplayAssetRating(boolean displayAssetRating){
        this.displayAssetRating = displayAssetRating;
        return this;
    }

    public BasicWidget setDisplayMetadataBellow(boolean displayMetadataBellow){
        this.displayMetadataBellow= displayMetadataBellow;
        return this;
    }

    public BasicWidget setImageScaleType(String scaleType){
        this.scaleType = scaleType;
        return this;
    }

    /**
     * Pager trims its item list to this count in setAdapter, so set it before build.
     */
    public BasicWidget setMaxElementsOnScreen(int maxElementsOnScreen) {
        this.maxElementsOnScreen = maxElementsOnScreen;
        return this;
    }

    /**
     * Unlike the other setters this returns void and so cannot be chained.
     */
    public void setMultiItemLayoutType(int multiItemLayoutType) {
        this.multiItemLayoutType = multiItemLayoutType;
    }

    // Abstract methods
    protected abstract void setAdapter();

    /**
     * Called by setItems and addItems, possibly before build, so implementations must cope with no
     * adapter existing yet.
     */
    protected abstract void notifyDataSetChanged();

    /**
     * Empty hook taking the previous size; it differs from notifyDataSetChanged only in letter
     * case, so overriding one does not override the other.
     */
    protected void notifyDatasetChanged(int oldSize) {
    }

    @Override
    public void attach(WidgetObserver widgetObserver) {
        // contains relies on the observer's equals, so an equal observer is not added a second
        // time.
        if (!widgetObserverList.contains(widgetObserver)) {
            widgetObserverList.add(widgetObserver);
        }
    }

    @Override
    public void notifyWidgetObservers(List<Contents> updatedItemList) {
        if (widgetObserverList != null) {
            // Each attached observer receives the same list object, in attach order.
            for (WidgetObserver widgetObserver : widgetObserverList) {
                widgetObserver.update(updatedItemList);
            }
        }
    }

    protected void setListeners() {
        // Clicks on the title are sent to this widget's onClick.
        titleTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

    // Getters

    public String getPlaylistId() {
        // Returns the string set through setId or the empty string set by init.
        return id;
    }

    public float getTitleTextSize() {
        return titleTextSize;
    }

    public float getInsideTitleTextSize() {
        return insideTitleTextSize;

    }

    public float getBelowTitleTextSize() {
        return belowTitleTextSize;
    }

    public float getBookmarkHeight() {
        return bookmarkHeight;
    }

    public float getImageRatio() {
        return imageRatio;
    }

    public int getTitleStartMargin() {
        return titleStartMargin;
    }

    public int getTitleContentDistance() {
        return titleContentDistance;
    }

    public int getHorizontalMargin() {
        return horizontalMargin;
    }

    public int getVerticalMargin() {
        return verticalMargin;
    }

    /**
     * Overrides LinearLayout.getOrientation, so callers get the scroll orientation set through
     * setScrollOrientation (0 until set) rather than the layout orientation.
     */
    @Override
    public int getOrientation() {
        return orientation;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public int getInsideTitleTextColor() {
        return insideTitleTextColor;
    }

    public int getBelowTitleTextColor() {
        return belowTitleTextColor;
    }

    public int getBelowTitleBackground() {
        return belowTitleBackground;
    }

    public int getInsideTitleBackground() {
        return insideTitleBackground;
    }

    public int getBookmarkColor() {
        return bookmarkColor;
    }

    public boolean isDisplayNumItems() {
        return displayNumItems;
    }

    public String getNumItemsStartChar() {
        return numItemsStartChar;
    }

    public String getNumItemsEndChar() {
        return numItemsEndChar;
    }

    public boolean isDisplayImageLoader() {
        return displayImageLoader;
    }

    public float getColumns() {
        return columns;
    }

    public float getRows() {
        return rows;
    }

    public int getViewAllPosition() {
        return viewAllPosition;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ViewGroup getTitleContainer() {
        return titleContainer;
    }

    public int getListItem() {
        return listItem;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public List<Contents> getItems() {
        // When there is no widget or playlist, a new empty list is returned, and anything added to
        // it is not kept.
        return widget != null && widget.getPlaylist() != null ? widget.getPlaylist().getPlaylistItemDataList() : new ArrayList<>();
    }

    public String getTitle() {
        return title;
    }

    public OnTitleClickedListener getOnTitleClickedListener() {
        return onTitleClickedListener;
    }

    public OnItemClickedListener getOnItemClickedListener() {
        return onItemClickedListener;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public boolean isDisplayTitle() {
        return displayTitle;
    }

    public int getMaxElementsOnScreen() {
        return maxElementsOnScreen;
    }

    public Widgets getWidget() {
        return widget;
    }

    public int getItemBackgroundColor() {
        return itemBackgroundColor;
    }

    public BasicWidget setItemBackgroundColor(int itemBackgroundColor) {
        this.itemBackgroundColor = itemBackgroundColor;
        return this;
    }

    public VideoFeaturesView getVideoFeaturesView() {
        return videoFeaturesView;
    }

    public BasicWidget setVideoFeaturesView(VideoFeaturesView videoFeaturesView) {
        this.videoFeaturesView = videoFeaturesView;
        return this;
    }
}
