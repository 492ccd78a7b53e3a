/*
 * Holds the form layout's seventeen input and error widgets as final fields, plus sixteen bindable
 * values that a subclass turns into view state. The values are label and error strings, a Profile,
 * an AccountData, a FormFieldsAccessibilityIDs object, male and female texts and the isRegister
 * flag. Callers inflate it from R.layout.layout_fields, or bind it to a view already inflated from
 * that layout, and then supply values through the abstract setters. Each getter only returns the
 * stored field.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;

public abstract class LayoutFieldsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout addressTextInput;

  @NonNull
  public final TextInputEditText addressTiet;

  @NonNull
  public final TextView associatedIDError;

  @NonNull
  public final LinearLayout associatedIDLayout;

  @NonNull
  public final TextInputEditText associatedIDTiet;

  @NonNull
  public final TextInputEditText birthDate;

  @NonNull
  public final TextInputLayout birthDateInputLayout;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final TextInputEditText nameTiet;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextInputEditText passwordTiet;

  @NonNull
  public final TextView userEmailError;

  @NonNull
  public final TextView userNameError;

  @NonNull
  public final TextInputLayout usernameTextInput;

  @NonNull
  public final TextInputEditText usernameTiet;

  /**
   * The bindable strings hold label, value and error text. They are null until their setters run,
   * and the getters return them unchanged, so readers must handle null.
   */
  @Bindable
  protected String mUserEmailErrorText;

  /**
   * Nullable like the other values: getProfile returns whatever was last stored, including null.
   */
  @Bindable
  protected ProfilesResponse.Profile mProfile;

  @Bindable
  protected FormFieldsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected String mAddressText;

  @Bindable
  protected String mFemaleText;

  @Bindable
  protected String mAssociatedIDText;

  @Bindable
  protected String mPasswordText;

  @Bindable
  protected String mBirthDateText;

  /**
   * This is a boxed Boolean, so it has three states: true, false, and null before any value is
   * stored. Unboxing the getter's result without a null check throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsRegister;

  @Bindable
  protected String mNameText;

  @Bindable
  protected String mMaleText;

  @Bindable
  protected String mPasswordErrorText;

  @Bindable
  protected String mUsernameText;

  @Bindable
  protected String mAssociatedIDErrorText;

  @Bindable
  protected AccountInfoResponse.AccountData mAccount;

  @Bindable
  protected String mNameErrorText;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must follow this exact
   * order, because many share a type: six TextInputEditTexts, four TextInputLayouts and four
   * TextViews. A swap between two arguments of the same type still compiles but wires the wrong
   * view.
   */
  protected LayoutFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout addressTextInput,
      TextInputEditText addressTiet,
      TextView associatedIDError,
      LinearLayout associatedIDLayout,
      TextInputEditText associatedIDTiet,
      TextInputEditText birthDate,
      TextInputLayout birthDateInputLayout,
      Spinner countrySpinner,
      Spinner genderSpinner,
      TextInputLayout nameTextInput,
      TextInputEditText nameTiet,
      TextView passwordError,
      TextInputEditText passwordTiet,
      TextView userEmailError,
      TextView userNameError,
      TextInputLayout usernameTextInput,
      TextInputEditText usernameTiet) {
    // The base constructor runs first. The final view fields are then assigned once and keep those
    // views for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextInput = addressTextInput;
    this.addressTiet = addressTiet;
    this.associatedIDError = associatedIDError;
    this.associatedIDLayout = associatedIDLayout;
    this.associatedIDTiet = associatedIDTiet;
    this.birthDate = birthDate;
    this.birthDateInputLayout = birthDateInputLayout;
    this.countrySpinner = countrySpinner;
    this.genderSpinner = genderSpinner;
    this.nameTextInput = nameTextInput;
    this.nameTiet = nameTiet;
    this.passwordError = passwordError;
    this.passwordTiet = passwordTiet;
    this.userEmailError = userEmailError;
    this.userNameError = userNameError;
    this.usernameTextInput = usernameTextInput;
    this.usernameTiet = usernameTiet;
  }

  /**
   * The setters are abstract, so what a stored value does to the views depends on the concrete
   * binding. This class only keeps the fields that the getters read.
   */
  public abstract void setUserEmailErrorText(@Nullable String userEmailErrorText);

  @Nullable
  public String getUserEmailErrorText() {
    return mUserEmailErrorText;
  }

  public abstract void setProfile(@Nullable ProfilesResponse.Profile profile);

  @Nullable
  public ProfilesResponse.Profile getProfile() {
    return mProfile;
  }

  public abstract void setAccessibilityIDs(@Nullable FormFieldsAccessibilityIDs accessibilityIDs);

  @Nullable
  public FormFieldsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setAddressText(@Nullable String addressText);

  @Nullable
  public String getAddressText() {
    return mAddressText;
  }

  public abstract void setFemaleText(@Nullable String femaleText);

  @Nullable
  public String getFemaleText() {
    return mFemaleText;
  }

  public abstract void setAssociatedIDText(@Nullable String associatedIDText);

  @Nullable
  public String getAssociatedIDText() {
    return mAssociatedIDText;
  }

  public abstract void setPasswordText(@Nullable String passwordText);

  @Nullable
  public String getPasswordText() {
    return mPasswordText;
  }

  public abstract void setBirthDateText(@Nullable String birthDateText);

  @Nullable
  public String getBirthDateText() {
    return mBirthDateText;
  }

  public abstract void setIsRegister(@Nullable Boolean isRegister);

  @Nullable
  public Boolean getIsRegister() {
    return mIsRegister;
  }

  public abstract void setNameText(@Nullable String nameText);

  @Nullable
  public String getNameText() {
    return mNameText;
  }

  public abstract void setMaleText(@Nullable String maleText);

  @Nullable
  public String getMaleText() {
    return mMaleText;
  }

  public abstract void setPasswordErrorText(@Nullable String passwordErrorText);

  @Nullable
  public String getPasswordErrorText() {
    return mPasswordErrorText;
  }

  public abstract void setUsernameText(@Nullable String usernameText);

  @Nullable
  public String getUsernameText() {
    return mUsernameText;
  }

  public abstract void setAssociatedIDErrorText(@Nullable String associatedIDErrorText);

  @Nullable
  public String getAssociatedIDErrorText() {
    return mAssociatedIDErrorText;
  }

  public abstract void setAccount(@Nullable AccountInfoResponse.AccountData account);

  @Nullable
  public AccountInfoResponse.AccountData getAccount() {
    return mAccount;
  }

  public abstract void setNameErrorText(@Nullable String nameErrorText);

  @Nullable
  public String getNameErrorText() {
    return mNameErrorText;
  }

  /**
   * Inflates layout_fields with DataBindingUtil's default component. When attachToRoot is true the
   * new view is added to root; the binding is returned in both cases.
   */
  @NonNull
  public static LayoutFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here. inflateInternal maps the fixed layout id to the concrete
    // binding for the inflated views.
    return ViewDataBinding.<LayoutFieldsBinding>inflateInternal(inflater, R.layout.layout_fields, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params have no parent to apply to, and the
    // caller must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFieldsBinding>inflateInternal(inflater, R.layout.layout_fields, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, using the default
   * component.
   */
  public static LayoutFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFieldsBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the base bind so it can build the matching binding. The cast then
    // assumes that binding is a LayoutFieldsBinding.
    return (LayoutFieldsBinding)bind(component, view, R.layout.layout_fields);
  }
}
