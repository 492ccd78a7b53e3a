/*
 * Runs a full-screen live TV player fragment and leaves subclasses to supply the channel list, the
 * current channel, the player layout and the control handling. onCreate saves the host activity's
 * system UI flags and app bar elevation and sets up the presenter and bookmarks observer. Outside
 * picture-in-picture, onResume makes the toolbar transparent, goes full screen and starts the
 * player, and onPause puts back the saved look and orientation and tears the player down. A
 * channel change runs from the presenter's entitlement result through an optional Wi-Fi-only
 * dialog into handleParental, which either shows a PIN popup or calls onPinCheck(true, null) at
 * once. controlsHandler carries both the auto-hide timer for the controls and the delayed switch
 * to landscape.
 */
package uk.brinerix.template.mvp.liveplayer.players;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.LiveTvDChannelAdapter;
import uk.brinerix.template.adapters.LiveTvGridAdapter;
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.callbacks.LoadingCallback;
import uk.brinerix.template.managers.Bookmarkable;
import uk.brinerix.template.managers.BookmarksObserver;
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs;
import uk.brinerix.template.models.custom.ReminderNotification;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.epg.NotificationsAlarmReceiver;
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment;
import uk.brinerix.template.mvp.livetv.LiveTvPresenter;
import uk.brinerix.template.mvp.livetv.LiveTvView;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

public abstract class BaseLivePlayerFragment extends AppVideoFeaturesFragment implements
        PlayerFirebaseAnalyticsDataView,
        LiveTvView, View.OnClickListener, Bookmarkable, LiveTvDChannelAdapter.OnLiveDChannelItemClickListener,
        OnItemClickedListener, OnLoadMoreListener {
    public static final long ONE_SECOND = 1000;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, and
     * removeCallbacks on this instance cancels both runnables posted to it.
     */
    protected Handler controlsHandler = new Handler();
    /**
     * Only a default, because onCreate always overwrites it with 3000 ms or 60000 ms depending on
     * touch exploration.
     */
    protected long controlsTimeout = DateUtils.SECOND_IN_MILLIS * 3;

    /**
     * previousUiVisibility is captured in onCreate and written back in onPause. channelId becomes
     * -2 when arguments exist without ARG_CHANNEL, and stays 0 when there are no arguments.
     */
    protected int previousUiVisibility, channelId;
    protected float previousElevation;

    protected LiveTvPresenter presenter;
    protected BookmarksObserver bookmarksObserver;

    protected MultiPlayerView playerView;

    /**
     * Hands every scroll of any RecyclerView this listener is attached to on to the subclass hook
     * onRecyclerScrolled.
     */
    protected RecyclerView.OnScrollListener recyclerOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            onRecyclerScrolled();
        }
    };
    protected Options menuOption;
    /**
     * Created in onStart only when null, and disposed and nulled in onStop, so each start/stop
     * cycle holds at most one subscription.
     */
    protected Disposable uiHandler;

    protected Contents currentChannel;

    protected ActivityCallbacks activityCallbacks;
    /**
     * Starts as an empty popup so displayPinPopup can call isShowing without a null check. Each
     * PIN popup then replaces it.
     */
    protected PopupWindow popupWindow = new PopupWindow();

    // wifi connectivity
    protected boolean isShowingWifiPopup;
    private boolean wasConnectedToWifi;

    /**
     * Holds the last toast shown so the next message cancels it instead of queueing behind it.
     */
    private Toast toast;
    protected EpgResponse.Data epgData;
    protected EpgResponse.Data onNowData;
    protected final List<Scheduling> programsList = new ArrayList<>();
    /**
     * The channel id that onEntitlements looks up in getChannelList. -1 matches no channel unless
     * the list holds that id.
     */
    protected int nextChannelId = -1;
    /**
     * Fetched again from the subclass on every onResume. It is null until the first resume, and
     * restartControlsTimer posts whatever instance is current.
     */
    protected Runnable hideControlsRunnable;
    /**
     * Kept as a final field so onPause can remove this exact instance if the fragment pauses
     * within the 2 s delay.
     */
    private final Runnable landscapeRunnable = () -> {
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // MenuItem.setContentDescription only exists from API 26, so older devices just hide the
        // search item.
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem item = menu.findItem(R.id.search);
        if (item != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                item.setContentDescription(getString(R.string.appium_all_views_search_icon));
            }
            item.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu selection, including home/up, is treated as back navigation. Returning false
        // reports the item as not consumed.
        getActivity().onBackPressed();
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            menuOption = Parcels.unwrap(args.getParcelable("ARG_OPTION"));
            // The -2 default tells a missing channel argument apart from the -1 that nextChannelId
            // uses.
            channelId = args.getInt("ARG_CHANNEL", -2);
        }

        // Saved so onPause can restore it. It falls back to 0 when the activity has no app bar.
        previousElevation = getActivity().findViewById(R.id.app_bar_layout) != null ? getActivity().findViewById(R.id.app_bar_layout).getElevation() : 0;
        previousUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility();
        // Stays null when the host does not implement ActivityCallbacks, and every use below
        // checks for null.
        activityCallbacks = getActivity() instanceof ActivityCallbacks ? (ActivityCallbacks) getActivity() : null;
        presenter = new LiveTvPresenter(this, new CmsRepositoryImpl());

        // controls timeout is defined also by the accessibility features enabled
        AccessibilityManager am = (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        boolean isTalkBackEnabled = am != null && am.isTouchExplorationEnabled();
        // With touch exploration on, controls stay visible for 60000 ms rather than 3000 ms, which
        // gives screen reader users time to reach them.
        controlsTimeout = DateUtils.SECOND_IN_MILLIS * (isTalkBackEnabled ? 60 : 3);

        bookmarksObserver = new BookmarksObserver(getLifecycle(), presenter, true, false);
        // The observer follows this fragment's lifecycle, so bookmark handling starts and stops
        // with it.
        getLifecycle().addObserver(bookmarksObserver);
    }

    /**
     * Not a Fragment override. It reapplies the full-screen flags on every call, whatever the
     * value of hasFocus.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        LivePlayerFragment.goFullScreen(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched before anything can post it, so onPlayerReady's restartControlsTimer schedules
        // the current runnable.
        hideControlsRunnable = getHideControlsRunnable();

        // isInPictureInPictureMode needs API 24. In picture-in-picture the whole setup is skipped,
        // so the small window keeps its layout and playback carries on untouched.
        if (getActivity() != null && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getActivity().isInPictureInPictureMode())) {

            // Forces sensor landscape 2 s after resume. onPause cancels it if the user leaves
            // first.
            controlsHandler.postDelayed(landscapeRunnable, 2000L);

            setHasOptionsMenu(true);
            getActivity().findViewById(R.id.app_bar_layout).setElevation(0.1f);
            // The same transparent color goes to the toolbar, the app bar and the action bar, so
            // no band of the theme color shows over the video.
            int color = getResources().getColor(R.color.transparent);
            getActivity().findViewById(se.melravel.tvepg.R.id.toolbar).setBackgroundColor(color);
            getActivity().findViewById(R.id.app_bar_layout).setBackgroundColor(color);

            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
                actionBar.setBackgroundDrawable(new ColorDrawable(color));
            }

            // Toolbar taps go to this fragment's abstract onClick.
            getActivity().findViewById(se.melravel.tvepg.R.id.toolbar).setOnClickListener(this);

            if (activityCallbacks != null) {
                activityCallbacks.setToolbarTitle(null, null, false, false, null);
            }

            LivePlayerFragment.goFullScreen(getActivity());

            // set the previously selected menu on the home activity as selected
            if (menuOption != null && activityCallbacks != null) {
                activityCallbacks.selectMenu(menuOption.getId());
            }

            // In Wi-Fi-only mode without Wi-Fi, the player is neither created nor resumed until
            // the user confirms in the dialog.
            if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
                displayWifiOnlyAlert(getActivity());
            } else {
                initPlayer();
                if (playerView != null) {
                    playerView.resume();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (uiHandler == null) {
            uiHandler = getUpdateUiDisposable();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (uiHandler != null && !uiHandler.isDisposed()) {
            // Nulling the field lets the next onStart build a new disposable, because a disposed
            // one cannot restart.
            uiHandler.dispose();
            uiHandler = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        controlsHandler.removeCallbacks(landscapeRunnable);
        // showHideControllers(true) ends up in toggleUiVisibility(true), so the controls are
        // hidden before the fragment leaves the screen.
        showHideControllers(true);

        // The same picture-in-picture check as onResume. In picture-in-picture nothing is restored
        // and the player is neither paused nor destroyed.
        if (getActivity() != null && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getActivity().isInPictureInPictureMode())) {
            // Tablets go back to sensor landscape and phones to sensor portrait.
            getActivity().setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

            int color = getResources().getColor(R.color.mainColor);
            if (getActivity().findViewById(se.melravel.tvepg.R.id.toolbar) != null) {
                getActivity().findViewById(se.melravel.tvepg.R.id.toolbar).setBackgroundColor(color);
            }
            if (getActivity().findViewById(R.id.app_bar_layout) != null) {
                getActivity().findViewById(R.id.app_bar_layout).setBackgroundColor(color);
            }

            if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
                actionBar.setBackgroundDrawable(new ColorDrawable(color));
                // With the "home_c" menu orientation the action bar stays hidden and home/up is
                // turned off. Any other orientation shows it again.
                if (presenter != null && presenter.getAppSettings().getMenuOrientation().equalsIgnoreCase("home_c")) {
                    actionBar.setDisplayShowHomeEnabled(false);
                    actionBar.setDisplayHomeAsUpEnabled(false);
                } else {
                    actionBar.show();
                }
            }
            // Puts back the flags captured in onCreate, which undoes goFullScreen.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(previousUiVisibility);

            if (getActivity().findViewById(R.id.app_bar_layout) != null) {
                getActivity().findViewById(R.id.app_bar_layout).setElevation(previousElevation);
            }
            if (playerView != null) {
                playerView.pause();
                // The player is destroyed on every non-picture-in-picture pause. onResume calls
                // initPlayer again to rebuild it.
                playerView.destroy();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }

        if (playerView != null) {
            playerView.destroy();
        }

        // Reports the current channel id to the target fragment under "ARG_REQUEST_DATA" with
        // RESULT_OK, so the caller can follow the channel the user ended on.
        if (getTargetFragment() != null) {
            Intent intent = new Intent();
            intent.putExtra("ARG_REQUEST_DATA", getCurrentChannel().getId());
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
    }

    /**
     * The default dialog: confirming starts and resumes the player, while declining leaves it
     * uncreated.
     */
    private void displayWifiOnlyAlert(Context context) {
        displayWifiOnlyAlert(context, view -> {
            // fall back to player and try again to play
            initPlayer();
            if (playerView != null) {
                playerView.resume();
            }
        }, view -> {
            // do nothing
        });
    }

    /**
     * isShowingWifiPopup stays true until either button runs. Either listener may be null, as
     * onEntitlements passes null for the negative one.
     */
    private void displayWifiOnlyAlert(Context context, View.OnClickListener positiveClickListener, View.OnClickListener negativeClickListener) {
        isShowingWifiPopup = true;
        PopupUtils.displayAlertDialog(context, presenter.loadString(context.getResources().getString(R.string.wifi_only_key)),
                presenter.loadString(context.getResources().getString(R.string.wifi_only_error)),
                presenter.loadString(context.getResources().getString(R.string.continue_watching)),
                presenter.loadString(context.getResources().getString(R.string.back)), view -> {
                    isShowingWifiPopup = false;
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(view);
                    }
                }, view -> {
                    isShowingWifiPopup = false;
                    if (negativeClickListener != null) {
                        negativeClickListener.onClick(view);
                    }
                }, true);
        // Full screen is reapplied after the dialog opens.
        LivePlayerFragment.goFullScreen(getActivity());
    }

    /**
     * Any showing popup is dismissed first, so at most one PIN popup exists. The entered PIN goes
     * to presenter.checkParentalPin, and dismissing the popup navigates back out of the player.
     */
    protected void displayPinPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        popupWindow = PopupUtils.displayInsertPinPopup(getActivity(), loadStringFromId(R.string.insert_pin_key),
                loadStringFromId(R.string.pin_key), loadStringFromId(R.string.confirm),
                loadStringFromId(R.string.cancel), loadStringFromId(R.string.pin_length_wrong_key), new PopupUtils.ParentalPinPopupCallbacks() {
                    @Override
                    public void onPinInserted(String pin) {
                        presenter.checkParentalPin(pin);
                    }

                    @Override
                    public void onPopupDismiss() {
                        if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
                }, ParentalControlPopupAccessibilityIDs.Companion.createAccessibilityIDs(PlaybackPinParentalControlAccessibilityIDs.Companion.createAccessibilityIDs(getContext())));

        LivePlayerFragment.goFullScreen(getActivity());
    }

    /**
     * Cancel-then-post keeps a single pending hide, so each call pushes the hide controlsTimeout
     * ms into the future.
     */
    protected void restartControlsTimer() {
        cancelControlsTimer();
        controlsHandler.postDelayed(hideControlsRunnable, controlsTimeout);
    }

    protected void cancelControlsTimer() {
        controlsHandler.removeCallbacks(hideControlsRunnable);
    }

    protected void showHideControllers(boolean hide) {
        toggleUiVisibility(hide);
    }

    protected String loadStringFromId(int stringId) {
        // The resolved resource text is used as the key for presenter.loadString, which returns
        // the string that is actually displayed.
        return presenter.loadString(getString(stringId));
    }

    protected void showToastMessage(String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    protected abstract List<Contents> getChannelList();

    protected abstract Runnable getHideControlsRunnable();

    protected abstract void onRecyclerScrolled();

    /**
     * Does nothing until a subclass sets playerView. This fragment is passed as both of the first
     * two arguments.
     */
    protected void initPlayer() {
        if (playerView != null) {
            playerView.createPlayerView(this, this, getPlayerFirebaseAnalyticsData());
        }
    }

    @Override
    public abstract void onChannelItemClicked(Contents data, int position);

    @Override
    public abstract void onItemClicked(BasicWidget basicWidget, String playlistId, int position, Contents contents);

    @Override
    public void onVideoEnded() {

    }

    protected abstract Disposable getUpdateUiDisposable();

    protected abstract void toggleUiVisibility(boolean hidden);

    protected abstract Layout getPlayerLayout();

    /**
     * Free-to-play content and parental settings whose id is 0 skip the check. Otherwise the first
     * age rating whose country matches the user's setting decides, and with no match the content
     * counts as restricted. For example, with setting GB level 12 and ratings [US 10, GB 15], GB
     * matches and 15 > 12, so it is restricted. With ratings [US 10] nothing matches, so it is
     * also restricted.
     */
    protected void handleParental(Contents c) {
        // parental control is skipped if the asset is free
        if (!c.isFreeToPlay() && presenter.hasParentalControlsActive() && presenter.getUserInfo().getParentalControls().getSetting().getId() != 0) {
            AccountInfoResponse.Setting setting = presenter.getUserInfo().getParentalControls().getSetting();

            boolean isRestricted = true;
            for (AgeRating rating : c.getAgeRating()) {
                // find first to match. if none available, pin will be requested,
                // if found, according to user settings, will decide if pin should be requested
                if (rating.getCountryCode().equals(setting.getCountryCode())) {
                    isRestricted = rating.getLevel() > setting.getLevel();
                    break;
                }
            }

            // A PIN already entered lets restricted content through. Otherwise the popup is shown
            // and onPinCheck waits for the presenter's answer.
            if (isRestricted && !AppUtils.hasInsertedParentalPin()) {
                displayPinPopup();
                return;
            }
        }

        // Reached for unrestricted content or an earlier PIN, and reports success with no error
        // message.
        onPinCheck(true, null);
    }

    /**
     * When no intent is given, it defaults to NotificationsAlarmReceiver. The reminder is still
     * stored through the presenter when alarmManager is null, in which case no alarm is set.
     */
    protected void addReminderNotification(ReminderNotification item, Intent intent, AlarmManager alarmManager) {
        if (intent == null) {
            intent = new Intent(getActivity(), NotificationsAlarmReceiver.class);
        }
        intent.putExtra("title", item.getTitle());
        intent.putExtra("description", item.getDescription());
        intent.putExtra("reminderId", item.getReminderId());
        intent.putExtra("channelId", item.getChannelId());
        intent.putExtra("isLive", item.isLive());
        intent.putExtra("id", item.getId());
        intent.putExtra("bitmap", item.getImage());

        if (alarmManager != null) {
            // item.getId() is the request code and FLAG_UPDATE_CURRENT is set, so a second
            // reminder with the same id replaces the extras of the existing PendingIntent rather
            // than adding a new alarm.
            PendingIntent sender = PendingIntent.getBroadcast(getActivity(), item.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // RTC_WAKEUP reads the start time as wall-clock epoch milliseconds and wakes the
            // device. From API 19, set() may deliver the alarm inexactly.
            alarmManager.set(AlarmManager.RTC_WAKEUP, item.getStartTimeMillis(), sender);
        }

        presenter.addReminder(item);
    }

    protected abstract Contents getCurrentChannel();

    protected int getCurrentContentPosition() {
        // Matches by id against the current channel. While getCurrentChannel() is null the
        // predicate never matches.
        return ListUtils.indexOf(getChannelList(), item -> getCurrentChannel() != null
                && item.getId() == getCurrentChannel().getId());
    }

    /**
     * Runs once playback can start: it hides the loading indicator, starts the auto-hide countdown
     * for the controls and reapplies full screen.
     */
    @Override
    public void onPlayerReady(boolean wasInPiMode) {
        displayLoading(false);
        restartControlsTimer();
        LivePlayerFragment.goFullScreen(getActivity());
    }

    @Override
    public void onBuffering() {
        displayLoading(true);
    }

    /**
     * The message is ignored and playback is simply resumed.
     */
    @Override
    public void onPlayerError(String message) {
        if (playerView != null) {
            playerView.resume();
        }
    }


    @Override
    public void onAssetChanged() {
        Bookmarkable.super.onAssetChanged();
    }

    @Override
    public void onNewAsset() {
        Bookmarkable.super.onNewAsset();
    }

    @Override
    public void onPlayerInitialized() {

    }

    @Override
    public void onAdBreakEnded() {

    }

    @Override
    public void onAdBreakStarted() {

    }

    @Override
    public void updateOptions(ArrayList<VideoSettings> subtitlesOptions, ArrayList<VideoSettings> audioOptions, ArrayList<VideoSettings> qualityVideoOptions) {

    }

    @Override
    public void showTapToCast() {

    }

    @Override
    public void onCastSessionStarted() {

    }

    @Override
    public void onCastSessionEnded() {

    }

    @Override
    public void onCastStreamLoading() {

    }

    @Override
    public void onCastStreamLoaded() {

    }

    @Override
    public void onAdMarkerListLoaded(List<Long> adBreaksTimeMs, List<Integer> adPositions) {

    }

    @Override
    public void displayContent(EpgResponse.Data epgData) {
        // The single-argument form passes no on-now data to the subclass implementation.
        displayContent(epgData, null);
    }

    @Override
    public abstract void displayContent(EpgResponse.Data epgData, EpgResponse.Data onNowChannels);

    @Override
    public void displayNoContent() {

    }

    @Override
    public void displayLoadMoreItems(LiveTvGridAdapter adapter, EpgResponse epg) {

    }

    /**
     * Building the widget with an empty list and clearing a grid's next page URL stops any further
     * paging requests.
     */
    @Override
    public void displayNoMoreAssetsForPlaylist(BasicWidget playlistWidget) {
        playlistWidget.setVideoFeaturesView(this);
        playlistWidget.addItems(new ArrayList<>());
        playlistWidget.build();

        if (playlistWidget instanceof GridCarousel) {
            ((GridCarousel) playlistWidget).setNextPageUrl(null);
        }
    }

    /**
     * Appends the page's contents and, for grids, keeps nextPageUrl so the next loadMore fetches
     * the page after it.
     */
    @Override
    public void displayPlaylistPage(BasicWidget childWidget, Playlist playlist, String nextPageUrl) {
        childWidget.setVideoFeaturesView(this);
        childWidget.addItems(playlist.getContents());
        childWidget.build();

        if (childWidget instanceof GridCarousel) {
            ((GridCarousel) childWidget).setNextPageUrl(nextPageUrl);
        }
    }

    @Override
    public abstract void onVideoInfo(VideoInfoResponse videoInfoResponse, Contents newContent);

    @Override
    public void onEntitlements(boolean isEntitled) {
        // Not entitled: the loading indicator is cleared and a localized toast is shown, and the
        // channel is not switched.
        if (!isEntitled) {
            displayLoading(false);
            showToastMessage(loadStringFromId(R.string.not_entitled));
        } else {
            // Finds the channel the presenter was checking by nextChannelId, which gives null if
            // the list holds no such id.
            final Contents channel = ListUtils.findFirstOrNull(getChannelList(), item -> item.getId() == nextChannelId);
            if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
                displayLoading(false);
                // The loading indicator is hidden before the dialog. Continuing runs the parental
                // check, and the null negative listener means declining does nothing.
                displayWifiOnlyAlert(getActivity(), view -> handleParental(channel), null);
            } else {
                // check parental
                handleParental(channel);
            }
        }
    }

    @Override
    public abstract void onPinCheck(boolean pinCheckSuccess, String errorMessage);

    @Override
    public void displayLoading(boolean isLoading) {
        // Does nothing when the host activity does not implement LoadingCallback.
        if (getActivity() instanceof LoadingCallback) {
            ((LoadingCallback) getActivity()).setIsLoading(isLoading);
        }
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        displayLoading(false);

        // The server's description is shown only when the device has internet. Otherwise a
        // localized no-internet message is shown.
        showToastMessage(AppUtils.hasInternet() ? error.getDescription() : presenter.loadString(getResources().getString(R.string.no_internet)));
    }

    @Override
    public void loadMore(BasicWidget basicWidget, String playlistId, String nextPageUrl) {
        // The playlist id is not used, because paging relies only on the widget and its next page
        // URL.
        presenter.loadMoreForPlaylist(basicWidget, nextPageUrl);
    }

    @Override
    public abstract void onClick(View view);

    @Override
    public BookmarksObserver getObserver() {
        // Returns the observer built and registered in onCreate, which is null before onCreate
        // runs.
        return bookmarksObserver;
    }
}
