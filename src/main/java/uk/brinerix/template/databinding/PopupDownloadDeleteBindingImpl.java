/*
 * Concrete binding for popup_download_delete. Each setter stores its value, sets that value's
 * dirty bit, announces the change and requests a rebind. executeBindings later snapshots and
 * clears the bits under the lock, then updates only the views whose bit, or the full-rebind bit,
 * is set. setVariable lets generic code reach the same setters by numeric id.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopupDownloadDeleteBindingImpl extends PopupDownloadDeleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds every slot through view tags, which is why the
        // constructor clears each bound view's tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public PopupDownloadDeleteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupDownloadDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.pinErrorTv.setTag(null);
        this.popupCancel.setTag(null);
        this.popupConfirm.setTag(null);
        this.popupContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is tested alongside every value bit in executeBindings, so setting it alone
                // makes every branch run on the first pass.
                mDirtyFlags = 0x20L;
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
        // Each id matched here is the one the corresponding setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (48 == variableId) {
            setConfirm((String) variable);
        }
        else if (234 == variableId) {
            setTitle((String) variable);
        }
        else if (146 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setDescription((String) variable);
        }
        else if (34 == variableId) {
            setCancel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfirm(@Nullable String Confirm) {
        this.mConfirm = Confirm;
        synchronized(this) {
            // The bit is ORed in under the lock, so bits that other setters set before the next
            // executeBindings are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setCancel(@Nullable String Cancel) {
        this.mCancel = Cancel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock means a setter that runs during this
            // pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String confirm = mConfirm;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String description = mDescription;
        java.lang.String cancel = mCancel;

        // Example: after setTitle alone, dirtyFlags is 0x2. 0x2 & 0x22 is non-zero, so the title
        // view updates, while 0x2 & 0x28, 0x30, 0x24 and 0x21 are all zero, so the other views
        // keep their contents.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinErrorTv, description);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupCancel, cancel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Both buttons get the same listener, and a null listener clears the handler on both.
            this.popupCancel.setOnClickListener(onClickListener);
            this.popupConfirm.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupConfirm, confirm);
        }
    }
    // dirty flag bits: 0x1 confirm, 0x2 title, 0x4 onClickListener, 0x8 description,
    // 0x10 cancel, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
