/*
 * Exposes the activity_login layout as a typed binding with public final fields. The fields are
 * the app bar, the toolbar, the logo image, two RelativeLayouts, and two nested bindings for
 * included layouts. Subclasses resolve every field from their mapped bindings array and pass them
 * to the protected constructor, which only stores them. The static inflate and bind overloads
 * without a component supply the default component and forward to the deprecated overloads, which
 * pass R.layout.activity_login to ViewDataBinding.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * A nested binding as well. In both shown subclasses it is one of the two observed local fields.
   */
  @NonNull
  public final LayoutLoginFormBinding loginFormContainer;

  /**
   * In both shown subclasses this field comes from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final RelativeLayout loginRl;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base how many observed slots to allocate. Both shown subclasses
   * pass 2, one slot for each nested binding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout, RelativeLayout loadingContainer, LayoutLoginFormBinding loginFormContainer, RelativeLayout loginRl, ImageView logoIv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.loadingContainer = loadingContainer;
    this.loginFormContainer = loginFormContainer;
    this.loginRl = loginRl;
    this.logoIv = logoIv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Use this overload instead of the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login under root, which may be null. Whether the result is attached
    // follows attachToRoot.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned hierarchy is detached and the caller must add it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_login. The base bind chooses
    // the subclass by that layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
