/*
 * Gives typed access to the views of the activity_details_container layout and offers static
 * factories that either inflate that layout or attach to a view already built from it. Each
 * inflate and bind overload that takes no component passes DataBindingUtil's default component to
 * the overload that does take one. Those overloads call ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_details_container. The constructor only stores the views it is given, so
 * a subclass must find them in the view tree first. Every field is final and set once, so the
 * references stay fixed for the life of the binding.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivityDetailsContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A nested binding for an included layout rather than a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final FrameLayout detailsContainer;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * Like backgroundLayout, this is the binding of an included layout, not a plain view.
   */
  @NonNull
  public final OfflineTextLayoutBinding offlineContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observed local slots the binding
   * keeps. The subclass in this document passes 2, one for each included binding.
   */
  protected ActivityDetailsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout,
      FrameLayout detailsContainer, RelativeLayout detailsRl, ImageView imageToolbar,
      RelativeLayout loadingContainer, OfflineTextLayoutBinding offlineContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.detailsContainer = detailsContainer;
    this.detailsRl = detailsRl;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.offlineContainer = offlineContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed. In that case the layout is inflated with no parent, and attachToRoot
    // has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsContainerBinding>inflateInternal(inflater, R.layout.activity_details_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false gives a detached view whose layout params come from no parent,
    // so the caller must add it to a container.
    return ViewDataBinding.<ActivityDetailsContainerBinding>inflateInternal(inflater, R.layout.activity_details_container, null, false, component);
  }

  @NonNull
  public static ActivityDetailsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_details_container.
    return (ActivityDetailsContainerBinding)bind(component, view, R.layout.activity_details_container);
  }
}
