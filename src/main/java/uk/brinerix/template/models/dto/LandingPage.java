package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The landing screen shown before login: "standard", "dynamic", or a type containing "none" to
 * skip it, with its background images.
 */
public class LandingPage {
    public static final String TYPE_DYNAMIC = "dynamic";

    @SerializedName("type")
    protected String type;

    @SerializedName("images")
    protected List<Images> images;

    public String getType() {
        return type;
    }

    public List<Images> getImages() {
        return images;
    }

    public boolean isDynamicLandingScreen() {
        return type != null && type.equalsIgnoreCase(TYPE_DYNAMIC);
    }

    public static class Images {
        @SerializedName("url")
        protected String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * A landing screen button: the action it runs ("sign_in", "sign_up", "explore", ...), its
     * icon glyph, its label and its accessibility id.
     */
    public static class Button {
        protected String action;
        protected String image;
        protected String name;
        protected String contentDescription;

        public Button(String action, String image, String name, String contentDescription) {
            this.action = action;
            this.image = image;
            this.name = name;
            this.contentDescription = contentDescription;
        }

        public String getAction() {
            return action;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getContentDescription() {
            return contentDescription;
        }
    }
}
