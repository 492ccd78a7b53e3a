/*
 * Implements the fab_button_layout binding: it resolves the views and tracks changed inputs in a
 * dirty-flag bit set. On rebind it copies the button's icon, title and action into the views.
 * setButton stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings later snapshots and clears the bits, and reapplies every binding when
 * either bit is set. mDirtyFlags is only read or written inside synchronized(this) blocks.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class FabButtonLayoutBindingImpl extends FabButtonLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_container_rl, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.progress_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FabButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, matching slot indexes 0 to 5 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FabButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Slot 2 becomes iconTv and slot 1 becomes imageTv, so
        // slot order differs from parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.iconTv.setTag(null);
        this.imageTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root with this binding so that later bind calls on the same root find it.
        setRootTag(root);
        // Runs after the all-ones initializer of mDirtyFlags and overwrites it with 0x2, so the
        // first executeBindings still reapplies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. That is
                // harmless because 0x2 alone already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 30 is the same variable ID that setButton reports to notifyPropertyChanged. Other IDs
        // return false, and a value of the wrong type throws ClassCastException.
        if (30 == variableId) {
            setButton((uk.brinerix.template.models.dto.AssetLayout.IconButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButton(@Nullable uk.brinerix.template.models.dto.AssetLayout.IconButton Button) {
        this.mButton = Button;
        synchronized(this) {
            // OR keeps an invalidateAll bit that has not yet been consumed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a change made after this point sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonTitle = null;
        uk.brinerix.template.models.dto.AssetLayout.IconButton button = mButton;
        java.lang.String buttonAction = null;

        // The 0x3 mask covers both the button bit and the invalidate bit. For example, after only
        // setButton, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the bindings run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null button, title and action stay null, so the text and content
                // description below are cleared while setIcon still receives null.
                if (button != null) {
                    // read button.title
                    buttonTitle = button.getTitle();
                    // read button.action
                    buttonAction = button.getAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            uk.brinerix.template.adapters.FabButtonsAdapter.setIcon(this.iconTv, button);
            uk.brinerix.template.adapters.FabButtonsAdapter.setIcon(this.imageTv, button);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageTv, buttonTitle);
            // Calls setContentDescription only when getBuildSdkInt() is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(buttonAction);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): null
    flag mapping end*/
}
