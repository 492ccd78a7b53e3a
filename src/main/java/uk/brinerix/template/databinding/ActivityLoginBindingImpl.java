/*
 * Binds activity_login and wires its two included layouts as child bindings next to the root
 * RelativeLayout and four views with ids. mapBindings fills a seven-slot array: the root in slot
 * 0, the includes in slots 1 and 2, and the views with ids in slots 3 to 6. The child bindings are
 * registered as contained, so invalidation, pending checks, the lifecycle owner and execution all
 * reach them. Changes they report arrive in onFieldChange, which sets one dirty bit per child. 0x1
 * marks the background, 0x2 the login form, and 0x4 this binding as a whole.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in total. setIncludes(0, ...) places both includes directly under slot 0,
        // the root. It gives them slots 1 and 2 and inflates them from the matching layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"background_layout", "layout_login_form"}, new int[]{1, 2}, new int[]{R.layout.background_layout, R.layout.layout_login_form});
        sViewsWithIds = new SparseIntArray();
        // The id table starts at slot 3, because slots 0 to 2 are already taken by the root and
        // the two includes.
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.logo_iv, 5);
        sViewsWithIds.put(R.id.loading_container, 6);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves local field ids 0 and 1, which onFieldChange uses for the background and the
        // login form. The argument order must match the superclass constructor. For example,
        // bindings[0] becomes loginRl and bindings[5] becomes logoIv.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (uk.brinerix.template.databinding.LayoutLoginFormBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        this.loginRl.setTag(null);
        // Registers each child as contained in this binding, so the child's rebind requests are
        // routed through this parent.
        setContainedBinding(this.backgroundLayout);
        setContainedBinding(this.loginFormContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is this binding's own refresh bit. It is kept apart from the child bits 0x1 and
            // 0x2.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the children as well, so a full refresh also reaches the views inside both
        // included layouts.
        backgroundLayout.invalidateAll();
        loginFormContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in either child even when this binding's own flags are zero, so
        // each child is checked in turn.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (loginFormContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every variable id, because the layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children, so observable data inside the included layouts
        // follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        loginFormContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the background child and 1 is the login form, matching the 2 passed to
        // the superclass. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1:
                return onChangeLoginFormContainer((uk.brinerix.template.databinding.LayoutLoginFormBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // fieldId 0 means the whole child changed. Any other field id is ignored and returns
        // false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginFormContainer(uk.brinerix.template.databinding.LayoutLoginFormBinding LoginFormContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Sets the login form's bit, 0x2, and leaves the background's bit, 0x1,
                    // unchanged.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the lock. The copy is not used further, because
            // the layout has no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings in this same pass, background first and then the
        // login form, so their views are up to date when this method returns.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(loginFormContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
