/*
 * Base data binding for the subscription row layout. It exposes no view fields, so the row's text
 * views can be reached only through the subclass. It holds one bindable StoreProductIds with an
 * abstract setter, and its static inflate and bind methods delegate to ViewDataBinding for
 * R.layout.list_item_subscribe.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.StoreProductIds;

public abstract class ListItemSubscribeBinding extends ViewDataBinding {
  /**
   * Null until setStoreProductIds is called; getStoreProductIds returns it as stored.
   */
  @Bindable
  protected StoreProductIds mStoreProductIds;

  protected ListItemSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ListItemSubscribeBindingImpl stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setStoreProductIds(@Nullable StoreProductIds storeProductIds);

  @Nullable
  public StoreProductIds getStoreProductIds() {
    return mStoreProductIds;
  }

  @NonNull
  public static ListItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so it behaves like the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSubscribeBinding>inflateInternal(inflater, R.layout.list_item_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ListItemSubscribeBinding>inflateInternal(inflater, R.layout.list_item_subscribe, null, false, component);
  }

  @NonNull
  public static ListItemSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from list_item_subscribe.
    return (ListItemSubscribeBinding)bind(component, view, R.layout.list_item_subscribe);
  }
}
