/*
 * Binds the player C screen layout. A static table maps view ids to slots in a 37-entry array
 * filled by mapBindings, and the private constructor casts those slots to view types, hands them
 * to the superclass and keeps five more views itself. Setters store a value, set its bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock, then updates only the views whose mask matches. The constructor ends with
 * invalidateAll, so the first pass applies every binding.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivityPlayerCBindingImpl extends ActivityPlayerCBinding  {

    /**
     * Always null: no included layouts are mapped through this table, so mapBindings receives null
     * for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a fixed slot in the bindings array, from 14 to 36. The constructor
        // reads those same slot numbers, so changing a slot here means changing the matching index
        // there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_player_layout, 14);
        sViewsWithIds.put(R.id.vod_player_layout, 15);
        // This id and loading_container come from the com.brightcove.globi resources rather than
        // this app's R class.
        sViewsWithIds.put(com.brightcove.globi.R.id.top_bar, 16);
        sViewsWithIds.put(R.id.back_bt, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.bottom_container, 19);
        sViewsWithIds.put(R.id.related_videos_rv, 20);
        sViewsWithIds.put(R.id.video_settings_container, 21);
        sViewsWithIds.put(R.id.subtitles_container, 22);
        sViewsWithIds.put(R.id.subtitles_rv, 23);
        sViewsWithIds.put(R.id.audio_container, 24);
        sViewsWithIds.put(R.id.audio_rv, 25);
        sViewsWithIds.put(R.id.video_container, 26);
        sViewsWithIds.put(R.id.video_rv, 27);
        sViewsWithIds.put(R.id.seek_bar_container, 28);
        sViewsWithIds.put(R.id.seek_bar, 29);
        sViewsWithIds.put(R.id.buttons_container, 30);
        sViewsWithIds.put(R.id.player_c_fast_backward, 31);
        sViewsWithIds.put(R.id.player_c_fast_forward, 32);
        sViewsWithIds.put(R.id.middle_container, 33);
        sViewsWithIds.put(R.id.play_pause_container, 34);
        sViewsWithIds.put(R.id.play_pause_bt, 35);
        sViewsWithIds.put(com.brightcove.globi.R.id.loading_container, 36);
    }
    /**
     * Null when slot 13 of the bindings array is empty; otherwise a binding created over that
     * view.
     */
    @Nullable
    private final BrightcoveVideoViewSnippetBinding mboundView0;
    /**
     * Root view of the layout, taken from slot 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * These three text views receive subtitlesText, audioText and videoText in executeBindings, in
     * that order.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    /**
     * Public entry point: mapBindings walks root and fills an array of 37 slots (0 to 36), which
     * the private constructor then unpacks by index.
     */
    public ActivityPlayerCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so there are no observed fields for onFieldChange to
        // handle. Slot 14 is wrapped in AdPlayerLayoutBinding only when present, so an empty slot
        // yields null rather than a bind call.
        super(bindingComponent, root, 0
            , (bindings[14] != null) ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((View) bindings[14]) : null
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[30]
            , (me.tankery.lib.circularseekbar.CircularSeekBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // Sets the tag of each view listed here to null once the bindings array has been read.
        this.backwardVideo.setTag(null);
        this.circularSeekBar.setTag(null);
        this.currentTimeTv.setTag(null);
        this.forwardVideo.setTag(null);
        // Slot 13 is optional like slot 14: a present view is wrapped by
        // BrightcoveVideoViewSnippetBinding.bind, and an empty slot leaves the field null.
        this.mboundView0 = (bindings[13] != null) ? uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding.bind((View) bindings[13]) : null;
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nextVideo.setTag(null);
        this.optionsLayout.setTag(null);
        this.previousVideo.setTag(null);
        this.settingsBt.setTag(null);
        this.totalTimeTv.setTag(null);
        // invalidateAll comes last so the rebind it requests sees every field assigned. It also
        // replaces the all-ones initial value of mDirtyFlags with 0x80.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x80. Every mask in executeBindings includes 0x80,
     * so the next pass rewrites all bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings, which zeros the flags.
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
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs) variable);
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

    /**
     * Stores the text, sets bit 0x1, notifies listeners of property 21 and asks for a rebind. Only
     * the mboundView4 step in executeBindings tests that bit.
     */
    public void setAudioText(@Nullable String AudioText) {
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2 and property 255; the next pass writes the text to mboundView5.
     */
    public void setVideoText(@Nullable String VideoText) {
        this.mVideoText = VideoText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the content-description block. Null is accepted and clears every one of those
     * descriptions on the next pass.
     */
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read mSettings, mBack or mPlayPause.
     */
    public void setSettings(@Nullable String Settings) {
        this.mSettings = Settings;
    }
    public void setBack(@Nullable String Back) {
        this.mBack = Back;
    }
    public void setPlayPause(@Nullable String PlayPause) {
        this.mPlayPause = PlayPause;
    }
    /**
     * Bit 0x40 with property 227; the next pass writes the text to mboundView3.
     */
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        java.lang.String audioText = mAudioText;
        java.lang.String videoText = mVideoText;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String subtitlesText = mSubtitlesText;
        java.lang.String accessibilityIDsProgressBar = null;
        java.lang.String accessibilityIDsVideoSettingsIcon = null;
        java.lang.String accessibilityIDsNextVideoIcon = null;
        java.lang.String accessibilityIDsRewindIcon = null;
        java.lang.String accessibilityIDsPreviousVideoIcon = null;
        java.lang.String accessibilityIDsPlayTimeTv = null;
        java.lang.String accessibilityIDsForwardIcon = null;
        java.lang.String accessibilityIDsTotalTimeTv = null;

        // 0x84 covers the accessibilityIDs bit (0x4) and the full refresh bit (0x80). When
        // accessibilityIDs is null the locals stay null, so all eight views get a null content
        // description.
        if ((dirtyFlags & 0x84L) != 0) {

                if (accessibilityIDs != null) {
                    // read accessibilityIDs.progressBar
                    accessibilityIDsProgressBar = accessibilityIDs.getProgressBar();


                    // read accessibilityIDs.settingsIcon
                    accessibilityIDsVideoSettingsIcon = accessibilityIDs.getSettingsIcon();


                    // read accessibilityIDs.nextVideoIcon
                    accessibilityIDsNextVideoIcon = accessibilityIDs.getNextVideoIcon();


                    // read accessibilityIDs.rewindIcon
                    accessibilityIDsRewindIcon = accessibilityIDs.getRewindIcon();


                    // read accessibilityIDs.previousVideoIcon
                    accessibilityIDsPreviousVideoIcon = accessibilityIDs.getPreviousVideoIcon();


                    // read accessibilityIDs.currentTime
                    accessibilityIDsPlayTimeTv = accessibilityIDs.getCurrentTime();


                    // read accessibilityIDs.forwardIcon
                    accessibilityIDsForwardIcon = accessibilityIDs.getForwardIcon();


                    // read accessibilityIDs.durationTime
                    accessibilityIDsTotalTimeTv = accessibilityIDs.getDurationTime();
                }
                // The descriptions are applied only when getBuildSdkInt() returns at least 4;
                // otherwise the values read above are dropped.
                if(getBuildSdkInt() >= 4) {
                    this.backwardVideo.setContentDescription(accessibilityIDsRewindIcon);
                    this.circularSeekBar.setContentDescription(accessibilityIDsProgressBar);
                    this.currentTimeTv.setContentDescription(accessibilityIDsPlayTimeTv);
                    this.forwardVideo.setContentDescription(accessibilityIDsForwardIcon);
                    this.nextVideo.setContentDescription(accessibilityIDsNextVideoIcon);
                    this.previousVideo.setContentDescription(accessibilityIDsPreviousVideoIcon);
                    this.settingsBt.setContentDescription(accessibilityIDsVideoSettingsIcon);
                    this.totalTimeTv.setContentDescription(accessibilityIDsTotalTimeTv);
                }
        }
        // Example: after setSubtitlesText alone, dirtyFlags is 0x40. Since 0x40 & 0xc0 is nonzero,
        // mboundView3 updates, while 0x40 & 0x81, 0x82 and 0x84 are all zero, so the other views
        // are left alone.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitlesText);
        }
        // 0x81 covers the audioText bit and the full refresh bit.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, audioText);
        }
        // 0x82 covers the videoText bit and the full refresh bit.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, videoText);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioText
        flag 1 (0x2L): videoText
        flag 2 (0x4L): accessibilityIDs
        flag 3 (0x8L): settings
        flag 4 (0x10L): back
        flag 5 (0x20L): playPause
        flag 6 (0x40L): subtitlesText
        flag 7 (0x80L): null
    flag mapping end*/
}
