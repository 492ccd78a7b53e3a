/*
 * Declares the bindable variables and public view references for the activity_player_c layout,
 * plus static entry points that inflate or bind it. Subclasses implement the abstract setters, and
 * the getters here return the protected fields those setters write. The inflate and bind methods
 * pass R.layout.activity_player_c to ViewDataBinding's helpers and use DataBindingUtil's default
 * component when none is given. Every view field is final and assigned once in the constructor, so
 * the references never change after binding.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs;
import uk.brinerix.template.mvp.player.MarkedSeekBar;

public abstract class ActivityPlayerCBinding extends ViewDataBinding {

  @Bindable
  protected String mAudioText;

  @Bindable
  protected String mVideoText;

  @Bindable
  protected String mSubtitlesText;

  @Bindable
  protected String mBack;

  @Bindable
  protected String mSettings;

  @Bindable
  protected String mPlayPause;

  /**
   * Holds a whole accessibility-ID object rather than a string, so subclasses read the individual
   * descriptions from it.
   */
  @Bindable
  protected PlayerVodAccessibilityIDs mAccessibilityIDs;

  /**
   * A nested binding for an included layout, not a view, so its own views are reached through it.
   */
  public final AdPlayerLayoutBinding adPlayerLayout;

  public final LinearLayout audioContainer;

  public final RecyclerView audioRv;

  public final ImageView backBt;

  public final TextView backwardVideo;

  public final ConstraintLayout bottomContainer;

  public final RelativeLayout buttonsContainer;

  public final CircularSeekBar circularSeekBar;

  public final TextView currentTimeTv;

  public final TextView forwardVideo;

  public final RelativeLayout loadingContainer;

  public final RelativeLayout middleContainer;

  public final TextView nextVideo;

  public final LinearLayout optionsLayout;

  public final TextView playPauseBt;

  public final LinearLayout playPauseContainer;

  public final LinearLayout playerCFastBackward;

  public final LinearLayout playerCFastForward;

  public final TextView previousVideo;

  public final RecyclerView relatedVideosRv;

  /**
   * Typed as the project's MarkedSeekBar rather than a plain SeekBar, so callers can use its own
   * methods without a cast.
   */
  public final MarkedSeekBar seekBar;

  public final LinearLayout seekBarContainer;

  public final TextView settingsBt;

  public final LinearLayout subtitlesContainer;

  public final RecyclerView subtitlesRv;

  public final TextView title;

  public final ConstraintLayout topBar;

  public final TextView totalTimeTv;

  public final LinearLayout videoContainer;

  public final RecyclerView videoRv;

  public final LinearLayout videoSettingsContainer;

  public final RelativeLayout vodPlayerLayout;

  /**
   * The parameter order is the contract with subclasses, which pass array slots cast to these
   * types. Same-typed neighbours such as the many LinearLayout and TextView parameters can be
   * swapped without a compile error.
   */
  protected ActivityPlayerCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout, LinearLayout audioContainer, RecyclerView audioRv,
      ImageView backBt, TextView backwardVideo, ConstraintLayout bottomContainer,
      RelativeLayout buttonsContainer, CircularSeekBar circularSeekBar, TextView currentTimeTv,
      TextView forwardVideo, RelativeLayout loadingContainer, RelativeLayout middleContainer,
      TextView nextVideo, LinearLayout optionsLayout, TextView playPauseBt,
      LinearLayout playPauseContainer, LinearLayout playerCFastBackward,
      LinearLayout playerCFastForward, TextView previousVideo, RecyclerView relatedVideosRv,
      MarkedSeekBar seekBar, LinearLayout seekBarContainer, TextView settingsBt,
      LinearLayout subtitlesContainer, RecyclerView subtitlesRv, TextView title,
      ConstraintLayout topBar, TextView totalTimeTv, LinearLayout videoContainer,
      RecyclerView videoRv, LinearLayout videoSettingsContainer, RelativeLayout vodPlayerLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.audioContainer = audioContainer;
    this.audioRv = audioRv;
    this.backBt = backBt;
    this.backwardVideo = backwardVideo;
    this.bottomContainer = bottomContainer;
    this.buttonsContainer = buttonsContainer;
    this.circularSeekBar = circularSeekBar;
    this.currentTimeTv = currentTimeTv;
    this.forwardVideo = forwardVideo;
    this.loadingContainer = loadingContainer;
    this.middleContainer = middleContainer;
    this.nextVideo = nextVideo;
    this.optionsLayout = optionsLayout;
    this.playPauseBt = playPauseBt;
    this.playPauseContainer = playPauseContainer;
    this.playerCFastBackward = playerCFastBackward;
    this.playerCFastForward = playerCFastForward;
    this.previousVideo = previousVideo;
    this.relatedVideosRv = relatedVideosRv;
    this.seekBar = seekBar;
    this.seekBarContainer = seekBarContainer;
    this.settingsBt = settingsBt;
    this.subtitlesContainer = subtitlesContainer;
    this.subtitlesRv = subtitlesRv;
    this.title = title;
    this.topBar = topBar;
    this.totalTimeTv = totalTimeTv;
    this.videoContainer = videoContainer;
    this.videoRv = videoRv;
    this.videoSettingsContainer = videoSettingsContainer;
    this.vodPlayerLayout = vodPlayerLayout;
  }

  /**
   * Abstract so that each concrete binding decides whether setting a value marks views dirty and
   * schedules a rebind.
   */
  public abstract void setAudioText(String audioText);

  public String getAudioText() {
    return mAudioText;
  }

  public abstract void setVideoText(String videoText);

  public String getVideoText() {
    return mVideoText;
  }

  public abstract void setSubtitlesText(String subtitlesText);

  public String getSubtitlesText() {
    return mSubtitlesText;
  }

  public abstract void setBack(String back);

  public String getBack() {
    return mBack;
  }

  public abstract void setSettings(String settings);

  public String getSettings() {
    return mSettings;
  }

  public abstract void setPlayPause(String playPause);

  public String getPlayPause() {
    return mPlayPause;
  }

  public abstract void setAccessibilityIDs(PlayerVodAccessibilityIDs accessibilityIDs);

  public PlayerVodAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Uses DataBindingUtil's default component, and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_player_c, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_player_c and builds the matching binding, with
    // root and attachToRoot behaving as they do for LayoutInflater.
    return ViewDataBinding.<ActivityPlayerCBinding>inflateInternal(inflater, R.layout.activity_player_c, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerCBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_player_c, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout's root parameters are not resolved against any
    // container, as with LayoutInflater.inflate(id, null).
    return ViewDataBinding.<ActivityPlayerCBinding>inflateInternal(inflater, R.layout.activity_player_c, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityPlayerCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPlayerCBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view, and the result is cast to this
    // type.
    return (ActivityPlayerCBinding)bind(component, view, R.layout.activity_player_c);
  }
}
