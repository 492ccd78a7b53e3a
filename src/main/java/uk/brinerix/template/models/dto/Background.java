package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A screen background: a colour ("#101820"), or an image for each orientation when the type is
 * "image".
 */
@Parcel
public class Background {
    @SerializedName("background_type")
    protected String backgroundType;

    @SerializedName("background_color")
    protected String backgroundColor;

    @SerializedName("horizontal_image")
    protected HorizontalImage horizontalImage;

    @SerializedName("vertical_image")
    protected VerticalImage verticalImage;

    public String getBackgroundType() {
        return backgroundType;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public HorizontalImage getHorizontalImage() {
        return horizontalImage;
    }

    public VerticalImage getVerticalImage() {
        return verticalImage;
    }

    /** The background image for landscape screens (tablets). */
    @Parcel
    public static class HorizontalImage {
        @SerializedName("url_horizontal")
        protected String urlHorizontal;

        public String getUrlHorizontal() {
            return urlHorizontal;
        }
    }

    /** The background image for portrait screens (phones). */
    @Parcel
    public static class VerticalImage {
        @SerializedName("url_vertical")
        protected String urlVertical;

        public String getUrlVertical() {
            return urlVertical;
        }
    }
}
