/*
 * Describes one layout block as parsed by Gson: an id, two type strings, a position and its list
 * of Widgets. @Parcel lets Blocks$$Parcelable copy it through Android parcels by reading and
 * writing its protected fields directly.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

/**
 * One block of a screen: a row of widgets placed by position.
 */
@Parcel
public class Blocks {
    @SerializedName("id")
    protected int id;

    @SerializedName("type")
    protected String type;

    @SerializedName("block_type")
    protected String blockType;

    @SerializedName("position")
    protected int position;

    /**
     * content may be null when the JSON has no such key. The parcel wrapper keeps that null
     * distinct from an empty list.
     */
    @SerializedName("content")
    protected List<Widgets> content;

    /**
     * The public no-argument constructor is what Blocks$$Parcelable.read uses to create an empty
     * block before filling its fields.
     */
    public Blocks() {
    }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public String getBlockType() { return blockType; }

    public void setBlockType(String blockType) { this.blockType = blockType; }

    public int getPosition() { return position; }

    public List<Widgets> getContent() { return content; }

    public void setContent(List<Widgets> content) { this.content = content; }
}
