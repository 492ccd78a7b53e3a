/*
 * A feed widget built by Gson from JSON and made parcelable by Parceler, with UI-only selection
 * and title flags alongside. createWidgetsList splits one widget into several by asking its
 * Playlist to make a list of playlists via createPlaylistList. It then clones the widget once for
 * each playlist and attaches that playlist to the clone.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs;

@Parcel
public class Widgets{
    @SerializedName(value = "id")
    protected long id;
    @SerializedName(value = "slug")
    protected String slug;
    @SerializedName(value = "type")
    protected String type;
    @SerializedName(value = "position")
    protected int position;
    @SerializedName(value = "layout")
    protected Layout layout;
    @SerializedName(value = "playlist")
    protected Playlist playlist;
    protected boolean selected = false;
    /**
     * Being transient, Gson skips it, and the parcel wrapper does not write it either.
     */
    protected transient boolean playlistNameTitle;
    @SerializedName(value = "accessibility_ids")
    protected WidgetAccessibilityIDs accessibilityIDs = WidgetAccessibilityIDs.Companion.getDefaultInstance();

    public Widgets() {
    }


    /**
     * This allows us to put the same widget inside a list of widget for a feed
     */
    public Widgets(Widgets widgets) {
        // Fields are copied by reference, so layout and accessibilityIDs are shared with the
        // source; only the playlist gets its own Playlist copy.
        this.id = widgets.id;
        this.slug = widgets.slug;
        this.type = widgets.type;
        this.position = widgets.position;
        this.layout = widgets.layout;
        this.playlist = new Playlist(widgets.playlist);
        this.selected = widgets.selected;
        this.playlistNameTitle = widgets.playlistNameTitle;
        this.accessibilityIDs = widgets.accessibilityIDs;
    }

    public long getId() {
        // An id of 0 counts as unset, and the identity hash of this object is stored in its place.
        // Later calls then return the same value until setId changes it; a copy made before the
        // first call gets its own hash.
        if (id == 0) {
            id = System.identityHashCode(this);
        }
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Layout getLayout() {
        return layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public Playlist getPlaylist() {
        return playlist;
    }

    public void setPlaylist(Playlist playlist) {
        this.playlist = playlist;
    }

    /**
     * getIsSelected and isSelected read the same field, and setIsSelected and setSelected write
     * it.
     */
    public boolean getIsSelected() {return selected;}

    public void setIsSelected(boolean isSelected) {
        this.selected = isSelected;
    }

    public void setPlaylistNameTitle(boolean newTitue) {
        this.playlistNameTitle = newTitue;
    }

    public boolean usePlaylistNameAsTitle() {
        return playlistNameTitle;
    }

    public List<Widgets> createWidgetsList(int playlistTargetSize) {
        return createWidgetsList(this, playlistTargetSize);
    }

    /**
     * Makes one widget per playlist in the returned list, so an empty list yields no widgets, and
     * the source must have a non-null playlist. Each clone's copied Playlist is replaced at once
     * by setPlaylist.
     */
    public static List<Widgets> createWidgetsList(Widgets mWidgets, int playlistTargetSize) {
        List<Widgets> newList = new ArrayList<>();
        List<Playlist> newPlaylistList = mWidgets.getPlaylist().createPlaylistList(playlistTargetSize);
        for (Playlist newPlaylist : newPlaylistList) {
            Widgets newWidget = new Widgets(mWidgets);
            newWidget.setPlaylist(newPlaylist);
            newList.add(newWidget);
        }

        return newList;
    }

    public boolean isPlaylistNameTitle() {
        return playlistNameTitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public WidgetAccessibilityIDs getAccessibilityIDs() {
        return accessibilityIDs;
    }

    public void setAccessibilityIDs(WidgetAccessibilityIDs accessibilityIDs) {
        this.accessibilityIDs = accessibilityIDs;
    }
}
