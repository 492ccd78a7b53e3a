package uk.brinerix.template.mvp.livetv;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;

/** Schedule and paging helpers shared by the live TV screens and the live players. */
public class LiveTvUtils {

    private static int selectedChannelPosition;

    public static int getSelectedChannelPosition() {
        return selectedChannelPosition;
    }

    public static void setSelectedChannelPosition(int position) {
        selectedChannelPosition = position;
    }

    /** The programme on air now, or null. */
    public static Scheduling getCurrentSchedule(List<Scheduling> schedules) {
        if (schedules != null) {
            for (Scheduling scheduling : schedules) {
                if (scheduling.isLive())
                    return scheduling;
            }
        }
        return null;
    }

    /** The programme on air now and the one after it, as far as the list has them. */
    public static List<Scheduling> getCurrentAndNextSchedule(List<Scheduling> schedules) {
        List<Scheduling> result = new ArrayList<>();
        if (schedules == null)
            return result;
        for (int i = 0; i < schedules.size(); i++) {
            if (schedules.get(i).isLive()) {
                result.add(schedules.get(i));
                if (i + 1 < schedules.size())
                    result.add(schedules.get(i + 1));
                break;
            }
        }
        return result;
    }

    /** Percentage of the programme already shown. */
    public static int getProgress(Scheduling scheduling) {
        if (scheduling == null || scheduling.getEndTime() <= scheduling.getStartTime())
            return 0;
        long now = System.currentTimeMillis() / 1000;
        long elapsed = Math.max(0, Math.min(now, scheduling.getEndTime()) - scheduling.getStartTime());
        return (int) (elapsed * 100 / (scheduling.getEndTime() - scheduling.getStartTime()));
    }

    public static String getTimeInfo(Scheduling scheduling) {
        return scheduling == null ? "" : scheduling.getStartEndTimeWithHifen();
    }

    public static String getTimeInfo(Scheduling scheduling, BasePresenter presenter) {
        return getTimeInfo(scheduling);
    }

    /** Minutes left of the programme, e.g. "25 min". */
    public static String getDuration(Scheduling scheduling, BasePresenter presenter, Context context) {
        if (scheduling == null)
            return "";
        long left = Math.max(0, scheduling.getEndTime() - System.currentTimeMillis() / 1000);
        return (left + 59) / 60 + " " + context.getString(R.string.duration_minutes_short_3);
    }

    /** "On now" above the current programme, "Up next" above the following one. */
    public static void setOnNowLabel(TextView view, boolean onNow, BasePresenter presenter) {
        String key = view.getContext().getString(onNow ? R.string.on_now : R.string.live_up_next);
        view.setText(presenter != null ? presenter.loadString(key) : key);
    }

    /** The value of a query parameter ("page=") in a next-page link, or null. */
    public static String getStringFromUrl(String url, String key) {
        if (url == null)
            return null;
        int start = url.indexOf(key);
        if (start < 0)
            return null;
        start += key.length();
        int end = url.indexOf('&', start);
        return end < 0 ? url.substring(start) : url.substring(start, end);
    }

    public static long getLongFromUrl(String url, String key) {
        String value = getStringFromUrl(url, key);
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
