/*
 * Concrete binding for popup_download. The constructor finds the root FrameLayout and eleven views
 * that have ids, hands all but the root to the base class, tags the root with this binding and
 * queues an initial bind. No variables or observable fields are bound, so the only state is the
 * dirty flag. invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class PopupDownloadBindingImpl extends PopupDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 follow the order of the ids here. The constructor casts each slot to the
        // widget type it expects, so renumbering one entry means changing the matching cast below.
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.popup_container, 2);
        sViewsWithIds.put(R.id.popup_info, 3);
        sViewsWithIds.put(R.id.download_popup_title, 4);
        sViewsWithIds.put(R.id.download_popup_subtitle, 5);
        sViewsWithIds.put(R.id.downloading_container, 6);
        sViewsWithIds.put(R.id.download_percentage_tv, 7);
        sViewsWithIds.put(R.id.download_progress_pb, 8);
        sViewsWithIds.put(R.id.popup_close, 9);
        sViewsWithIds.put(R.id.popup_cancel, 10);
        sViewsWithIds.put(R.id.popup_start_pause, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopupDownloadBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at index 0 plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopupDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
