package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A static page (terms, privacy, FAQ, help): its title and HTML body.
 */
public class StaticResponse {
    @SerializedName("title")
    protected String title;

    @SerializedName("html_content")
    protected String htmlContent;

    public StaticResponse(String title) {
        this.title = title;
    }

    public String getTitle() { return title; }

    public String getHtmlContent() { return htmlContent; }
}
