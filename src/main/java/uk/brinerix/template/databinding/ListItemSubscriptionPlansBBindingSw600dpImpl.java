/*
 * Binds the same thirteen variables and the same four views as
 * ListItemSubscriptionPlansBBindingImpl, with the same flag bits, masks and setter behaviour. Four
 * setters (onClickListener, subscribeLabel, subscriptionPlanInterval, subscriptionStateLabel) mark
 * a bit, notify and request a rebind; the rest only store. executeBindings takes and clears the
 * flags, then writes to each view whose bit or the 0x2000 full-refresh bit is set. The constructor
 * invalidates at the end, so the first pass fills everything.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ListItemSubscriptionPlansBBindingSw600dpImpl extends ListItemSubscriptionPlansBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views, so mapping relies solely on binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root LinearLayout at index 0 gets the click listener; the TextView at index 1 gets the
     * interval text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemSubscriptionPlansBBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots: index 0 the root, 1 the interval text, 2 and 3 the status
        // texts handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemSubscriptionPlansBBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable objects are watched and onFieldChange never has
        // work.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the binding tags once each view reference is stored.
        this.subscriptionStatusTv1.setTag(null);
        this.subscriptionStatusTv2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding before invalidating, since the scheduled pass writes to
        // the fields assigned just above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2000. For example 0x2000 & 0x2010, & 0x2080, & 0x2200
            // and & 0x2400 are all nonzero, so every view is refreshed.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever any bit remains, read under the same lock as writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setAction((uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction) variable);
        } else if (55 == variableId) {
            setCurrentLabel((java.lang.String) variable);
        } else if (101 == variableId) {
            setIsBottomElement((java.lang.Boolean) variable);
        } else if (109 == variableId) {
            setIsPriceAvailable((java.lang.Boolean) variable);
        } else if (146 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (165 == variableId) {
            setPurchaseFromLabel((java.lang.String) variable);
        } else if (178 == variableId) {
            setRenewalDateLabel((java.lang.String) variable);
        } else if (221 == variableId) {
            setSubscribeLabel((java.lang.String) variable);
        } else if (224 == variableId) {
            setSubscriptionPlan((uk.brinerix.template.models.dto.GenericSubscription) variable);
        } else if (225 == variableId) {
            setSubscriptionPlanInterval((java.lang.String) variable);
        } else if (226 == variableId) {
            setSubscriptionStateLabel((java.lang.String) variable);
        } else if (237 == variableId) {
            setUnsubscribeLabel((java.lang.String) variable);
        } else if (246 == variableId) {
            setUserSubscription((uk.brinerix.template.models.dto.Subscriptions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only assigns the field. No bit is set and executeBindings reads none of these stored-only
     * values, so no view changes.
     */
    @Override
    public void setAction(@Nullable uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction Action) {
        this.mAction = Action;
    }

    @Override
    public void setCurrentLabel(@Nullable java.lang.String CurrentLabel) {
        this.mCurrentLabel = CurrentLabel;
    }

    @Override
    public void setIsBottomElement(@Nullable java.lang.Boolean IsBottomElement) {
        this.mIsBottomElement = IsBottomElement;
    }

    @Override
    public void setIsPriceAvailable(@Nullable java.lang.Boolean IsPriceAvailable) {
        this.mIsPriceAvailable = IsPriceAvailable;
    }

    /**
     * Marks bit 0x10 and notifies id 146 before requesting the rebind that applies the listener to
     * mboundView0.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setPurchaseFromLabel(@Nullable java.lang.String PurchaseFromLabel) {
        this.mPurchaseFromLabel = PurchaseFromLabel;
    }

    @Override
    public void setRenewalDateLabel(@Nullable java.lang.String RenewalDateLabel) {
        this.mRenewalDateLabel = RenewalDateLabel;
    }

    /**
     * Flags of 0x80 match only the 0x2080 mask, so only subscriptionStatusTv2 gets the new text.
     */
    @Override
    public void setSubscribeLabel(@Nullable java.lang.String SubscribeLabel) {
        this.mSubscribeLabel = SubscribeLabel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public void setSubscriptionPlan(@Nullable uk.brinerix.template.models.dto.GenericSubscription SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
    }

    /**
     * Marks 0x200, which matches only the 0x2200 mask for mboundView1.
     */
    @Override
    public void setSubscriptionPlanInterval(@Nullable java.lang.String SubscriptionPlanInterval) {
        this.mSubscriptionPlanInterval = SubscriptionPlanInterval;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    /**
     * Marks 0x400, which matches only the 0x2400 mask for subscriptionStatusTv1.
     */
    @Override
    public void setSubscriptionStateLabel(@Nullable java.lang.String SubscriptionStateLabel) {
        this.mSubscriptionStateLabel = SubscriptionStateLabel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    @Override
    public void setUnsubscribeLabel(@Nullable java.lang.String UnsubscribeLabel) {
        this.mUnsubscribeLabel = UnsubscribeLabel;
    }

    @Override
    public void setUserSubscription(@Nullable uk.brinerix.template.models.dto.Subscriptions UserSubscription) {
        this.mUserSubscription = UserSubscription;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String subscribeLabel = mSubscribeLabel;
        java.lang.String subscriptionPlanInterval = mSubscriptionPlanInterval;
        java.lang.String subscriptionStateLabel = mSubscriptionStateLabel;
        if ((dirtyFlags & 0x2010L) != 0) {

            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionStatusTv2, subscribeLabel);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subscriptionPlanInterval);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionStatusTv1, subscriptionStateLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
