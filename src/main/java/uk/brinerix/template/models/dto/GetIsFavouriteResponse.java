/*
 * Answers whether an asset is a favourite from the Gson-mapped "data.is_favourite" flag.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class GetIsFavouriteResponse {
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    /**
     * A missing data object counts as not a favourite rather than throwing.
     */
    public boolean isFavourite() {
        return data != null && data.favourite;
    }

    public static class Data {
        @SerializedName("is_favourite")
        protected boolean favourite;

        /** 1 when the asset is a favourite, else 0. */
        public int getFavourite() {
            return favourite ? 1 : 0;
        }
    }
}
