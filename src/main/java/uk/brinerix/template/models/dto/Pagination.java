package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Paging state of a list: page number, page size, total, and the URLs of the next and previous
 * pages.
 */
@Parcel
public class Pagination {
    @SerializedName("page")
    protected int page;

    @SerializedName("limit")
    protected int limit;

    @SerializedName("total")
    protected int totalSize;

    @SerializedName("url")
    protected Url url;

    public int getPage() {
        return page;
    }

    public int getLimit() {
        return limit;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public Url getUrl() {
        return url;
    }
}
