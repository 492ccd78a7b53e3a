package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The image URLs of an asset by format.
 */
@Parcel
public class Images {
    @SerializedName("poster")
    protected String poster;

    @SerializedName("wide_banner")
    protected String wideBanner;

    public String getPoster() {
        return poster;
    }

    public String getWideBanner() {
        return wideBanner;
    }
}
