/*
 * Binds the devices-list screen: it maps the inflated view tree into typed fields, puts the
 * deviceListFull string into maxDevicesTopLabelTv, and drives the included background_layout
 * binding. Setters and the included binding record what changed as bits in mDirtyFlags: 0x1 for
 * the included binding, 0x2 for deviceListFull and 0x4 for everything. requestRebind schedules
 * executeBindings, which takes and clears those bits under the lock and updates only the views
 * whose bits are set. The constructor calls invalidateAll last so that the first pass binds every
 * view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDevicesListBindingImpl extends ActivityDevicesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; the include inside the root view (slot 0) puts the
        // background_layout binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {2},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Views found by resource id fill slots 3 to 8. Slot 1, the label, has no entry here; it
        // is one of the views whose lookup tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.appbar_layout, 3);
        sViewsWithIds.put(se.melravel.tvepg.R.id.toolbar, 4);
        sViewsWithIds.put(com.brightcove.globi.R.id.image_toolbar, 5);
        sViewsWithIds.put(com.brightcove.globi.R.id.title_tv, 6);
        sViewsWithIds.put(uk.brinerix.template.R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.devices_rv, 8);
    }

    public ActivityDevicesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDevicesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the included background binding, tracked as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Registers the included binding so that its changes reach onFieldChange and its bindings
        // run together with this one's.
        setContainedBinding(this.backgroundLayout);
        // Clears the tags that mapBindings used to locate these views.
        this.devicesRl.setTag(null);
        this.maxDevicesTopLabelTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x4 alone makes every masked check in
                // executeBindings pass, so other bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since executeBindings runs it too.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the id this binding uses for deviceListFull. Any other id returns false, and a
        // value that is not a String fails the cast.
        if (63 == variableId) {
            setDeviceListFull((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceListFull(@Nullable java.lang.String DeviceListFull) {
        this.mDeviceListFull = DeviceListFull;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other change in the included binding is ignored here
        // and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceListFull = mDeviceListFull;
        // 0x6 means deviceListFull changed (0x2) or a full invalidate (0x4). A change in the
        // included layout alone (0x1) leaves the label untouched, and a null string is passed on
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxDevicesTopLabelTv, deviceListFull);
        }
        // Runs the included binding's pending updates after this binding's own views.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
