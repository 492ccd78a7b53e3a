/*
 * Holds the URL of a logo image as parsed from JSON.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class LogoImage {
    @SerializedName("url")
    protected String url;

    public String getUrl() {
        return url;
    }
}
