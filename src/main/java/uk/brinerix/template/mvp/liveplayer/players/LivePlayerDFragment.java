/*
 * Plays a live TV channel full screen beside a vertical channel list and a program list for the
 * browsed channel, both built in displayContent from the EPG data the presenter is asked to load
 * when the view is created. Picking a channel runs a callback chain: onItemClicked asks the
 * presenter for entitlements, onEntitlements applies the Wi-Fi-only setting, handleParental may
 * ask for a PIN, onPinCheck requests video info, and onVideoInfo starts the stream and refreshes
 * the schedule panel. channelId carries the requested channel through that chain, while
 * currentChannel and selectedChannelPosition describe what is actually playing. Controls hide
 * after a timeout, and tapping a future program toggles an alarm-based reminder.
 */
package uk.brinerix.template.mvp.liveplayer.players;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import org.parceler.Parcels;

import se.melravel.tvepg.app.EPGManager;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.template.App;
import uk.brinerix.template.BR;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.LiveTvDChannelAdapter;
import uk.brinerix.template.adapters.LiveTvDProgramAdapter;
import uk.brinerix.template.adapters.LiveTvFullScreenAdapter;
import uk.brinerix.template.adapters.LiveTvGridAdapter;
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory;
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView;
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.callbacks.LoadingCallback;
import uk.brinerix.template.databinding.FragmentLivePlayerDBinding;
import uk.brinerix.template.managers.Bookmarkable;
import uk.brinerix.template.managers.BookmarksObserver;
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;
import uk.brinerix.template.models.custom.ReminderNotification;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.epg.NotificationsAlarmReceiver;
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity;
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment;
import uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter;
import uk.brinerix.template.mvp.liveplayer.LivePlayerView;
import uk.brinerix.template.mvp.livetv.LiveTvUtils;
import uk.brinerix.template.mvp.livetv.LiveTvView;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.login.OAuthEmptyActivity;
import uk.brinerix.template.mvp.player.MarkedSeekBar;
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Acts as the presenter's view, the player's listener, the adapters' click listener and the PIN
 * popup's callback target at once, so most methods here are entry points called back by other
 * objects rather than by this class.
 */
public class LivePlayerDFragment extends AppVideoFeaturesFragment implements PlayerFirebaseAnalyticsDataView,
        LivePlayerView, LiveTvView, Bookmarkable, View.OnClickListener, PopupUtils.ParentalPinPopupCallbacks,
        LiveTvFullScreenAdapter.OnHomeCMenuItemClickListener,
        View.OnTouchListener, LiveTvDChannelAdapter.OnLiveDChannelItemClickListener,
        LiveTvDProgramAdapter.OnLiveDProgramItemClickListener, OnItemClickedListener, OnLoadMoreListener {

    /**
     * Drives the once-per-second updateUI loop started in onCreateView and stopped in onDestroy.
     */
    private Handler uiHandler;
    private FragmentLivePlayerDBinding binding;
    private LiveTvDChannelAdapter channelAdapter;
    private LiveTvDProgramAdapter programAdapter;
    private PopupWindow popupWindow = new PopupWindow();
    /**
     * Width of one menu item in pixels; half of it is added to a child's left edge to give the
     * item's horizontal centre in onResume.
     */
    private int itemWidth;
    /**
     * Full EPG response; the channel list always comes from its first block's first content's
     * playlist, so every lookup here repeats that path.
     */
    private EpgResponse.Data epgData;
    /**
     * Current-and-next EPG data; stays null when the one-argument displayContent is used, which
     * disables the related popup and skips the layout copy in onVideoInfo.
     */
    private EpgResponse.Data onNowData;
    private static final long ONE_SECOND = 1000;
    /**
     * Index in the channel list of the channel whose info was last applied with changedChannel
     * set; used to resync the list when controls hide and to report the chosen channel back.
     */
    private int selectedChannelPosition = 0;
    /**
     * Menu entry passed by the Options factory; onResume selects it in the host's menu.
     */
    private Options menuOption;
    /**
     * Id of the channel being requested; -2 means none was passed in, and onPinCheck sets -1 after
     * a failed PIN so the later lookups by id find nothing.
     */
    private int channelId = -2;
    private Toast toast;
    private LivePlayerPresenter presenter;
    private BookmarksObserver bookmarksObserver;
    private MultiPlayerView playerView;
    private Contents currentContent;
    private PlayerFirebaseAnalyticsData playerFirebaseAnalyticsData;
    /**
     * System UI flags and app bar elevation saved in onCreateView before going full screen,
     * restored in onPause.
     */
    private int previousUiVisibility;
    private float previousElevation;
    /**
     * Channel that is currently playing; onVideoInfo and onItemClicked ignore a request for the
     * same id, and onResume clears it so the stream can restart after the player was destroyed in
     * onPause.
     */
    private Contents currentChannel;
    private ActivityCallbacks activityCallbacks;
    /**
     * Keeps strong references to pending Picasso targets, since Picasso holds targets only weakly
     * and an unreferenced target could be collected before the image arrives.
     */
    private final List<Target> reminderTargets = new ArrayList<>();

    private PlayerLiveAccessibilityIDs accessibilityIDs;

    /**
     * Builds the fragment for a menu entry; only ARG_OPTION is set, so channelId stays -2 and
     * displayContent falls back to the first channel.
     */
    public static LivePlayerDFragment newInstance(Options options) {
        LivePlayerDFragment fragment = new LivePlayerDFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_OPTION", Parcels.wrap(options));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fragment for a given channel id, which displayContent uses to pick the starting
     * channel.
     */
    public static LivePlayerDFragment newInstance(int channelId) {
        LivePlayerDFragment fragment = new LivePlayerDFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_CHANNEL", channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_player_d, container, false);
        // The window's current system UI flags and app bar elevation are captured before anything
        // switches to full screen, so onPause can put them back.
        previousUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility();
        previousElevation = getActivity().findViewById(R.id.app_bar_layout) != null ?
                getActivity().findViewById(R.id.app_bar_layout).getElevation() : 0;
        itemWidth = (int) getActivity().getResources().getDimension(R.dimen.list_item_home_c_menu_width);
        AccessibilityManager accessibilityManager = (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // With touch exploration on, controls stay for 60 * 1000 = 60000 ms instead of 3 * 1000 =
        // 3000 ms, giving screen reader users time to reach them.
        controlsTimeout = (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled() ? 60 : 3) * ONE_SECOND;

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        // Optional host callbacks; every use is null-checked, so a host that does not implement
        // ActivityCallbacks still works with reduced toolbar and menu handling.
        activityCallbacks = getActivity() instanceof ActivityCallbacks ? (ActivityCallbacks)getActivity() : null;

        presenter = new LivePlayerPresenter(this, new CmsRepositoryImpl(), new CrmRepositoryImpl());
        accessibilityIDs = PlayerLiveAccessibilityIDs.Companion.createAccessibilityIDs(getContext(), "player_layout_d");

        Bundle args = getArguments();
        if (args != null) {
            menuOption = Parcels.unwrap(args.getParcelable("ARG_OPTION"));
            // A missing ARG_CHANNEL yields -2, the same value as the field's default.
            channelId = args.getInt("ARG_CHANNEL", -2);
        }

        // Starts the EPG request whose result arrives in displayContent; the lists and the first
        // playback are set up only there.
        presenter.loadEpgContent(true);

        // The player view lives in the EPG library's layout, so it is found by that library's
        // resource id rather than through the binding.
        playerView = binding.getRoot().findViewById(se.melravel.tvepg.R.id.player_view);

        binding.setVariable(BR.presenter, presenter);
        binding.setVariable(BR.fullscreen, presenter.loadString(getString(R.string.fullscreen_bt)));
        binding.setAccessibilityIDs(accessibilityIDs);
        playerView.setOnTouchListener(this);
        playerView.setOnClickListener(this);
        binding.backBt.setOnClickListener(this);
        binding.relatedButtonContainer.setOnClickListener(this);
        binding.channelUp.setOnClickListener(this);
        binding.channelDown.setOnClickListener(this);
        // Removing before adding keeps the listener from being registered twice; displayContent
        // repeats the same pair.
        binding.channelsRv.removeOnScrollListener(channelsScrollListener);
        binding.channelsRv.addOnScrollListener(channelsScrollListener);
        binding.relatedLabel.setText(presenter.loadString(getString(R.string.live_player_d_channels)));

        // Needs playerView, found above, and creates the analytics data on first use.
        initPlayer();

        uiHandler = new Handler();
        // Starts the refresh loop immediately; it keeps re-posting itself until onDestroy removes
        // it.
        uiHandler.post(updateUI);

        // Created after the presenter because the observer takes it; registering it on the
        // lifecycle lets it react to lifecycle events, and onVideoInfo switches it to each new
        // asset.
        bookmarksObserver = new BookmarksObserver(getLifecycle(), presenter, true, false);

        getLifecycle().addObserver(bookmarksObserver);

        return binding.getRoot();
    }

    /**
     * Sets the selected state of the whole channel list, which a ViewGroup passes on to its
     * children; it is true only when the snapped row is the adapter's selected row, which onResume
     * later uses to find that row.
     */
    public void updateChannelItem(int snapPosition) {
        if (channelAdapter != null) {
            binding.channelsRv.setSelected(channelAdapter.getSelectedPosition() == snapPosition);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The search item is hidden on this screen; on Android O and later it also gets an
        // accessibility description for UI tests.
        MenuItem search = menu.findItem(R.id.search);
        if (search != null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                search.setContentDescription(getString(R.string.appium_all_views_search_icon));
            }

            search.setVisible(false);
        }
    }

    /**
     * Re-applies full screen through LivePlayerFragment's static helper on every focus change;
     * hasFocus is not checked.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        LivePlayerFragment.goFullScreen(getActivity());
    }

    @Override
    public void onDestroy() {
        // Stops the refresh loop, detaches the presenter and frees the player before reporting
        // back.
        super.onDestroy();

        if (uiHandler != null) {
            uiHandler.removeCallbacks(updateUI);
        }

        if (presenter != null) {
            presenter.detach();
        }

        if (playerView != null) {
            playerView.destroy();
        }

        // Reports the id of the channel at selectedChannelPosition to the target fragment, or -1
        // when the channel list was never built.
        if (getTargetFragment() != null) {
            Intent data = new Intent();
            data.putExtra("ARG_REQUEST_DATA",
                    channelAdapter != null ? channelAdapter.getItems().get(selectedChannelPosition).getId() : -1);

            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Hides the controls so the next screen does not inherit them.
        showHideControllers(true);

        // In picture-in-picture mode (Android N and later) the player keeps running, so none of
        // the restoration below happens.
        if (getActivity() != null &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !getActivity().isInPictureInPictureMode())) {
            // Orientation goes back to sensor landscape on tablets and sensor portrait on phones.
            getActivity().setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE :
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            getActivity().findViewById(se.melravel.tvepg.R.id.toolbar).setBackgroundColor(getActivity().getResources()
                    .getColor(R.color.mainColor));
            getActivity().findViewById(R.id.app_bar_layout).setBackgroundColor(getActivity().getResources()
                    .getColor(R.color.mainColor));

            ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();

            if (bar != null) {
                bar.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.mainColor)));

                // With the home_c menu style the bar's home and up affordances are turned off;
                // otherwise the bar that onResume hid is shown again.
                if (presenter.getAppSettings().getMenuOrientation().equalsIgnoreCase("home_c")) {
                    bar.setDisplayShowHomeEnabled(false);
                    bar.setDisplayHomeAsUpEnabled(false);
                } else {
                    bar.show();
                }
            }

            // The player is destroyed here, so onResume must start a new stream, which it does
            // through checkEntitlements.
            if (playerView != null) {
                playerView.pause();
                playerView.destroy();
            }

            if (getActivity() != null) {
                // Restores the flags and elevation saved in onCreateView.
                getActivity().getWindow().getDecorView().setSystemUiVisibility(previousUiVisibility);
                getActivity().findViewById(R.id.app_bar_layout).setElevation(previousElevation);
            }
        }
    }

    public void goFullScreen() {
        if (getActivity() == null) {
            return;
        }

        // Immersive sticky mode hides status and navigation bars, and the layout flags keep
        // content from shifting when they reappear briefly after a swipe.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !getActivity().isInPictureInPictureMode())) {

            // Landscape is forced after a two-second delay; the activity is re-checked because the
            // fragment may be detached by then.
            new Handler().postDelayed(() -> {
                if (getActivity() != null) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
            }, 2000);

            setHasOptionsMenu(true);
            ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();

            if (bar != null) {
                bar.hide();
            }

            // A small non-zero elevation and transparent toolbar and bar backgrounds let the video
            // show behind the hidden action bar.
            getActivity().findViewById(R.id.app_bar_layout).setElevation(0.1f);
            getActivity().findViewById(se.melravel.tvepg.R.id.toolbar).setBackgroundColor(getActivity().getResources()
                    .getColor(R.color.transparent));
            getActivity().findViewById(R.id.app_bar_layout).setBackgroundColor(getActivity().getResources()
                    .getColor(R.color.transparent));

            if (bar != null) {
                bar.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.transparent)));
            }

            // Taps on the toolbar go to onClick, which toggles the controls.
            getActivity().findViewById(se.melravel.tvepg.R.id.toolbar).setOnClickListener(this);

            if (activityCallbacks != null) {
                activityCallbacks.setToolbarTitle(null, null, false, false, null);
            }

            goFullScreen();

            if (epgData != null) {
                // Re-selects the playing channel once the list is shown again after a resume.
                List<Contents> channels = epgData.getBlocks().get(0).getContent().get(0).getPlaylist().getContents();
                Contents content = channels.get(channelAdapter.getSelectedPosition());
                // With selectedPosition at -1 the target is a multiple of the channel count, so
                // modulo the count it is index 0; for 10 channels, (1073741823 / 10) * 10 + 10 =
                // 1073741830.
                int savedChannelReference = selectedPosition > -1 ? selectedPosition :
                        channels.size() + (((Integer.MAX_VALUE / 2) / channels.size()) * channels.size());

                binding.channelsRv.scrollToPosition(savedChannelReference);

                // Posting defers the search until the list has laid out the rows from the scroll;
                // the first child marked selected by updateChannelItem supplies its centre x.
                binding.channelsRv.post(() -> {
                    for (int position = 0; position < binding.channelsRv.getChildCount(); position++) {
                        if (binding.channelsRv.getChildAt(position).isSelected()) {
                            onChannelItemClicked(content, getChannelPosition(content),
                                    binding.channelsRv.getChildAt(position).getLeft() + itemWidth / 2, selectedPosition);
                            break;
                        }
                    }
                });
            }

            if (menuOption != null && activityCallbacks != null) {
                activityCallbacks.selectMenu(menuOption.getId());
            }

            if (currentChannel != null) {
                presenter.checkEntitlements(currentChannel);
                currentChannel = null;
            }
        }
    }

    /**
     * Returns the channel's index by id in the EPG playlist, or 0 when the id is absent.
     */
    private int getChannelPosition(Contents channel) {
        int i = 0;

        for (Contents c : epgData.getBlocks().get(0).getContent().get(0).getPlaylist().getContents()) {
            if (channel.getId() == c.getId()) {
                return i;
            }

            i++;
        }

        return 0;
    }

    @Override
    public void displayLoading(boolean display) {
        if (activityCallbacks != null) {
            activityCallbacks.setIsLoading(display);
        } else if (getActivity() instanceof LoadingCallback) {
            ((LoadingCallback)getActivity()).setIsLoading(display);
        }
    }

    @Override
    public void onError(Error error) {
        displayLoading(false);
        // Shows the server's description only with a connection; offline the no-internet text is
        // shown instead.
        showToastMessage(AppUtils.hasInternet() ? error.getDescription() :
                presenter.loadString(getResources().getString(R.string.no_internet)));
    }

    @Override
    public void displayContent(EpgResponse.Data data, EpgResponse.Data currentAndNextData) {
        // Stores the full EPG and the current-and-next data, then builds both lists and requests
        // playback of the starting channel.
        epgData = data;
        onNowData = currentAndNextData;
        // Hides each list passed to apply until every list passed so far has had a global layout,
        // then shows them all together; each listener removes itself after its first call.
        ListUtils.Transformer<RecyclerView, ViewTreeObserver.OnGlobalLayoutListener> transformer =
                new ListUtils.Transformer<RecyclerView, ViewTreeObserver.OnGlobalLayoutListener>() {
                    private List<RecyclerView> recyclerViewList = new ArrayList<>();
                    @Override
                    public ViewTreeObserver.OnGlobalLayoutListener apply(RecyclerView item) {
                        // Example: apply(channelsRv) then apply(programsRv) hides both with tag
                        // false; when channelsRv lays out first its tag turns true but programsRv
                        // is still false, so both stay hidden until programsRv lays out too.
                        recyclerViewList.add(item);
                        item.setTag(R.id.recycler_view_ready, false);
                        item.setVisibility(View.INVISIBLE);
                        return new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                item.setTag(R.id.recycler_view_ready, true);
                                if (!ListUtils.hasElement(recyclerViewList, (view) -> view == null || view.getTag(R.id.recycler_view_ready) == null
                                        || !(view.getTag(R.id.recycler_view_ready) instanceof Boolean)
                                        || !((Boolean) view.getTag(R.id.recycler_view_ready)))) {
                                    ListUtils.forEach(recyclerViewList, view -> view.setVisibility(View.VISIBLE));
                                }
                                item.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        };
                    }
                };
        // Finds the requested channel in the playlist; when it is absent, for example with the
        // default -2, the first channel and its id are used instead.
        int firstPlaylistChannelPosition = ListUtils.indexOf(data.getBlocks().get(0).getContent().get(0)
                .getPlaylist().getContents(), contents -> contents.getId() == channelId);

        if (firstPlaylistChannelPosition < 0) {
            firstPlaylistChannelPosition = 0;
            channelId = data.getBlocks().get(0).getContent().get(0).getPlaylist().getContents().get(0).getId();
        }

        // programsList is the same list given to the program adapter below, so refilling it before
        // the adapter is created sets the initial schedule.
        programsList.clear();
        programsList.addAll(data.getBlocks().get(0).getContent().get(0)
                .getPlaylist().getContents().get(firstPlaylistChannelPosition).getScheduling());

        binding.channelsRv.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        channelAdapter = new LiveTvDChannelAdapter(data.getBlocks().get(0).getContent().get(0).getPlaylist().getContents(),
                this, accessibilityIDs);
        binding.channelsRv.setAdapter(channelAdapter);
        // Clearing any fling listener before attaching the snap helper matters because
        // attachToRecyclerView throws if another OnFlingListener is already set.
        binding.channelsRv.setOnFlingListener(null);

        // Hides the channel list until both lists have laid out.
        binding.channelsRv.getViewTreeObserver().addOnGlobalLayoutListener(transformer.apply(binding.channelsRv));

        channelsSnapHelper.attachToRecyclerView(binding.channelsRv);

        binding.programsRv.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        programAdapter = new LiveTvDProgramAdapter(programsList, this, accessibilityIDs);
        binding.programsRv.setAdapter(programAdapter);

        ((SimpleItemAnimator) binding.programsRv.getItemAnimator()).setSupportsChangeAnimations(false);

        binding.programsRv.setOnFlingListener(null);

        binding.programsRv.getViewTreeObserver().addOnGlobalLayoutListener(transformer.apply(binding.programsRv));

        programsSnapHelper.attachToRecyclerView(binding.programsRv);

        binding.channelsRv.removeOnScrollListener(channelsScrollListener);
        binding.channelsRv.addOnScrollListener(channelsScrollListener);

        binding.programsRv.removeOnScrollListener(programsScrollListener);
        binding.programsRv.addOnScrollListener(programsScrollListener);

        // Selects and scrolls to the starting channel, then runs the same click path a user tap
        // would, which leads to entitlement checks and playback.
        int channelPosition = channelAdapter.getItemPositionById(channelId);
        channelAdapter.setSelectedPosition(channelPosition);
        binding.channelsRv.scrollToPosition(channelPosition);
        onChannelItemClicked(data.getBlocks().get(0).getContent().get(0).getPlaylist().getContents().get(channelPosition),
                channelPosition);
        channelAdapter.notifyDataSetChanged();
    }

    /**
     * Moves relative to the last snapped position rather than the playing channel, so repeated
     * presses step through the list while browsing.
     */
    public void scrollToNextChannel() {
        scrollToChannelByIndex(previousChannelSnapPosition + 1);
    }

    public void scrollToPreviousChannel() {
        scrollToChannelByIndex(previousChannelSnapPosition - 1);
    }

    /**
     * Indexes outside the list are ignored; at the first channel, channel up asks for -1 and
     * nothing happens.
     */
    public void scrollToChannelByIndex(int channelListIndex) {
        List<Contents> channels = channelAdapter.getItems();

        if (channelListIndex >= 0 && channelListIndex < channels.size()) {
            scrollToChannel(channelAdapter.getItems().get(channelListIndex));
        }
    }

    /**
     * Only scrolls the list and records channelId; the scroll listener updates the info panel, and
     * playback changes only through a click.
     */
    public void scrollToChannel(Contents channel) {
        this.channelId = channel.getId();

        int position = channelAdapter.getItemPositionById(channelId);

        binding.channelsRv.smoothScrollToPosition(position);

        channelAdapter.notifyDataSetChanged();
    }

    @Override
    public void displayContent(EpgResponse.Data epgData) {
        // No current-and-next data is given, so onNowData becomes null.
        displayContent(epgData, null);
    }

    @Override
    public void displayLoadMoreItems(LiveTvGridAdapter adapter, EpgResponse epgResponse) {

    }

    private void initPlayer() {
        if (playerView != null) {
            // The fragment is passed twice, presumably as the player's two listener roles; it
            // needs playerView from onCreateView.
            playerView.createPlayerView(this, this, getPlayerFirebaseAnalyticsData());
        }
    }

    private void showInfo(int position) {
        // Uses currentChannel, which onVideoInfo has just set, and marks the channel as changed.
        showInfo(true, true, position, currentChannel);
    }

    /**
     * Fills the now/next panel and program list for a channel; with changedChannel false it only
     * previews a browsed channel without changing the recorded selection.
     */
    private void showInfo(boolean shouldScroll, boolean changedChannel, int position, Contents channel) {
        if (epgData == null) {
            return;
        }

        Scheduling currentSchedule = null;
        Scheduling nextSchedule = null;

        // Swaps the program list to the given channel's schedule before anything reads the live
        // position.
        if (channel != null) {
            programAdapter.updateProgramList(channel.getScheduling());
        }

        if (changedChannel) {
            channelId = channel.getId();
            selectedChannelPosition = position;
        }

        List<Scheduling> current = LiveTvUtils.getCurrentAndNextSchedule(channel.getScheduling());

        // Missing current or next entries become new Scheduling objects, which then get the
        // no-schedule text as their name.
        currentSchedule = current.size() > 0 ? current.get(0) : new Scheduling();
        nextSchedule = current.size() > 1 ? current.get(1) : new Scheduling();

        // Only a current schedule with a positive id scrolls the list; when it is not in the
        // channel's schedule, indexOf gives -1 and position 0 is used.
        if (currentSchedule.getId() > 0) {
            binding.programsRv.scrollToPosition(channel.getScheduling().indexOf(currentSchedule) >= 0 ?
                    channel.getScheduling().indexOf(currentSchedule) : 0);
        }

        if (currentSchedule.getName() == null) {
            currentSchedule.setName(presenter.loadString(App.getInstance().getResources().getString(R.string.no_schedule_text)));
        }

        if (nextSchedule.getName() == null) {
            nextSchedule.setName(presenter.loadString(App.getInstance().getResources().getString(R.string.no_schedule_text)));
        }

        // Data binding variables drive the now/next texts and the progress indicator in the
        // layout.
        binding.setVariable(BR.scheduleNow, currentSchedule);
        binding.setVariable(BR.timeInfoNow, LiveTvUtils.getTimeInfo(currentSchedule, presenter));
        binding.setVariable(BR.progress, LiveTvUtils.getProgress(currentSchedule));
        binding.setVariable(BR.scheduleNext, nextSchedule);
        binding.setVariable(BR.timeInfoNext, LiveTvUtils.getTimeInfo(nextSchedule, presenter));

        if (shouldScroll && currentSchedule.getName() != null && !currentSchedule.getName().isEmpty()) {
            // The live row is redrawn and brought into view so its highlight matches the new
            // current program.
            int focusPosition = ((LiveTvDProgramAdapter)binding.programsRv.getAdapter()).getLivePosition();

            binding.programsRv.getAdapter().notifyItemChanged(focusPosition);
            binding.programsRv.smoothScrollToPosition(focusPosition);
        }

        // Selection and scrolling of the channel list follow only when the channel really changed.
        if (changedChannel) {
            ((LiveTvDChannelAdapter) binding.channelsRv.getAdapter()).setSelectedPosition(position);
            binding.channelsRv.scrollToPosition(position);

            updateChannelItem(position);
        }

        // When the activity was started for a result, the chosen channel id is stored as its
        // result on every info update.
        if (getActivity().getCallingActivity() != null) {
            Intent data = new Intent();
            data.putExtra("ARG_REQUEST_DATA",
                    channelAdapter != null ? channelAdapter.getItems().get(selectedChannelPosition).getId() : -1);
            getActivity().setResult(Activity.RESULT_OK, data);
        }
    }

    private void showToastMessage(String message) {
        // Cancelling the previous toast before showing a new one keeps messages from queueing up.
        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onVideoInfo(VideoInfoResponse response, Contents content) {
        // Clears the on-now playlist name and copies the layout from the video info response; the
        // related popup later shows this data.
        if (onNowData != null && response != null) {
            onNowData.getBlocks().get(0).getContent().get(0).getPlaylist().setName("");
            onNowData.getBlocks().get(0).getContent().get(0).setLayout(
                    response.getData().getScreen().getBlocks().get(0).getContent().get(0).getLayout());
        }

        // currentContent is updated before the early return, so analytics and cast image always
        // see the latest content.
        this.currentContent = content;

        // A response for the channel already playing, for no content, or with no player view is
        // dropped; while currentChannel is null every response goes through.
        if (currentChannel != null && (content == null || currentChannel.getId() == content.getId() || playerView == null)) {
            return;
        }

        currentChannel = content;

        // A response without a stream URL is reported as an error and leaves currentChannel set to
        // the failed content.
        if (response == null || response.getData() == null || response.getData().getStream() == null || response.getData().getStream().getUrl() == null) {
            onError(new Error(getString(R.string.error_occurred_key)));
            return;
        }

        // The bookmarks observer is moved to the new asset before playback begins.
        bookmarksObserver.changeAssetId(currentChannel.getId(), playerView);

        // Playback starts from position 0 for the live stream.
        playerView.playVideo(response.getData().getStream().createPlayVideoParams(0L, currentContent));
        playerView.resume();

        // The channel's position is looked up by id in the EPG playlist, and showInfo records it
        // as the selected position.
        int position = ListUtils.indexOf(epgData.getBlocks().get(0).getContent().get(0)
                .getPlaylist().getContents(), c -> c.getId() == currentChannel.getId());

        showInfo(position);
    }

    @Override
    public void onPlayerReady(boolean autoplay) {
        // Hides loading, starts the hide timer so controls vanish on their own, and re-applies
        // full screen.
        displayLoading(false);

        restartControlsTimer();
        goFullScreen();
    }

    @Override
    public void onBuffering() {
        displayLoading(true);
    }

    @Nullable
    public TextView getBackButton() {
        // These getters return the ad controls while an ad is running and the live controls
        // otherwise.
        return binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.ad_back_bt : R.id.back_bt);
    }

    @Nullable
    public TextView getPlayPauseButton() {
        return binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.play_pause_ad_bt : R.id.play_pause_bt);
    }

    @Nullable
    public TextView getCurrentTimeTextView() {
        return binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.ad_progress_label : R.id.current_time_tv);
    }

    @Nullable
    public TextView getTotalTimeTextView() {
        return binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.ad_duration_label : R.id.total_time_tv);
    }

    @Nullable
    public SeekBar getSeekBar() {
        return binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.ad_progress_bar : -1);
    }

    @Override
    public void onAdMarkerListLoaded(java.util.List<java.lang.Long> adMarkerTimeList, java.util.List<java.lang.Integer> adMarkerPercentageList) {
        // Ad markers are drawn only when the current seek bar is a MarkedSeekBar.
        if (getSeekBar() != null && getSeekBar() instanceof MarkedSeekBar) {
            ((MarkedSeekBar) getSeekBar()).setMarkersPositions(adMarkerPercentageList);
        }
    }

    @Override
    public void onAdBreakStarted() {
        // After a one-second delay the ad layout replaces the live layout and its guidelines are
        // placed for the device type.
        new Handler().postDelayed(() -> {
            onPlayerReady(true);

            binding.adPlayerLayout.getRoot().setVisibility(View.VISIBLE);
            binding.livePlayerLayout.setVisibility(View.GONE);
            binding.adPlayerLayout.playPauseAdBt.setVisibility(View.GONE);
            binding.adPlayerLayout.adPlayerControlsVerticalGuideline1.setGuidelinePercent(App.isTablet ? 0.05f : 0.1f);

            ((Button)binding.getRoot().findViewById(R.id.ad_learn_more_button)).setText(presenter
                    .loadString(getString(R.string.trial_landing_screen_learn_more)));
            binding.adPlayerLayout.adLearnMoreButton.setVisibility(playerView.getAdExternalUrl() == null ? View.GONE : View.VISIBLE);
            // With an ad URL the second guideline sits at 0.8 on tablets or 0.75 on phones,
            // leaving room for the learn more button; without one it sits at 0.95 or 0.9.
            float guidelinePercentValue = playerView.getAdExternalUrl() != null ? App.isTablet ? 0.8f : 0.75f : App.isTablet ? 0.95f : 0.9f;
            ((Guideline) binding.getRoot().findViewById(R.id.ad_player_controls_vertical_guideline_2))
                    .setGuidelinePercent(guidelinePercentValue);
            binding.adPlayerLayout.adPlayerControlsVerticalGuideline2.setGuidelinePercent(guidelinePercentValue);
        }, 1000);
    }

    @Override
    public void onAdBreakEnded() {
        // toggle ad message visibility
        new Handler().postDelayed(() -> {
            // After the same one-second delay used when the break starts, the live controls
            // replace the ad layout.
            binding.adPlayerLayout.getRoot().setVisibility(View.GONE);
            binding.livePlayerLayout.setVisibility(View.VISIBLE);
        }, 1000);
    }

    @Override
    public void onCastSessionStarted() {
        // The background image covers the player while the stream plays on a cast device.
        binding.getRoot().findViewById(com.brightcove.globi.R.id.background_image).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCastSessionEnded() {
        binding.getRoot().findViewById(com.brightcove.globi.R.id.background_image).setVisibility(View.GONE);
    }

    @Override
    public void onCastStreamLoading() {
        onBuffering();
    }

    @Override
    public void onCastStreamLoaded() {
        // Once the cast stream loads, the channel image is shown, the expanded cast controller
        // opens and this activity finishes.
        onPlayerReady(true);
        ImageUtils.setImage((ImageView) binding.getRoot().findViewById(com.brightcove.globi.R.id.background_image),
                currentContent.getImage().getImageUrl());

        showExpandedController();

        getActivity().finish();
    }

    @Override
    public void onCastError() {
        // A cast failure is shown as a stream error and local playback is resumed.
        onPlayerError(null);

        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public void onPlayerError(String value) {
        displayLoading(false);
        PlayerUtilsKt.showStreamError(getActivity(), presenter);
    }

    @Override
    public void displayNoMoreAssetsForPlaylist(BasicWidget widget) {
        // An empty page is added and the next page URL cleared, so the widget stops asking for
        // more.
        widget.addItems(new ArrayList<>());
        widget.build();

        if (widget instanceof GridCarousel) {
            ((GridCarousel)widget).setNextPageUrl(null);
        }
    }

    @Override
    public void displayPlaylistPage(BasicWidget widget, Playlist playlist, String nextPageUrl) {
        // Appends the page and stores the next URL; loadMore sends it back to the presenter for
        // the following page.
        widget.addItems(playlist.getContents());
        widget.build();

        if (widget instanceof GridCarousel) {
            ((GridCarousel)widget).setNextPageUrl(nextPageUrl);
        }
    }

    @Override
    public void showEntitlePopup(PopupUtils.PopupPlaybackType type) {
        displayLoading(false);

        // SIGN_IN leads to the login flow and SUBSCRIBE to the subscription plans; cancelling
        // either popup does nothing.
        if (type == PopupUtils.PopupPlaybackType.SIGN_IN) {
            PopupUtils.showPopupPlaybackUnavailable(getContext(), PopupUtils.PopupPlaybackType.SIGN_IN, new PopupUtils.PlaybackUnavailableCallbacks() {
                @Override
                public void onAccept() {
                    startLoginActivity();
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (type == PopupUtils.PopupPlaybackType.SUBSCRIBE) {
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

    public void startLoginActivity() {
        Intent loginIntent = new Intent(getContext(), LoginActivity.class);

        // Opens the OAuth screen when presentOAuth is true, otherwise the login screen, both with
        // request code 20.
        startActivityForResult(OAuthEmptyActivity.Companion.presentOAuth() ? new Intent(getContext(), OAuthEmptyActivity.class) :
                loginIntent, 20);
    }

    @Override
    public void onEntitlements(boolean entitled) {
        displayLoading(false);

        // Without entitlement a toast is shown and the current stream keeps playing.
        if (!entitled) {
            showToastMessage(presenter.loadString(getResources().getString(R.string.not_entitled)));
            return;
        }

        // The channel to play is found again by channelId, which onItemClicked set before the
        // entitlement check.
        Contents nextChannel = ListUtils.findFirstOrNull(epgData.getBlocks().get(0).getContent().get(0)
                .getPlaylist().getContents(), c -> c.getId() == channelId);

        // With the Wi-Fi-only setting on and no Wi-Fi, playback continues only through the
        // dialog's confirm action.
        if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
            PopupUtils.displayAlertDialog(getActivity(), presenter.loadString(getResources().getString(R.string.wifi_only_key)),
                    presenter.loadString(getResources().getString(R.string.wifi_only_error)),
                    presenter.loadString(getResources().getString(R.string.continue_watching)),
                    presenter.loadString(getResources().getString(R.string.back)), view -> {
                        handleParental(nextChannel);
                    }, null, true);
        } else {
            handleParental(nextChannel);
        }
    }

    /**
     * Decides whether a PIN is needed before playback; no channel, a free-to-play channel,
     * inactive parental controls or a setting id of 0 all skip the PIN.
     */
    private void handleParental(Contents nextChannel) {
        if (nextChannel == null || nextChannel.isFreeToPlay() || !presenter.hasParentalControlsActive() ||
                presenter.getUserInfo().getParentalControls().getSetting().getId() == 0) {
            onPinCheck(true, null);
            return;
        }

        AccountInfoResponse.Setting parentalSettings = presenter.getUserInfo().getParentalControls().getSetting();
        // Without a rating for the user's country the channel is treated as restricted
        boolean hasAgeRatingError = true;

        for(AgeRating ageRating : nextChannel.getAgeRating()) {
            if (ageRating.getCountryCode().equals(parentalSettings.getCountryCode())) {
                // Only the first rating for the user's country counts; example: setting level 12
                // with rating 15 is restricted, with rating 12 it is allowed.
                hasAgeRatingError = ageRating.getLevel() > parentalSettings.getLevel();
                break;
            }
        }

        // A PIN already entered, as reported by AppUtils, lets even a restricted channel play.
        if (hasAgeRatingError && !AppUtils.hasInsertedParentalPin()) {
            displayPinPopup();
        } else {
            onPinCheck(true, null);
        }
    }

    @Override
    public void onPinCheck(boolean succesful, String errorMessage) {
        // Called directly with true when no PIN is needed, or by the presenter after checking an
        // entered PIN.
        displayLoading(false);

        if (succesful) {
            // Closes the PIN popup on success before requesting the stream.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }

            Contents nextChannel = ListUtils.findFirstOrNull(epgData.getBlocks().get(0).getContent().get(0)
                    .getPlaylist().getContents(), c -> c.getId() == channelId);
            presenter.getVideoInfo(nextChannel);
        } else {
            onError(new Error(errorMessage));

            // Setting -1 makes later lookups by channelId find no channel until a new one is
            // picked.
            channelId = -1;
        }
    }

    private void displayPinPopup() {
        // Any popup still showing is dismissed before the new PIN popup replaces the field.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        popupWindow = PopupUtils.displayInsertPinPopup(getActivity(),
                presenter.loadString(getString(R.string.insert_pin_key)),
                presenter.loadString(getString(R.string.pin_key)),
                presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)),
                presenter.loadString(getString(R.string.pin_length_wrong_key)),
                this,
                ParentalControlPopupAccessibilityIDs.Companion.createAccessibilityIDs(PlaybackPinParentalControlAccessibilityIDs.Companion.createAccessibilityIDs(getContext()))
        );

        // Re-applies the immersive flags once the popup is shown.
        goFullScreen();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.back_bt:
                // Inside LivePlayerActivity with a playing channel, the activity gets the channel
                // id and playback position; otherwise a normal back press is used.
                if (getActivity() != null && getActivity() instanceof LivePlayerActivity &&
                        currentChannel != null && playerView != null) {
                    ((LivePlayerActivity)getActivity()).handleBackPress(String.valueOf(currentChannel.getId()),
                            playerView.getPlaybackPosition());
                } else {
                    getActivity().onBackPressed();
                }
                break;
            case se.melravel.tvepg.R.id.toolbar:
                restartControlsTimer();
                // Hides the controls when the top bar is visible and shows them otherwise.
                showHideControllers(binding.topBar.getVisibility() == View.VISIBLE);
                break;
            case R.id.related_button_container:
                if (getActivity() != null && currentChannel != null && onNowData != null) {
                    restartControlsTimer();

                    // The playing channel's schedule is copied into its on-now entry so the
                    // related popup shows the same programs.
                    List<Contents> channels = onNowData.getBlocks().get(0).getContent().get(0)
                            .getPlaylist().getContents();
                    int index = ListUtils.indexOf(channels, c -> c.getId() == currentChannel.getId());

                    if (index > -1) {
                        channels.get(index).setScheduling(currentChannel.getScheduling());
                    }

                    showHideControllers(true);
                    PopupUtils.showLivePlayerRelatedPopup(getActivity(), currentChannel, onNowData,
                            this, this);
                }
                break;
            case R.id.channel_up:
                // Channel up moves to the previous list index and channel down to the next.
                scrollToPreviousChannel();
                break;
            case R.id.channel_down:
                scrollToNextChannel();
                break;
        }
    }

    @Override
    public void onPinInserted(String pin) {
        presenter.checkParentalPin(pin);
    }

    @Override
    public void onPopupDismiss() {
        // Dismissing the PIN popup leaves the player through a back press.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onChannelItemClicked(Contents channel, int position, int itemMiddleX, int selectedPosition) {
        // The centre x and selected position are not used; this just forwards to the two-argument
        // version.
        onChannelItemClicked(channel, position);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A finger down stops the hide timer so controls stay while the user touches the player.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            cancelControlsTimer();
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // On release the click is performed for accessibility, the timer restarts and the
            // controls toggle.
            playerView.performClick();
            restartControlsTimer();
            showHideControllers(binding.topBar.getVisibility() == View.VISIBLE);
        }

        // Returning true consumes every touch event.
        return true;
    }

    private void restartControlsTimer() {
        // Cancelling first keeps only one hide callback pending, so each interaction restarts the
        // full timeout.
        cancelControlsTimer();
        controlsHandler.postDelayed(hideControlsRunnable, controlsTimeout);
    }

    private void cancelControlsTimer() {
        controlsHandler.removeCallbacks(hideControlsRunnable);
    }

    /**
     * Replaced in onCreateView with the accessibility-dependent value.
     */
    private long controlsTimeout = 3 * ONE_SECOND;

    private Handler controlsHandler = new Handler();

    /**
     * Hides the controls only if they are still visible when the timeout fires.
     */
    private Runnable hideControlsRunnable = () -> {
        if (binding.topBar.getVisibility() == View.VISIBLE) {
            showHideControllers(true);
        }
    };

    /**
     * true hides the controls and false shows them.
     */
    private void showHideControllers(boolean toggle) {
        toggleUiVisibility(toggle);
    }

    private void toggleUiVisibility(boolean toggle) {
        AppCompatActivity activity = (AppCompatActivity)getActivity();

        if (activity == null) {
            return;
        }

        if (toggle) {
            if (presenter.getAppSettings().getMenuOrientation().equalsIgnoreCase("home_c") &&
                    activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }

            // Hiding snaps the browsing state back to the playing channel: channelId, the snap
            // position and both lists return to selectedChannelPosition.
            if (channelAdapter != null && channelAdapter.getItems() != null) {
                channelId = channelAdapter.getItems().get(selectedChannelPosition).getId();
            }

            // Resetting the snap position keeps channel up and down relative to the playing
            // channel after the controls reappear.
            previousChannelSnapPosition = selectedChannelPosition;

            binding.channelsRv.scrollToPosition(selectedChannelPosition);

            if (programAdapter != null) {
                binding.programsRv.smoothScrollToPosition(programAdapter.getLivePosition());
            }

            if (channelAdapter != null) {
                updateChannelItem(selectedChannelPosition);
            }

            // The top bar's visibility is the state that other methods read to know whether
            // controls are shown.
            binding.topBar.setVisibility(View.GONE);
            binding.infoContainerRl.setVisibility(View.GONE);
        } else {
            binding.topBar.setVisibility(View.VISIBLE);
            binding.infoContainerRl.setVisibility(View.VISIBLE);

            // Showing the controls reloads the playing channel's schedule, since browsing may have
            // left another channel's programs in the list.
            if (currentChannel != null) {
                programAdapter.updateProgramList(currentChannel.getScheduling());
                binding.programsRv.smoothScrollToPosition(programAdapter.getLivePosition());
            }

            if (presenter.getAppSettings().getMenuOrientation().equalsIgnoreCase("home_c") &&
                    activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                // With the useXAsBack setting, the up indicator becomes a close icon.
                if (LocalConfigUtils.INSTANCE.useXAsBack()) {
                    activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
                }
            }
        }
    }

    @Override
    public void onChannelItemClicked(Contents channel, int position) {
        // Channel taps go through the same path as widget item clicks.
        onItemClicked(null, null, position, channel);
    }

    @Override
    public void onProgramItemClicked(Scheduling program, int position) {
        restartControlsTimer();

        program.isPast();

        // Only future programs take a reminder; they are attached to the channel at
        // selectedChannelPosition when that index is in range.
        if (program.isFuture()) {
            if (channelAdapter != null && channelAdapter.getItems() != null &&
                    channelAdapter.getItemCount() > selectedChannelPosition) {
                Contents currentChannel = channelAdapter.getItems().get(selectedChannelPosition);

                onReminderClicked(currentChannel, program);
            }
        }

        // Refreshes every row so the reminder state is redrawn.
        if (programAdapter != null) {
            programAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Toggles a reminder: an existing one is removed and its alarm cancelled, otherwise an alarm
     * is set once the program or channel image has loaded.
     */
    public void onReminderClicked(Contents channel, Scheduling scheduleData) {
        AlarmManager alarmMgr = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(getActivity(), NotificationsAlarmReceiver.class);

        String programImage = scheduleData.getImage().getImageUrl();
        String image;

        // The program image is preferred; an empty or null URL falls back to the channel image.
        if (programImage != null && !programImage.isEmpty()) {
            image = programImage;
        } else {
            image = channel.getImage().getImageUrl();
        }

        String title = scheduleData.getName();
        String text = channel.getName();
        long reminderId = scheduleData.getReminderId();
        int id = (int) scheduleData.getId();
        int channelId = scheduleData.getChannelId();
        String image1 = image;

        // Without configured alarm offsets nothing happens, not even removing an existing
        // reminder.
        if (presenter.getAppSettings().getRemindersConfig() != null &&
                presenter.getAppSettings().getRemindersConfig().getAlarms() != null &&
                presenter.getAppSettings().getRemindersConfig().getAlarms().size() > 0) {
            // The largest configured offset is used and treated as seconds; example: offsets 300
            // and 600 give 600000 ms.
            int scheduleNotification = Collections.max(presenter.getAppSettings().getRemindersConfig()
                    .getAlarms()) * 1000;

            // Start time is in seconds; example: start 1000000 s minus 600000 ms gives an alarm at
            // 999400000 ms.
            long time = (scheduleData.getStartTime() * 1000L) - scheduleNotification;

            // The cancelling PendingIntent uses the same request code and receiver intent as when
            // the alarm was set, so it matches that alarm.
            if (EPGManager.getRemindersList().contains(reminderId)) {
                EPGManager.getRemindersList().remove(reminderId);
                presenter.removeReminder(reminderId);
                showToastMessage(presenter.loadString(getResources().getString(R.string.reminder_removed)));
                PendingIntent pendingIntentCancel = PendingIntent.getBroadcast(getActivity(),
                        (int) scheduleData.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                pendingIntentCancel.cancel();

                return;
            }

            // The reminder is listed at once, before the image loads and the alarm is set.
            EPGManager.getRemindersList().add(reminderId);

            intent.putExtra("title", title);
            intent.putExtra("description", text);
            intent.putExtra("reminderId", reminderId);
            intent.putExtra("channelId", channelId);
            intent.putExtra("isLive", true);
            intent.putExtra("id", id);

            String url = uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl(image1, 100, 100, "fit");

            // Picasso rejects an empty path, so a non-empty string is used when there is no URL; a
            // load that fails goes to onBitmapFailed.
            if (url == null || url.isEmpty()) {
                url = "not empty";
            }

            showToastMessage(presenter.loadString(getResources().getString(R.string.reminder_added)));

            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // Each callback removes its target from reminderTargets so the list does not
                    // grow.
                    reminderTargets.remove(this);
                    intent.putExtra("bitmap", bitmap);

                    // FLAG_UPDATE_CURRENT with the schedule id as request code replaces any
                    // pending alarm for the same program with these extras.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), id,
                            intent, PendingIntent.FLAG_UPDATE_CURRENT);

                    if (alarmMgr != null) {
                        alarmMgr.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
                    }

                    presenter.addReminder(new ReminderNotification(reminderId, id, channelId, title, text, bitmap, time, true));
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    reminderTargets.remove(this);
                    // On failure the launcher icon is used so the alarm is still set and the
                    // reminder still saved.
                    Resources res = EPGManager.AppContext.getResources();
                    Bitmap bitmap = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);
                    intent.putExtra("bitmap", bitmap);

                    PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), id,
                            intent, PendingIntent.FLAG_UPDATE_CURRENT);

                    if (alarmMgr != null) {
                        alarmMgr.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
                    }

                    presenter.addReminder(new ReminderNotification(reminderId, id, channelId, title, text, bitmap, time, true));
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {}
            };
            reminderTargets.add(target);
            Picasso.get().load(url).into(target);
        }
    }

    @Override
    public void updateFavourite(int channelId, boolean success) {

    }

    @Override
    public void onItemClicked(BasicWidget widget, String playlistId, int position, Contents selectedAsset) {
        // The position is stored in LiveTvUtils even when the request is ignored below.
        LiveTvUtils.setSelectedChannelPosition(position);

        // Requests for the channel already playing are ignored, as are null assets while something
        // plays.
        if (currentChannel != null && (selectedAsset == null || currentChannel.getId() == selectedAsset.getId())) {
            return;
        }

        // When the app requires login to play, a logged-out user gets a message and no entitlement
        // check.
        if (LocalConfigUtils.INSTANCE.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
            showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)));
            return;
        }

        // channelId records the request so onEntitlements and onPinCheck can find the channel
        // again.
        this.channelId = selectedAsset.getId();
        presenter.checkEntitlements(selectedAsset);
    }

    @Override
    public void loadMore(BasicWidget widget, String playlistId, String nextPageUrl) {
        presenter.loadMoreForPlaylist(widget, nextPageUrl);
    }

    @Override
    public void onVideoEnded() {

    }

    @Override
    public PlayerFirebaseAnalyticsData getPlayerFirebaseAnalyticsData() {
        // Created once; the supplier reads currentContent on each call, so analytics follow
        // channel changes without rebuilding.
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
    public void onPlayerInitialized() {

    }

    @Override
    public void showTapToCast() {

    }

    @Override
    public void updateFavourites(List<AccountInfoResponse.Favourites> favourites) {

    }

    @Override
    public void displayNoContent() {

    }

    @Nullable
    @Override
    public BookmarksObserver getObserver() {
        return bookmarksObserver;
    }

    @Override
    public void onServerStoppedStreamingError(String newAssetId) {

    }

    @Override
    public void updateOptions(ArrayList<VideoSettings> subtitleTracks, ArrayList<VideoSettings> audioTracks, ArrayList<VideoSettings> videoTracks) {

    }

    /**
     * Last snapped channel row; starts at -1 so the first snap at row 0 counts as a one-step move.
     */
    private int previousChannelSnapPosition = -1;

    private RecyclerView.OnScrollListener channelsScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // The snapped row is read from the snap helper's current view; with no layout manager
            // row 0 is used.
            int currentChannelSnapPosition = layoutManager != null && channelsSnapHelper != null ?
                    layoutManager.getPosition(channelsSnapHelper.findSnapView(layoutManager)) : 0;

            // Only a one-row move updates the preview; example: from 4 a snap to 5 previews
            // channel 5 and stores 5, while a jump from 4 to 7 changes nothing.
            if (previousChannelSnapPosition == currentChannelSnapPosition + 1 ||
                    previousChannelSnapPosition == currentChannelSnapPosition - 1) {
                updateChannelItem(currentChannelSnapPosition);
                // Previews the channel without changing the recorded selection or the stream.
                showInfo(true, false, currentChannelSnapPosition, channelAdapter.getItems().get(currentChannelSnapPosition));

                previousChannelSnapPosition = currentChannelSnapPosition;
            }

            // Every scroll, of either list, keeps the controls on screen.
            restartControlsTimer();
        }
    };

    private RecyclerView.OnScrollListener programsScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            restartControlsTimer();
        }
    };

    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            // Redraws the program list every second while the controls are visible, so live
            // positions and progress stay current.
            if (programAdapter != null &&
                binding.topBar.getVisibility() == View.VISIBLE) {
                programAdapter.notifyDataSetChanged();
            }

            uiHandler.postDelayed(updateUI, ONE_SECOND);
        }
    };

    /**
     * Snap helpers make each list fling settle on a single row.
     */
    private PagerSnapHelper channelsSnapHelper = new PagerSnapHelper();

    private PagerSnapHelper programsSnapHelper = new PagerSnapHelper();

    /**
     * Shared with the program adapter created in displayContent.
     */
    private ArrayList<Scheduling> programsList = new ArrayList<>();

    private DateFormat simpleDateFormat = new SimpleDateFormat("d MMM HH:mm", Locale.getDefault());

    /**
     * Read by onResume to choose the scroll target; at -1 the computed fallback position is used.
     */
    private int selectedPosition = -1;
}
