/*
 * Declares the data-binding type for the list_item_player_settings layout, exposing its single
 * title TextView. The static inflate and bind methods create an instance or attach one through
 * ViewDataBinding, which picks the concrete class for the layout.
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

public abstract class ListItemPlayerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in the inflated title view; _localFieldCount sizes the base class's registry
   * of observed fields.
   */
  protected ListItemPlayerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ListItemPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPlayerSettingsBinding>inflateInternal(inflater, R.layout.list_item_player_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout params are not resolved against a container, and the view
    // is left detached.
    return ViewDataBinding.<ListItemPlayerSettingsBinding>inflateInternal(inflater, R.layout.list_item_player_settings, null, false, component);
  }

  public static ListItemPlayerSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlayerSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for list_item_player_settings being this type.
    return (ListItemPlayerSettingsBinding)bind(component, view, R.layout.list_item_player_settings);
  }
}
