package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The search screen: basic or advanced, and the genre filters and asset types advanced search
 * offers.
 */
public class SearchSettings {
    public enum SearchType {
        @SerializedName("basic") BASIC,
        @SerializedName("advanced") ADVANCED
    }

    @SerializedName("search_type")
    protected SearchType searchType = SearchType.BASIC;

    @SerializedName("filters")
    protected List<String> filters;

    @SerializedName("assets")
    protected List<String> assets;

    public SearchSettings() {
    }

    public SearchType getSearchType() {
        return searchType;
    }

    public List<String> getFilters() {
        return filters;
    }

    public List<String> getAssets() {
        return assets;
    }
}
