/*
 * Gives typed access to the trial landing pager layout: a ViewPager and a LinearLayout held as
 * dotsSlider. No bindable variables exist, so the binding only finds views, and callers fill the
 * pager and the slider themselves. Instances come from an inflate overload or from bind, and the
 * short overloads supply the default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import uk.brinerix.template.R;

/**
 * Both fields are final and non-null once constructed, so they can be used as soon as inflate or
 * bind returns.
 */
public abstract class TrialLandingScreenPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dotsSlider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass passes both views from its mapped slots, and the base class records
   * _localFieldCount.
   */
  protected TrialLandingScreenPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dotsSlider, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsSlider = dotsSlider;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TrialLandingScreenPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialLandingScreenPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses the same pager layout id; only root and attachToRoot differ between
    // them.
    return ViewDataBinding.<TrialLandingScreenPagerBinding>inflateInternal(inflater, R.layout.trial_landing_screen_pager, root, attachToRoot, component);
  }

  @NonNull
  public static TrialLandingScreenPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialLandingScreenPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<TrialLandingScreenPagerBinding>inflateInternal(inflater, R.layout.trial_landing_screen_pager, null, false, component);
  }

  public static TrialLandingScreenPagerBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrialLandingScreenPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the result of the base lookup for the pager layout.
    return (TrialLandingScreenPagerBinding)bind(component, view, R.layout.trial_landing_screen_pager);
  }
}
