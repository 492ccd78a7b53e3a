/*
 * Holds nine ids for the VOD player's time labels, progress bar and control icons, all with fixed
 * "player_vod_" defaults. There is no factory or setter, so a new instance carries exactly these
 * values, and only subclasses or code in this package can change a field.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

/**
 * Ids of the VOD player controls.
 */
public class PlayerVodAccessibilityIDs {
    protected String currentTime = "player_vod_current_time";
    protected String durationTime = "player_vod_duration_time";
    protected String progressBar = "player_vod_progress_bar";
    protected String progressBarIndicator = "player_vod_progress_bar_indicator";
    protected String settingsIcon = "player_vod_settings_icon";
    protected String forwardIcon = "player_vod_forward_icon";
    protected String rewindIcon = "player_vod_rewind_icon";
    protected String nextVideoIcon = "player_vod_next_video_icon";
    protected String previousVideoIcon = "player_vod_previous_video_icon";

    /**
     * Nothing to set up: the field initialisers run before this empty body.
     */
    public PlayerVodAccessibilityIDs() {
    }

    /**
     * Returns the field as it stands, so a value changed by a subclass shows here.
     */
    public String getCurrentTime() {
        return currentTime;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public String getProgressBar() {
        return progressBar;
    }

    public String getProgressBarIndicator() {
        return progressBarIndicator;
    }

    public String getSettingsIcon() {
        return settingsIcon;
    }

    public String getForwardIcon() {
        return forwardIcon;
    }

    public String getRewindIcon() {
        return rewindIcon;
    }

    public String getNextVideoIcon() {
        return nextVideoIcon;
    }

    public String getPreviousVideoIcon() {
        return previousVideoIcon;
    }
}
