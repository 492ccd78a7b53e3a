/*
 * Binds the trial landing offer-details screen: a ConstraintLayout root and ten text views laid
 * out as key and value pairs plus title, subtitle, step and note texts. mapBindings places the
 * root at index 0 and each mapped id at the index given in sViewsWithIds, in an eleven-slot array.
 * The private constructor passes slots 1 to 10 to the superclass in index order. No variables are
 * bound, so the dirty flags only track a pending rebind.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class TrialLandingScreenOfferDetailsBindingImpl extends TrialLandingScreenOfferDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids are numbered 1 to 10 in the order the superclass constructor expects them. Every
        // slot is a TextView, so a swapped index would still pass the cast and only show up as
        // text in the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_billing_date_key, 1);
        sViewsWithIds.put(R.id.first_billing_date_value, 2);
        sViewsWithIds.put(R.id.offer_details_note_text, 3);
        sViewsWithIds.put(R.id.offer_details_subtitle_text, 4);
        sViewsWithIds.put(R.id.offer_details_title_text, 5);
        sViewsWithIds.put(R.id.step_Text, 6);
        sViewsWithIds.put(R.id.total_due_end_trial_key, 7);
        sViewsWithIds.put(R.id.total_due_end_trial_value, 8);
        sViewsWithIds.put(R.id.total_due_today_key, 9);
        sViewsWithIds.put(R.id.total_due_today_value, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrialLandingScreenOfferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids mapped at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TrialLandingScreenOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the slot numbers above; for example, slot 2 is
        // first_billing_date_value and slot 9 is total_due_today_key.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so it no longer marks a view to bind; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field is all ones after super() returns; this call from the constructor sets it
            // to 0x1, still nonzero, so a rebind stays pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locked read so that it pairs with the locked clear in executeBindings; a long read
            // without a lock may not be atomic.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout has no variables, so every id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered for observation, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock is all this pass does; after it,
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
