/*
 * Implements the category A binding. setNoContentText and setLoginText store their strings, set a
 * dirty bit and request a rebind, and executeBindings then writes the changed text to noContentTv
 * and loginBt. There are no included layouts and no observed fields, so the dirty bits alone
 * decide what gets rebound. mDirtyFlags is read and written only under the object lock.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyStuffCategoryABindingImpl extends FragmentMyStuffCategoryABinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The block list and the progress bar are located by id into slots 3 and 4 of a 5-slot table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.block_list, 3);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_pb, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyStuffCategoryABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Zero local fields are observed, which is why onFieldChange always returns false.
     */
    private FragmentMyStuffCategoryABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.loginBt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noContentTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and appears in both masks of executeBindings, so
                // the next pass sets both texts.
                mDirtyFlags = 0x4L;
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
        if (144 == variableId) {
            setNoContentText((java.lang.String) variable);
        }
        else if (124 == variableId) {
            setLoginText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoContentText(@Nullable java.lang.String NoContentText) {
        this.mNoContentText = NoContentText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setLoginText(@Nullable java.lang.String LoginText) {
        this.mLoginText = LoginText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter that runs during the pass
        // schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noContentText = mNoContentText;
        java.lang.String loginText = mLoginText;

        // After setLoginText alone, the snapshot is 0x2. 0x2 & 0x6 is nonzero, so loginBt receives
        // the text, while 0x2 & 0x5 is zero, so noContentTv is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginBt, loginText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noContentTv, noContentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noContentText
        flag 1 (0x2L): loginText
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
