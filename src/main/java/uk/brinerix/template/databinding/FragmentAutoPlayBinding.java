/*
 * Binding type for fragment_auto_play without view fields, used to inflate that layout or bind an
 * existing root of it. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Inflating ends in ViewDataBinding.inflateInternal with that layout id, and binding casts the
 * library's bind result.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class FragmentAutoPlayBinding extends ViewDataBinding {
  protected FragmentAutoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the result to root; otherwise root only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoPlayBinding>inflateInternal(inflater, R.layout.fragment_auto_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the root detached for the caller to add.
   */
  @NonNull
  @Deprecated
  public static FragmentAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoPlayBinding>inflateInternal(inflater, R.layout.fragment_auto_play, null, false, component);
  }

  public static FragmentAutoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of fragment_auto_play.
   */
  @Deprecated
  public static FragmentAutoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAutoPlayBinding)bind(component, view, R.layout.fragment_auto_play);
  }
}
