/*
 * Declares the typed view fields for the live TV layout as an abstract data binding, including
 * rootRl for the layout root itself. The concrete class appears below as
 * ActivityLiveTvBindingImpl. Every factory method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's ID, and the overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

/**
 * Never constructed directly; callers get the subclass instance through inflate or bind.
 */
public abstract class ActivityLiveTvBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout contentLayoutRl;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass calls this, passing views already resolved from its bindings array; rootRl
   * receives the layout root.
   */
  protected ActivityLiveTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, RelativeLayout contentLayoutRl, ImageView imageToolbar,
      RelativeLayout loadingContainer, RelativeLayout rootRl, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentLayoutRl = contentLayoutRl;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.rootRl = rootRl;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so this matches calling the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout ID selects the concrete subclass; attachToParent controls whether the library
    // attaches the inflated root to parent.
    return ViewDataBinding.<ActivityLiveTvBinding>inflateInternal(inflater, R.layout.activity_live_tv, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached regardless of caller, passing a null parent and false.
    return ViewDataBinding.<ActivityLiveTvBinding>inflateInternal(inflater, R.layout.activity_live_tv, null, false, component);
  }

  public static ActivityLiveTvBinding bind(@NonNull View view) {
    // The view passed in must be the root of this layout, since the library maps the layout ID to
    // the implementation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout ID resolves to ActivityLiveTvBindingImpl, which extends
    // this class.
    return (ActivityLiveTvBinding)bind(component, view, R.layout.activity_live_tv);
  }
}
