/*
 * Exposes the views of the activity_create_profile_new layout as final fields and declares seven
 * bindable strings for its username, password, email, their error messages and the confirm label.
 * Setters are abstract and left to a subclass, while getters read the protected fields directly,
 * so each returns the last stored value or null before any set. The static inflate and bind
 * methods all lead to ViewDataBinding.inflateInternal or bind with the activity_create_profile_new
 * layout id, and the library supplies the concrete subclass.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.brinerix.template.R;

public abstract class ActivityCreateProfileNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Button confirmBt;

  @NonNull
  public final RelativeLayout createProfileRl;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextInputEditText emailTiet;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextInputEditText passwordTiet;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final CircleImageView profileIv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView usernameError;

  @NonNull
  public final TextInputEditText usernameTiet;

  @NonNull
  public final TextInputLayout usernameTil;

  /**
   * Backing fields start null and are only assigned by subclass setters; nothing here writes them
   * to a view.
   */
  @Bindable
  protected String mUsernameText;

  @Bindable
  protected String mPasswordText;

  @Bindable
  protected String mEmailText;

  @Bindable
  protected String mUsernameErrorText;

  @Bindable
  protected String mPasswordErrorText;

  @Bindable
  protected String mEmailErrorText;

  @Bindable
  protected String mConfirmText;

  protected ActivityCreateProfileNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout,
      Button confirmBt, RelativeLayout createProfileRl, TextView emailError,
      TextInputEditText emailTiet, TextInputLayout emailTil, Guideline guideline1,
      Guideline guideline2, ImageView imageToolbar, TextView passwordError,
      TextInputEditText passwordTiet, TextInputLayout passwordTil, CircleImageView profileIv,
      Toolbar toolbar, TextView usernameError, TextInputEditText usernameTiet,
      TextInputLayout usernameTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.confirmBt = confirmBt;
    this.createProfileRl = createProfileRl;
    this.emailError = emailError;
    this.emailTiet = emailTiet;
    this.emailTil = emailTil;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageToolbar = imageToolbar;
    this.passwordError = passwordError;
    this.passwordTiet = passwordTiet;
    this.passwordTil = passwordTil;
    this.profileIv = profileIv;
    this.toolbar = toolbar;
    this.usernameError = usernameError;
    this.usernameTiet = usernameTiet;
    this.usernameTil = usernameTil;
  }

  public abstract void setUsernameText(@Nullable String usernameText);

  /**
   * Returns the stored value unchanged; setting a field does not read back any text the user typed
   * into usernameTiet.
   */
  @Nullable
  public String getUsernameText() {
    return mUsernameText;
  }

  public abstract void setPasswordText(@Nullable String passwordText);

  @Nullable
  public String getPasswordText() {
    return mPasswordText;
  }

  public abstract void setEmailText(@Nullable String emailText);

  @Nullable
  public String getEmailText() {
    return mEmailText;
  }

  public abstract void setUsernameErrorText(@Nullable String usernameErrorText);

  @Nullable
  public String getUsernameErrorText() {
    return mUsernameErrorText;
  }

  public abstract void setPasswordErrorText(@Nullable String passwordErrorText);

  @Nullable
  public String getPasswordErrorText() {
    return mPasswordErrorText;
  }

  public abstract void setEmailErrorText(@Nullable String emailErrorText);

  @Nullable
  public String getEmailErrorText() {
    return mEmailErrorText;
  }

  public abstract void setConfirmText(@Nullable String confirmText);

  @Nullable
  public String getConfirmText() {
    return mConfirmText;
  }

  /**
   * Delegates with the default component from DataBindingUtil; when attachToRoot is false the
   * returned root is not yet added to root.
   */
  @NonNull
  public static ActivityCreateProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly, and the non-deprecated forms call
   * them, so all inflation passes through here.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateProfileNewBinding>inflateInternal(inflater, R.layout.activity_create_profile_new, root, attachToRoot, component);
  }

  /**
   * With no parent given, the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityCreateProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateProfileNewBinding>inflateInternal(inflater, R.layout.activity_create_profile_new, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast expects that view to be the root of
   * activity_create_profile_new.
   */
  @NonNull
  public static ActivityCreateProfileNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateProfileNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateProfileNewBinding)bind(component, view, R.layout.activity_create_profile_new);
  }
}
