/*
 * Creates a LiveTvPresenter over a CmsRepositoryImpl and drives a chain of callbacks.
 * loadLiveTvContent leads to displayContent, showChannel asks for entitlements, and onEntitlements
 * leads to the wifi prompt and handleParental. onPinCheck then requests video info, and
 * onVideoInfo starts playback. currentChannel follows the channel under the checks, while
 * currentContent changes only once video info for that channel arrives; restoreChannelSelection
 * copies the second over the first. The player view gets this fragment as its listener plus the
 * analytics data, and it follows the fragment's pause, resume and destroy.
 */
package uk.brinerix.template.mvp.livetv;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.LiveTvFullScreenAdapter;
import uk.brinerix.template.adapters.LiveTvGridAdapter;
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory;
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView;
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData;
import uk.brinerix.template.callbacks.LoadingCallback;
import uk.brinerix.template.databinding.FragmentLiveTvFullScreenBinding;
import uk.brinerix.template.managers.Bookmarkable;
import uk.brinerix.template.managers.BookmarksObserver;
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.login.OAuthEmptyActivity;
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * Full-screen live TV of a menu option: the player over the whole screen with the channel menu and
 * the now/next programmes. The first channel starts once loaded; a tapped channel plays after the
 * entitlement, wifi-only and parental checks, and a refused or cancelled check puts the menu
 * selection back on the channel that was playing.
 */
public class LiveTvFullScreenFragment extends BaseOptionsFragment implements LiveTvView,
        PlayerFirebaseAnalyticsDataView, Bookmarkable, LiveTvFullScreenAdapter.OnHomeCMenuItemClickListener,
        PopupUtils.ParentalPinPopupCallbacks, View.OnClickListener {

    /**
     * Bundle key shared by newInstance, which stores the wrapped option, and onCreateView, which
     * reads it back.
     */
    public static final String ARG_OPTION = "ARG_OPTION";

    private FragmentLiveTvFullScreenBinding binding;
    /**
     * Created in onCreateView and detached in onDestroy; every check and load in this class goes
     * through it.
     */
    private LiveTvPresenter presenter;
    private LiveTvFullScreenAdapter channelsAdapter;
    private MultiPlayerView playerView;
    /**
     * Bound to this fragment's lifecycle in onCreateView; onVideoInfo points it at each new asset
     * before playback.
     */
    private BookmarksObserver bookmarksObserver;
    /**
     * Built lazily on the first request and reused after that.
     */
    private PlayerFirebaseAnalyticsData playerFirebaseAnalyticsData;
    /**
     * Starts as an empty window so that isShowing can be called before any PIN popup exists; each
     * PIN popup then replaces it.
     */
    private PopupWindow popupWindow = new PopupWindow();
    private Toast toast;

    /**
     * The channel being checked or played, and the content of the stream that is playing.
     */
    private Contents currentChannel;
    private Contents currentContent;

    /**
     * Wraps the option with Parceler; onCreateView unwraps it under the same key. It may be null.
     */
    public static LiveTvFullScreenFragment newInstance(Options options) {
        LiveTvFullScreenFragment fragment = new LiveTvFullScreenFragment();
        Bundle args = new Bundle();
        // Parcels.wrap turns the option into a Parcelable so it fits in the arguments bundle.
        args.putParcelable(ARG_OPTION, Parcels.wrap(options));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the framework attaches the returned root view itself.
        binding = FragmentLiveTvFullScreenBinding.inflate(inflater, container, false);
        // A new presenter over a new CMS repository is made each time the view is created.
        presenter = new LiveTvPresenter(this, new CmsRepositoryImpl());

        // Without arguments the menu option stays unset, and the title below falls back to an
        // empty string.
        if (getArguments() != null) {
            setMenuOptions((Options) Parcels.unwrap(getArguments().getParcelable(ARG_OPTION)));
        }

        binding.setPresenter(presenter);
        // The back and fullscreen labels, like every other text here, go through
        // presenter.loadString with the resource string as its argument.
        binding.setBack(presenter.loadString(getString(R.string.back)));
        binding.setFullscreen(presenter.loadString(getString(R.string.fullscreen_bt)));
        binding.title.setText(getMenuOptions() != null ? getMenuOptions().getName() : "");
        binding.backBt.setOnClickListener(this);
        // The channel menu scrolls horizontally.
        binding.channelsRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        // The observer is built with the presenter and then added to this fragment's lifecycle.
        bookmarksObserver = new BookmarksObserver(getLifecycle(), presenter, true, false);
        getLifecycle().addObserver(bookmarksObserver);

        // The player view id comes from the tvepg library's resources; if the layout lacks that
        // view, every player step in this class is skipped.
        playerView = binding.getRoot().findViewById(se.melravel.tvepg.R.id.player_view);
        if (playerView != null) {
            // playerView is assigned first, so the analytics data built by this first call to
            // getPlayerFirebaseAnalyticsData gets the created view and not null.
            playerView.createPlayerView(this, this, getPlayerFirebaseAnalyticsData());
        }

        // Starts the load; results come back through displayContent or onError.
        presenter.loadLiveTvContent();

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause, resume and destroy reach the player only after its view has been created.
        if (playerView != null && playerView.isPlayerViewCreated()) {
            playerView.pause(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null && playerView.isPlayerViewCreated()) {
            playerView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached before the player is destroyed.
        if (presenter != null) {
            presenter.detach();
        }
        if (playerView != null && playerView.isPlayerViewCreated()) {
            playerView.destroy(false);
        }
    }

    @Override
    public PlayerFirebaseAnalyticsData getPlayerFirebaseAnalyticsData() {
        // The supplier reads currentContent at each call, so channel changes are reported.
        if (playerFirebaseAnalyticsData == null) {
            playerFirebaseAnalyticsData = FirebaseAnalyticsDataFactory.INSTANCE.createPlayerFirebaseAnalyticsData(
                    FirebaseAnalyticsDataFactory.PlayerType.LIVE,
                    () -> currentContent,
                    playerView
            );
        }
        return playerFirebaseAnalyticsData;
    }

    @Override
    public BookmarksObserver getObserver() {
        return bookmarksObserver;
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar back button is handled here, and it goes through the activity's back
        // handling.
        if (view.getId() == R.id.back_bt && getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void displayLoading(boolean isLoading) {
        // Loading is shown only when the host activity implements LoadingCallback; with any other
        // host the call does nothing.
        if (getActivity() instanceof LoadingCallback) {
            ((LoadingCallback) getActivity()).setIsLoading(isLoading);
        }
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        // Every error clears the loading indicator before the toast.
        displayLoading(false);
        // Without internet, the no-internet text is shown instead of the error's own description.
        showToastMessage(AppUtils.hasInternet() ? error.getDescription()
                : presenter.loadString(getString(R.string.no_internet)));
    }

    @Override
    public void displayContent(EpgResponse.Data epgData) {
        // The channel menu holds the first playlist of the first block; the first channel plays.
        ArrayList<Contents> channels = new ArrayList<>(epgData.getBlocks().get(0).getContent().get(0).getPlaylist().getContents());
        // Each load builds a new adapter, replacing any earlier channel menu.
        channelsAdapter = new LiveTvFullScreenAdapter(channels, this);
        binding.channelsRv.setAdapter(channelsAdapter);

        // The first channel is shown as soon as the menu is filled, which starts its checks
        // straight away.
        showChannel(channels.get(0));
    }

    @Override
    public void displayContent(EpgResponse.Data epgData, EpgResponse.Data onNowData) {
        // The on-now data is not used; the menu is built from the guide data alone.
        displayContent(epgData);
    }

    @Override
    public void displayNoContent() {
        // ignore
    }

    @Override
    public void displayLoadMoreItems(LiveTvGridAdapter adapter, EpgResponse epgResponse) {
        // ignore
    }

    @Override
    public void displayNoMoreAssetsForPlaylist(BasicWidget widget) {
        // ignore
    }

    @Override
    public void displayPlaylistPage(BasicWidget widget, Playlist playlist, String nextPageUrl) {
        // ignore
    }

    @Override
    public void onChannelItemClicked(Contents item, int position, int coordinateX, int lastPosition) {
        // Position and coordinates are not used; a tapped channel goes through the same checks as
        // the first one.
        showChannel(item);
    }

    /**
     * Shows the channel's now and next programmes and starts the checks before it plays.
     */
    private void showChannel(Contents channel) {
        // Set before the checks so that handleParental, onPinCheck and onVideoInfo act on this
        // channel, even though the previous stream keeps playing until video info for the new one
        // arrives.
        currentChannel = channel;

        // A missing slot becomes an empty Scheduling. With one schedule entry, that entry is now
        // and next is empty; with none, both are empty.
        List<Scheduling> schedules = LiveTvUtils.getCurrentAndNextSchedule(channel.getScheduling());
        Scheduling now = schedules.size() > 0 ? schedules.get(0) : new Scheduling();
        Scheduling next = schedules.size() > 1 ? schedules.get(1) : new Scheduling();
        // Any nameless slot, including the empty ones made above, shows the no-schedule text.
        if (now.getName() == null) {
            now.setName(presenter.loadString(getString(R.string.no_schedule_text)));
        }
        if (next.getName() == null) {
            next.setName(presenter.loadString(getString(R.string.no_schedule_text)));
        }
        binding.setContent(channel);
        binding.setScheduleNow(now);
        // The time info and the progress are both derived by LiveTvUtils from the now slot.
        binding.setTimeInfoNow(LiveTvUtils.getTimeInfo(now, presenter));
        binding.setProgress(LiveTvUtils.getProgress(now));
        binding.setScheduleNext(next);
        binding.setTimeInfoNext(LiveTvUtils.getTimeInfo(next, presenter));

        // No internet stops the chain with a toast first; next, if the config requires login for
        // playback and the user is not logged in, a login toast stops it; only past both are
        // entitlements requested.
        if (!AppUtils.hasInternet()) {
            showToastMessage(presenter.loadString(getString(R.string.no_internet)));
        } else if (LocalConfigUtils.INSTANCE.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
            showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)));
        } else {
            presenter.checkEntitlements(channel);
        }
    }

    @Override
    public void onEntitlements(boolean entitled) {
        // Each result clears the loading indicator before it is handled.
        displayLoading(false);

        // A refused entitlement shows a toast and puts the selection back on the playing channel.
        if (!entitled) {
            showToastMessage(presenter.loadString(getString(R.string.not_entitled)));
            restoreChannelSelection();
            return;
        }

        // With wifi-only on and no wifi, continue goes on to the parental check and back keeps the
        // channel that was playing.
        if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
            PopupUtils.displayAlertDialog(getActivity(),
                    presenter.loadString(getString(R.string.wifi_only_key)),
                    presenter.loadString(getString(R.string.wifi_only_error)),
                    presenter.loadString(getString(R.string.continue_watching)),
                    presenter.loadString(getString(R.string.back)),
                    v -> handleParental(),
                    v -> restoreChannelSelection(),
                    true);
        } else {
            // Without wifi-only, or with wifi connected, the flow goes straight on to the parental
            // check.
            handleParental();
        }
    }

    /**
     * Free channels skip the parental check. Otherwise the first age rating for the user's country
     * decides; a channel with none asks for the PIN, unless one was entered already.
     */
    private void handleParental() {
        // The check runs only for a channel that is not free to play, with parental controls
        // active and a setting whose id is nonzero.
        if (!currentChannel.isFreeToPlay() && presenter.hasParentalControlsActive()
                && presenter.getUserInfo().getParentalControls().getSetting().getId() != 0) {
            AccountInfoResponse.Setting setting = presenter.getUserInfo().getParentalControls().getSetting();

            boolean isRestricted = true;
            for (AgeRating rating : currentChannel.getAgeRating()) {
                if (rating.getCountryCode().equals(setting.getCountryCode())) {
                    // Only the first rating for the user's country counts. With a setting level of
                    // 12, a rating level of 15 restricts the channel, while 12 or below lets it
                    // through.
                    isRestricted = rating.getLevel() > setting.getLevel();
                    break;
                }
            }

            // A PIN entered earlier lets even a restricted channel through without asking again.
            if (isRestricted && !AppUtils.hasInsertedParentalPin()) {
                displayPinPopup();
                return;
            }
        }

        // Passing channels reuse onPinCheck's success path, which requests video info for
        // currentChannel.
        onPinCheck(true, null);
    }

    private void displayPinPopup() {
        // Any open popup is dismissed first, so only one PIN popup is showing at a time.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The returned window is kept so that onPinCheck can close it on success and a new popup
        // can replace it.
        popupWindow = PopupUtils.displayInsertPinPopup(getActivity(),
                presenter.loadString(getString(R.string.insert_pin_key)),
                presenter.loadString(getString(R.string.pin_key)),
                presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)),
                presenter.loadString(getString(R.string.pin_length_wrong_key)), this,
                ParentalControlPopupAccessibilityIDs.Companion.createAccessibilityIDs(
                        PlaybackPinParentalControlAccessibilityIDs.Companion.createAccessibilityIDs(getContext())));
    }

    @Override
    public void onPinInserted(String insertedPin) {
        // The presenter answers through onPinCheck.
        presenter.checkParentalPin(insertedPin);
    }

    @Override
    public void onPopupDismiss() {
        // Closing the PIN popup counts as cancelling, so the selection goes back to the playing
        // channel.
        restoreChannelSelection();
    }

    @Override
    public void onPinCheck(boolean success, String message) {
        displayLoading(false);
        if (success) {
            // On success the PIN popup, if it is showing, is closed before video info is requested
            // for currentChannel.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            presenter.getVideoInfo(currentChannel);
        } else {
            // A rejected PIN shows the message and asks again.
            onError(new uk.brinerix.template.models.dto.Error(message));
            // onError has already cleared loading and shown a toast: the message when online, the
            // no-internet text when offline. The new popup then replaces the old one.
            displayPinPopup();
        }
    }

    @Override
    public void onVideoInfo(VideoInfoResponse videoInfoResponse, Contents content) {
        // An answer for a channel that is no longer selected is dropped.
        if (content == null || currentChannel == null || content.getId() != currentChannel.getId()) {
            return;
        }
        // currentContent moves only here, once the answer matches the selected channel, so
        // restoreChannelSelection returns to the last channel whose video info arrived.
        currentContent = content;

        if (playerView != null && videoInfoResponse != null && videoInfoResponse.getData() != null
                && videoInfoResponse.getData().getStream() != null) {
            // Bookmarks switch to the new asset before playback starts.
            bookmarksObserver.changeAssetId(content.getId(), playerView);
            playerView.playVideo(false, videoInfoResponse.getData().getStream().createPlayVideoParams(0, content));
        }
    }

    @Override
    public void showEntitlePopup(PopupUtils.PopupPlaybackType type) {
        // The loading indicator clears before the playback-unavailable popup opens.
        displayLoading(false);
        PopupUtils.showPopupPlaybackUnavailable(getContext(), type, new PopupUtils.PlaybackUnavailableCallbacks() {
            @Override
            public void onAccept() {
                // SIGN_IN opens the login screen; any other type opens the subscription plans.
                if (type == PopupUtils.PopupPlaybackType.SIGN_IN) {
                    startLoginActivity();
                } else {
                    SelectSubscriptionPlansActivity.Companion.startActivityForResult(getActivity(), false);
                }
            }

            @Override
            public void onCancel() {
                // Cancelling the popup puts the selection back on the playing channel.
                restoreChannelSelection();
            }
        });
    }

    private void startLoginActivity() {
        // OAuthEmptyActivity is used when presentOAuth returns true, otherwise LoginActivity.
        Intent intent = new Intent(getContext(), OAuthEmptyActivity.Companion.presentOAuth()
                ? OAuthEmptyActivity.class : LoginActivity.class);
        startActivityForResult(intent, 20);
    }

    /**
     * Puts the menu selection back on the channel of the stream that is playing.
     */
    private void restoreChannelSelection() {
        // The adapter is null before the first load, and then only currentChannel is reset.
        if (channelsAdapter != null) {
            channelsAdapter.restorePreviousPosition();
        }
        // Before any video info has arrived, currentContent is null, so currentChannel becomes
        // null too, and onVideoInfo drops every answer until another channel is shown.
        currentChannel = currentContent;
    }

    private void showToastMessage(String message) {
        // The previous toast is cancelled so a new message replaces it.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onPlayerReady(boolean playWhenReady) {
        // The loading indicator clears once the player reports it is ready.
        displayLoading(false);
    }

    /**
     * Buffering, ad breaks, ad markers, the end of the video and track options have no effect on
     * this screen.
     */
    @Override
    public void onBuffering() {
        // ignore
    }

    @Override
    public void onPlayerError(String errorCode) {
        // Every player error shows the same stream error text, whatever the error code.
        showToastMessage(presenter.loadString(getString(R.string.player_stream_error_key)));
    }

    @Override
    public void onServerStoppedStreamingError(String message) {
        // ignore
    }

    @Override
    public void onPlayerInitialized() {
        // ignore
    }

    @Override
    public void onAdBreakStarted() {
        // ignore
    }

    @Override
    public void onAdBreakEnded() {
        // ignore
    }

    @Override
    public void onVideoEnded() {
        // ignore
    }

    @Override
    public void onAdMarkerListLoaded(List<Long> adMarkerTimeList, List<Integer> adMarkerPercentageList) {
        // ignore
    }

    @Override
    public void updateOptions(ArrayList<VideoSettings> subtitlesOptions, ArrayList<VideoSettings> audioOptions,
                              ArrayList<VideoSettings> videoOptions) {
        // ignore
    }
}
