/*
 * Declares what the list_item_subscription_plans_b layout exposes to callers: two public status
 * TextViews, thirteen bindable fields with getters, abstract setters for subclasses to implement,
 * and static factories that inflate or attach the layout. A caller gets an instance through
 * inflate or bind and pushes values through the setters. The subclass decides which of those
 * values reach the views. The getters only return the protected fields, so they give back the last
 * value a setter stored.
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
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity;

public abstract class ListItemSubscriptionPlansBBinding extends ViewDataBinding {
  /**
   * Both status views come from the subclass constructor and are final, so they stay the same
   * instances for as long as the binding exists.
   */
  @NonNull
  public final TextView subscriptionStatusTv1;

  @NonNull
  public final TextView subscriptionStatusTv2;

  /**
   * Each bindable field is written only by its matching setter in a subclass and read back by the
   * getter of the same name; each starts null until that setter runs.
   */
  @Bindable
  protected SubscriptionPlansActivity.SubscriptionPlanAction mAction;

  @Bindable
  protected String mCurrentLabel;

  /**
   * The Boolean fields are boxed, so their getters return null, not false, before any value is
   * set.
   */
  @Bindable
  protected Boolean mIsBottomElement;

  @Bindable
  protected Boolean mIsPriceAvailable;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mPurchaseFromLabel;

  @Bindable
  protected String mRenewalDateLabel;

  @Bindable
  protected String mSubscribeLabel;

  @Bindable
  protected GenericSubscription mSubscriptionPlan;

  @Bindable
  protected String mSubscriptionPlanInterval;

  @Bindable
  protected String mSubscriptionStateLabel;

  @Bindable
  protected String mUnsubscribeLabel;

  @Bindable
  protected Subscriptions mUserSubscription;

  /**
   * The caller passes in the two status views already looked up from the inflated layout;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ListItemSubscriptionPlansBBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subscriptionStatusTv1, TextView subscriptionStatusTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionStatusTv1 = subscriptionStatusTv1;
    this.subscriptionStatusTv2 = subscriptionStatusTv2;
  }

  /**
   * The setters are abstract, and each subclass chooses whether storing a value also schedules a
   * view refresh or only keeps the value.
   */
  public abstract void setAction(@Nullable SubscriptionPlansActivity.SubscriptionPlanAction action);

  @Nullable
  public SubscriptionPlansActivity.SubscriptionPlanAction getAction() {
    return mAction;
  }

  public abstract void setCurrentLabel(@Nullable String currentLabel);

  @Nullable
  public String getCurrentLabel() {
    return mCurrentLabel;
  }

  public abstract void setIsBottomElement(@Nullable Boolean isBottomElement);

  @Nullable
  public Boolean getIsBottomElement() {
    return mIsBottomElement;
  }

  public abstract void setIsPriceAvailable(@Nullable Boolean isPriceAvailable);

  @Nullable
  public Boolean getIsPriceAvailable() {
    return mIsPriceAvailable;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setPurchaseFromLabel(@Nullable String purchaseFromLabel);

  @Nullable
  public String getPurchaseFromLabel() {
    return mPurchaseFromLabel;
  }

  public abstract void setRenewalDateLabel(@Nullable String renewalDateLabel);

  @Nullable
  public String getRenewalDateLabel() {
    return mRenewalDateLabel;
  }

  public abstract void setSubscribeLabel(@Nullable String subscribeLabel);

  @Nullable
  public String getSubscribeLabel() {
    return mSubscribeLabel;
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

  public abstract void setSubscriptionStateLabel(@Nullable String subscriptionStateLabel);

  @Nullable
  public String getSubscriptionStateLabel() {
    return mSubscriptionStateLabel;
  }

  public abstract void setUnsubscribeLabel(@Nullable String unsubscribeLabel);

  @Nullable
  public String getUnsubscribeLabel() {
    return mUnsubscribeLabel;
  }

  public abstract void setUserSubscription(@Nullable Subscriptions userSubscription);

  @Nullable
  public Subscriptions getUserSubscription() {
    return mUserSubscription;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new hierarchy is added to root;
   * with false, root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ListItemSubscriptionPlansBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends either here or in the two-argument variant, and both pass
   * R.layout.list_item_subscription_plans_b to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ListItemSubscriptionPlansBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSubscriptionPlansBBinding>inflateInternal(inflater, R.layout.list_item_subscription_plans_b, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ListItemSubscriptionPlansBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubscriptionPlansBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSubscriptionPlansBBinding>inflateInternal(inflater, R.layout.list_item_subscription_plans_b, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component instead of a
   * caller-supplied one.
   */
  public static ListItemSubscriptionPlansBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic binding that ViewDataBinding.bind returns for this layout id; the view
   * passed in is expected to come from list_item_subscription_plans_b.
   */
  @Deprecated
  public static ListItemSubscriptionPlansBBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSubscriptionPlansBBinding)bind(component, view, R.layout.list_item_subscription_plans_b);
  }
}
