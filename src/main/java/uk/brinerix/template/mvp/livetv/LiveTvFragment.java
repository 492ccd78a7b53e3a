/*
 * Shows a live TV screen: a channel carousel built from an EPG playlist, next to an inline preview
 * player, with a hand-off to a full-screen live player activity. The presenter delivers data to
 * displayContent, which inflates the layout, builds the carousel and creates the player. Picking a
 * channel runs showInfo. That checks connectivity and login, then asks the presenter for
 * entitlements, then applies the parental rules and PIN, fetches video info and finally starts
 * playback. Turning the device to landscape opens the full player, and its result brings the
 * preview back to the chosen channel at its last position. Fields such as data, binding,
 * currentChannel and playerView are shared by all these callbacks and mostly assume displayContent
 * has already run.
 */
package uk.brinerix.template.mvp.livetv;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;
import static android.content.res.Configuration.ORIENTATION_PORTRAIT;
import static android.content.res.Configuration.ORIENTATION_UNDEFINED;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.template.App;
import uk.brinerix.template.BR;
import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.LiveTvGridAdapter;
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory;
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView;
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.extensions.ViewKt;
import uk.brinerix.template.managers.Bookmarkable;
import uk.brinerix.template.managers.BookmarksObserver;
import uk.brinerix.template.managers.DeviceOrientationManager;
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayingStreamData;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.login.OAuthEmptyActivity;
import uk.brinerix.template.mvp.player.PlayerSettingsDialogFragment;
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.widgets.utils.DimensionUtils;
import uk.brinerix.template.widgets.utils.ImageUtils;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Acts as the view for LiveTvPresenter, as the player's analytics and event sink, as the
 * carousel's click and paging listener, and as the callback target for the parental PIN popup.
 */
public class LiveTvFragment extends BaseOptionsFragment implements PlayerFirebaseAnalyticsDataView,
        LiveTvView, OnItemClickedListener, LiveTvGridAdapter.LoadMoreItemsListener, LiveTvGridAdapter
                .OnLiveTvItemClickListener, Bookmarkable, OnLoadMoreListener, View.OnClickListener,
        PopupUtils.ParentalPinPopupCallbacks {

    /**
     * Key for the wrapped Options in the arguments bundle; newInstance writes it and onCreateView
     * reads it back.
     */
    public static final String ARG_OPTION = "ARG_OPTION";
    /**
     * Request code used to launch LivePlayerActivity; onActivityResult only acts on results
     * carrying this code.
     */
    public static final int REQUEST_CODE = 301;

    private ViewGroup container;
    private LiveTvPresenter presenter;
    private ViewDataBinding binding = null;
    private ActivityCallbacks activityCallbacks;
    /**
     * Result extra holding the content id the full player ended on; onActivityResult reads it with
     * -1 as the default when it is absent.
     */
    public static final String ARG_REQUEST_DATA = "ARG_REQUEST_DATA";
    /**
     * Result extra holding the playback time to resume from; it is read with a default of -1.
     */
    public static final String ARG_REQUEST_DATA_DURATION = "ARG_REQUEST_DATA_DURATION";

    private VideoInfoResponse videoInfo;
    private Contents currentContent;
    /**
     * Channel whose details and stream are shown in the preview. Entitlement, parental and
     * video-info steps all check against it.
     */
    private Contents currentChannel;
    /**
     * Carousel index of currentChannel. onCreateView seeds it from LiveTvUtils, and showInfo
     * updates it.
     */
    private int selectedChannelPosition = 0;

    private Snackbar snackbar;
    /**
     * Last EPG payload. Every channel lookup reads it as blocks[0].content[0].playlist.contents,
     * and load-more appends to that same list.
     */
    private EpgResponse.Data data;
    /**
     * Starts as an empty PopupWindow so that isShowing checks work before any PIN popup has been
     * created.
     */
    private PopupWindow popupWindow = new PopupWindow();

    /**
     * Next-page URL for the grid adapter path; displayLoadMoreItems updates it, and loadMoreItems
     * only requests more pages while it is non-null.
     */
    private String nextPageUrl;
    private Toast toast;
    private PlayerSettingsDialogFragment playerSettingsDialogFragment;
    private MultiPlayerView playerView;
    /**
     * Passed to playVideo() as its flag. onResume resets it to false, and a user click on a
     * channel sets it to true.
     */
    private Boolean applyOnCastSession = false;
    private Boolean isClosedCaptionEnabled = false;
    /**
     * Carousel index of the last channel that passed the PIN check; -1 means none yet, and
     * onPopupDismiss then does nothing.
     */
    private int lastSuccessfulPlayPosition = -1;
    private BookmarksObserver bookmarksObserver;

    private final String LOG_TAG = getClass().getSimpleName();
    private DeviceOrientationManager orientationManager;
    private boolean isFragmentPaused = false;
    /**
     * Last orientation reported by the orientation manager. ORIENTATION_UNDEFINED means no reading
     * has arrived since the last resume.
     */
    private int previousScreenOrientationConfig = ORIENTATION_UNDEFINED;
    /**
     * Last sampled auto-rotate setting, compared on every poll to detect a toggle.
     */
    private boolean previousIsAutoRotationEnabled = AppUtils.isAutoRotationEnabled();
    private final Handler autoRotationEnabledHandler = new Handler();
    /**
     * Polls the auto-rotate setting every 250 ms while the fragment is not paused. When the
     * setting flips, the last known orientation is applied again, so turning auto-rotate on while
     * holding the device in landscape opens the full player. Once paused, the runnable stops
     * re-posting itself, and onResume restarts it.
     */
    private final Runnable autoRotationEnabledRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isFragmentPaused) {
                boolean isAutoRotationEnabled = AppUtils.isAutoRotationEnabled();
                boolean isAutoRotationEnabledChanged = isAutoRotationEnabled != previousIsAutoRotationEnabled;
                previousIsAutoRotationEnabled = isAutoRotationEnabled;
                if (isAutoRotationEnabledChanged) {
                    onScreenConfigChanged(previousScreenOrientationConfig);
                }
                autoRotationEnabledHandler.postDelayed(this, 250);
            }
        }
    };
    /**
     * Set when a channel is chosen from a returned content id. The next playVideo then starts at
     * lastPlayerDuration instead of 0 and clears the flag, and onResume pauses rather than resumes
     * while it is set.
     */
    private boolean isResumingFromLastPlayedPos;
    /**
     * Playback time restored either from the player activity's result or from the saved
     * PlayingStreamData, and used only on the resume path of playVideo.
     */
    private long lastPlayerDuration;
    /**
     * The grid adapter path stores its tapped item and list here, because entitlement and PIN
     * checks are asynchronous. onPinCheck later passes them to goToPlayer.
     */
    private List<Contents> contentsListToPlayer;
    private Contents contentToPlayer;

    public LiveTvFragment() {
        // Required empty public constructor
    }

    /**
     * Wraps the option with Parceler so onCreateView can unwrap it. A fragment built without these
     * arguments would fail there.
     */
    public static LiveTvFragment newInstance(Options option) {
        LiveTvFragment fragment = new LiveTvFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_OPTION, Parcels.wrap(option));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance. onPause disables the listener registered below, and
        // onResume enables it again.
        orientationManager = new DeviceOrientationManager(getActivity());

        orientationManager.addOrientationListener(this::onScreenOrientationChanged);
    }

    private void onScreenOrientationChanged(int orientation) {
        Log.d(LOG_TAG, "onScreenOrientationChanged in Fragment LANDSACPE ?" + orientation);
        // A change only counts when a previous reading exists. The first reading after resume just
        // records the orientation, so for example UNDEFINED to LANDSCAPE does not open the player.
        // A later PORTRAIT to LANDSCAPE does open it, but only while auto-rotate is on.
        boolean hasScreenOrientationChanged = previousScreenOrientationConfig != orientation && previousScreenOrientationConfig != ORIENTATION_UNDEFINED;
        previousScreenOrientationConfig = orientation;
        if (hasScreenOrientationChanged) {
            if(AppUtils.isAutoRotationEnabled()) {
                onScreenConfigChanged(orientation);
            }
        }
    }

    private void onScreenConfigChanged(int orientation) {
        // Landscape opens the full player for the current channel with the whole playlist. If data
        // has not loaded, has no such block or no channel is selected yet, the lookup throws and
        // the rotation is ignored.
        if (orientation == ORIENTATION_LANDSCAPE) {
            try {
                goToPlayer(currentChannel, data.getBlocks().get(0).getContent().get(0).getPlaylist().getContents());
            } catch (NullPointerException | IndexOutOfBoundsException exception) {
                // Ignore
            }
        } else if (orientation == ORIENTATION_PORTRAIT && getActivity() != null) {
            // Portrait re-requests sensor portrait, keeping the activity locked to that
            // orientation family.
            getActivity().setRequestedOrientation(SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.container = new RelativeLayout(container.getContext());
        // The host activity must implement ActivityCallbacks; loading, menu and toolbar updates
        // all go through it.
        activityCallbacks = (ActivityCallbacks) getActivity();

        presenter = new LiveTvPresenter(this, new CmsRepositoryImpl());
        setMenuOptions((Options) Parcels.unwrap(getArguments().getParcelable(ARG_OPTION)));

        // Restores the channel index kept in LiveTvUtils so a recreated view opens on the same
        // channel. Zero is treated as nothing stored.
        if (LiveTvUtils.getSelectedChannelPosition() != 0) {
            selectedChannelPosition = LiveTvUtils.getSelectedChannelPosition();
        }

        presenter.loadLiveTvContent();

        // Any observer from an earlier view creation is removed first, so only one
        // BookmarksObserver stays registered on the lifecycle.
        if (bookmarksObserver != null) {
            getLifecycle().removeObserver(bookmarksObserver);
        }
        bookmarksObserver = new BookmarksObserver(getLifecycle(), presenter, true, false);
        getLifecycle().addObserver(bookmarksObserver);

        return this.container;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes the false set in goToPlayer, so the base fragment resets the inserted-PIN state
        // on resume after this fragment is gone.
        setResetHasInsertedParentalPinOnResume(true);

        presenter.detach();

        if (playerView != null && playerView.isPlayerViewCreated()) {
            playerView.destroy(false);
        }

        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    private PlayerFirebaseAnalyticsData playerFirebaseAnalyticsData;

    @Override
    public PlayerFirebaseAnalyticsData getPlayerFirebaseAnalyticsData() {
        // Built once, lazily. The supplier reads currentContent at each call, so analytics follow
        // channel switches. playerView is captured when it is built, and initPlayer calls this
        // only after it has assigned playerView.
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
    public void onPause() {
        super.onPause();
        // Stops the auto-rotate poll at its next run and disables orientation callbacks, so
        // rotation while paused cannot open the player.
        isFragmentPaused = true;

        if (orientationManager != null) {
            orientationManager.disable();
        }

        if (playerView != null && playerView.isPlayerViewCreated()) {
            playerView.pause(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        this.applyOnCastSession = false;

        isFragmentPaused = false;
        // Resets the orientation baseline so that the first reading after resume only records a
        // value.
        previousScreenOrientationConfig = ORIENTATION_UNDEFINED;
        autoRotationEnabledHandler.post(autoRotationEnabledRunnable);

        if (orientationManager != null) {
            orientationManager.enable();
        }
        if (getActivity() != null) {
            // Tablets are held to sensor landscape and phones to sensor portrait whenever the
            // screen returns.
            getActivity().setRequestedOrientation(App.isTablet ? SCREEN_ORIENTATION_SENSOR_LANDSCAPE : SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // The toolbar title is shown only when the screen layout sets showScreenTitle to 1.
        boolean hasToolbarTitle = getMenuOptions().getScreen() != null && getMenuOptions().getScreen().getLayout().getShowScreenTitle() == 1;
        activityCallbacks.selectMenu(getMenuOptions().getId());
        activityCallbacks.setToolbarTitle(getMenuOptions().getName(),
                presenter.getAppSettings().getLogoImage().getUrl(),
                presenter.showLogoNavigation(), hasToolbarTitle,
                getString(R.string.appium_live_tv_d_page_title));

        if (playerView != null && playerView.isPlayerViewCreated()) {
            if(playerView.getCurrentFragment() != null){
                playerView.getCurrentFragment().showSubtitles(false);
            }

            // Without a pending resume, the player is shown again. If saved stream data exists,
            // its asset is re-selected and resumed at its saved time. Otherwise the paused stream
            // simply resumes.
            if (!isResumingFromLastPlayedPos) {
                playerView.setVisibility(View.VISIBLE);

                PlayingStreamData playingStreamData = SharedPreferencesUtils.getPlayingStreamData();
                if (playingStreamData != null) {
                    int contentId = playingStreamData.getAssetId();
                    lastPlayerDuration = playingStreamData.getPlayingTime();
                    resumePlayerWithNewContent(contentId);
                } else {
                    playerView.resume();
                }

            } else {
                playerView.pause(false);
            }
        }
    }

    @Override
    public void displayLoading(boolean isLoading) {
        activityCallbacks.setIsLoading(isLoading);
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        displayLoading(false);
        showHideExpandIcon(false);
        // With a connection the server's error description is shown; without one, the localized
        // no-internet text is shown instead.
        showToastMessage(AppUtils.hasInternet() ? error.getDescription() : presenter.loadString(getResources()
                .getString(R.string.no_internet)));

    }

    @Override
    public void displayNoContent() {
        // ignore
    }

    @Override
    public void displayContent(EpgResponse.Data data) {
        displayContent(data, null);
    }

    @Override
    public void displayContent(EpgResponse.Data data, EpgResponse.Data onNowData) {
        this.data = data;
        // The menu option's custom value picks the layout. Only "preview" inflates anything here,
        // on tablet or phone.
        String layout = getMenuOptions().getCustomValue().toLowerCase();

        // Clears earlier content, because displayContent can run more than once on the same
        // container.
        if (container != null) {
            container.removeAllViews();
        }

        // Wires the binding after inflation: binds the presenter and the fullscreen label,
        // attaches click handling for the expand and settings views, then creates the player. The
        // inline player, and with it the first showInfo, therefore only exists after the carousel
        // is built.
        Runnable runnable = () -> {
            if(binding != null) {
                binding.setVariable(BR.presenter, presenter);
                binding.setVariable(BR.fullscreen, presenter.loadString(getString(R.string.fullscreen_bt)));

                TextView expandTv = binding.getRoot().findViewById(R.id.expand_player_tv);
                if(expandTv != null) {
                    expandTv.setOnClickListener(this);
                }

                binding.getRoot().findViewById(R.id.settings_bt).setOnClickListener(this);

                initPlayer();
            }
        };

        if (App.isTablet) {
            if (layout.equals("preview")) {
                // On tablets the first widget's orientation picks the horizontal or vertical
                // preview layout. Any other value inflates nothing, and the carousel setup is
                // skipped.
                String orientation = data.getBlocks().get(0).getContent()
                        .get(0).getLayout().getOrientation().toLowerCase();

                if (orientation.equals("horizontal")) {
                    binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                            R.layout.fragment_live_tv_preview_horizontal, this.container, true);
                } else if (orientation.equals("vertical")) {
                    binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                            R.layout.fragment_live_tv_preview_vertical, this.container, true);
                }

                if (binding != null) {
                    setUpGridCarouselWidget(data);
                }
                runnable.run();
            }
        } else if (App.isPhone) {
            if (layout.equals("preview")) {
                binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                            R.layout.fragment_live_tv_preview_mobile, this.container, true);
                setUpGridCarouselWidget(data);
                runnable.run();
            }
        }

        // If no layout matched, binding stays null on first load and nothing further is set up.
        if (binding == null) {
            return;
        }

        playerSettingsDialogFragment = PlayerSettingsDialogFragment.newInstance(playerView);
        View settingsBt = binding.getRoot().findViewById(R.id.settings_bt);
        boolean displaySettingsButton = false;
        // The settings button appears only when the expand control is visible and closed captions
        // are enabled in the player settings dialog.
        if (binding.getRoot().findViewById(R.id.expand_player_tv).getVisibility() == View.VISIBLE) {
            if (playerSettingsDialogFragment != null && playerSettingsDialogFragment.isClosedCaptioningEnabled()) {
                displaySettingsButton = true;
            }
        }
        ViewKt.setVisible(settingsBt, displaySettingsButton);
    }

    private void initPlayer() {
        if(binding != null && getMenuOptions().getCustomValue().toLowerCase().equals("preview")) {
            playerView = binding.getRoot().findViewById(se.melravel.tvepg.R.id.player_view);
            // The player is created only once per view. Creating it also selects and loads the
            // stored channel through showInfo.
            if (!playerView.isPlayerViewCreated()) {
                playerView.createPlayerView(this, this, getPlayerFirebaseAnalyticsData());
                showInfo(selectedChannelPosition);
            }
        }
    }

    private void showInfo(int selectedChannelPosition) {
        // Throws if data is not loaded or the index is past the playlist's end.
        // resumePlayerWithNewContent and onItemClicked only pass positions taken from this list.
        Contents contents = data.getBlocks().get(0).getContent().get(0).getPlaylist().getContents().get(selectedChannelPosition);
        this.currentChannel = contents;
        this.selectedChannelPosition = selectedChannelPosition;

        // The player and expand control stay hidden until the entitlement and PIN chain reports
        // success in onPinCheck.
        showHideExpandIcon(false);

        List<Scheduling> currentAndNextschedule = LiveTvUtils.getCurrentAndNextSchedule(contents.getScheduling());
        // Missing current or next schedules are replaced by empty Scheduling objects, named with
        // the no-schedule text below, so the bound views always get a name.
        Scheduling currentSchedule = currentAndNextschedule.size() > 0 ?
                currentAndNextschedule.get(0) : new Scheduling();

        Scheduling futureSchedule = currentAndNextschedule.size() > 1 ?
                currentAndNextschedule.get(1) : new Scheduling();

        if (currentSchedule.getName() == null) {
            currentSchedule.setName(presenter.loadString(App.getInstance().getResources()
                    .getString(R.string.no_schedule_text)));
        }

        if (futureSchedule.getName() == null) {
            futureSchedule.setName(presenter.loadString(App.getInstance().getResources()
                    .getString(R.string.no_schedule_text)));
        }
        binding.setVariable(BR.scheduleNow, currentSchedule);
        binding.setVariable(BR.timeInfoNow, LiveTvUtils.getTimeInfo(currentSchedule, presenter));
        binding.setVariable(BR.progress, LiveTvUtils.getProgress(currentSchedule));

        binding.setVariable(BR.scheduleNext, futureSchedule);
        binding.setVariable(BR.timeInfoNext, LiveTvUtils.getTimeInfo(futureSchedule, presenter));

        ((GridCarousel) binding.getRoot().findViewById(R.id.channels_grid_carousel_widget)).scrollToPosition(selectedChannelPosition);
        ((GridCarousel) binding.getRoot().findViewById(R.id.channels_grid_carousel_widget)).selectItem(selectedChannelPosition);

        // Playback is only attempted for channels with a "live" stream id. Other channels just
        // show their schedule info.
        if (contents.getStreams() != null && contents.getStreams().size() > 0) {
            if(contents.getStreamFromType("live").getId() != null) {
                if(playerView != null) {
                    playerView.pause(false);
                }

                if(!AppUtils.hasInternet()) {
                    showToastMessage(presenter.loadString(getString(R.string.no_internet)));
                } else {
                    // Entitlements are checked unless auth is required and the user is not logged
                    // in. In that one case only a login-required toast is shown.
                    if(!LocalConfigUtils.INSTANCE.requiresAuthToPlayFullVideo()) {
                        presenter.checkEntitlements(contents);
                    } else  if(LocalConfigUtils.INSTANCE.requiresAuthToPlayFullVideo() && presenter.isUserLoggedIn()) {
                        presenter.checkEntitlements(contents);
                    } else {
                        showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)));
                    }
                }
            }
        }
    }

    private void showToastMessage(String message) {

        // Cancels the previous toast so rapid messages replace each other instead of queueing.
        if(toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    private void setUpGridCarouselWidget(EpgResponse.Data data) {
        Widgets widget = data.getBlocks().get(0).getContent().get(0);
        Playlist playlist = widget.getPlaylist();
        Layout layout = widget.getLayout();
        int maxNrOfItems = layout.getNumberMaxElements();
        // Uses the server's total size when pagination is present, otherwise the count of loaded
        // items.
        int totalSize = playlist.getPagination() != null ? playlist.getPagination().getTotalSize() : playlist.getContents().size();

        String viewAllString = layout.getViewAllPosition();
        // Maps "first", "last" and "top" to 1, 2 and 3, and anything else to -1. The view-all
        // entry is kept only when more items exist than the maximum shown. For example, max 10
        // with total 25 and "last" gives 2, while max 30 with total 25 gives -1.
        int viewAllPosition = viewAllString.equals("first") ? 1 :
                viewAllString.equals("last") ? 2 :
                        viewAllString.equals("top") ? 3 : -1;

        viewAllPosition = (maxNrOfItems < totalSize) ? viewAllPosition : -1;


        //Pagination
        ((GridCarousel) binding.getRoot().findViewById(
                R.id.channels_grid_carousel_widget)).setNextPageUrl(playlist.getPagination() != null
                ? playlist.getPagination().getUrl().getNext() : null);
        ((GridCarousel) binding.getRoot().findViewById(R.id.channels_grid_carousel_widget)).setOnLoadMoreListener(this);

        ((GridCarousel) binding.getRoot().
                findViewById(R.id.channels_grid_carousel_widget))
                .setVideoFeaturesView(this)
                .setItems(widget)
                .setItemBackgroundColor(getResources().getColor(R.color.color_no_5))
                .setScrollOrientation(widget.getLayout().getOrientation().equals("horizontal")
                        ? 1 : 2)
                .setHorizontalMargin(layout.getElementHorizontalSpacing())
                .setVerticalMargin(layout.getElementVerticalSpacing())
                .setViewAllPosition(viewAllPosition)
                .setColumns(layout.getColumns())
                .setRows(layout.getRows())
                .setId(String.valueOf(playlist.getId()))
                .setRatio(layout.getAssetsFormatRatio())
                .setTitle(playlist.getName())
                .setTotalItems(totalSize)
                .setDisplayTitle(layout.getShowPlaylistTitle() != 0)
                .setOnItemClickedListener(this)
                .setDisplayBookmark(!layout.getShowElementsViewBookmark().equals("none"))
                .setDisplayAssetTitle(!layout.getShowElementsTitle().equals("none"))
                .setDisplayAssetRating(!layout.getShowElementsRating().equals("none"))
                .setDisplayMetadataBellow(!layout.getMetadataPosition().equals("inside"))
                .setImageScaleType(layout.getImageResizeType())
                .setMaxElementsOnScreen(layout.getNumberMaxElements())
                .build();
    }

    @Override
    public void displayLoadMoreItems(LiveTvGridAdapter liveTvGridAdapter, EpgResponse epgResponse) {
        Widgets widgets = epgResponse.getData().getBlocks().get(0).getContent().get(0);

        // Appends the new page to the stored playlist, so index lookups in showInfo and
        // resumePlayerWithNewContent reach the added channels.
        data.getBlocks().get(0).getContent().get(0).getPlaylist().getContents().addAll(widgets.getPlaylist().getContents());

        nextPageUrl = widgets.getPlaylist().getPagination().getUrl().getNext();
        liveTvGridAdapter.addMoreItems(widgets.getPlaylist().getContents());
    }

    @Override
    public void onVideoInfo(VideoInfoResponse videoInfoResponse, Contents contents) {
        // The fields are stored before the staleness check, so even an ignored response becomes
        // the current content.
        currentContent = contents;
        videoInfo = videoInfoResponse;

        // Responses for any channel other than the current one are dropped. This covers a channel
        // switched while the request was in flight.
        if (contents == null || currentChannel.getId() != contents.getId()) {
            return;
        }

        // A null video info pauses the player. Otherwise the preview is shown, bookmarks are moved
        // to the channel, and playback starts only if the fragment is resumed.
        if (videoInfo == null && playerView.isPlayerViewCreated()) {
            playerView.pause();
        } else if (playerView.isPlayerViewCreated()) {
            if(playerView.isPlaying()) {
                playerView.pause(false);
            }

            showHideExpandIcon(true);

            bookmarksObserver.changeAssetId(currentChannel.getId(), playerView);

            if(isResumed()) {
                playVideo();
            }
        }
    }

    public void playVideo() {
        playVideo(applyOnCastSession);
    }

    public void playVideo(boolean playOnChromeCast) {
        // On a resume, playback restarts at lastPlayerDuration and the flag is cleared, so only
        // one start uses that position. Every other start passes 0.
        if (isResumingFromLastPlayedPos) {
            isResumingFromLastPlayedPos = false;
            playerView.pause(playOnChromeCast);
            playerView.playVideo(playOnChromeCast, videoInfo
                    .getData().getStream().createPlayVideoParams(
                            lastPlayerDuration,
                            currentContent));
        } else {
            playerView.playVideo(playOnChromeCast, videoInfo
                    .getData().getStream().createPlayVideoParams(0, currentContent));
        }
    }

    @Override
    public void onItemClicked(BasicWidget widget, String playlistId, int adapterPosition, Contents content) {
        // Tapping the channel that is already shown does nothing, but only once a channel has
        // actually been loaded.
        if ((this.selectedChannelPosition == adapterPosition) && currentChannel != null) {
            return;
        }

        this.applyOnCastSession = true;
        showInfo(adapterPosition);
    }

    @Override
    public void loadMoreItems(LiveTvGridAdapter liveTvFragmentAdapter) {
        if(nextPageUrl != null && liveTvFragmentAdapter != null) {
            presenter.loadMoreItems(liveTvFragmentAdapter, nextPageUrl);
        }
    }

    @Override
    public void onLiveTvItemClicked(Contents currentContents, List<Contents> allContents) {
        // Saved for onPinCheck, which on the grid layout forwards them to goToPlayer after the
        // asynchronous checks.
        contentToPlayer = currentContents;
        contentsListToPlayer = allContents;

        presenter.checkEntitlements(currentContents);
    }

    private void goToPlayer(Contents currentContents, List<Contents> allContents) {
        if(!AppUtils.hasInternet()) {
            showToastMessage(presenter.loadString(getString(R.string.no_internet)));
        } else if(LocalConfigUtils.INSTANCE.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
            showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)));
        } else {
            // When hosted by MainActivity, the inline player is destroyed and the activity is
            // asked to refresh this fragment when it resumes. The grid layout has no inline player.
            if (playerView != null) {
                playerView.pause(false);
            }
            // Inside MainActivity the inline player is destroyed, and the activity is told to
            // refresh this fragment when it resumes.
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                if(playerView != null && playerView.isPlayerViewCreated()) {
                    playerView.destroy();
                }
                ((MainActivity) getActivity()).setRefreshFragmentOnResume(true);
            }

            // Keeps the inserted-PIN state while the full player is open, so the returning preview
            // does not ask for the PIN again. onDestroy restores true.
            setResetHasInsertedParentalPinOnResume(false);

            Log.d(LOG_TAG, "Play back position " + (playerView != null ? playerView.getPlaybackPosition() : 0));
            // Started with REQUEST_CODE. onActivityResult reads the returned content id and
            // duration to resume the preview.
            LivePlayerActivity.startActivity(getActivity(), getMenuOptions(),
                    presenter.getAppSettings().getPlayerLayouts().getChannels().getType(),
                    currentContents.getId(), playerView != null ? playerView.getPlaybackPosition() : 0, REQUEST_CODE, false
            );
        }
    }

    @Override
    public void onPlayerReady(boolean playWhenReady) {
        displayPlayerLoading(!playWhenReady);
    }

    @Override
    public void onBuffering() {
        displayPlayerLoading(true);
    }

    public void displayPlayerLoading(boolean loading) {
        // Swaps the player and its progress bar, so exactly one of them is visible.
        playerView.setVisibility(loading ? View.GONE : View.VISIBLE);
        binding.getRoot().findViewById(R.id.player_loading_pb).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCastSessionStarted(){
        updateCastLayout(true, "", null, null);
    }

    @Override
    public void onCastSessionEnded(){
        updateCastLayout(false, "", null, null);
    }

    @Override
    public void onCastStreamLoaded(){
        updateCastLayout(true, presenter.loadString(getString(R.string.chromecast_already_being_cast)), getCastImageUrl(), null);
    }

    @Override
    public void onCastStreamLoading(){
        updateCastLayout(true, presenter.loadString(getString(R.string.chromecast_sending_to_cast)), getCastImageUrl(), null);
    }

    @Override
    public void showTapToCast(){
        // Shows the cast overlay with the content's cast image and a tap action that starts
        // playback on the cast session.
        updateCastLayout(true, presenter.loadString(getString(R.string.chromecast_tap_to_cast)), currentContent != null ? currentContent.getCastImageUrl() : null,
                v -> playVideo(true));
    }

    public String getCastImageUrl() {
        return currentContent != null? currentContent.getCastImageUrl() : null;
    }

    public void updateCastLayout(boolean visible, String castingText, String imageUrl, View.OnClickListener onClickListener) {
        try {
            // Orientation callbacks are off while the cast overlay is visible, so rotating during
            // a cast cannot open the full player. A null listener removes the overlay's click
            // action.
            if (orientationManager != null) {
                if (visible) {
                    orientationManager.disable();
                } else {
                    orientationManager.enable();
                }
            }

            View castRootLayout = binding.getRoot().findViewById(R.id.cast_root_layout);
            castRootLayout.setVisibility(visible ? View.VISIBLE : View.GONE);

            castRootLayout.setOnClickListener(onClickListener);

            ((TextView) binding.getRoot().findViewById(R.id.cast_state)).setText(castingText);
            ImageView castImage = binding.getRoot().findViewById(R.id.cast_image);

            // The image is requested at the view's measured size with the "fit" resize type, and
            // only when a URL is given.
            DimensionUtils.getViewDimensions(castImage, (width, height) -> {
                //----------------- get cast image
                if (imageUrl != null) {
                    uk.brinerix.template.utils.ImageUtils.setCastImage(castImage, new ImageUtils.ImageResizeProperties(imageUrl, "fit", width, height));
                }
            });
        } catch (NullPointerException npe){
            //Ignore;
        }
    }

    @Override
    public void onPlayerError(String playerErrorEventData) {

        if(!isAdded()) {
            return;
        }

        // At most one indefinite snackbar is shown. Further errors while it is visible only hide
        // the loading indicator.
        if(snackbar == null || !snackbar.isShown()) {
            snackbar = Snackbar.make(binding.getRoot(), presenter.loadString(getString(R.string.player_stream_error_key)), Snackbar.LENGTH_INDEFINITE)
                    .setAction(presenter.loadString(getString(R.string.ok)), new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            snackbar.dismiss();
                        }
                    });
            snackbar.show();
        }
        hideLoading();
    }

    @Override
    public void updateOptions(ArrayList<VideoSettings> textTracks, ArrayList<VideoSettings> audioTracks, ArrayList<VideoSettings> videoTracks) {
        // ignore
    }

    @Override
    public void onPlayerInitialized() {
        // ignore
    }

    @Override
    public void onAdMarkerListLoaded(List<Long> vodPlaybackAdMarkerList, List<Integer> vodPlaybackAdMarkerPercentageList) {
        // ignore
    }

    @Override
    public void onServerStoppedStreamingError(String error) {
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
    public void loadMore(BasicWidget widget, String playlistId, String nextPage) {
        presenter.loadMoreForPlaylist(widget, nextPage);
    }

    @Override
    public void displayNoMoreAssetsForPlaylist(BasicWidget widget) {
        // Adds an empty page, rebuilds the widget and clears its next-page URL, so the carousel
        // stops requesting more.
        widget.addItems(new ArrayList<Contents>());
        widget.build();

        if (widget instanceof GridCarousel) {
            ((GridCarousel) widget).setNextPageUrl(null);
        }
    }

    @Override
    public void displayPlaylistPage(BasicWidget widget, Playlist playlist, String nextPage) {
        // Appends the page and stores the following URL. A null nextPage ends paging for that
        // carousel.
        widget.addItems(playlist.getContents());
        widget.build();

        if (widget instanceof GridCarousel) {
            ((GridCarousel) widget).setNextPageUrl(nextPage);
        }
    }

    @Override
    public void showEntitlePopup(PopupUtils.PopupPlaybackType type) {
        displayLoading(false);
        // SIGN_IN leads to login and SUBSCRIBE to the plan picker. Cancelling either hides the
        // player and expand control. Any other type only clears loading.
        if (type == PopupUtils.PopupPlaybackType.SIGN_IN) {
            PopupUtils.showPopupPlaybackUnavailable(getContext(),
                    PopupUtils.PopupPlaybackType.SIGN_IN,
                    new PopupUtils.PlaybackUnavailableCallbacks() {
                        @Override
                        public void onAccept() {
                            startLoginActivity();
                        }

                        @Override
                        public void onCancel() {
                            showHideExpandIcon(false);
                        }
                    });
        } else if (type == PopupUtils.PopupPlaybackType.SUBSCRIBE) {
            PopupUtils.showPopupPlaybackUnavailable(getContext(),
                    PopupUtils.PopupPlaybackType.SUBSCRIBE,
                    new PopupUtils.PlaybackUnavailableCallbacks() {
                        @Override
                        public void onAccept() {
                            startSubscribeFlow();
                        }

                        @Override
                        public void onCancel() {
                            showHideExpandIcon(false);
                        }
                    });
        }
    }

    public void startSubscribeFlow() {
        SelectSubscriptionPlansActivity.Companion.startActivityForResult(getActivity(), false);
    }

    public void startLoginActivity() {
        Intent loginIntent = new Intent(getContext(), LoginActivity.class);

        // The OAuth screen replaces the login screen whenever presentOAuth reports it should be
        // shown.
        boolean showEmailSignup = OAuthEmptyActivity.Companion.presentOAuth();

        Intent intent = showEmailSignup ? new Intent(getContext(),
                OAuthEmptyActivity.class) : loginIntent;
        startActivityForResult(intent, 20);
    }

    @Override
    public void onEntitlements(boolean isUserEntitled) {
        displayLoading(false);

        if (!isUserEntitled) {
            showToastMessage(presenter.loadString(getResources().getString(R.string.not_entitled)));
            return;
        }

        // With the Wi-Fi-only preference on and no Wi-Fi, the user must confirm. Continue goes on
        // to the parental check, and Back hides the player.
        if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
            PopupUtils.displayAlertDialog(getActivity(),
                    presenter.loadString(getResources().getString(R.string.wifi_only_key)),
                    presenter.loadString(getResources().getString(R.string.wifi_only_error)),
                    presenter.loadString(getResources().getString(R.string.continue_watching)),
                    presenter.loadString(getResources().getString(R.string.back)),
                    v -> handleParental(),
                    v -> showHideExpandIcon(false),
                    true);
        } else {
            handleParental();
        }
    }

    private void handleParental() {
        if (presenter.hasParentalControlsActive()) {

            AccountInfoResponse.Setting parentalControlsSetting = presenter.getUserInfo().getParentalControls().getSetting();
            // Parental rules apply only when controls are active and the setting id is non-zero.
            // Otherwise playback is approved directly.
            if(parentalControlsSetting.getId() != 0) {
                boolean showPopup = true;

                // The first rating with the user's country decides. It passes when its level is at
                // or below the user's level. With no rating for that country, the PIN is required.
                // For example, user level 12 and ratings [US 18, GB 15] with country GB: 15 > 12,
                // so the popup appears.
                List<AgeRating> ageRatings = currentChannel.getAgeRating();
                for(AgeRating ageRating : ageRatings) {
                    // only the first rating for the user's country decides
                    if(ageRating.getCountryCode().equals(parentalControlsSetting.getCountryCode())) {
                        if (ageRating.getLevel() <= parentalControlsSetting.getLevel()) {
                            showPopup = false;
                        }
                        break;
                    }
                }

                // A PIN entered earlier in the session skips the popup. The check then approves
                // through onPinCheck.
                if (showPopup && !AppUtils.hasInsertedParentalPin()) {
                    displayPinPopup();
                    return;
                }
                onPinCheck(true, null);
            } else {
                onPinCheck(true, null);
            }
        } else {
            onPinCheck(true, null);
        }
    }

    private void hideLoading() {
        if(binding != null) {
            if(binding.getRoot().findViewById(R.id.player_loading_pb) != null) {
                binding.getRoot().findViewById(R.id.player_loading_pb).setVisibility(View.GONE);
            }
        }
    }

    private void showHideExpandIcon(boolean shouldShow) {
        // Does nothing before binding exists or once the fragment is detached.
        if(binding != null && isAdded()) {

            TextView expandTv = binding.getRoot().findViewById(R.id.expand_player_tv);

            if(expandTv != null) {
                expandTv.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            }

            if (playerView != null) {
                playerView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            }

            if(binding.getRoot().findViewById(R.id.player_loading_pb) != null) {
                binding.getRoot().findViewById(R.id.player_loading_pb).setVisibility(View.GONE);
            }

            // The channel image is resized to 1080 by 607 with "fit" and loaded into the
            // space-reserving image view.
            String resizedImage = currentChannel != null ?
                    ImageUtils.getResizeImageUrl(currentChannel.getImage().getImageUrl(),
                            1080, 607, "fit") : "";

            // Picasso rejects an empty path, so a non-empty string is substituted and the call
            // still applies the placeholder.
            if (resizedImage == null || resizedImage.isEmpty()) {
                resizedImage = "not empty";
            }

            if(binding.getRoot().findViewById(R.id.image_space_reserver_iv) != null) {
                Picasso.get().load(resizedImage).placeholder(R.drawable.placeholder_featured).into((ImageView) binding.getRoot()
                        .findViewById(R.id.image_space_reserver_iv));
            }

        }
    }

    @Override
    public void onPinCheck(boolean isPinApproved, String message) {
        displayLoading(false);
        // The player and expand control become visible only on approval. The same flag decides
        // between continuing playback and showing the error.
        showHideExpandIcon(isPinApproved);
        if (isPinApproved) {
            // Records the approved channel so that dismissing a later PIN popup can restore it.
            lastSuccessfulPlayPosition = selectedChannelPosition;

            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }

            // The preview layout fetches video info for the inline player, and the grid layout
            // opens the full player with the stored item.
            if (getMenuOptions().getCustomValue().toLowerCase().equalsIgnoreCase("preview")) {
                presenter.getVideoInfo(currentChannel);
            } else if (getMenuOptions().getCustomValue().toLowerCase().equalsIgnoreCase("grid")) {
                goToPlayer(contentToPlayer, contentsListToPlayer);
            }
        } else {
            // A rejected PIN shows the message as an error and opens the popup again for another
            // try.
            onError(new uk.brinerix.template.models.dto.Error(message));
            displayPinPopup();
        }
    }

    private void displayPinPopup() {
        // Any visible popup is dismissed before the reference is replaced, so no stale window
        // stays on screen.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = PopupUtils.displayInsertPinPopup(getActivity(),
                presenter.loadString(getString(R.string.insert_pin_key)),
                presenter.loadString(getString(R.string.pin_key)),
                presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)),
                presenter.loadString(getString(R.string.pin_length_wrong_key)), this, ParentalControlPopupAccessibilityIDs
                        .Companion.createAccessibilityIDs(PlaybackPinParentalControlAccessibilityIDs.Companion.createAccessibilityIDs(getContext())));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.settings_bt) {
            playerSettingsDialogFragment.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(),
                    "player_settings_dialog");
        } else if (id == R.id.expand_player_tv) {
            // Expanding opens the full player with the current channel and the whole loaded
            // playlist.
            goToPlayer(currentChannel, data.getBlocks().get(0).getContent().get(0)
                    .getPlaylist().getContents());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // A missing id gives -1, which makes resumePlayerWithNewContent reload the
                    // current channel.
                    int contentId = data.getIntExtra(ARG_REQUEST_DATA, -1);
                    lastPlayerDuration = data.getLongExtra(ARG_REQUEST_DATA_DURATION, -1);

                    resumePlayerWithNewContent(contentId);
                }
            }
        }
    }

    public void resumePlayerWithNewContent(int contentId) {
        // -1 keeps the current channel. Otherwise the playlist is searched by id. For example,
        // with ids [5, 9, 12] and contentId 9, index 1 is shown and flagged to resume at
        // lastPlayerDuration. An id that is not found falls back to the current channel without
        // that flag.
        if (contentId == -1) {
            showInfo(selectedChannelPosition);
            return;
        }

        List<Contents> contents = data.getBlocks().get(0).getContent().get(0).getPlaylist().getContents();
        for (int i = 0; i < contents.size(); i++) {
            if (contents.get(i).getId() == contentId) {
                isResumingFromLastPlayedPos = true;
                showInfo(i);
                return;
            }
        }

        showInfo(selectedChannelPosition);
    }

    @Override
    public void onPinInserted(String insertedPin) {
        presenter.checkParentalPin(insertedPin);
    }

    @Override
    public void onPopupDismiss() {
        // Moves the carousel selection back to the last approved channel and resumes the player.
        // Nothing happens when no channel has been approved yet (-1).
        if (lastSuccessfulPlayPosition >= 0) {
            ((GridCarousel) binding.getRoot().findViewById(R.id.channels_grid_carousel_widget)).scrollToPosition(lastSuccessfulPlayPosition);
            ((GridCarousel) binding.getRoot().findViewById(R.id.channels_grid_carousel_widget)).selectItem(lastSuccessfulPlayPosition);

            if (playerView != null) {
                playerView.resume();
            }
        }
    }

    @Override
    public BookmarksObserver getObserver() {
        // Lets the host reach the bookmarks observer created in onCreateView; it is null before
        // the first view is created.
        return bookmarksObserver;
    }
}
