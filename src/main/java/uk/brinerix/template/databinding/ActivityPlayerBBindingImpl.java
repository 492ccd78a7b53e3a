/*
 * Connects the activity_player_b views to their bindable values using a 64-bit dirty mask. Each
 * setter that matters ORs in its own bit and asks for a rebind; executeBindings later snapshots
 * and clears the mask and updates only the views whose masks overlap it. Bit 0x1 is the audio
 * text, 0x2 the video text, 0x4 the accessibility IDs and 0x40 the subtitles text, while 0x80
 * stands for a full refresh. Every view mask includes 0x80, so invalidateAll reaches all views.
 * The settings, back and play/pause setters only store their value.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs;

public class ActivityPlayerBBindingImpl extends ActivityPlayerBBinding {

  /**
   * Left null, so included layouts are not resolved through this table; the ad player layout and
   * the video snippet are bound by hand from their slots in the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its fixed slot in the bindings array, and mapBindings writes each
    // matching view into that slot. Slots 11 to 29 are filled from this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_player_layout, 11);
    sViewsWithIds.put(R.id.vod_player_layout, 12);
    sViewsWithIds.put(R.id.related_videos_rv, 13);
    // This id comes from a library R class, not the app's own, so the view in the layout must use
    // that library's id.
    sViewsWithIds.put(com.brightcove.globi.R.id.top_bar, 14);
    sViewsWithIds.put(R.id.back_bt, 15);
    sViewsWithIds.put(R.id.title, 16);
    sViewsWithIds.put(R.id.bottom_container, 17);
    sViewsWithIds.put(R.id.video_settings_container, 18);
    sViewsWithIds.put(R.id.subtitles_container, 19);
    sViewsWithIds.put(R.id.subtitles_rv, 20);
    sViewsWithIds.put(R.id.audio_container, 21);
    sViewsWithIds.put(R.id.audio_rv, 22);
    sViewsWithIds.put(R.id.video_container, 23);
    sViewsWithIds.put(R.id.video_rv, 24);
    sViewsWithIds.put(R.id.buttons_container, 25);
    sViewsWithIds.put(R.id.play_pause_container, 26);
    sViewsWithIds.put(R.id.play_pause_bt, 27);
    sViewsWithIds.put(R.id.time_container, 28);
    sViewsWithIds.put(com.brightcove.globi.R.id.loading_container, 29);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  /**
   * mboundView3, 4 and 5 hold the subtitles, audio and video label text, as executeBindings writes
   * them.
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  /**
   * This field is nullable because it is bound only when slot 10 held a view.
   */
  @Nullable
  private final BrightcoveVideoViewSnippetBinding mboundView10;

  /**
   * The bindings array has 30 slots, indices 0 to 29, one per bound or id-carrying view, so the
   * highest table index (29) must stay below this count.
   */
  public ActivityPlayerBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ActivityPlayerBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of the casts must match the parent constructor's parameter order; a view cast to
    // the wrong slot would fail with a ClassCastException at runtime. When slot 11 is empty the ad
    // layout binding is passed as null.
    super(bindingComponent, root, 0
        , bindings[11] != null ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((android.view.View) bindings[11]) : null
        , (android.widget.LinearLayout) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[27]
        , (android.widget.LinearLayout) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.LinearLayout) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        );
    // Each bound view's tag is reset to null once mapBindings has used it to locate that view.
    this.currentTimeTv.setTag(null);
    this.mboundView10 = bindings[10] != null ? uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding.bind((android.view.View) bindings[10]) : null;
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.optionsLayout.setTag(null);
    this.seekBar.setTag(null);
    this.settingsBt.setTag(null);
    this.streamProgressDivider.setTag(null);
    this.totalTimeTv.setTag(null);
    // Stores this binding on the root view so that later lookups from the root return this
    // instance.
    setRootTag(root);
    // Sets the full-refresh bit, so the first executeBindings pass pushes every value into the
    // views, even values that are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x80 replaces the mask's initial all-ones value. Every branch in
        // executeBindings tests a mask containing 0x80, so all views refresh; for example, 0x80 &
        // 0x81 is nonzero, so the audio label is set.
        mDirtyFlags = 0x80L;
    }
    // This only schedules the work; executeBindings runs later, not inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The mask starts at all ones, so this returns true even before invalidateAll has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (21 == variableId) {
      setAudioText((String) variable);
    }
    else if (255 == variableId) {
      setVideoText((String) variable);
    }
    else if (2 == variableId) {
      setAccessibilityIDs((PlayerVodAccessibilityIDs) variable);
    }
    else if (195 == variableId) {
      setSettings((String) variable);
    }
    else if (23 == variableId) {
      setBack((String) variable);
    }
    else if (157 == variableId) {
      setPlayPause((String) variable);
    }
    else if (227 == variableId) {
      setSubtitlesText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAudioText(@Nullable String AudioText) {
    // The field is written before the bit is set, so a rebind triggered by the notification reads
    // the new value.
    this.mAudioText = AudioText;
    synchronized(this) {
      // The synchronized block keeps this update from racing with executeBindings, which reads and
      // clears the mask under the same lock.
      mDirtyFlags |= 0x1L;
    }
    // Tells any property-change listeners about this variable id before the rebind is requested.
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
  @Override
  public void setAccessibilityIDs(@Nullable PlayerVodAccessibilityIDs AccessibilityIDs) {
    this.mAccessibilityIDs = AccessibilityIDs;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setSettings(@Nullable String Settings) {
    this.mSettings = Settings;
  }
  @Override
  public void setBack(@Nullable String Back) {
    this.mBack = Back;
  }
  @Override
  public void setPlayPause(@Nullable String PlayPause) {
    this.mPlayPause = PlayPause;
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default :
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the mask and zeroing it in one locked step means any bits set after this point
      // belong to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field values are read once into locals, so the whole pass works on one consistent set
    // even if a setter runs midway.
    java.lang.String audioText = mAudioText;
    java.lang.String videoText = mVideoText;
    uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
    java.lang.String subtitlesText = mSubtitlesText;
    float streamProgressDividerHeightCompat = 0;
    java.lang.String accessibilityIDsProgressBar = null;
    java.lang.String settingsBtSettingsIconAccessibilityIDsSettingsIcon = null;
    java.lang.String currentTimeTvCurrentTimeAccessibilityIDsCurrentTime = null;
    java.lang.String totalTimeTvTotalTimeAccessibilityIDsDurationTime = null;

    // 0x84 matches both the accessibility bit and a full refresh. A null accessibilityIDs leaves
    // all four description strings null, which clears those content descriptions below.
    if ((dirtyFlags & 0x84L) != 0) {

            if (accessibilityIDs != null) {
                // read accessibilityIDs.progressBar
                accessibilityIDsProgressBar = accessibilityIDs.getProgressBar();
                // read accessibilityIDs.settingsIcon
                settingsBtSettingsIconAccessibilityIDsSettingsIcon = accessibilityIDs.getSettingsIcon();
                // read accessibilityIDs.currentTime
                currentTimeTvCurrentTimeAccessibilityIDsCurrentTime = accessibilityIDs.getCurrentTime();
                // read accessibilityIDs.durationTime
                totalTimeTvTotalTimeAccessibilityIDsDurationTime = accessibilityIDs.getDurationTime();
            }
    }

    // App.isTablet is read only on a full refresh; a later change to it reaches the guideline only
    // after invalidateAll.
    if ((dirtyFlags & 0x80L) != 0) {

                // read App.isTablet
                boolean isTablet = App.isTablet;
                if((dirtyFlags & 0x80L) != 0) {
                    if(isTablet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // guideline position depends on the device type
                streamProgressDividerHeightCompat = isTablet ? 0.74F : 0.72F;
    }
    if ((dirtyFlags & 0x84L) != 0) {

            // Content descriptions are set only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.currentTimeTv.setContentDescription(currentTimeTvCurrentTimeAccessibilityIDsCurrentTime);
                this.seekBar.setContentDescription(accessibilityIDsProgressBar);
                this.settingsBt.setContentDescription(settingsBtSettingsIconAccessibilityIDsSettingsIcon);
                this.totalTimeTv.setContentDescription(totalTimeTvTotalTimeAccessibilityIDsDurationTime);
            }
    }
    // Mask 0xc0 is 0x40 (subtitles) plus 0x80 (full refresh), so calling setSubtitlesText alone
    // sets bit 0x40 and refreshes just this label.
    if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitlesText);
    }
    // 0x81 is the audio bit plus the full refresh; after setAudioText only this branch and the
    // 0x84 check are tested, and the latter stays false.
    if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, audioText);
    }
    if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, videoText);
    }
    // The guideline is placed at 0.74 of its parent on tablets and 0.72 otherwise, and this
    // happens only on a full refresh.
    if ((dirtyFlags & 0x80L) != 0) {

            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.streamProgressDivider, streamProgressDividerHeightCompat);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
