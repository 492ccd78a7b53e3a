/*
 * Concrete binding for the subscription-plan layout. It maps the inflated views into the base
 * fields and keeps pending work in a bit set. Setters and change callbacks only set dirty bits and
 * request a rebind. executeBindings later takes and clears those bits, sizes the content band for
 * tablet or phone, shows or hides the skip button from its label, and then runs the included
 * background layout's binding. Bit 0x1 marks a background change, 0x2 a new skip label and 0x4 a
 * full refresh.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.App;

public class ActivitySelectSubscriptionPlansActivityBindingImpl extends ActivitySelectSubscriptionPlansActivityBinding {

    /**
     * Records that slot 1 of the view table holds an included background_layout, whose binding is
     * stored at slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {6},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Maps view ids to slots 7 to 10, for views that executeBindings never touches but that
        // still get fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.app_bar_layout, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.toolbar, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.no_available_subscriptions, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_container, 10);
    }
    /**
     * Root layout and the container holding the include; kept only so that their tags can be
     * cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySelectSubscriptionPlansActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an 11-slot array: slots 0 to 5 for tagged views, slot 6
        // for the include and slots 7 to 10 for id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectSubscriptionPlansActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed child, backgroundLayout, which
        // onFieldChange receives as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.endGuideline.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.skipButton.setTag(null);
        this.startGuideline.setTag(null);
        this.subscriptionPlansRecycler.setTag(null);
        // Registers the include so its changes reach onFieldChange and its bindings run with this
        // one. setRootTag then lets bind find this binding from the root view, and invalidateAll
        // schedules the first full pass.
        setContainedBinding(this.backgroundLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of ORing into them. A full refresh already covers the
     * label work, because executeBindings tests the 0x6 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included background layout also counts as pending here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 211 is recognised, and it is routed to setSkipLabel. Any other id leaves state
     * untouched and returns false. A non-String value for 211 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (211 == variableId) {
            setSkipLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the label before marking bit 0x2, so the next pass reads the new value.
     * notifyPropertyChanged uses the same id that setVariable accepts.
     */
    @Override
    public void setSkipLabel(@Nullable String SkipLabel) {
        this.mSkipLabel = SkipLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    /**
     * Passes the owner on so that the included layout observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and reports the change as handled; other ids are ignored.
     */
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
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
        // The snapshot and reset happen under the lock, so a setter that races with this pass
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skipLabel = mSkipLabel;
        int skipButtonVisibility = 0;
        float endGuidelinePercentage = 0;
        float marginTopSpace = 0;
        float startGuidelinePercentage = 0;
        boolean skipLabelIsNotEmpty = false;

        // Label work runs when bit 0x2 or the full-refresh bit 0x4 is set. For example, the label
        // "" is empty, so the button becomes GONE; the label "Skip" makes it VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // a null label counts as not empty
                skipLabelIsNotEmpty = !((skipLabel != null) ? skipLabel.isEmpty() : false);
            if((dirtyFlags & 0x6L) != 0) {
                if(skipLabelIsNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read skipLabel.isEmpty() ? View.GONE : View.VISIBLE
                skipButtonVisibility = ((skipLabelIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full refresh rereads App.isTablet, so a later change to that value shows only
        // after invalidateAll. A tablet places the guidelines at 0.28 and 0.72, leaving 0.44 of
        // the width between them; a phone uses 0.04 and 0.96, leaving 0.92.
        if ((dirtyFlags & 0x4L) != 0) {

                // read App.isTablet
                boolean appIsTablet = App.isTablet;
            if((dirtyFlags & 0x4L) != 0) {
                if(appIsTablet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read App.isTablet ? 0.28f : 0.04f
                startGuidelinePercentage = (appIsTablet) ? (0.28f) : (0.04f);
                // read App.isTablet ? 0.72f : 0.96f
                endGuidelinePercentage = (appIsTablet) ? (0.72f) : (0.96f);
                // read App.isTablet ? 0.25f : 0.2f
                marginTopSpace = (appIsTablet) ? (0.25f) : (0.2f);
        }
        // The same marginTopSpace value, 0.25 on a tablet or 0.2 on a phone, goes to both the skip
        // button and the recycler, so both get equal top values.
        if ((dirtyFlags & 0x4L) != 0) {
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.endGuideline, endGuidelinePercentage);
            uk.brinerix.template.utils.DataBindingUtils.setLayoutMarginTop(this.skipButton, marginTopSpace);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.startGuideline, startGuidelinePercentage);
            uk.brinerix.template.utils.DataBindingUtils.setLayoutMarginTop(this.subscriptionPlansRecycler, marginTopSpace);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipButton, skipLabel);
            this.skipButton.setVisibility(skipButtonVisibility);
        }
        // Runs the include's pending bindings on every pass, after this layout's own work.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
