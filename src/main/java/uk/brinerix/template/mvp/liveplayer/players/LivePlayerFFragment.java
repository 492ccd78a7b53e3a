/*
 * Plays a live channel with a scrolling channel list, a top bar with a clock, and cast support.
 * onCreateView asks the presenter for EPG data, and displayContent builds the list from it and
 * auto-selects a channel through the same path as a tap. A tap checks login, then asks the
 * presenter to check entitlements. onPinCheck then requests video info, and onVideoInfo starts the
 * stream. Touches and a controls timer show and hide the top bar, and a successful cast load
 * finishes the activity.
 */
package uk.brinerix.template.mvp.liveplayer.players;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.template.adapters.LivePlayerFChannelsAdapter;
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory;
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData;
import uk.brinerix.template.databinding.FragmentLivePlayerFBinding;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.TimeUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

public class LivePlayerFFragment extends BaseLivePlayerFragment {

    /**
     * Created in onCreateView; nearly every method dereferences it, so they must run after the
     * view exists.
     */
    private FragmentLivePlayerFBinding binding;
    /**
     * Built once, on first request, in getPlayerFirebaseAnalyticsData.
     */
    private PlayerFirebaseAnalyticsData playerFirebaseAnalyticsData;
    /**
     * Updated on every onVideoInfo call, unlike currentChannel, which changes only when playback
     * switches channel.
     */
    private Contents currentContent;

    /**
     * Stores only ARG_CHANNEL, and the Options factory stores only ARG_OPTION, so a given instance
     * carries one of the two keys.
     */
    public static LivePlayerFFragment newInstance(int channelId) {
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_CHANNEL", channelId);
        LivePlayerFFragment playerFragment = new LivePlayerFFragment();
        playerFragment.setArguments(bundle);
        return playerFragment;
    }

    public static LivePlayerFFragment newInstance(Options option) {
        Bundle bundle = new Bundle();
        // Options is wrapped with Parceler so it can be put in the Bundle.
        bundle.putParcelable("ARG_OPTION", Parcels.wrap(option));
        LivePlayerFFragment playerFragment = new LivePlayerFFragment();
        playerFragment.setArguments(bundle);
        return playerFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLivePlayerFBinding.inflate(inflater);
        binding.timeTv.setText(TimeUtils.formatDateAndTimeNow());
        binding.backButton.setOnClickListener(view -> getActivity().onBackPressed());
        // Requested before the player view is looked up; the data comes back through
        // displayContent.
        presenter.loadEpgContent(true);
        playerView = binding.getRoot().findViewById(se.melravel.tvepg.R.id.player_view);
        // Returns true, so the touch is consumed and performClick is called by hand. Down stops
        // the auto-hide timer and up restarts it before toggling the controls.
        playerView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                cancelControlsTimer();
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                playerView.performClick();
                restartControlsTimer();
                // The argument is true while the top bar is visible, which hides it. For example,
                // a tap with the bar visible passes true and the bar goes away.
                showHideControllers(binding.topBar.getVisibility() == View.VISIBLE);
            }
            return true;
        });
        // Removing before adding keeps the listener from being registered twice when the view is
        // recreated.
        binding.channelsRv.removeOnScrollListener(recyclerOnScrollListener);
        binding.channelsRv.addOnScrollListener(recyclerOnScrollListener);
        initPlayer();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A toolbar tap behaves like a tap on the player.
        if (id == se.melravel.tvepg.R.id.toolbar) {
            restartControlsTimer();
            showHideControllers(binding.topBar.getVisibility() == View.VISIBLE);
        } else if (id == uk.brinerix.template.R.id.back_button) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onServerStoppedStreamingError(String streamId) {}

    @Override
    public void onItemClicked(BasicWidget widget, String sourceId, int position, Contents object) {}

    @Override
    public void displayContent(EpgResponse.Data epgData, EpgResponse.Data onNowData) {
        this.epgData = epgData;
        this.onNowData = onNowData;

        // A new layout manager and adapter are created each time EPG data arrives, replacing the
        // old list.
        binding.channelsRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        LivePlayerFChannelsAdapter channelAdapter = new LivePlayerFChannelsAdapter(getChannelList(), this::onChannelItemClicked);

        binding.channelsRv.setAdapter(channelAdapter);
        binding.channelsRv.setHasFixedSize(true);

        // With nothing playing, this looks up the channelId field instead. If that id is not in
        // the list, the position fails the range check and no channel is selected or played.
        int selectedChannelPosition = channelAdapter.getPositionById(getCurrentChannel() == null ? channelId : getCurrentChannel().getId());
        if (selectedChannelPosition < 0 || selectedChannelPosition >= getChannelList().size()) {
            return;
        }
        channelAdapter.setSelectedChannelPosition(selectedChannelPosition);
        // The initial selection reuses the tap handler, so it passes the same login and
        // entitlement checks.
        onChannelItemClicked(getChannelList().get(selectedChannelPosition), selectedChannelPosition);
    }

    @Override
    public void onVideoInfo(VideoInfoResponse videoInfoResponse, Contents currentChannel) {
        currentContent = currentChannel;
        // Clears the playlist name and copies the screen layout from the video info into
        // onNowData, which getPlayerLayout reads.
        if (onNowData != null && videoInfoResponse != null) {
            onNowData.getBlocks().get(0).getContent().get(0).getPlaylist().setName("");
            if (videoInfoResponse.getData() != null && videoInfoResponse.getData().getScreen() != null) {
                onNowData.getBlocks().get(0).getContent().get(0).setLayout(videoInfoResponse.getData().getScreen().getBlocks().get(0).getContent().get(0).getLayout());
            }
        }
        // Switches playback the first time a channel arrives, or when a different channel id
        // arrives and the player view exists. The same channel again only updates currentContent.
        if (getCurrentChannel() == null || (currentChannel != null && getCurrentChannel().getId() != currentChannel.getId() && playerView != null)) {
            this.currentChannel = currentChannel;
            bookmarksObserver.changeAssetId(currentChannel.getId(), playerView);
            if (videoInfoResponse != null && videoInfoResponse.getData() != null && videoInfoResponse.getData().getStream() != null) {
                // The stream starts at position 0. resume runs even when the response carries no
                // stream.
                playerView.playVideo(videoInfoResponse.getData().getStream().getUrl(), null, 0L);
            }
            playerView.resume();
            showInfo(getCurrentContentPosition());
        }
    }

    @Override
    protected Contents getCurrentChannel() {
        return currentChannel != null ? currentChannel : null;
    }

    @Override
    protected List<Contents> getChannelList() {
        // Channels come from the first block's first content playlist. Before EPG data arrives, an
        // empty list is returned, so callers can use size() safely.
        return epgData != null ? epgData.getBlocks().get(0).getContent().get(0).getPlaylist().getContents() : new ArrayList<>();
    }

    @Override
    protected Runnable getHideControlsRunnable() {
        // The auto-hide timer only acts when the bar is showing, and passing true hides it.
        return () -> {
            if (binding.topBar.getVisibility() == View.VISIBLE) {
                showHideControllers(true);
            }
        };
    }

    @Override
    protected Disposable getUpdateUiDisposable() {
        // Rewrites the clock text each time the minute changes.
        return TimeUtils.onEachMinuteChanged(aLong -> binding.timeTv.setText(TimeUtils.formatDateAndTimeNow()));
    }

    @Override
    protected void onRecyclerScrolled() {
        restartControlsTimer();
    }

    @Override
    protected void toggleUiVisibility(boolean hidden) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (hidden) {
                binding.topBar.setVisibility(View.GONE);
                // The action bar home and up buttons are tied to the bar's visibility only when
                // the menu orientation is home_c, compared ignoring case.
                if (actionBar != null && presenter.getAppSettings().getMenuOrientation().equalsIgnoreCase("home_c")) {
                    actionBar.setDisplayShowHomeEnabled(false);
                    actionBar.setDisplayHomeAsUpEnabled(false);
                }

                if (getCurrentChannel() != null) {
                    // Scrolls the list back to the playing channel while the controls are hidden.
                    int position = ListUtils.indexOf(getChannelList(),
                            contents -> contents.getId() == getCurrentChannel().getId());
                    binding.channelsRv.scrollToPosition(position);
                }
            } else {
                binding.topBar.setVisibility(View.VISIBLE);

                if (actionBar != null && presenter.getAppSettings().getMenuOrientation().equalsIgnoreCase("home_c")) {

                    actionBar.setDisplayShowHomeEnabled(true);
                    actionBar.setDisplayHomeAsUpEnabled(true);

                    // When the local config asks for X as back, a close icon is shown as the up
                    // indicator.
                    if (LocalConfigUtils.INSTANCE.useXAsBack()) {
                        actionBar.setHomeAsUpIndicator(uk.brinerix.template.R.drawable.ic_close);
                    }
                }
            }
        }
    }

    @Override
    protected Layout getPlayerLayout() {
        // Reads onNowData without a null check, so it needs displayContent to have run first.
        return onNowData.getBlocks().get(0).getContent().get(0).getLayout();
    }

    @Override
    public void onPinCheck(boolean isSuccess, String errorMessage) {
        displayLoading(false);
        if (isSuccess) {
            // On success, the channel stored in nextChannelId by onChannelItemClicked is looked up
            // and its video info requested. On failure the message is reported as an error. Both
            // branches then clear nextChannelId.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            Contents channel = ListUtils.findFirstOrNull(getChannelList(), t -> t.getId() == nextChannelId);
            presenter.getVideoInfo(channel);
        } else {
            onError(new uk.brinerix.template.models.dto.Error(errorMessage));
        }
        nextChannelId = -1;
    }

    @Override
    public void onChannelItemClicked(Contents channel, int pos) {
        // Ignores a tap on the channel already playing. A null channel is only caught here once
        // something is playing.
        if (getCurrentChannel() != null && (channel == null || getCurrentChannel() == null || getCurrentChannel().getId() == channel.getId())) {
            nextChannelId = -1;
            return;
        }
        // When playback needs login and the user is not logged in, a toast is shown and no
        // entitlement check happens.
        if (LocalConfigUtils.INSTANCE.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
            showToastMessage(loadStringFromId(uk.brinerix.template.R.string.login_required_playback_key));
            nextChannelId = -1;
            return;
        }
        // Remembered for onPinCheck, which looks the channel up by this id.
        nextChannelId = channel.getId();
        presenter.checkEntitlements(channel);
    }

    private void showInfo(int position) {
        // getChannelList never returns null here, but the size check skips an empty list.
        if (getChannelList() == null || getChannelList().size() < 1) {
            return;
        }
        ((LivePlayerFChannelsAdapter) binding.channelsRv.getAdapter()).setSelectedChannelPosition(position);
        binding.channelsRv.scrollToPosition(position);
    }

    @Override
    public void onCastSessionStarted() {
        // The background image is shown while casting and hidden when the session ends.
        binding.getRoot().findViewById(com.brightcove.globi.R.id.background_image).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCastStreamLoading() {
        onBuffering();
    }

    @Override
    public void onCastSessionEnded() {
        binding.getRoot().findViewById(com.brightcove.globi.R.id.background_image).setVisibility(View.GONE);
    }

    @Override
    public void onCastStreamLoaded() {
        onPlayerReady(true);
        ImageUtils.setImage(binding.getRoot().findViewById(com.brightcove.globi.R.id.background_image), currentContent.getImage().getImageUrl());
        showExpandedController();
        getActivity().finish();
    }

    @Override
    public void onCastError() {
        onPlayerError(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before Android N there is no picture-in-picture, and the short-circuit skips that call.
        // From N on, playback keeps running while in picture-in-picture.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                || !getActivity().isInPictureInPictureMode()) {
            if (playerView != null) {
                playerView.pause();
            }
        }
    }

    @Override
    public void showEntitlePopup(PopupUtils.PopupPlaybackType popupPlaybackType) {
    }

    @Override
    public void showTapToCast() {
    }

    @Override
    public PlayerFirebaseAnalyticsData getPlayerFirebaseAnalyticsData() {
        if (playerFirebaseAnalyticsData == null) {
            // The supplier reads currentContent when called, so analytics sees later content
            // changes.
            playerFirebaseAnalyticsData = FirebaseAnalyticsDataFactory.INSTANCE
                    .createPlayerFirebaseAnalyticsData(
                            FirebaseAnalyticsDataFactory.PlayerType.LIVE,
                            () -> currentContent,
                            playerView);
        }
        return playerFirebaseAnalyticsData;
    }
}
