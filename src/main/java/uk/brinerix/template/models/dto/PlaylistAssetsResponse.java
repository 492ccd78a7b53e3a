/*
 * Gson reads one page from the "contents" and "pagination" keys; either getter returns null when
 * its key is absent.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a playlist's items.
 */
public class PlaylistAssetsResponse {
    @SerializedName("contents")
    protected List<Contents> contents;

    @SerializedName("pagination")
    protected Pagination pagination;

    public List<Contents> getContents() { return contents; }

    public Pagination getPagination() { return pagination; }
}
