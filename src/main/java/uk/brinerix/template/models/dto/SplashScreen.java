package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The splash screen image and how long it shows, in milliseconds.
 */
public class SplashScreen {
    @SerializedName("image")
    protected String image;

    @SerializedName("duration")
    protected int duration;

    public String getImage() {
        return image;
    }

    public int getDuration() {
        return duration;
    }
}
