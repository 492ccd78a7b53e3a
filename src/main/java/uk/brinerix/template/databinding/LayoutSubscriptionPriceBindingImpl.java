/*
 * Fills a subscription price row by writing the plan's formatted price into one text view and the
 * interval string into another. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits and updates only the affected text view. There are no
 * child bindings or observed fields.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.models.dto.GenericSubscription;

public class LayoutSubscriptionPriceBindingImpl extends LayoutSubscriptionPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only views. All three views are found through
        // binding tags in slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView intervalText;
    /**
     * Begins with all bits set. The constructor's invalidateAll replaces that value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutSubscriptionPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutSubscriptionPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[1];
        this.priceText.setTag(null);
        this.intervalText = (android.widget.TextView) bindings[2];
        this.intervalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks tested in executeBindings, 0x5 and 0x6, so a full
            // invalidation rewrites both texts.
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
        // Returns false for any id other than the two this layout declares. A value of the wrong
        // type fails its cast.
        boolean variableSet = true;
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
    public void setSubscriptionPlan(@Nullable GenericSubscription SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized (this) {
            // Sets bit 0x1, which only the price mask 0x5 tests, so the interval text is not
            // touched by this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setSubscriptionPlanInterval(@Nullable String SubscriptionPlanInterval) {
        this.mSubscriptionPlanInterval = SubscriptionPlanInterval;
        synchronized (this) {
            // Example: with only 0x2 set, 0x2 & 0x6 is nonzero and 0x2 & 0x5 is zero, so only the
            // interval text is rewritten.
            mDirtyFlags |= 0x2L;
        }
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
        // Flags are swapped to zero under the lock, so bits set by a setter during this pass
        // survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.GenericSubscription subscriptionPlan = mSubscriptionPlan;
        java.lang.String subscriptionPlanInterval = mSubscriptionPlanInterval;

        java.lang.String subscriptionPlanFormattedPrice = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null plan leaves the price null, so the price text is set to null instead of the
            // bind failing.
            if (subscriptionPlan != null) {
                // read subscriptionPlan.formattedPrice
                subscriptionPlanFormattedPrice = subscriptionPlan.getFormattedPrice();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, subscriptionPlanFormattedPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.intervalText.setText(subscriptionPlanInterval);
        }
    }
    /* flag mapping
        flag 0 (0x1L): subscriptionPlan
        flag 1 (0x2L): subscriptionPlanInterval
        flag 2 (0x4L): null
    flag mapping end*/
}
