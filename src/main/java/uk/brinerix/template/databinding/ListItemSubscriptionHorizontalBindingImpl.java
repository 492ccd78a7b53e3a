/*
 * Binds the horizontal subscription item: a LinearLayout root holding two TextViews, found by
 * binding tags because there is no id table. setVariable routes id 224 to setSubscriptionPlan and
 * id 225 to setSubscriptionPlanInterval. The interval setter sets dirty bit 0x2, notifies property
 * 225 and requests a rebind, while invalidateAll sets 0x4. executeBindings takes a snapshot of the
 * bits and clears them. If either bit is set, it writes the interval into the first TextView
 * through TextViewBindingAdapter.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ListItemSubscriptionHorizontalBindingImpl extends ListItemSubscriptionHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // A null id table means every non-root slot is filled from binding tags in the layout.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemSubscriptionHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root and the two tagged TextViews in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemSubscriptionHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each view's binding tag is cleared once it has been captured, so the tag is free after
        // mapping.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 sits above the interval bit 0x2, and both fall inside the 0x6 mask.
            // hasPendingBindings returns true for any non-zero value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 224 and 225 must stay equal to the ids the setters pass to notifyPropertyChanged.
        // Any other id returns false.
        if (224 == variableId) {
            setSubscriptionPlan((uk.brinerix.template.models.dto.GenericSubscription) variable);
        } else if (225 == variableId) {
            setSubscriptionPlanInterval((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubscriptionPlan(@Nullable uk.brinerix.template.models.dto.GenericSubscription SubscriptionPlan) {
        // Only stores the plan. executeBindings reads no plan field, so no dirty bit is set here.
        this.mSubscriptionPlan = SubscriptionPlan;
    }

    @Override
    public void setSubscriptionPlanInterval(@Nullable java.lang.String SubscriptionPlanInterval) {
        this.mSubscriptionPlanInterval = SubscriptionPlanInterval;
        synchronized (this) {
            // OR keeps a pending 0x4 from invalidateAll, so one pass still handles both bits.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding learn that property 225 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(225);
        super.requestRebind();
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
            // Clearing under the lock before applying means an interval set during the apply
            // raises a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String subscriptionPlanInterval = mSubscriptionPlanInterval;
        // Mask 0x6 is 0x2 | 0x4. After only setSubscriptionPlanInterval the flags are 0x2, and 0x2
        // & 0x6 = 2, so the text is written. After invalidateAll, 0x4 & 0x6 = 4, and the text is
        // written again.
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter returns without calling TextView.setText when the new content equals the
            // current text. A null interval leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subscriptionPlanInterval);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
