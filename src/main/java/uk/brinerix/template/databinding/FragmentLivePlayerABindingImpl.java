/*
 * Concrete binding for fragment_live_player_a: the constructor locates every view in the inflated
 * tree, fills the base class fields and schedules a full first binding pass. Each setter records
 * its new value and sets one bit in mDirtyFlags under the object's lock. It then notifies
 * observers of the property id and requests a rebind. executeBindings later copies and clears the
 * bits, then updates only the views whose inputs changed. The live flag switches four control
 * groups between GONE and VISIBLE, three text views show the subtitle, audio and video labels, and
 * two buttons take their content descriptions from the settings and play/pause strings.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;

public class FragmentLivePlayerABindingImpl extends FragmentLivePlayerABinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 12 to 27 of the bindings array, while slots 0 to 11 are filled from the
   * views' binding tags; the top_bar and loading_container ids come from a library R class rather
   * than the app's own.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ad_player_layout, 12);
    sViewsWithIds.put(R.id.live_player_layout, 13);
    sViewsWithIds.put(com.brightcove.globi.R.id.top_bar, 14);
    sViewsWithIds.put(R.id.back_bt, 15);
    sViewsWithIds.put(R.id.title, 16);
    sViewsWithIds.put(R.id.bottom_container, 17);
    sViewsWithIds.put(R.id.related_videos_rv, 18);
    sViewsWithIds.put(R.id.video_settings_container, 19);
    sViewsWithIds.put(R.id.subtitles_container, 20);
    sViewsWithIds.put(R.id.subtitles_rv, 21);
    sViewsWithIds.put(R.id.audio_rv, 22);
    sViewsWithIds.put(R.id.video_rv, 23);
    sViewsWithIds.put(R.id.current_time_tv, 24);
    sViewsWithIds.put(R.id.play_pause_container, 25);
    sViewsWithIds.put(R.id.total_time_tv, 26);
    sViewsWithIds.put(com.brightcove.globi.R.id.loading_container, 27);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  /**
   * mboundView0, 3, 5 and 7 are kept privately here because only this binding writes to them; 3, 5
   * and 7 receive the subtitle, audio and video labels.
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView7;
  /**
   * mboundView11 binds an included layout and is null when slot 11 is empty; nothing in
   * executeBindings reads it.
   */
  @Nullable
  private final uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding mboundView11;

  // long properties
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root tree once and returns a 28-slot array; slots for views absent from
   * the inflated layout stay null.
   */
  public FragmentLivePlayerABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private FragmentLivePlayerABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the base field declares, so a view of another type at a slot
    // throws ClassCastException here; adPlayerLayout is bound only when slot 12 holds a view, and
    // is null otherwise.
    super(bindingComponent, root, 0
      , bindings[12] != null ? AdPlayerLayoutBinding.bind((View) bindings[12]) : null
      , (android.widget.LinearLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[22]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.RelativeLayout) bindings[9]
      , (android.widget.TextView) bindings[24]
      , (android.widget.RelativeLayout) bindings[13]
      , (android.widget.RelativeLayout) bindings[27]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[10]
      , (android.widget.LinearLayout) bindings[25]
      , (androidx.recyclerview.widget.RecyclerView) bindings[18]
      , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[8]
      , (android.widget.TextView) bindings[2]
      , (android.widget.LinearLayout) bindings[20]
      , (androidx.recyclerview.widget.RecyclerView) bindings[21]
      , (android.widget.TextView) bindings[16]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (android.widget.TextView) bindings[26]
      , (android.widget.LinearLayout) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[23]
      , (android.widget.LinearLayout) bindings[19]
      );
    // Clears the tags that mapBindings used to find these views, which leaves View.setTag free for
    // other code; setRootTag then marks the root so the library can look this binding up from it.
    this.audioContainer.setTag(null);
    this.buttonsContainer.setTag(null);
    this.mboundView11 = bindings[11] != null ? BrightcoveVideoViewSnippetBinding.bind((View) bindings[11]) : null;
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.optionsLayout.setTag(null);
    this.playPauseBt.setTag(null);
    this.seekBar.setTag(null);
    this.settingsBt.setTag(null);
    this.videoContainer.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first pass writes every bound view even though no setter
    // has run.
    invalidateAll();
  }

  /**
   * Bit layout: 0x1 audio text, 0x2 video text, 0x8 settings, 0x20 play/pause, 0x40 subtitles,
   * 0x80 live flag and 0x100 full refresh. Overwriting instead of OR-ing is enough, because every
   * mask tested in executeBindings includes 0x100.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  /**
   * True from construction until a pass runs, and again after any setter that marks a bit.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Routes a property id to its typed setter and returns false for ids this layout does not
   * declare. The ids match those the setters pass to notifyPropertyChanged, for example 21 for the
   * audio text. A value of the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (21 == variableId) {
      setAudioText((java.lang.String) variable);
    }
    else if (255 == variableId) {
      setVideoText((java.lang.String) variable);
    }
    else if (2 == variableId) {
      setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs) variable);
    }
    else if (195 == variableId) {
      setSettings((java.lang.String) variable);
    }
    else if (23 == variableId) {
      setBack((java.lang.String) variable);
    }
    else if (157 == variableId) {
      setPlayPause((java.lang.String) variable);
    }
    else if (227 == variableId) {
      setSubtitlesText((java.lang.String) variable);
    }
    else if (108 == variableId) {
      setIsLive((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the text, sets bit 0x1, signals property 21 and schedules a pass; two calls before that
   * pass still cause one update, which uses the latest text.
   */
  @Override
  public void setAudioText(@Nullable String AudioText) {
    this.mAudioText = AudioText;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setVideoText(@Nullable String VideoText) {
    this.mVideoText = VideoText;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(255);
    super.requestRebind();
  }
  /**
   * Only stores the model: executeBindings never reads it, so setting it marks no bit and changes
   * no view.
   */
  @Override
  public void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs AccessibilityIDs) {
    this.mAccessibilityIDs = AccessibilityIDs;
  }
  @Override
  public void setSettings(@Nullable String Settings) {
    this.mSettings = Settings;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }
  /**
   * Like setAccessibilityIDs, this only keeps the value for getBack; no view is bound to it.
   */
  @Override
  public void setBack(@Nullable String Back) {
    this.mBack = Back;
  }
  @Override
  public void setPlayPause(@Nullable String PlayPause) {
    this.mPlayPause = PlayPause;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(157);
    super.requestRebind();
  }
  @Override
  public void setSubtitlesText(@Nullable String SubtitlesText) {
    this.mSubtitlesText = SubtitlesText;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(227);
    super.requestRebind();
  }
  /**
   * Example: setIsLive(true) sets bit 0x80, and the next pass matches mask 0x180 and hides the
   * audio, buttons, seek bar and video groups.
   */
  @Override
  public void setIsLive(boolean IsLive) {
    this.mIsLive = IsLive;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  /**
   * Always false because this binding observes no fields; every update arrives through the
   * setters.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot of the bits and clears them under the lock, so a setter that runs while
    // views are being updated sets a fresh bit and gets its own pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String audioText = mAudioText;
    java.lang.String videoText = mVideoText;
    java.lang.String settings = mSettings;
    java.lang.String playPause = mPlayPause;
    java.lang.String subtitlesText = mSubtitlesText;
    boolean isLive = mIsLive;
    int isLiveViewGONEViewVISIBLE = 0;

    // Mask 0x180 fires on a live-flag change or a full refresh; live playback makes the groups
    // GONE so they take no space, and otherwise they are VISIBLE.
    if ((dirtyFlags & 0x180L) != 0) {
      if((dirtyFlags & 0x180L) != 0) {
        if(isLive) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }

      isLiveViewGONEViewVISIBLE = isLive ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x180L) != 0) {
      // api target 1

      this.audioContainer.setVisibility(isLiveViewGONEViewVISIBLE);
      this.buttonsContainer.setVisibility(isLiveViewGONEViewVISIBLE);
      this.seekBar.setVisibility(isLiveViewGONEViewVISIBLE);
      this.videoContainer.setVisibility(isLiveViewGONEViewVISIBLE);
    }
    // Each mask pairs one property bit with 0x100; for example, 0x140 is a subtitles change (0x40)
    // or a full refresh.
    if ((dirtyFlags & 0x140L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitlesText);
    }
    if ((dirtyFlags & 0x101L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, audioText);
    }
    if ((dirtyFlags & 0x102L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, videoText);
    }
    // setContentDescription needs API level 4, so on older platforms the play/pause description is
    // skipped while the other bindings still apply.
    if ((dirtyFlags & 0x120L) != 0) {
        if(getBuildSdkInt() >= 4) {
            // api target 4

            this.playPauseBt.setContentDescription(playPause);
        }
    }
    // The settings string becomes the button's spoken accessibility description, not its visible
    // text.
    if ((dirtyFlags & 0x108L) != 0) {
        if(getBuildSdkInt() >= 4) {
            // api target 4

            this.settingsBt.setContentDescription(settings);
        }
    }
  }
}
