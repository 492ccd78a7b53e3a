package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

/** A genre of a channel, also the guide's filter; a null slug stands for all channels. */
public class Genre {
    @SerializedName("slug")
    private String slug;
    @SerializedName("name")
    private String name;

    public Genre(String slug, String name) {
        this.slug = slug;
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }
}
