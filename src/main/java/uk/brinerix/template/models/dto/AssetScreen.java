package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

/**
 * The details page's screen: its layout and the blocks of related widgets.
 */
@Parcel
public class AssetScreen {
    @SerializedName("layout")
    protected AssetLayout layout;

    @SerializedName("blocks")
    protected List<Blocks> blocks;

    public AssetLayout getLayout() {
        return layout;
    }

    public List<Blocks> getBlocks() {
        return blocks;
    }
}
