/*
 * Declares the typed handle for the register form layout. It holds six views, one of them an
 * included fields layout exposed as its own binding, and eight bindable values: website, several
 * label texts, the register flag and accessibility ids. Callers get an instance through inflate or
 * bind against layout_register_form and then push values through the setters. The setters are
 * abstract, so the concrete binding decides how each value reaches the views, while the getters
 * only return the last stored field.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs;

public abstract class LayoutRegisterFormBinding extends ViewDataBinding {
  /**
   * The included fields layout is exposed as a nested binding, so its views are reached through it
   * rather than from this class directly.
   */
  @NonNull
  public final LayoutFieldsBinding fieldsContainer;

  @NonNull
  public final TextView loginTopLabelTv;

  @NonNull
  public final Button registerBt;

  @NonNull
  public final RelativeLayout termsConditionsLayout;

  @NonNull
  public final CheckBox termsConditionsPrivacyPolicyCheckbox;

  @NonNull
  public final TextView termsConditionsPrivacyPolicyText;

  /**
   * Every text value is a plain nullable String; this class neither checks nor formats them.
   */
  @Bindable
  protected String mClientWebsite;

  @Bindable
  protected String mRegisterText;

  @Bindable
  protected String mTermsConditionsText;

  @Bindable
  protected String mPrivacyPolicyText;

  @Bindable
  protected String mAgreeTermsText;

  @Bindable
  protected String mRegisterButtonText;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsRegister;

  @Bindable
  protected FormFieldsAccessibilityIDs mAccessibilityIDs;

  /**
   * Receives views the runtime has already found. The fields are final, so this is the only place
   * they are set.
   */
  protected LayoutRegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFieldsBinding fieldsContainer, TextView loginTopLabelTv, Button registerBt,
      RelativeLayout termsConditionsLayout, CheckBox termsConditionsPrivacyPolicyCheckbox,
      TextView termsConditionsPrivacyPolicyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldsContainer = fieldsContainer;
    this.loginTopLabelTv = loginTopLabelTv;
    this.registerBt = registerBt;
    this.termsConditionsLayout = termsConditionsLayout;
    this.termsConditionsPrivacyPolicyCheckbox = termsConditionsPrivacyPolicyCheckbox;
    this.termsConditionsPrivacyPolicyText = termsConditionsPrivacyPolicyText;
  }

  public abstract void setClientWebsite(@Nullable String clientWebsite);

  @Nullable
  public String getClientWebsite() {
    return mClientWebsite;
  }

  public abstract void setRegisterText(@Nullable String registerText);

  @Nullable
  public String getRegisterText() {
    return mRegisterText;
  }

  public abstract void setTermsConditionsText(@Nullable String termsConditionsText);

  @Nullable
  public String getTermsConditionsText() {
    return mTermsConditionsText;
  }

  public abstract void setPrivacyPolicyText(@Nullable String privacyPolicyText);

  @Nullable
  public String getPrivacyPolicyText() {
    return mPrivacyPolicyText;
  }

  public abstract void setAgreeTermsText(@Nullable String agreeTermsText);

  @Nullable
  public String getAgreeTermsText() {
    return mAgreeTermsText;
  }

  public abstract void setRegisterButtonText(@Nullable String registerButtonText);

  @Nullable
  public String getRegisterButtonText() {
    return mRegisterButtonText;
  }

  public abstract void setIsRegister(@Nullable Boolean isRegister);

  @Nullable
  public Boolean getIsRegister() {
    return mIsRegister;
  }

  public abstract void setAccessibilityIDs(@Nullable FormFieldsAccessibilityIDs accessibilityIDs);

  @Nullable
  public FormFieldsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static LayoutRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so every overload without a component ends in
    // inflateInternal with layout_register_form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRegisterFormBinding>inflateInternal(inflater, R.layout.layout_register_form, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<LayoutRegisterFormBinding>inflateInternal(inflater, R.layout.layout_register_form, null, false, component);
  }

  @NonNull
  public static LayoutRegisterFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view against layout_register_form and casts the
    // result to this type.
    return (LayoutRegisterFormBinding)bind(component, view, R.layout.layout_register_form);
  }
}
