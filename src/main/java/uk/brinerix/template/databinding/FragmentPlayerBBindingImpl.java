/*
 * Implements the player-B binding: every view of the layout is located once, and bindable values
 * are then copied into views in batched passes driven by a bit mask of dirty flags. The
 * constructor runs mapBindings over 30 slots, hands the located views to the superclass, clears
 * the tags on directly bound views and calls invalidateAll. Each tracked setter stores its value,
 * sets its own bit, announces the change with notifyPropertyChanged and asks for a rebind.
 * executeBindings later takes and clears the mask under the object lock and updates only the views
 * whose bits are set. After construction, every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;

public class FragmentPlayerBBindingImpl extends FragmentPlayerBBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include table, the two nested bindings in slots 9 and 10 are built afterwards
        // from their raw views by calling bind().
        sIncludes = null;
        // Maps view IDs to slots 10 to 29 of the bindings array; mapBindings fills slots 0 to 9
        // from the views it finds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_player_layout, 10);
        sViewsWithIds.put(R.id.live_player_layout, 11);
        sViewsWithIds.put(R.id.related_videos_rv, 12);
        // Two of these IDs come from another package's R class rather than the app's own.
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
        sViewsWithIds.put(R.id.play_pause_container, 24);
        sViewsWithIds.put(R.id.seek_bar, 25);
        sViewsWithIds.put(R.id.time_container, 26);
        sViewsWithIds.put(R.id.current_time_tv, 27);
        sViewsWithIds.put(R.id.total_time_tv, 28);
        sViewsWithIds.put(com.brightcove.globi.R.id.loading_container, 29);
    }
    /**
     * Nullable because slot 9 can be empty, and in that case no nested binding is created.
     */
    @Nullable
    private final uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * Unnamed text views in slots 4, 5 and 6; executeBindings fills them with the subtitles, audio
     * and video text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentPlayerBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count. mapBindings returns an Object[] of that length, indexed by the
        // tagged slots 0 to 9 and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange always returning false. Each
        // cast expects the slot to hold that exact view type, so a layout edit that changes a
        // view's type or slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (bindings[10] != null) ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((View) bindings[10]) : null
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clears the tag that mapBindings used to find this view. The same is done for each
        // directly bound view in slots 0 to 8; the nested binding in slot 9 is left alone.
        this.bottomContainer.setTag(null);
        this.mboundView0 = (bindings[9] != null) ? uk.brinerix.template.databinding.BrightcoveVideoViewSnippetBinding.bind((View) bindings[9]) : null;
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.optionsLayout.setTag(null);
        this.playPauseBt.setTag(null);
        this.settingsBt.setTag(null);
        this.streamProgressDivider.setTag(null);
        // setRootTag ties this binding to its root view so it can be looked up from that view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than ORing it in, which drops any other pending bits. This loses
     * nothing, because every mask tested in executeBindings includes 0x100: for example 0x100 &
     * 0x102 is nonzero, so the audio text is still applied.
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
        if (24 == variableId) {
            setBackIconContentDescription((java.lang.String) variable);
        }
        else if (21 == variableId) {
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
     * Only stores the value: no dirty bit, no notification and no rebind, and executeBindings
     * never reads this field.
     */
    @Override
    public void setBackIconContentDescription(@Nullable String BackIconContentDescription) {
        this.mBackIconContentDescription = BackIconContentDescription;
    }
    /**
     * The bit is set under the lock before requestRebind, so the scheduled pass sees it. Bit 0x2
     * pairs with mask 0x102 in executeBindings.
     */
    @Override
    public void setAudioText(@Nullable String AudioText) {
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x4 pairs with mask 0x104, the video text in slot 6.
     */
    @Override
    public void setVideoText(@Nullable String VideoText) {
        this.mVideoText = VideoText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    /**
     * Only stores the value, like setBackIconContentDescription; executeBindings never reads
     * mAccessibilityIDs.
     */
    @Override
    public void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
    }
    /**
     * Bit 0x10 pairs with mask 0x110, the settings button's content description.
     */
    @Override
    public void setSettings(@Nullable String Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    /**
     * Bit 0x20 pairs with mask 0x120, the play/pause button's content description.
     */
    @Override
    public void setPlayPause(@Nullable String PlayPause) {
        this.mPlayPause = PlayPause;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    /**
     * Bit 0x40 pairs with mask 0x140, the subtitles text in slot 4.
     */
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
     * Bit 0x80 pairs with mask 0x180, the bottom container's visibility.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals after the swap; a value set after this point is applied
        // on the next pass.
        java.lang.String audioText = mAudioText;
        java.lang.String videoText = mVideoText;
        java.lang.String settings = mSettings;
        float streamProgressDividerGuidelinePercent = 0;
        java.lang.String playPause = mPlayPause;
        java.lang.String subtitlesText = mSubtitlesText;
        java.lang.Boolean isLive = mIsLive;

        // Runs only on a full refresh, so App.isTablet is read once per invalidateAll and not on
        // every setter.
        if ((dirtyFlags & 0x100L) != 0) {
                // read App.isTablet
                boolean appIsTablet = false;
                appIsTablet = uk.brinerix.template.App.isTablet;
            if((dirtyFlags & 0x100L) != 0) {
                if(appIsTablet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // A tablet puts the guideline at 74% of the parent, anything else at 70%.
            if (appIsTablet) {
                streamProgressDividerGuidelinePercent = 0.74f;
            } else {
                streamProgressDividerGuidelinePercent = 0.7f;
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // read safeUnbox(isLive)
                boolean isLiveJavaLangObjectNull = false;
                // safeUnbox turns a null isLive into false instead of throwing.
                isLiveJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isLive);
            if((dirtyFlags & 0x180L) != 0) {
                if(isLiveJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        if ((dirtyFlags & 0x180L) != 0) {
            // For any isLive value, including null, the container is set VISIBLE.
            this.bottomContainer.setVisibility(android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Slot 4 shows the subtitles text, slot 5 the audio text and slot 6 the video text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subtitlesText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, audioText);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, videoText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // content descriptions need API level 4
            if(getBuildSdkInt() >= 4) {
                this.playPauseBt.setContentDescription(playPause);
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.settingsBt.setContentDescription(settings);
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on a full refresh, placing the guideline at the percentage chosen above.
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.streamProgressDivider, streamProgressDividerGuidelinePercent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
