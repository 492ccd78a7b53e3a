/*
 * Forwards every EPG screen action (watch, schedule, channel, date, genre, reminder, playback,
 * settings, loading and error display) to the single click listener held statically by EPGManager.
 * Each method looks the listener up again at call time and does nothing when none is set. Events
 * raised before a listener is registered, or after it is cleared, are therefore dropped without
 * notice.
 */
package se.melravel.tvepg.viewmodel;

import org.joda.time.LocalDateTime;

import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.Genre;
import se.melravel.tvepg.model.ScheduleData;

public abstract class EPGBaseViewModel extends BaseViewModel {
    public void onWatchNowClicked(Content content, ScheduleData scheduleData) {
        if (EPGManager.getClickListener()!=null) {
            EPGManager.getClickListener().onWatchNowClicked(content, scheduleData);
        }
    }

    public void onScheduleClicked(Content content, ScheduleData scheduleData) {
        if (EPGManager.getClickListener()!=null) {
            EPGManager.getClickListener().onScheduleClicked(content, scheduleData);
        }
    }

    public void onChannelClicked(Content content) {
        if (EPGManager.getClickListener()!=null) {
            EPGManager.getClickListener().onChannelClicked(content);
        }
    }

    public void onDateClicked(LocalDateTime date) {
        if (EPGManager.getClickListener()!=null) {
            EPGManager.getClickListener().onDateClicked(date);
        }
    }

    public void onGenreClicked(Genre genre) {
        if (EPGManager.getClickListener()!=null) {
            EPGManager.getClickListener().onGenreClicked(genre);
        }
    }

    public void onReminderClicked(Content content, ScheduleData scheduleData) {
        if (EPGManager.getClickListener()!=null) {
            EPGManager.getClickListener().onReminderClicked(content, scheduleData);
        }
    }

    /**
     * Short form that passes only the content, the schedule and the URL; the listener decides what
     * defaults apply.
     */
    public void onVideoPlayed(Content content, ScheduleData scheduleData, String url) {
        if (EPGManager.getClickListener()!=null) {
            EPGManager.getClickListener().onVideoPlayed(content, scheduleData, url);
        }
    }

    /**
     * The reload and autoplay flags go to the listener unchanged; nothing here reloads data or
     * starts playback itself.
     */
    public void onVideoPlayed(Content content, ScheduleData schedule, String liveUrl, boolean reloadData, boolean autoPlay) {
        if (EPGManager.getClickListener()!=null) {
            EPGManager.getClickListener().onVideoPlayed(content, schedule, liveUrl, reloadData, autoPlay);
        }

    }

    public void onPlayNowClicked(Content content, ScheduleData scheduleData) {
        if (EPGManager.getClickListener()!=null) {
            EPGManager.getClickListener().onPlayNowClicked(content, scheduleData);
        }
    }

    public void onSettingsClicked() {
        if (EPGManager.getClickListener()!=null) {
            EPGManager.getClickListener().onSettingsClicked();
        }
    }

    /**
     * Loading and error display also route through the click listener, so the host owns that UI
     * state, and nothing appears when no listener is set.
     */
    public void showLoading(boolean show) {
        if (EPGManager.getClickListener()!=null) {
            EPGManager.getClickListener().showLoading(show);
        }
    }

    public void showError() {
        if (EPGManager.getClickListener()!=null) {
            EPGManager.getClickListener().showError();
        }
    }

    public void onExpandPlayerClicked(Content content, ScheduleData scheduleData) {
        if (EPGManager.getClickListener()!=null) {
            EPGManager.getClickListener().onExpandPlayerClicked(content, scheduleData);
        }
    }
}
