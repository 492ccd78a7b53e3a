/*
 * Typed handle for the horizontal subscription list item, which carries two bindable variables: a
 * GenericSubscription plan and a String interval. It exposes no child views as public fields.
 * Getters return whatever the subclass's setters last stored. The static inflate and bind
 * overloads all resolve to list_item_subscription_horizontal. Those without a component argument
 * pass DataBindingUtil's default component to the deprecated ones.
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
import uk.brinerix.template.models.dto.GenericSubscription;

public abstract class ListItemSubscriptionHorizontalBinding extends ViewDataBinding {
  /**
   * Read back by getSubscriptionPlan. It may be null until the subclass's setter stores a value.
   */
  @Bindable
  protected GenericSubscription mSubscriptionPlan;

  /**
   * Read back by getSubscriptionPlanInterval. It may be null.
   */
  @Bindable
  protected String mSubscriptionPlanInterval;

  /**
   * Receives no views, since the layout's children are kept private by the subclass.
   */
  protected ListItemSubscriptionHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass. setVariable also routes one of its ids here.
   */
  public abstract void setSubscriptionPlan(@Nullable GenericSubscription subscriptionPlan);

  @Nullable
  public GenericSubscription getSubscriptionPlan() {
    return mSubscriptionPlan;
  }

  /**
   * Implemented by the subclass, which decides whether setting it triggers a rebind.
   */
  public abstract void setSubscriptionPlanInterval(@Nullable String subscriptionPlanInterval);

  @Nullable
  public String getSubscriptionPlanInterval() {
    return mSubscriptionPlanInterval;
  }

  @NonNull
  public static ListItemSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The root and attachToRoot arguments follow
    // LayoutInflater.inflate rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and constructs its binding, returned cast to this type.
    return ViewDataBinding.<ListItemSubscriptionHorizontalBinding>inflateInternal(inflater, R.layout.list_item_subscription_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root with no parent layout params.
    return ViewDataBinding.<ListItemSubscriptionHorizontalBinding>inflateInternal(inflater, R.layout.list_item_subscription_horizontal, null, false, component);
  }

  public static ListItemSubscriptionHorizontalBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSubscriptionHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_subscription_horizontal.
    return (ListItemSubscriptionHorizontalBinding)bind(component, view, R.layout.list_item_subscription_horizontal);
  }
}
