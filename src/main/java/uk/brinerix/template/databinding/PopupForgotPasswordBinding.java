/*
 * Declares the typed binding for a forgot-password popup. It holds final references to its text
 * views, email input, submit button, loading container and a set of layout guidelines, plus five
 * bindable strings: title, description, email label, email error and submit label. Subclasses
 * implement the setters, which store a value and schedule a rebind, while the getters here only
 * read the stored field back. The static inflate and bind methods build or attach the concrete
 * binding for the popup_forgot_password layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;

public abstract class PopupForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView closePopupBt;
    @NonNull
    public final Guideline closePopupBtEndGuideline;
    @NonNull
    public final Guideline closePopupBtTopGuideline;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView emailError;
    @NonNull
    public final TextInputEditText emailTiet;
    @NonNull
    public final TextInputLayout emailTil;
    @NonNull
    public final Guideline forgotPasswordFormBottomGuideline;
    @NonNull
    public final Guideline forgotPasswordFormTopGuideline;
    @NonNull
    public final Guideline formEndGuideline;
    @NonNull
    public final Guideline formStartGuideline;
    @NonNull
    public final Guideline headerEndGuideline;
    @NonNull
    public final Guideline headerStartGuideline;
    @NonNull
    public final RelativeLayout loadingContainer;
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView title;
    @Bindable
    protected String mDescription;
    @Bindable
    protected String mEmailError;
    @Bindable
    protected String mEmailLabel;
    @Bindable
    protected String mSubmitLabel;
    @Bindable
    protected String mTitle;

    /**
     * Parameters are positional and several share a type, so the subclass must pass views from its
     * mapped array in exactly this order. A swap between two Guidelines would still compile and
     * would simply move the wrong guide.
     */
    protected PopupForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView closePopupBt, Guideline closePopupBtEndGuideline,
        Guideline closePopupBtTopGuideline, TextView description, TextView emailError,
        TextInputEditText emailTiet, TextInputLayout emailTil,
        Guideline forgotPasswordFormBottomGuideline, Guideline forgotPasswordFormTopGuideline,
        Guideline formEndGuideline, Guideline formStartGuideline, Guideline headerEndGuideline,
        Guideline headerStartGuideline, RelativeLayout loadingContainer, Button submit,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closePopupBt = closePopupBt;
        this.closePopupBtEndGuideline = closePopupBtEndGuideline;
        this.closePopupBtTopGuideline = closePopupBtTopGuideline;
        this.description = description;
        this.emailError = emailError;
        this.emailTiet = emailTiet;
        this.emailTil = emailTil;
        this.forgotPasswordFormBottomGuideline = forgotPasswordFormBottomGuideline;
        this.forgotPasswordFormTopGuideline = forgotPasswordFormTopGuideline;
        this.formEndGuideline = formEndGuideline;
        this.formStartGuideline = formStartGuideline;
        this.headerEndGuideline = headerEndGuideline;
        this.headerStartGuideline = headerStartGuideline;
        this.loadingContainer = loadingContainer;
        this.submit = submit;
        this.title = title;
    }

    /**
     * The setters are abstract because storing a value must also mark it dirty and request a
     * rebind, and that bookkeeping is done in the implementing class.
     */
    public abstract void setDescription(@Nullable String Description);
    @Nullable
    public String getDescription() {
        // Returns the last value given to setDescription, or null before any call; it never reads
        // text back from the view.
        return mDescription;
    }

    public abstract void setEmailError(@Nullable String EmailError);
    @Nullable
    public String getEmailError() {
        // Stays null until setEmailError is called with a value, and it reflects only what was
        // set, not what the emailError view currently shows.
        return mEmailError;
    }

    public abstract void setEmailLabel(@Nullable String EmailLabel);
    @Nullable
    public String getEmailLabel() {
        return mEmailLabel;
    }

    public abstract void setSubmitLabel(@Nullable String SubmitLabel);
    @Nullable
    public String getSubmitLabel() {
        return mSubmitLabel;
    }

    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        // Like the other getters, this has no side effects and does not trigger a rebind.
        return mTitle;
    }

    @NonNull
    public static PopupForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any component-scoped binding adapters come from whatever
        // default has been installed for the whole process.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupForgotPasswordBinding>inflateInternal(inflater, R.layout.popup_forgot_password, root, attachToRoot, component);
    }

    @NonNull
    public static PopupForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller is responsible for attaching the returned root
        // to a container or dialog.
        return ViewDataBinding.<PopupForgotPasswordBinding>inflateInternal(inflater, R.layout.popup_forgot_password, null, false, component);
    }

    public static PopupForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupForgotPasswordBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id picks the binding class, and the cast assumes that view was inflated from
        // popup_forgot_password.
        return (PopupForgotPasswordBinding)bind(component, view, R.layout.popup_forgot_password);
    }
}
