/*
 * Gson model of one channel's programmes for a day, keyed by channel id.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A channel's schedule for one day. */
public class Schedule {
    @SerializedName("channel_id")
    private long channelId;
    @SerializedName("scheduling")
    private List<ScheduleData> scheduling;

    public List<ScheduleData> getScheduling() {
        return scheduling;
    }
}
