/*
 * Connects the player layout's views to a few text variables, an accessibility-ID object and a
 * live flag. Each setter stores its value, sets that variable's bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of those bits, clears them and pushes only the
 * affected values into views. The constructor must call mapBindings first, because every view
 * field is read from the returned array by index. Every method here reads or writes mDirtyFlags
 * only inside synchronized(this).
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs;

public class ActivityPlayerBindingImpl extends ActivityPlayerBinding {

    /**
     * No included layouts are described through this table; the two included bindings are instead
     * bound by hand in the constructor from their array slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slot in the bindings array,
        // slots 13 to 27. They follow the tagged slots 0 to 12, so the array size of 28 passed to
        // mapBindings must cover index 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_player_layout, 13);
        sViewsWithIds.put(R.id.vod_player_layout, 14);
        sViewsWithIds.put(com.brightcove.globi.R.id.top_bar, 15);
        sViewsWithIds.put(R.id.back_bt, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.bottom_container, 18);
        sViewsWithIds.put(R.id.related_videos_rv, 19);
        sViewsWithIds.put(R.id.video_settings_container, 20);
        sViewsWithIds.put(R.id.subtitles_container, 21);
        sViewsWithIds.put(R.id.subtitles_rv, 22);
        sViewsWithIds.put(R.id.audio_rv, 23);
        sViewsWithIds.put(R.id.video_rv, 24);
        sViewsWithIds.put(R.id.play_pause_container, 25);
        sViewsWithIds.put(R.id.play_pause_bt, 26);
        sViewsWithIds.put(com.brightcove.globi.R.id.loading_container, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The untyped text views at slots 3, 5 and 7 receive subtitlesText, audioText and videoText
     * respectively, and are reachable only through these private fields.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Stays null when slot 12 has no view, so any code using it must check for null first.
     */
    @Nullable
    private final uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding mboundView0androidxDatabindingViewDataBinding;


    /**
     * mapBindings walks the root's hierarchy and fills a 28-slot array, using the tags for slots 0
     * to 12 and sViewsWithIds for the rest.
     */
    public ActivityPlayerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the superclass constructor's parameter order. Several
     * arguments share a type, so swapping two of them would still compile but wire the wrong view.
     * A local field count of 0 means no observable fields are tracked. Included layouts are bound
     * only when their slot is non-null, which leaves the field null otherwise.
     */
    private ActivityPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[13] != null ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((View) bindings[13]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Clears the placeholder tags that mapBindings used to find these views, so those tags are
        // not left on the views.
        this.audioContainer.setTag(null);
        this.buttonsContainer.setTag(null);
        this.currentTimeTv.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView0androidxDatabindingViewDataBinding = bindings[12] != null ? uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding.bind((View) bindings[12]) : null;
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.optionsLayout.setTag(null);
        this.seekBar.setTag(null);
        this.settingsBt.setTag(null);
        this.totalTimeTv.setTag(null);
        this.videoContainer.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last, after every
        // field is assigned, because the pass it schedules reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x100 bit instead of all bits. Every mask tested in executeBindings includes
     * 0x100, so this one bit forces every view update on the next pass. Overwriting any pending
     * bits loses nothing, because 0x100 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, meaning a setter or invalidateAll has run
     * since the last executeBindings. It looks only at this binding's own flags.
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
     * Dispatches by numeric variable id to the typed setters. An unknown id returns false and
     * changes nothing. An object of the wrong type fails with a ClassCastException at the cast.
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
        else if (108 == variableId) {
            setIsLive((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is written before the bit is set, so the rebind pass triggered below reads the new
     * value. The same id is passed to notifyPropertyChanged so that listeners on this property are
     * told.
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
    @Override
    public void setAccessibilityIDs(@Nullable PlayerVodAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * setSettings, setBack and setPlayPause only store their value. executeBindings reads none of
     * these three, so they set no dirty bit (0x8, 0x10 and 0x20 are never set here) and request no
     * rebind.
     */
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
    /**
     * Uses bit 0x80. Because the parameter is a primitive, the Boolean passed through setVariable
     * is unboxed at the call.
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
     * Bits are copied and cleared together under the lock. A setter that runs during this pass
     * therefore sets a fresh bit for the next pass rather than being lost. Example: after only
     * setAudioText, dirtyFlags is 0x1. 0x1 & 0x104, 0x180, 0x140 and 0x102 are all 0, while 0x1 &
     * 0x101 is nonzero, so only mboundView5 is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String audioText = mAudioText;
        java.lang.String videoText = mVideoText;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        int jAndroidDatabindingTernaryOp2 = 0;
        java.lang.String accessibilityIDsGetProgressBar = null;
        java.lang.String accessibilityIDsGetProgressBarIndicator = null;
        java.lang.String accessibilityIDsGetDurationTime = null;
        java.lang.String accessibilityIDsGetSettingsIcon = null;
        java.lang.String accessibilityIDsGetCurrentTime = null;
        java.lang.String subtitlesText = mSubtitlesText;
        int jAndroidDatabindingTernaryOp = 0;
        boolean isLive = mIsLive;
        int jAndroidDatabindingTernaryOp21 = 0;

        // 0x104 means accessibilityIDs changed or a full rebind was forced. If accessibilityIDs is
        // null, all five locals stay null and the later block applies null descriptions, which
        // clears the previous ones.
        if ((dirtyFlags & 0x104L) != 0) {



            if (accessibilityIDs != null) {
                // read accessibilityIDs.progressBar
                accessibilityIDsGetProgressBar = accessibilityIDs.getProgressBar();
                // read accessibilityIDs.settingsIcon
                accessibilityIDsGetSettingsIcon = accessibilityIDs.getSettingsIcon();
                // read accessibilityIDs.durationTime
                accessibilityIDsGetDurationTime = accessibilityIDs.getDurationTime();
                // read accessibilityIDs.currentTime
                accessibilityIDsGetCurrentTime = accessibilityIDs.getCurrentTime();
                // read accessibilityIDs.progressBarIndicator
                accessibilityIDsGetProgressBarIndicator = accessibilityIDs.getProgressBarIndicator();
            }
        }
        // 0x180 means isLive changed or a full rebind was forced. Example: isLive true gives
        // View.GONE for all three ternaries, which hides the audio, buttons and video containers
        // and the seek bar. isLive false gives View.VISIBLE.
        if ((dirtyFlags & 0x180L) != 0) {


            if ((dirtyFlags & 0x180L) != 0) {
                if(isLive) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read isLive ? View.GONE : View.VISIBLE
                jAndroidDatabindingTernaryOp2 = ((isLive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isLive ? View.GONE : View.VISIBLE
                jAndroidDatabindingTernaryOp = ((isLive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isLive ? View.GONE : View.VISIBLE
                jAndroidDatabindingTernaryOp21 = ((isLive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.audioContainer.setVisibility(jAndroidDatabindingTernaryOp2);
            this.buttonsContainer.setVisibility(jAndroidDatabindingTernaryOp);
            this.seekBar.setVisibility(jAndroidDatabindingTernaryOp);
            this.videoContainer.setVisibility(jAndroidDatabindingTernaryOp21);
        }
        // Only the four setContentDescription calls sit behind the SDK check. The
        // progress-indicator description is applied on every build.
        if ((dirtyFlags & 0x104L) != 0) {
            // api target 4

            if(getBuildSdkInt() >= 4) {
                this.currentTimeTv.setContentDescription(accessibilityIDsGetCurrentTime);
                this.seekBar.setContentDescription(accessibilityIDsGetProgressBar);
                this.settingsBt.setContentDescription(accessibilityIDsGetSettingsIcon);
                this.totalTimeTv.setContentDescription(accessibilityIDsGetDurationTime);
            }
            uk.brinerix.template.utils.DataBindingUtils.setProgressIndicatorContentDescription(this.seekBar, accessibilityIDsGetProgressBarIndicator);
        }
        // Runs for 0x40 (subtitlesText) or 0x100. A null subtitlesText is handed to the adapter as
        // is.
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitlesText);
        }
        // Runs for 0x1 (audioText) or 0x100.
        if ((dirtyFlags & 0x101L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, audioText);
        }
        // Runs for 0x2 (videoText) or 0x100.
        if ((dirtyFlags & 0x102L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, videoText);
        }
    }

    /**
     * Always false, because the constructor registered zero local fields, so no observed field can
     * ever report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioText
        flag 1 (0x2L): videoText
        flag 2 (0x4L): accessibilityIDs
        flag 3 (0x8L): settings
        flag 4 (0x10L): back
        flag 5 (0x20L): playPause
        flag 6 (0x40L): subtitlesText
        flag 7 (0x80L): isLive
        flag 8 (0x100L): null
    flag mapping end*/
}
