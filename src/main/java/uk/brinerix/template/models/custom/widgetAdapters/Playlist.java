/*
 * Holds the display settings and items of one playlist widget. The constructor turns the
 * orientation and View All strings into small integer codes and stores every other argument
 * exactly as given. After that, the fields are read and changed through plain getters and setters.
 * The integer setters take raw codes and do no mapping or range checks. The item list is shared by
 * reference with the caller that supplied it, and the selection flag starts false whatever the
 * arguments are.
 */
package uk.brinerix.template.models.custom.widgetAdapters;

import java.util.ArrayList;

/**
 * Model class representing a Playlist widget.
 * This class is used to store information about a playlist and its content.
 * It also contains a collection of related {@link Content}.
 */
public class Playlist {
    /**
     * The constructor compares its orientation argument only against the vertical value below, so
     * this value and any other string give the same horizontal code.
     */
    public static final String ORIENTATION_HORIZONTAL = "horizontal";
    private static final String ORIENTATION_VERTICAL = "vertical";

    /**
     * These three values are matched with case-sensitive String.equals, so "First" or "LAST" does
     * not match and falls through to the no-position code.
     */
    private static final String VIEW_ALL_START = "first";
    private static final String VIEW_ALL_END = "last";
    private static final String VIEW_ALL_TOP = "top";

    private static final String VIEW_ALL_TITLE = "title";

    protected int id;
    protected String title;
    protected String type;
    /**
     * Holds the numeric code, not the string received. Only 2 and 1 come out of the constructor,
     * but setOrientation can store any int.
     */
    protected int orientation;
    /**
     * Holds 1, 2, 3 or -1 after construction. Code that reads it must treat -1 as "no View All
     * entry".
     */
    protected int viewAllPosition;

    protected float aspectRatio;
    protected float columns;
    protected float rows;
    /**
     * Stored by reference in both the constructor and setContent, so later changes made through
     * the caller's list are visible through getContent, and the reverse.
     */
    protected ArrayList<Content> content;
    private boolean infiniteLoop;
    private boolean displayTitle;
    private String nextPageUrl;
    protected boolean displayBookmark;
    private boolean displayAssetTitle;
    private boolean displayAssetRating;
    private boolean displayMetadataBellow;
    private String scaleType;

    private int numberMaxElements;

    /**
     * Not a constructor argument. Every new instance starts unselected, and only setIsSelected
     * changes it.
     */
    protected boolean isSelected;

    protected int horizontalMargin;
    protected int verticalMargin;

    protected boolean displayImageLoader;
    protected int totalSize;

    /**
     * Both orientation and viewAllPosition must be non-null, because .equals is called on them
     * directly and a null argument throws NullPointerException. Worked example: ("vertical",
     * "last") stores orientation 2 and viewAllPosition 2. ("Vertical", "title") stores 1 and -1,
     * because the case differs and "title" is not one of the three matched values.
     */
    public Playlist(int id,
                    String title,
                    String type,
                    String orientation,
                    String viewAllPosition,
                    float columns,
                    float rows,
                    float aspectRatio,
                    ArrayList<Content> content,
                    int horizontalMargin,
                    int verticalMargin,
                    boolean displayImageLoader,
                    int totalSize,
                    boolean infiniteLoop,
                    boolean displayTitle,
                    String nextPageUrl,
                    boolean displayBookmark,
                    boolean displayAssetTitle,
                    boolean displayAssetRating,
                    boolean displayMetadataBellow,
                    String scaleType,
                    int numberMaxElements) {

        this.id = id;
        this.title = title;
        this.type = type;

        // orientation: 2 = vertical, 1 = horizontal
        this.orientation = orientation.equals(ORIENTATION_VERTICAL) ? 2 : 1;

        // position of "View All": 1 = first, 2 = last, 3 = top, -1 = none
        int viewAllPos = -1;
        // The first matching branch wins. A string that matches none of the three values leaves
        // viewAllPos at its -1 default.
        if (viewAllPosition.equals(VIEW_ALL_START))
            viewAllPos = 1;
        else if (viewAllPosition.equals(VIEW_ALL_END))
            viewAllPos = 2;
        else if (viewAllPosition.equals(VIEW_ALL_TOP))
            viewAllPos = 3;
        // The field is assigned once after the chain, so it never holds a partial or stale value
        // from a previous branch.
        this.viewAllPosition = viewAllPos;

        this.aspectRatio = aspectRatio;
        this.columns = columns;
        this.rows = rows;
        this.content = content;

        this.infiniteLoop = infiniteLoop;
        this.displayTitle = displayTitle;
        this.nextPageUrl = nextPageUrl;
        this.displayBookmark = displayBookmark;
        this.displayAssetTitle = displayAssetTitle;
        this.displayAssetRating = displayAssetRating;
        this.displayMetadataBellow = displayMetadataBellow;
        this.scaleType = scaleType;
        this.numberMaxElements = numberMaxElements;

        // initial assignments
        this.isSelected = false;

        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;

        this.displayImageLoader = displayImageLoader;
        this.totalSize = totalSize;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Bypasses the string-to-code mapping in the constructor. Callers must pass 1 or 2 to keep the
     * same meaning.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getViewAllPosition() {
        return viewAllPosition;
    }

    /**
     * Takes the raw code directly. Only 1, 2, 3 and -1 carry the meanings set up by the
     * constructor.
     */
    public void setViewAllPosition(int viewAllPosition) {
        this.viewAllPosition = viewAllPosition;
    }

    /**
     * Returns the stored list itself, not a copy, so editing it changes this playlist's items.
     */
    public ArrayList<Content> getContent() {
        return content;
    }

    public void setContent(ArrayList<Content> content) {
        this.content = content;
    }

    public float getColumns() {
        return columns;
    }

    public void setColumns(float columns) {
        this.columns = columns;
    }

    public float getRows() {
        return rows;
    }

    public void setRows(float rows) {
        this.rows = rows;
    }

    public int getHorizontalMargin() {
        return horizontalMargin;
    }

    public void setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
    }

    public int getVerticalMargin() {
        return verticalMargin;
    }

    public void setVerticalMargin(int verticalMargin) {
        this.verticalMargin = verticalMargin;
    }

    public boolean isDisplayImageLoader() {
        return displayImageLoader;
    }

    public void setDisplayImageLoader(boolean displayImageLoader) {
        this.displayImageLoader = displayImageLoader;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public boolean getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(boolean displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }

    public boolean getDisplayBookmark() {
        return displayBookmark;
    }

    public void setDisplayBookmark(boolean displayBookmark) {
        this.displayBookmark = displayBookmark;
    }

    public boolean getInfiniteLoop() {
        return infiniteLoop;
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
    }

    public boolean getDisplayAssetTitle() {
        return displayAssetTitle;
    }

    public void setDisplayAssetTitle(boolean displayAssetTitle) {
        this.displayAssetTitle = displayAssetTitle;
    }

    public boolean getDisplayAssetRating() {
        return displayAssetRating;
    }

    public void setDisplayAssetRating(boolean displayAssetRating) {
        this.displayAssetRating = displayAssetRating;
    }

    public boolean getDisplayMetadataBellow() {
        return displayMetadataBellow;
    }

    public void setDisplayMetadataBellow(boolean displayMetadataBellow) {
        this.displayMetadataBellow = displayMetadataBellow;
    }

    public String getScaleType() {
        return scaleType;
    }

    public void setScaleType(String scaleType) {
        this.scaleType = scaleType;
    }

    public int getNumberMaxElements() {
        return numberMaxElements;
    }

    public void setNumberMaxElements(int numberMaxElements) {
        this.numberMaxElements = numberMaxElements;
    }
}
