package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A backend the API picker offers: its name, base URL and logo.
 */
public class Api {
    @SerializedName("name")
    protected String name;

    @SerializedName("url")
    protected String url;

    @SerializedName("image_url")
    protected String imageUrl;

    public String getName() { return name; }

    public String getUrl() { return url; }

    public String getImageUrl() { return imageUrl; }
}
