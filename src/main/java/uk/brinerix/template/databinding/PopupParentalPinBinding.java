/*
 * Holds the views of the parental PIN popup layout and six bindable properties: five texts and a
 * ParentalControlPopupAccessibilityIDs object. Subclasses must implement the setters. The static
 * inflate and bind methods all build the binding for R.layout.popup_parental_pin, either by
 * inflating it or by wrapping a view that is already inflated.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs;

/**
 * Its views are public and final, so callers reach the PIN field, the error text and the buttons
 * directly, while the texts only change through the abstract setters.
 */
public abstract class PopupParentalPinBinding extends ViewDataBinding {

    @NonNull
    public final TextView pinErrorTv;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText pinTiet;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pinTil;
    @NonNull
    public final Button popupCancel;
    @NonNull
    public final Button popupConfirm;
    @NonNull
    public final LinearLayout popupContainer;
    @Bindable
    protected String mInsertPinText;
    @Bindable
    protected String mParentalPinText;
    @Bindable
    protected String mConfirmText;
    @Bindable
    protected String mCancelText;
    @Bindable
    protected String mPinErrorText;
    /**
     * Unlike the other five properties, this one is not a string but an object of accessibility
     * ids.
     */
    @Bindable
    protected ParentalControlPopupAccessibilityIDs mAccessibilityIDs;

    /**
     * Stores the views passed in by a subclass, which the subclass takes from the inflated layout.
     */
    protected PopupParentalPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView pinErrorTv
        , com.google.android.material.textfield.TextInputEditText pinTiet
        , com.google.android.material.textfield.TextInputLayout pinTil
        , Button popupCancel
        , Button popupConfirm
        , LinearLayout popupContainer
    ) {
        // _localFieldCount sets how many observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.pinErrorTv = pinErrorTv;
        this.pinTiet = pinTiet;
        this.pinTil = pinTil;
        this.popupCancel = popupCancel;
        this.popupConfirm = popupConfirm;
        this.popupContainer = popupContainer;
    }

    /**
     * Only declared here; the subclass stores the value and starts the rebind.
     */
    public abstract void setInsertPinText(@Nullable String InsertPinText);

    /**
     * Returns the last stored value, or null before any set.
     */
    @Nullable
    public String getInsertPinText() {
        return mInsertPinText;
    }

    public abstract void setParentalPinText(@Nullable String ParentalPinText);

    @Nullable
    public String getParentalPinText() {
        return mParentalPinText;
    }

    public abstract void setConfirmText(@Nullable String ConfirmText);

    @Nullable
    public String getConfirmText() {
        return mConfirmText;
    }

    public abstract void setCancelText(@Nullable String CancelText);

    @Nullable
    public String getCancelText() {
        return mCancelText;
    }

    public abstract void setPinErrorText(@Nullable String PinErrorText);

    @Nullable
    public String getPinErrorText() {
        return mPinErrorText;
    }

    /**
     * Same rule as the text setters: subclasses store the value and request a rebind.
     */
    public abstract void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs AccessibilityIDs);

    @Nullable
    public uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    @NonNull
    public static PopupParentalPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static PopupParentalPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.<PopupParentalPinBinding>inflateInternal(inflater, R.layout.popup_parental_pin, root, attachToRoot, component);
    }

    @NonNull
    public static PopupParentalPinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static PopupParentalPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new layout is not attached to anything.
        return ViewDataBinding.<PopupParentalPinBinding>inflateInternal(inflater, R.layout.popup_parental_pin, null, false, component);
    }

    public static PopupParentalPinBinding bind(@NonNull View view) {
        // Reuses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static PopupParentalPinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from popup_parental_pin.
        return (PopupParentalPinBinding)bind(component, view, R.layout.popup_parental_pin);
    }
}
