/*
 * Binds activity_main, where a DrawerLayout root holds the included app_bar_main layout as a child
 * binding. mapBindings fills a two-slot array, with the root in slot 0 and the include in slot 1.
 * The layout has no id table, so no other views are mapped. The child is registered as contained,
 * so invalidation, pending checks, the lifecycle owner and execution all cascade to it. Its change
 * reports set dirty bit 0x1, while 0x2 marks a full refresh of this binding.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the root and one include. The include hangs under slot 0 and takes slot 1,
        // inflated from R.layout.app_bar_main.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"app_bar_main"}, new int[]{1}, new int[]{R.layout.app_bar_main});
        sViewsWithIds = null;
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 given here must equal the number of slots, or mapping slot 1 would overflow the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves local field id 0 for the app bar child. bindings[0] becomes drawerLayout and
        // bindings[1] becomes appBarContainer.
        super(bindingComponent, root, 1
                , (uk.brinerix.template.databinding.AppBarMainBinding) bindings[1]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        );
        this.drawerLayout.setTag(null);
        // Registers the child as contained, so its rebind requests go through this binding.
        setContainedBinding(this.appBarContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is this binding's own refresh bit, kept apart from the child's bit 0x1.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the app bar child too, so a full refresh reaches its views.
        appBarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags can be zero while the child still has work, so the child is checked
        // as well.
        if (appBarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so data observed in the app bar follows this screen's
        // lifecycle.
        appBarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar child, exists. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAppBarContainer((uk.brinerix.template.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBarContainer(uk.brinerix.template.databinding.AppBarMainBinding AppBarContainer, int fieldId) {
        // fieldId 0 means the whole child changed. Only that id sets 0x1 and returns true, and
        // other ids request no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the lock. The copy is not used, because no
            // expressions exist here.
            mDirtyFlags = 0;
        }
        // Brings the child's views up to date in the same pass as this binding.
        executeBindingsOn(appBarContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
