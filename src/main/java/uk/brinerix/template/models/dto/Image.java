/*
 * Wraps one image URL, filled either by Gson or by the one-argument constructor, which the parcel
 * reader for Images uses. Both getters return the same url.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Image {
    @SerializedName("url")
    protected String url;

    public Image() {
    }

    public Image(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return url;
    }
}
