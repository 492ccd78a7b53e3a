/*
 * Binds the reset-password popup layout in its sw600dp form. It maps the inflated view tree into a
 * slot array, hands the typed views to the base class, then pushes six string variables into field
 * hints and texts. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits and updates only the views whose bit is set.
 * An included background layout has its own binding: it is tracked as local field 0, gets
 * lifecycle and invalidation calls forwarded to it, and is executed after the views here.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopupResetPasswordBindingSw600dpImpl extends PopupResetPasswordBinding {

    /**
     * Tells mapBindings that slot 7 of the 13-slot array is filled by the included
     * background_layout, which sits inside the view at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {7},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Views that have ids but no binding expressions get fixed slots 8 to 12, so the
        // constructor can pick them out of the array by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.close_popup_bt, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.reset_token_tiet, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.password_tiet, 10);
        sViewsWithIds.put(uk.brinerix.template.R.id.confirm_password_tiet, 11);
        sViewsWithIds.put(com.brightcove.globi.R.id.loading_container, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // State
    // bits: 0x1 backgroundLayout, 0x2 submitText, 0x4 confirmPasswordText, 0x8 newPasswordText,
    // 0x10 recoverToken, 0x20 resetPasswordTitle, 0x40 resetPasswordText, 0x80 rebind everything
    private long mDirtyFlags = -1;
    public PopupResetPasswordBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 13-entry array; the private constructor then
        // reads views from it by the slot numbers set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupResetPasswordBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field, the included background binding, which onFieldChange
        // handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , null, (android.widget.Button) bindings[6]
            );
        // Registers the child binding so that its changes reach onFieldChange and mark bit 0x1.
        this.setContainedBinding(this.backgroundLayout);
        // Clears the tags of the mapped views; setRootTag then stores this binding on the root.
        this.confirmPasswordTil.setTag(null);
        this.contentContainerRl.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.passwordTil.setTag(null);
        this.resetTokenTil.setTag(null);
        this.submitBt.setTag(null);
        setRootTag(root);
        // Starts from a full rebind so that every hint and text gets its first value on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so this forces all six views to
                // be set, whatever their own bits.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it as part of this binding.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false; a non-String value for a known id throws
        // ClassCastException at the cast.
        if (219 == variableId) {
            setSubmitText((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setConfirmPasswordText((java.lang.String) variable);
        }
        else if (142 == variableId) {
            setNewPasswordText((java.lang.String) variable);
        }
        else if (169 == variableId) {
            setRecoverToken((java.lang.String) variable);
        }
        else if (181 == variableId) {
            setResetPasswordTitle((java.lang.String) variable);
        }
        else if (180 == variableId) {
            setResetPasswordText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubmitText(@Nullable java.lang.String SubmitText) {
        // Every setter follows one pattern: store the field, set its own dirty bit under the lock,
        // notify observers of its id, then schedule a rebind. The view itself only changes later,
        // in executeBindings.
        this.mSubmitText = SubmitText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setConfirmPasswordText(@Nullable java.lang.String ConfirmPasswordText) {
        this.mConfirmPasswordText = ConfirmPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setNewPasswordText(@Nullable java.lang.String NewPasswordText) {
        this.mNewPasswordText = NewPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setRecoverToken(@Nullable java.lang.String RecoverToken) {
        this.mRecoverToken = RecoverToken;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setResetPasswordTitle(@Nullable java.lang.String ResetPasswordTitle) {
        this.mResetPasswordTitle = ResetPasswordTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setResetPasswordText(@Nullable java.lang.String ResetPasswordText) {
        this.mResetPasswordText = ResetPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the included layout tied to the same lifecycle owner as this binding.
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
        // Only field id 0 marks bit 0x1; any other field id from the child returns false and
        // causes no rebind here.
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
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // sets a fresh bit that the next pass picks up, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String submitText = mSubmitText;
        java.lang.String confirmPasswordText = mConfirmPasswordText;
        java.lang.String newPasswordText = mNewPasswordText;
        java.lang.String recoverToken = mRecoverToken;
        java.lang.String resetPasswordTitle = mResetPasswordTitle;
        java.lang.String resetPasswordText = mResetPasswordText;
        // Each mask is one variable bit plus 0x80. For example, after setConfirmPasswordText alone
        // the flags are 0x4: 0x4 & 0x84 is non-zero, so the confirm-password hint is reset, while
        // 0x4 & 0xa0 is zero, so the title is left alone.
        if ((dirtyFlags & 0x84L) != 0) {
            this.confirmPasswordTil.setHint(confirmPasswordText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, resetPasswordTitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resetPasswordText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.passwordTil.setHint(newPasswordText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.resetTokenTil.setHint(recoverToken);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitBt, submitText);
        }
        // The included layout is bound last on every pass, whether or not bit 0x1 is set.
        executeBindingsOn(backgroundLayout);
    }
}
