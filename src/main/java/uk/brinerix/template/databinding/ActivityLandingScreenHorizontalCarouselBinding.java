/*
 * Declares the binding for the horizontal carousel landing layout. It has final fields for the
 * views, including the included background binding, and eight bindable string fields. Their
 * getters return the stored value, and subclasses implement the setters. The static inflate and
 * bind methods create or attach a binding for
 * R.layout.activity_landing_screen_horizontal_carousel. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that accept one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Subclasses fill the view fields through the protected constructor and decide how each setter
 * marks views for rebinding.
 */
public abstract class ActivityLandingScreenHorizontalCarouselBinding extends ViewDataBinding {
  @NonNull
  public final IconWithTextButton aboutAppBt;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final IconWithTextButton browseBt;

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
   * Subclasses pass in the views found in the inflated tree. _localFieldCount is the number of
   * observable fields that the base ViewDataBinding tracks.
   */
  protected ActivityLandingScreenHorizontalCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconWithTextButton aboutAppBt,
      BackgroundLayoutBinding backgroundLayout, IconWithTextButton browseBt,
      RelativeLayout landingRl, ImageView landingScreenLogoImageView,
      IconWithTextButton languageBt, ProgressBar loadingPb, IconWithTextButton loginBt,
      IconWithTextButton registerBt, IconWithTextButton signInFacebookBt) {
    // The base class receives the component, root view and local field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAppBt = aboutAppBt;
    this.backgroundLayout = backgroundLayout;
    this.browseBt = browseBt;
    this.landingRl = landingRl;
    this.landingScreenLogoImageView = landingScreenLogoImageView;
    this.languageBt = languageBt;
    this.loadingPb = loadingPb;
    this.loginBt = loginBt;
    this.registerBt = registerBt;
    this.signInFacebookBt = signInFacebookBt;
  }

  /**
   * The setter is abstract, and the getter below only returns the stored field without starting
   * any binding.
   */
  public abstract void setSignInText(@Nullable String signInText);

  public String getSignInText() {
    return mSignInText;
  }

  public abstract void setRegisterText(@Nullable String registerText);

  public String getRegisterText() {
    return mRegisterText;
  }

  public abstract void setChangeLanguageText(@Nullable String changeLanguageText);

  public String getChangeLanguageText() {
    return mChangeLanguageText;
  }

  public abstract void setBrowseText(@Nullable String browseText);

  public String getBrowseText() {
    return mBrowseText;
  }

  public abstract void setVisitText(@Nullable String visitText);

  public String getVisitText() {
    return mVisitText;
  }

  public abstract void setClientWebsite(@Nullable String clientWebsite);

  public String getClientWebsite() {
    return mClientWebsite;
  }

  public abstract void setAboutAppText(@Nullable String aboutAppText);

  public String getAboutAppText() {
    return mAboutAppText;
  }

  public abstract void setSignInFacebookText(@Nullable String signInFacebookText);

  public String getSignInFacebookText() {
    return mSignInFacebookText;
  }

  /**
   * Uses the default component. With attachToRoot false, root supplies only layout parameters and
   * the new view is not added to it.
   */
  @NonNull
  public static ActivityLandingScreenHorizontalCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandingScreenHorizontalCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, typed as this class.
    return ViewDataBinding.<ActivityLandingScreenHorizontalCarouselBinding>inflateInternal(inflater, R.layout.activity_landing_screen_horizontal_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandingScreenHorizontalCarouselBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the view tree is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandingScreenHorizontalCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingScreenHorizontalCarouselBinding>inflateInternal(inflater, R.layout.activity_landing_screen_horizontal_carousel, null, false, component);
  }

  @NonNull
  public static ActivityLandingScreenHorizontalCarouselBinding bind(@NonNull View view) {
    // Attaches to a view tree that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandingScreenHorizontalCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the given view under this layout id.
    return (ActivityLandingScreenHorizontalCarouselBinding)bind(component, view, R.layout.activity_landing_screen_horizontal_carousel);
  }
}
