/*
 * Exposes typed references to the app bar and toolbar of the activity_my_stuff layout, plus static
 * factories that inflate R.layout.activity_my_stuff or bind to a tree already inflated from it.
 * The concrete subclass sets both final fields once through the protected constructor. Each
 * factory ends in the library's ViewDataBinding inflate or bind routine.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivityMyStuffBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both views are stored once; _localFieldCount tells the base how many observable slots to
   * track.
   */
  protected ActivityMyStuffBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyStuffBinding>inflateInternal(inflater, R.layout.activity_my_stuff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyStuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the tree comes back detached.
    return ViewDataBinding.<ActivityMyStuffBinding>inflateInternal(inflater, R.layout.activity_my_stuff, null, false, component);
  }

  public static ActivityMyStuffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyStuffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_my_stuff.
    return (ActivityMyStuffBinding)bind(component, view, R.layout.activity_my_stuff);
  }
}
