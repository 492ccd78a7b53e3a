/*
 * Implements the star-rating popup binding with nothing to bind. The constructor maps seven views
 * into slots and passes them to the base class, and the rebind cycle only clears the dirty flag.
 * Any text or listeners must be set by the caller through the public view fields.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopupStarRatingBindingImpl extends PopupStarRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each child view gets a fixed slot from 1 to 6 by id; slot 0 is the root container, which
        // needs no id entry.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.rate_popup_title, 1);
        sViewsWithIds.put(uk.brinerix.template.R.id.rating_bar, 2);
        sViewsWithIds.put(uk.brinerix.template.R.id.center_constraint_guideline, 3);
        sViewsWithIds.put(uk.brinerix.template.R.id.popup_cancel, 4);
        sViewsWithIds.put(uk.brinerix.template.R.id.divider, 5);
        sViewsWithIds.put(uk.brinerix.template.R.id.popup_confirm, 6);
    }
    // State
    private long mDirtyFlags = -1;
    public PopupStarRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupStarRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[2]
            );
        // Clears the root view's tag before setRootTag stores this binding on it.
        this.popupContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 still schedules one binding pass, after which hasPendingBindings
                // reports false.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so a pass just resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
