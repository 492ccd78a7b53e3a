/*
 * Wraps the status of one live event under a "data" key, parsed by Gson: the event status text and
 * the asset id it belongs to.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The status of a live event ("waiting", "live", "finished", ...).
 */
public class LiveEventStatusResponse {
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("event_status")
        protected String eventStatus;

        @SerializedName("asset_id")
        protected int assetId;

        public String getEventStatus() { return eventStatus; }

        public int getAssetId() { return assetId; }
    }
}
