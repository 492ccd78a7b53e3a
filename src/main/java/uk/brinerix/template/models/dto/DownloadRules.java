package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

/**
 * Rules for offline downloads: whether subtitles are downloaded, whether a watched download is
 * deleted, and how many days a download is kept.
 */
public class DownloadRules {
    public static final int DEFAULT_MAX_PERIOD_DAYS = 30;

    @SerializedName("enabled_subtitles")
    protected boolean enabledSubtitles;

    @SerializedName("auto_delete_after_watched")
    protected boolean autoDeleteAfterWatched;

    /** Days. */
    @SerializedName("max_period")
    protected int maxPeriod;

    /** No subtitles, no auto-delete, 30 days. */
    public static DownloadRules getDownloadRulesDefaultInstance() {
        DownloadRules rules = new DownloadRules();
        rules.maxPeriod = DEFAULT_MAX_PERIOD_DAYS;
        return rules;
    }

    public boolean isEnabledSubtitles() {
        return enabledSubtitles;
    }

    public boolean isAutoDeleteAfterWatched() {
        return autoDeleteAfterWatched;
    }

    public long getMaxPeriodInMilliseconds() {
        return TimeUnit.DAYS.toMillis(maxPeriod);
    }
}
