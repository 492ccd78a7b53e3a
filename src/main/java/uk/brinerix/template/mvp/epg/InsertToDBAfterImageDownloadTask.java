/*
 * Schedules a reminder alarm that carries a program image. execute emits one item through RxJava
 * 1, observed on the main thread, where Picasso loads the image. Whether the bitmap loads or the
 * launcher icon is used instead, the supplied intent gets it as the "bitmap" extra. The intent is
 * wrapped in a broadcast PendingIntent keyed by the reminder id, set as an RTC_WAKEUP alarm at
 * tsl, and the reminder is saved through BasePresenter's shared instance. A static list keeps each
 * Picasso target reachable until its callback runs.
 */
package uk.brinerix.template.mvp.epg;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import se.melravel.tvepg.app.EPGManager;

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.ReminderNotification;
import uk.brinerix.template.mvp.base.BasePresenter;

public class InsertToDBAfterImageDownloadTask {
    private Intent intent;
    private Context context;
    private AlarmManager alarmMgr;
    private ArrayList<Disposable> disposableList = new ArrayList<>();
    private final String TAG = getClass().getSimpleName();
    private BasePresenter presenter;
    // Picasso holds targets weakly, so pending ones are kept here until a callback runs.
    private static final ArrayList<Target> pendingTargets = new ArrayList<>();

    /**
     * The same intent object is filled in by each load, so one instance serves one reminder's
     * intent.
     */
    InsertToDBAfterImageDownloadTask(Context context, Intent intent) {

        this.context = context;
        this.alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        this.intent = intent;
        presenter = BasePresenter.getInstance();
    }

    void execute(String imageUrl, long reminderID, int channelID, int programId, String
            reminderProgramTitle, String channelName, long tsl) {

        Observer<String> observer = getImageObserver(
                imageUrl,
                reminderID,
                channelID,
                programId,
                reminderProgramTitle,
                channelName,
                tsl
        );

        Observable.just("loadImage")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private Observer<String> getImageObserver(
            final String imageUrl,
            final long reminderID,
            final int channelID,
            final int programId,
            final String reminderProgramTitle,
            final String channelName,
            final long tsl) {

        return new Observer<String>() {

            @Override
            public void onNext(String s) {

                loadImage(
                        imageUrl,
                        reminderID,
                        channelID,
                        programId,
                        reminderProgramTitle,
                        channelName,
                        tsl
                );
            }

            @Override
            public void onError(Throwable e) {

                // Only logged, so no alarm is set and no reminder is saved.
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }
        };
    }

    private void loadImage(
            String imageUrl,
            final long reminderID,
            final int channelID,
            final int programId,
            final String reminderProgramTitle,
            final String channelName,
            final long tsl) {

        Picasso.get()
                .load(imageUrl)
                .into(retain(new Target() {

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                        // Each callback removes its own target first so the static list does not
                        // keep finished targets alive.
                        pendingTargets.remove(this);

                        intent.putExtra("bitmap", bitmap);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                                context,
                                (int) reminderID,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );

                        if (alarmMgr != null) {
                            // From API 23 setExactAndAllowWhileIdle fires at tsl even in Doze;
                            // below that set is used, which the system may deliver inexactly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                                        tsl, pendingIntent);
                            } else {
                                alarmMgr.set(AlarmManager.RTC_WAKEUP, tsl, pendingIntent);
                            }
                        }

                        // The saved reminder carries the same bitmap and trigger time as the
                        // alarm's intent.
                        ReminderNotification savedNotification = new ReminderNotification(
                                reminderID,
                                channelID,
                                programId,
                                reminderProgramTitle,
                                channelName,
                                bitmap,
                                tsl,
                                true
                        );
                        presenter.addReminder(savedNotification);
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable drawable) {
                        pendingTargets.remove(this);

                        // fall back to the launcher icon when the image can't be loaded
                        Bitmap bitmapImage = BitmapFactory.decodeResource(
                                EPGManager.AppContext.getResources(),
                                R.mipmap.ic_launcher
                        );
                        intent.putExtra("bitmap", bitmapImage);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                                context, (int) reminderID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                        if (alarmMgr != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, tsl, pendingIntent);
                            } else {
                                alarmMgr.set(AlarmManager.RTC_WAKEUP, tsl, pendingIntent);
                            }
                        }

                        ReminderNotification savedNotification =
                                new ReminderNotification(
                                        reminderID,
                                        channelID,
                                        programId,
                                        reminderProgramTitle,
                                        channelName,
                                        bitmapImage,
                                        tsl,
                                        true
                                );
                        presenter.addReminder(savedNotification);
                    }

                    @Override
                    public void onPrepareLoad(Drawable drawable) {

                    }
                }));
    }

    /**
     * Adds the target before Picasso receives it, so a strong reference exists from request until
     * callback.
     */
    private static Target retain(Target target) {
        pendingTargets.add(target);
        return target;
    }

    public void detach() {
        if (disposableList != null && !disposableList.isEmpty()) {
            for (Disposable disposable : disposableList) {
                disposable.dispose();
            }
        }
    }
}
