/*
 * Declares the typed view handles and bindable values for the fragment_player_c layout, and the
 * static factories that inflate it or bind to an inflated view. Inflating or binding goes through
 * ViewDataBinding, which creates the concrete subclass for this layout; that subclass passes each
 * located view to the constructor, where it is kept in a public final field. Bindable text, the
 * live flag and the accessibility IDs sit in protected m-prefixed fields that plain getters read.
 * The matching setters are abstract, so how and when a new value reaches the views is up to the
 * subclass. Unlike the player-B binding, it adds a CircularSeekBar, a background image and next,
 * previous, forward and backward text views, uses mBack, and has no guideline.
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
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;
import uk.brinerix.template.mvp.player.MarkedSeekBar;

/**
 * Code holding this type sees only the views and bindable values; which setters refresh views is
 * decided in the subclass.
 */
public abstract class FragmentPlayerCBinding extends ViewDataBinding {
  @NonNull
  public final AdPlayerLayoutBinding adPlayerLayout;

  @NonNull
  public final LinearLayout audioContainer;

  @NonNull
  public final RecyclerView audioRv;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView backwardVideo;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * A RelativeLayout here, where player B uses a ConstraintLayout, so code that sets layout params
   * on its children must use RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout buttonsContainer;

  /**
   * A circular seek bar from a third-party library; the layout also keeps the linear MarkedSeekBar
   * below, so each has to be updated separately.
   */
  @NonNull
  public final CircularSeekBar circularSeekBar;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final TextView forwardVideo;

  /**
   * Also a RelativeLayout, unlike the ConstraintLayout with the same name in player B.
   */
  @NonNull
  public final RelativeLayout livePlayerLayout;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final LinearLayout middleContainer;

  @NonNull
  public final TextView nextVideo;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView playPauseBt;

  @NonNull
  public final LinearLayout playPauseContainer;

  @NonNull
  public final TextView previousVideo;

  @NonNull
  public final RecyclerView relatedVideosRv;

  @NonNull
  public final MarkedSeekBar seekBar;

  @NonNull
  public final TextView settingsBt;

  @NonNull
  public final LinearLayout subtitlesContainer;

  @NonNull
  public final RecyclerView subtitlesRv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView totalTimeTv;

  @NonNull
  public final LinearLayout videoContainer;

  @NonNull
  public final RecyclerView videoRv;

  @NonNull
  public final LinearLayout videoSettingsContainer;

  @Bindable
  protected String mAudioText;

  @Bindable
  protected String mVideoText;

  @Bindable
  protected String mSubtitlesText;

  /**
   * Player B has no mBack and exposes setBackIconContentDescription instead, so code that drives
   * both bindings needs separate calls.
   */
  @Bindable
  protected String mBack;

  @Bindable
  protected String mSettings;

  @Bindable
  protected String mPlayPause;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsLive;

  @Bindable
  protected PlayerLiveAccessibilityIDs mAccessibilityIDs;

  /**
   * Arguments follow alphabetical order of the field names. Several neighbours share a type, such
   * as the TextViews, so an implementation that swaps two of them still compiles but binds the
   * wrong views.
   */
  protected FragmentPlayerCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout, LinearLayout audioContainer, RecyclerView audioRv,
      ImageView backBt, ImageView backgroundImage, TextView backwardVideo,
      LinearLayout bottomContainer, RelativeLayout buttonsContainer,
      CircularSeekBar circularSeekBar, TextView currentTimeTv, TextView forwardVideo,
      RelativeLayout livePlayerLayout, RelativeLayout loadingContainer,
      LinearLayout middleContainer, TextView nextVideo, LinearLayout optionsLayout,
      TextView playPauseBt, LinearLayout playPauseContainer, TextView previousVideo,
      RecyclerView relatedVideosRv, MarkedSeekBar seekBar, TextView settingsBt,
      LinearLayout subtitlesContainer, RecyclerView subtitlesRv, TextView title,
      ConstraintLayout topBar, TextView totalTimeTv, LinearLayout videoContainer,
      RecyclerView videoRv, LinearLayout videoSettingsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.audioContainer = audioContainer;
    this.audioRv = audioRv;
    this.backBt = backBt;
    this.backgroundImage = backgroundImage;
    this.backwardVideo = backwardVideo;
    this.bottomContainer = bottomContainer;
    this.buttonsContainer = buttonsContainer;
    this.circularSeekBar = circularSeekBar;
    this.currentTimeTv = currentTimeTv;
    this.forwardVideo = forwardVideo;
    this.livePlayerLayout = livePlayerLayout;
    this.loadingContainer = loadingContainer;
    this.middleContainer = middleContainer;
    this.nextVideo = nextVideo;
    this.optionsLayout = optionsLayout;
    this.playPauseBt = playPauseBt;
    this.playPauseContainer = playPauseContainer;
    this.previousVideo = previousVideo;
    this.relatedVideosRv = relatedVideosRv;
    this.seekBar = seekBar;
    this.settingsBt = settingsBt;
    this.subtitlesContainer = subtitlesContainer;
    this.subtitlesRv = subtitlesRv;
    this.title = title;
    this.topBar = topBar;
    this.totalTimeTv = totalTimeTv;
    this.videoContainer = videoContainer;
    this.videoRv = videoRv;
    this.videoSettingsContainer = videoSettingsContainer;
  }

  /**
   * Abstract; getAudioText returns only what an implementation stored in mAudioText.
   */
  public abstract void setAudioText(@Nullable String audioText);

  @Nullable
  public String getAudioText() {
    return mAudioText;
  }

  public abstract void setVideoText(@Nullable String videoText);

  @Nullable
  public String getVideoText() {
    return mVideoText;
  }

  public abstract void setSubtitlesText(@Nullable String subtitlesText);

  @Nullable
  public String getSubtitlesText() {
    return mSubtitlesText;
  }

  public abstract void setBack(@Nullable String back);

  @Nullable
  public String getBack() {
    return mBack;
  }

  public abstract void setSettings(@Nullable String settings);

  @Nullable
  public String getSettings() {
    return mSettings;
  }

  public abstract void setPlayPause(@Nullable String playPause);

  @Nullable
  public String getPlayPause() {
    return mPlayPause;
  }

  public abstract void setIsLive(@Nullable Boolean isLive);

  /**
   * Returns null if nothing was set, and unboxing null into a boolean throws NullPointerException.
   */
  @Nullable
  public Boolean getIsLive() {
    return mIsLive;
  }

  public abstract void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerLiveAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Uses the default binding component; root supplies layout params and becomes the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_player_c and returns the binding created for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<FragmentPlayerCBinding>inflateInternal(inflater, R.layout.fragment_player_c, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout params from a
   * parent until the caller adds it.
   */
  @NonNull
  public static FragmentPlayerCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerCBinding>inflateInternal(inflater, R.layout.fragment_player_c, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_player_c, using the default
   * component.
   */
  public static FragmentPlayerCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerCBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentPlayerCBinding)bind(component, view, R.layout.fragment_player_c);
  }
}
