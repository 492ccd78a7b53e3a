/*
 * Gives typed access to the splash screen views. These include two nested bindings, one for an
 * included background layout and one for a geo-block layout; the class has no bindable variables
 * of its own. The inflate overloads create the hierarchy from activity_splash_screen, and the bind
 * overloads wrap one already inflated. Each overload without a component forwards the default
 * component from DataBindingUtil to its deprecated counterpart.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the concrete subclass invalidates and rebinds it along
   * with the parent.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  /**
   * Holds the binding of the geo-block include, so that layout's views are reached through this
   * object.
   */
  @NonNull
  public final LayoutGeoBlockedBinding geoBlockedLayoutContainer;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView splashLogoImageView;

  /**
   * In the concrete subclass splashRl is the layout root, while mainContainer is a separate view
   * within it.
   */
  @NonNull
  public final ConstraintLayout splashRl;

  /**
   * _localFieldCount is the number of observed children; the concrete subclass passes 2, one for
   * each nested binding.
   */
  protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundLayoutBinding backgroundLayout, LayoutGeoBlockedBinding geoBlockedLayoutContainer,
      ProgressBar loadingPb, ConstraintLayout mainContainer, ImageView splashLogoImageView,
      ConstraintLayout splashRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.geoBlockedLayoutContainer = geoBlockedLayoutContainer;
    this.loadingPb = loadingPb;
    this.mainContainer = mainContainer;
    this.splashLogoImageView = splashLogoImageView;
    this.splashRl = splashRl;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, null, false, component);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_splash_screen.
   */
  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashScreenBinding)bind(component, view, R.layout.activity_splash_screen);
  }
}
