/*
 * Binds a live-TV full-screen layout to its variables. The public constructor has the library's
 * mapBindings walk the inflated tree into a 21-slot array, and the private constructor hands those
 * slots to the parent as typed views and keeps the rest as private fields. Each setter stores its
 * value, and the setters whose values a view reads also raise one bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the flags under the object lock and writes only
 * the changed values into the views, so setters can be called in any order and several calls can
 * be batched into one pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;

public class FragmentLiveTvFullScreenBindingImpl extends FragmentLiveTvFullScreenBinding {

    /**
     * No included layouts are registered for the lookup; the two included bindings are instead
     * built from their slots in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slot in the bindings array.
        // Slots 0 to 11 are absent because mapBindings finds those views by their binding tags.
        // The ad player layout takes slot 12 even though it is listed last, and the constructor
        // reads it from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_rl, 13);
        sViewsWithIds.put(com.brightcove.globi.R.id.top_bar, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.container_rl, 16);
        sViewsWithIds.put(R.id.menu_icon_iv, 17);
        sViewsWithIds.put(R.id.channels_container, 18);
        sViewsWithIds.put(R.id.channels_rv, 19);
        sViewsWithIds.put(R.id.bottom_container, 20);
        sViewsWithIds.put(R.id.ad_player_layout, 12);
    }
    // views
    @NonNull
    private final BrightcoveVideoViewSnippetBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentLiveTvFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, covering indexes 0 to 20, and 20 is the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentLiveTvFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Slot 12
        // becomes the ad player's own binding only when that view exists; otherwise the parent
        // gets null.
        super(bindingComponent, root, 0
            , bindings[12] != null ? uk.brinerix.template.databinding.AdPlayerLayoutBinding.bind((View) bindings[12]) : null
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Each bound view's binding tag is cleared once the view has been found, and setRootTag
        // then ties the root view to this binding.
        this.backBt.setTag(null);
        // Slot 11 holds an included layout, which is wrapped in its own binding only when the view
        // is present.
        this.mboundView0 = bindings[11] != null ? BrightcoveVideoViewSnippetBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.optionsLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, because bit 0x400 is part of each mask tested
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the all-views bit,
                // which already matches every update mask.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; no child bindings are consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id goes to its setter through a cast, and an id outside these ten returns
        // false so the caller knows the variable does not belong to this layout. A value of the
        // wrong type throws ClassCastException, and a null passed for the progress id fails when
        // the Integer is unboxed.
        boolean variableSet = true;
        if (187 == variableId) {
            setScheduleNow((Scheduling) variable);
        }
        else if (51 == variableId) {
            setContent((Contents) variable);
        }
        else if (90 == variableId) {
            setFullscreen((String) variable);
        }
        else if (186 == variableId) {
            setScheduleNext((Scheduling) variable);
        }
        else if (164 == variableId) {
            setProgress((Integer) variable);
        }
        else if (233 == variableId) {
            setTimeInfoNow((String) variable);
        }
        else if (195 == variableId) {
            setSettings((String) variable);
        }
        else if (160 == variableId) {
            setPresenter((BasePresenter) variable);
        }
        else if (23 == variableId) {
            setBack((String) variable);
        }
        else if (232 == variableId) {
            setTimeInfoNext((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScheduleNow(@Nullable Scheduling ScheduleNow) {
        // Bit 0x1 makes the next pass refresh both now-showing texts. Listeners of id 187 are then
        // notified, and the rebind is scheduled.
        this.mScheduleNow = ScheduleNow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public void setContent(@Nullable Contents Content) {
        // Stores the value only. No view in executeBindings reads it, so no dirty bit is raised
        // and no rebind is requested; setFullscreen, setProgress and setSettings behave the same
        // way.
        this.mContent = Content;
    }
    public void setFullscreen(@Nullable String Fullscreen) {
        this.mFullscreen = Fullscreen;
    }
    public void setScheduleNext(@Nullable Scheduling ScheduleNext) {
        // Bit 0x8 makes the next pass refresh the two next-showing texts, mboundView8 and
        // mboundView10.
        this.mScheduleNext = ScheduleNext;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public void setProgress(int Progress) {
        this.mProgress = Progress;
    }
    public void setTimeInfoNow(@Nullable String TimeInfoNow) {
        // Bit 0x20 refreshes mboundView5 only.
        this.mTimeInfoNow = TimeInfoNow;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    public void setSettings(@Nullable String Settings) {
        this.mSettings = Settings;
    }
    public void setPresenter(@Nullable BasePresenter Presenter) {
        // Bit 0x80 reruns the two LiveTvUtils label calls, which receive the presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public void setBack(@Nullable String Back) {
        // Bit 0x100 updates only the back button's content description.
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setTimeInfoNext(@Nullable String TimeInfoNext) {
        // Bit 0x200 refreshes mboundView9 only.
        this.mTimeInfoNext = TimeInfoNext;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable objects are registered, so there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a bit set after
        // this snapshot survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Scheduling scheduleNow = mScheduleNow;
        Scheduling scheduleNext = mScheduleNext;
        String timeInfoNow = mTimeInfoNow;
        BasePresenter presenter = mPresenter;
        String back = mBack;
        String timeInfoNext = mTimeInfoNext;

        // scheduleNext != null
        boolean scheduleNextJavaLangObjectNull = false;
        // scheduleNow != null
        boolean scheduleNowJavaLangObjectNull = false;
        // scheduleNow != null ? scheduleNow.description : null
        String scheduleNowDescription = null;
        // scheduleNext != null ? scheduleNext.description : null
        String scheduleNextDescription = null;
        // scheduleNext != null ? scheduleNext.name : null
        String scheduleNextName = null;
        // scheduleNow != null ? scheduleNow.name : null
        String scheduleNowName = null;



        // Mask 0x401 is scheduleNow's bit plus the all-views bit. A null schedule leaves the name
        // and description null, so the two views are given null text rather than keeping stale
        // text.
        if ((dirtyFlags & 0x401L) != 0) {
            // scheduleNow != null
            scheduleNowJavaLangObjectNull = (scheduleNow) != (null);
            if (scheduleNowJavaLangObjectNull) {
                scheduleNowDescription = scheduleNow.getDescription();
                scheduleNowName = scheduleNow.getName();
            }
        }
        // Mask 0x408 is scheduleNext's bit plus the all-views bit, and null is handled the same
        // way as for scheduleNow.
        if ((dirtyFlags & 0x408L) != 0) {
            // scheduleNext != null
            scheduleNextJavaLangObjectNull = (scheduleNext) != (null);
            if (scheduleNextJavaLangObjectNull) {
                scheduleNextDescription = scheduleNext.getDescription();
                scheduleNextName = scheduleNext.getName();
            }
        }

        // Mask 0x500 combines back's bit 0x100 with the all-views bit 0x400.
        if ((dirtyFlags & 0x500L) != 0) {
            // content descriptions need API 4
            if(getBuildSdkInt() >= 4) {

                this.backBt.setContentDescription(back);
            }
        }
        if ((dirtyFlags & 0x408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, scheduleNextDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, scheduleNextName);
        }
        // Mask 0x480 is the presenter bit. Both labels go through the same LiveTvUtils call and
        // differ only in the boolean argument.
        if ((dirtyFlags & 0x480L) != 0) {

            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView3, true
                , presenter);
            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView7, false
                , presenter);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, scheduleNowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, scheduleNowDescription);
        }
        // For example, after only setTimeInfoNow, dirtyFlags is 0x20. Then 0x20 & 0x420 is
        // nonzero, so mboundView5 is rewritten, while every other mask tests zero and no other
        // view is touched.
        if ((dirtyFlags & 0x420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, timeInfoNow);
        }
        // Mask 0x600 is timeInfoNext's bit 0x200 plus the all-views bit.
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, timeInfoNext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleNow
        flag 1 (0x2L): content
        flag 2 (0x4L): fullscreen
        flag 3 (0x8L): scheduleNext
        flag 4 (0x10L): progress
        flag 5 (0x20L): timeInfoNow
        flag 6 (0x40L): settings
        flag 7 (0x80L): presenter
        flag 8 (0x100L): back
        flag 9 (0x200L): timeInfoNext
        flag 10 (0x400L): null
    flag mapping end*/
}
