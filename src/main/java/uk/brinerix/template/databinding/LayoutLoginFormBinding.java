/*
 * Binds the login form layout: it keeps final references to the logo, the labels, the username and
 * password inputs with their error text views, a providers spinner, the plain login button and the
 * two social login button pairs, each pair being a styled button and an SDK login button. Eleven
 * bindable string fields carry the texts the form shows, and each has an abstract setter that a
 * subclass implements and a getter that returns the stored field. Instances come from the static
 * inflate or bind factories, which always use the login form layout resource. A string field stays
 * null until its setter is called.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import uk.brinerix.template.R;

public abstract class LayoutLoginFormBinding extends ViewDataBinding {
  /**
   * The SDK login buttons are held next to the styled buttons, so callers can reach both kinds of
   * control from one binding.
   */
  @NonNull
  public final LoginButton facebookSdkLoginButton;

  @NonNull
  public final TextView forgotPasswordLabelTv;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final Button loginFacebookBt;

  @NonNull
  public final TextView loginTopLabelTv;

  @NonNull
  public final Button loginTwitterBt;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView noAccountLabelTv;

  @NonNull
  public final TextView passwordError;

  /**
   * Each text input is paired with its layout wrapper and a separate error text view, so an error
   * can be shown outside the input's own layout.
   */
  @NonNull
  public final TextInputEditText passwordTiet;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final Spinner providersSpinner;

  @NonNull
  public final TwitterLoginButton twitterSdkLoginButton;

  @NonNull
  public final TextView usernameError;

  @NonNull
  public final TextInputEditText usernameTiet;

  @NonNull
  public final TextInputLayout usernameTil;

  /**
   * Unlike the other strings, this one is not paired with a single label field here; how it is
   * shown is up to the subclass.
   */
  @Bindable
  protected String mClientWebsite;

  @Bindable
  protected String mLoginText;

  @Bindable
  protected String mLoginWithFacebookText;

  @Bindable
  protected String mLoginWithTwitterText;

  @Bindable
  protected String mEnterYourCredentialsText;

  @Bindable
  protected String mUsernameText;

  @Bindable
  protected String mPasswordText;

  @Bindable
  protected String mForgotPasswordText;

  @Bindable
  protected String mDontHaveAccountText;

  /**
   * The two error strings go with the usernameError and passwordError views; null means no error
   * text has been set.
   */
  @Bindable
  protected String mUsernameErrorText;

  @Bindable
  protected String mPasswordErrorText;

  /**
   * Views are assigned once, in the same order as the parameters, and never change afterwards;
   * _localFieldCount goes unchanged to the base binding.
   */
  protected LayoutLoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton facebookSdkLoginButton, TextView forgotPasswordLabelTv, Button loginBt,
      Button loginFacebookBt, TextView loginTopLabelTv, Button loginTwitterBt, ImageView logoImage,
      TextView noAccountLabelTv, TextView passwordError, TextInputEditText passwordTiet,
      TextInputLayout passwordTil, Spinner providersSpinner,
      TwitterLoginButton twitterSdkLoginButton, TextView usernameError,
      TextInputEditText usernameTiet, TextInputLayout usernameTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookSdkLoginButton = facebookSdkLoginButton;
    this.forgotPasswordLabelTv = forgotPasswordLabelTv;
    this.loginBt = loginBt;
    this.loginFacebookBt = loginFacebookBt;
    this.loginTopLabelTv = loginTopLabelTv;
    this.loginTwitterBt = loginTwitterBt;
    this.logoImage = logoImage;
    this.noAccountLabelTv = noAccountLabelTv;
    this.passwordError = passwordError;
    this.passwordTiet = passwordTiet;
    this.passwordTil = passwordTil;
    this.providersSpinner = providersSpinner;
    this.twitterSdkLoginButton = twitterSdkLoginButton;
    this.usernameError = usernameError;
    this.usernameTiet = usernameTiet;
    this.usernameTil = usernameTil;
  }

  /**
   * Every setter below is abstract, so changes reach the views only through the subclass's
   * implementation; the matching getters never trigger a rebind.
   */
  public abstract void setClientWebsite(@Nullable String clientWebsite);

  @Nullable
  public String getClientWebsite() {
    return mClientWebsite;
  }

  public abstract void setLoginText(@Nullable String loginText);

  @Nullable
  public String getLoginText() {
    return mLoginText;
  }

  public abstract void setLoginWithFacebookText(@Nullable String loginWithFacebookText);

  @Nullable
  public String getLoginWithFacebookText() {
    return mLoginWithFacebookText;
  }

  public abstract void setLoginWithTwitterText(@Nullable String loginWithTwitterText);

  @Nullable
  public String getLoginWithTwitterText() {
    return mLoginWithTwitterText;
  }

  public abstract void setEnterYourCredentialsText(@Nullable String enterYourCredentialsText);

  @Nullable
  public String getEnterYourCredentialsText() {
    return mEnterYourCredentialsText;
  }

  public abstract void setUsernameText(@Nullable String usernameText);

  @Nullable
  public String getUsernameText() {
    return mUsernameText;
  }

  public abstract void setPasswordText(@Nullable String passwordText);

  @Nullable
  public String getPasswordText() {
    return mPasswordText;
  }

  public abstract void setForgotPasswordText(@Nullable String forgotPasswordText);

  @Nullable
  public String getForgotPasswordText() {
    return mForgotPasswordText;
  }

  public abstract void setDontHaveAccountText(@Nullable String dontHaveAccountText);

  @Nullable
  public String getDontHaveAccountText() {
    return mDontHaveAccountText;
  }

  /**
   * Setting an error text only stores the value; whether the error view shows it depends on the
   * subclass.
   */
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

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads pass an explicit component and the login form layout to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  @CheckResult
  public static LayoutLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginFormBinding>inflateInternal(inflater, R.layout.layout_login_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view and it gets no layout
   * parameters from a container.
   */
  @NonNull
  public static LayoutLoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @CheckResult
  public static LayoutLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot of false leave the inflated form detached.
    return ViewDataBinding.<LayoutLoginFormBinding>inflateInternal(inflater, R.layout.layout_login_form, null, false, component);
  }

  /**
   * Binds an existing view tree that was inflated from the login form layout, using the default
   * component.
   */
  public static LayoutLoginFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by the login form layout, and its result is cast to this binding
    // type.
    return (LayoutLoginFormBinding)bind(component, view, R.layout.layout_login_form);
  }
}
