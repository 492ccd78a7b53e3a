/*
 * Binds a create-profile layout whose view ids and variables match those of
 * ActivityCreateProfileNewBindingImpl, slot for slot and bit for bit. A change to the variables or
 * view ids of one of these bindings needs the same change in the other. The seven setters store a
 * string, raise one dirty bit and request a rebind, and executeBindings writes only the flagged
 * views. The included background layout is invalidated, rebound and given the lifecycle owner
 * along with this binding.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivityCreateProfileNewBindingSw600dpImpl extends ActivityCreateProfileNewBinding {

    /**
     * Slot 0, the root, includes background_layout, whose binding sits in slot 1 of a 19-slot
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"background_layout"}, new int[]{1}, new int[]{R.layout.background_layout});
        // View id to slot index, 2 through 18; each slot becomes one typed field through the casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.confirm_bt, 3);
        sViewsWithIds.put(R.id.create_profile_rl, 4);
        sViewsWithIds.put(R.id.email_error, 5);
        sViewsWithIds.put(R.id.email_tiet, 6);
        sViewsWithIds.put(R.id.email_til, 7);
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.image_toolbar, 10);
        sViewsWithIds.put(R.id.password_error, 11);
        sViewsWithIds.put(R.id.password_tiet, 12);
        sViewsWithIds.put(R.id.password_til, 13);
        sViewsWithIds.put(R.id.profile_iv, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.username_error, 16);
        sViewsWithIds.put(R.id.username_tiet, 17);
        sViewsWithIds.put(R.id.username_til, 18);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings resolves every view in one tree walk using both tables; the private constructor
     * only casts the results.
     */
    public ActivityCreateProfileNewBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityCreateProfileNewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and local field 0 is the included
        // background binding.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[1]
                , (android.widget.Button) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
                , (androidx.appcompat.widget.Toolbar) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        );
        // Links the nested binding to this one, so its pending state is tracked together with this
        // binding's.
        setContainedBinding(this.backgroundLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, so the first pass writes every view, null strings
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: every mask in executeBindings includes 0x100, so this
            // one bit selects all seven branches. For example, 0x100 & 0x140 is nonzero, so the
            // email error is rewritten.
            mDirtyFlags = 0x100L;
        }
        // The nested binding is invalidated too, so its own views are redrawn on its next pass.
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value, even just 0x1 from the background, reports pending work before the
            // nested binding is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These are generated BR variable ids. An id that is not listed leaves variableSet false.
        // A value that is not a String throws on the cast, while null is accepted.
        if (248 == variableId) {
            setUsernameText((java.lang.String) variable);
        } else if (155 == variableId) {
            setPasswordText((java.lang.String) variable);
        } else if (73 == variableId) {
            setEmailText((java.lang.String) variable);
        } else if (247 == variableId) {
            setUsernameErrorText((java.lang.String) variable);
        } else if (154 == variableId) {
            setPasswordErrorText((java.lang.String) variable);
        } else if (72 == variableId) {
            setEmailErrorText((java.lang.String) variable);
        } else if (50 == variableId) {
            setConfirmText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUsernameText(@Nullable java.lang.String UsernameText) {
        // The string is stored before bit 0x2 is raised under the lock, so a pass that sees the
        // bit reads the new value. Observers are then notified, and a rebind is requested.
        this.mUsernameText = UsernameText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    public void setPasswordText(@Nullable java.lang.String PasswordText) {
        // Bit 0x4 carries the password hint.
        this.mPasswordText = PasswordText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setEmailText(@Nullable java.lang.String EmailText) {
        // Bit 0x8 carries the email hint.
        this.mEmailText = EmailText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setUsernameErrorText(@Nullable java.lang.String UsernameErrorText) {
        // Bit 0x10 carries the username error text.
        this.mUsernameErrorText = UsernameErrorText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setPasswordErrorText(@Nullable java.lang.String PasswordErrorText) {
        // Bit 0x20 carries the password error text.
        this.mPasswordErrorText = PasswordErrorText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setEmailErrorText(@Nullable java.lang.String EmailErrorText) {
        // Bit 0x40 carries the email error text.
        this.mEmailErrorText = EmailErrorText;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setConfirmText(@Nullable java.lang.String ConfirmText) {
        // Bit 0x80 carries the confirm label. Together with 0x1 and 0x100, these are all the bits
        // used here.
        this.mConfirmText = ConfirmText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested binding shares this owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included background binding, is the only observed field; other ids
        // fall through to false.
        switch (localFieldId) {
            case 0:
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only field id 0 raises bit 0x1 and returns true to request a rebind; other ids change
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under one lock. A setter that runs while the views are
            // being written raises a new bit and is handled on the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock, so each write whose bit this pass cleared is visible
        // here.
        java.lang.String usernameText = mUsernameText;
        java.lang.String passwordText = mPasswordText;
        java.lang.String emailText = mEmailText;
        java.lang.String usernameErrorText = mUsernameErrorText;
        java.lang.String passwordErrorText = mPasswordErrorText;
        java.lang.String emailErrorText = mEmailErrorText;
        java.lang.String confirmText = mConfirmText;
        // Each branch tests one variable's bit joined with 0x100. For example, flags of 0x20 after
        // only setPasswordErrorText run just the 0x120 branch, and the other views are untouched.
        if ((dirtyFlags & 0x102L) != 0) {

            this.usernameTil.setHint(usernameText);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.passwordTil.setHint(passwordText);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.emailTil.setHint(emailText);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // The adapter returns early when the new text equals the shown one, counting null and
            // empty as equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameError, usernameErrorText);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordError, passwordErrorText);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailError, emailErrorText);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmBt, confirmText);
        }
        // The nested binding gets its pass at the end of every run, regardless of which bits were
        // set.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
