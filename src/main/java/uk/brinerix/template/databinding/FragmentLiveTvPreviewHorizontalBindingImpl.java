/*
 * Binds a horizontal live TV preview layout to schedule, progress, time and presenter values and
 * keeps an included cast layout in step with it. The constructor maps the inflated view tree into
 * an 18-slot array, hands the named views to the superclass and clears the tags of the views it
 * binds. Six of the setters store a value, set their bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the views whose
 * mask matches. Changes in the included cast binding arrive through onFieldChange.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class FragmentLiveTvPreviewHorizontalBindingImpl extends FragmentLiveTvPreviewHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 2, the cast root frame, holds an included layout_cast whose binding lands in slot
        // 11 of the array that mapBindings builds.
        sIncludes.setIncludes(2, 
            new String[] {"layout_cast"},
            new int[] {11},
            new int[] {R.layout.layout_cast});
        // These views are found by id rather than by tag and get slots 12 to 17; executeBindings
        // writes no value to any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_space_reserver_iv, 12);
        sViewsWithIds.put(se.melravel.tvepg.R.id.player_view, 13);
        sViewsWithIds.put(R.id.player_loading_pb, 14);
        sViewsWithIds.put(R.id.settings_bt, 15);
        sViewsWithIds.put(R.id.expand_player_tv, 16);
        sViewsWithIds.put(R.id.channels_grid_carousel_widget, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The progress bar in slot 1 is kept here because executeBindings writes the progress value to
     * it, while the root scroll view in slot 0 only has its tag cleared.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentLiveTvPreviewHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 is the highest slot used, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLiveTvPreviewHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; castLayout is field 0, which is why
        // onFieldChange handles only case 0. Each cast relies on the slot numbers matching the
        // layout, so a view moved in the layout must get its slot updated here.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.LayoutCastBinding) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tags on the bound views served only to locate them during mapBindings, so they are
        // cleared to keep them off the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included cast binding as a child, so its changes and rebinds are tied to
        // this one.
        setContainedBinding(this.castLayout);
        this.castRootLayout.setTag(null);
        this.descriptionLabel.setTag(null);
        this.descriptionLabel2.setTag(null);
        this.nameLabel.setTag(null);
        this.nameLabel2.setTag(null);
        this.onNowLabel.setTag(null);
        this.timeInfoLabel.setTag(null);
        this.timeInfoLabel2.setTag(null);
        this.whatsNextLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 is part of every mask tested in executeBindings, so setting it alone
                // refreshes every bound view. The included binding keeps its own flags, so it is
                // invalidated separately.
                mDirtyFlags = 0x200L;
        }
        castLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has dirty bits or the included cast binding has
        // pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (castLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known variable id goes to one typed setter, and an unknown id returns false and
        // changes nothing. An object of the wrong type for a known id fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (187 == variableId) {
            setScheduleNow((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (51 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (90 == variableId) {
            setFullscreen((java.lang.String) variable);
        }
        else if (186 == variableId) {
            setScheduleNext((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (164 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (233 == variableId) {
            setTimeInfoNow((java.lang.String) variable);
        }
        else if (160 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (232 == variableId) {
            setTimeInfoNext((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScheduleNow(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNow) {
        // Stores the value, sets bit 1 (0x2) under the lock, notifies listeners of this property
        // and asks for a rebind. The labels change later in executeBindings, not here.
        this.mScheduleNow = ScheduleNow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // Only the field is stored: no dirty bit is set and executeBindings never reads mContent,
        // so no view changes from this call.
        this.mContent = Content;
    }
    public void setFullscreen(@Nullable java.lang.String Fullscreen) {
        // Like setContent, this stores the field only and starts no rebind.
        this.mFullscreen = Fullscreen;
    }
    public void setScheduleNext(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNext) {
        this.mScheduleNext = ScheduleNext;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    /**
     * For example, setProgress(40) sets bit 0x20. On the next pass only the 0x220 mask matches, so
     * only the progress bar in slot 1 receives 40.
     */
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    public void setTimeInfoNow(@Nullable java.lang.String TimeInfoNow) {
        this.mTimeInfoNow = TimeInfoNow;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public void setTimeInfoNext(@Nullable java.lang.String TimeInfoNext) {
        this.mTimeInfoNext = TimeInfoNext;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps the included cast binding on the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        castLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included cast binding, the only observed field, matching the count
        // of 1 given in the constructor; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCastLayout((uk.brinerix.template.databinding.LayoutCastBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCastLayout(uk.brinerix.template.databinding.LayoutCastBinding CastLayout, int fieldId) {
        // A change with field id 0 marks bit 0, and returning true asks for a rebind. No view mask
        // in executeBindings tests bit 0, so the pass that follows reaches only the included
        // binding, through executeBindingsOn.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock, so a setter that runs during this
        // pass sets fresh bits for the next pass and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        uk.brinerix.template.models.dto.Scheduling scheduleNow = mScheduleNow;
        uk.brinerix.template.models.dto.Scheduling scheduleNext = mScheduleNext;
        int progress = mProgress;
        java.lang.String timeInfoNow = mTimeInfoNow;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.String timeInfoNext = mTimeInfoNext;
        java.lang.String scheduleNowScheduleNowDescription = null;
        java.lang.String scheduleNowScheduleNowName = null;
        java.lang.String scheduleNextScheduleNextDescription = null;
        java.lang.String scheduleNextScheduleNextName = null;

        // 0x202 is the scheduleNow bit plus the invalidate-all bit. A null schedule leaves both
        // strings null, and the two labels are then given null text.
        if ((dirtyFlags & 0x202L) != 0) {



                if (scheduleNow != null) {
                    // read scheduleNow.description
                    scheduleNowScheduleNowDescription = scheduleNow.getDescription();
                    // read scheduleNow.name
                    scheduleNowScheduleNowName = scheduleNow.getName();
                }
        }
        if ((dirtyFlags & 0x210L) != 0) {



                if (scheduleNext != null) {
                    // read scheduleNext.description
                    scheduleNextScheduleNextDescription = scheduleNext.getDescription();
                    // read scheduleNext.name
                    scheduleNextScheduleNextName = scheduleNext.getName();
                }
        }
        // The writes are kept apart from the reads above but use the same masks, so a label is
        // touched only when its source bit was set.
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabel2, scheduleNextScheduleNextDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel2, scheduleNextScheduleNextName);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabel, scheduleNowScheduleNowDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, scheduleNowScheduleNowName);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.mboundView1.setProgress(progress);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Both calls get the same presenter: true for the on-now label and false for the next
            // label.
            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.onNowLabel, true, presenter);
            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.whatsNextLabel, false, presenter);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeInfoLabel, timeInfoNow);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeInfoLabel2, timeInfoNext);
        }
        // The included cast binding runs its own pending work at the end of every pass, whatever
        // bits were set here.
        executeBindingsOn(castLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): castLayout
        flag 1 (0x2L): scheduleNow
        flag 4 (0x10L): scheduleNext
        flag 5 (0x20L): progress
        flag 6 (0x40L): timeInfoNow
        flag 7 (0x80L): presenter
        flag 8 (0x100L): timeInfoNext
        flag 9 (0x200L): null
    flag mapping end*/
}
