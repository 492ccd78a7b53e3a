/*
 * Abstract holder for the views of the activity_language_list layout: an app bar with toolbar,
 * title and image, a swipe-to-refresh list of languages, a blocking frame and an included
 * background layout. It declares no data variables. It only gives typed, non-null access to these
 * views once one of the static inflate or bind methods has built it through ViewDataBinding.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

/**
 * The fields are final and assigned once, so each one names the same view for the lifetime of the
 * binding.
 */
public abstract class ActivityLanguageListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A nested binding for the included background layout rather than a plain view, which gives
   * access to that layout's own fields.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final FrameLayout blockView;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout languageRl;

  @NonNull
  public final RecyclerView languagesRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityLanguageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout,
      FrameLayout blockView, ImageView imageToolbar, RelativeLayout languageRl,
      RecyclerView languagesRv, SwipeRefreshLayout swipeRefreshLayout, TextView titleTv,
      Toolbar toolbar) {
    // The local field count is handed to ViewDataBinding as given; the subclass supplies the
    // number of objects it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.blockView = blockView;
    this.imageToolbar = imageToolbar;
    this.languageRl = languageRl;
    this.languagesRv = languagesRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_language_list and returns the binding made for it, typed
    // as this class.
    return ViewDataBinding.<ActivityLanguageListBinding>inflateInternal(inflater, R.layout.activity_language_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns the root detached, with no layout params from
    // a container.
    return ViewDataBinding.<ActivityLanguageListBinding>inflateInternal(inflater, R.layout.activity_language_list, null, false, component);
  }

  public static ActivityLanguageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout; the cast narrows the general result of the inherited
    // bind.
    return (ActivityLanguageListBinding)bind(component, view, R.layout.activity_language_list);
  }
}
