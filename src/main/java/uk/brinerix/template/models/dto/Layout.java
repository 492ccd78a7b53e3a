/*
 * Holds one widget layout as read from JSON by Gson, each field bound to its key through
 * @SerializedName, and made parcelable by Parceler through @Parcel. Gson builds it through the
 * no-argument constructor, so field initializers run first and a key missing from the JSON keeps
 * its default: a format ratio of 1, metadata position "below", and "none" for the element parts
 * and the view-all position. The description, loader, screen-title and playlist-title flags are
 * ints, while the element parts are texts. Apart from id, the description size and the
 * screen-title flag, every value can be changed through a setter after parsing.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * How a widget lays out its playlist: orientation, grid size, spacing, image format and which
 * parts of each element are shown. The "show_*" texts take "none" to hide a part.
 */
@Parcel
public class Layout {
    /**
     * Read-only after parsing because there is no setter; an absent key leaves it at 0.
     */
    @SerializedName("id")
    protected int id;

    @SerializedName("type")
    protected String type;

    @SerializedName("layout_type")
    protected String layoutType;

    @SerializedName("style")
    protected String style;

    @SerializedName("orientation")
    protected String orientation;

    @SerializedName("navigation_type")
    protected String navigationType;

    @SerializedName("pagination_indicator")
    protected String paginationIndicator;

    /**
     * Rows and columns are floats, so a fractional count such as 2.5 is kept as sent rather than
     * rounded; an absent key gives 0.
     */
    @SerializedName("rows")
    protected float rows;

    @SerializedName("columns")
    protected float columns;

    /**
     * Spacing is kept as a plain int with no unit conversion in this class; it is 0 when the key
     * is absent.
     */
    @SerializedName("element_horizontal_spacing")
    protected int elementHorizontalSpacing;

    @SerializedName("element_vertical_spacing")
    protected int elementVerticalSpacing;

    /**
     * Starts at 1 so a layout without this key still has a non-zero ratio; a value sent in the
     * JSON replaces it.
     */
    @SerializedName("assets_format_ratio")
    protected float assetsFormatRatio = 1f;

    @SerializedName("asset_description_size")
    protected float assetDescriptionSize;

    @SerializedName("image_resize_type")
    protected String imageResizeType;

    @SerializedName("metadata_position")
    protected String metadataPosition = "below";

    /**
     * 0 when the key is absent; nothing in this class treats 0 specially.
     */
    @SerializedName("number_max_elements")
    protected int numberMaxElements;

    /**
     * The description, loader, screen-title and playlist-title flags are ints, unlike the
     * element-part texts below; only the screen-title flag has a boolean reading here.
     */
    @SerializedName("show_asset_description")
    protected int showAssetDescription;

    @SerializedName("show_element_loader")
    protected int showElementLoader;

    @SerializedName("show_screen_title")
    protected int showScreenTitle;

    @SerializedName("show_playlist_title")
    protected int showPlaylistTitle;

    /**
     * Each element part starts as "none", the text that hides it, so a part stays hidden unless
     * the JSON sends another value.
     */
    @SerializedName("show_elements_title")
    protected String showElementsTitle = "none";

    @SerializedName("show_elements_rating")
    protected String showElementsRating = "none";

    @SerializedName("show_elements_view_bookmark")
    protected String showElementsViewBookmark = "none";

    @SerializedName("show_elements_favorite")
    protected String showElementsFavorite = "none";

    @SerializedName("view_all_position")
    protected String viewAllPosition = "none";

    /**
     * The no-argument constructor lets Gson and Parceler create the object and keeps the field
     * defaults above in effect.
     */
    public Layout() {
    }

    public int getId() { return id; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public String getLayoutType() { return layoutType; }

    public void setLayoutType(String layoutType) { this.layoutType = layoutType; }

    public void setStyle(String style) { this.style = style; }

    public String getOrientation() { return orientation; }

    public void setOrientation(String orientation) { this.orientation = orientation; }

    public void setNavigationType(String navigationType) { this.navigationType = navigationType; }

    public void setPaginationIndicator(String paginationIndicator) { this.paginationIndicator = paginationIndicator; }

    public float getRows() { return rows; }

    public void setRows(float rows) { this.rows = rows; }

    public float getColumns() { return columns; }

    public void setColumns(float columns) { this.columns = columns; }

    public int getElementHorizontalSpacing() { return elementHorizontalSpacing; }

    public void setElementHorizontalSpacing(int elementHorizontalSpacing) { this.elementHorizontalSpacing = elementHorizontalSpacing; }

    public int getElementVerticalSpacing() { return elementVerticalSpacing; }

    public void setElementVerticalSpacing(int elementVerticalSpacing) { this.elementVerticalSpacing = elementVerticalSpacing; }

    public float getAssetsFormatRatio() { return assetsFormatRatio; }

    public void setAssetsFormatRatio(float assetsFormatRatio) { this.assetsFormatRatio = assetsFormatRatio; }

    public float getAssetDescriptionSize() { return assetDescriptionSize; }

    public String getImageResizeType() { return imageResizeType; }

    public void setImageResizeType(String imageResizeType) { this.imageResizeType = imageResizeType; }

    public String getMetadataPosition() { return metadataPosition; }

    public void setMetadataPosition(String metadataPosition) { this.metadataPosition = metadataPosition; }

    public int getNumberMaxElements() { return numberMaxElements; }

    public void setNumberMaxElements(int numberMaxElements) { this.numberMaxElements = numberMaxElements; }

    public int getShowAssetDescription() { return showAssetDescription; }

    public void setShowAssetDescription(int showAssetDescription) { this.showAssetDescription = showAssetDescription; }

    public void setShowElementLoader(int showElementLoader) { this.showElementLoader = showElementLoader; }

    /**
     * Returns the raw flag; showScreenTitle() below is true only for exactly 1, so values such as
     * 2 or -1 mean the title is not shown.
     */
    public int getShowScreenTitle() { return showScreenTitle; }
    /** Whether the screen shows its title (a value of 1). */
    public boolean showScreenTitle() { return showScreenTitle == 1; }

    public int getShowPlaylistTitle() { return showPlaylistTitle; }

    public void setShowPlaylistTitle(int showPlaylistTitle) { this.showPlaylistTitle = showPlaylistTitle; }

    public String getShowElementsTitle() { return showElementsTitle; }

    public void setShowElementsTitle(String showElementsTitle) { this.showElementsTitle = showElementsTitle; }

    public String getShowElementsRating() { return showElementsRating; }

    public void setShowElementsRating(String showElementsRating) { this.showElementsRating = showElementsRating; }

    public String getShowElementsViewBookmark() { return showElementsViewBookmark; }

    public void setShowElementsViewBookmark(String showElementsViewBookmark) { this.showElementsViewBookmark = showElementsViewBookmark; }

    public void setShowElementsFavorite(String showElementsFavorite) { this.showElementsFavorite = showElementsFavorite; }

    public String getViewAllPosition() { return viewAllPosition; }

    public void setViewAllPosition(String viewAllPosition) { this.viewAllPosition = viewAllPosition; }
}
