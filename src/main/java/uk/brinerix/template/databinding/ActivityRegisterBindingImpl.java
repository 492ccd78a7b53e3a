/*
 * Binds the phone register screen, which holds no data of its own and hosts two included layouts:
 * a background and the register form. The constructor resolves both through sIncludes and links
 * each as a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to both children, so parent and children refresh, report and observe
 * together. A change reported by either child sets a bit in mDirtyFlags, and the next
 * executeBindings clears the bits and runs the children's bindings.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the RelativeLayout) includes background_layout at slot 3. Slot 2 (a
        // ConstraintLayout) includes layout_register_form at slot 4. The 9 slots cover indices 0
        // to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {3},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sIncludes.setIncludes(2, 
            new String[] {"layout_register_form"},
            new int[] {4},
            new int[] {uk.brinerix.template.R.layout.layout_register_form});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.app_bar_layout, 5);
        sViewsWithIds.put(se.melravel.tvepg.R.id.toolbar, 6);
        sViewsWithIds.put(com.brightcove.globi.R.id.image_toolbar, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    private long mDirtyFlags = -1L;
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two child bindings. The nulls fill views this layout lacks
        // and the sw600dp binding supplies (guidelines and a logo), so code using the base class
        // must allow those fields to be null.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[3]
            , null
            , null
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[7]
            , null
            , (uk.brinerix.template.databinding.LayoutRegisterFormBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Makes this binding the container of the included one, so the child's rebind requests are
        // handled through this binding.
        setContainedBinding(this.backgroundLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.registerFormContainer);
        this.registerRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. The children are invalidated too, so their views
                // refresh in the same pass.
                mDirtyFlags = 0x4L;
        }
        backgroundLayout.invalidateAll();
        registerFormContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after this binding's own bits, so pending work in either
        // included layout also counts.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (registerFormContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        registerFormContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is treated as the register form and 1 as the background. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterFormContainer((uk.brinerix.template.databinding.LayoutRegisterFormBinding) object, fieldId);
            case 1 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterFormContainer(uk.brinerix.template.databinding.LayoutRegisterFormBinding RegisterFormContainer, int fieldId) {
        // Only field id 0 marks this binding dirty (bit 0x1). Other ids are ignored and return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Same rule as above, with bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared without being read. This binding has no views of its own to update,
        // so each pass only runs the children's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(registerFormContainer);
    }
}
