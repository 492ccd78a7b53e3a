/*
 * Shows a TV programme guide with an inline preview player and routes guide clicks to playback,
 * reminders and favourites. onCreateView binds the layout, creates the presenter and asks for
 * favourites. When they arrive, initEpgView sets up the player and fills the host's channel list
 * from the guide provider. Watch, play and expand clicks pass a parental check, then
 * checkEntitlements, then onEntitlementsResponse. That response either opens LivePlayerActivity or
 * fetches stream info for the preview through getVideoStream, onVideoInfo and playVideo. The
 * canClickAgain flag keeps a second entitlement request from starting while one is pending. The
 * player view itself is static state held by EPGManager.
 */
package uk.brinerix.template.mvp.epg;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.joda.time.LocalDateTime;

import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.databinding.ActivityEpgBinding;
import se.melravel.tvepg.databinding.ActivityEpgNewBinding;
import se.melravel.tvepg.databinding.ActivityEpgTabletBinding;
import se.melravel.tvepg.epgUtils.Constants;
import se.melravel.tvepg.epgUtils.DateUtils;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.EPGProvider;
import se.melravel.tvepg.model.Genre;
import se.melravel.tvepg.model.ScheduleData;
import se.melravel.tvepg.mvpAdapters.presenterAdapters.EpgPresenterAdapter;
import se.melravel.tvepg.viewmodel.EPGMainViewModel;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.template.App;
import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory;
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView;
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.extensions.ContextKt;
import uk.brinerix.template.extensions.ViewKt;
import uk.brinerix.template.managers.Bookmarkable;
import uk.brinerix.template.managers.BookmarksObserver;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Image;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.VideoInfo;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.login.OAuthEmptyActivity;
import uk.brinerix.template.mvp.player.PlayerSettingsDialogFragment;
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.ParentalPinUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.widgets.utils.DimensionUtils;
import uk.brinerix.template.widgets.utils.ImageUtils;

/**
 * Serves as the presenter's view, the guide's click listener, the player's event handler, the pin
 * popup's callbacks and the bookmark observer's host, so most methods below are callbacks rather
 * than calls made from inside the class.
 */
public class EpgFragment extends BaseOptionsFragment implements PlayerFirebaseAnalyticsDataView, EpgView, EPGManager.EPGClickListener, Bookmarkable, PopupUtils.ParentalPinPopupFromEPGCallbacks, EPGManager.PlayerHandler {

    public static final String TAG = "EpgFragment";
    private static final String ARG_OPTION = "ARG_OPTION";
    private static final String ARG_LAYOUT_TYPE = "ARG_LAYOUT_TYPE";
    /**
     * Passed to LivePlayerActivity.startActivity when the full player is opened from a guide
     * entry.
     */
    private static final int EPG_REQUEST_CODE = 301;
    /**
     * Multiplier used by onReminderClicked to turn schedule start times and alarm offsets from
     * seconds into milliseconds.
     */
    private static final long ONE_SECOND = 1000;
    private Snackbar snackbar;
    /**
     * Image that onPlayerError shows in place of the player. It starts as the same non-empty
     * placeholder string that is substituted whenever an image URL is missing.
     */
    private String lastImageUrl = "not empty";
    private EpgPresenter presenter;
    private Contents currentContent;
    private String layoutType;
    /**
     * Cleared by checkEntitlements when a request is sent. It is set back to true by entitlement
     * and video-info responses, errors, goToPlayer, onPause and onResume.
     */
    private boolean canClickAgain = true;
    private ViewDataBinding binding;
    private ActivityCallbacks activityCallbacks;
    private PlayerFirebaseAnalyticsData playerFirebaseAnalyticsData;
    private PlayerSettingsDialogFragment settingsDialogFragment;
    private Toast toast;
    private VideoInfoResponse videoInfo;
    private PopupWindow popupWindow = new PopupWindow();
    /**
     * True from the first local favourite toggle until onFavouritesReceived. While it is true, the
     * adapter keeps editing its own ID list instead of rebuilding it from favouritesList.
     */
    private boolean pendingUpdatedFavouritesList;
    private List<Contents> favouritesList = new ArrayList<>();
    /**
     * Together with previousChannel, lets onVideoPlayed and onScheduleClicked skip restarting the
     * preview when the same channel is selected again.
     */
    private Content currentChannel;
    private Content previousChannel;
    private BookmarksObserver bookmarksObserver;
    private ScheduleData scheduleData;
    private String playerType;
    private Layout playerLayout;
    /**
     * Cast flag handed to playVideoDefault. It is false for the first play after each resume and
     * true for every play after that, until the next resume.
     */
    private Boolean applyOnCastSession = false;

    /**
     * No-op defaults, so onPlayerInitialized and the tap-to-cast overlay do nothing before
     * onVideoInfo has supplied a stream.
     */
    private Function1<Boolean, Void> playVideoDefault =  (b)-> null;
    private Runnable playVideo = () -> {};

    /**
     * Only the option's id is stored in the arguments. onCreateView resolves it back to an Options
     * object through the presenter.
     */
    public static EpgFragment newInstance(Options option, String layoutType) {

        final Bundle args = new Bundle();
        args.putInt(ARG_OPTION, option.getId());
        args.putString(ARG_LAYOUT_TYPE, layoutType);
        final EpgFragment fragment = new EpgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final Bundle b = getArguments();
        // The layout type defaults to an empty string. EPGManager.inflateView chooses the layout
        // from it, and that choice decides which binding class DataBindingUtil.bind returns.
        layoutType = b.getString(ARG_LAYOUT_TYPE, "");

        View view = EPGManager.inflateView(getActivity(), layoutType);
        binding = DataBindingUtil.bind(view);
        // The host activity must implement ActivityCallbacks, or this cast throws
        // ClassCastException.
        activityCallbacks = (ActivityCallbacks) getActivity();
        // The loading indicator is shown before any data arrives. onEntitlementsResponse,
        // onVideoInfo, onPlayerReady and the error paths clear it later.
        displayLoading(true);
        presenter = new EpgPresenter(this, new CmsRepositoryImpl());
        setMenuOptions(presenter.getOption(b.getInt(ARG_OPTION)));

        // Guide setup waits for this call, because initEpgView only runs from
        // onFavouritesReceived.
        presenter.loadFavourites();

        EPGManager.setEpgPresenterAdapter(new EpgPresenterAdapter(EPGManager::updateFavourite) {

            // Adapter-local copy of favourite IDs. It is edited optimistically by toggleFavorites
            // until the presenter delivers a fresh list.
            List<Long> favouritesIDs = new ArrayList<>();

            @Override
            public List<Long> getFavouritesIDs() {

                // Each call builds a new list from the fragment's favouritesList. The list is
                // empty when favouritesList is null, so callers never get null.
                final List<Long> data = new ArrayList<>();
                if (favouritesList != null) {
                    for (final Contents numberData : favouritesList) {
                        data.add(Long.valueOf(numberData.getId()));
                    }
                }

                return data;
            }

            @Override
            public void toggleFavorites(long assetId, Function1<? super Boolean, Unit> onChangeFavourites) {

                // Example: with favourites [5, 9], the first toggle of 7 copies [5, 9] and adds 7.
                // A second toggle of 7 before the server list returns reuses [5, 9, 7] and removes
                // 7, so the two edits cancel out instead of being judged against the stale list.
                favouritesIDs = pendingUpdatedFavouritesList ? favouritesIDs : getFavouritesIDs();
                if (presenter != null) {
                    pendingUpdatedFavouritesList = true;

                    // contains compares boxed Long values. The remove call passes Long.valueOf so
                    // that List.remove(Object) runs and not remove(int index).
                    if (!favouritesIDs.contains(assetId)) {

                        //add
                        favouritesIDs.add(assetId);
                        // The UI callback is invoked right after the presenter call, without
                        // waiting for a result, so the icon state changes optimistically.
                        presenter.setFavourite(assetId);
                        onChangeFavourites.invoke(true);
                    } else {

                        //remove
                        favouritesIDs.remove(Long.valueOf(assetId));
                        presenter.removeFavourite(assetId);
                        onChangeFavourites.invoke(false);
                    }
                }
            }
        });

        // The observer is registered with the fragment's lifecycle here. onVideoInfo later points
        // it at the playing channel through changeAssetId.
        bookmarksObserver = new BookmarksObserver(getLifecycle(), presenter, true, false);
        getLifecycle().addObserver(bookmarksObserver);
        return binding.getRoot();
    }

    public void initEpgView() {

        // The guide view model is initialised before the player view and settings dialog are
        // looked up from the binding.
        EPGManager.initEpgViewModel(getActivity());

        final MultiPlayerView epgPlayerView = binding.getRoot().findViewById(uk.brinerix.template.R.id.epg_player_view);

        settingsDialogFragment = PlayerSettingsDialogFragment.newInstance(epgPlayerView);
        final View settingsButton = binding.getRoot().findViewById(uk.brinerix.template.R.id.settings_bt);
        final View expandText = binding.getRoot().findViewById(uk.brinerix.template.R.id.expand_player_tv);

        // The settings button is shown only when the expand label is visible and the settings
        // dialog reports closed captioning as enabled.
        ViewKt.setVisible(settingsButton, expandText.getVisibility() == View.VISIBLE && settingsDialogFragment != null && settingsDialogFragment.isClosedCaptioningEnabled());

        // This may do nothing when there is no connection or when EPGManager reports the player
        // view as hidden.
        initPlayer();

        // Runs for every provider the subject emits. It reads the first block's first widget and
        // replaces the host's channel list with its playlist converted to Contents. Any exception,
        // such as an empty block list or a host that is not MainActivity, is swallowed, and the
        // channel list keeps whatever was added before the failure.
        getEpgProviderObserver().map(epgprovider -> {

            String type = "";
            try {
                type = epgprovider.getResult().getData().getBlocks().get(0).getWidgets().get(0).getLayout().getType();
                ((MainActivity) getActivity()).getChannelList().clear();

                for (Content content : epgprovider.getResult().getData().getBlocks().get(0).getWidgets().get(0).getPlaylist().getContents()) {
                    Contents contents = Contents.createContents(content);
                    ((MainActivity) getActivity()).getChannelList().add(contents);
                }
            } catch (Exception ex) {
                type = "";
            }
            boolean adjustSize = type.equalsIgnoreCase("epg_layout_a") | type.equalsIgnoreCase("epg_layout_c");
            // The provider is returned unchanged. The bare subscribe only exists to make the map
            // step run on each emission.
            return epgprovider;
        }).subscribe();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // The presenter is detached before EPGManager. The shared player view is destroyed only if
        // it was actually created, since it may never have been.
        presenter.detach();

        EPGManager.onDetach();
        if (EPGManager.getPlayerView() != null && EPGManager.getPlayerView().isPlayerViewCreated())
            EPGManager.getPlayerView().destroy();

        // An indefinite snackbar would otherwise stay attached to a view that is going away.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
            snackbar = null;
        }
    }

    private void sendAnalytics(String eventName) {
        getPlayerFirebaseAnalyticsData().sendVideoAnalytics(eventName, currentContent);
    }

    @Override
    public PlayerFirebaseAnalyticsData getPlayerFirebaseAnalyticsData() {

        if (playerFirebaseAnalyticsData == null) {

            // Created lazily on first use. The supplier reads currentContent each time, so
            // analytics follow the latest content, but the player view is captured once at
            // creation.
            playerFirebaseAnalyticsData = FirebaseAnalyticsDataFactory.INSTANCE.createPlayerFirebaseAnalyticsData(FirebaseAnalyticsDataFactory.PlayerType.LIVE, () -> currentContent, EPGManager.getPlayerView());
        }

        return playerFirebaseAnalyticsData;
    }

    @Override
    public void onPause() {

        // Re-enabled so a request still pending when the fragment leaves the screen cannot keep
        // clicks blocked after the user returns.
        canClickAgain = true;
        super.onPause();
        EPGManager.onPause();
        pausePlayer();
    }

    @Override
    public void onResume() {

        // Resets the cast flag so the next playVideo run passes false, and only later runs pass
        // true.
        applyOnCastSession = false;
        canClickAgain = true;
        super.onResume();
        // goToPlayer sets this flag to false just before opening the full player. Each resume sets
        // it back to true.
        setResetHasInsertedParentalPinOnResume(true);
        EPGManager.onResume();
        activityCallbacks.selectMenu(getMenuOptions().getId());

        // When the option has a screen config, title visibility comes from its layout flag being
        // 1. Otherwise the app-wide App.showTitleOnScreen decides.
        if (getMenuOptions().getScreen() != null) {

            activityCallbacks.setToolbarTitle(
                    getMenuOptions().getName(),
                    presenter.getAppSettings().getLogoImage().getUrl(),
                    presenter.showLogoNavigation(),
                    getMenuOptions().getScreen().getLayout().getShowScreenTitle() == 1,
                    getString(R.string.appium_epg_page_title));
        } else {

            activityCallbacks.setToolbarTitle(
                    getMenuOptions().getName(),
                    presenter.getAppSettings().getLogoImage().getUrl(),
                    presenter.showLogoNavigation(),
                    App.showTitleOnScreen,
                    getString(R.string.appium_epg_page_title));
        }

        // The player view is created if needed and then resumed only if creation has happened. The
        // click listener is registered again on every resume.
        initPlayer();

        if (EPGManager.getPlayerView() != null && EPGManager.getPlayerView().isPlayerViewCreated())
            EPGManager.getPlayerView().resume();

        EPGManager.setClickListener(this);
    }

    @Override
    public void displayLoading(boolean loading) {
        activityCallbacks.setIsLoading(loading);
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {

        canClickAgain = true;
        // Presenter errors reuse the player error path, so the user sees the same stream-error
        // snackbar and the channel image.
        onPlayerError(null);
    }

    @Override
    public void showEntitlePopup(PopupUtils.PopupPlaybackType type) {

        // Only SIGN_IN and SUBSCRIBE open a popup. Any other type just clears the loading
        // indicator.
        displayLoading(false);

        if (type == PopupUtils.PopupPlaybackType.SIGN_IN) {

            PopupUtils.showPopupPlaybackUnavailable(getContext(),
                    PopupUtils.PopupPlaybackType.SIGN_IN, new PopupUtils.PlaybackUnavailableCallbacks() {
                        @Override
                        public void onAccept() {
                            startLoginActivity();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else if (type == PopupUtils.PopupPlaybackType.SUBSCRIBE) {

            PopupUtils.showPopupPlaybackUnavailable(getContext(),
                    PopupUtils.PopupPlaybackType.SUBSCRIBE, new PopupUtils.PlaybackUnavailableCallbacks() {
                        @Override
                        public void onAccept() {
                            startSubscribeFlow();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    public void startSubscribeFlow() {
        SelectSubscriptionPlansActivity.Companion.startActivityForResult(getActivity(), false);
    }

    public void startLoginActivity() {

        Intent loginIntent = new Intent(getContext(), LoginActivity.class);
        Intent oauthIntent = new Intent(getContext(), OAuthEmptyActivity.class);

        // Uses request code 20. The OAuth activity is launched instead of the login screen when
        // OAuthEmptyActivity.presentOAuth() returns true.
        startActivityForResult(OAuthEmptyActivity.Companion.presentOAuth() ? oauthIntent : loginIntent, 20);
    }

    /**
     * When showVideo is true, the parental check is not repeated here, because the watch, play and
     * expand click handlers run it before asking for entitlements. Preview playback (showVideo
     * false) checks it here instead, and clicks are enabled again while its pin popup is up.
     */
    @Override
    public void onEntitlementsResponse(boolean entitled, Content currentChannel, ScheduleData scheduleData, boolean showVideo) {

        displayLoading(false);
        if (entitled) {

            // When handleParental returns true for a preview, clicks are re-enabled and this
            // method stops. The pin listener callbacks decide what happens next.
            if (!showVideo && handleParental(currentChannel, scheduleData, showVideo)) {
                canClickAgain = true;
                return;
            }

            // The schedule is kept on the fragment before the call branches to either the full
            // player or the inline preview.
            this.scheduleData = scheduleData;
            if (showVideo) {
                goToPlayer(currentChannel, scheduleData);
            } else {
                getVideoStream(currentChannel);
            }
        } else {
            canClickAgain = true;
            // Not entitled: a toast is shown, clicks are re-enabled, and the preview area falls
            // back to the channel image with the player hidden.
            showToastMessage(presenter.loadString(getResources().getString(R.string.not_entitled)));
            showHideExpandIcon(false, currentChannel);
        }
    }

    private void displayPinPopup(Content currentChannel, ScheduleData scheduleData, boolean showVideo) {

        // Any open pin popup is dismissed first, so at most one is on screen. The returned window
        // is kept so onPinCheck can close it.
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();

        // No popup is shown while the fragment is detached, because PopupUtils needs a live
        // activity.
        if (getActivity() != null && isAdded()) {

            popupWindow = PopupUtils.displayInsertPinPopupFromEPG(getActivity(), presenter.loadString(getString(uk.brinerix.template.R.string.insert_pin_key)),
                    presenter.loadString(getString(uk.brinerix.template.R.string.pin_key)),
                    presenter.loadString(getString(uk.brinerix.template.R.string.confirm)),
                    presenter.loadString(getString(uk.brinerix.template.R.string.cancel)),
                    presenter.loadString(getString(R.string.pin_length_wrong_key)), this, currentChannel, scheduleData, showVideo);
        }
    }

    /**
     * A full-screen play request. The parental check runs first, and entitlements are requested
     * only when it returns false.
     */
    @Override
    public void onWatchNowClicked(Content currentChannel, ScheduleData scheduleData) {

        boolean parentalAlreadyShown = handleParental(currentChannel, scheduleData, true);

        if (parentalAlreadyShown)
            return;

        checkEntitlements(currentChannel, scheduleData, true);
    }

    /**
     * The entitlement request is sent only after the checks below pass, and canClickAgain is
     * cleared when it is sent.
     */
    private void checkEntitlements(Content currentChannel, ScheduleData scheduleData, boolean showVideo) {

        // While a request is pending, further clicks are dropped with no message.
        if (!canClickAgain)
            return;

        // The connection and login checks return before canClickAgain is cleared, so a failed
        // check never blocks later clicks.
        if (!AppUtils.hasInternet()) {
            showToastMessage(presenter.loadString(getString(R.string.no_internet)));
            return;
        }

        if (LocalConfigUtils.INSTANCE.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
            showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)));
            return;
        }

        canClickAgain = false;
        presenter.checkEntitlements(currentChannel, scheduleData, showVideo);
    }

    private void goToPlayer(Content currentChannel, ScheduleData scheduleData) {

        // Clicks are re-enabled because the fragment is about to hand playback to the full-screen
        // activity.
        canClickAgain = true;

        // The inline player is paused and destroyed only when the host is MainActivity and the
        // shared view has been created.
        if (getActivity() != null && getActivity() instanceof MainActivity) {

            if (EPGManager.getPlayerView() != null && EPGManager.getPlayerView().isPlayerViewCreated()) {

                pausePlayer();
                EPGManager.getPlayerView().destroy();
            }
        }

        List<PlayerContent> contents = new ArrayList<>();
        // Looks up the channel instance held in EPGManager's channel list that equals the clicked
        // channel, and builds a PlayerContent from it.
        Content channel = (Content) EPGManager.getChannelsList().get(EPGManager.getChannelsList().indexOf(currentChannel));
        contents.add(new PlayerContent(String.valueOf(channel.getId()), channel.getImage() == null ? "no image" : channel.getImage().getUrl(), channel.getName(), null, true, false, false, Contents.createContents(channel)));

        setResetHasInsertedParentalPinOnResume(false);
        // Opens the live player with the menu option, the app's channel player layout type, the
        // channel id as an int, -1L and EPG_REQUEST_CODE.
        LivePlayerActivity.startActivity(getActivity(), getMenuOptions(),
                presenter.getAppSettings().getPlayerLayouts().getChannels().getType(), currentChannel.getId().intValue(),
                -1L, EPG_REQUEST_CODE, true);
    }

    private void showHideExpandIcon(boolean show, String imageUrl) {

        // Without a binding or a player view there is nothing to show or hide, so the call is
        // ignored.
        if (binding == null || EPGManager.getPlayerView() == null)
            return;

        final TextView expandText = binding.getRoot().findViewById(uk.brinerix.template.R.id.expand_player_tv);

        if (expandText != null)
            expandText.setVisibility(show ? View.VISIBLE : View.GONE);

        // Hides the buffering spinner. setIsLoading applies the hide after a one-second delay.
        setIsLoading(false);
        EPGManager.getPlayerView().setVisibility(show ? View.VISIBLE : View.GONE);

        // A missing URL is replaced by the non-empty placeholder string, so the resize helper
        // always gets a value.
        if (imageUrl == null || imageUrl.isEmpty())
            imageUrl = "not empty";

        final ImageView imageView = binding.getRoot().findViewById(uk.brinerix.template.R.id.image_space_reserver_iv);
        if (imageView != null) {

            final String url = imageUrl;
            // The helper supplies a URL sized for the ImageView. Picasso shows the featured
            // placeholder drawable until the image loads.
            ImageUtils.getResizeImageUrl(imageView, url, (resizedUrl) -> {

                Picasso.get()
                        .load(resizedUrl)
                        .placeholder(uk.brinerix.template.R.drawable.placeholder_featured)
                        .into(imageView);
                return null;
            });
        }
    }

    private void showHideExpandIcon(boolean show, Content content) {

        if (getActivity() == null)
            return;

        // The target size is 320 by 180 dp converted to pixels. For example, a display density of
        // 2.0 gives 640 by 360 pixels.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320,
                getResources().getDisplayMetrics());

        // Height in pixels
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180,
                getResources().getDisplayMetrics());

        String imageUrl = "";

        if (content != null)
            imageUrl = ImageUtils.getResizeImageUrl(content.getImage().getUrl(), width, height, "fit");

        if(imageUrl == null || imageUrl.isEmpty())
            imageUrl = "not empty";

        // Delegates to the URL overload once the channel image has been resized or replaced by the
        // placeholder.
        showHideExpandIcon(show, imageUrl);
    }

    @Override
    public void onReminderClicked(Content currentChannel, ScheduleData scheduleData) {

        // The broadcast Intent targets NotificationsAlarmReceiver. The PendingIntent is keyed by
        // reminderId cast to int, so the cancel path matches the one created for the same
        // reminder.
        Intent myIntent = new Intent(getActivity(), NotificationsAlarmReceiver.class);

        // The programme image is used when it is present. Otherwise the channel image is used.
        String imageUrl = scheduleData.getImage().getUrl();

        if (imageUrl == null || imageUrl.isEmpty())
            imageUrl = currentChannel.getImage().getUrl();

        String title = scheduleData.getName();
        String description = currentChannel.getName();
        int id = scheduleData.getId().intValue();
        long reminderId = scheduleData.getReminderId();

        final int channelId = scheduleData.getChannelId();

        // Only acts when the app settings list at least one alarm offset. Otherwise the click
        // changes nothing and shows no toast.
        if (presenter.getAppSettings().getRemindersConfig() != null && presenter.getAppSettings().getRemindersConfig().getAlarms() != null && presenter.getAppSettings().getRemindersConfig().getAlarms().size() > 0) {

            // The earliest reminder comes from the largest offset. Example: alarms [60, 300] give
            // 300 × 1000 = 300000 ms. A start time of 1000 s gives 1000000 − 300000 = 700000 ms as
            // the scheduled time.
            long seconds = Collections.max(presenter.getAppSettings().getRemindersConfig().getAlarms()) * ONE_SECOND;
            long scheduledMillis = (scheduleData.getStartTime() * ONE_SECOND) - seconds;

            // The reminder list acts as a toggle: a known reminderId is removed and cancelled, and
            // an unknown one is added and scheduled.
            if (EPGManager.getRemindersList().contains(reminderId)) {

                // Long.valueOf makes List.remove(Object) run instead of removing by index.
                EPGManager.getRemindersList().remove(Long.valueOf(reminderId));
                presenter.removeReminder(reminderId);
                showToastMessage(presenter.loadString(getResources().getString(R.string.reminder_removed)));

                //cancel notification
                PendingIntent.getBroadcast(getActivity(), (int) reminderId, myIntent, PendingIntent.FLAG_UPDATE_CURRENT).cancel();
            } else {

                // The ID is recorded in EPGManager's shared list before the notification extras
                // are filled in.
                EPGManager.getRemindersList().add(reminderId);

                //setup data for notification
                myIntent.putExtra("title", title);
                myIntent.putExtra("description", description);
                myIntent.putExtra("reminderId", reminderId);
                myIntent.putExtra("channelId", channelId);
                myIntent.putExtra("isLive", true);
                myIntent.putExtra("id", id);

                // The notification image is resized to 100 by 100. The non-empty placeholder is
                // used when the resize yields nothing.
                final String resizedImageUrl = ImageUtils.getResizeImageUrl(imageUrl, 100, 100, "fit");

                if(resizedImageUrl == null || resizedImageUrl.isEmpty())
                    imageUrl = "not empty";
                else
                    imageUrl = resizedImageUrl;

                showToastMessage(presenter.loadString(getResources().getString(R.string.reminder_added)));

                // The task receives the image URL, reminderId, programme id, channelId, title,
                // description and scheduled time in milliseconds, in that order.
                final InsertToDBAfterImageDownloadTask task = new InsertToDBAfterImageDownloadTask(getActivity(), myIntent);
                task.execute(imageUrl, reminderId, id, channelId, title, description, scheduledMillis);
            }

        }
    }

    @Override
    public void onVideoPlayed(Content currentChannel, ScheduleData scheduleData, String imageUrl, boolean startPreview, boolean showVideo) {

        // Clicks that arrive while the fragment is not visible are ignored.
        if (!isVisible())
            return;

        checkEntitlements(currentChannel, scheduleData, showVideo);
    }

    @Override
    public void onVideoPlayed(Content currentChannel, ScheduleData scheduleData, String duration) {

        // previousChannel is updated before the null check, so a null channel still clears
        // currentChannel.
        previousChannel = this.currentChannel;
        this.currentChannel = currentChannel;

        if (currentChannel == null)
            return;

        // Only reacts when the channel changed and the layout shows a video preview with the
        // programme info at the top.
        if ((previousChannel == null || currentChannel.getId().longValue() != previousChannel.getId().longValue()) &&
                EPGManager.getLayout().getShowPreview().equalsIgnoreCase("video") &&
                EPGManager.getLayout().getShowSelectedProgramInfo().equalsIgnoreCase("top")) {

            // A programme airing now starts the preview entitlement check. Otherwise the player is
            // paused and hidden behind the channel image.
            if (DateUtils.isScheduleActive(scheduleData)) {
                pausePlayer();
                checkEntitlements(currentChannel, scheduleData, false);
            } else {

                pausePlayer();
                showHideExpandIcon(false, currentChannel.getImage().getUrl());
            }
        }
    }

    @Override
    public void onScheduleClicked(Content currentContent, ScheduleData scheduleData) {

        // Clicks are ignored while the fragment is not added, because string lookups and views are
        // needed below.
        if (!isAdded())
            return;

        // If the shared player is playing while its view is hidden, this click only pauses it and
        // does nothing else.
        if (EPGManager.getPlayerView() != null && EPGManager.getPlayerView().isPlayerViewCreated() && EPGManager.getPlayerView().isPlaying() && !EPGManager.isPlayerViewVisible()) {

            pausePlayer();

            return;
        }

        // Refreshes the favourite button state of the tablet layout for the clicked channel
        if(binding instanceof ActivityEpgTabletBinding) {
            // Both the content description and the label text are chosen by whether the clicked
            // channel's id is in the adapter's favourite IDs.
            final String favouriteStatus = EPGManager.getEpgPresenterAdapter().getFavouritesIDs().contains(currentContent.getId()) ? Constants.FAVOURITES_FULL : Constants.FAVOURITES_EMTPY;
            ((ActivityEpgTabletBinding)binding).btnFavoriteIcon.setContentDescription(getString((EPGManager.getEpgPresenterAdapter().getFavouritesIDs().contains(currentContent.getId()) ? R.string.appium_epg_info_remove_favorite_icon : R.string.appium_epg_info_add_favorite_icon)));
            ((ActivityEpgTabletBinding)binding).setFavouritesStr(favouriteStatus + "  " + Constants.FAVOURITES);
        }

        // A preview starts only for a video preview with top info, or for an expand layout whose
        // expand preview is VIDEO.
        if ((EPGManager.getLayout().getShowPreview().equalsIgnoreCase("video") && EPGManager.getLayout().getShowSelectedProgramInfo().equalsIgnoreCase("top")) ||

                ((EPGManager.getLayout().getShowSelectedProgramInfo().equalsIgnoreCase("expand") &&
                        EPGManager.getLayout().getExpandPreviewType() == se.melravel.tvepg.model.Layout.ExpandPreview.VIDEO))) {

            // The channels are swapped before the comparison, so reselecting the same channel
            // returns without pausing or restarting the preview.
            previousChannel = currentChannel;
            currentChannel = currentContent;

            if (currentContent != null && (previousChannel != null && currentContent.getId().longValue() == previousChannel.getId().longValue())) {
                return;
            }

            pausePlayer();
            checkEntitlements(currentContent, scheduleData, false);
        }
    }

    /**
     * Follows the same path as onWatchNowClicked: a parental check, then a full-screen entitlement
     * request.
     */
    @Override
    public void onPlayNowClicked(Content currentChannel, ScheduleData scheduleData) {

        boolean parentalAlreadyShown = handleParental(currentChannel, scheduleData, true);

        if (parentalAlreadyShown)
            return;

        checkEntitlements(currentChannel, scheduleData, true);
    }

    @Override
    public void onSettingsClicked() {
        // The host must be an AppCompatActivity, because the dialog is shown through its support
        // fragment manager.
        settingsDialogFragment.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "settings");
    }

    public void showToastMessage(String message) {

        if (getActivity() == null)
            return;

        // The previous toast is cancelled, so rapid messages replace each other instead of
        // queueing.
        if (toast != null)
            toast.cancel();

        toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void showLoading(boolean shouldDisplay) {
        displayLoading(shouldDisplay);
    }

    @Override
    public void showError() {

        if (!isAdded())
            return;

        showToastMessage(presenter.loadString(getString(R.string.no_content_key)));
    }

    /**
     * The expand button also requests full-screen playback after the parental check.
     */
    @Override
    public void onExpandPlayerClicked(Content currentContent, ScheduleData scheduleData) {

        if (handleParental(currentContent, scheduleData, true))
            return;

        checkEntitlements(currentContent, scheduleData, true);
    }

    @Override
    public void pausePlayer() {
        // Pausing is skipped when the shared player view is missing or not yet created.
        if (EPGManager.getPlayerView() != null && EPGManager.getPlayerView().isPlayerViewCreated())
            EPGManager.getPlayerView().pause(false);
    }

    /**
     * The connection and login checks are repeated here because onPinCheck reaches this method
     * without going through checkEntitlements.
     */
    private void getVideoStream(Content currentChannel) {

        if (!AppUtils.hasInternet()) {
            showToastMessage(presenter.loadString(getString(R.string.no_internet)));
            return;
        }

        if (LocalConfigUtils.INSTANCE.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
            showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)));
            return;
        }

        // The player area is shown before the stream info arrives. onVideoInfo hides it again if
        // no video can be played.
        showHideExpandIcon(true, currentChannel);

        Contents content = Contents.createContents(currentChannel);
        VideoInfo videoInfo = new VideoInfo();

        // If any part of the video or streams chain is null, the stream id falls back to the
        // string "0".
        try {
            videoInfo.setId(currentChannel.getVideo().getStreams().getId());
        } catch (NullPointerException ex) {
            videoInfo.setId("0");
        }
        ArrayList<VideoInfo> videosInfo = new ArrayList<>();
        videosInfo.add(videoInfo);
        content.setStreams(videosInfo);
        content.setImage(new Image(currentChannel.getImage().getUrl()));

        displayLoading(true);
        // The result comes back through onVideoInfo, which clears the loading state this method
        // sets.
        presenter.getVideoInfo(content);
    }

    @Override
    public void onVideoInfo(VideoInfoResponse videoInfo, Contents content) {

        // Loading and the click flag are reset first, so every early return below leaves the
        // fragment ready for another click.
        displayLoading(false);
        canClickAgain = true;
        currentContent = content;
        this.videoInfo = videoInfo;

        try {
            // The player layout type and the first content block's layout are stored, or set to
            // null when any part of the response path is missing.
            playerType = videoInfo.getData().getScreen().getLayout().getType();
        } catch (Exception ex) {
            playerType = null;
        }

        try {
            playerLayout = videoInfo.getData().getScreen().getBlocks().get(0).getContent().get(0).getLayout();
        } catch (Exception ex) {
            playerLayout = null;
        }

        // Layouts that show no video preview keep the stored info and stop here.
        boolean showVideoInPlayer = EPGManager.getLayout().getShowPreview().equalsIgnoreCase("video") || EPGManager.getLayout().getExpandPreviewType() == se.melravel.tvepg.model.Layout.ExpandPreview.VIDEO;

        if (!showVideoInPlayer)
            return;

        // The player view is created if it does not exist yet. Creation ends in
        // onPlayerInitialized, which runs playVideo.
        if (EPGManager.getPlayerView() != null && !EPGManager.getPlayerView().isPlayerViewCreated())
            initPlayer();

        if (content != null) {

            // A null response while a player exists hides the player and shows the content image
            // instead.
            if (this.videoInfo == null && EPGManager.getPlayerView() != null && EPGManager.getPlayerView().isPlayerViewCreated()) {

                pausePlayer();

                if (EPGManager.getPlayerView() != null)
                    EPGManager.getPlayerView().setVisibility(View.GONE);

                showHideExpandIcon(false, content.getImage().getImageUrl());
            } else {

                // Bookmarks are pointed at currentChannel's id on the shared player view before
                // playback is prepared.
                bookmarksObserver.changeAssetId(currentChannel.getId(), EPGManager.getPlayerView());

                // Plays the stream from position 0 with the given cast flag, shows the player and
                // image, and remembers the image for error fallback.
                this.playVideoDefault = (cast) -> {
                    EPGManager.getPlayerView().playVideo(cast, this.videoInfo.getData().getStream().createPlayVideoParams(0L, currentContent));
                    if (EPGManager.getPlayerView() != null)
                        EPGManager.getPlayerView().setVisibility(View.VISIBLE);
                    showHideExpandIcon(true, content.getImage().getImageUrl());

                    lastImageUrl = content.getImage().getImageUrl();
                    return null;
                };

                // The current cast flag is passed first and only then set to true. So after each
                // resume the first play uses false and every later play uses true.
                this.playVideo = ()-> {
                    playVideoDefault.invoke(applyOnCastSession);
                    this.applyOnCastSession = true;
                };

                // If the player already exists, play starts now. Otherwise onPlayerInitialized
                // starts it once creation finishes.
                if (EPGManager.getPlayerView() != null && EPGManager.getPlayerView().isPlayerViewCreated())
                    this.playVideo.run();
            }
        }
    }

    private void initPlayer() {

        if (!AppUtils.hasInternet()) {
            showToastMessage(presenter.loadString(getString(R.string.no_internet)));
            return;
        }

        // The view is created only when it exists, is not yet created and EPGManager reports it
        // visible. This fragment acts as both handler and listener.
        if (EPGManager.getPlayerView() != null && !EPGManager.getPlayerView().isPlayerViewCreated() && EPGManager.isPlayerViewVisible())
            EPGManager.getPlayerView().createPlayerView(this, this, getPlayerFirebaseAnalyticsData());
    }

    @Override
    public void onPlayerInitialized() {
        // Runs whatever onVideoInfo last stored, or the no-op default if no stream info has
        // arrived.
        this.playVideo.run();
    }

    @Override
    public void onPlayerReady(boolean autoPlay) {

        displayLoading(false);
        // Both the host's loading state and the player spinner are cleared once the player is
        // ready.
        setIsLoading(false);
    }

    @Override
    public void onBuffering() {

        setIsLoading(true);
    }

    @Override
    public void updateOptions(ArrayList<VideoSettings> subtitles, ArrayList<VideoSettings> audios, ArrayList<VideoSettings> qualities) {

    }

    @Override
    public void onCastSessionStarted() {
        // Session start and end only show or hide the cast overlay, with no text, image or click
        // action.
        updateCastLayout(true, "", null, null);
    }

    @Override
    public void onCastSessionEnded() {
        updateCastLayout(false, "", null, null);
    }

    @Override
    public void onCastStreamLoaded() {
        updateCastLayout(true, presenter.loadString(getString(R.string.chromecast_already_being_cast)), getCastImageUrl(), null);
    }

    @Override
    public void onCastStreamLoading() {
        updateCastLayout(true, presenter.loadString(getString(R.string.chromecast_sending_to_cast)), getCastImageUrl(), null);
    }

    @Override
    public void showTapToCast() {
        // Tapping the overlay replays the current stream with the cast flag forced to true.
        updateCastLayout(true, presenter.loadString(getString(R.string.chromecast_tap_to_cast)), currentContent != null ? currentContent.getCastImageUrl() : null, (view -> {playVideoDefault.invoke(true);}));
    }

    @Override
    public void onServerStoppedStreamingError(String message) {

    }

    public String getCastImageUrl() {
        return currentContent != null ? currentContent.getCastImageUrl() : null;
    }

    /**
     * Layouts without the cast views make findViewById return null, and the NullPointerException
     * is caught. The cast image waits until the ImageView has been measured.
     */
    public void updateCastLayout(boolean show, String castText, String url, View.OnClickListener onClickListener) {

        try {
            View castLayout = binding.getRoot().findViewById(R.id.cast_root_layout);

            castLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            castLayout.setOnClickListener(onClickListener);

            ((TextView) binding.getRoot().findViewById(R.id.cast_state)).setText(castText);

            final ImageView imageView = binding.getRoot().findViewById(R.id.cast_image);

            DimensionUtils.getViewDimensions(imageView, (width, height) -> {

                if (url != null)
                    uk.brinerix.template.utils.ImageUtils.setCastImage(imageView, new ImageUtils.ImageResizeProperties(url, "fit", width, height));
            });

        } catch (NullPointerException ignored) {
            // view not hooked up to chromecast layout
        }

        // This runs outside the try block, so hiding the overlay resumes the local player even in
        // layouts without cast views.
        if (!show)
            EPGManager.getPlayerView().resume(false);
    }

    private void setIsLoading(boolean isLoading) {

        if (isLoading) {

            if (binding.getRoot().findViewById(uk.brinerix.template.R.id.player_loading_pb) != null) {
                binding.getRoot().findViewById(uk.brinerix.template.R.id.player_loading_pb).setVisibility(View.VISIBLE);
            }
        }

        else {
            // Hiding is delayed by one second. new Handler() binds to the calling thread's looper,
            // so this must be called from a thread that has one.
            new Handler().postDelayed(() -> {
                if (binding.getRoot().findViewById(uk.brinerix.template.R.id.player_loading_pb) != null)
                    binding.getRoot().findViewById(uk.brinerix.template.R.id.player_loading_pb).setVisibility(View.GONE);
            }, 1000);
        }
    }

    @Override
    public void onPlayerError(String error) {

        // Errors that arrive after detachment are ignored, because the snackbar needs the root
        // view and a context.
        if (!isAdded())
            return;

        displayLoading(false);

        // At most one error snackbar is shown. It stays on screen until the user taps OK.
        if (snackbar == null || !snackbar.isShown()) {

            snackbar = Snackbar.make(binding.getRoot(), presenter.loadString(getContext().getString(R.string.player_stream_error_key)), Snackbar.LENGTH_INDEFINITE).setAction(presenter.loadString(getContext().getString(R.string.ok)), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    snackbar.dismiss();
                }
            });

            snackbar.show();
        }

        // The player is hidden and replaced by the last image that was successfully tied to
        // playback.
        showHideExpandIcon(false, lastImageUrl);
    }

    /**
     * The view model getter depends on which of the three binding classes was inflated. Any other
     * layout yields null.
     */
    private EPGMainViewModel getViewModelFromBinding() {

        if (binding != null) {

            if (binding instanceof ActivityEpgBinding)
                return ((ActivityEpgBinding) binding).getEpgViewModel();
            else if (binding instanceof ActivityEpgNewBinding)
                return ((ActivityEpgNewBinding) binding).getEpgTabletViewModel();
            else if (binding instanceof ActivityEpgTabletBinding)
                return ((ActivityEpgTabletBinding) binding).getEpgTabletViewModel();
        }

        return null;
    }

    /**
     * On success, the content's image is remembered, the pin popup is closed, and the flow
     * continues to the full player or the preview depending on showVideo. On failure, the message
     * is shown as a toast.
     */
    @Override
    public void onPinCheck(boolean success, String message, Content content, ScheduleData scheduleData, boolean showVideo) {

        if (success) {

            if (content != null && content.getImage() != null && !content.getImage().getUrl().isEmpty())
                lastImageUrl = content.getImage().getUrl();

            if (popupWindow != null && popupWindow.isShowing())
                popupWindow.dismiss();

            if (showVideo)
                goToPlayer(content, scheduleData);
            else
                getVideoStream(content);
        } else {
            showToastMessage(message);
        }
    }

    @Override
    public void onChannelClicked(Content currentChannel) {

    }

    @Override
    public void onGenreClicked(Genre genre) {

    }

    @Override
    public void onDateClicked(LocalDateTime selectedStartDate) {

    }

    @Override
    public void updateFavourite(long id, boolean addOrRemove, String status) {

        // Only shows the status text as a toast. The favourite list itself is refreshed through
        // onFavouritesReceived.
        ContextKt.showToast(getContext(), status);
    }

    @Override
    public void onFavouritesReceived(List<Contents> favourites) {

        // A fresh list from the presenter ends the optimistic phase, replaces the stored
        // favourites and runs the guide setup again.
        pendingUpdatedFavouritesList = false;
        favouritesList.clear();
        favouritesList.addAll(favourites);
        initEpgView();
    }

    @Override
    public void onPinInserted(String pin, Content content, ScheduleData scheduleData, boolean showVideo) {

        // The pin is passed to the presenter, and its result comes back through onPinCheck.
        presenter.checkParentalPin(pin, content, scheduleData, showVideo);
    }

    public void setEpgProviderObserver(Subject<EPGProvider> mEpgProviderObservable) {
        // Does nothing when the binding has no view model.
        EPGMainViewModel epgMainViewModel = getViewModelFromBinding();

        if (epgMainViewModel != null) {
            epgMainViewModel.setEpgProviderObservable(mEpgProviderObservable);
        }
    }

    /**
     * Returns null when the binding is not one of the three known guide bindings.
     */
    public Subject<EPGProvider> getEpgProviderObserver() {

        EPGMainViewModel epgMainViewModel = getViewModelFromBinding();

        if (epgMainViewModel != null) {

            return epgMainViewModel.getEpgProviderObservable();
        }

        return null;
    }

    public EPGProvider getEpgProvider() {

        EPGMainViewModel epgMainViewModel = getViewModelFromBinding();

        if (epgMainViewModel != null) {

            return epgMainViewModel.getProvider();
        }

        return null;
    }

    /**
     * A null channel skips the parental check, and the caller continues as if no popup was needed.
     * askForPin opens the pin popup. pinNotActive goes straight to a successful onPinCheck.
     */
    private boolean handleParental(Content currentChannel, ScheduleData scheduleData, boolean showVideo) {

        if (currentChannel == null)
            return false;

        return ParentalPinUtils.INSTANCE.checkForParentalControl(currentChannel, new ParentalPinUtils.ParentalPinListener() {
            @Override
            public void askForPin() {
                displayPinPopup(currentChannel, scheduleData, showVideo);
            }

            @Override
            public void pinNotActive() {
                onPinCheck(true, null, currentChannel, scheduleData, showVideo);
            }
        });
    }

    /**
     * Returns the bookmark observer created in onCreateView.
     */
    @Override
    public BookmarksObserver getObserver() {
        return bookmarksObserver;
    }

    @Override
    public void onAdBreakEnded() {

    }

    @Override
    public void onAdBreakStarted() {

    }

    @Override
    public void onAdMarkerListLoaded(List<Long> adMarkerTimeList, List<Integer> adMarkerPercentageList) {

    }

    @Override
    public void onVideoEnded() {

    }
}
