/*
 * Abstract holder for the views of the activity_landing_vertical_grid layout, plus eight nullable
 * strings that label its buttons. Callers get an instance from one of the static inflate or bind
 * methods, which all go through ViewDataBinding and return the concrete binding for that layout.
 * The view fields are fixed when the binding is built, while the strings change through the
 * abstract setters. The getters read the protected fields directly, so they return whatever the
 * last setter stored, whether or not the views have been refreshed yet.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.IconWithTextButton;

/**
 * The public view fields are final and non-null: each is assigned once in the constructor and
 * names the same view for the lifetime of the binding.
 */
public abstract class ActivityLandingVerticalGridBinding extends ViewDataBinding {
  @NonNull
  public final IconWithTextButton aboutAppBt;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final IconWithTextButton browseBt;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final RelativeLayout landingRl;

  @NonNull
  public final ImageView landingScreenLogoImageView;

  @NonNull
  public final IconWithTextButton languageBt;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final IconWithTextButton loginBt;

  @NonNull
  public final IconWithTextButton registerBt;

  @NonNull
  public final IconWithTextButton signInFacebookBt;

  /**
   * Bindable backing fields for the label strings; subclasses write them in their setters and the
   * getters below return them unchanged, null included.
   */
  @Bindable
  protected String mSignInText;

  @Bindable
  protected String mRegisterText;

  @Bindable
  protected String mChangeLanguageText;

  @Bindable
  protected String mBrowseText;

  @Bindable
  protected String mVisitText;

  @Bindable
  protected String mClientWebsite;

  @Bindable
  protected String mAboutAppText;

  @Bindable
  protected String mSignInFacebookText;

  /**
   * _localFieldCount goes straight to ViewDataBinding, so it must match the number of local fields
   * the subclass observes.
   */
  protected ActivityLandingVerticalGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconWithTextButton aboutAppBt, BackgroundLayoutBinding backgroundLayout,
      IconWithTextButton browseBt, GridLayout gridLayout, RelativeLayout landingRl,
      ImageView landingScreenLogoImageView, IconWithTextButton languageBt, ProgressBar loadingPb,
      IconWithTextButton loginBt, IconWithTextButton registerBt,
      IconWithTextButton signInFacebookBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAppBt = aboutAppBt;
    this.backgroundLayout = backgroundLayout;
    this.browseBt = browseBt;
    this.gridLayout = gridLayout;
    this.landingRl = landingRl;
    this.landingScreenLogoImageView = landingScreenLogoImageView;
    this.languageBt = languageBt;
    this.loadingPb = loadingPb;
    this.loginBt = loginBt;
    this.registerBt = registerBt;
    this.signInFacebookBt = signInFacebookBt;
  }

  /**
   * Abstract so that the concrete binding decides whether a new value schedules a view refresh;
   * null is accepted.
   */
  public abstract void setSignInText(@Nullable String SignInText);

  @Nullable
  public String getSignInText() {
    return mSignInText;
  }

  public abstract void setRegisterText(@Nullable String RegisterText);

  @Nullable
  public String getRegisterText() {
    return mRegisterText;
  }

  public abstract void setChangeLanguageText(@Nullable String ChangeLanguageText);

  @Nullable
  public String getChangeLanguageText() {
    return mChangeLanguageText;
  }

  public abstract void setBrowseText(@Nullable String BrowseText);

  @Nullable
  public String getBrowseText() {
    return mBrowseText;
  }

  public abstract void setVisitText(@Nullable String VisitText);

  @Nullable
  public String getVisitText() {
    return mVisitText;
  }

  public abstract void setClientWebsite(@Nullable String ClientWebsite);

  @Nullable
  public String getClientWebsite() {
    return mClientWebsite;
  }

  public abstract void setAboutAppText(@Nullable String AboutAppText);

  @Nullable
  public String getAboutAppText() {
    return mAboutAppText;
  }

  public abstract void setSignInFacebookText(@Nullable String SignInFacebookText);

  @Nullable
  public String getSignInFacebookText() {
    return mSignInFacebookText;
  }

  /**
   * Uses the default binding component from DataBindingUtil; attachToRoot decides whether the
   * inflated root is added to root or only takes its layout params.
   */
  @NonNull
  public static ActivityLandingVerticalGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingVerticalGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<ActivityLandingVerticalGridBinding>inflateInternal(inflater, R.layout.activity_landing_vertical_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandingVerticalGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingVerticalGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingVerticalGridBinding>inflateInternal(inflater, R.layout.activity_landing_vertical_grid, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ActivityLandingVerticalGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandingVerticalGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (ActivityLandingVerticalGridBinding)bind(component, view, R.layout.activity_landing_vertical_grid);
  }
}
