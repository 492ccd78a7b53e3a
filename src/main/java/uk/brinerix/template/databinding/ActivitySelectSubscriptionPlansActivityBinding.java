/*
 * Exposes typed handles to the views of the subscription-plan selection layout, plus one bindable
 * skip label. The static inflate and bind methods pass the layout id to ViewDataBinding and return
 * a concrete subclass, which fills these fields and applies the label. Callers set the label
 * through setSkipLabel and read it back with getSkipLabel.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivitySelectSubscriptionPlansActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextView noAvailableSubscriptions;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final RecyclerView subscriptionPlansRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing value for the skip label. Only the concrete setSkipLabel writes it, so getSkipLabel
   * returns null until that setter has run.
   */
  @Bindable
  protected String mSkipLabel;

  /**
   * Receives views that the subclass has already located and stores them in the final fields.
   * _localFieldCount tells ViewDataBinding how many observed sources the subclass tracks.
   */
  protected ActivitySelectSubscriptionPlansActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout,
      Guideline endGuideline, RelativeLayout loadingContainer, TextView noAvailableSubscriptions,
      Button skipButton, Guideline startGuideline, RecyclerView subscriptionPlansRecycler,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.endGuideline = endGuideline;
    this.loadingContainer = loadingContainer;
    this.noAvailableSubscriptions = noAvailableSubscriptions;
    this.skipButton = skipButton;
    this.startGuideline = startGuideline;
    this.subscriptionPlansRecycler = subscriptionPlansRecycler;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the label and schedule a rebind; the getter below only returns the
   * stored value.
   */
  public abstract void setSkipLabel(@Nullable String skipLabel);

  @Nullable
  public String getSkipLabel() {
    return mSkipLabel;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivitySelectSubscriptionPlansActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent and false means the root's layout params are not resolved against any
   * container.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectSubscriptionPlansActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSubscriptionPlansActivityBinding>inflateInternal(inflater, R.layout.activity_select_subscription_plans_activity, null, false, component);
  }

  /**
   * With attachToRoot true the new root is added to root at once; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivitySelectSubscriptionPlansActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectSubscriptionPlansActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSubscriptionPlansActivityBinding>inflateInternal(inflater, R.layout.activity_select_subscription_plans_activity, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_select_subscription_plans_activity instead of
   * inflating a new one.
   */
  @NonNull
  public static ActivitySelectSubscriptionPlansActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectSubscriptionPlansActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectSubscriptionPlansActivityBinding)bind(component, view, R.layout.activity_select_subscription_plans_activity);
  }
}
