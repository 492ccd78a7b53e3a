/*
 * Binds a layout with five identified views to ActivityEpgNewBinding. A static table gives each
 * view id a slot in the array that mapBindings fills, and the private constructor hands slots 1 to
 * 5 to the superclass. Setting the view model marks bit 0x2 and requests a rebind. executeBindings
 * then takes and clears the flags under the object's lock but writes to no view.
 */
package se.melravel.tvepg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;

public class ActivityEpgNewBindingSw600dpImpl extends ActivityEpgNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indices into the mapBindings array, and slot 0 is kept for the root
        // LinearLayout.
        sViewsWithIds.put(R.id.epg_days, 1);
        sViewsWithIds.put(R.id.epg_genres, 2);
        sViewsWithIds.put(R.id.epg_channels, 3);
        sViewsWithIds.put(R.id.expand_player_tv, 4);
        sViewsWithIds.put(R.id.settings_bt, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEpgNewBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array length: one root slot plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityEpgNewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.LinearLayout) bindings[1],
            (androidx.recyclerview.widget.RecyclerView) bindings[2],
            (androidx.recyclerview.widget.RecyclerView) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 sets bit 0x1, which only this method sets, and the view model bit 0x2, so the
            // next pass treats everything as changed.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.epgTabletViewModel == variableId) {
            setEpgTabletViewModel((se.melravel.tvepg.viewmodel.EPGMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEpgTabletViewModel(@Nullable se.melravel.tvepg.viewmodel.EPGMainViewModel epgTabletViewModel) {
        this.mEpgTabletViewModel = epgTabletViewModel;
        synchronized (this) {
            // Marks the view model bit, tells observers of this binding through
            // notifyPropertyChanged, and then schedules executeBindings through requestRebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.epgTabletViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs after this point keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
