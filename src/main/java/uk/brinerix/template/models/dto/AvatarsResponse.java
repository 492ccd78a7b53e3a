/*
 * Holds the avatar list Gson reads from the "data" key. Each Avatar carries a name, url and
 * selected flag, and can be parcelled through its generated Parceler wrapper.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

/**
 * The avatars a profile can pick.
 */
public class AvatarsResponse {
    @SerializedName("data")
    protected List<Avatar> avatars;

    public List<Avatar> getAvatars() {
        return avatars;
    }

    @Parcel
    public static class Avatar {
        @SerializedName("name")
        protected String name;

        @SerializedName("url")
        protected String url;

        @SerializedName("selected")
        protected boolean selected;

        public String getName() { return name; }

        public String getUrl() { return url; }

        public boolean isSelected() { return selected; }

        /**
         * selected is the only field with a setter, so it is the one value that can change after
         * parsing.
         */
        public void setSelected(boolean selected) { this.selected = selected; }
    }
}
