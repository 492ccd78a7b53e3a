package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

/**
 * The profiles of the account. Each profile has its own token; the master profile is the
 * account holder.
 */
public class ProfilesResponse {
    @SerializedName("data")
    protected List<Profile> profiles;

    public List<Profile> getProfiles() {
        return profiles;
    }

    /** The profile with this token, or null. */
    public Profile getProfileByToken(String token) {
        if (profiles == null || token == null) return null;
        for (Profile profile : profiles) {
            if (profile != null && token.equals(profile.token)) return profile;
        }
        return null;
    }

    @Parcel
    public static class Profile {
        @SerializedName("id")
        protected int id;

        @SerializedName("token")
        protected String token;

        @SerializedName("name")
        protected String name;

        @SerializedName("email")
        protected String email;

        /** 1 for the master profile. */
        @SerializedName("master")
        protected int master;

        @SerializedName("avatar")
        protected AvatarsResponse.Avatar avatar;

        @SerializedName("image")
        protected Image image;

        /** The "add profile" tile of the profile list, which is no profile. */
        protected boolean dummy;

        protected String nameContentDescription;

        public Profile() {
        }

        /** An "add profile" tile with this label and accessibility id. */
        public Profile(String name, String nameContentDescription) {
            this.name = name;
            this.nameContentDescription = nameContentDescription;
            this.dummy = true;
        }

        public int getId() { return id; }

        public String getToken() { return token; }

        public String getName() { return name; }

        public void setName(String name) { this.name = name; }

        public String getEmail() { return email; }

        public int getMaster() { return master; }

        public boolean isMaster() { return master == 1; }

        public AvatarsResponse.Avatar getAvatar() { return avatar; }

        public Image getImage() { return image; }

        public boolean isDummy() { return dummy; }

        public String getNameContentDescription() { return nameContentDescription != null ? nameContentDescription : name; }

        public void setNameContentDescription(String nameContentDescription) { this.nameContentDescription = nameContentDescription; }
    }
}
