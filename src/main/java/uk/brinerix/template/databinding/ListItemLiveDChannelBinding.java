/*
 * Typed handle for the list_item_live_d_channel layout, which exposes no child views and no
 * variables. Each static inflate or bind method resolves to that layout through the data-binding
 * runtime. The overloads without a component argument forward DataBindingUtil's default component
 * to the deprecated ones, which do the actual inflate or bind.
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

public abstract class ListItemLiveDChannelBinding extends ViewDataBinding {
  /**
   * With no views or variables to hand over, the local field count is the only value passed up.
   */
  protected ListItemLiveDChannelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemLiveDChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments follow LayoutInflater.inflate rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveDChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<ListItemLiveDChannelBinding>inflateInternal(inflater, R.layout.list_item_live_d_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLiveDChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveDChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached and without parent
    // layout params.
    return ViewDataBinding.<ListItemLiveDChannelBinding>inflateInternal(inflater, R.layout.list_item_live_d_channel, null, false, component);
  }

  public static ListItemLiveDChannelBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLiveDChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_live_d_channel.
    return (ListItemLiveDChannelBinding)bind(component, view, R.layout.list_item_live_d_channel);
  }
}
