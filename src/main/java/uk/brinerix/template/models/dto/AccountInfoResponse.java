/*
 * Maps the account JSON, whose fields sit under a "data" object, onto plain classes. Gson fills
 * each field named in @SerializedName. Missing objects and lists stay null, and missing numbers
 * and booleans stay 0 or false. Most members are read-only getters. userLanguage and favourites
 * can also be replaced after parsing, and Favourites can be built locally through its setters.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The account (or profile) of the signed-in user: personal data, avatar, language, parental
 * controls, subscriptions, favourites and bookmarks.
 */
public class AccountInfoResponse {
    /**
     * Null when the response has no "data" object, and every caller must check for that before
     * reading account fields.
     */
    @SerializedName("data")
    protected AccountData data;

    public AccountData getData() {
        return data;
    }

    public static class AccountData {
        @SerializedName("id")
        protected int id;

        @SerializedName("username")
        protected String username;

        @SerializedName("email")
        protected String email;

        @SerializedName("name")
        protected String name;

        @SerializedName("first_name")
        protected String firstName;

        @SerializedName("last_name")
        protected String lastName;

        @SerializedName("address")
        protected String address;

        @SerializedName("country")
        protected String country;

        @SerializedName("gender")
        protected String gender;

        @SerializedName("birth_date")
        protected String birthDate;

        /**
         * This key is camel case, unlike the others, and must match the JSON exactly or the field
         * stays null.
         */
        @SerializedName("associatedID")
        protected String associatedID;

        @SerializedName("avatar")
        protected AvatarsResponse.Avatar avatar;

        @SerializedName("profile_picture")
        protected ProfilePicture profilePicture;

        /**
         * A primitive, so a response without is_master reads as false rather than null.
         */
        @SerializedName("is_master")
        protected boolean master;

        @SerializedName("user_language")
        protected String userLanguage;

        @SerializedName("parental_controls")
        protected ParentalControls parentalControls;

        @SerializedName("subscriptions")
        protected List<Subscriptions> subscriptions;

        @SerializedName("favourites")
        protected List<Favourites> favourites;

        @SerializedName("bookmarks")
        protected List<Bookmark> bookmarks;

        /**
         * Gson builds the object through this no-argument constructor before setting the fields.
         */
        public AccountData() {
        }

        public int getId() { return id; }

        public String getUsername() { return username; }

        public String getEmail() { return email; }

        public String getName() { return name; }

        public String getFirstName() { return firstName; }

        public String getLastName() { return lastName; }

        public String getAddress() { return address; }

        public String getCountry() { return country; }

        public String getGender() { return gender; }

        public String getBirthDate() { return birthDate; }

        public String getAssociatedID() { return associatedID; }

        public AvatarsResponse.Avatar getAvatar() { return avatar; }

        public ProfilePicture getProfilePicture() { return profilePicture; }

        public boolean isMaster() { return master; }

        public String getUserLanguage() { return userLanguage; }

        /**
         * Replaces the parsed value in memory only; nothing here sends it anywhere.
         */
        public void setUserLanguage(String userLanguage) { this.userLanguage = userLanguage; }

        public ParentalControls getParentalControls() { return parentalControls; }

        /**
         * False when parental_controls is missing or its enabled flag is false. A Setting on its
         * own does not turn control on.
         */
        public boolean isParentalControlsEnabled() { return parentalControls != null && parentalControls.isEnabled(); }

        public List<Subscriptions> getSubscriptions() { return subscriptions; }

        public List<Favourites> getFavourites() { return favourites; }

        /**
         * Swaps in the given list reference as is; a null list is accepted.
         */
        public void setFavourites(List<Favourites> favourites) { this.favourites = favourites; }

        public List<Bookmark> getBookmarks() { return bookmarks; }
    }

    public static class ProfilePicture {
        /**
         * Filled from the JSON key "url" even though the field and its getter are named img.
         */
        @SerializedName("url")
        protected String img;

        public String getImg() { return img; }
    }

    /**
     * Whether parental control is on and the age rating above which playback asks for the PIN.
     */
    public static class ParentalControls {
        @SerializedName("enabled")
        protected boolean enabled;

        /**
         * Null when the JSON has no setting, which can happen even with enabled set to true, so
         * callers reading the level must check it.
         */
        @SerializedName("setting")
        protected Setting setting;

        public boolean isEnabled() { return enabled; }

        public Setting getSetting() { return setting; }
    }

    /** An age rating of a country, by level. */
    public static class Setting {
        @SerializedName("id")
        protected int id;

        @SerializedName("country_code")
        protected String countryCode;

        /**
         * The level is compared as a number; a response without it reads as 0.
         */
        @SerializedName("level")
        protected int level;

        public int getId() { return id; }

        public String getCountryCode() { return countryCode; }

        public int getLevel() { return level; }
    }

    public static class Favourites {
        /**
         * Both ids are primitives, so absent values read as 0.
         */
        @SerializedName("asset_id")
        protected int assetId;

        @SerializedName("video_id")
        protected int videoId;

        /**
         * Kept public so a Favourites entry can be built with the setters, outside of parsing.
         */
        public Favourites() {
        }

        public int getAssetId() { return assetId; }

        public void setAssetId(int assetId) { this.assetId = assetId; }

        public int getVideoId() { return videoId; }

        public void setVideoId(int videoId) { this.videoId = videoId; }
    }
}
