/*
 * Holds one page of channel entries as Contents from the JSON "data" key, together with the
 * Pagination block of the response.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelsResponse {
    @SerializedName("data")
    protected List<Contents> data;

    @SerializedName("pagination")
    protected Pagination pagination;

    public List<Contents> getData() { return data; }

    public Pagination getPagination() { return pagination; }
}
