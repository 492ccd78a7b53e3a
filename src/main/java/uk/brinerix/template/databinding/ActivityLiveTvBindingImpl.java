/*
 * Builds the live TV binding from a view tree by mapping each ID'd view into a slot of an array,
 * then passing the slots to the base class. The layout holds no observable data here, so the
 * dirty-flag machinery only records that a bind is pending and clears it when executeBindings
 * runs.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivityLiveTvBindingImpl extends ActivityLiveTvBinding  {

    /**
     * Null because this layout's bindings include no nested layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to the slot in the bindings array where mapBindings stores that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root in slot 0; that is why the
        // constructor reads rootRl from bindings[0].
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(se.melravel.tvepg.R.id.toolbar, 2);
        sViewsWithIds.put(com.brightcove.globi.R.id.image_toolbar, 3);
        sViewsWithIds.put(R.id.content_layout_rl, 4);
        sViewsWithIds.put(com.brightcove.globi.R.id.loading_container, 5);
    }

    public ActivityLiveTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested: the root plus the five ID'd views registered in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects in its parameter order, so the
     * order of the casts must match that order, not slot order; for example slot 4 becomes
     * contentLayoutRl, the second view argument.
     */
    private ActivityLiveTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the root's tag so the tag can hold the binding itself after setRootTag.
        this.rootRl.setTag(null);
        // Stores this binding on the root, which lets later lookups find the existing binding for
        // that view.
        setRootTag(root);
        // Marks a bind as pending right after construction, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag set; any non-zero value counts as pending.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding reads as pending until invalidateAll replaces the
     * value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
