/*
 * Declares the views and bindable inputs of the subscription plans screen, and the static
 * factories that build it from the activity_subscription_plans layout. Each view is exposed as a
 * final field that the constructor fills once. The skip label and plan action are stored in
 * protected fields whose setters are abstract, so a subclass decides how a change is recorded and
 * rebound. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, and those do the work through ViewDataBinding.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity;

public abstract class ActivitySubscriptionPlansBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final RelativeLayout noAvailableSubscriptions;

  @NonNull
  public final TextView noSubscriptionsLabel;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ConstraintLayout subscriptionPlansRl;

  @NonNull
  public final RecyclerView subscriptionPlansRv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Last skip label handed to setSkipLabel; getSkipLabel returns it as stored, and it may be null.
   */
  @Bindable
  protected String mSkipLabel;

  /**
   * Last plan action handed to setAction; getAction returns it as stored, null included.
   */
  @Bindable
  protected SubscriptionPlansActivity.SubscriptionPlanAction mAction;

  protected ActivitySubscriptionPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout, Guideline endGuideline,
      RelativeLayout loadingContainer, RelativeLayout noAvailableSubscriptions,
      TextView noSubscriptionsLabel, Button skipButton, Guideline startGuideline,
      ConstraintLayout subscriptionPlansRl, RecyclerView subscriptionPlansRv, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observed local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.endGuideline = endGuideline;
    this.loadingContainer = loadingContainer;
    this.noAvailableSubscriptions = noAvailableSubscriptions;
    this.noSubscriptionsLabel = noSubscriptionsLabel;
    this.skipButton = skipButton;
    this.startGuideline = startGuideline;
    this.subscriptionPlansRl = subscriptionPlansRl;
    this.subscriptionPlansRv = subscriptionPlansRv;
    this.toolbar = toolbar;
  }

  public abstract void setSkipLabel(@Nullable String skipLabel);

  @Nullable
  public String getSkipLabel() {
    return mSkipLabel;
  }

  public abstract void setAction(@Nullable SubscriptionPlansActivity.SubscriptionPlanAction action);

  @Nullable
  public SubscriptionPlansActivity.SubscriptionPlanAction getAction() {
    return mAction;
  }

  @NonNull
  public static ActivitySubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionPlansBinding>inflateInternal(inflater, R.layout.activity_subscription_plans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the root view itself.
    return ViewDataBinding.<ActivitySubscriptionPlansBinding>inflateInternal(inflater, R.layout.activity_subscription_plans, null, false, component);
  }

  @NonNull
  public static ActivitySubscriptionPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionPlansBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_subscription_plans.
    return (ActivitySubscriptionPlansBinding)bind(component, view, R.layout.activity_subscription_plans);
  }
}
