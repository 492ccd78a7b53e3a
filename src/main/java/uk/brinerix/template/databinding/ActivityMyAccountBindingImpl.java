/*
 * Builds the concrete my-account binding by walking the inflated tree once, placing each id-mapped
 * view and the include into a thirteen-slot array, and handing the slots to the typed base fields.
 * No variables are declared, so a rebind only clears dirty state and forwards execution to the
 * included background binding. The dirty flags use bit 0x1 for a change reported by the background
 * binding and bit 0x2 for a full invalidate, and are read and written under this object's monitor.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // At root slot 0 the included background_layout fills array slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"background_layout"}, new int[]{1}, new int[]{R.layout.background_layout});
        // Ids map to slots 2 to 12 because slot 0 is the root and slot 1 the include. For example,
        // R.id.toolbar maps to 3, and the constructor casts bindings[3] to Toolbar for the toolbar
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.image_toolbar, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.my_account_rl, 6);
        sViewsWithIds.put(R.id.main_content, 7);
        sViewsWithIds.put(R.id.my_account_profile_iv, 8);
        sViewsWithIds.put(R.id.profile_image_tv, 9);
        sViewsWithIds.put(R.id.my_account_rv, 10);
        sViewsWithIds.put(R.id.my_account_cancel_subscription_tv, 11);
        sViewsWithIds.put(R.id.loading_container, 12);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 13: the root, one include and eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange routes to the
        // background binding.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        // Registers the included binding as contained by this one, so its rebinds run within this
        // binding's pass.
        setContainedBinding(this.backgroundLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after the lookup has used it; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending 0x1 bit is dropped, since the whole
            // layout is rebound anyway.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so that a full rebind reaches its views.
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this object's own
        // flags are clear.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns false, because the layout declares no variables and every id is rejected.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes the same lifecycle.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 exists; any other slot reports no change.
            case 0:
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which lets the base schedule a rebind.
        // Any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a change that arrives during
            // execution sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the included layout; this layout has no expressions of its
        // own.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
