/*
 * Binds a live-TV preview screen: a progress bar, text views for the current and next schedule
 * entries and their time strings, two labels filled through the presenter, and an included cast
 * layout. Each observed setter stores its value, ORs a bit into mDirtyFlags under the object lock,
 * and requests a rebind. executeBindings later takes and clears those bits in one step and
 * refreshes only the view groups whose mask they hit. invalidateAll sets bit 0x200, which every
 * mask in executeBindings includes, so one pass fills every view. The cast layout is a contained
 * binding: its invalidation, pending state, lifecycle owner and execution all follow this one.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class FragmentLiveTvPreviewMobileBindingImpl extends FragmentLiveTvPreviewMobileBinding  {

    /**
     * Describes one included layout: the view in slot 2 of the binding array holds layout_cast,
     * whose binding fills slot 11; the array has 18 slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 12 to 17; these slots, with slots 2 and 11, become the
     * superclass fields passed by index in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(2, 
            new String[] {"layout_cast"},
            new int[] {11},
            new int[] {R.layout.layout_cast});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_space_reserver_iv, 12);
        sViewsWithIds.put(se.melravel.tvepg.R.id.player_view, 13);
        sViewsWithIds.put(R.id.player_loading_pb, 14);
        sViewsWithIds.put(R.id.settings_bt, 15);
        sViewsWithIds.put(R.id.expand_player_tv, 16);
        sViewsWithIds.put(R.id.channels_grid_carousel_widget, 17);
    }
    /**
     * Slots 0, 1 and 3 to 10 have no superclass field and are kept here as the targets that
     * executeBindings writes to.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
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
     * Builds the 18-slot view array once with mapBindings and hands it to the private constructor,
     * which casts each slot to its view type.
     */
    public FragmentLiveTvPreviewMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLiveTvPreviewMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is castLayout, which
        // onFieldChange handles as local field id 0.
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
        // Registers the included binding so that its changes reach onFieldChange through local
        // field 0.
        setContainedBinding(this.castLayout);
        this.castRootLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        setRootTag(root);
        // Requests the first full pass; mDirtyFlags starts with every bit set from its
        // initializer, and invalidateAll narrows it to 0x200, which still matches every mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x200 alone is enough because each refresh mask in
                // executeBindings contains it, so any earlier bits add nothing.
                mDirtyFlags = 0x200L;
        }
        // The cast binding is invalidated too, so both refresh in the same pass through
        // executeBindingsOn.
        castLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included cast layout also counts, so callers see the state of the
        // whole view tree.
        if (castLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids match those each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing. Example: setVariable(164, 5) unboxes to int and calls
        // setProgress(5); a null for 164 would throw on unboxing.
        if (187 == variableId) {
            setScheduleNow((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (51 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (90 == variableId) {
            setFullscreen((String) variable);
        }
        else if (186 == variableId) {
            setScheduleNext((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (164 == variableId) {
            setProgress((int) variable);
        }
        else if (233 == variableId) {
            setTimeInfoNow((String) variable);
        }
        else if (160 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (232 == variableId) {
            setTimeInfoNext((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleNow(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNow) {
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
    public void setFullscreen(@Nullable String Fullscreen) {
        this.mFullscreen = Fullscreen;
    }

    @Override
    public void setScheduleNext(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNext) {
        this.mScheduleNext = ScheduleNext;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public void setTimeInfoNow(@Nullable String TimeInfoNow) {
        this.mTimeInfoNow = TimeInfoNow;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setTimeInfoNext(@Nullable String TimeInfoNext) {
        this.mTimeInfoNext = TimeInfoNext;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        castLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is castLayout, the only observed field given the count of 1 passed to the
        // superclass; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCastLayout((uk.brinerix.template.databinding.LayoutCastBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCastLayout(uk.brinerix.template.databinding.LayoutCastBinding CastLayout, int fieldId) {
        // Only field id 0 is handled, setting bit 0x1 and returning true to report the change;
        // other ids return false.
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
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits that the next pass picks up rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleNowDescription = null;
        java.lang.String scheduleNowName = null;
        java.lang.String scheduleNextDescription = null;
        // Fields are read into locals once, after the flags were taken, so every value stored
        // before the snapshot is seen.
        uk.brinerix.template.models.dto.Scheduling scheduleNow = mScheduleNow;
        java.lang.String timeInfoNow = mTimeInfoNow;
        java.lang.String timeInfoNext = mTimeInfoNext;
        java.lang.String scheduleNextName = null;
        boolean scheduleNowDescriptionJavaLangStringIsEmpty = false;
        boolean scheduleNextDescriptionJavaLangStringIsEmpty = false;
        int progress = mProgress;
        boolean scheduleNowNameJavaLangStringIsEmpty = false;
        boolean scheduleNextNameJavaLangStringIsEmpty = false;
        uk.brinerix.template.models.dto.Scheduling scheduleNext = mScheduleNext;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        int scheduleNextNameJavaLangStringIsEmptyViewVISIBLEViewGONE = 0;
        int scheduleNowDescriptionJavaLangStringIsEmptyViewVISIBLEViewGONE = 0;
        int timeInfoNowJavaLangStringIsEmptyViewVISIBLEViewGONE = 0;
        int scheduleNextDescriptionJavaLangStringIsEmptyViewVISIBLEViewGONE = 0;
        int scheduleNowNameJavaLangStringIsEmptyViewVISIBLEViewGONE = 0;
        int timeInfoNextJavaLangStringIsEmptyViewVISIBLEViewGONE = 0;
        boolean timeInfoNextJavaLangStringIsEmpty = false;
        boolean timeInfoNowJavaLangStringIsEmpty = false;

        // Runs when scheduleNow changed or on full invalidation. A null scheduleNow leaves name
        // and description null, and TextUtils.isEmpty treats null like "", so both views become
        // GONE. Example: name "News" with description "" makes the name view VISIBLE and the
        // description view GONE.
        if ((dirtyFlags & 0x202L) != 0) {



                if (scheduleNow != null) {
                    // read scheduleNow.description
                    scheduleNowDescription = scheduleNow.getDescription();
                    // read scheduleNow.name
                    scheduleNowName = scheduleNow.getName();
                }


                // read !TextUtils.isEmpty(scheduleNow.description)
                scheduleNowDescriptionJavaLangStringIsEmpty = !android.text.TextUtils.isEmpty(scheduleNowDescription);
                // read !TextUtils.isEmpty(scheduleNow.name)
                scheduleNowNameJavaLangStringIsEmpty = !android.text.TextUtils.isEmpty(scheduleNowName);
            // These bits are set only on the local copy of the flags and record which visibility
            // branch was taken.
            if((dirtyFlags & 0x202L) != 0) {
                if(scheduleNowDescriptionJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x202L) != 0) {
                if(scheduleNowNameJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read !TextUtils.isEmpty(scheduleNow.description) ? View.VISIBLE : View.GONE
                scheduleNowDescriptionJavaLangStringIsEmptyViewVISIBLEViewGONE = ((scheduleNowDescriptionJavaLangStringIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(scheduleNow.name) ? View.VISIBLE : View.GONE
                scheduleNowNameJavaLangStringIsEmptyViewVISIBLEViewGONE = ((scheduleNowNameJavaLangStringIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same steps for scheduleNext: a null entry or an empty field hides the matching view.
        if ((dirtyFlags & 0x210L) != 0) {



                if (scheduleNext != null) {
                    // read scheduleNext.description
                    scheduleNextDescription = scheduleNext.getDescription();
                    // read scheduleNext.name
                    scheduleNextName = scheduleNext.getName();
                }


                // read !TextUtils.isEmpty(scheduleNext.description)
                scheduleNextDescriptionJavaLangStringIsEmpty = !android.text.TextUtils.isEmpty(scheduleNextDescription);
                // read !TextUtils.isEmpty(scheduleNext.name)
                scheduleNextNameJavaLangStringIsEmpty = !android.text.TextUtils.isEmpty(scheduleNextName);
            if((dirtyFlags & 0x210L) != 0) {
                if(scheduleNextDescriptionJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x210L) != 0) {
                if(scheduleNextNameJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read !TextUtils.isEmpty(scheduleNext.description) ? View.VISIBLE : View.GONE
                scheduleNextDescriptionJavaLangStringIsEmptyViewVISIBLEViewGONE = ((scheduleNextDescriptionJavaLangStringIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(scheduleNext.name) ? View.VISIBLE : View.GONE
                scheduleNextNameJavaLangStringIsEmptyViewVISIBLEViewGONE = ((scheduleNextNameJavaLangStringIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // timeInfoNow alone decides its view's visibility: null or "" gives GONE, any other string
        // VISIBLE.
        if ((dirtyFlags & 0x240L) != 0) {



                // read !TextUtils.isEmpty(timeInfoNow)
                timeInfoNowJavaLangStringIsEmpty = !android.text.TextUtils.isEmpty(timeInfoNow);
            if((dirtyFlags & 0x240L) != 0) {
                if(timeInfoNowJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read !TextUtils.isEmpty(timeInfoNow) ? View.VISIBLE : View.GONE
                timeInfoNowJavaLangStringIsEmptyViewVISIBLEViewGONE = ((timeInfoNowJavaLangStringIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule applied to timeInfoNext.
        if ((dirtyFlags & 0x300L) != 0) {



                // read !TextUtils.isEmpty(timeInfoNext)
                timeInfoNextJavaLangStringIsEmpty = !android.text.TextUtils.isEmpty(timeInfoNext);
            if((dirtyFlags & 0x300L) != 0) {
                if(timeInfoNextJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read !TextUtils.isEmpty(timeInfoNext) ? View.VISIBLE : View.GONE
                timeInfoNextJavaLangStringIsEmptyViewVISIBLEViewGONE = ((timeInfoNextJavaLangStringIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the progress bar in slot 1 depends on progress; the value is passed on as given,
        // with no range check here.
        if ((dirtyFlags & 0x220L) != 0) {

            this.mboundView1.setProgress(progress);
        }
        // Text and visibility come from values computed under the same mask above, so a view's
        // text and its shown or hidden state always change together.
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, scheduleNextDescription);
            this.mboundView10.setVisibility(scheduleNextDescriptionJavaLangStringIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, scheduleNextName);
            this.mboundView8.setVisibility(scheduleNextNameJavaLangStringIsEmptyViewVISIBLEViewGONE);
        }
        // Both labels get the same presenter and differ only in the boolean argument, true for
        // slot 3 and false for slot 7.
        if ((dirtyFlags & 0x280L) != 0) {

            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView3, true, presenter);
            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView7, false, presenter);
        }
        // The name goes to slot 4 and the description to slot 6, each with the visibility derived
        // from its own emptiness.
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, scheduleNowName);
            this.mboundView4.setVisibility(scheduleNowNameJavaLangStringIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, scheduleNowDescription);
            this.mboundView6.setVisibility(scheduleNowDescriptionJavaLangStringIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, timeInfoNow);
            this.mboundView5.setVisibility(timeInfoNowJavaLangStringIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, timeInfoNext);
            this.mboundView9.setVisibility(timeInfoNextJavaLangStringIsEmptyViewVISIBLEViewGONE);
        }
        // Runs any pending bindings of the included cast layout at the end of every pass, whether
        // or not one of this binding's masks matched.
        executeBindingsOn(castLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
