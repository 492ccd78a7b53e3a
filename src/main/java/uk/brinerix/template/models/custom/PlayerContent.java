/*
 * Holds the display and playback state of one item handed to the player: identifiers, text,
 * thumbnail, video and catalogue content, age ratings, schedules and UI flags. The class is marked
 * for Parceler, whose PlayerContent$$Parcelable wrapper reads and writes the fields directly
 * rather than through the accessors. Getter logic such as the asset id substitution therefore does
 * not apply when parcelling. The constructors chain from the widest to the narrowest, each
 * delegating first and then setting its extra field. The no-argument constructor is the one parcel
 * reading uses.
 */
package uk.brinerix.template.models.custom;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.models.dto.VideoInfo;
import uk.brinerix.template.widgets.utils.ImageUtils;

/**
 * Common content object handed to the player.
 */
@Parcel
public class PlayerContent {

  protected boolean isSelected;
  protected boolean isPlaying;
  protected boolean isLoading;
  protected boolean isTrailer;
  protected boolean isLive;
  protected boolean isFavourite = false;
  protected boolean isOfflineMode;
  protected String title;
  protected String subtitle;
  protected String thumbnail;
  protected String assetType;
  protected String assetId;
  protected String description;
  protected String playlistId;
  protected VideoInfo video;
  protected Contents content;
  /**
   * Starts as an empty list because setAgeRating clears and refills this list instead of replacing
   * it; a parcel read assigns a new list, or null when null was written.
   */
  protected List<AgeRating> ageRating = new ArrayList<>();
  /**
   * Unlike ageRating, this stays null until set.
   */
  protected List<Scheduling> scheduling;
  /**
   * Private, unlike the other fields, so the parcel wrapper reaches it by reflection using this
   * exact name.
   */
  private ImageUtils.ImageResizeProperties thumbnailResizeProperties;

  public PlayerContent() {
  }

  public PlayerContent(String id,
      String thumbnail,
      String title,
      String playlistId,
      boolean isLive,
      boolean isTrailer,
      boolean isOfflineMode,
      Contents content) {
    this.assetId = id;
    this.thumbnail = thumbnail;
    this.title = title;
    this.playlistId = playlistId;
    // assetType starts null here, and the nine-argument constructor overwrites it after
    // delegating.
    this.assetType = null;
    this.isLive = isLive;
    this.isTrailer = isTrailer;
    this.isOfflineMode = isOfflineMode;
    this.content = content;
  }

  public PlayerContent(String id,
      String thumbnail,
      String title,
      String playlistId,
      String assetType,
      boolean isLive,
      boolean isTrailer,
      boolean isOfflineMode,
      Contents content) {

    this(id, thumbnail, title, playlistId, isLive, isTrailer, isOfflineMode, content);
    this.assetType = assetType;
  }

  public PlayerContent(String id,
      String thumbnail,
      String title,
      String subTitle,
      String playlistId,
      String assetType,
      boolean isLive,
      boolean isTrailer,
      boolean isOfflineMode,
      Contents content) {

    // subTitle is not passed down the chain; it is set only after the delegated constructors
    // finish.
    this(id, thumbnail, title, playlistId, assetType, isLive, isTrailer, isOfflineMode, content);
    this.subtitle = subTitle;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Get the asset ID for this content. For a trailer of an episode this is the series id
   * of the content; otherwise it is the asset id passed in.
   * @return assetId for this content
   */
  public String getAssetId() {
    // All three conditions must hold; a trailer with null or non-episode content falls back to the
    // stored assetId, and for an episode trailer setAssetId has no effect on what is returned.
    if (isTrailer && content != null && content.isEpisode()) {
      return content.getSeriesId();
    }
    return assetId;
  }

  public void setAssetId(String assetId) {
    this.assetId = assetId;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  public boolean isPlaying() {
    return isPlaying;
  }

  public void setPlaying(boolean playing) {
    isPlaying = playing;
  }

  public VideoInfo getVideo() {
    return video;
  }

  public void setVideo(VideoInfo video) {
    this.video = video;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  public ImageUtils.ImageResizeProperties getThumbnailResizeProperties() {
    return thumbnailResizeProperties;
  }

  public void setThumbnailResizeProperties(
      ImageUtils.ImageResizeProperties thumbnailImageResizeProperties) {
    this.thumbnailResizeProperties = thumbnailImageResizeProperties;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public boolean hasVideo() {
    // Returns false when there is no video, or when its URL is null or the empty string.
    return getVideo() != null && getVideo().getUrl() != null && !getVideo().getUrl().isEmpty();
  }

  public void setLoading(boolean loading) {
    this.isLoading = loading;
  }

  public boolean isLoading() {
    return isLoading;
  }

  public List<Scheduling> getScheduling() {
    return scheduling;
  }

  public void setScheduling(List<Scheduling> scheduling) {
    this.scheduling = scheduling;
  }

  public List<AgeRating> getAgeRating() {
    return ageRating;
  }

  public void setAgeRating(List<AgeRating> ageRating) {
    // Copies the elements into the held list rather than keeping the caller's list, so later
    // changes to the argument do not show here; a null argument makes addAll throw
    // NullPointerException.
    this.ageRating.clear();
    this.ageRating.addAll(ageRating);
  }

  public String getPlaylistId() {
    return playlistId;
  }

  public void setPlaylistId(String playlistId) {
    this.playlistId = playlistId;
  }

  public boolean isFavourite() {
    return isFavourite;
  }

  public void setFavourite(boolean favourite) {
    isFavourite = favourite;
  }

  public String getAssetType() {
    return assetType;
  }

  public void setAssetType(String assetType) {
    this.assetType = assetType;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public boolean isLiveChannel() {
    // Compares assetType with "live" exactly and case-sensitively, independent of the isLive flag
    // that isLive() returns.
    return assetType != null && assetType.equals("live");
  }

  public Contents getContent() {
    return content;
  }

  public void setContent(Contents content) {
    this.content = content;
  }

  public boolean isTrailer() {
    return isTrailer;
  }

  public boolean isLive() {
    return isLive;
  }

  public boolean isOfflineMode() {
    return isOfflineMode;
  }

  public void setOfflineMode(boolean isOfflineMode) {
    this.isOfflineMode = isOfflineMode;
  }
}
