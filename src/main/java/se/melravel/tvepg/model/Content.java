/*
 * Gson model of a guide channel. It carries the channel's name, image, stream, genres, age ratings
 * and its programmes for the requested day. Channel identity rests on id alone through equals and
 * hashCode.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A channel of the guide with its programmes for the requested day. */
public class Content {
    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private Image image;
    @SerializedName("video")
    private Video video;
    /**
     * Genre slugs drive the filter and the genre list. Channels with no genres appear only while
     * no genre is selected.
     */
    @SerializedName("genres")
    private List<Genre> genres;
    /**
     * A primitive boolean, so it is false when the JSON omits the field.
     */
    @SerializedName("free_to_play")
    private boolean freeToPlay;
    @SerializedName("age_rating")
    private List<AgeRating> ageRating;
    /**
     * May be null. The channel row then shows no programme cells.
     */
    @SerializedName("scheduling")
    private List<ScheduleData> scheduling;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Image getImage() {
        return image;
    }

    public Video getVideo() {
        return video;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public boolean isFreeToPlay() {
        return freeToPlay;
    }

    public List<AgeRating> getAgeRating() {
        return ageRating;
    }

    public List<ScheduleData> getScheduling() {
        return scheduling;
    }

    @Override
    public boolean equals(Object o) {
        // Two channels are equal only when both have the same non-null id. Other fields are
        // ignored, and a null id matches nothing.
        return o instanceof Content && id != null && id.equals(((Content) o).id);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: channels with equal ids share a hash, and a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    public static class AgeRating {
        @SerializedName("country_code")
        private String countryCode;
        /**
         * A primitive int, so it is 0 when the JSON omits the field.
         */
        @SerializedName("level")
        private int level;

        public String getCountryCode() {
            return countryCode;
        }

        public int getLevel() {
            return level;
        }
    }

    /**
     * The stream id is reached through video, then streams, then id.
     */
    public static class Video {
        @SerializedName("streams")
        private Streams streams;

        public Streams getStreams() {
            return streams;
        }
    }

    public static class Streams {
        @SerializedName("id")
        private String id;

        public String getId() {
            return id;
        }
    }
}
