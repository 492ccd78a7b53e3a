/*
 * Binds a player screen's views to eight settable values. Five strings become text or content
 * descriptions, a live flag switches several containers between visible, invisible and gone, and
 * two values are only stored. Each bound setter saves its value, sets one bit in mDirtyFlags,
 * notifies its property id and asks for a rebind. executeBindings later takes and clears all bits
 * under the lock and updates only the views whose bit, or the invalidate-all bit 0x100, is set.
 * The constructor collects every view before it calls invalidateAll, so the first pass writes
 * every bound view.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Views are looked up once into a 37-slot array. Slots 0 to 14 hold views tagged in the layout,
 * and slots 15 to 36 hold views found by id through sViewsWithIds.
 */
public class FragmentPlayerCBindingImpl extends FragmentPlayerCBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table is passed to mapBindings, so the two included layouts in slots 14 and
        // 15 are bound one by one in the constructor.
        sIncludes = null;
        // Maps each view id, taken from two different R classes, to its slot in the bindings
        // array; a slot number here must agree with the index the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.ad_player_layout, 15);
        sViewsWithIds.put(uk.brinerix.template.R.id.live_player_layout, 16);
        sViewsWithIds.put(com.brightcove.globi.R.id.background_image, 17);
        sViewsWithIds.put(com.brightcove.globi.R.id.top_bar, 18);
        sViewsWithIds.put(uk.brinerix.template.R.id.back_bt, 19);
        sViewsWithIds.put(uk.brinerix.template.R.id.title, 20);
        sViewsWithIds.put(uk.brinerix.template.R.id.bottom_container, 21);
        sViewsWithIds.put(uk.brinerix.template.R.id.related_videos_rv, 22);
        sViewsWithIds.put(uk.brinerix.template.R.id.subtitles_container, 23);
        sViewsWithIds.put(uk.brinerix.template.R.id.subtitles_rv, 24);
        sViewsWithIds.put(uk.brinerix.template.R.id.audio_rv, 25);
        sViewsWithIds.put(uk.brinerix.template.R.id.video_rv, 26);
        sViewsWithIds.put(uk.brinerix.template.R.id.seek_bar, 27);
        sViewsWithIds.put(uk.brinerix.template.R.id.previous_video, 28);
        sViewsWithIds.put(uk.brinerix.template.R.id.backward_video, 29);
        sViewsWithIds.put(uk.brinerix.template.R.id.forward_video, 30);
        sViewsWithIds.put(uk.brinerix.template.R.id.next_video, 31);
        sViewsWithIds.put(uk.brinerix.template.R.id.play_pause_container, 32);
        sViewsWithIds.put(uk.brinerix.template.R.id.current_time_tv, 33);
        sViewsWithIds.put(uk.brinerix.template.R.id.circular_seek_bar, 34);
        sViewsWithIds.put(uk.brinerix.template.R.id.total_time_tv, 35);
        sViewsWithIds.put(com.brightcove.globi.R.id.loading_container, 36);
    }
    // views
    @Nullable
    private final uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding mboundView14;
    /**
     * Slot 0 is the root view. It and the other mboundView fields are views that executeBindings
     * writes to but that the superclass does not expose.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root's view tree once and fills the 37 slots from tags and
     * sViewsWithIds, then hands the array to the private constructor.
     */
    public FragmentPlayerCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the superclass constructor declares them, and each cast
        // must match the view type in the layout or a ClassCastException is thrown. The ad player
        // include in slot 15 is bound only when that slot holds a view, otherwise null is passed.
        super(bindingComponent, root, 0
            , (bindings[15] != null) ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((View) bindings[15]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (me.tankery.lib.circularseekbar.CircularSeekBar) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The tags of tagged views served only to find them in mapBindings; clearing them frees
        // each view's tag once it is stored in a field.
        this.audioContainer.setTag(null);
        this.buttonsContainer.setTag(null);
        this.mboundView14 = (bindings[14] != null) ? uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding.bind((View) bindings[14]) : null;
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.middleContainer.setTag(null);
        this.optionsLayout.setTag(null);
        this.playPauseBt.setTag(null);
        this.settingsBt.setTag(null);
        this.videoContainer.setTag(null);
        this.videoSettingsContainer.setTag(null);
        // Ties this binding to the root so later lookups of a binding on the same view return this
        // one.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings sees bit 0x100
        // and writes every bound view.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them, leaving only bit 0x100. Every mask in
     * executeBindings includes 0x100, so every branch runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the time a setter or invalidateAll sets a bit until the next executeBindings
        // clears the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by numeric id to its typed setter and returns false for an id this
        // binding does not declare. A value of the wrong type throws ClassCastException at the
        // cast. For example, id 108 with Boolean.TRUE calls setIsLive.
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
            setIsLive((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioText(@Nullable java.lang.String AudioText) {
        // Bit 0x1 marks audioText; the value is stored before the bit is set, so the pass that
        // clears the bit reads the new value.
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setVideoText(@Nullable java.lang.String VideoText) {
        this.mVideoText = VideoText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs AccessibilityIDs) {
        // Only stores the value: it sets no bit and sends no notification, and executeBindings
        // reads neither this field nor mBack, so setting either changes no view.
        this.mAccessibilityIDs = AccessibilityIDs;
    }
    @Override
    public void setSettings(@Nullable java.lang.String Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable java.lang.String Back) {
        this.mBack = Back;
    }
    @Override
    public void setPlayPause(@Nullable java.lang.String PlayPause) {
        this.mPlayPause = PlayPause;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setSubtitlesText(@Nullable java.lang.String SubtitlesText) {
        this.mSubtitlesText = SubtitlesText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    @Override
    public void setIsLive(@Nullable java.lang.Boolean IsLive) {
        // A null IsLive is allowed; executeBindings unboxes it as false.
        this.mIsLive = IsLive;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local observable fields, so no change is ever handled
        // here and false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String audioText = mAudioText;
        java.lang.String videoText = mVideoText;
        java.lang.String settings = mSettings;
        java.lang.String playPause = mPlayPause;
        java.lang.String subtitlesText = mSubtitlesText;
        java.lang.Boolean isLive = mIsLive;
        int isLiveViewINVISIBLEViewVISIBLE = 0;
        int isLiveViewGONEViewVISIBLE = 0;
        boolean isLiveBoolean = false;

        // 0x180 is the isLive bit 0x80 plus the invalidate-all bit 0x100. Example: true gives
        // INVISIBLE for mboundView10 and mboundView11 and GONE for the audio, buttons, middle,
        // video and video-settings containers, while null or false leaves all of them VISIBLE.
        if ((dirtyFlags & 0x180L) != 0) {

                // read isLive.boolean, null counts as false
                isLiveBoolean = ViewDataBinding.safeUnbox(isLive);
            if((dirtyFlags & 0x180L) != 0) {
                if(isLiveBoolean) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // read isLive.boolean ? View.INVISIBLE : View.VISIBLE
                isLiveViewINVISIBLEViewVISIBLE = ((isLiveBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read isLive.boolean ? View.GONE : View.VISIBLE
                isLiveViewGONEViewVISIBLE = ((isLiveBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.audioContainer.setVisibility(isLiveViewGONEViewVISIBLE);
            this.buttonsContainer.setVisibility(isLiveViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(isLiveViewINVISIBLEViewVISIBLE);
            this.mboundView11.setVisibility(isLiveViewINVISIBLEViewVISIBLE);
            this.middleContainer.setVisibility(isLiveViewGONEViewVISIBLE);
            this.videoContainer.setVisibility(isLiveViewGONEViewVISIBLE);
            this.videoSettingsContainer.setVisibility(isLiveViewGONEViewVISIBLE);
        }
        // Each text mask is its own bit plus 0x100. If only subtitlesText changed, the flags are
        // 0x40, so 0x140 matches while 0x101 and 0x102 do not, and only mboundView4 is rewritten.
        if ((dirtyFlags & 0x140L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, subtitlesText);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, audioText);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, videoText);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The content description is set only when the build SDK level is at least 4; below
            // that, the new value is not applied.
            if (getBuildSdkInt() >= 4) {
                this.playPauseBt.setContentDescription(playPause);
            }
        }
        // 0x108 pairs the settings bit 0x8 with invalidate-all, so settingsBt is updated on the
        // first pass and after each setSettings.
        if ((dirtyFlags & 0x108L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.settingsBt.setContentDescription(settings);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioText
        flag 1 (0x2L): videoText
        flag 3 (0x8L): settings
        flag 5 (0x20L): playPause
        flag 6 (0x40L): subtitlesText
        flag 7 (0x80L): isLive
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
