/*
 * Binds the sw600dp register screen. It hosts the same background and register-form includes as
 * the phone binding and forwards invalidation, pending checks, the lifecycle owner and bind passes
 * to them in the same way. It differs in the views it maps: it uses 14 slots, adds five guidelines
 * and a logo image that the phone layout lacks, and has a scroll view that is the parent of the
 * register-form include rather than an id-mapped view. A change from either child sets a bit in
 * mDirtyFlags, and the next executeBindings clears the bits and runs both children.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivityRegisterBindingSw600dpImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // background_layout is included from slot 1 into slot 3, and layout_register_form from
        // slot 2 into slot 4. Slots 5 to 13 come from sViewsWithIds below, so 14 slots are needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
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
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.guideline1, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.guideline4, 12);
        sViewsWithIds.put(R.id.logo_iv, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ActivityRegisterBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot 2 is cast to ScrollView and becomes scrollView, whereas the phone binding maps
        // the scroll view by id to slot 8. The guidelines and the logo fill the arguments that the
        // phone binding leaves null.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (uk.brinerix.template.databinding.LayoutRegisterFormBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Makes this binding the container of the included background binding, so its rebind
        // requests go through this one.
        setContainedBinding(this.backgroundLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.registerFormContainer);
        this.registerRl.setTag(null);
        // This tag is cleared here, unlike in the phone binding, because the scroll view comes
        // from slot 2 rather than from an id lookup.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. 0x1 and 0x2 are set by changes from the register
                // form and the background.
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
        // Pending work in either child also counts.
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
        // Accepts any id and stores nothing.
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
        // Field 0 is the register form and 1 the background. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterFormContainer((uk.brinerix.template.databinding.LayoutRegisterFormBinding) object, fieldId);
            case 1 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterFormContainer(uk.brinerix.template.databinding.LayoutRegisterFormBinding RegisterFormContainer, int fieldId) {
        // Only field id 0 marks the form as changed (bit 0x1).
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
        // Likewise for the background, with bit 0x2.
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
        // The bits are reset without being read, since all the work is done in the children.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(registerFormContainer);
    }
}
