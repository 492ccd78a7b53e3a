/*
 * Holds the views of the popup_recovery_password_message layout: a title, a description, a single
 * close button and the container. There are no bindable variables, so the texts must be set on the
 * views directly. The static factories inflate the layout or bind an existing view through
 * ViewDataBinding, and the short overloads pass DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupRecoveryPasswordMessageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.Button popupClose;
    @NonNull
    public final android.widget.LinearLayout popupContainer;
    @NonNull
    public final android.widget.TextView title;
    /**
     * The subclass passes in the mapped views, and this class only stores them in final fields.
     */
    protected PopupRecoveryPasswordMessageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView description
        , @NonNull android.widget.Button popupClose
        , @NonNull android.widget.LinearLayout popupContainer
        , @NonNull android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.popupClose = popupClose;
        this.popupContainer = popupContainer;
        this.title = title;
    }

    @NonNull
    public static PopupRecoveryPasswordMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This forwards to the overload that takes a component, using the default one, and keeps
        // the caller's choice of parent and attachment.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupRecoveryPasswordMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<PopupRecoveryPasswordMessageBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_recovery_password_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupRecoveryPasswordMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupRecoveryPasswordMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflation happens with no parent and no attachment, so the caller decides where the view
        // goes.
        return androidx.databinding.ViewDataBinding.<PopupRecoveryPasswordMessageBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_recovery_password_message, null, false, bindingComponent);
    }
    @NonNull
    public static PopupRecoveryPasswordMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupRecoveryPasswordMessageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view given must come from the
        // popup_recovery_password_message layout.
        return (PopupRecoveryPasswordMessageBinding)bind(bindingComponent, view, uk.brinerix.template.R.layout.popup_recovery_password_message);
    }
}
