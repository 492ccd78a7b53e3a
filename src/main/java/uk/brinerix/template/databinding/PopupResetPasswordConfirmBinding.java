/*
 * Declares the views and bindable string fields for the reset-password confirmation popup binding.
 * Setters are left abstract for the implementing class, and getters just return the stored fields.
 * The static inflate and bind overloads all end in inflateInternal or bind with the
 * popup_reset_password_confirm layout, filling in DataBindingUtil's default component when none is
 * given.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupResetPasswordConfirmBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton closePopupBt;
    @NonNull
    public final android.widget.Button submit;
    // variables
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubmitText;
    @Bindable
    protected String mDescription;
        /**
         * Subclasses pass the views they pulled from the mapped array; this constructor only
         * stores them, and they stay fixed for the life of the binding.
         */
        protected PopupResetPasswordConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton closePopupBt
        , android.widget.Button submit
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.closePopupBt = closePopupBt;
            this.submit = submit;
        }
        /**
         * Setters are abstract because storing the value must also mark a dirty bit, which only
         * the subclass tracks.
         */
        public abstract void setTitle(@Nullable String Title);
        @Nullable
        public String getTitle() {
            return mTitle;
        }
        public abstract void setSubmitText(@Nullable String SubmitText);
        @Nullable
        public String getSubmitText() {
            return mSubmitText;
        }
        public abstract void setDescription(@Nullable String Description);
        @Nullable
        public String getDescription() {
            return mDescription;
        }
    @NonNull
    public static PopupResetPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupResetPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through unchanged; the non-deprecated overloads supply
        // the default component here.
        return ViewDataBinding.<PopupResetPasswordConfirmBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_reset_password_confirm, root, attachToRoot, component);
    }
    @NonNull
    public static PopupResetPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupResetPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is not attached anywhere and no parent layout params
        // are applied to it.
        return ViewDataBinding.<PopupResetPasswordConfirmBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_reset_password_confirm, null, false, component);
    }
    @NonNull
    public static PopupResetPasswordConfirmBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupResetPasswordConfirmBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view tree instead of inflating a new one.
        return (PopupResetPasswordConfirmBinding)bind(component, view, uk.brinerix.template.R.layout.popup_reset_password_confirm);
    }
}
