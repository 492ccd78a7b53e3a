/*
 * Binds an inflated activity_auto_play tree: it locates its views through two static tables,
 * passes them to the abstract parent, and links the included background binding as a child. The
 * layout has no variables of its own. Each pass therefore only forwards the bind to the background
 * include. A single long of dirty bits, guarded by synchronized(this), records pending work.
 * Setting any bit makes hasPendingBindings true, invalidateAll sets the catch-all bit, and
 * executeBindings clears the bits before the include is bound. Lifecycle owner and invalidation
 * are forwarded to the include so both bindings stay in step.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAutoPlayBindingImpl extends ActivityAutoPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots. Slot 1, the ConstraintLayout, hosts the
        // background_layout include, and that include's binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {4},
            new int[] { uk.brinerix.template.R.layout.background_layout});
        // Views that have an id but no binding tag go to fixed slots 3 and 5 to 11. Some ids come
        // from other modules' R classes, so the layout must use exactly those ids for the lookup
        // to fill the slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 3);
        sViewsWithIds.put(uk.brinerix.template.R.id.app_bar_layout, 5);
        sViewsWithIds.put(se.melravel.tvepg.R.id.toolbar, 6);
        sViewsWithIds.put(com.brightcove.globi.R.id.image_toolbar, 7);
        sViewsWithIds.put(com.brightcove.globi.R.id.title_tv, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.fragment_container, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.bottom_menu_container_ll, 10);
        sViewsWithIds.put(com.brightcove.globi.R.id.loading_container, 11);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAutoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-element array indexed by the
        // slot numbers above; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAutoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observer slot 0 for the included background binding. Each cast must agree
        // with the slot numbers in the static tables, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Registers the include as a child binding so that it is rebound together with this
        // binding.
        setContainedBinding(this.backgroundLayout);
        // Slots 0 to 2 were found by their binding tags; clearing those tags frees the views' tag
        // for other use.
        this.bottomContainer.setTag(null);
        this.containerContainerRl.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups of that view return this
        // instance.
        setRootTag(root);
        // Schedules the first pass, so the include gets bound even if no caller runs
        // executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit from the flag mapping. executeBindings never tests
                // individual bits here, so any nonzero value simply means a pass is due.
                mDirtyFlags = 0x2L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own bits are read under the lock, and the include is asked afterwards, outside
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and ignored and the method
        // still returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers in the included layout follow the same lifecycle owner.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included background binding, reserved by the field count of 1
                // given to the base constructor.
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning the whole include changed, sets bit 0x1 and returns true to request
     * a rebind. Other field ids return false and change nothing.
     */
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the include is bound, so a change that arrives during
            // the pass sets them again and leads to another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
