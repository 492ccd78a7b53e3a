/*
 * Declares the data-bound row for list_item_cancel_subscription, which exposes one TextView and
 * declares no bindable variables. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and cast the result to this type. They use either an explicit binding component
 * or DataBindingUtil's default one.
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

public abstract class ListItemCancelSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCancelSubscriptionTv;

  protected ListItemCancelSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemCancelSubscriptionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCancelSubscriptionTv = itemCancelSubscriptionTv;
  }

  @NonNull
  public static ListItemCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Omitting the component means DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the new view is added to root only when it is true.
    return ViewDataBinding.<ListItemCancelSubscriptionBinding>inflateInternal(inflater, R.layout.list_item_cancel_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches, because it passes a null parent and false.
    return ViewDataBinding.<ListItemCancelSubscriptionBinding>inflateInternal(inflater, R.layout.list_item_cancel_subscription, null, false, component);
  }

  @NonNull
  public static ListItemCancelSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCancelSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind wraps a view already inflated from this layout instead of inflating a new one.
    return (ListItemCancelSubscriptionBinding)bind(component, view, R.layout.list_item_cancel_subscription);
  }
}
