/*
 * A genre as a slug plus a display name, read from JSON by Gson and marked @Parcel so
 * Genres$$Parcelable can carry it in a Parcel. Both fields have setters.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Genres {
    @SerializedName("slug")
    protected String slug;

    @SerializedName("name")
    protected String name;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
