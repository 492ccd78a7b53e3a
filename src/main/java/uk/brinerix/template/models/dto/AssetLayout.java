package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.data.models.PlaylistItemData;

/**
 * The layout of a details page: its template ("screen_type"), the main image and background
 * templates, how seasons are picked, and the full-width and icon buttons with their actions.
 */
@Parcel
public class AssetLayout {
    @SerializedName("screen_type")
    protected String screenType;

    @SerializedName("image")
    protected Image image;

    @SerializedName("background")
    protected Background background;

    @SerializedName("expand_episode_cell")
    protected int expandEpisodeCell;

    @SerializedName("season_selection_type")
    protected String seasonSelectionType;

    @SerializedName("hide_seasons_if_one")
    protected boolean hideSeasonsIfOne;

    @SerializedName("buttons_positioning")
    protected ButtonsPositioning buttonsPositioning;

    public String getScreenType() { return screenType; }

    public Image getImage() { return image; }

    public Background getBackground() { return background; }

    public int getExpandEpisodeCell() { return expandEpisodeCell; }

    public boolean isDetailsF() { return "details_page_F".equalsIgnoreCase(screenType); }

    public boolean isDetailsH() { return "details_page_H".equalsIgnoreCase(screenType); }

    public String getSeasonSelectionType() { return seasonSelectionType; }

    public boolean isHideSeasonsIfOne() { return hideSeasonsIfOne; }

    public ButtonsPositioning getButtonsPositioning() { return buttonsPositioning; }

    @Parcel
    public static class Image {
        @SerializedName("aspect_ratio")
        protected float aspectRatio = 1f;

        @SerializedName("image_template")
        protected String imageTemplate;

        public float getAspectRatio() { return aspectRatio; }

        public String getImageTemplate() { return imageTemplate; }
    }

    @Parcel
    public static class Background {
        @SerializedName("image_template")
        protected String imageTemplate;

        public String getImageTemplate() { return imageTemplate; }
    }

    /**
     * The buttons of the page. The lists from the payload are kept; after setConditionalButtons
     * the getters return the buttons that apply to the user instead.
     */
    @Parcel
    public static class ButtonsPositioning {
        @SerializedName("full_button")
        protected List<FullButton> fullButton;

        @SerializedName("icon_button")
        protected List<IconButton> iconButton;

        protected transient List<FullButton> filteredFullButton;
        protected transient List<IconButton> filteredIconButton;

        public List<FullButton> getFullButton() {
            return filteredFullButton != null ? filteredFullButton : fullButton;
        }

        public List<IconButton> getIconButton() {
            return filteredIconButton != null ? filteredIconButton : iconButton;
        }

        public List<FullButton> getUnfilteredFullButtons() { return fullButton; }

        public List<IconButton> getUnfilteredIconButtons() { return iconButton; }

        public void setConditionalButtons(List<FullButton> fullButtons, List<IconButton> iconButtons) {
            this.filteredFullButton = fullButtons;
            this.filteredIconButton = iconButtons;
        }
    }

    /**
     * A button with an action ("play", "trailer", "download", "subscribe", "favorite", ...) that
     * is shown only when its condition holds for the asset and the user. As a playlist item the
     * download button follows the download of the asset's video.
     */
    public static class ConditionalButton extends PlaylistItemData {
        @SerializedName("action")
        protected String action;

        @SerializedName("title")
        protected String title;

        public String getAction() { return action; }

        public String getTitle() { return title; }

        public void setTitle(String title) { this.title = title; }
    }

    /**
     * A full-width button with an icon glyph for its on and off states; the original title is
     * kept so progress text can be put in front of it.
     */
    @Parcel
    public static class FullButton extends ConditionalButton {
        @SerializedName("on_image")
        protected String onImage;

        @SerializedName("off_image")
        protected String offImage;

        protected String originalTitle;
        protected boolean useOnImage;

        public FullButton() {
        }

        public FullButton(IconButton iconButton) {
            this.action = iconButton.action;
            this.title = iconButton.title;
            this.originalTitle = iconButton.title;
        }

        public FullButton(String title, String onImage, String offImage, String action) {
            this.title = title;
            this.originalTitle = title;
            this.onImage = onImage;
            this.offImage = offImage;
            this.action = action;
        }

        public String getOriginalTitle() { return originalTitle != null ? originalTitle : title; }

        @Override
        public void setTitle(String title) {
            if (originalTitle == null) originalTitle = this.title;
            this.title = title;
        }

        public String getOnImage() { return onImage; }

        public void setOnImage(String onImage) { this.onImage = onImage; }

        public String getOffImage() { return offImage; }

        public void setOffImage(String offImage) { this.offImage = offImage; }

        public boolean isUseOnImage() { return useOnImage; }

        public void setUseOnImage(boolean useOnImage) { this.useOnImage = useOnImage; }
    }

    /**
     * A round icon button.
     */
    @Parcel
    public static class IconButton extends ConditionalButton {
        public IconButton() {
        }

        public IconButton(FullButton fullButton) {
            this.action = fullButton.action;
            this.title = fullButton.getOriginalTitle();
        }
    }

    /** The buttons of the list whose condition holds. */
    static <T extends ConditionalButton> List<T> filter(List<T> buttons, Contents asset, boolean entitled) {
        if (buttons == null) return null;
        List<T> kept = new ArrayList<>();
        for (T button : buttons) {
            if (button != null && applies(button.getAction(), asset, entitled)) kept.add(button);
        }
        return kept;
    }

    /**
     * play and download need the user to be entitled (or the asset free), subscribe, buy and rent
     * are only offered to users who are not, and trailer needs a trailer stream.
     */
    static boolean applies(String action, Contents asset, boolean entitled) {
        if (action == null) return false;
        boolean free = asset != null && asset.isFreeToPlay();
        switch (action.toLowerCase()) {
            case "play":
            case "download":
                return entitled || free;
            case "subscribe":
            case "buy":
            case "rent":
                return !entitled && !free;
            case "trailer":
                return asset != null && asset.hasTrailer();
            default:
                return true;
        }
    }
}
