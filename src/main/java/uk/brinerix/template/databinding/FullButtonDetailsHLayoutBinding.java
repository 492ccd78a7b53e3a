/*
 * Binds the full_button_details_h_layout layout: a TextView named icon, a plain view named
 * emptyView, and one bindable AssetLayout.FullButton. Callers inflate or bind it, then pass the
 * button to setButton, whose subclass implementation decides how the button reaches the views.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AssetLayout;

/**
 * Abstract because setButton is left to a subclass; getButton only returns what that subclass
 * stored.
 */
public abstract class FullButtonDetailsHLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  /**
   * A TextView despite its name, so it is driven through TextView APIs such as setText.
   */
  @NonNull
  public final TextView icon;

  /**
   * Starts as null, so getButton returns null until setButton has run.
   */
  @Bindable
  protected AssetLayout.FullButton mButton;

  /**
   * Stores the two views unchanged and hands _localFieldCount to ViewDataBinding.
   */
  protected FullButtonDetailsHLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, TextView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.icon = icon;
  }

  /**
   * Accepts null, which getButton then returns.
   */
  public abstract void setButton(@Nullable AssetLayout.FullButton Button);

  public AssetLayout.FullButton getButton() {
    return mButton;
  }

  /**
   * Uses the default component; pass the intended parent as root with attachToRoot false to keep
   * its layout parameters without adding the view.
   */
  @NonNull
  public static FullButtonDetailsHLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullButtonDetailsHLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullButtonDetailsHLayoutBinding>inflateInternal(inflater, R.layout.full_button_details_h_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes are dropped.
   */
  @NonNull
  public static FullButtonDetailsHLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullButtonDetailsHLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FullButtonDetailsHLayoutBinding>inflateInternal(inflater, R.layout.full_button_details_h_layout, null, false, component);
  }

  /**
   * Wraps an existing root view of full_button_details_h_layout rather than inflating one.
   */
  public static FullButtonDetailsHLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullButtonDetailsHLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FullButtonDetailsHLayoutBinding)bind(component, view, R.layout.full_button_details_h_layout);
  }
}
