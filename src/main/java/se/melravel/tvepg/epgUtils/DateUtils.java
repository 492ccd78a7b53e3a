package se.melravel.tvepg.epgUtils;

import android.text.format.DateFormat;

import org.joda.time.LocalDateTime;

import java.text.SimpleDateFormat;
import java.util.Locale;

import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.model.ScheduleData;

public class DateUtils {

    /** A new format each call, in the device's 12 or 24 hour setting, so callers may change its zone. */
    public static SimpleDateFormat getDeviceTimeFormat() {
        boolean is24 = EPGManager.AppContext == null || DateFormat.is24HourFormat(EPGManager.AppContext);
        return new SimpleDateFormat(is24 ? "HH:mm" : "h:mm a", new Locale(Constants.LANG));
    }

    /** The server takes Unix seconds. */
    public static String getServerTimeStamp(LocalDateTime fromDate) {
        return String.valueOf(fromDate.toDate().getTime() / 1000);
    }

    /** True while the programme is on air. */
    public static boolean isScheduleActive(ScheduleData scheduleData) {
        long now = System.currentTimeMillis() / 1000;
        return scheduleData != null && scheduleData.getStartTime() <= now && now < scheduleData.getEndTime();
    }
}
