/*
 * Gson model of one EPG page. The nesting runs data, then blocks, then widgets (under the JSON key
 * "content"), then playlist, and the playlist holds the channels and the pagination link. The
 * guide reads the channels from the first widget of the first block.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** An EPG page: one block whose first widget's playlist holds the channels and a next-page link. */
public class Result {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Has no getter, so nothing outside this class reads it.
         */
        @SerializedName("timestamp")
        private long timestamp;
        @SerializedName("blocks")
        private List<Block> blocks;

        public List<Block> getBlocks() {
            return blocks;
        }
    }

    public static class Block {
        /**
         * The JSON key is "content", but it holds the block's widgets.
         */
        @SerializedName("content")
        private List<Widget> widgets;

        public List<Widget> getWidgets() {
            return widgets;
        }
    }

    public static class Widget {
        @SerializedName("layout")
        private WidgetLayout layout;
        @SerializedName("playlist")
        private Playlist playlist;

        public WidgetLayout getLayout() {
            return layout;
        }

        public Playlist getPlaylist() {
            return playlist;
        }
    }

    public static class WidgetLayout {
        @SerializedName("layout_type")
        private String type;

        public String getType() {
            return type;
        }
    }

    public static class Playlist {
        @SerializedName("contents")
        private List<Content> contents;
        @SerializedName("pagination")
        private Pagination pagination;

        public List<Content> getContents() {
            return contents;
        }

        public Pagination getPagination() {
            return pagination;
        }

        /**
         * The only setter in the model, so a playlist's pagination link can be replaced after
         * parsing.
         */
        public void setPagination(Pagination pagination) {
            this.pagination = pagination;
        }
    }

    public static class Pagination {
        @SerializedName("url")
        private Url url;

        public Url getUrl() {
            return url;
        }
    }

    public static class Url {
        /**
         * The link to the next page, kept as a raw string.
         */
        @SerializedName("next")
        private String next;

        public String getNext() {
            return next;
        }
    }
}
