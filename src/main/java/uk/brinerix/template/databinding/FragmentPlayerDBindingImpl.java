/*
 * Binds the player fragment's views. The constructor pulls 30 slots out of the inflated hierarchy,
 * hands most of them to the FragmentPlayerDBinding superclass, and keeps the root and three text
 * views for itself. The notifying setters store a value, set one bit in the shared mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the matching values into the views. invalidateAll sets the single bit 0x100, which every
 * mask in executeBindings includes, so the first pass after construction writes every bound view.
 * setAccessibilityIDs and setBack only store their argument.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;
import uk.brinerix.template.mvp.player.MarkedSeekBar;
import uk.brinerix.template.mvp.player.PlayerActivity;

public class FragmentPlayerDBindingImpl extends FragmentPlayerDBinding {

    /**
     * No included layouts are registered; the constructor instead binds the nested layouts in
     * slots 9 and 10 by calling bind on the raw views found there.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 29 of the array that mapBindings fills; slots 0 to 9 are
        // not listed here and are found through view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_player_layout, 10);
        sViewsWithIds.put(R.id.live_player_layout, 11);
        sViewsWithIds.put(R.id.related_videos_rv, 12);
        sViewsWithIds.put(com.brightcove.globi.R.id.top_bar, 13);
        sViewsWithIds.put(R.id.back_bt, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.video_settings_container, 16);
        sViewsWithIds.put(R.id.subtitles_container, 17);
        sViewsWithIds.put(R.id.subtitles_rv, 18);
        sViewsWithIds.put(R.id.audio_container, 19);
        sViewsWithIds.put(R.id.audio_rv, 20);
        sViewsWithIds.put(R.id.video_container, 21);
        sViewsWithIds.put(R.id.video_rv, 22);
        sViewsWithIds.put(R.id.buttons_container, 23);
        sViewsWithIds.put(R.id.text_container, 24);
        sViewsWithIds.put(R.id.play_pause_container, 25);
        sViewsWithIds.put(R.id.time_container, 26);
        sViewsWithIds.put(R.id.current_time_tv, 27);
        sViewsWithIds.put(R.id.total_time_tv, 28);
        sViewsWithIds.put(com.brightcove.globi.R.id.loading_container, 29);
    }
    // views
    @Nullable
    private final BrightcoveVideoViewSnippetBinding brightcoveVideoViewSnippet;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final TextView subtitlesTextView;
    @NonNull
    private final TextView audioTextView;
    @NonNull
    private final TextView videoTextView;

    public FragmentPlayerDBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 30 must cover every slot index used, 0 through 29, or the ids mapped to
        // the highest slots have nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 9 and 10 may be null, and then the matching nested binding is null. Every other slot
     * is cast straight to its view type, so a layout change that gives a view another type fails
     * here with ClassCastException.
     */
    private FragmentPlayerDBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[10] != null ? AdPlayerLayoutBinding.bind((View) bindings[10]) : null
            , (LinearLayout) bindings[19]
            , (RecyclerView) bindings[20]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[23]
            , (TextView) bindings[27]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[29]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[25]
            , (RecyclerView) bindings[12]
            , (MarkedSeekBar) bindings[8]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[18]
            , (RelativeLayout) bindings[24]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[28]
            , (LinearLayout) bindings[21]
            , (RecyclerView) bindings[22]
            , (LinearLayout) bindings[16]
            );
        // Clears the tag on each view taken from slots 0 to 9, which mapBindings located by tag;
        // views found through sViewsWithIds are left alone.
        this.bottomContainer.setTag(null);
        this.brightcoveVideoViewSnippet = bindings[9] != null ? BrightcoveVideoViewSnippetBinding.bind((View) bindings[9]) : null;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitlesTextView = (TextView) bindings[4];
        this.subtitlesTextView.setTag(null);
        this.audioTextView = (TextView) bindings[5];
        this.audioTextView.setTag(null);
        this.videoTextView = (TextView) bindings[6];
        this.videoTextView.setTag(null);
        this.optionsLayout.setTag(null);
        this.playPauseBt.setTag(null);
        this.seekBar.setTag(null);
        this.settingsBt.setTag(null);
        // Marks the root as owned by this binding and then invalidates. invalidateAll must come
        // last because it replaces the all-ones starting value of mDirtyFlags with 0x100.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than ORing it, which drops any bits set earlier. Nothing is lost,
     * because every mask tested in executeBindings contains 0x100, so all views are rewritten
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set, that is, between a setter or
     * invalidateAll and the next executeBindings.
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
     * Routes a variable id to its setter, using the same ids the setters pass to
     * notifyPropertyChanged; an unknown id returns false and stores nothing. A value of the wrong
     * type throws ClassCastException, while null passes every cast here.
     */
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
            setAccessibilityIDs((PlayerLiveAccessibilityIDs) variable);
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
        else if (108 == variableId) {
            setIsLive((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The notifying setters all follow this order: store the field, OR in the variable's own bit
     * under the lock, notify listeners of the id, then schedule a rebind. Example: setAudioText
     * alone leaves mDirtyFlags at 0x1, so of all the tests in executeBindings only the 0x101 one
     * passes.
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
     * Stores the value only, with no dirty bit, notification or rebind, and executeBindings never
     * reads it.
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
     * Like setAccessibilityIDs, this only stores the value; mBack is never read in
     * executeBindings.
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
     * Bit 0x80 feeds only the 0x180 test, so a change to it reaches bottomContainer alone.
     */
    @Override
    public void setIsLive(@Nullable Boolean IsLive) {
        this.mIsLive = IsLive;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * Snapshots the dirty bits and zeroes them in one locked step. A setter that runs during this
     * pass therefore sets fresh bits and schedules another pass instead of being lost; the field
     * values are read after the lock is released.
     */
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
        String audioText = mAudioText;
        String videoText = mVideoText;
        String settings = mSettings;
        String playPause = mPlayPause;
        String subtitlesText = mSubtitlesText;
        Boolean isLive = mIsLive;

        if ((dirtyFlags & 0x180L) != 0) {
                // safeUnbox turns a null isLive into false.
                boolean isLiveValue = ViewDataBinding.safeUnbox(isLive);

                if ((dirtyFlags & 0x180L) != 0) {
                    if (isLiveValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }

        if ((dirtyFlags & 0x180L) != 0) {
            // the bottom container is shown whether the stream is live or not
            this.bottomContainer.setVisibility(View.VISIBLE);
        }
        // Example: after invalidateAll the flags are 0x100, and 0x100 & 0x140 is nonzero, so the
        // subtitles view is written with whatever mSubtitlesText holds, possibly null.
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.subtitlesTextView, subtitlesText);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.audioTextView, audioText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.videoTextView, videoText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.playPauseBt.setContentDescription(playPause);
            }
        }
        // Bit 0x100 is set only by invalidateAll, so this call runs on a full invalidation and
        // never after a single setter.
        if ((dirtyFlags & 0x100L) != 0) {
            PlayerActivity.setSeekBarPaddingToZeroPlayerD(this.seekBar, (String) null);
        }
        // Example: setSettings sets 0x8, and 0x8 & 0x108 is 0x8, so the settings button's content
        // description is refreshed.
        if ((dirtyFlags & 0x108L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.settingsBt.setContentDescription(settings);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
