/*
 * Declares the abstract binding for a subscription plan card: two text views for the plan's name
 * and details, and an included price layout exposed as a child binding. It holds a bindable
 * subscription plan and a bindable interval string, each with a getter and an abstract setter that
 * the generated subclass implements to mark changes and rebind. The static inflate and bind
 * overloads all resolve to the plan layout resource. The overloads without a component pass
 * DataBindingUtil's default component.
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
import uk.brinerix.template.models.dto.GenericSubscription;

public abstract class ViewHolderPlanBinding extends ViewDataBinding {
  /**
   * Shows the plan's headline once the subclass binds it.
   */
  @NonNull
  public final TextView planDetails;

  /**
   * Shows the plan's name once the subclass binds it.
   */
  @NonNull
  public final TextView planName;

  /**
   * Child binding for the included price layout; the subclass forwards both variables to it.
   */
  @NonNull
  public final LayoutSubscriptionPriceBinding planPrice;

  @Bindable
  protected GenericSubscription mSubscriptionPlan;

  /**
   * Not shown in this layout's text views; the subclass only forwards it to the price child.
   */
  @Bindable
  protected String mSubscriptionPlanInterval;

  /**
   * _localFieldCount goes to the base class; the subclass passes 1 for the observed price child.
   */
  protected ViewHolderPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView planDetails, TextView planName, LayoutSubscriptionPriceBinding planPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planDetails = planDetails;
    this.planName = planName;
    this.planPrice = planPrice;
  }

  public abstract void setSubscriptionPlan(@Nullable GenericSubscription subscriptionPlan);

  @Nullable
  public GenericSubscription getSubscriptionPlan() {
    return mSubscriptionPlan;
  }

  public abstract void setSubscriptionPlanInterval(@Nullable String subscriptionPlanInterval);

  @Nullable
  public String getSubscriptionPlanInterval() {
    return mSubscriptionPlanInterval;
  }

  @NonNull
  public static ViewHolderPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the plan layout and returns its binding cast to this type.
    return ViewDataBinding.<ViewHolderPlanBinding>inflateInternal(inflater, R.layout.view_holder_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewHolderPlanBinding>inflateInternal(inflater, R.layout.view_holder_plan, null, false, component);
  }

  public static ViewHolderPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated plan view and casts the base result.
    return (ViewHolderPlanBinding)bind(component, view, R.layout.view_holder_plan);
  }
}
