/*
 * Binds eleven string variables onto the views of the login form layout. Each setter stores its
 * value, sets one bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings
 * then takes and clears those bits under a lock and updates only the views whose bits are set. The
 * constructor locates the views through mapBindings and calls invalidateAll, so the first pass
 * applies every value, including a content description tied to no variable.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.login.LoginUtils;

public class LayoutLoginFormBindingImpl extends LayoutLoginFormBinding {

    /**
     * Null because this layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are found by their ids and placed in slots 13–16 of the bindings array.
        // Slots 0–12 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.providers_spinner, 13);
        sViewsWithIds.put(R.id.logo_image, 14);
        sViewsWithIds.put(R.id.facebook_sdk_login_button, 15);
        sViewsWithIds.put(R.id.twitter_sdk_login_button, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLoginFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, slots 0 to 16, which matches the highest slot
        // index used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutLoginFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false. Each cast must name the slot that mapBindings filled for
        // that view, and the argument order must match the superclass constructor.
        super(bindingComponent, root, 0
            , (com.facebook.login.widget.LoginButton) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.Spinner) bindings[13]
            , (com.twitter.sdk.android.core.identity.TwitterLoginButton) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, which frees each view's tag
        // for other use once binding is set up.
        this.forgotPasswordLabelTv.setTag(null);
        this.loginBt.setTag(null);
        this.loginFacebookBt.setTag(null);
        this.loginTopLabelTv.setTag(null);
        this.loginTwitterBt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noAccountLabelTv.setTag(null);
        this.passwordError.setTag(null);
        this.passwordTiet.setTag(null);
        this.passwordTil.setTag(null);
        this.usernameError.setTag(null);
        this.usernameTiet.setTag(null);
        this.usernameTil.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the all-bits flag and schedules the first executeBindings, so every view gets its
        // value even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x800 (flag 11) belongs to no variable and is part of every mask tested in
            // executeBindings, so this single bit makes every branch run. Plain assignment is
            // enough because this bit already covers any other pending bits.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value only returns to zero when executeBindings takes the flags, so this reports
            // true from construction until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on numeric variable ids. An unknown id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (155 == variableId) {
            setPasswordText((String) variable);
        }
        else if (124 == variableId) {
            setLoginText((String) variable);
        }
        else if (154 == variableId) {
            setPasswordErrorText((String) variable);
        }
        else if (248 == variableId) {
            setUsernameText((String) variable);
        }
        else if (88 == variableId) {
            setForgotPasswordText((String) variable);
        }
        else if (125 == variableId) {
            setLoginWithFacebookText((String) variable);
        }
        else if (77 == variableId) {
            setEnterYourCredentialsText((String) variable);
        }
        else if (68 == variableId) {
            setDontHaveAccountText((String) variable);
        }
        else if (126 == variableId) {
            setLoginWithTwitterText((String) variable);
        }
        else if (46 == variableId) {
            setClientWebsite((String) variable);
        }
        else if (247 == variableId) {
            setUsernameErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordText(@Nullable String PasswordText) {
        // Every setter here except setClientWebsite stores the field, ORs in its own bit so other
        // pending bits are kept, notifies listeners of its id, and asks for a rebind. Several
        // calls before the next pass lead to one executeBindings that handles all their bits.
        this.mPasswordText = PasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setLoginText(@Nullable String LoginText) {
        this.mLoginText = LoginText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setPasswordErrorText(@Nullable String PasswordErrorText) {
        this.mPasswordErrorText = PasswordErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setUsernameText(@Nullable String UsernameText) {
        this.mUsernameText = UsernameText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    @Override
    public void setForgotPasswordText(@Nullable String ForgotPasswordText) {
        this.mForgotPasswordText = ForgotPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setLoginWithFacebookText(@Nullable String LoginWithFacebookText) {
        this.mLoginWithFacebookText = LoginWithFacebookText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setEnterYourCredentialsText(@Nullable String EnterYourCredentialsText) {
        this.mEnterYourCredentialsText = EnterYourCredentialsText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setDontHaveAccountText(@Nullable String DontHaveAccountText) {
        this.mDontHaveAccountText = DontHaveAccountText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setLoginWithTwitterText(@Nullable String LoginWithTwitterText) {
        this.mLoginWithTwitterText = LoginWithTwitterText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setClientWebsite(@Nullable String ClientWebsite) {
        // This setter only stores the value. executeBindings never reads mClientWebsite, and this
        // setter sets no dirty bit and requests no rebind.
        this.mClientWebsite = ClientWebsite;
    }
    @Override
    public void setUsernameErrorText(@Nullable String UsernameErrorText) {
        this.mUsernameErrorText = UsernameErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so no field change can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass, and those bits are not wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every branch below works from the same
        // snapshot.
        java.lang.String passwordText = mPasswordText;
        java.lang.String loginText = mLoginText;
        java.lang.String passwordErrorText = mPasswordErrorText;
        java.lang.String usernameText = mUsernameText;
        java.lang.String forgotPasswordText = mForgotPasswordText;
        java.lang.String loginWithFacebookText = mLoginWithFacebookText;
        java.lang.String enterYourCredentialsText = mEnterYourCredentialsText;
        java.lang.String dontHaveAccountText = mDontHaveAccountText;
        java.lang.String loginWithTwitterText = mLoginWithTwitterText;
        java.lang.String usernameErrorText = mUsernameErrorText;

        // Each mask is one variable's bit ORed with 0x800. For example, after only setLoginText,
        // dirtyFlags is 0x2, and 0x2 & 0x802 is nonzero, so only the login button branch runs.
        // After invalidateAll, dirtyFlags is 0x800, which matches every mask.
        long dirtyFlagsText = dirtyFlags & 0x801L;
        long dirtyFlagsLoginText = dirtyFlags & 0x802L;
        long dirtyFlagsPasswordErrorText = dirtyFlags & 0x804L;
        long dirtyFlagsUsernameText = dirtyFlags & 0x808L;
        long dirtyFlagsLoginWithFacebookText = dirtyFlags & 0x820L;
        long dirtyFlagsEnterYourCredentialsText = dirtyFlags & 0x840L;
        long dirtyFlagsDontHaveAccountText = dirtyFlags & 0x880L;
        long dirtyFlagsLoginWithTwitterText = dirtyFlags & 0x900L;
        long dirtyFlagsUsernameErrorText = dirtyFlags & 0xc00L;


            // Uses inline mask 0x810 (forgotPasswordText bit 0x10 plus the all-bits flag) and
            // formats the label through LoginActivity's static helper.
            if ((dirtyFlags & 0x810L) != 0) {

                    LoginActivity.setForgotPasswordText(this.forgotPasswordLabelTv, forgotPasswordText);
            }
            if (dirtyFlagsLoginText != 0) {

                    TextViewBindingAdapter.setText(this.loginBt, loginText);
                    // The margin helper runs after the text is set and receives the same login
                    // text.
                    LoginUtils.setMarginsForLoginBtn(this.loginBt, loginText);
            }
            if (dirtyFlagsLoginWithFacebookText != 0) {

                    TextViewBindingAdapter.setText(this.loginFacebookBt, loginWithFacebookText);
            }
            if (dirtyFlagsEnterYourCredentialsText != 0) {

                    TextViewBindingAdapter.setText(this.loginTopLabelTv, enterYourCredentialsText);
            }
            if (dirtyFlagsLoginWithTwitterText != 0) {

                    TextViewBindingAdapter.setText(this.loginTwitterBt, loginWithTwitterText);
            }
            if (dirtyFlagsDontHaveAccountText != 0) {

                    LoginActivity.setDontHaveAccountText(this.noAccountLabelTv, dontHaveAccountText);
            }
            if (dirtyFlagsPasswordErrorText != 0) {

                    TextViewBindingAdapter.setText(this.passwordError, passwordErrorText);
            }
            // Runs only on full invalidation, because the content description comes from a string
            // resource and not from any variable.
            if ((dirtyFlags & 0x800L) != 0) {

                    uk.brinerix.template.utils.DataBindingUtils.setShowPasswordContentDescription(this.passwordTiet, this.passwordTiet.getResources().getString(R.string.appium_sign_in_show_password));
            }
            // The password text is used three times: it sets the TextInputEditText margins, it
            // becomes the TextInputLayout hint, and it sets the layout's margins.
            if (dirtyFlagsText != 0) {

                    LoginUtils.setMarginsForPassword(this.passwordTiet, passwordText);
                    this.passwordTil.setHint(passwordText);
                    LoginUtils.setMarginsForPasswordTiL(this.passwordTil, passwordText);
            }
            if (dirtyFlagsUsernameErrorText != 0) {

                    TextViewBindingAdapter.setText(this.usernameError, usernameErrorText);
            }
            // The username text sets the edit text margins and the TextInputLayout hint. Unlike
            // the password branch, it makes no margin call on the layout.
            if (dirtyFlagsUsernameText != 0) {

                    LoginUtils.setMarginsForUserName(this.usernameTiet, usernameText);
                    this.usernameTil.setHint(usernameText);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passwordText
        flag 1 (0x2L): loginText
        flag 2 (0x4L): passwordErrorText
        flag 3 (0x8L): usernameText
        flag 4 (0x10L): forgotPasswordText
        flag 5 (0x20L): loginWithFacebookText
        flag 6 (0x40L): enterYourCredentialsText
        flag 7 (0x80L): dontHaveAccountText
        flag 8 (0x100L): loginWithTwitterText
        flag 9 (0x200L): clientWebsite
        flag 10 (0x400L): usernameErrorText
        flag 11 (0x800L): null
    flag mapping end*/
}
