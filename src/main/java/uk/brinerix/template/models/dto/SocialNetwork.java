package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Links to the client's social network pages; an empty link is not shown.
 */
public class SocialNetwork {
    @SerializedName("facebook")
    protected String facebook = "";

    @SerializedName("twitter")
    protected String twitter = "";

    @SerializedName("instagram")
    protected String instagram = "";

    public String getFacebook() {
        return facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getInstagram() {
        return instagram;
    }
}
