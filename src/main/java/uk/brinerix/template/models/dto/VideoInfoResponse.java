/*
 * Gson maps the response onto Data, which holds the video stream, screen details and a download
 * expiration time kept as raw JSON text. isSameVideoId passes the check down through Data to the
 * VideoInfo stream.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

public class VideoInfoResponse {

    @SerializedName("data")
    protected Data data;

    @Nullable
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Both data and its stream must be non-null here; the call dereferences them directly and
     * throws a NullPointerException otherwise.
     */
    public boolean isSameVideoId(String videoId) {
        return data.isSameVideoId(videoId);
    }

    public static class Data {
        @SerializedName("stream")
        protected VideoInfo stream;

        @Nullable
        public VideoInfo getStream() {
            return stream;
        }

        public void setStream(VideoInfo stream) {
            this.stream = stream;
        }

        @SerializedName("screen")
        protected Screen screen;

        @Nullable
        public Screen getScreen() {
            return screen;
        }

        public void setScreen(Screen screen) {
            this.screen = screen;
        }

        /**
         * Stored exactly as the JSON string; nothing here parses or checks it as a time.
         */
        @SerializedName("download_expiration_time")
        protected String downloadExpirationTime;

        public String getDownloadExpirationTime() {
            return downloadExpirationTime;
        }

        public void setDownloadExpirationTime(String downloadExpirationTime) {
            this.downloadExpirationTime = downloadExpirationTime;
        }

        public boolean isSameVideoId(String videoId) {
            return stream.isSameVideoId(videoId);
        }
    }
}
