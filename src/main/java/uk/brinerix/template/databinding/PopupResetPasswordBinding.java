/*
 * Declares the typed API for the popup_reset_password layout: twelve views, including a nested
 * binding for an included background layout, and six bindable strings for the title, message,
 * field hints and submit label. Getters return the stored strings. The abstract setters are left
 * to the implementation class, which also marks the value dirty and schedules a rebind. The static
 * inflate and bind factories resolve that implementation from the layout id through
 * ViewDataBinding.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final uk.brinerix.template.databinding.BackgroundLayoutBinding backgroundLayout;
    @NonNull
    public final android.widget.TextView closePopupBt;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText confirmPasswordTiet;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout confirmPasswordTil;
    @NonNull
    public final android.widget.RelativeLayout contentContainerRl;
    /**
     * The loading container is exposed here, but no binding in this layout writes to it, so
     * callers show or hide it themselves.
     */
    @NonNull
    public final android.widget.RelativeLayout loadingContainer;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordTiet;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordTil;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText resetTokenTiet;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout resetTokenTil;
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final android.widget.Button submitBt;
    // variables
    @Bindable
    protected String mConfirmPasswordText;
    @Bindable
    protected String mNewPasswordText;
    @Bindable
    protected String mRecoverToken;
    @Bindable
    protected String mResetPasswordText;
    @Bindable
    protected String mResetPasswordTitle;
    @Bindable
    protected String mSubmitText;
    /**
     * The views arrive from the subclass constructor after the layout is mapped, and the local
     * field count tells ViewDataBinding how many observed fields to track.
     */
    protected PopupResetPasswordBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull uk.brinerix.template.databinding.BackgroundLayoutBinding backgroundLayout
        , @NonNull android.widget.TextView closePopupBt
        , @NonNull com.google.android.material.textfield.TextInputEditText confirmPasswordTiet
        , @NonNull com.google.android.material.textfield.TextInputLayout confirmPasswordTil
        , @NonNull android.widget.RelativeLayout contentContainerRl
        , @NonNull android.widget.RelativeLayout loadingContainer
        , @NonNull com.google.android.material.textfield.TextInputEditText passwordTiet
        , @NonNull com.google.android.material.textfield.TextInputLayout passwordTil
        , @NonNull com.google.android.material.textfield.TextInputEditText resetTokenTiet
        , @NonNull com.google.android.material.textfield.TextInputLayout resetTokenTil
        , @NonNull android.widget.RelativeLayout rootView
        , @NonNull android.widget.Button submitBt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        this.closePopupBt = closePopupBt;
        this.confirmPasswordTiet = confirmPasswordTiet;
        this.confirmPasswordTil = confirmPasswordTil;
        this.contentContainerRl = contentContainerRl;
        this.loadingContainer = loadingContainer;
        this.passwordTiet = passwordTiet;
        this.passwordTil = passwordTil;
        this.resetTokenTiet = resetTokenTiet;
        this.resetTokenTil = resetTokenTil;
        this.rootView = rootView;
        this.submitBt = submitBt;
    }
    // getters
    @Nullable public String getResetPasswordTitle() {
        return mResetPasswordTitle;
    }

    @Nullable public String getResetPasswordText() {
        return mResetPasswordText;
    }

    @Nullable public String getRecoverToken() {
        return mRecoverToken;
    }

    @Nullable public String getNewPasswordText() {
        return mNewPasswordText;
    }

    @Nullable public String getConfirmPasswordText() {
        return mConfirmPasswordText;
    }

    @Nullable public String getSubmitText() {
        return mSubmitText;
    }

    // setters
    public abstract void setConfirmPasswordText(@Nullable String ConfirmPasswordText);
    public abstract void setNewPasswordText(@Nullable String NewPasswordText);
    public abstract void setRecoverToken(@Nullable String RecoverToken);
    public abstract void setResetPasswordText(@Nullable String ResetPasswordText);
    public abstract void setResetPasswordTitle(@Nullable String ResetPasswordTitle);
    public abstract void setSubmitText(@Nullable String SubmitText);

    @NonNull
    public static PopupResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is used here, and this overload keeps the caller's parent and
        // attachToRoot choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<PopupResetPasswordBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_reset_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflation happens without a parent, so the returned root is detached and has no parent
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<PopupResetPasswordBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_reset_password, null, false, bindingComponent);
    }
    @NonNull
    public static PopupResetPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupResetPasswordBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of a popup_reset_password layout for the lookup by this layout
        // id to match.
        return (PopupResetPasswordBinding)bind(bindingComponent, view, uk.brinerix.template.R.layout.popup_reset_password);
    }
}
