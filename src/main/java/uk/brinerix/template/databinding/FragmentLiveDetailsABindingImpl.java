/*
 * Binds the live details layout only to find its views: a scroll view at index 0 and thirteen
 * children located by id at indices 1 to 13, with no variables or expressions. invalidateAll sets
 * bit 0x1 and requests a rebind. executeBindings just clears the mask, so a pass writes nothing to
 * the views and afterwards hasPendingBindings returns false.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class FragmentLiveDetailsABindingImpl extends FragmentLiveDetailsABinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. The constructor reads the slots in the
        // superclass's parameter order, starting with slot 11 for the catch-up label. The full
        // buttons id comes from a library's resource class rather than this app's R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.program_thumbnail, 1);
        sViewsWithIds.put(R.id.channel_thumbnail, 2);
        sViewsWithIds.put(R.id.program_title, 3);
        sViewsWithIds.put(R.id.program_episode_title, 4);
        sViewsWithIds.put(R.id.program_scheduled_date_and_time, 5);
        sViewsWithIds.put(R.id.program_description, 6);
        sViewsWithIds.put(com.brightcove.globi.R.id.full_buttons_recycler_view, 7);
        sViewsWithIds.put(R.id.on_air_label, 8);
        sViewsWithIds.put(R.id.on_air_view_all_label, 9);
        sViewsWithIds.put(R.id.on_air_recycler_view, 10);
        sViewsWithIds.put(R.id.catch_up_label, 11);
        sViewsWithIds.put(R.id.catch_up_view_all_label, 12);
        sViewsWithIds.put(R.id.catch_up_recycler_view, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentLiveDetailsABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are the root plus the thirteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLiveDetailsABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (0), so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is the only view kept outside the superclass fields.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to bind selectively.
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
        // Stores nothing, and returns true for every id and value.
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
            // Only clears the mask, which marks the pass as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
