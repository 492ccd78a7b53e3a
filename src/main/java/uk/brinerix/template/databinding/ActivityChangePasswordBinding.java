/*
 * Declares the views and bindable values of the change-password screen as fields that a subclass
 * fills in. Static factories inflate or bind the activity_change_password layout and return the
 * binding. The constructor only stores the views it is given. The abstract setters leave it to the
 * subclass to decide which values mark the binding dirty and reach the views, while the getters
 * just return what was last stored. The protected constructor is reached only through a subclass,
 * so callers obtain an instance through inflate or bind.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangePasswordOrPinAccessibilityIDs;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * The included background layout is held as its own binding object, not as a plain view.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Button changeBt;

  @NonNull
  public final RelativeLayout changePasswordRl;

  @NonNull
  public final LinearLayout fieldsContainerFieldsLl;

  @NonNull
  public final LinearLayout fieldsContainerLl;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final TextView newError;

  @NonNull
  public final TextInputEditText newPasswordTiet;

  @NonNull
  public final TextInputLayout newPasswordTil;

  @NonNull
  public final TextView oldError;

  @NonNull
  public final TextInputEditText oldPasswordTiet;

  @NonNull
  public final TextInputLayout oldPasswordTil;

  @NonNull
  public final LinearLayout profileImageLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topLabelTv;

  @NonNull
  public final CircleImageView uploadedImageIv;

  /**
   * Each bindable value stays null until its setter is called; the matching getter below returns
   * the stored value unchanged.
   */
  @Bindable
  protected String mEnterPasswordText;

  @Bindable
  protected String mOldPasswordText;

  @Bindable
  protected String mNewPasswordText;

  @Bindable
  protected String mChangeButtonText;

  @Bindable
  protected String mVisitText;

  @Bindable
  protected String mClientWebsite;

  @Bindable
  protected String mErrorText;

  /**
   * Supplies the content descriptions for the password fields and the change button; a null object
   * leaves those descriptions null in ActivityChangePasswordBindingImpl.
   */
  @Bindable
  protected ChangePasswordOrPinAccessibilityIDs mAccessibilityIDs;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass watches.
   * ActivityChangePasswordBindingImpl passes 1 and supplies null for fieldsContainerFieldsLl,
   * fieldsContainerLl, newPasswordTil, oldPasswordTil, profileImageLl and uploadedImageIv, so
   * those fields hold null when reached through that subclass.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout, Button changeBt,
      RelativeLayout changePasswordRl, LinearLayout fieldsContainerFieldsLl,
      LinearLayout fieldsContainerLl, ImageView imageToolbar, TextView newError,
      TextInputEditText newPasswordTiet, TextInputLayout newPasswordTil, TextView oldError,
      TextInputEditText oldPasswordTiet, TextInputLayout oldPasswordTil,
      LinearLayout profileImageLl, TextView titleTv, Toolbar toolbar, TextView topLabelTv,
      CircleImageView uploadedImageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored exactly as given; none are looked up here, so the subclass must already
    // have resolved them from the inflated tree.
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.changeBt = changeBt;
    this.changePasswordRl = changePasswordRl;
    this.fieldsContainerFieldsLl = fieldsContainerFieldsLl;
    this.fieldsContainerLl = fieldsContainerLl;
    this.imageToolbar = imageToolbar;
    this.newError = newError;
    this.newPasswordTiet = newPasswordTiet;
    this.newPasswordTil = newPasswordTil;
    this.oldError = oldError;
    this.oldPasswordTiet = oldPasswordTiet;
    this.oldPasswordTil = oldPasswordTil;
    this.profileImageLl = profileImageLl;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.topLabelTv = topLabelTv;
    this.uploadedImageIv = uploadedImageIv;
  }

  /**
   * Subclasses store the value and may mark it dirty and request a rebind; any view change happens
   * on the next binding pass, not during this call.
   */
  public abstract void setEnterPasswordText(@Nullable String enterPasswordText);

  @Nullable
  public String getEnterPasswordText() {
    return mEnterPasswordText;
  }

  public abstract void setOldPasswordText(@Nullable String oldPasswordText);

  @Nullable
  public String getOldPasswordText() {
    return mOldPasswordText;
  }

  public abstract void setNewPasswordText(@Nullable String newPasswordText);

  @Nullable
  public String getNewPasswordText() {
    return mNewPasswordText;
  }

  public abstract void setChangeButtonText(@Nullable String changeButtonText);

  @Nullable
  public String getChangeButtonText() {
    return mChangeButtonText;
  }

  public abstract void setVisitText(@Nullable String visitText);

  @Nullable
  public String getVisitText() {
    return mVisitText;
  }

  public abstract void setClientWebsite(@Nullable String clientWebsite);

  @Nullable
  public String getClientWebsite() {
    return mClientWebsite;
  }

  /**
   * In ActivityChangePasswordBindingImpl this one string feeds both the old-password and
   * new-password error labels.
   */
  public abstract void setErrorText(@Nullable String errorText);

  @Nullable
  public String getErrorText() {
    return mErrorText;
  }

  /**
   * In ActivityChangePasswordBindingImpl this marks its own dirty bit, so all three content
   * descriptions are reread together.
   */
  public abstract void setAccessibilityIDs(@Nullable ChangePasswordOrPinAccessibilityIDs accessibilityIDs);

  @Nullable
  public ChangePasswordOrPinAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component from DataBindingUtil, which may be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_change_password into root, attaching it only if
    // attachToRoot is true, and returns the binding created for the new view tree.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_change_password instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_change_password, since the base class
    // is asked for a binding of that layout id.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
