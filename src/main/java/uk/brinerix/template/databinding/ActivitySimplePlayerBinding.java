/*
 * Gives typed access to the loading indicator and the MultiPlayerView of the simple player layout;
 * there are no bindable variables. The inflate overloads create the hierarchy from
 * activity_simple_player through ViewDataBinding, and the bind overloads wrap a hierarchy already
 * inflated from it. Each overload without a component argument forwards the default component from
 * DataBindingUtil.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;

public abstract class ActivitySimplePlayerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MultiPlayerView simplePlayer;

  /**
   * Stores the two views found by the subclass; nothing here reacts to data changes.
   */
  protected ActivitySimplePlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar loading, MultiPlayerView simplePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.simplePlayer = simplePlayer;
  }

  /**
   * Inflates without a parent or attachment, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySimplePlayerBinding>inflateInternal(inflater, R.layout.activity_simple_player, null, false, component);
  }

  /**
   * When attachToRoot is false, root only supplies layout params for the new root.
   */
  @NonNull
  public static ActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimplePlayerBinding>inflateInternal(inflater, R.layout.activity_simple_player, root, attachToRoot, component);
  }

  /**
   * Reuses an existing view instead of inflating a new one.
   */
  @NonNull
  public static ActivitySimplePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimplePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySimplePlayerBinding)bind(component, view, R.layout.activity_simple_player);
  }
}
