/*
 * Binds the API picker fragment layout, finding its list, loading container and search input views
 * and holding a presenter variable. mapBindings fills five slots: slot 0 is the ConstraintLayout
 * root, and slots 1 to 4 are the ids in the table, which the private constructor casts into the
 * parent's fields. setVariable routes variable id 160 to setPresenter, which stores the presenter
 * in mPresenter. invalidateAll, hasPendingBindings and executeBindings share a synchronized
 * dirty-bit long.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class FragmentApiPickerBindingImpl extends FragmentApiPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the constructor casts; for example search_tiet in slot 3
        // becomes a TextInputEditText.
        sViewsWithIds.put(R.id.api_list, 1);
        sViewsWithIds.put(R.id.loading_container, 2);
        sViewsWithIds.put(R.id.search_tiet, 3);
        sViewsWithIds.put(R.id.search_til, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentApiPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentApiPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, as nothing is observed.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        );
        // The root is held only here, not in a parent field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 alone; setPresenter sets no bit, so storing a presenter does not by itself
            // schedule a rebind.
            mDirtyFlags = 0x2L;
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
        // Any other id leaves the presenter untouched and returns false.
        if (160 == variableId) {
            // The cast throws ClassCastException if the value is not an ApiPickerPresenter; null
            // passes the cast.
            setPresenter((uk.brinerix.template.mvp.apiPicker.ApiPickerPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.apiPicker.ApiPickerPresenter Presenter) {
        // Stored without taking the lock and without a rebind request.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Dirty bits are cleared under the lock; no views are updated in the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
