/*
 * Describes one scheduled programme of a channel, with start and end held as Unix seconds. The
 * isLive, isPast and isFuture checks compare those bounds with the current clock truncated to
 * whole seconds. The display helper turns the same bounds into local clock times.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One programme of a channel's schedule. Start and end times are Unix times in seconds.
 */
@Parcel
public class Scheduling {
    @SerializedName("id")
    protected int id;

    @SerializedName("reminder_id")
    protected long reminderId;

    @SerializedName("channel_id")
    protected int channelId;

    @SerializedName("name")
    protected String name;

    @SerializedName("description")
    protected String description;

    @SerializedName("short_description")
    protected String shortDescription;

    @SerializedName("start_time")
    protected long startTime;

    @SerializedName("end_time")
    protected long endTime;

    @SerializedName("image")
    protected Image image;

    public Scheduling() {
    }

    public int getId() {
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

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public String getShortDescription() {
        return shortDescription;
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

    /**
     * Integer division drops the milliseconds: 1700000000999 ms gives 1700000000 s.
     */
    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    /** On air now: started and not yet ended. */
    public boolean isLive() {
        long now = nowSeconds();
        // The start is inclusive and the end exclusive: with start 100 and end 200, now=100 is
        // live and now=200 is not live but past; if start equals end, this is never true.
        return startTime <= now && now < endTime;
    }

    public boolean isPast() {
        // This is true from the end second onward, so it never overlaps isLive.
        return endTime <= nowSeconds();
    }

    public boolean isFuture() {
        // This is strictly after now, so a programme starting this very second is live, not
        // future.
        return startTime > nowSeconds();
    }

    /** Start and end as local "HH:mm - HH:mm". */
    public String getStartEndTimeWithHifen() {
        // The format uses the default locale and time zone, so the same times show different hours
        // on devices in different zones.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // Seconds are scaled to milliseconds for Date; in UTC, start 3600 and end 7200 give "01:00
        // - 02:00".
        return format.format(new Date(startTime * 1000L)) + " - " + format.format(new Date(endTime * 1000L));
    }
}
