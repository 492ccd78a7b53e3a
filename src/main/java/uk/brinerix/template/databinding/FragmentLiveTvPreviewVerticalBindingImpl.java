/*
 * Binds a vertical live TV preview layout: it maps the inflated view tree into typed view fields,
 * stores schedule, time, progress and presenter values through setters, and writes them to the
 * views in executeBindings. Each tracked setter records a bit in mDirtyFlags under the object lock
 * and asks for a rebind; executeBindings takes and clears those bits, then updates only the view
 * groups whose bit, or the 0x200 all-views bit, is set. An included cast layout binding is kept in
 * step, since invalidation, pending checks, the lifecycle owner and execution are each forwarded
 * to it.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLiveTvPreviewVerticalBindingImpl extends FragmentLiveTvPreviewVerticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array that mapBindings fills; slots 0 to 17 are each read
        // back in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The frame at slot 2 hosts the included layout_cast, whose binding object is stored in
        // slot 11.
        sIncludes.setIncludes(2,
            new String[] {"layout_cast"},
            new int[] {11},
            new int[] { uk.brinerix.template.R.layout.layout_cast});
        // Views found by resource id rather than by a binding expression; each id is stored at the
        // slot given, 12 to 17, which the constructor casts back. One id comes from another
        // module's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.image_space_reserver_iv, 12);
        sViewsWithIds.put(se.melravel.tvepg.R.id.player_view, 13);
        sViewsWithIds.put(uk.brinerix.template.R.id.player_loading_pb, 14);
        sViewsWithIds.put(uk.brinerix.template.R.id.settings_bt, 15);
        sViewsWithIds.put(uk.brinerix.template.R.id.expand_player_tv, 16);
        sViewsWithIds.put(uk.brinerix.template.R.id.channels_grid_carousel_widget, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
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

    /**
     * mapBindings walks the root view tree once and returns the 18-entry array laid out by
     * sIncludes and sViewsWithIds; the private constructor then casts its entries.
     */
    public FragmentLiveTvPreviewVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLiveTvPreviewVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means castLayout is the only observed field, with local id 0,
        // which is why onFieldChange handles only case 0. The base class receives the included
        // binding, the frame from slot 2 and the id-mapped views from slots 12 to 17.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.LayoutCastBinding) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.castLayout);
        // Tags were used by mapBindings to locate views and are cleared once each view is held in
        // a field.
        this.castRootLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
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
        // Stores this binding as the root view's tag, so a later bind on the same view finds this
        // object.
        setRootTag(root);
        // Forces a first full bind; invalidateAll overwrites the -1 initial flags with the single
        // all-views bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings (0x202, 0x210, 0x220,
                // 0x240, 0x280, 0x300), so all view groups are refreshed on the next pass;
                // assigning instead of OR-ing drops narrower bits, which this bit covers anyway.
                mDirtyFlags = 0x200L;
        }
        castLayout.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if either this binding or the included cast binding still has dirty
        // bits.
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
        // Routes a value by its numeric variable id to the matching setter; an unknown id changes
        // nothing and returns false so the caller can tell it was not consumed. A value of the
        // wrong type fails with ClassCastException at the cast.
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

    @Override
    public void setScheduleNow(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNow) {
        // Each tracked setter keeps the same order: store the value, set its own dirty bit under
        // the lock, notify listeners of the property id, then request a rebind. ScheduleNow owns
        // bit 0x2.
        this.mScheduleNow = ScheduleNow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
    }
    @Override
    public void setFullscreen(@Nullable java.lang.String Fullscreen) {
        this.mFullscreen = Fullscreen;
    }
    @Override
    public void setScheduleNext(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNext) {
        // ScheduleNext owns bit 0x10, tested by the 0x210 blocks in executeBindings.
        this.mScheduleNext = ScheduleNext;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        // Progress owns bit 0x20; only the progress bar in slot 1 reads it.
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setTimeInfoNow(@Nullable java.lang.String TimeInfoNow) {
        // TimeInfoNow owns bit 0x40.
        this.mTimeInfoNow = TimeInfoNow;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        // Presenter owns bit 0x80, which drives the two labels updated through LiveTvUtils.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setTimeInfoNext(@Nullable java.lang.String TimeInfoNext) {
        // TimeInfoNext owns bit 0x100.
        this.mTimeInfoNext = TimeInfoNext;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so it observes under the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        castLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is castLayout, the only one registered given the count of 1 passed to the
        // base constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCastLayout((uk.brinerix.template.databinding.LayoutCastBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCastLayout(uk.brinerix.template.databinding.LayoutCastBinding CastLayout, int fieldId) {
        // fieldId 0 stands for the whole included binding; it sets bit 0x1 and returns true so the
        // base class requests a rebind, while other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a setter that runs
        // during this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleNowDescription = null;
        // Fields are read into locals once, so the whole pass works on one consistent set of
        // values.
        uk.brinerix.template.models.dto.Scheduling scheduleNext = mScheduleNext;
        int progress = mProgress;
        java.lang.String scheduleNowName = null;
        java.lang.String timeInfoNow = mTimeInfoNow;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.String timeInfoNext = mTimeInfoNext;
        uk.brinerix.template.models.dto.Scheduling scheduleNow = mScheduleNow;
        java.lang.String scheduleNextDescription = null;
        java.lang.String scheduleNextName = null;
        boolean scheduleNowHasDescription = false;
        boolean scheduleNowHasName = false;
        boolean scheduleNextHasDescription = false;
        boolean scheduleNextHasName = false;
        boolean hasTimeInfoNow = false;
        boolean hasTimeInfoNext = false;
        int scheduleNowDescriptionVisibility = 0;
        int scheduleNowNameVisibility = 0;
        int scheduleNextDescriptionVisibility = 0;
        int scheduleNextNameVisibility = 0;
        int timeInfoNowVisibility = 0;
        int timeInfoNextVisibility = 0;

        // Runs when scheduleNow changed (0x2) or on a full bind (0x200). Example: a schedule named
        // "News" with an empty description gives scheduleNowNameVisibility VISIBLE and
        // scheduleNowDescriptionVisibility GONE.
        if ((dirtyFlags & 0x202L) != 0) {



                // A null schedule leaves both strings null, which TextUtils.isEmpty treats as
                // empty, so both views get null text and GONE.
                if (scheduleNow != null) {
                    // read scheduleNow.description
                    scheduleNowDescription = scheduleNow.getDescription();
                    // read scheduleNow.name
                    scheduleNowName = scheduleNow.getName();
                }
                // read !TextUtils.isEmpty(scheduleNow.description)
                scheduleNowHasDescription = !android.text.TextUtils.isEmpty(scheduleNowDescription);
                // read !TextUtils.isEmpty(scheduleNow.name)
                scheduleNowHasName = !android.text.TextUtils.isEmpty(scheduleNowName);
            // These bits record which branch was taken; they are set on the local copy only, so
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x202L) != 0) {
                if(scheduleNowHasDescription) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                if((dirtyFlags & 0x202L) != 0) {
                    if(scheduleNowHasName) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read !TextUtils.isEmpty(scheduleNow.description) ? View.VISIBLE : View.GONE
                scheduleNowDescriptionVisibility = ((scheduleNowHasDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(scheduleNow.name) ? View.VISIBLE : View.GONE
                scheduleNowNameVisibility = ((scheduleNowHasName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same steps for scheduleNext, run when bit 0x10 or the full-bind bit is set.
        if ((dirtyFlags & 0x210L) != 0) {



                if (scheduleNext != null) {
                    // read scheduleNext.description
                    scheduleNextDescription = scheduleNext.getDescription();
                    // read scheduleNext.name
                    scheduleNextName = scheduleNext.getName();
                }
                // read !TextUtils.isEmpty(scheduleNext.description)
                scheduleNextHasDescription = !android.text.TextUtils.isEmpty(scheduleNextDescription);
                // read !TextUtils.isEmpty(scheduleNext.name)
                scheduleNextHasName = !android.text.TextUtils.isEmpty(scheduleNextName);
            if((dirtyFlags & 0x210L) != 0) {
                if(scheduleNextHasDescription) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                if((dirtyFlags & 0x210L) != 0) {
                    if(scheduleNextHasName) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read !TextUtils.isEmpty(scheduleNext.description) ? View.VISIBLE : View.GONE
                scheduleNextDescriptionVisibility = ((scheduleNextHasDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(scheduleNext.name) ? View.VISIBLE : View.GONE
                scheduleNextNameVisibility = ((scheduleNextHasName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null or empty timeInfoNow hides its view with GONE, so the view takes no layout space.
        if ((dirtyFlags & 0x240L) != 0) {
                // read !TextUtils.isEmpty(timeInfoNow)
                hasTimeInfoNow = !android.text.TextUtils.isEmpty(timeInfoNow);
            if((dirtyFlags & 0x240L) != 0) {
                if(hasTimeInfoNow) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read !TextUtils.isEmpty(timeInfoNow) ? View.VISIBLE : View.GONE
                timeInfoNowVisibility = ((hasTimeInfoNow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setTimeInfoNext("20:00") only 0x100 is set, so 0x100 & 0x300 is nonzero,
        // hasTimeInfoNext is true and mboundView9 shows the text as VISIBLE, while blocks for the
        // other values are skipped.
        if ((dirtyFlags & 0x300L) != 0) {
                // read !TextUtils.isEmpty(timeInfoNext)
                hasTimeInfoNext = !android.text.TextUtils.isEmpty(timeInfoNext);
            if((dirtyFlags & 0x300L) != 0) {
                if(hasTimeInfoNext) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read !TextUtils.isEmpty(timeInfoNext) ? View.VISIBLE : View.GONE
                timeInfoNextVisibility = ((hasTimeInfoNext) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x220L) != 0) {
            // api target 1

            this.mboundView1.setProgress(progress);
        }
        // Views are written only after all values are computed, and each group is touched only
        // when its mask matches.
        if ((dirtyFlags & 0x210L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, scheduleNextDescription);
            this.mboundView10.setVisibility(scheduleNextDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, scheduleNextName);
            this.mboundView8.setVisibility(scheduleNextNameVisibility);
        }
        // Both labels are refreshed from the same presenter, one call with true and one with
        // false; neither view gets text from this binding.
        if ((dirtyFlags & 0x280L) != 0) {
            // api target 1

            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView3, (boolean)true, presenter);
            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView7, (boolean)false, presenter);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, scheduleNowName);
            this.mboundView4.setVisibility(scheduleNowNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, scheduleNowDescription);
            this.mboundView6.setVisibility(scheduleNowDescriptionVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, timeInfoNow);
            this.mboundView5.setVisibility(timeInfoNowVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, timeInfoNext);
            this.mboundView9.setVisibility(timeInfoNextVisibility);
        }
        // Runs the included cast binding's pending updates at the end of this pass, so its changes
        // apply in the same pass as this binding's.
        executeBindingsOn(castLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
