/*
 * Gson model of one programme. Its start and end times are Unix seconds, which callers multiply by
 * 1000 before using them as Date milliseconds. Its reminder id is the key looked up in the
 * reminders list.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

/** One programme of a channel's schedule; times are Unix seconds. */
public class ScheduleData {
    @SerializedName("id")
    private Long id;
    /**
     * A primitive long, so it is 0 when the JSON omits the field. The guide checks whether the
     * reminders list contains this value to decide whether a reminder is set.
     */
    @SerializedName("reminder_id")
    private long reminderId;
    @SerializedName("channel_id")
    private int channelId;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    /**
     * Unix seconds, like endTime. A programme counts as on air when startTime ≤ now < endTime.
     */
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("end_time")
    private long endTime;
    @SerializedName("image")
    private Image image;

    public Long getId() {
        return id;
    }

    public long getReminderId() {
        return reminderId;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public Image getImage() {
        return image;
    }
}
