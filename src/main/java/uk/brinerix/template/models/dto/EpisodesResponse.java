/*
 * Gson fills the episode list from "data" and the paging details from "pagination"; either stays
 * null when its key is absent.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a season's episodes.
 */
public class EpisodesResponse {
    @SerializedName("data")
    protected List<Contents> data;

    @SerializedName("pagination")
    protected Pagination pagination;

    public List<Contents> getData() { return data; }

    public Pagination getPagination() { return pagination; }
}
