/*
 * Gson model of an image reference, holding only its URL.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

public class Image {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
