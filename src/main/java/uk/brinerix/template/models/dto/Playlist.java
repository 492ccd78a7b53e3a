package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.data.models.PlaylistData;

/**
 * A playlist shown by a widget: its items (one page of them), the paging state and, when the
 * widget loads it lazily, the URL of its reference.
 */
@Parcel
public class Playlist extends PlaylistData<Contents> {
    public enum ViewAllFilter {
        @SerializedName("tabs") TABS,
        @SerializedName("combo_box") COMBO_BOX
    }

    @SerializedName("id")
    protected int id;

    @SerializedName("slug")
    protected String slug;

    @SerializedName("name")
    protected String name;

    @SerializedName("contents")
    protected List<Contents> contents;

    @SerializedName("pagination")
    protected Pagination pagination;

    @SerializedName("playlist_ref")
    protected String playlistRef;

    /** Asset types the playlist holds, for search results. */
    @SerializedName("asset_type")
    protected List<String> assetType;

    @SerializedName("view_all_filter")
    protected ViewAllFilter viewAllFilter;

    public Playlist() {
        super(new ArrayList<>());
    }

    /** A copy with its own contents list; the items themselves are shared. */
    public Playlist(Playlist playlist) {
        super(new ArrayList<>());
        if (playlist == null) return;
        this.id = playlist.id;
        this.slug = playlist.slug;
        this.name = playlist.name;
        this.contents = playlist.contents == null ? null : new ArrayList<>(playlist.contents);
        this.pagination = playlist.pagination;
        this.playlistRef = playlist.playlistRef;
        this.viewAllFilter = playlist.viewAllFilter;
        this.assetType = playlist.assetType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Contents> getContents() {
        return contents;
    }

    public void setContents(List<Contents> contents) {
        this.contents = contents;
    }

    /** The items, as the video features views read a playlist. */
    public List<Contents> getPlaylistItemDataList() {
        return contents != null ? contents : new ArrayList<>();
    }

    /** Appends the items of a loaded page. */
    public void addAll(PlaylistData<Contents> page) {
        if (page == null) return;
        if (contents == null) contents = new ArrayList<>();
        contents.addAll(page.getPlaylistItemDataList());
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public String getPlaylistRef() {
        return playlistRef;
    }

    public List<String> getAssetType() {
        return assetType;
    }

    public ViewAllFilter getViewAllFilter() {
        return viewAllFilter;
    }

    /**
     * Splits the items into copies of this playlist holding at most targetSize items each, in
     * order: 5 items with a target of 2 give playlists of 2, 2 and 1. A target of 0 or less keeps
     * all items in one copy; no items give an empty list.
     */
    public List<Playlist> createPlaylistList(int targetSize) {
        List<Playlist> playlists = new ArrayList<>();
        if (contents == null || contents.isEmpty()) return playlists;
        int size = targetSize > 0 ? targetSize : contents.size();
        for (int from = 0; from < contents.size(); from += size) {
            Playlist part = new Playlist(this);
            part.contents = new ArrayList<>(contents.subList(from, Math.min(from + size, contents.size())));
            playlists.add(part);
        }
        return playlists;
    }
}
