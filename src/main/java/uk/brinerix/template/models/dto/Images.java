/*
 * Holds the poster and wide-banner Image objects mapped by Gson. @Parcel lets Images$$Parcelable
 * carry them, keeping only each image's URL.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The image URLs of an asset by format.
 */
@Parcel
public class Images {
    @SerializedName("poster")
    protected Image poster;

    @SerializedName("wide_banner")
    protected Image wideBanner;

    public Image getPoster() {
        return poster;
    }

    public Image getWideBanner() {
        return wideBanner;
    }
}
