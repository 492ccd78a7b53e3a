/*
 * Binds the player screen's layout to a few strings and an accessibility-ID object. Each observed
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. Views
 * are located once in the constructor through mapBindings, which fills a 30-slot array whose slots
 * 10 to 29 come from sViewsWithIds. invalidateAll sets a separate bit that every mask in
 * executeBindings includes, so a full pass refreshes every view and also hands the seek bar to
 * PlayerActivity.setSeekBarPaddingToZeroPlayerD.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivityPlayerDBindingImpl extends ActivityPlayerDBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array. The constructor's casts rely on these
        // slot numbers, so a view moved to another slot must be changed in both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_player_layout, 10);
        sViewsWithIds.put(R.id.vod_player_layout, 11);
        sViewsWithIds.put(R.id.related_videos_rv, 12);
        sViewsWithIds.put(com.brightcove.globi.R.id.top_bar, 13);
        sViewsWithIds.put(R.id.back_bt, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.bottom_container, 16);
        sViewsWithIds.put(R.id.video_settings_container, 17);
        sViewsWithIds.put(R.id.subtitles_container, 18);
        sViewsWithIds.put(R.id.subtitles_rv, 19);
        sViewsWithIds.put(R.id.audio_container, 20);
        sViewsWithIds.put(R.id.audio_rv, 21);
        sViewsWithIds.put(R.id.video_container, 22);
        sViewsWithIds.put(R.id.video_rv, 23);
        sViewsWithIds.put(R.id.buttons_container, 24);
        sViewsWithIds.put(R.id.text_container, 25);
        sViewsWithIds.put(R.id.play_pause_container, 26);
        sViewsWithIds.put(R.id.play_pause_bt, 27);
        sViewsWithIds.put(R.id.time_container, 28);
        sViewsWithIds.put(com.brightcove.globi.R.id.loading_container, 29);
    }
    // views
    @NonNull
    private final BrightcoveVideoViewSnippetBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    private long mDirtyFlags = -1L;
    public ActivityPlayerDBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the slot array, one more than the highest slot used (29).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerDBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. Slots 10 and 9 hold included layout roots and are wrapped with their own bind().
        // A missing view gives null there instead of failing.
        super(bindingComponent, root, 0
            , bindings[10] != null ? AdPlayerLayoutBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Each bound view's tag is cleared once the view has been taken from the slot array.
        this.currentTimeTv.setTag(null);
        this.mboundView0 = bindings[9] != null ? BrightcoveVideoViewSnippetBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.optionsLayout.setTag(null);
        this.seekBar.setTag(null);
        this.settingsBt.setTag(null);
        this.totalTimeTv.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll runs last so that the first
        // bind pass sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Assigning it rather than OR-ing it in is enough,
                // because every mask in executeBindings contains 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids as generated in the BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These ids match the ones the setters pass to notifyPropertyChanged, for example 21 for
        // audio text. An unknown id returns false, and a value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (21 == variableId) {
            setAudioText((java.lang.String) variable);
        }
        else if (255 == variableId) {
            setVideoText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioText(@Nullable java.lang.String AudioText) {
        this.mAudioText = AudioText;
        synchronized(this) {
            // Bit 0x1 is read only by mask 0x81, so only the audio TextView is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setVideoText(@Nullable java.lang.String VideoText) {
        this.mVideoText = VideoText;
        synchronized(this) {
            // Bit 0x2 is read only by mask 0x82, the video TextView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Bit 0x4 drives the four content descriptions through mask 0x84.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSettings(@Nullable java.lang.String Settings) {
        this.mSettings = Settings;
    }
    @Override
    public void setBack(@Nullable java.lang.String Back) {
        this.mBack = Back;
    }
    @Override
    public void setPlayPause(@Nullable java.lang.String PlayPause) {
        this.mPlayPause = PlayPause;
    }
    @Override
    public void setSubtitlesText(@Nullable java.lang.String SubtitlesText) {
        this.mSubtitlesText = SubtitlesText;
        synchronized(this) {
            // Bit 0x40 is read by mask 0xc0, the subtitles TextView.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A setter that runs while the
            // views are being updated sets fresh bits and schedules another pass, so its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values.
        java.lang.String audioText = mAudioText;
        java.lang.String videoText = mVideoText;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String subtitlesText = mSubtitlesText;
        java.lang.String accessibilityIDsCurrentTime = null;
        java.lang.String accessibilityIDsProgressBar = null;
        java.lang.String accessibilityIDsSettingsIcon = null;
        java.lang.String accessibilityIDsDurationTime = null;

        if ((dirtyFlags & 0x84L) != 0) {



                // With a null accessibilityIDs all four locals stay null, so the content
                // descriptions below are cleared rather than left stale.
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.progressBar
                    accessibilityIDsProgressBar = accessibilityIDs.getProgressBar();
                    // read accessibilityIDs.settingsIcon
                    accessibilityIDsSettingsIcon = accessibilityIDs.getSettingsIcon();
                    // read accessibilityIDs.durationTime
                    accessibilityIDsDurationTime = accessibilityIDs.getDurationTime();
                    // read accessibilityIDs.currentTime
                    accessibilityIDsCurrentTime = accessibilityIDs.getCurrentTime();
                }
        }

        // Example: after only setAccessibilityIDs, dirtyFlags is 0x4. Since 0x4 & 0x84 is
        // non-zero, this block runs. 0x4 & 0xc0, 0x4 & 0x81 and 0x4 & 0x82 are all 0, so the three
        // text views are left alone.
        if ((dirtyFlags & 0x84L) != 0) {
            // content descriptions need API 4
            if (getBuildSdkInt() >= 4) {

                this.currentTimeTv.setContentDescription(accessibilityIDsCurrentTime);
                this.seekBar.setContentDescription(accessibilityIDsProgressBar);
                this.settingsBt.setContentDescription(accessibilityIDsSettingsIcon);
                this.totalTimeTv.setContentDescription(accessibilityIDsDurationTime);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitlesText);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, audioText);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, videoText);
        }
        // Only a full rebind (bit 0x80) reaches this. No setter sets that bit, so the call happens
        // on the first pass and after invalidateAll only.
        if ((dirtyFlags & 0x80L) != 0) {

            uk.brinerix.template.mvp.player.PlayerActivity.setSeekBarPaddingToZeroPlayerD(this.seekBar, (java.lang.String) null);
        }
    }
}
