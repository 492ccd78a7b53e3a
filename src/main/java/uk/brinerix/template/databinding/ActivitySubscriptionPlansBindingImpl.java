/*
 * Drives the subscription plans screen: a skip button whose text and visibility follow the bound
 * label and plan action, guidelines and top margins sized for tablet or phone, and the included
 * background layout. The setters for the two inputs store the value, set a dirty bit and request a
 * rebind. executeBindings takes and clears those bits under the lock and updates only the views
 * tied to the changed input. Sizing reads App.isTablet only on a full invalidate, and the included
 * binding is invalidated, given the lifecycle owner and rebound together with this one.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySubscriptionPlansBindingImpl extends ActivitySubscriptionPlansBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root LinearLayout mboundView0, 1 the ConstraintLayout, 2 and 3
        // the start and end guidelines, 4 the RecyclerView, 5 the skip button, 6 the
        // background_layout include nested in slot 1, and 7 to 11 views reached only through their
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {6},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.appbar_layout, 7);
        sViewsWithIds.put(se.melravel.tvepg.R.id.toolbar, 8);
        sViewsWithIds.put(com.brightcove.globi.R.id.loading_container, 9);
        sViewsWithIds.put(com.brightcove.globi.R.id.no_available_subscriptions, 10);
        sViewsWithIds.put(uk.brinerix.template.R.id.no_subscriptions_label, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubscriptionPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order in these casts must match the base constructor's parameter order; a
        // mismatch would fail a cast or assign the wrong view to a field.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        setContainedBinding(this.backgroundLayout);
        this.endGuideline.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skipButton.setTag(null);
        this.startGuideline.setTag(null);
        this.subscriptionPlansRl.setTag(null);
        this.subscriptionPlansRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that reaches the tablet sizing branch. It also falls in
                // masks 0xa and 0xc, so every view binding is refreshed.
                mDirtyFlags = 0x8L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 211 and 5 are handled here; any other id changes nothing and returns false.
        if (211 == variableId) {
            setSkipLabel((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setAction((uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkipLabel(@Nullable String SkipLabel) {
        this.mSkipLabel = SkipLabel;
        synchronized(this) {
            // 0x2 meets only mask 0xa, so a new label changes the button text and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction Action) {
        this.mAction = Action;
        synchronized(this) {
            // 0x4 meets only mask 0xc, which recomputes only the skip button's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only field id 0 of the included binding is handled. It sets 0x1, so hasPendingBindings
        // stays true until the next pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared together under the lock, so a change made during the
            // pass sets new bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String skipLabel = mSkipLabel;
        uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction action = mAction;
        boolean isTablet = false;
        float isTabletFloat0_28fFloat0_04f = 0f;
        float isTabletFloat0_72fFloat0_96f = 0f;
        float isTabletFloat0_25fFloat0_2f = 0f;
        boolean actionUNDEFINED = false;
        int actionUNDEFINEDViewVISIBLEViewGONE = 0;

        // App.isTablet is read only on a full refresh; changing it later has no effect until
        // invalidateAll is called again.
        if ((dirtyFlags & 0x8L) != 0) {

                // read uk.brinerix.template.App.isTablet
                isTablet = uk.brinerix.template.App.isTablet;
            if((dirtyFlags & 0x8L) != 0) {
                if(isTablet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read isTablet ? 0.28f : 0.04f
                isTabletFloat0_28fFloat0_04f = ((isTablet) ? (0.28f) : (0.04f));
                // read isTablet ? 0.72f : 0.96f
                isTabletFloat0_72fFloat0_96f = ((isTablet) ? (0.72f) : (0.96f));
                // read isTablet ? 0.25f : 0.2f
                isTabletFloat0_25fFloat0_2f = ((isTablet) ? (0.25f) : (0.2f));
        }

        // Runs for a new action or a full refresh. Only UNDEFINED makes the skip button VISIBLE;
        // any other value, null included, sets it to GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read action == SubscriptionPlanAction.UNDEFINED
                actionUNDEFINED = (action) == (uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction.UNDEFINED);
            if((dirtyFlags & 0xcL) != 0) {
                if(actionUNDEFINED) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read action == SubscriptionPlanAction.UNDEFINED ? VISIBLE : GONE
                actionUNDEFINEDViewVISIBLEViewGONE = ((actionUNDEFINED) ? (View.VISIBLE) : (View.GONE));
        }

        // Example: on a tablet the start and end guidelines get 0.28 and 0.72 and both top margins
        // get 0.25; on a phone they get 0.04, 0.96 and 0.2.
        if ((dirtyFlags & 0x8L) != 0) {

            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.endGuideline, isTabletFloat0_72fFloat0_96f);
            uk.brinerix.template.utils.DataBindingUtils.setLayoutMarginTop(this.skipButton, isTabletFloat0_25fFloat0_2f);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.startGuideline, isTabletFloat0_28fFloat0_04f);
            uk.brinerix.template.utils.DataBindingUtils.setLayoutMarginTop(this.subscriptionPlansRv, isTabletFloat0_25fFloat0_2f);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipButton, skipLabel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.skipButton.setVisibility(actionUNDEFINEDViewVISIBLEViewGONE);
        }
        // The included layout's pending bindings run after this layout's own views are updated.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): skipLabel
        flag 2 (0x4L): action
        flag 3 (0x8L): null
        flags 4, 6, 8 (0x10L, 0x40L, 0x100L): App.isTablet == false
        flags 5, 7, 9 (0x20L, 0x80L, 0x200L): App.isTablet == true
        flag 10 (0x400L): action == SubscriptionPlanAction.UNDEFINED == false
        flag 11 (0x800L): action == SubscriptionPlanAction.UNDEFINED == true
    flag mapping end*/
}
