/*
 * Declares the typed binding for a generic two-button dialog layout. It holds final references to
 * a description container, cancel and confirm buttons, the popup container and a TextView named
 * view, plus bindable title, description, cancel and confirm labels and one click listener.
 * Subclasses implement the setters, which store a value and schedule a rebind, while the getters
 * read back the stored fields. The static inflate and bind methods create or attach the binding
 * for popup_generic_dialog.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class PopupGenericDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout descriptionLinearLayout;
    @NonNull
    public final Button popupCancel;
    @NonNull
    public final Button popupConfirm;
    @NonNull
    public final FrameLayout popupContainer;
    @NonNull
    public final TextView view;
    @Bindable
    protected String mCancel;
    @Bindable
    protected String mConfirm;
    @Bindable
    protected String mDescription;
    /**
     * There is one listener field, so any views bound to it share the same instance and can be
     * told apart only by the View passed to onClick.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected String mTitle;

    /**
     * The view parameters are positional, so a subclass must pass them in this exact order.
     * popupCancel and popupConfirm are both Buttons, so swapping them would compile without error.
     */
    protected PopupGenericDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout descriptionLinearLayout, Button popupCancel,
        Button popupConfirm, FrameLayout popupContainer, TextView view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionLinearLayout = descriptionLinearLayout;
        this.popupCancel = popupCancel;
        this.popupConfirm = popupConfirm;
        this.popupContainer = popupContainer;
        this.view = view;
    }

    /**
     * Each setter is abstract so the implementing class can pair storing the value with dirty-flag
     * bookkeeping and a rebind request.
     */
    public abstract void setCancel(@Nullable String Cancel);
    @Nullable
    public String getCancel() {
        return mCancel;
    }

    public abstract void setConfirm(@Nullable String Confirm);
    @Nullable
    public String getConfirm() {
        return mConfirm;
    }

    public abstract void setDescription(@Nullable String Description);
    @Nullable
    public String getDescription() {
        return mDescription;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Returns the listener exactly as it was set, or null before any call.
        return mOnClickListener;
    }

    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static PopupGenericDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that has been installed for the whole process.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupGenericDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupGenericDialogBinding>inflateInternal(inflater, R.layout.popup_generic_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PopupGenericDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupGenericDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<PopupGenericDialogBinding>inflateInternal(inflater, R.layout.popup_generic_dialog, null, false, component);
    }

    public static PopupGenericDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupGenericDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the cast assumes that view was inflated
        // from popup_generic_dialog.
        return (PopupGenericDialogBinding)bind(component, view, R.layout.popup_generic_dialog);
    }
}
