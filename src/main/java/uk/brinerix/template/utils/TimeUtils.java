/*
 * Static helpers that turn millisecond durations into padded clock strings or per-unit TextView
 * text, format dates with fixed, caller-given or device patterns, and schedule a callback aligned
 * to minute boundaries. Duration methods split millis into days, hours, minutes and seconds using
 * integer division and modulo. Calendar and long overloads all funnel into the Date overload of
 * formatDateTimeWithPattern. The device-pattern formatters read the system pattern through the App
 * instance's context, so App must be initialised before they are called.
 */
package uk.brinerix.template.utils;

import android.text.format.DateFormat;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import se.melravel.tvepg.epgUtils.Constants;

import uk.brinerix.template.App;

public class TimeUtils {
    /**
     * Minutes and seconds always appear, hours only when non-zero, days only when at least one;
     * 3,725,000 ms gives "01:02:05" and 90,061,000 ms gives "1 day and 01:01:01", with partial
     * seconds truncated.
     */
    public static String convertMillisecondsToProgressFormat(long millis) {
        String testReturn = "";
        int seconds = (int) (millis / 1000) % 60;
        int minutes = (int) ((millis / 60000) % 60);
        int hours = (int) ((millis / 3600000) % 24);
        int days = (int) (millis / 86400000);
        if (days > 0) {
            testReturn = "" + (days > 1 ? days + " days and " : days + " day and ") + (hours >= 10 ? hours : ("0" + hours)) + ":" + (minutes >= 10 ? minutes : ("0" + minutes)) + ":" + (seconds >= 10 ? seconds : ("0" + seconds));
        } else if(hours > 0) {
            testReturn = "" + (hours >= 10 ? hours : ("0" + hours)) + ":" + (minutes >= 10 ? minutes : ("0" + minutes)) + ":" + (seconds >= 10 ? seconds : ("0" + seconds));
        } else {
            testReturn = "" + (minutes >= 10 ? minutes : ("0" + minutes)) + ":" + (seconds >= 10 ? seconds : ("0" + seconds));
        }
        return testReturn;
    }

    public static String convertMillisecondsToProgressFormatWith3(long millis, boolean showWhenNull) {
        String testReturn = "";

        // Negative input is clamped so the output never carries minus signs.
        if (millis < 0) {
            millis = 0;
        }
        millis += 500; //This adds 0.5 seconds to get proper rounding up to the next second. Important

        // With the half-second offset, 59,600 ms becomes 60,100 and shows "01:00", while 59,400 ms
        // still shows "00:59".
        int seconds = (int) (millis / 1000) % 60;
        int minutes = (int) ((millis / 60000) % 60);
        int hours = (int) ((millis / 3600000) % 24);
        int days = (int) (millis / 86400000);
        if (days > 0) {
            testReturn = "" + (days > 1 ? days + " days and " : days + " day and ") + (hours >= 10 ? hours : ("0" + hours)) + ":" + (minutes >= 10 ? minutes : ("0" + minutes)) + ":" + (seconds >= 10 ? seconds : ("0" + seconds));
        } else {
            // Below one day, showWhenNull forces a zero hours field ("00:04:10"); otherwise hours
            // appear only when non-zero ("04:10").
            testReturn = testReturn
                    + (showWhenNull ? (hours >= 10 ? hours : ("0" + hours)) + ":" : (hours != 0 ? (hours >= 10 ? hours : ("0" + hours)) + ":" : ""))
                    + (minutes >= 10 ? minutes : ("0" + minutes)) + ":" + (seconds >= 10 ? seconds : ("0" + seconds));
        }

        return testReturn;
    }

    /**Subtract two dates
     * @param firstDate, a date bigger than pastDate
     * @param pastDate, the smaller date
     * @return the diff between two dates
     */
    public static long subtractDates(Date firstDate, Date pastDate) {
        // Negative when firstDate is earlier than pastDate; nothing here enforces the documented
        // order.
        return (firstDate.getTime() - pastDate.getTime());
    }


    /**
     * Every unit, days included, is padded to two digits in its own view, so 93,784,000 ms sets
     * 01, 02, 03, 04; as with any TextView update, call it on the UI thread.
     */
    public static void convertMillisecondsToCountDownFormat(long millisUntilFinished, TextView daysTV, TextView hoursTV, TextView minutesTV, TextView secondsTV) {
        int seconds = (int) (millisUntilFinished / 1000) % 60;
        int minutes = (int) ((millisUntilFinished / 60000) % 60);
        int hours = (int) ((millisUntilFinished / 3600000) % 24);
        int days = (int) (millisUntilFinished / 86400000);

        daysTV.setText(days >= 10 ? String.valueOf(days) : ("0" + days));
        hoursTV.setText(hours >= 10 ? String.valueOf(hours) : ("0" + hours));
        minutesTV.setText(minutes >= 10 ? String.valueOf(minutes) : ("0" + minutes));
        secondsTV.setText(seconds >= 10 ? String.valueOf(seconds) : ("0" + seconds));
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1, and the year is shown as its offset from 2000
     * with no padding, so 5 March 2024 becomes "5/3/24".
     */
    public static String convertDateToDisplayFormat(Calendar cal) {
        String toReturn = "";
        toReturn += cal.get(Calendar.DAY_OF_MONTH) + "/";
        toReturn += (cal.get(Calendar.MONTH)+1) + "/";
        toReturn += Integer.toString(cal.get(Calendar.YEAR) - 2000);
        return toReturn;
    }

    public static String convertDateToDisplayFormat(Date d) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        return convertDateToDisplayFormat(cal);
    }

    public static String formatDateAndTimeNow() {
        return formatDateAndTime(Calendar.getInstance(TimeZone.getDefault()));
    }

    public static String formatDateAndTime(Calendar calendar) {
        return formatDateAndTime(calendar.getTime());
    }

    public static String formatDateAndTime(Date date) {
        return formatDateTimeWithPattern(date, "dd MMM HH:mm");
    }

    public static String formatDateTimeWithPattern(long timestamp,
                                                   String format) {
        return formatDateTimeWithPattern(new Date(timestamp), format);
    }

    public static String formatDateTimeWithPattern(Calendar calendar,
                                                   String format) {
        return formatDateTimeWithPattern(calendar.getTime(), format);
    }

    public static String formatDateTimeWithPattern(Date date,
                                                   String format) {
        // A fresh formatter is built per call, so no formatter state is shared between callers; an
        // invalid pattern throws IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(format,
                Locale.getDefault());
        return sdf.format(date);
    }

    public static Disposable onEachMinuteChanged(Consumer<Long> consumerAction) {
        // The first tick waits out the current minute (at 14:30:45 the delay is 15 s; at exactly
        // :00 it is a full 60 s), then repeats every 60 s with counts from 0. Values reach the
        // consumer on the Android main thread, and the caller must dispose the returned Disposable
        // to stop the ticks.
        return Observable.interval(60 - Calendar.getInstance(TimeZone.getDefault()).get(Calendar.SECOND), 60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(consumerAction);
    }

    public static String getMillisecsToDDMMYY(long millis, String separator) {
        SimpleDateFormat format = new SimpleDateFormat("dd"+separator+"MM"+separator+"yyyy", new Locale(Constants.LANG));
        return format.format(new Date(millis));
    }

    public static String getTimeFormated(long millis) {
        SimpleDateFormat format = getDeviceTimeFormat();
        return format.format(new Date(millis));
    }

    public static String getDateFormated(long millis) {
        SimpleDateFormat format = getDeviceDateFormat();
        return format.format(new Date(millis));
    }

    /**
     * The system time format is read on every call, so a change to the 12/24-hour setting shows up
     * on the next call, while output uses the Constants.LANG locale.
     */
    public  static SimpleDateFormat getDeviceTimeFormat()
    {
        // format flags => h - hh or H - HH
        String pattern = ((SimpleDateFormat)DateFormat.getTimeFormat(App.getInstance().getApplicationContext())).toLocalizedPattern();
        SimpleDateFormat format = new SimpleDateFormat(pattern, new Locale(Constants.LANG));
        return format;
    }

    public  static SimpleDateFormat getDeviceDateFormat()
    {
        // uses the device's date pattern with the app's language
        String pattern = ((SimpleDateFormat)DateFormat.getDateFormat(App.getInstance().getApplicationContext())).toLocalizedPattern();
        SimpleDateFormat format = new SimpleDateFormat(pattern, new Locale(Constants.LANG));
        return format;
    }

    public static int convertToSeconds(long timeInMills) {
        try {
            // Truncates toward zero: 1,999 ms gives 1 and -1,500 ms gives -1.
            return (int) (timeInMills / 1000);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
