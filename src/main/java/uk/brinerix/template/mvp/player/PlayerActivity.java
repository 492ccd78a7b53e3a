/*
 * Reads the content list from the intent and closes at once if there is none. Otherwise it puts a
 * MultiPlayerView into the player container and asks the presenter for the video. The presenter
 * answers through the PlayerView methods, which cover entitlements, the optional PIN check and
 * finally the stream with its bookmark, and that last answer starts playback. The player answers
 * through PlayerCallbacks, which drive the loading overlay and close the screen when the video
 * ends or fails. While the PIN popup is open, the asset and content wait in the pending fields.
 * The related, schedule, favourite and ad callbacks are accepted and ignored.
 */
package uk.brinerix.template.mvp.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityPlayerBinding;
import uk.brinerix.template.managers.Bookmarkable;
import uk.brinerix.template.managers.BookmarksObserver;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.VideoInfo;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.PopupUtils;

/**
 * The VOD player: plays the first of the ARG_VIDEOS contents (its trailer with ARG_TRAILER_MODE)
 * through MultiPlayerView after the entitlement and parental PIN checks, resuming at the stored
 * bookmark; bookmarks are reported while it plays.
 */
public class PlayerActivity extends BaseActivity implements PlayerView, Bookmarkable, PopupUtils.ParentalPinPopupCallbacks {

    public static final String ARG_VIDEOS = "ARG_VIDEOS";
    public static final String ARG_TRAILER_MODE = "ARG_TRAILER_MODE";
    /** The parental PIN was just accepted on the screen that starts the player (it resets on resume). */
    public static final String ARG_PIN_ENTERED = "ARG_PIN_ENTERED";

    private ActivityPlayerBinding binding;
    private PlayerPresenter presenter;
    private MultiPlayerView playerView;
    private BookmarksObserver bookmarksObserver;
    /**
     * Starts as an empty window so the field is never null, and is replaced by the real popup when
     * a PIN is asked.
     */
    private PopupWindow popupWindow = new PopupWindow();
    /**
     * Set only when a PIN is asked, and kept until onPinInserted hands them to the PIN check.
     */
    private AssetResponse pendingAsset;
    private PlayerContent pendingContent;
    /**
     * The first entry of the intent's list, which is the only one this screen plays.
     */
    private PlayerContent playerContent;

    public static Intent createIntent(Context context) {
        return new Intent(context, PlayerActivity.class);
    }

    public static void startActivity(Context context, AssetResponse assetResponse) {
        // Opens the asset's content in online mode, with no PIN entered.
        startActivity(context, assetResponse.getData().getAsset(), false);
    }

    /**
     * Plays one asset; isOfflineMode keeps its bookmarks apart from the online ones.
     */
    public static void startActivity(Context context, Contents contents, boolean isOfflineMode) {
        startActivity(context, contents, isOfflineMode, false);
    }

    public static void startActivity(Context context, Contents contents, boolean isOfflineMode, boolean pinEntered) {
        ArrayList<PlayerContent> videos = new ArrayList<>();
        // Wraps the one asset as a one-item list; its numeric id is stored as its decimal string,
        // so 42 becomes "42".
        videos.add(new PlayerContent(String.valueOf(contents.getId()), contents.getPosterImageUrl(), contents.getName(),
                contents.getPlaylistId(), false, false, isOfflineMode, contents));
        // ARG_TRAILER_MODE is not set on this path, so onCreate reads false and plays the full
        // video.
        context.startActivity(createIntent(context).putExtra(ARG_VIDEOS, Parcels.wrap(videos)).putExtra(ARG_PIN_ENTERED, pinEntered));
    }

    /** Binding adapter of the player D seek bar: the bar is drawn edge to edge. */
    public static void setSeekBarPaddingToZeroPlayerD(MarkedSeekBar seekBar, String ignored) {
        // Only the left and right padding become zero, while top and bottom are kept; the string
        // argument is not read.
        seekBar.setPadding(0, seekBar.getPaddingTop(), 0, seekBar.getPaddingBottom());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<PlayerContent> videos = getIntent().hasExtra(ARG_VIDEOS)
                ? Parcels.<List<PlayerContent>>unwrap(getIntent().getParcelableExtra(ARG_VIDEOS)) : null;
        // Without a content list there is nothing to play, so the activity closes before any
        // layout, player or presenter exists. onDestroy guards its fields for this early exit.
        if (videos == null || videos.isEmpty()) {
            finish();
            return;
        }
        playerContent = videos.get(0);
        boolean trailerMode = getIntent().getBooleanExtra(ARG_TRAILER_MODE, false);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_player);
        binding.setIsLive(false);
        binding.backBt.setOnClickListener(v -> finish());

        playerView = new MultiPlayerView(this);
        // Index 0 puts the player beneath any views already in the container, so those draw above
        // it.
        binding.vodPlayerLayout.addView(playerView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playerView.createPlayerView(this, this, null);

        presenter = new PlayerPresenter(this, new CmsRepositoryImpl(), new CrmRepositoryImpl());
        // Trailers are not bookmarked.
        if (!trailerMode) {
            // Bookmarks are read and sent through the presenter. The offline flag of the content
            // decides which store they use.
            bookmarksObserver = new BookmarksObserver(getLifecycle(), presenter, false, playerContent.isOfflineMode());
            getLifecycle().addObserver(bookmarksObserver);
        }
        // This starts the load, and every later step arrives through the PlayerView methods below.
        presenter.getVideo(playerContent, trailerMode ? PlayerPresenter.VideoType.trailer : PlayerPresenter.VideoType.full);
    }

    //region PlayerView

    @Override
    public void displayLoadingVideo(PlayerContent playerContent) {
        binding.loadingContainer.setVisibility(View.VISIBLE);
        binding.title.setText(playerContent.getTitle());
    }

    @Override
    public void displayVideoLoaded() {
        binding.loadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void displayVideoError(Error error) {
        // A null error still closes the screen, only without a toast, because onError drops null
        // or empty text.
        onError(error != null ? error.getDescription() : null);
        finish();
    }

    /**
     * Without an entitlement (and not free) the video is refused; otherwise the parental PIN is
     * asked when the asset's rating for the user's country is above the allowed level (or it has
     * none), before the stream is fetched.
     */
    @Override
    public void onCheckEntitlements(AssetEntitlementResponse response, AssetResponse assetResponse, PlayerContent playerContent) {
        Contents asset = assetResponse.getData().getAsset();
        // Missing or empty entitlement data refuses only assets that are not free; a free asset
        // with no entitlement data still goes on to the PIN check.
        if ((response == null || response.getData() == null || response.getData().isEmpty()) && !asset.isFreeToPlay()) {
            displayVideoError(new Error(presenter.loadString(getString(R.string.not_entitled))));
            return;
        }
        // The PIN is asked only when four things all hold: parental controls are active, the
        // setting id is not 0, no PIN has been entered in the app (AppUtils flag), and the
        // launching screen did not pass ARG_PIN_ENTERED.
        if (presenter.hasParentalControlsActive() && presenter.getUserInfo().getParentalControls().getSetting().getId() != 0
                && !AppUtils.hasInsertedParentalPin() && !getIntent().getBooleanExtra(ARG_PIN_ENTERED, false)) {
            AccountInfoResponse.Setting setting = presenter.getUserInfo().getParentalControls().getSetting();
            boolean needsPin = true;
            // needsPin stays true when the asset has no ratings or none for the setting's country.
            // For example, with a setting level of 12, an asset rated 15 for that country asks for
            // the PIN (15 > 12), while one rated 12 plays straight away.
            if (asset.getAgeRating() != null) {
                for (AgeRating ageRating : asset.getAgeRating()) {
                    if (ageRating.getCountryCode().equals(setting.getCountryCode())) {
                        // Only the first rating that matches the country is compared.
                        needsPin = ageRating.getLevel() > setting.getLevel();
                        break;
                    }
                }
            }
            if (needsPin) {
                pendingAsset = assetResponse;
                pendingContent = playerContent;
                // The popup answers through onPinInserted and onPopupDismiss, so closing it
                // without a correct PIN also closes the player.
                popupWindow = PopupUtils.displayInsertPinPopup(this,
                        presenter.loadString(getString(R.string.insert_pin_key)),
                        presenter.loadString(getString(R.string.pin_key)),
                        presenter.loadString(getString(R.string.confirm)),
                        presenter.loadString(getString(R.string.cancel)),
                        presenter.loadString(getString(R.string.pin_length_wrong_key)),
                        this, null);
                return;
            }
        }
        playStream(assetResponse, playerContent);
    }

    private void playStream(AssetResponse assetResponse, PlayerContent playerContent) {
        // Asks the presenter for the asset's stream of type "stream"; the answer arrives in
        // onVideo.
        presenter.getVideoInfo(playerContent, assetResponse.getData().getAsset().getStreamFromType("stream").getId());
    }

    @Override
    public void onPinInserted(String pin) {
        // The parked asset and content go with the PIN, so onPinCheck can start exactly the stream
        // that was held back.
        presenter.checkParentalPin(pin, pendingAsset, pendingContent);
    }

    @Override
    public void onPopupDismiss() {
        finish();
    }

    @Override
    public void onPinCheck(boolean success, String errorMessage, AssetResponse assetResponse, PlayerContent playerContent) {
        if (success) {
            // Marks the PIN as entered, so later checks skip the popup while that flag stays set.
            AppUtils.setHasInsertedParentalPin(true);
            // The listener must be cleared first; otherwise dismissing the popup would call
            // onPopupDismiss and close the player that is about to play.
            popupWindow.setOnDismissListener(null);
            popupWindow.dismiss();
            playStream(assetResponse, playerContent);
        } else {
            // A wrong PIN only shows the message, and the popup is not dismissed here.
            onError(errorMessage);
        }
    }

    /**
     * Receives the stream and the stored bookmark. For example, a bookmark of 90 starts playback
     * at 90000 ms, and 0 starts from the beginning.
     */
    @Override
    public void onVideo(VideoInfo stream, String assetId, long bookmark) {
        if (bookmarksObserver != null) {
            // Trailers have no observer. For a full video, the observer is switched to this asset
            // before playback starts.
            bookmarksObserver.changeAssetId(Long.parseLong(assetId), playerView);
        }
        // Bookmarks are kept in seconds; the player seeks in milliseconds.
        playerView.playVideo(stream.createPlayVideoParams(TimeUnit.SECONDS.toMillis(bookmark), playerContent.getContent()));
    }

    @Override
    public void onError(String message) {
        // Null or empty messages are dropped without a toast, so callers can pass an error text
        // that may be missing.
        if (message != null && !message.isEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Episode loading, video loading and buffering all share the same loading overlay.
     */
    @Override
    public void displayEpisodeLoading() {
        binding.loadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayEpisodeLoaded() {
        binding.loadingContainer.setVisibility(View.GONE);
    }

    // This player shows no related rail, schedule or favourite button.
    @Override
    public void displayRelated(PlaylistAssetsResponse response, String nextPageUrl) {
    }

    @Override
    public void displayNoMoreRelated() {
    }

    @Override
    public void onRelatedUrl(String nextPageUrl) {
    }

    @Override
    public void onSchedule(List<Contents> schedule) {
    }

    @Override
    public void onScheduleError() {
    }

    @Override
    public void updateFavourite(int assetId, boolean favourite) {
    }

    @Override
    public void updateFavourites(List<AccountInfoResponse.Favourites> favourites) {
    }

    //endregion PlayerView

    //region PlayerCallbacks

    /** The player's asset start and change reach the bookmarks observer, which starts its periodic pings. */
    @Override
    public BookmarksObserver getObserver() {
        // Returns null in trailer mode, since no observer is created for trailers.
        return bookmarksObserver;
    }

    // The activity's base class answers these itself, so they are passed on to the observer here.
    @Override
    public void onNewAsset() {
        Bookmarkable.super.onNewAsset();
    }

    @Override
    public void onAssetChanged() {
        Bookmarkable.super.onAssetChanged();
    }

    /**
     * Readiness hides the same overlay that buffering and video loading show.
     */
    @Override
    public void onPlayerReady(boolean playOnReady) {
        binding.loadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBuffering() {
        binding.loadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoEnded() {
        finish();
    }

    @Override
    public void onPlayerError(String errorCode) {
        // The player's error code is not shown; a localized generic message is shown instead, then
        // the screen closes.
        onError(presenter.loadString(getString(R.string.player_no_video_key)));
        finish();
    }

    @Override
    public void onServerStoppedStreamingError(String message) {
        // When the server stops the stream, only its message is shown, and the screen stays open.
        onError(message);
    }

    @Override
    public void onPlayerInitialized() {
    }

    @Override
    public void onAdBreakStarted() {
    }

    @Override
    public void onAdBreakEnded() {
    }

    @Override
    public void onAdMarkerListLoaded(List<Long> adMarkerTimeList, List<Integer> adMarkerPercentageList) {
    }

    @Override
    public void updateOptions(ArrayList<VideoSettings> subtitlesOptions, ArrayList<VideoSettings> audioOptions, ArrayList<VideoSettings> videoOptions) {
    }

    //endregion PlayerCallbacks

    @Override
    protected void onPause() {
        super.onPause();
        if (playerView != null) playerView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playerView != null) playerView.resume();
    }

    @Override
    protected void onDestroy() {
        // presenter and playerView are null when onCreate closed early. The pending video request
        // is cancelled before the player is released, and both happen before the base teardown.
        if (presenter != null) presenter.cancelVideoRequest();
        if (playerView != null) playerView.destroy();
        super.onDestroy();
    }
}
