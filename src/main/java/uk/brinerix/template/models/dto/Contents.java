/*
 * Holds one catalogue asset as Gson parses it from the JSON names in @SerializedName, and moves it
 * between screens through Parceler. The type string decides which kind of asset it is; the is*
 * checks compare it against the TYPE_ constants in any letter case. Derived getters build display
 * values from the raw fields: the age rating, streams by type, image URLs by layout template,
 * store products grouped by type, and the joined info line. Fields without @SerializedName are set
 * by callers after parsing. These are the account responses, the selected and favourite flags, the
 * selected episode's ratings and the parent series.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import uk.brinerix.multiplayerview.data.models.PlaylistItemData;

/**
 * One asset of the catalogue: a movie, series, season, episode, channel or live event, with its
 * texts, images, age ratings, streams, schedule (channels) and the store products that unlock it.
 * As a playlist item it carries the download state of its video.
 */
@Parcel
public class Contents extends PlaylistItemData {
    /**
     * The TYPE_ values are compared with type ignoring case. TYPE_SUBSCRIPTION is compared with a
     * store product's type instead.
     */
    public static final String TYPE_MOVIES = "movies";
    public static final String TYPE_SERIES = "series";
    public static final String TYPE_EPISODES = "episodes";
    public static final String TYPE_SEASONS = "seasons";
    public static final String TYPE_CHANNELS = "channels";
    public static final String TYPE_SUBSCRIPTION = "subscription";

    /**
     * Gson leaves this at 0 when the JSON has no id. createContents also uses 0 for a guide
     * channel without an id.
     */
    @SerializedName("id")
    protected int id;

    @SerializedName("type")
    protected String type;

    @SerializedName("name")
    protected String name;

    @SerializedName("subtitle")
    protected String subtitle;

    @SerializedName("description")
    protected String description;

    @SerializedName("short_description")
    protected String shortDescription;

    @SerializedName("details_description")
    protected String detailsDescription;

    @SerializedName("reminders_description")
    protected String remindersDescription;

    @SerializedName("notifications_description")
    protected String notificationsDescription;

    /** Running time in minutes. */
    @SerializedName("length")
    protected int length;

    /** Average user rating, 0 to 5. */
    @SerializedName("rating")
    protected float rating;

    @SerializedName("number_users_rated")
    protected int numberUsersRated;

    @SerializedName("year")
    protected int productionYear;

    @SerializedName("genres")
    protected List<Genres> genres;

    @SerializedName("actors")
    protected ArrayList<String> actors;

    @SerializedName("directors")
    protected ArrayList<String> directors;

    @SerializedName("free_to_play")
    protected boolean freeToPlay;

    @SerializedName("image")
    protected Image image;

    @SerializedName("images")
    protected Images images;

    @SerializedName("age_rating")
    protected List<AgeRating> ageRating;

    @SerializedName("streams")
    protected ArrayList<VideoInfo> streams;

    @SerializedName("scheduling")
    protected List<Scheduling> scheduling;

    @SerializedName("playlist_id")
    protected String playlistId;

    @SerializedName("series_id")
    protected String seriesId;

    @SerializedName("season_id")
    protected String seasonId;

    @SerializedName("season_number")
    protected int seasonNumber;

    @SerializedName("episode_number")
    protected int episodeNumber;

    @SerializedName("channel_number")
    protected int channelNumber;

    /**
     * Nested assets of this same class, parsed from the JSON "seasons" array.
     */
    @SerializedName("seasons")
    protected List<Contents> seasons;

    /** Live events: start and end as Unix times in seconds. */
    @SerializedName("event_start")
    protected long eventStart;

    @SerializedName("event_end")
    protected long eventEnd;

    @SerializedName("event_status")
    protected String eventStatus;

    @SerializedName("social_url")
    protected String socialUrl;

    @SerializedName("store_product_ids")
    protected List<StoreProductIds> storeProductIds;

    @SerializedName("video_provider")
    protected VideoProvider videoProvider;

    /** Set on a series when one of its episodes is shown. */
    protected List<AgeRating> selectedEpisodeAgeRating;

    /**
     * The parent series, set through setSeries. It has no JSON name.
     */
    protected Contents series;

    /** What the profile has done with this asset and, for a season, with its episodes. */
    protected transient AccountAssetInfoResponse accountAssetInfoResponse;
    /**
     * Like the field above it, this is transient, so Gson skips it both when parsing and when
     * writing JSON.
     */
    protected transient AccountEpisodesInfoResponse accountEpisodesInfoResponse;

    /**
     * UI state set by callers: whether the item is currently selected and whether the profile has
     * marked it as a favourite.
     */
    protected boolean selected;

    protected boolean isFavourite;

    public Contents() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getDetailsDescription() {
        return detailsDescription;
    }

    public String getRemindersDescription() {
        return remindersDescription;
    }

    public String getNotificationsDescription() {
        return notificationsDescription;
    }

    public int getLength() {
        return length;
    }

    /**
     * Rounds the stored float to whole stars with Math.round: 3.5 gives 4 and 3.49 gives 3.
     */
    public int getRating() {
        return Math.round(rating);
    }

    /**
     * Takes a whole number, so a rating set here never has a fraction.
     */
    public void setRating(int rating) {
        this.rating = rating;
    }

    public int getNumberUsersRated() {
        return numberUsersRated;
    }

    public int getProductionYear() {
        return productionYear;
    }

    public List<Genres> getGenres() {
        return genres;
    }

    public ArrayList<String> getActors() {
        return actors;
    }

    public ArrayList<String> getDirectors() {
        return directors;
    }

    public boolean isFreeToPlay() {
        return freeToPlay;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public Images getImages() {
        return images;
    }

    /** The episode's ratings while one is selected on a series, else this asset's own. */
    public List<AgeRating> getAgeRating() {
        return selectedEpisodeAgeRating != null ? selectedEpisodeAgeRating : ageRating;
    }

    /**
     * Passing null makes getAgeRating fall back to the asset's own ratings.
     */
    public void setSelectedEpisodeAgeRating(List<AgeRating> selectedEpisodeAgeRating) {
        this.selectedEpisodeAgeRating = selectedEpisodeAgeRating;
    }

    /** Abbreviated name of the first age rating, or "" without one. */
    public String getAgeRatingForCountry() {
        // Goes through getAgeRating, so a selected episode's ratings win over the series' own.
        List<AgeRating> ratings = getAgeRating();
        // A null list, an empty list or a first rating with no name all give "".
        // getGenrelessMultipleInfo tests for that with isEmpty().
        return ratings == null || ratings.isEmpty() || ratings.get(0).getName() == null ? "" : ratings.get(0).getName();
    }

    public ArrayList<VideoInfo> getStreams() {
        return streams;
    }

    public void setStreams(ArrayList<VideoInfo> streams) {
        this.streams = streams;
    }

    /** The first stream of the given type ("stream", "trailer", "live"), or null. */
    public VideoInfo getStreamFromType(String streamType) {
        // Matching ignores case and skips null entries and entries without a type. So "TRAILER"
        // finds a stream typed "trailer", and with two trailers the first in list order wins.
        if (streams == null) return null;
        for (VideoInfo stream : streams) {
            if (stream != null && stream.getType() != null && stream.getType().equalsIgnoreCase(streamType)) return stream;
        }
        return null;
    }

    public boolean checkStreamExisting(String streamType) {
        return getStreamFromType(streamType) != null;
    }

    public boolean hasTrailer() {
        return checkStreamExisting("trailer");
    }

    public List<Scheduling> getScheduling() {
        return scheduling;
    }

    public void setScheduling(List<Scheduling> scheduling) {
        this.scheduling = scheduling;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public AccountAssetInfoResponse getAccountAssetInfoResponse() {
        return accountAssetInfoResponse;
    }

    public void setAccountAssetInfoResponse(AccountAssetInfoResponse accountAssetInfoResponse) {
        this.accountAssetInfoResponse = accountAssetInfoResponse;
    }

    public AccountEpisodesInfoResponse getAccountEpisodesInfoResponse() {
        return accountEpisodesInfoResponse;
    }

    public void setAccountEpisodesInfoResponse(AccountEpisodesInfoResponse accountEpisodesInfoResponse) {
        this.accountEpisodesInfoResponse = accountEpisodesInfoResponse;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public List<Contents> getSeasons() {
        return seasons;
    }

    public Contents getSeries() {
        return series;
    }

    public void setSeries(Contents series) {
        this.series = series;
    }

    public long getEventStart() {
        return eventStart;
    }

    public long getEventEnd() {
        return eventEnd;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public String getSocialUrl() {
        return socialUrl;
    }

    public List<StoreProductIds> getStoreProductIds() {
        return storeProductIds;
    }

    public VideoProvider getVideoProvider() {
        return videoProvider;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    /**
     * All is* checks accept any letter case, and a null type makes every one of them false.
     */
    public boolean isMovie() {
        return TYPE_MOVIES.equalsIgnoreCase(type);
    }

    public boolean isSeries() {
        return TYPE_SERIES.equalsIgnoreCase(type);
    }

    public boolean isEpisode() {
        return TYPE_EPISODES.equalsIgnoreCase(type);
    }

    public boolean isSeason() {
        return TYPE_SEASONS.equalsIgnoreCase(type);
    }

    /** Whether the user may download this item: it has a video to download. */
    public boolean isUserDownloadsEnabled() {
        return getVideoData() != null;
    }

    public boolean isChannel() {
        return TYPE_CHANNELS.equalsIgnoreCase(type);
    }

    /** Whether a subscription product unlocks this asset. */
    public boolean hasSvod() {
        // The comparison ignores case, so "Subscription" also counts. A null product list gives
        // false.
        if (storeProductIds == null) return false;
        for (StoreProductIds product : storeProductIds) {
            if (TYPE_SUBSCRIPTION.equalsIgnoreCase(product.getProductType())) return true;
        }
        return false;
    }

    /**
     * The store products grouped by product type, in order of first appearance; with
     * subscriptionsOnly only the subscription group.
     */
    public List<StoreProductIdsByProductType> getStoreProductIdsByProductTypeList(boolean subscriptionsOnly) {
        // LinkedHashMap keeps groups in order of first appearance. For example, products
        // subscription A, rental B, subscription C give [subscription: A, C] and [rental: B]. With
        // subscriptionsOnly the result is only [subscription: A, C].
        Map<String, StoreProductIdsByProductType> groups = new LinkedHashMap<>();
        if (storeProductIds != null) {
            for (StoreProductIds product : storeProductIds) {
                String productType = product.getProductType();
                if (subscriptionsOnly && !TYPE_SUBSCRIPTION.equalsIgnoreCase(productType)) continue;
                // Keys are the exact type strings, so "Subscription" and "subscription" form two
                // groups even though both pass the filter. A null type forms its own group when
                // all types are kept.
                StoreProductIdsByProductType group = groups.get(productType);
                if (group == null) {
                    group = new StoreProductIdsByProductType(productType);
                    groups.put(productType, group);
                }
                // Adds straight to the list the StoreProductIdsByProductType constructor created.
                group.storeProductIdsList.add(product);
            }
        }
        // Returns a new list on each call, empty and never null when there are no products.
        return new ArrayList<>(groups.values());
    }

    /** The app item for a channel of the guide: its id, name, description and free-to-play flag, typed as a channel. */
    public static Contents createContents(se.melravel.tvepg.model.Content channel) {
        Contents contents = new Contents();
        // A guide channel without an id becomes id 0.
        contents.id = channel.getId() != null ? channel.getId().intValue() : 0;
        contents.name = channel.getName();
        contents.description = channel.getDescription();
        contents.freeToPlay = channel.isFreeToPlay();
        // Setting the type makes isChannel() true for the result.
        contents.type = TYPE_CHANNELS;
        return contents;
    }

    /**
     * Null when images or its poster is missing. getWideBannerImageUrl below follows the same
     * rule.
     */
    public String getPosterImageUrl() {
        return images != null && images.getPoster() != null ? images.getPoster().getUrl() : null;
    }

    public String getWideBannerImageUrl() {
        return images != null && images.getWideBanner() != null ? images.getWideBanner().getUrl() : null;
    }

    /** The image a Cast receiver shows: the wide banner, else the main image. */
    public String getCastImageUrl() {
        String url = getWideBannerImageUrl();
        // Falls back to the main image, then to null.
        return url != null ? url : image != null ? image.getUrl() : null;
    }

    /**
     * The image named by a layout's image template ("poster", "wide_banner"); any other template
     * gives the main image.
     */
    public String getImageByCode(String imageTemplate) {
        // A template whose image is missing falls through to the main image: "poster" on an asset
        // with no poster gives the main image's URL.
        if ("poster".equalsIgnoreCase(imageTemplate) && getPosterImageUrl() != null) return getPosterImageUrl();
        if ("wide_banner".equalsIgnoreCase(imageTemplate) && getWideBannerImageUrl() != null) return getWideBannerImageUrl();
        return image != null ? image.getUrl() : null;
    }

    /**
     * "genres | year | length min" of the details page; with onlyFirstGenre only the first genre.
     * Parts that are not set are left out.
     */
    public String getFormattedMultipleInfoFields(boolean onlyFirstGenre) {
        StringBuilder genresText = new StringBuilder();
        if (genres != null) {
            for (Genres genre : genres) {
                // Genres without a name are skipped. onlyFirstGenre therefore stops at the first
                // genre kept, not at the first entry of the list.
                if (genre == null || genre.getName() == null) continue;
                if (genresText.length() > 0) genresText.append(", ");
                genresText.append(genre.getName());
                if (onlyFirstGenre) break;
            }
        }
        // Passes true, so the age rating is appended too. Genres Drama and Crime, year 2010, 95
        // minutes and rating "15" give "Drama, Crime | 2010 | 95 min | 15". With onlyFirstGenre
        // the result is "Drama | 2010 | 95 min | 15".
        String rest = getGenrelessMultipleInfo(true);
        // With no genre text the result is the rest alone, and with neither part it is "". So no
        // stray " | " ever appears.
        if (genresText.length() == 0) return rest;
        return rest.isEmpty() ? genresText.toString() : genresText + " | " + rest;
    }

    /** "year | length min | age rating", leaving out parts that are not set. */
    public String getGenrelessMultipleInfo(boolean withAgeRating) {
        List<String> parts = new ArrayList<>();
        // A year or length of zero or less counts as not set: year 0, length 42 and no rating give
        // "42 min".
        if (productionYear > 0) parts.add(String.valueOf(productionYear));
        if (length > 0) parts.add(length + " min");
        // getAgeRatingForCountry returns "" when there is no usable rating, so an empty string
        // means the part is left out.
        if (withAgeRating && !getAgeRatingForCountry().isEmpty()) parts.add(getAgeRatingForCountry());
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (text.length() > 0) text.append(" | ");
            text.append(part);
        }
        return text.toString();
    }

    /**
     * The store products of one product type.
     */
    @Parcel
    public static class StoreProductIdsByProductType {
        protected String productType;
        /**
         * Starts empty so grouping can add to it at once. Reading from a parcel replaces it, with
         * null if a null list was written.
         */
        protected List<StoreProductIds> storeProductIdsList = new ArrayList<>();

        public StoreProductIdsByProductType() {
        }

        /**
         * Used by getStoreProductIdsByProductTypeList to open a new group for a type.
         */
        public StoreProductIdsByProductType(String productType) {
            this.productType = productType;
        }

        public String getProductType() {
            return productType;
        }

        public List<StoreProductIds> getStoreProductIdsList() {
            return storeProductIdsList;
        }
    }

    /**
     * The channel or studio an asset comes from, with its logo.
     */
    @Parcel
    public static class VideoProvider {
        /**
         * Gson fills this from "name" and imageLogo from "image_logo".
         * Contents$VideoProvider$$Parcelable writes them in that order.
         */
        @SerializedName("name")
        protected String name;

        @SerializedName("image_logo")
        protected Image imageLogo;

        public String getName() {
            return name;
        }

        public Image getImageLogo() {
            return imageLogo;
        }
    }
}
