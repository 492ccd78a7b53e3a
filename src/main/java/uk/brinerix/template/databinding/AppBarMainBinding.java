/*
 * Holds typed references to the views of the app_bar_main layout and offers static factories that
 * inflate that layout or bind an existing root of it through the data binding library. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.app_bar_main, and both
 * bind overloads cast what the library's bind returns. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). AppBarMainBindingImpl fills the final view fields through
 * the protected constructor, so callers receive them already set.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The included background layout is exposed as its own binding object rather than as a view, so
   * its views are reached through that binding.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout bottomMenuContainerLl;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout containerContainerRl;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the views the subclass has already looked up; _localFieldCount goes to the base
   * class, which sizes its change-tracking slots from it.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout, LinearLayout bottomMenuContainerLl, FrameLayout container, RelativeLayout containerContainerRl, CoordinatorLayout coordinatorLayout, ImageView imageToolbar, RelativeLayout loadingContainer, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.bottomMenuContainerLl = bottomMenuContainerLl;
    this.container = container;
    this.containerContainerRl = containerContainerRl;
    this.coordinatorLayout = coordinatorLayout;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root, when given, only
   * supplies layout params.
   */
  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an app_bar_main layout, and the result is cast to this
   * type.
   */
  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
