/*
 * Concrete binding for activity_details_container that finds its views once and keeps its two
 * included layouts in step with it. The public constructor walks the root with mapBindings and
 * fills an 8-slot array. The slot indices come from the static include table and id map, and the
 * private constructor casts the slots into the parent's fields. The layout has no variables, so
 * its dirty bits only mark a full refresh or a change in an include. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on both includes, so the
 * three bindings behave as one.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivityDetailsContainerBindingImpl extends ActivityDetailsContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root RelativeLayout, 1 and 2 are the includes, and 3 to 7 are
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit under slot 0, the root. Each name is paired by position with its target
        // slot and its layout.
        sIncludes.setIncludes(0,
                new String[]{"background_layout", "offline_text_layout"},
                new int[]{1, 2},
                new int[]{R.layout.background_layout,
                        R.layout.offline_text_layout});
        // Maps each id-bearing view to its slot so mapBindings can place it without a tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(se.melravel.tvepg.R.id.toolbar, 4);
        sViewsWithIds.put(com.brightcove.globi.R.id.image_toolbar, 5);
        sViewsWithIds.put(R.id.details_container, 6);
        sViewsWithIds.put(com.brightcove.globi.R.id.loading_container, 7);
    }

    /**
     * Starting with every bit set makes the binding report pending work from creation, before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two cases in onFieldChange. detailsRl receives slot 0, so it
        // is the root view itself.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (uk.brinerix.template.databinding.OfflineTextLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Registering each include as a contained binding lets the include's rebind requests run
        // through this parent.
        setContainedBinding(this.backgroundLayout);
        // Clears the marker tag that mapBindings used to locate this view, before setRootTag
        // stores the binding on the root.
        this.detailsRl.setTag(null);
        setContainedBinding(this.offlineContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, while 0x1 and 0x2 mark the background and offline
                // includes. Assigning the value, rather than OR-ing it, drops any bits already
                // pending.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so a full refresh here also refreshes them.
        backgroundLayout.invalidateAll();
        offlineContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding checks its own flags under the lock first and only then asks the
            // includes. Any one of the three with pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (offlineContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        offlineContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the background include and 1 is the offline include. Any other id
        // returns false, meaning the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeOfflineContainer((uk.brinerix.template.databinding.OfflineTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding ViewBackgroundLayout, int fieldId) {
        // fieldId 0 is the id data binding uses when the whole observed object changes. Any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfflineContainer(uk.brinerix.template.databinding.OfflineTextLayoutBinding ViewOfflineContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view here depends on them. The
            // two includes then run their own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(offlineContainer);
    }
}
