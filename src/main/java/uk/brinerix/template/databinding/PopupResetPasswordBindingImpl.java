/*
 * Maps the inflated reset-password layout into fourteen slots and writes six strings into it: two
 * headings, three field hints and the submit label. Each setter sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings clears the flags and writes only the matching views. The
 * included background layout is a child binding, so it is observed as local field 0 and joins this
 * binding's invalidation, pending checks, lifecycle owner and bindings passes. Bit 0x1 is kept for
 * that child, and 0x80 means invalidate everything.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopupResetPasswordBindingImpl extends PopupResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots in total: slots 1 to 6 are tagged views, slot 7 is the include,
        // slots 8 to 13 are views found by id, and slot 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The first argument, 0, is the slot of the parent view that holds the include; the
        // included background_layout binding is placed in slot 7.
        sIncludes.setIncludes(0
            , new String[] {"background_layout"}
            , new int[] {7}
            , new int[] {uk.brinerix.template.R.layout.background_layout});
        // Views that have ids but no binding expression are found by these ids, and their slot
        // numbers match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.root_view, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.close_popup_bt, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.reset_token_tiet, 10);
        sViewsWithIds.put(uk.brinerix.template.R.id.password_tiet, 11);
        sViewsWithIds.put(uk.brinerix.template.R.id.confirm_password_tiet, 12);
        // This id comes from a library R class rather than the app's own R class, so the layout
        // must use that same id for slot 13 to be filled.
        sViewsWithIds.put(com.brightcove.globi.R.id.loading_container, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PopupResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopupResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as field 0.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Button) bindings[6]
            );
        // Registering the child lets its changes come back through onFieldChange as field 0.
        setContainedBinding(this.backgroundLayout);
        this.confirmPasswordTil.setTag(null);
        this.contentContainerRl.setTag(null);
        // Slots 1 and 2 are TextViews that only this class holds; they receive the reset-password
        // title and message text.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.passwordTil.setTag(null);
        this.resetTokenTil.setTag(null);
        this.submitBt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The child is invalidated as well, so a full refresh also redraws the background
                // layout.
                mDirtyFlags = 0x80L;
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
        // A pending rebind in the child counts as pending here too, even when this binding has no
        // dirty flags.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids are the generated BR values
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches no branch returns false and changes nothing; a non-String value fails
        // at the cast.
        if (219 == variableId) {
            setSubmitText((String) variable);
        }
        else if (49 == variableId) {
            setConfirmPasswordText((String) variable);
        }
        else if (142 == variableId) {
            setNewPasswordText((String) variable);
        }
        else if (169 == variableId) {
            setRecoverToken((String) variable);
        }
        else if (181 == variableId) {
            setResetPasswordTitle((String) variable);
        }
        else if (180 == variableId) {
            setResetPasswordText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubmitText(@Nullable String SubmitText) {
        this.mSubmitText = SubmitText;
        synchronized(this) {
            // Setter bits start at 0x2 because 0x1 is taken by the background layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setConfirmPasswordText(@Nullable String ConfirmPasswordText) {
        this.mConfirmPasswordText = ConfirmPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setNewPasswordText(@Nullable String NewPasswordText) {
        this.mNewPasswordText = NewPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setRecoverToken(@Nullable String RecoverToken) {
        this.mRecoverToken = RecoverToken;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setResetPasswordTitle(@Nullable String ResetPasswordTitle) {
        this.mResetPasswordTitle = ResetPasswordTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setResetPasswordText(@Nullable String ResetPasswordText) {
        this.mResetPasswordText = ResetPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both layouts observe with the
        // same owner.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the background binding, is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // field id 0 means every property changed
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a value set during the pass sets
            // a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String submitText = mSubmitText;
        java.lang.String confirmPasswordText = mConfirmPasswordText;
        java.lang.String newPasswordText = mNewPasswordText;
        java.lang.String recoverToken = mRecoverToken;
        java.lang.String resetPasswordTitle = mResetPasswordTitle;
        java.lang.String resetPasswordText = mResetPasswordText;

        // For example, setSubmitText alone gives dirtyFlags 0x2, and 0x2 & 0x82 is nonzero, so
        // only the submit button changes. Every other mask ANDs with 0x2 to 0, and after
        // invalidateAll, 0x80 matches all six masks.
        long dirtyFlagsSubmitText = dirtyFlags & 0x82L;
        long dirtyFlagsNewPasswordText = dirtyFlags & 0x88L;
        long dirtyFlagsRecoverToken = dirtyFlags & 0x90L;
        long dirtyFlagsResetPasswordTitle = dirtyFlags & 0xa0L;
        long dirtyFlagsResetPasswordText = dirtyFlags & 0xc0L;
        long dirtyFlagsConfirmPasswordText = dirtyFlags & 0x84L;
        if ((dirtyFlagsConfirmPasswordText) != 0) {
            // The three field texts are set as hints on the TextInputLayouts, not as text on the
            // edit fields.
            this.confirmPasswordTil.setHint(confirmPasswordText);
        }
        if ((dirtyFlagsResetPasswordTitle) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, resetPasswordTitle);
        }
        if ((dirtyFlagsResetPasswordText) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resetPasswordText);
        }
        if ((dirtyFlagsNewPasswordText) != 0) {
            this.passwordTil.setHint(newPasswordText);
        }
        if ((dirtyFlagsRecoverToken) != 0) {
            this.resetTokenTil.setHint(recoverToken);
        }
        if ((dirtyFlagsSubmitText) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitBt, submitText);
        }
        // The child's bindings run at the end of every pass, even when none of this layout's flags
        // were set.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): submitText
        flag 2 (0x4L): confirmPasswordText
        flag 3 (0x8L): newPasswordText
        flag 4 (0x10L): recoverToken
        flag 5 (0x20L): resetPasswordTitle
        flag 6 (0x40L): resetPasswordText
        flag 7 (0x80L): null
    flag mapping end*/
}
