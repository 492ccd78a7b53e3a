/*
 * Binds the fragment_view_all layout, exposing its title text, a BlockList widget and the binding
 * of an included background layout. It declares no variables, so once a static inflate or bind
 * method returns, callers work with these views directly; FragmentViewAllBindingImpl is the
 * concrete subclass that fills these fields.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

/**
 * Abstract with no setters; the concrete subclass only has to locate the three views and pass them
 * to the constructor.
 */
public abstract class FragmentViewAllBinding extends ViewDataBinding {
  /**
   * Binding of the included background layout, whose own views sit behind its fields.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final BlockList blockListWidget;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the views unchanged; _localFieldCount is passed on for ViewDataBinding to size its
   * observed-object table.
   */
  protected FragmentViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundLayoutBinding backgroundLayout, BlockList blockListWidget, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.blockListWidget = blockListWidget;
    this.titleTv = titleTv;
  }

  /**
   * Inflates with the default component and the caller's choice of parent and attachment.
   */
  @NonNull
  public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewAllBinding>inflateInternal(inflater, R.layout.fragment_view_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewAllBinding>inflateInternal(inflater, R.layout.fragment_view_all, null, false, component);
  }

  /**
   * Wraps an existing root view of fragment_view_all rather than inflating one.
   */
  public static FragmentViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentViewAllBinding)bind(component, view, R.layout.fragment_view_all);
  }
}
