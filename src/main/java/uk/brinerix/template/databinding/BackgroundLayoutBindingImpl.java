/*
 * Concrete binding for background_layout with no variables. Its only binding step passes a
 * supplier of the current auth token to a helper that receives the authToken view. That step runs
 * after the constructor's invalidateAll and after any later invalidateAll call.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.globi.R;

public class BackgroundLayoutBindingImpl extends BackgroundLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // background_iv has no expression and is found only by its id, in slot 2. The authToken
        // view is slot 1 and the root is slot 0.
        sViewsWithIds.put(R.id.background_iv, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BackgroundLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BackgroundLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields there is nothing to observe, so onFieldChange never has work to
        // do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.authToken.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is the only one executeBindings tests.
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
        // This layout declares no variables, yet this returns true for every id without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            if ((dirtyFlags & 0x1L) != 0) {
                // The supplier is created on the first bind and reused afterwards. The helper gets
                // a supplier instead of a string, so the token is looked up whenever get() is
                // called, not fixed at bind time.
                uk.brinerix.template.utils.DataBindingUtils.setAuthToken(this.authToken, (authTokenSupplier1 == null) ? (authTokenSupplier1 = new SupplierImpl()) : authTokenSupplier1);
            }
    }
    public static class SupplierImpl implements uk.brinerix.template.utils.ListUtils.Supplier<java.lang.String>{
        @Override
        public java.lang.String get() {
            // Each call goes through BasePresenter.getInstance() and reads its current token.
            return uk.brinerix.template.mvp.base.BasePresenter.getInstance().getAuthToken();
        }
    }
    private SupplierImpl authTokenSupplier1;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = -1L;
}
