/*
 * Declares the landing screen's binding: public references to its buttons, guidelines, logo,
 * progress bar, third-party login buttons and included background binding, plus eight text values
 * the layout binds. Getters read the protected fields directly. Each setter is abstract, so the
 * concrete subclass stores the value, flags it dirty and schedules a rebind. The static inflate
 * and bind methods create or attach a binding for R.layout.activity_landing_screen; the overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * ones that take it.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import uk.brinerix.template.R;

public abstract class ActivityLandingScreenBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Guideline bodyTopGuideline;

  @NonNull
  public final Button browseBt;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LoginButton facebookSdkLoginButton;

  /**
   * ActivityLandingScreenBindingImpl passes null for this field and for guideline2 to guideline4.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline headerBottomGuideline;

  @NonNull
  public final Guideline headerTopGuideline;

  /**
   * Typed as a plain View, so callers reach the root without depending on its concrete layout
   * class.
   */
  @NonNull
  public final View landingRl;

  @NonNull
  public final ImageView landingScreenLogoImageView;

  @NonNull
  public final Button languageBt;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final Button registerBt;

  @NonNull
  public final Button signInFacebookBt;

  @NonNull
  public final Button signInTwitterBt;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TwitterLoginButton twitterSdkLoginButton;

  @NonNull
  public final TextView visitLabel;

  @Bindable
  protected String mSignInTwitterText;

  @Bindable
  protected String mRegisterText;

  @Bindable
  protected String mSignInText;

  @Bindable
  protected String mChangeLanguageText;

  @Bindable
  protected String mSignInFacebookText;

  @Bindable
  protected String mVisitText;

  /**
   * Besides forming the second half of the visit label's text, this value alone decides whether
   * that label is visible.
   */
  @Bindable
  protected String mClientWebsite;

  @Bindable
  protected String mBrowseText;

  /**
   * _localFieldCount is the number of observed fields; the view arguments arrive in the order the
   * subclass reads them from its mapping array, and each is stored unchanged.
   */
  protected ActivityLandingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundLayoutBinding backgroundLayout, Guideline bodyTopGuideline, Button browseBt,
      Guideline endGuideline, LoginButton facebookSdkLoginButton, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, Guideline guideline4,
      Guideline headerBottomGuideline, Guideline headerTopGuideline, View landingRl,
      ImageView landingScreenLogoImageView, Button languageBt, ProgressBar loadingPb, Button loginBt,
      Button registerBt, Button signInFacebookBt, Button signInTwitterBt, Guideline startGuideline,
      TwitterLoginButton twitterSdkLoginButton, TextView visitLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.bodyTopGuideline = bodyTopGuideline;
    this.browseBt = browseBt;
    this.endGuideline = endGuideline;
    this.facebookSdkLoginButton = facebookSdkLoginButton;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.headerBottomGuideline = headerBottomGuideline;
    this.headerTopGuideline = headerTopGuideline;
    this.landingRl = landingRl;
    this.landingScreenLogoImageView = landingScreenLogoImageView;
    this.languageBt = languageBt;
    this.loadingPb = loadingPb;
    this.loginBt = loginBt;
    this.registerBt = registerBt;
    this.signInFacebookBt = signInFacebookBt;
    this.signInTwitterBt = signInTwitterBt;
    this.startGuideline = startGuideline;
    this.twitterSdkLoginButton = twitterSdkLoginButton;
    this.visitLabel = visitLabel;
  }

  /**
   * Implementations store the value and queue a rebind that updates the Twitter sign-in button's
   * text.
   */
  public abstract void setSignInTwitterText(@Nullable String SignInTwitterText);

  /**
   * Like the other getters, returns the last value passed to the matching setter, or null before
   * any call.
   */
  @Nullable
  public String getSignInText() {
    return mSignInText;
  }

  public abstract void setRegisterText(@Nullable String RegisterText);

  public abstract void setSignInText(@Nullable String SignInText);

  public abstract void setChangeLanguageText(@Nullable String ChangeLanguageText);

  @Nullable
  public String getSignInFacebookText() {
    return mSignInFacebookText;
  }

  public abstract void setSignInFacebookText(@Nullable String SignInFacebookText);

  @Nullable
  public String getRegisterText() {
    return mRegisterText;
  }

  @Nullable
  public String getChangeLanguageText() {
    return mChangeLanguageText;
  }

  public abstract void setVisitText(@Nullable String VisitText);

  @Nullable
  public String getSignInTwitterText() {
    return mSignInTwitterText;
  }

  @Nullable
  public String getVisitText() {
    return mVisitText;
  }

  @Nullable
  public String getClientWebsite() {
    return mClientWebsite;
  }

  public abstract void setClientWebsite(@Nullable String ClientWebsite);

  @Nullable
  public String getBrowseText() {
    return mBrowseText;
  }

  public abstract void setBrowseText(@Nullable String BrowseText);

  /**
   * Uses the default component and creates the root with no parent.
   */
  @NonNull
  public static ActivityLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new root is returned unattached and no parent's layout
    // parameters are applied to it.
    return ViewDataBinding.<ActivityLandingScreenBinding>inflateInternal(inflater, R.layout.activity_landing_screen, null, false, component);
  }

  @NonNull
  public static ActivityLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload, with DataBindingUtil's default component
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingScreenBinding>inflateInternal(inflater, R.layout.activity_landing_screen, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_landing_screen, using the default
   * component.
   */
  @NonNull
  public static ActivityLandingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for this view; the cast
    // relies on the view coming from this layout.
    return (ActivityLandingScreenBinding)bind(component, view, R.layout.activity_landing_screen);
  }
}
