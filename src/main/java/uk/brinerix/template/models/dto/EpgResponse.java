package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Channels with their schedules, as blocks of widgets whose playlist items carry "scheduling".
 */
public class EpgResponse {
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("timestamp")
        protected long timestamp;

        @SerializedName("blocks")
        protected List<Blocks> blocks;

        public long getTimestamp() { return timestamp; }

        public List<Blocks> getBlocks() { return blocks; }
    }
}
