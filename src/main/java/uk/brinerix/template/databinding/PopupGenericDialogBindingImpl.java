/*
 * Binds a two-button dialog layout. Callers set the cancel, confirm, title and click-listener
 * values through the setters or through setVariable, and executeBindings later pushes them to the
 * views. Each of those four setters stores its value, ORs its own bit into mDirtyFlags under the
 * object's lock, notifies observers with its property id and schedules a rebind. executeBindings
 * takes and clears the flags, then updates only the views whose bit, or the invalidate-all bit
 * 0x20, is set. One listener serves both buttons.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class PopupGenericDialogBindingImpl extends PopupGenericDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description_linear_layout, 1);
        sViewsWithIds.put(R.id.popup_cancel, 2);
        sViewsWithIds.put(R.id.popup_confirm, 3);
        sViewsWithIds.put(R.id.popup_container, 4);
        sViewsWithIds.put(R.id.view, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupGenericDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root at 0 plus five id-mapped views whose order matches the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PopupGenericDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies above every setter bit and is part of each mask tested in executeBindings,
            // so invalidateAll forces all four view updates on the next pass.
            mDirtyFlags = 0x20L;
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
        // Each id checked here is the same one the matching setter passes to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException at the cast,
        // and an unknown id returns false without changing any state.
        if (34 == variableId) {
            setCancel((java.lang.String) variable);
        } else if (48 == variableId) {
            setConfirm((java.lang.String) variable);
        } else if (58 == variableId) {
            setDescription((java.lang.String) variable);
        } else if (146 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (234 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCancel(@Nullable java.lang.String Cancel) {
        this.mCancel = Cancel;
        synchronized (this) {
            // Bit 0x1 marks the cancel text. It is set before requestRebind so that the scheduled
            // pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setConfirm(@Nullable java.lang.String Confirm) {
        this.mConfirm = Confirm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 0x8 marks the listener, which executeBindings applies to both buttons.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x10 marks the title text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(234);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cancel = mCancel;
        java.lang.String confirm = mConfirm;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String title = mTitle;
        // For example, after only setCancel("No") the flags are 0x1. Then 0x1 & 0x21 is nonzero,
        // so the cancel button's text changes, while the 0x22, 0x28 and 0x30 tests all give zero
        // and leave the other views as they are.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupCancel, cancel);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupConfirm, confirm);
        }
        // Both buttons share one listener, so the callback has to tell them apart by the View it
        // receives. A null listener removes the click handler from both.
        if ((dirtyFlags & 0x28L) != 0) {

            this.popupCancel.setOnClickListener(onClickListener);
            this.popupConfirm.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The title goes to the TextView bound from id view, which is slot 5 in the mapping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
