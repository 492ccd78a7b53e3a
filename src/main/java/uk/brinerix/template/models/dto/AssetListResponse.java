package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of assets, such as the user's favourites.
 */
public class AssetListResponse {
    @SerializedName("data")
    protected List<Contents> data;

    @SerializedName("pagination")
    protected Pagination pagination;

    public List<Contents> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
