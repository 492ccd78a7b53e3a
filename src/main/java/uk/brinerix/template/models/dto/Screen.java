/*
 * Data holder that Gson fills from the "title", "layout" and "blocks" keys, annotated for Parceler
 * so a Screen can travel in a Parcel. Its block list can be swapped after parsing.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

/**
 * The blocks a menu option, search result or playlist page shows.
 */
@Parcel
public class Screen {
    @SerializedName("title")
    protected String title;

    @SerializedName("layout")
    protected Layout layout;

    @SerializedName("blocks")
    protected List<Blocks> blocks;

    public String getTitle() {
        return title;
    }

    public Layout getLayout() {
        return layout;
    }

    public List<Blocks> getBlocks() {
        return blocks;
    }

    /**
     * Stores the given list reference as is, null included, and getBlocks hands back that same
     * reference.
     */
    public void setBlocks(List<Blocks> blocks) {
        this.blocks = blocks;
    }
}
