/*
 * Holds typed references to every view of the R.layout.activity_player_b screen, plus the bindable
 * values that feed it: the audio, video and subtitle labels, the back, settings and play/pause
 * text, and a PlayerVodAccessibilityIDs object. The static inflate and bind methods either inflate
 * that layout or attach to an existing view tree, and both go through ViewDataBinding, which
 * returns the concrete binding for the layout. Each value is written by an abstract setter, where
 * the subclass decides whether to mark state dirty and schedule a rebind. The getters here only
 * read back the protected fields those setters wrote, so they return null until a setter has run.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs;
import uk.brinerix.template.mvp.player.MarkedSeekBar;

public abstract class ActivityPlayerBBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the ad player views, not a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final AdPlayerLayoutBinding adPlayerLayout;

  @NonNull
  public final LinearLayout audioContainer;

  @NonNull
  public final RecyclerView audioRv;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView playPauseBt;

  @NonNull
  public final LinearLayout playPauseContainer;

  @NonNull
  public final RecyclerView relatedVideosRv;

  /**
   * A MarkedSeekBar, the player's custom seek bar class, not a plain SeekBar; code that needs its
   * extra API can use it without a cast.
   */
  @NonNull
  public final MarkedSeekBar seekBar;

  @NonNull
  public final TextView settingsBt;

  /**
   * A Guideline, not a drawn view; the subclass sets its position when it binds, so changing it by
   * hand here can be overwritten on the next full rebind.
   */
  @NonNull
  public final Guideline streamProgressDivider;

  @NonNull
  public final LinearLayout subtitlesContainer;

  @NonNull
  public final RecyclerView subtitlesRv;

  @NonNull
  public final LinearLayout timeContainer;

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

  @NonNull
  public final ConstraintLayout vodPlayerLayout;

  /**
   * The bindable values are protected so the subclass setters can write them directly; the public
   * getters below return exactly what was last stored.
   */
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
   * It holds the strings the subclass copies into content descriptions; when it is null, those
   * descriptions are cleared.
   */
  @Bindable
  protected PlayerVodAccessibilityIDs mAccessibilityIDs;

  /**
   * The view arguments arrive in the same order as the fields, and a subclass must pass them in
   * that order or references would land on the wrong field. _localFieldCount is the number of
   * observable fields the base class tracks for change callbacks.
   */
  protected ActivityPlayerBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout, LinearLayout audioContainer,
      RecyclerView audioRv, ImageView backBt, LinearLayout bottomContainer,
      ConstraintLayout buttonsContainer, TextView currentTimeTv,
      RelativeLayout loadingContainer, LinearLayout optionsLayout, TextView playPauseBt,
      LinearLayout playPauseContainer, RecyclerView relatedVideosRv, MarkedSeekBar seekBar,
      TextView settingsBt, Guideline streamProgressDivider, LinearLayout subtitlesContainer,
      RecyclerView subtitlesRv, LinearLayout timeContainer, TextView title,
      ConstraintLayout topBar, TextView totalTimeTv, LinearLayout videoContainer,
      RecyclerView videoRv, LinearLayout videoSettingsContainer,
      ConstraintLayout vodPlayerLayout) {
    // Java requires the super call to come first, so the base class is set up before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.audioContainer = audioContainer;
    this.audioRv = audioRv;
    this.backBt = backBt;
    this.bottomContainer = bottomContainer;
    this.buttonsContainer = buttonsContainer;
    this.currentTimeTv = currentTimeTv;
    this.loadingContainer = loadingContainer;
    this.optionsLayout = optionsLayout;
    this.playPauseBt = playPauseBt;
    this.playPauseContainer = playPauseContainer;
    this.relatedVideosRv = relatedVideosRv;
    this.seekBar = seekBar;
    this.settingsBt = settingsBt;
    this.streamProgressDivider = streamProgressDivider;
    this.subtitlesContainer = subtitlesContainer;
    this.subtitlesRv = subtitlesRv;
    this.timeContainer = timeContainer;
    this.title = title;
    this.topBar = topBar;
    this.totalTimeTv = totalTimeTv;
    this.videoContainer = videoContainer;
    this.videoRv = videoRv;
    this.videoSettingsContainer = videoSettingsContainer;
    this.vodPlayerLayout = vodPlayerLayout;
  }

  /**
   * A subclass implementation decides whether changing this value triggers a rebind; the base
   * class only declares the slot.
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

  public abstract void setAccessibilityIDs(@Nullable PlayerVodAccessibilityIDs AccessibilityIDs);

  @Nullable
  public PlayerVodAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setSettings(@Nullable String Settings);

  @Nullable
  public String getSettings() {
    return mSettings;
  }

  public abstract void setBack(@Nullable String Back);

  @Nullable
  public String getBack() {
    return mBack;
  }

  public abstract void setPlayPause(@Nullable String PlayPause);

  @Nullable
  public String getPlayPause() {
    return mPlayPause;
  }

  public abstract void setSubtitlesText(@Nullable String SubtitlesText);

  @Nullable
  public String getSubtitlesText() {
    return mSubtitlesText;
  }

  /**
   * The public entry point; it supplies the default binding component so callers never handle
   * components themselves.
   */
  @NonNull
  public static ActivityPlayerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root, and with false root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static ActivityPlayerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerBBinding>inflateInternal(inflater, R.layout.activity_player_b, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned binding's root is detached and the caller must add it
   * to a view hierarchy.
   */
  @NonNull
  public static ActivityPlayerBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout parameters are applied to the root.
    return ViewDataBinding.<ActivityPlayerBBinding>inflateInternal(inflater, R.layout.activity_player_b, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_player_b tree, because binding looks it up
   * by that layout id.
   */
  @NonNull
  public static ActivityPlayerBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlayerBBinding)bind(component, view, R.layout.activity_player_b);
  }
}
