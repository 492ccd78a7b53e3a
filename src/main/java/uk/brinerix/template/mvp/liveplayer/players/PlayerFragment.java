/*
 * Runs live channel playback inside the host activity: it inflates one of four player layouts,
 * asks the presenter for EPG data on every resume, fills a channel list from the first block's
 * playlist, requests video info for the selected channel and plays that channel's live stream. The
 * fields contents, positionToPlay and currentContent are shared by every path: list clicks, next
 * and previous, EPG paging, entitlement results and parental pin results all end by setting
 * positionToPlay and asking the presenter for video info. The isUserAuthorized predicate gates the
 * actual start of playback. Once the first video info arrives, a one-second runnable refreshes the
 * programme progress, and a controls timer hides the top bar after a period of inactivity.
 */
package uk.brinerix.template.mvp.liveplayer.players;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import org.parceler.Parcels;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.template.App;
import uk.brinerix.template.BR;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.BasePlayerAdapter;
import uk.brinerix.template.adapters.LiveTvGridAdapter;
import uk.brinerix.template.adapters.PlayerAAdapter;
import uk.brinerix.template.adapters.PlayerBAdapter;
import uk.brinerix.template.adapters.PlayerCAdapter;
import uk.brinerix.template.adapters.VideoSettingsAdapter;
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory;
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView;
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData;
import uk.brinerix.template.databinding.ActivityPlayerCBinding;
import uk.brinerix.template.databinding.FragmentLivePlayerABinding;
import uk.brinerix.template.databinding.FragmentPlayerBBinding;
import uk.brinerix.template.databinding.FragmentPlayerCBinding;
import uk.brinerix.template.databinding.FragmentPlayerDBinding;
import uk.brinerix.template.listeners.OnLoadMoreListener;
import uk.brinerix.template.managers.Bookmarkable;
import uk.brinerix.template.managers.BookmarksObserver;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.models.dto.VideoInfo;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity;
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment;
import uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter;
import uk.brinerix.template.mvp.liveplayer.PreviousUiStateManager;
import uk.brinerix.template.mvp.livetv.LiveTvPlayerFragmentView;
import uk.brinerix.template.mvp.livetv.LiveTvUtils;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.login.OAuthEmptyActivity;
import uk.brinerix.template.mvp.player.MarkedSeekBar;
import uk.brinerix.template.mvp.player.PlayerActivity;
import uk.brinerix.template.mvp.player.PlayerBItemDecorator;
import uk.brinerix.template.mvp.player.PlayerSettingsDialogFragment;
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.utils.TimeUtils;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * Implements the view, adapter, popup, seek bar and settings callback interfaces so that the
 * presenter, the player view, the list adapters and the popups all report back into this one
 * fragment; most user-facing callbacks restart the controls hide timer.
 */
public class PlayerFragment extends AppVideoFeaturesFragment implements LiveTvPlayerFragmentView, PlayerFirebaseAnalyticsDataView, Bookmarkable,
        PlayerAAdapter.PlayerItemsClickListener, View.OnTouchListener, View.OnClickListener, VideoSettingsAdapter.OnVideoOptionClickedListener,
        PopupUtils.ContinueWatchingPopupCallback, PopupUtils.ParentalPinPopupCallbacks, PopupUtils.ParentalPinPopupFromPlayerFragmentCallbacks,
        CircularSeekBar.OnCircularSeekBarChangeListener, SeekBar.OnSeekBarChangeListener, OnLoadMoreListener {

    /**
     * Layout keys compared against the lowercased ARG_PLAYER_LAYOUT argument; any other value,
     * including layout A, inflates the layout A binding in initializePlayerLayout.
     */
    public static final String PLAYER_LAYOUT_A = "player_layout_a";
    public static final String PLAYER_LAYOUT_B = "player_layout_b";
    public static final String PLAYER_LAYOUT_C = "player_layout_c";
    public static final String PLAYER_LAYOUT_D = "player_layout_d";

    /**
     * Bundle key under which newInstance stores the Options, wrapped with Parcels.
     */
    public static final String ARG_OPTION = "ARG_OPTION";
    /**
     * Millisecond base for the UI tick interval and the controls timeout.
     */
    private static final long ONE_SECOND = 1000L;

    /**
     * Built with this fragment as its view; onDestroy detaches it and sets it to null, so every
     * presenter call assumes the fragment has not been destroyed yet.
     */
    private LivePlayerPresenter presenter = new LivePlayerPresenter(this, new CmsRepositoryImpl(), new CrmRepositoryImpl());
    /**
     * Captured in onAttach; exitPlayer checks its runtime type to choose how to leave the player.
     */
    private Context context;
    private MultiPlayerView playerView;
    private ViewDataBinding binding;
    private BookmarksObserver bookmarksObserver;
    /**
     * Created only in loadViewStyles, so it stays null until the first video info arrives;
     * onDestroy checks for that.
     */
    private Handler uiHandler;
    private Runnable updateUiRunnable;
    /**
     * Most recent EPG page; loadMore reads the next-page URL from it and replaces it with each
     * page fetched.
     */
    private EpgResponse.Data epgData;
    private EpgResponse.Data onNowData;
    /**
     * Stays null until the first successful onVideoInfo, which uses that null as the signal to
     * build the list and styles exactly once.
     */
    private RecyclerView.Adapter playerAdapter;

    /**
     * Channel list shared by the adapters' source data, the paging merges and every positionToPlay
     * lookup; it is final so the same instance is reused across refreshes.
     */
    private final ArrayList<Contents> contents = new ArrayList<>();
    /**
     * Next related-page URL kept by displayRelated; displayNoMoreAssetsForPlaylist clears it.
     */
    private String nextPageUrl = null;

    /**
     * String channel id that is handed to LivePlayerActivity on exit; play updates it and it
     * starts as "-1" when no channel argument was given.
     */
    private String currentlyPlayingChId;

    private String playerLayoutType;
    /**
     * Index into contents of the channel playing or about to play; -1 marks a channel not found
     * yet, and updatePositiontoPlay only overwrites it on a match.
     */
    private int positionToPlay;

    private PlayerSettingsDialogFragment playerSettingsDialogFragment;
    private PreviousUiStateManager previousUiStateManager;
    private Layout playerLayout;
    private boolean isFromEpg;
    private boolean isFromAutoPlay;
    /**
     * Start offset for the first stream; -1 means start at 0, and play resets it to -1 so a newly
     * chosen channel never reuses the old offset.
     */
    private long lastPlayedPos;
    private Contents currentContent;
    /**
     * Channel requested by the caller, -1 when none; updatePositiontoPlay also matches list items
     * against it.
     */
    private int channelId;
    private PlayerFirebaseAnalyticsData playerFirebaseAnalyticsData;
    private PlayerLiveAccessibilityIDs accessibilityIDs;

    /**
     * Single handler for the pending hide, so one removeCallbacks on hideControlsRunnable cancels
     * it.
     */
    private Handler controlsHandler = new Handler();
    /**
     * While true, onVideoEnded does not advance to the next channel; the popup callbacks reset it
     * to false.
     */
    private boolean waitForPopup;
    private long controlsTimeout;
    /**
     * Fires only while the top bar is visible and passes true, which showHideControllers reads as
     * "currently visible" and therefore hides the bar.
     */
    private Runnable hideControlsRunnable = () -> {
        if (binding.getRoot().findViewById(R.id.top_bar).getVisibility() == View.VISIBLE) {
            showHideControllers(true);
        }
    };
    private boolean canShowPopup = false;
    /**
     * Starts as an unshown instance so isShowing can be queried before any pin popup exists;
     * displayPinPopup replaces it.
     */
    private PopupWindow popupWindow = new PopupWindow();
    private boolean needsRelated = true;
    /**
     * Consulted by playVideo before a stream starts. It begins as allow-all; displayContent swaps
     * in a checking version, and each successful check puts allow-all back so later calls are not
     * re-gated.
     */
    private ListUtils.Predicate<Contents> isUserAuthorized = input -> true;
    /**
     * Remembers whether captions were on when hideClosedCaptions ran, so showClosedCaptions
     * restores them only in that case.
     */
    private Boolean isClosedCaptionEnabled = false;

    /**
     * Packs every launch value into the arguments bundle so it survives recreation; onCreateView
     * reads the values back under the same string keys.
     */
    public static PlayerFragment newInstance(Options option, String playerLayoutType, int channel, long lastPlayedPos, boolean isFromEpg,
            boolean isFromAutoPlay) {

        Bundle args = new Bundle();
        args.putParcelable(ARG_OPTION, Parcels.wrap(option));
        args.putString("ARG_PLAYER_LAYOUT", playerLayoutType);
        args.putInt("ARG_CHANNEL", channel);
        args.putLong("ARG_LAST_PLAYED_POS", lastPlayedPos);
        args.putBoolean("ARG_IS_FROM_EPG", isFromEpg);
        args.putBoolean("ARG_IS_FROM_AUTO_PLAY", isFromAutoPlay);

        PlayerFragment fragment = new PlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses -1 for the channel, meaning no preselected channel, and -1 for the position, which
     * playVideo turns into a start offset of 0.
     */
    public static PlayerFragment newInstance(Options option, String playerLayoutType) {

        return newInstance(option, playerLayoutType, -1, -1, false, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, with the activity, because onResume and onPause call it on every cycle.
        previousUiStateManager = new PreviousUiStateManager(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        playerLayoutType = getArguments().getString("ARG_PLAYER_TYPE");
        // Defaults to the first list item when the argument is absent.
        positionToPlay = getArguments().getInt("ARG_POSITION_TO_PLAY", 0);
        // This value decides the layout; lowercasing it makes the switch in initializePlayerLayout
        // and the PLAYER_LAYOUT comparisons case-insensitive.
        playerLayoutType = getArguments().getString("ARG_PLAYER_LAYOUT", null);

        if (playerLayoutType != null) {
            playerLayoutType = playerLayoutType.toLowerCase();
        }

        // Must run before anything else here, because it assigns binding, which every later
        // findViewById goes through.
        View view = initializePlayerLayout(inflater, container, playerLayoutType);
        playerLayout = Parcels.unwrap(getArguments().getParcelable("ARG_PLAYER_LAYOUT"));
        channelId = getArguments().getInt("ARG_CHANNEL", -1);
        lastPlayedPos = getArguments().getLong("ARG_LAST_PLAYED_POS", -1);
        isFromEpg = getArguments().getBoolean("ARG_IS_FROM_EPG");
        isFromAutoPlay = getArguments().getBoolean("ARG_IS_FROM_AUTO_PLAY");

        accessibilityIDs = PlayerLiveAccessibilityIDs.Companion.createAccessibilityIDs(context, playerLayoutType);

        playerView = (MultiPlayerView) binding.getRoot().findViewById(R.id.player_view);
        // playerView has to be assigned first, because getPlayerFirebaseAnalyticsData builds its
        // data lazily with playerView as one input.
        playerView.createPlayerView(this, this, getPlayerFirebaseAnalyticsData());

        AccessibilityManager accessibilityManager = (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Gives touch exploration users time to reach the controls: with touch exploration on the
        // timeout is 1000 × 60 = 60000 ms, otherwise 1000 × 3 = 3000 ms.
        controlsTimeout = ONE_SECOND * (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled() ? 60 : 3);

        currentlyPlayingChId = Integer.toString(channelId);
        // The observer is tied to this fragment's lifecycle and registered right away; onVideoInfo
        // later points it at each new asset through changeAssetId.
        bookmarksObserver = new BookmarksObserver(getLifecycle(), presenter, true, false);
        getLifecycle().addObserver(bookmarksObserver);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and unregistered in onPause, so exit broadcasts are acted on
        // only while the fragment is in the foreground.
        LocalBroadcastManager.getInstance(getActivity())
                .registerReceiver(playerBackPressBroadcastReceiver, new IntentFilter("ORIENTATION_CHANGE_ACTION"));
        // Delays the orientation request by 500 ms instead of applying it immediately during
        // resume.
        new Handler().postDelayed(() -> previousUiStateManager.requestOrientationLandscape(), 500);
        previousUiStateManager.hideToolbar(this);
        previousUiStateManager.goFullScreen();
        // Starts the chain that leads to displayContent, then onVideoInfo and playback; the
        // spinner stays up until onVideoInfo, onError or a player callback clears it.
        presenter.loadEpgContent(true);
        displayLoading(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(playerBackPressBroadcastReceiver);
        // Passing true hides the top bar, so the player comes back without controls.
        showHideControllers(true);
        // In picture-in-picture mode on Android N and later the stream keeps playing; in every
        // other case it is paused when the fragment pauses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getActivity().isInPictureInPictureMode()) {
            // No action needed here
        } else {
            if (playerView != null) {
                playerView.pause(false);
            }
        }
        // Restores the host activity's toolbar and screen state that onResume replaced.
        previousUiStateManager.recoverPreviousActivityState(presenter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached before being nulled, so the presenter stops reporting to this view.
        presenter.detach();
        presenter = null;
        // Stops the one-second tick; uiHandler is null if no video info ever arrived.
        if (uiHandler != null) {
            uiHandler.removeCallbacks(updateUiRunnable);
        }
        if (playerView != null) {
            playerView.destroy(false);
        }
    }

    /**
     * Runs once, from the first successful onVideoInfo, after playerLayout has been read from the
     * response: it starts the UI tick, builds the channel adapter for the layout type and wires
     * the controls.
     */
    private void loadViewStyles() {
        uiHandler = new Handler();
        updateUiRunnable = getUpdateUiRunnable();
        // post, rather than running the tick at once, defers the first tick until onVideoInfo has
        // finished, by which point playVideo has set currentContent for getCurrentProgram.
        uiHandler.post(updateUiRunnable);
        ArrayList<PlayerContent> playerContents = LivePlayerFragment.getPlayerContentsFrom(contents);
        RecyclerView rv = binding.getRoot().findViewById(R.id.related_videos_rv);
        // Layouts B and D share PlayerBAdapter; C has its own adapter, and A or any other value
        // uses PlayerAAdapter.
        if (playerLayoutType != null && (playerLayoutType.equalsIgnoreCase(PLAYER_LAYOUT_B)
                || playerLayoutType.equalsIgnoreCase(PLAYER_LAYOUT_D))) {
            playerAdapter = new PlayerBAdapter(playerContents, this, presenter, playerLayout, this, playerLayout.getShowAssetDescription() == 1,
                    playerLayout.getAssetDescriptionSize(), accessibilityIDs);
        } else if (playerLayoutType != null && playerLayoutType.equalsIgnoreCase(PLAYER_LAYOUT_C)) {
            playerAdapter = new PlayerCAdapter(playerContents, this, presenter, playerLayout, this, playerLayout.getShowAssetDescription() == 1,
                    playerLayout.getAssetDescriptionSize(), accessibilityIDs);
        } else {
            playerAdapter = new PlayerAAdapter(playerContents, playerLayout, this, true, this, presenter, playerLayout.getShowAssetDescription() == 1,
                    playerLayout.getAssetDescriptionSize(), accessibilityIDs);
        }

        // The list is vertical for any orientation other than "horizontal" and horizontal when the
        // orientation is missing.
        boolean isVertical =
                playerLayout != null && playerLayout.getOrientation() != null && !playerLayout.getOrientation().equalsIgnoreCase("horizontal");
        boolean isHorizontal = !isVertical;
        // A horizontal list takes its span from rows and a vertical one from columns; with no
        // layout it is 1 or 3.4. For example, 3.4 rounds to 3, and a value of 0 becomes 1 through
        // Math.max, so the grid always has at least one span.
        float itemsOnScreen = playerLayout == null ? (isHorizontal ? 1f : 3.4f) : (isHorizontal ? playerLayout.getRows() : playerLayout.getColumns());
        rv.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, Math.round(itemsOnScreen)), isVertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));
        rv.setAdapter(playerAdapter);
        // Highlights the starting channel in the freshly attached adapter.
        expand(positionToPlay);
        // The tick shows this button again once playerView.canShowPopup returns true.
        binding.getRoot().findViewById(R.id.settings_bt).setVisibility(View.INVISIBLE);
        if (binding.getRoot().findViewById(R.id.seek_bar) != null) {
            binding.getRoot().findViewById(R.id.seek_bar).setVisibility(View.GONE);
            ((SeekBar) binding.getRoot().findViewById(R.id.seek_bar)).setIndeterminate(false);
        }
        // Any list scroll pushes the hide back, so the controls stay up while the user browses
        // channels.
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                restartControlsTimer();
            }
        };
        rv.removeOnScrollListener(scrollListener);
        rv.addOnScrollListener(scrollListener);

        binding.getRoot().findViewById(R.id.player_view).setOnTouchListener(this);
        binding.getRoot().findViewById(R.id.ad_learn_more_button).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.back_bt).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.ad_back_bt).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.settings_bt).setOnClickListener(v -> toggleSettings());
        // Labels come from presenter.loadString with the string resources as keys, then bind to
        // the layout variables.
        binding.setVariable(BR.audioText, presenter.loadString(getString(R.string.audio_key)));
        binding.setVariable(BR.subtitlesText, presenter.loadString(getString(R.string.subtitles_key)));
        binding.setVariable(BR.videoText, presenter.loadString(getString(R.string.video_key)));
        binding.setVariable(BR.back, presenter.loadString(getString(R.string.back)));
        binding.setVariable(BR.settings, presenter.loadString(getString(R.string.settings_key)));
        binding.setVariable(BR.accessibilityIDs, accessibilityIDs);
    }

    /**
     * Records the current caption state before hiding, so that a later showClosedCaptions restores
     * captions only if they had been on.
     */
    private void hideClosedCaptions() {
        if (playerSettingsDialogFragment != null) {
            isClosedCaptionEnabled = playerSettingsDialogFragment.isClosedCaptioningEnabled();
            playerSettingsDialogFragment.hideClosedCaption();
        }
    }

    private void showClosedCaptions() {
        if (playerSettingsDialogFragment != null && isClosedCaptionEnabled) {
            playerSettingsDialogFragment.showClosedCaption();
        }
    }

    /**
     * A new settings dialog is created on every open and kept in the field, which is the instance
     * the caption methods act on.
     */
    private void toggleSettings() {
        if (getActivity() != null && getActivity() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) getActivity();
            restartControlsTimer();
            playerSettingsDialogFragment = PlayerSettingsDialogFragment.newInstance(this.playerView);
            playerSettingsDialogFragment.show(activity.getSupportFragmentManager(), "player_settings_dialog");
        }
    }

    /**
     * Each case inflates its own binding and sets it to live mode; the common part after the
     * switch hides the on-demand controls for every layout.
     */
    private View initializePlayerLayout(LayoutInflater inflater, ViewGroup container, String playerLayoutType) {
        switch (playerLayoutType) {
            case PLAYER_LAYOUT_A:
            default:
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_player_a, container, false);
                ((FragmentLivePlayerABinding) binding).setIsLive(true);
                break;
            case PLAYER_LAYOUT_B:
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_b, container, false);
                // The decoration needs the top bar's measured height, so it waits for the first
                // layout pass and removes the listener straight away so that only one decoration
                // is added, at index 0.
                binding.getRoot().findViewById(R.id.top_bar).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.getRoot().findViewById(R.id.top_bar).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        PlayerBItemDecorator playerDecorator = new PlayerBItemDecorator(binding.getRoot().findViewById(R.id.top_bar).getMeasuredHeight());
                        ((RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv)).addItemDecoration(playerDecorator, 0);
                    }
                });
                ((FragmentPlayerBBinding) binding).setIsLive(true);
                break;
            case PLAYER_LAYOUT_C:
                // Layout C wires its skip and seek buttons to onClick here, because loadViewStyles
                // wires only the buttons shared by all layouts.
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_c, container, false);
                binding.getRoot().findViewById(R.id.circular_seek_bar).setClickable(false);
                binding.getRoot().findViewById(R.id.backward_video).setOnClickListener(this);
                binding.getRoot().findViewById(R.id.forward_video).setOnClickListener(this);
                binding.getRoot().findViewById(R.id.previous_video).setOnClickListener(this);
                binding.getRoot().findViewById(R.id.next_video).setOnClickListener(this);

                // Runs after the list is attached; the list is pinned below the top bar and
                // stretched to the parent bottom.
                binding.getRoot().findViewById(R.id.related_videos_rv).post(() -> {
                    RelativeLayout.LayoutParams relatedParams =
                            (RelativeLayout.LayoutParams) binding.getRoot().findViewById(R.id.related_videos_rv).getLayoutParams();
                    relatedParams.addRule(RelativeLayout.BELOW, R.id.top_bar);
                    relatedParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    binding.getRoot().findViewById(R.id.related_videos_rv).setLayoutParams(relatedParams);
                });
                ((FragmentPlayerCBinding) binding).setIsLive(true);
                break;
            case PLAYER_LAYOUT_D:
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_d, container, false);
                // Same one-shot measurement as layout B, so the first items are offset by the top
                // bar's height.
                binding.getRoot().findViewById(R.id.top_bar).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.getRoot().findViewById(R.id.top_bar).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        PlayerBItemDecorator playerDecorator = new PlayerBItemDecorator(binding.getRoot().findViewById(R.id.top_bar).getMeasuredHeight());
                        ((RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv)).addItemDecoration(playerDecorator, 0);
                    }
                });
                // Layout D places its bottom container above the top bar.
                RelativeLayout.LayoutParams relatedParams =
                        (RelativeLayout.LayoutParams) binding.getRoot().findViewById(R.id.bottom_container).getLayoutParams();
                relatedParams.addRule(RelativeLayout.ABOVE, R.id.top_bar);
                binding.getRoot().findViewById(R.id.bottom_container).setLayoutParams(relatedParams);
                ((FragmentPlayerDBinding) binding).setIsLive(true);
                break;
        }
        // Live playback offers no play/pause, button row or seek bar, so all of them are hidden
        // for every layout; loadViewStyles hides the seek bar again once it runs.
        binding.getRoot().findViewById(R.id.play_pause_bt).setVisibility(View.GONE);
        if (binding.getRoot().findViewById(R.id.buttons_container) != null) {
            binding.getRoot().findViewById(R.id.buttons_container).setVisibility(View.GONE);
        }

        if (binding.getRoot().findViewById(R.id.seek_bar) != null) {
            binding.getRoot().findViewById(R.id.seek_bar).setVisibility(View.GONE);
            ((SeekBar) binding.getRoot().findViewById(R.id.seek_bar)).setIndeterminate(false);
        }
        if (binding.getRoot().findViewById(R.id.circular_seek_bar) != null) {
            binding.getRoot().findViewById(R.id.circular_seek_bar).setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.circular_seek_bar).setClickable(false);
        }

        // The listener returns true for every event, so drags on the ad progress bar are swallowed
        // and cannot seek.
        binding.getRoot().findViewById(R.id.ad_progress_bar).setOnTouchListener((view1, motionEvent) -> true);

        return binding.getRoot();
    }

    /**
     * Merges a related page into contents by id. An asset that is already listed is re-added as
     * the incoming object but keeps the old entry's streams, and the old entry is then dropped
     * with removeAll, which matches by Contents.equals; unseen assets are appended. A missing next
     * URL, or one equal to the stored URL, clears nextPageUrl.
     */
    public void displayRelated(List<Contents> assets, String nextUrl) {
        if (nextUrl == null || nextUrl.equalsIgnoreCase(nextPageUrl)) {
            nextPageUrl = null;
        } else {
            nextPageUrl = nextUrl;
        }
        List<Contents> idsToRemove = new ArrayList<>();
        List<Contents> newAssets = new ArrayList<>();
        for (Contents asset : assets) {
            boolean exists = false;
            for (Contents currentAsset : contents) {
                if (currentAsset.getId() == asset.getId()) {
                    exists = true;
                    idsToRemove.add(currentAsset);
                    newAssets.add(asset);
                    newAssets.get(newAssets.size() - 1).setStreams(currentAsset.getStreams());
                    break;
                }
            }
            if (!exists) {
                newAssets.add(asset);
            }
        }
        contents.addAll(newAssets);
        contents.removeAll(idsToRemove);
        if (playerAdapter != null) {
            playerAdapter.notifyDataSetChanged();
        }
        // Only the C layouts refresh favourites after a merge.
        if (binding instanceof ActivityPlayerCBinding || binding instanceof FragmentPlayerCBinding) {
            getFavourites();
        }
    }

    /**
     * Reapplies full screen whenever it is called, whatever the value of hasFocus.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        LivePlayerFragment.goFullScreen(getActivity());
    }

    @Override
    public void updateFavourites(List<AccountInfoResponse.Favourites> favouritesList) {
        // A null or empty list returns at once; otherwise the asset ids are collected as strings.
        if (favouritesList == null || favouritesList.size() == 0) {
            return;
        }

        List<String> favouritesIds = new ArrayList<>();
        for (AccountInfoResponse.Favourites favourite : favouritesList) {
            favouritesIds.add("" + favourite.getAssetId());
        }
    }

    @Override
    public void displayLoading(boolean show) {
        // Shows or hides the loading overlay; it is called on every path that starts or ends a
        // stream request.
        binding.getRoot().findViewById(R.id.loading_container).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateFavourite(int positionInList, boolean fav) {

    }

    /**
     * Runs every second once started. It pauses the player while a popup window is showing, sets
     * the seek bars to the elapsed percentage of the current programme, shows that programme's
     * start and end times, toggles the settings button and reposts itself. onStartTracking and
     * onDestroy stop it by removing the callback, and onStopTracking starts it again.
     */
    private Runnable getUpdateUiRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                if (popupWindow != null && popupWindow.isShowing()) {
                    playerView.pause(false);
                }
                Scheduling program = getCurrentProgram(currentContent);
                getSeekBar().setProgress(getProgressOfContent(program));
                getSeekBar().setSecondaryProgress(getProgressOfContent(program));
                if (binding instanceof ActivityPlayerCBinding || binding instanceof FragmentPlayerCBinding) {
                    CircularSeekBar bar = binding.getRoot().findViewById(R.id.circular_seek_bar);
                    bar.setProgress(getProgressOfContent(program));
                }

                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                if (program != null) {
                    // Programme times are in seconds, so they are multiplied by 1000 to give Date
                    // millisecond values.
                    Date startDate = new Date(1000L * program.getStartTime());
                    Date endDate = new Date(1000L * program.getEndTime());
                    updateCurrentTime(sdf.format(startDate).toString());
                    getTotalTimeTextView().setText(sdf.format(endDate));
                } else {
                    binding.getRoot().findViewById(R.id.current_time_tv).setVisibility(View.INVISIBLE);
                    binding.getRoot().findViewById(R.id.total_time_tv).setVisibility(View.INVISIBLE);
                }
                binding.getRoot().findViewById(R.id.settings_bt).setVisibility(!playerView.canShowPopup() ? View.INVISIBLE : View.VISIBLE);
                uiHandler.postDelayed(this, ONE_SECOND);
            }
        };
    }

    /**
     * Returns early when the same content is already playing or buffering. When the predicate
     * allows it, playback starts from new parameters built from the "live" stream at
     * lastPlayedPos, or 0 for -1; if parameters already exist, it cycles pause, play and resume on
     * them. play and onPinCheck clear the parameters so that a new channel always builds fresh
     * ones.
     */
    private void playVideo(Contents playingContents) {
        LivePlayerFragment.goFullScreen(getActivity());
        if (currentContent != null && currentContent.getId() == playingContents.getId() && (playerView.isPlaying() || playerView.isBuffering())) {
            return;
        }
        // Set before the authorization check, so a denied item is still the current one for the
        // later entitlement and pin callbacks.
        currentContent = playingContents;
        if (isUserAuthorized.apply(playingContents)) {
            isUserAuthorized = input -> true;
            if (playerView.getPlayVideoParams() == null) {
                playerView.playVideo(currentContent.getStreamFromType("live")
                        .createPlayVideoParams(lastPlayedPos == -1 ? 0 : lastPlayedPos, currentContent));
            } else {
                playerView.pause();
                playerView.playVideo();
                playerView.resume();
            }
        }
        RecyclerView rv = binding.getRoot().findViewById(R.id.related_videos_rv);
        expand(positionToPlay);
    }

    /**
     * Does nothing once the fragment is detached. It sets the autoplay entitlement flag, then
     * leaves through the host: PlayerActivity gets a back press, LivePlayerActivity gets the
     * channel id and playback position, and any other host is treated as an AppCompatActivity.
     */
    private void exitPlayer() {
        if (context == null) {
            return;
        }
        SharedPreferencesUtils.setValidateAutoplayEntitlements(true);
        if (context instanceof PlayerActivity) {
            ((PlayerActivity) getActivity()).onBackPressed();
        } else if (context instanceof LivePlayerActivity) {
            ((LivePlayerActivity) getActivity()).handleBackPress(currentlyPlayingChId, playerView.getPlaybackPosition());
        } else {
            ((AppCompatActivity) context).onBackPressed();
        }
    }

    /**
     * Cancels first so that at most one hide is pending at a time.
     */
    private void restartControlsTimer() {
        cancelControlsTimer();
        controlsHandler.postDelayed(hideControlsRunnable, controlsTimeout);
    }

    private void cancelControlsTimer() {
        controlsHandler.removeCallbacks(hideControlsRunnable);
    }

    /**
     * The parameter means "the bar is visible now", so true hides the bar and false shows it; for
     * example, a tap while the bar is visible passes true and sets it to INVISIBLE. The title is
     * refreshed first, and the channel list follows the bar only once a layout has been loaded.
     */
    private void showHideControllers(boolean visible) {
        if (currentContent != null) {
            ((TextView) binding.getRoot().findViewById(R.id.top_bar).findViewById(R.id.title)).setText(currentContent.getName());
        }
        binding.getRoot().findViewById(R.id.top_bar).setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        if (playerLayout != null) {
            binding.getRoot().findViewById(R.id.related_videos_rv).setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Created on first use; the supplier lambda reads currentContent each time it is called, so
     * the analytics data always sees the content being played.
     */
    @Override public PlayerFirebaseAnalyticsData getPlayerFirebaseAnalyticsData() {

        if (playerFirebaseAnalyticsData == null) {
            playerFirebaseAnalyticsData =
                    FirebaseAnalyticsDataFactory.INSTANCE.createPlayerFirebaseAnalyticsData(
                            FirebaseAnalyticsDataFactory.PlayerType.LIVE, () -> currentContent, playerView);
        }

        return playerFirebaseAnalyticsData;
    }

    BroadcastReceiver playerBackPressBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a true PLAYER_EXIT extra closes the player; other broadcasts on the action are
            // ignored.
            final boolean isPlayerEnded = intent.getBooleanExtra("PLAYER_EXIT", false);
            if (isPlayerEnded) {
                exitPlayer();
            }
        }
    };

    @Override
    public void onError(Error error) {
        displayLoading(false);
        if (error.getDescription().isEmpty()) {
            Toast.makeText(getActivity(), presenter.loadString(getString(R.string.player_no_video_key)), Toast.LENGTH_SHORT).show();
        }
        else {
            String description = error.getDescription();
            if (!AppUtils.hasInternet()) {
                description = presenter.loadString(getString(R.string.no_internet));
            }
            Toast.makeText(getActivity(), description, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onContinueWatching(boolean positive, int position, long lastPlayedPosition) {
        waitForPopup = false;
        playVideo(contents.get(position));
    }

    @Override
    public void onContinueWatchingDismissed(int position, long lastPlayedPosition) {
        exitPlayer();
    }

    @Override
    public void onPinInserted(String pin, int position) {
        waitForPopup = false;
        presenter.checkParentalPinPlayerFragment(pin, position);
    }

    @Override
    public void onPinInserted(String pin) {
        waitForPopup = false;
        presenter.checkParentalPin(pin);
    }

    /**
     * Closing the pin popup backs out of the activity when one is attached.
     */
    @Override public void onPopupDismiss() {

        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * On ACTION_DOWN the hide is cancelled so the bar cannot vanish under the finger; on ACTION_UP
     * the view's click is performed, the timer restarts and the bar is toggled. Returning true
     * consumes every event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            cancelControlsTimer();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            binding.getRoot().findViewById(R.id.player_view).performClick();
            restartControlsTimer();
            showHideControllers(binding.getRoot().findViewById(R.id.top_bar).getVisibility() == View.VISIBLE);
        }
        return true;
    }

    /**
     * Both seek bar types feed the same private handlers, which read the bar's own progress
     * instead of the float argument.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        onProgressChanged((View) seekBar, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        onStartTracking();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        onStopTracking(seekBar);
    }

    @Override
    public void onProgressChanged(CircularSeekBar seekBar, float progress, boolean fromUser) {
        onProgressChanged((View) seekBar, fromUser);
    }

    @Override
    public void onStopTrackingTouch(CircularSeekBar seekBar) {
        onStopTracking(seekBar);
    }

    @Override
    public void onStartTrackingTouch(CircularSeekBar seekBar) {
        onStartTracking();
    }

    /**
     * Progress is a percentage of the video duration, and only user drags change the time label.
     * For example, 25 on a 3600000 ms duration shows the time for 900000 ms.
     */
    private void onProgressChanged(View seekBar, boolean fromUser) {
        float progress = 0;
        if (seekBar instanceof SeekBar) {
            progress = ((SeekBar) seekBar).getProgress();
        } else if (seekBar instanceof CircularSeekBar) {
            progress = ((CircularSeekBar) seekBar).getProgress();
        }
        if (fromUser) {
            updateCurrentTime(TimeUtils.convertMillisecondsToProgressFormatWith3((long) (progress / 100f * playerView.getVideoDuration()),
                    !playerView.isAdRunning()));
        }
    }

    /**
     * Seeks to progress percent of the duration, rounded: 50 on 1200000 ms goes to 600000 ms. It
     * then restarts the tick and the hide timer that onStartTracking stopped.
     */
    private void onStopTracking(View seekBar) {
        float progress = 0;
        if (seekBar instanceof SeekBar) {
            progress = ((SeekBar) seekBar).getProgress();
        } else if (seekBar instanceof CircularSeekBar) {
            progress = ((CircularSeekBar) seekBar).getProgress();
        }
        playerView.seekTo((int) Math.round(0.01 * progress * playerView.getVideoDuration()));
        uiHandler.post(updateUiRunnable);
        restartControlsTimer();
    }

    /**
     * Stops the tick so it does not overwrite the position being dragged, and holds the controls
     * on screen while dragging.
     */
    private void onStartTracking() {
        uiHandler.removeCallbacks(updateUiRunnable);
        cancelControlsTimer();
    }

    @Override
    public void onClick(View view) {
        // Any click keeps the controls up for another full timeout.
        restartControlsTimer();
        switch (view.getId()) {
        case R.id.next_video:
            nextVideo();
            break;
        case R.id.previous_video:
            previousVideo();
            break;
        case R.id.back_bt:
        case R.id.ad_back_bt:
            exitPlayer();
            break;
        case R.id.ad_learn_more_button:
            if (playerView.getAdExternalUrl() != null) {
                startActivity(new Intent(Intent.ACTION_VIEW, playerView.getAdExternalUrl()));
            }
            break;
        // Skips 10 s forward, clamped to the duration; from 995000 ms on a 1000000 ms video it
        // seeks to 1000000 ms.
        case R.id.forward_video:
            if (playerView != null) {
                playerView.seekTo(Math.min(playerView.getVideoDuration(), (playerView.getPlaybackPosition() + 10000L)));
            }
            break;
        // Skips 10 s back, clamped to 0; from 5000 ms it seeks to 0.
        case R.id.backward_video:
            if (playerView != null) {
                playerView.seekTo(Math.max(0L, (playerView.getPlaybackPosition() - 10000L)));
            }
            break;
        case R.id.play_pause_ad_bt:
        case R.id.play_pause_bt:
            if (playerView.isPaused()) {
                playerView.resume();
            } else {
                playerView.pause();
            }
            break;
        // The toolbar's own visibility is passed in, so a tap hides the controls when the toolbar
        // is showing and shows them when it is not.
        case R.id.toolbar:
            showHideControllers(binding.getRoot().findViewById(R.id.toolbar).getVisibility() == View.VISIBLE);
            break;
        }
    }

    /**
     * Ignores the channel already selected. A required pin shows its popup and returns before
     * positionToPlay changes; the popup carries the position on to onPinCheckFromPlayerFragment.
     * Free channels clear the stream parameters, allow playback and request video info; other
     * channels go to the presenter's entitlement check.
     */
    @Override public void play(int position, String channelId) {

        restartControlsTimer();
        if (position == positionToPlay) {
            return;
        }

        if (validateParental(position)) {
            return;
        }
        positionToPlay = position;
        lastPlayedPos = -1;
        currentlyPlayingChId = channelId;
        if (contents.get(position).isFreeToPlay()) {
            displayLoading(true);
            canShowPopup = true;
            playerView.setPlayVideoParams(null);
            isUserAuthorized = input -> true;
            presenter.getVideoInfo(contents.get(position));
        } else {
            presenter.checkEntitlements(contents.get(position));
        }
    }

    /**
     * Stores the selection in LiveTvUtils even when it is -1, then highlights it in whichever
     * adapter type is attached. B and C scroll in a post so the scroll runs after the selection's
     * layout pass.
     */
    @Override public void expand(int position) {
        restartControlsTimer();
        LiveTvUtils.setSelectedChannelPosition(position);
        if (position == -1) {
            return;
        }
        RecyclerView rv = binding.getRoot().findViewById(R.id.related_videos_rv);
        RecyclerView.Adapter adapter = rv.getAdapter();
        if (adapter instanceof PlayerAAdapter) {
            // Always set playing position before expanding
            ((PlayerAAdapter) rv.getAdapter()).setPlayingPosition(positionToPlay);
            ((PlayerAAdapter) adapter).expand(position);
        } else if (adapter instanceof PlayerBAdapter) {
            ((PlayerBAdapter) adapter).select(position);
            // Deferred so the scroll targets the adapter state after select has updated it.
            rv.post(() -> {
                rv.smoothScrollToPosition(position);
            });
        } else if (adapter instanceof PlayerCAdapter) {
            ((PlayerCAdapter) adapter).select(position);
            rv.post(() -> {
                rv.smoothScrollToPosition(position);
            });
        }
    }

    @Override
    public void addOrRemoveFavourite(PlayerContent playerContent) {
        restartControlsTimer();
        // The asset id string is parsed as an int, so a non-numeric id throws
        // NumberFormatException.
        int assetId = Integer.valueOf(playerContent.getAssetId());
        if (playerContent.isFavourite()) {
            presenter.removeFavourite(assetId);
        } else {
            presenter.setFavourite(assetId);
        }
    }

    @Override
    public void getFavourites() {
        presenter.getFavourites();
    }

    /**
     * Reads the next URL from the first block's first playlist; the catch turns any missing level
     * into no URL, and the call stops there.
     */
    @Override
    public void loadMore() {
        String nextUrl = null;
        try {
            nextUrl = epgData.getBlocks().get(0).getContent().get(0).getPlaylist().getPagination().getUrl().getNext();
        } catch (IndexOutOfBoundsException | NullPointerException exception) {
            // no further page available
        }
        if (nextUrl == null) {
            return;
        }
        // Each page replaces epgData, so the following loadMore call follows that page's own next
        // link. Unseen channels are merged into contents and positionToPlay is re-found, because
        // the merge can change where the playing channel sits.
        presenter.fetchEpgPage(epgData.getBlocks().get(0).getContent().get(0).getPlaylist().getPagination().getUrl().getNext(), (epgResponse -> {
            epgData = epgResponse.getData();
            if (playerAdapter instanceof BasePlayerAdapter) {
                ((BasePlayerAdapter) playerAdapter).addItems(
                        LivePlayerFragment.getPlayerContentsFrom(epgData.getBlocks().get(0).getContent().get(0).getPlaylist().getContents()));
                updatePlayerContents(epgData.getBlocks().get(0).getContent().get(0).getPlaylist().getContents());
                updatePositiontoPlay();
            }
            // The callback type expects a return value, so null is returned.
            return null;
        }));
    }

    /**
     * Each settings option type is sent to the matching track selector on the player view.
     */
    @Override public void onClick(VideoSettings videoSetting, VideoSettingsAdapter.OptionType settingsType) {
        switch (settingsType) {
        case audio:
            playerView.selectAudioTrack(videoSetting);
            break;
        case subtitle:
            playerView.selectSubtitleTrack(videoSetting);
            break;
        case video:
            playerView.selectVideoTrack(videoSetting);
            break;
        }
    }

    @Override public void onPlayerReady(boolean ready) {

        // The callback can arrive after the fragment has been removed, when getString and the
        // views are no longer usable.
        if (!isAdded()) {
            return;
        }

        displayLoading(false);
        TextView playPauseBt = binding.getRoot().findViewById(R.id.play_pause_bt);
        // The button shows the pause glyph when the player is ready and the play glyph otherwise,
        // and its content description matches.
        playPauseBt.setText(getString(ready ? R.string.fa_pause :
                R.string.fa_play));
        playPauseBt.setContentDescription(
                (presenter.loadString(getString(ready ? R.string.pause : R.string.play))));
        showHideControllers(true);
    }

    @Override public void onPlayerInitialized() {

    }

    @Override public void onBuffering() {
        // Buffering shows the loading overlay again; onPlayerReady hides it.
        displayLoading(true);
    }

    @Override public void onPlayerError(String errorCode) {
        // Shows the stream error, and when the device is offline there is nothing to retry, so the
        // player closes.
        displayLoading(false);
        PlayerUtilsKt.showStreamError(getActivity(), presenter);
        if (!AppUtils.hasInternet()) {
            exitPlayer();
        }
    }

    @Override
    public void displayContent(EpgResponse.Data epgData) {
        // Delegates with no on-now data.
        displayContent(epgData, null);
    }

    @Override
    public void displayLoadMoreItems(LiveTvGridAdapter adapter, EpgResponse epgResponse) {

    }

    @Override
    public void displayNoContent() {

    }

    @Override
    public void displayPlaylistPage(BasicWidget widget, Playlist playlist, String nextPageUrl) {

    }

    @Override
    public void displayNoMoreAssetsForPlaylist(BasicWidget widget) {
        // No further related pages, so the stored next-page URL is dropped.
        nextPageUrl = null;
    }
    
    /**
     * Appends only items whose id is not already in contents, keeping existing entries and their
     * order; the adapter is then told the whole set changed.
     */
    private void updatePlayerContents(List<Contents> newContents) {
        for (Contents newContent : newContents) {
            boolean exists = false;
            for (Contents currentContent : contents) {
                if (currentContent.getId() == newContent.getId()) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                this.contents.add(newContent);
            }
        }
        if (playerAdapter != null) {
            playerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Picks the first index whose id matches the current content or the requested channelId, and
     * leaves positionToPlay unchanged when none match. For example, with channelId 42 at index 3,
     * it becomes 3.
     */
    private void updatePositiontoPlay() {
        for (int i = 0; i < contents.size(); i++) {
            if ((currentContent != null && contents.get(i).getId() == currentContent.getId()) || (channelId != -1 && channelId == contents.get(i).getId())) {
                positionToPlay = i;
                break;
            }
        }
    }

    /**
     * Stores both EPG sets, then asks for details of channelId; the rest runs in that callback.
     * contents is replaced by the first page, positionToPlay is reset to -1 and searched again,
     * and video info is requested for the found item, or, if none is found, for the asset returned
     * with the details.
     */
    @Override
    public void displayContent(EpgResponse.Data epgData, EpgResponse.Data onNowData) {
        this.epgData = epgData;
        this.onNowData = onNowData;
        presenter.getAssetDetails(String.valueOf(channelId), eToS -> {
            contents.clear();
            contents.addAll(epgData.getBlocks().get(0).getContent().get(0).getPlaylist().getContents());
            if (((RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv)).getAdapter() != null) {
                ((RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv)).getAdapter().notifyDataSetChanged();
            }
            positionToPlay = -1;
            updatePositiontoPlay();
            if (positionToPlay == -1) {
                // channel not in the first page, look it up in the next one
                if (epgData.getBlocks().get(0).getContent().get(0).getPlaylist().getPagination().getUrl().getNext() != null) {
                    // Only one extra page is fetched; after merging it, the search runs again
                    // before video info is requested.
                    presenter.fetchEpgPage(this.epgData.getBlocks().get(0).getContent().get(0).getPlaylist().getPagination().getUrl().getNext(), it -> {
                        this.epgData = it.getData();
                        updatePlayerContents(this.epgData.getBlocks().get(0).getContent().get(0).getPlaylist().getContents());
                        updatePositiontoPlay();
                        presenter.getVideoInfo(positionToPlay >= 0 ? contents.get(positionToPlay) : eToS.getDataAsset());
                        return null;
                    });
                }
            } else {
                presenter.getVideoInfo(positionToPlay >= 0 ? contents.get(positionToPlay) : eToS.getDataAsset());
            }
            // Autoplay sessions carry over a pin that was already entered for autoplay.
            if (isFromAutoPlay) {
                AppUtils.setHasInsertedParentalPin(AppUtils.hasInsertedParentalPinForAutoPlay());
            }
            // The gate used by playVideo. A free item passes only if handleParental finds no pin
            // is needed, and in that case handleParental also runs onPinCheck(true), which
            // requests video info again. A paid item starts an entitlement check and is refused
            // for now.
            isUserAuthorized = input -> {
                if (input.isFreeToPlay()) {
                    int index = contents.indexOf(input);
                    return !handleParental(index);
                } else {
                    presenter.checkEntitlements(input);
                }
                return false;
            };
            return null;
        });
    }

    /**
     * A null response or null content is reported as a generic error. Otherwise, the first
     * response supplies the layout and builds the list once, the list scrolls to the channel, the
     * response's stream becomes the content's only stream, bookmarks switch to the new asset, and
     * playback starts.
     */
    @Override
    public void onVideoInfo(VideoInfoResponse videoInfoResponse, Contents selectedContent) {
        if (videoInfoResponse == null || selectedContent == null) {
            onError(new Error(presenter.loadString(getString(R.string.error_occurred_key))));
            displayLoading(false);
        } else {
            if (playerAdapter == null) {
                playerLayout = videoInfoResponse.getData().getScreen().getBlocks().get(0).getContent().get(0).getLayout();
                loadViewStyles();
            }
            RecyclerView relatedvideosRv = binding.getRoot().findViewById(R.id.related_videos_rv);
            if (relatedvideosRv.getLayoutManager() != null) {
                // The scroller snaps the target item to the start edge of a horizontal list.
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(App.getInstance().getApplicationContext()) {
                    @Override
                    protected int getHorizontalSnapPreference() {
                        return SNAP_TO_START;
                    }
                };

                try {
                    // Targets positionToPlay only when it is below itemCount - 1, otherwise 0;
                    // with 10 items, 8 scrolls to 8 but 9 scrolls to 0. A missing adapter also
                    // falls back to 0.
                    smoothScroller.setTargetPosition(positionToPlay >= 0 && relatedvideosRv.getAdapter().getItemCount() - 1 > positionToPlay ? positionToPlay : 0);
                } catch (NullPointerException e) {
                    smoothScroller.setTargetPosition(0);
                }
                // Waits 200 ms so the notified data is laid out; the scroll is skipped if the
                // layout manager rejects it.
                relatedvideosRv.postDelayed(() -> {
                    try {
                        relatedvideosRv.getLayoutManager().startSmoothScroll(smoothScroller);
                    } catch (IllegalArgumentException argException) {
                    }
                }, 200);
            }
            if (relatedvideosRv.getAdapter() != null) {
                relatedvideosRv.getAdapter().notifyDataSetChanged();
            }
            // Layout A hides the title in its top bar.
            if (playerLayoutType != null && playerLayoutType.equalsIgnoreCase(PLAYER_LAYOUT_A)) {
                binding.getRoot().findViewById(R.id.top_bar).findViewById(R.id.title).setVisibility(View.GONE);
            }
            ArrayList<VideoInfo> streams = new ArrayList<>();
            streams.add(videoInfoResponse.getData().getStream());
            selectedContent.setStreams(streams);
            // Bookmarks move to the new asset before playback starts, so progress is recorded
            // against the right id.
            bookmarksObserver.changeAssetId(selectedContent.getId(), playerView);
            playVideo(selectedContent);
            displayLoading(false);
        }
    }

    @Override
    public void onServerStoppedStreamingError(String message) {

    }

    /**
     * Points positionToPlay back at the content still playing, then offers sign-in or subscription
     * in a popup; other popup types show nothing.
     */
    @Override
    public void showEntitlePopup(final PopupUtils.PopupPlaybackType popupPlaybackType) {
        displayLoading(false);
        positionToPlay = contents.indexOf(currentContent);
        if (popupPlaybackType == PopupUtils.PopupPlaybackType.SIGN_IN) {
            PopupUtils.showPopupPlaybackUnavailable(getContext(), PopupUtils.PopupPlaybackType.SIGN_IN, new PopupUtils.PlaybackUnavailableCallbacks() {
                @Override
                public void onAccept() {
                    startLoginActivity();
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (popupPlaybackType == PopupUtils.PopupPlaybackType.SUBSCRIBE) {
            PopupUtils.showPopupPlaybackUnavailable(getContext(), PopupUtils.PopupPlaybackType.SUBSCRIBE, new PopupUtils.PlaybackUnavailableCallbacks() {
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

    /**
     * Uses the OAuth screen instead of the login screen when OAuthEmptyActivity reports that it
     * should be presented; the result comes back under request code 20.
     */
    public void startLoginActivity() {
        Intent loginIntent = new Intent(getContext(), LoginActivity.class);
        if (OAuthEmptyActivity.Companion.presentOAuth()) {
            loginIntent = new Intent(getContext(), OAuthEmptyActivity.class);

        }
        startActivityForResult(loginIntent, 20);
    }

    /**
     * A refusal shows a toast and resets positionToPlay to the content still playing. When
     * entitled, handleParental either shows the pin popup or starts playback through
     * onPinCheck(true), and only in that second case is the gate reopened.
     */
    @Override
    public void onEntitlements(boolean entitled) {

        displayLoading(false);
        if (!entitled) {
            Toast.makeText(getActivity(), presenter.loadString(getResources().getString(R.string.not_entitled)), Toast.LENGTH_SHORT).show();
            positionToPlay = contents.indexOf(currentContent);
        } else {
            if (!handleParental(positionToPlay)) {
                isUserAuthorized = input -> true;
            }
        }
    }

    @Override
    public void onPinCheckFromPlayerFragment(boolean isCorrect, String errorMessage, int position) {
        if (position != -1) {
            positionToPlay = position;
        }
        onPinCheck(isCorrect, errorMessage);
    }

    @Override
    public void onPinCheck(boolean isCorrect, String errorMessage) {

        if (isCorrect) {
            LivePlayerFragment.goFullScreen(getActivity());
            playerView.setPlayVideoParams(null);
            if (positionToPlay >= 0 && positionToPlay < contents.size()) {
                presenter.getVideoInfo(contents.get(positionToPlay));
            }
            if (isFromAutoPlay) {
                AppUtils.setHasInsertedParentalPinForAutoPlay(true);
            }

        } else {
            displayLoading(false);
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
            displayPinPopup(positionToPlay);
        }
    }

    @Override
    public void onCastSessionStarted() {
        // While casting, the background image covers the local player area.
        binding.getRoot().findViewById(R.id.background_image).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCastStreamLoading() {
        onBuffering();
    }

    @Override
    public void onCastSessionEnded() {
        binding.getRoot().findViewById(R.id.background_image).setVisibility(View.GONE);
    }

    @Override
    public void onCastError() {
        onPlayerError(null);
    }

    @Override
    public BookmarksObserver getObserver() {
        return bookmarksObserver;
    }

    @Override
    public void onAssetChanged() {
        Bookmarkable.super.onAssetChanged();
    }

    @Override
    public void onNewAsset() {
        Bookmarkable.super.onNewAsset();
    }

    /**
     * Once the cast stream loads, the content image is shown, the expanded cast controller opens
     * and the host activity finishes; currentContent must already be set.
     */
    @Override
    public void onCastStreamLoaded() {
        onPlayerReady(true);
        ImageUtils.setImage((ImageView) binding.getRoot().findViewById(R.id.background_image), currentContent.getImage().getImageUrl());
        showExpandedController();
        getActivity().finish();
    }

    /**
     * Returns true only after it has shown the pin popup. Negative positions check currentContent
     * instead of a list item.
     */
    private boolean validateParental(int position) {

        // a missing rating for the user's country also requires the pin
        boolean isPinNeeded = true;
        boolean hasParentalControls = presenter.hasParentalControlsActive();
        // A setting id of 0 turns the check off even when parental controls are active.
        if (hasParentalControls && presenter.getUserInfo().getParentalControls().getSetting().getId() != 0) {
            AccountInfoResponse.Setting selectedSetting = presenter.getUserInfo().getParentalControls().getSetting();

            // Only the rating for the setting's country counts: with a setting level of 12, a
            // rating of 15 needs the pin and a rating of 12 does not.
            for (AgeRating rating : (position >= 0 ? contents.get(position) : currentContent).getAgeRating()) {
                if (rating.getCountryCode().equals(selectedSetting.getCountryCode())) {
                    isPinNeeded = rating.getLevel() > selectedSetting.getLevel();
                    break;
                }
            }
            // A pin already entered, as recorded by AppUtils, skips the popup.
            if (isPinNeeded && !(AppUtils.hasInsertedParentalPin())) {
                displayPinPopup(position);
                return true;
            }
        }
        return false;
    }

    /**
     * Dismisses any open popup first, so only one is shown; the position travels through the popup
     * to onPinInserted.
     */
    private void displayPinPopup(int position) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = PopupUtils.displayInsertPinPopupFromPlayerFragment(getActivity(), presenter.loadString(getString(R.string.insert_pin_key)),
                presenter.loadString(getString(R.string.pin_key)), presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)), presenter.loadString(getString(R.string.pin_length_wrong_key)), position, this);
        LivePlayerFragment.goFullScreen(getActivity());
    }

    /**
     * The inverse of validateParental with a side effect: when no pin is needed, it selects
     * videoPosition and continues as if a correct pin had been entered.
     */
    private boolean handleParental(int videoPosition) {
        if (!validateParental(videoPosition)) {
            positionToPlay = videoPosition;
            onPinCheck(true, null);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onVideoEnded() {
        // While a popup is expected, the end of a video does not change channel.
        if (waitForPopup) {
            return;
        }
        displayLoading(false);
        nextVideo();
    }

    public void nextVideo() {
        playVideo(positionToPlay + 1);
    }

    public void previousVideo() {
        playVideo(positionToPlay - 1);
    }

    /**
     * Negative positions are ignored, and when a movie is playing the player closes. Otherwise,
     * with five channels, positions 0 to 3 are played and 4 or above close the player.
     */
    public void playVideo(int position) {

        if (position < 0) {
            return;
        }
        if (currentContent != null) {
            if (currentContent.getType().equalsIgnoreCase("movies")) {
                exitPlayer();
                return;
            }
        }
        if (position == contents.size() - 1) {
            exitPlayer();
        } else if (position < contents.size() - 1) {
            play(position, Integer.toString(contents.get(position).getId()));
        } else {
            exitPlayer();
        }
    }

    // Method to calculate the percentage of live contents.
    private int getProgressOfContent(Scheduling scheduling) {
        if (scheduling == null) {
            return 0;
        }
        long timeInMs = new Date().getTime();
        Date startTime = new Date(1000L * scheduling.getStartTime());
        Date endTime = new Date(1000L * scheduling.getEndTime());
        return (int) ((timeInMs - startTime.getTime()) * 100 / (endTime.getTime() - startTime.getTime()));
    }

    /**
     * Takes the first entry of the current and next schedule pair, or null when the content has no
     * scheduling or the pair is empty; the content itself must not be null.
     */
    protected Scheduling getCurrentProgram(Contents listItem) {
        Scheduling currentProgram = null;
        if (listItem.getScheduling() != null) {
            List<Scheduling> programList = LiveTvUtils.getCurrentAndNextSchedule(listItem.getScheduling());
            if (programList.size() > 0) {
                currentProgram = programList.get(0);
            }
        }
        return currentProgram;
    }

    /**
     * This accessor and the four that follow choose the ad layout's view while an ad is running
     * and the live layout's view otherwise.
     */
    public TextView getBackButton() {
        return binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.ad_back_bt : R.id.back_bt);
    }

    public TextView getPlayPauseButton() {
        return binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.play_pause_ad_bt : R.id.play_pause_bt);
    }

    public TextView getCurrentTimeTextView() {
        return binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.ad_progress_label : R.id.current_time_tv);
    }

    public TextView getTotalTimeTextView() {
        return binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.ad_duration_label : R.id.total_time_tv);
    }

    public SeekBar getSeekBar() {
        return (SeekBar) binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.ad_progress_bar : R.id.seek_bar);
    }

    /**
     * During ads, the placeholders in the loaded template are filled with the ad index and count,
     * for example 2 and 3, and the given progress text is appended after a space.
     */
    public void updateCurrentTime(String defaultProgressText) {
        if (playerView.isAdRunning()) {
            getCurrentTimeTextView().setText(presenter.loadString(getString(R.string.player_ads_counter_information))
                    .replace("{{AD_COUNTER}}", String.valueOf(playerView.getCurrentAdIndex()))
                    .replace("{{AD_TOTAL}}", String.valueOf(playerView.getNumberOfAds())) + " " + defaultProgressText);
        } else {
            getCurrentTimeTextView().setText(defaultProgressText);
        }
    }

    @Override
    public void onAdMarkerListLoaded(List<Long> adMarkerTimeList, List<Integer> adMarkerPercentageList) {
        // Markers are drawn only when the active bar is a MarkedSeekBar.
        if (getSeekBar() instanceof MarkedSeekBar) {
            ((MarkedSeekBar) getSeekBar()).setMarkersPositions(adMarkerPercentageList);
        }
    }

    /**
     * After one second, switches to the ad layout, hides the ad play/pause button and lays out the
     * controls. The start guideline sits at 0.05 on tablets and 0.1 on phones. The end guideline
     * sits at 0.8 or 0.75 when a learn-more link exists and at 0.95 or 0.9 when it does not,
     * leaving room for the button only when it is shown.
     */
    @Override
    public void onAdBreakStarted() {
        new Handler().postDelayed(() -> {
            onPlayerReady(true);
            binding.getRoot().findViewById(R.id.ad_player_layout).setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.live_player_layout).setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.play_pause_ad_bt).setVisibility(View.GONE);
            ((Guideline) binding.getRoot().findViewById(R.id.ad_player_controls_vertical_guideline_1)).setGuidelinePercent(App.isTablet ? 0.05f : 0.1f);
            ((Button) binding.getRoot().findViewById(R.id.ad_learn_more_button)).setText(presenter.loadString(getString(R.string.trial_landing_screen_learn_more)));
            binding.getRoot().findViewById(R.id.ad_learn_more_button).setVisibility(playerView.getAdExternalUrl() == null ? View.GONE : View.VISIBLE);
            float endGuideline = playerView.getAdExternalUrl() != null ? (App.isTablet ? 0.8f : 0.75f) : (App.isTablet ? 0.95f : 0.9f);
            ((Guideline) binding.getRoot().findViewById(R.id.ad_player_controls_vertical_guideline_2)).setGuidelinePercent(endGuideline);
        }, 1000);
    }

    @Override
    public void onAdBreakEnded() {
        // Uses the same one-second delay as the start handler before switching back to the live
        // layout.
        new Handler().postDelayed(() -> {
            binding.getRoot().findViewById(R.id.ad_player_layout).setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.live_player_layout).setVisibility(View.VISIBLE);
        }, 1000);
    }

    @Override
    public void updateOptions(ArrayList<VideoSettings> subtitleOptions, ArrayList<VideoSettings> audioOptions, ArrayList<VideoSettings> videoOptions) {}

    @Override public void showTapToCast() {
        //No action needed
    }
}
