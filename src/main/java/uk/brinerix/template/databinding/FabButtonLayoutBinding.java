/*
 * Declares the data-binding class for fab_button_layout: five typed view fields plus one bindable
 * AssetLayout.IconButton variable. The static inflate and bind overloads all route through
 * ViewDataBinding.inflateInternal or bind with the layout ID. When no component is given, they use
 * DataBindingUtil's default component. The concrete subclass FabButtonLayoutBindingImpl implements
 * setButton and writes the button's data into the views.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AssetLayout;

public abstract class FabButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconTv;

  @NonNull
  public final TextView imageTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainerRl;

  @NonNull
  public final TextView progressTv;

  /**
   * Written by the subclass's setButton; getButton reads it back and returns null until a button
   * has been set.
   */
  @Bindable
  protected AssetLayout.IconButton mButton;

  protected FabButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconTv, TextView imageTv, ProgressBar progressBar,
      RelativeLayout progressContainerRl, TextView progressTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTv = iconTv;
    this.imageTv = imageTv;
    this.progressBar = progressBar;
    this.progressContainerRl = progressContainerRl;
    this.progressTv = progressTv;
  }

  /**
   * Abstract so that the subclass can mark the binding dirty and schedule a rebind as well as
   * storing the value.
   */
  public abstract void setButton(@Nullable AssetLayout.IconButton button);

  @Nullable
  public AssetLayout.IconButton getButton() {
    return mButton;
  }

  @NonNull
  public static FabButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to the inflater here, unlike the view-binding classes that
    // attach by hand.
    return ViewDataBinding.<FabButtonLayoutBinding>inflateInternal(inflater, R.layout.fab_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FabButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FabButtonLayoutBinding>inflateInternal(inflater, R.layout.fab_button_layout, null, false, component);
  }

  /**
   * Returns the binding the framework associates with the view, using the default component.
   */
  public static FabButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FabButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fab_button_layout; the layout ID argument selects
    // which binding class is created.
    return (FabButtonLayoutBinding)bind(component, view, R.layout.fab_button_layout);
  }
}
