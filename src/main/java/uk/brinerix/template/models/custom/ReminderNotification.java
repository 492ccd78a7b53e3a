/*
 * Carries one reminder's data, all set once in the constructor and read back through getters that
 * return the stored values unchanged. Three fields are numeric ids: reminderId is a long, while id
 * and channelId are ints.
 */
package uk.brinerix.template.models.custom;

import android.graphics.Bitmap;

/**
 * A programme reminder: the alarm's reminder id, the programme id, its channel, the texts and
 * image of the notification, and the time the alarm fires.
 */
public class ReminderNotification {
    protected long reminderId;
    protected int id;
    protected int channelId;
    protected String title;
    protected String description;
    /**
     * The Bitmap is kept by reference, and getImage returns that same object, so a caller that
     * recycles or edits it affects this reminder too.
     */
    protected Bitmap image;
    protected long startTimeMillis;
    protected boolean isLive;

    /**
     * Arguments are stored as given, with no checks. id and channelId are adjacent ints, so
     * swapping them compiles silently and yields a reminder for the wrong item.
     */
    public ReminderNotification(long reminderId, int id, int channelId, String title, String description,
                                Bitmap image, long startTimeMillis, boolean isLive) {
        this.reminderId = reminderId;
        this.id = id;
        this.channelId = channelId;
        this.title = title;
        this.description = description;
        this.image = image;
        this.startTimeMillis = startTimeMillis;
        this.isLive = isLive;
    }

    public long getReminderId() {
        return reminderId;
    }

    public int getId() {
        return id;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Bitmap getImage() {
        return image;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    /**
     * Named isLive() to match the boolean field, which follows the JavaBean getter form for
     * booleans.
     */
    public boolean isLive() {
        return isLive;
    }
}
