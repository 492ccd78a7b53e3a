/*
 * Holds typed references to the views of the activity_dynamic_landing_screen layout and offers
 * static factories that inflate that layout or attach to an already inflated view. Every factory
 * ends in a ViewDataBinding helper keyed by R.layout.activity_dynamic_landing_screen, which builds
 * the concrete binding and passes the located views into the protected constructor. The fields are
 * final and set once there, so callers read them directly after inflate or bind returns.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.widget.LoginButton;

import uk.brinerix.template.R;

public abstract class ActivityDynamicLandingScreenBinding extends ViewDataBinding {
  /**
   * This is the binding of the included background layout rather than a plain view, and the
   * concrete subclass observes it and rebinds it together with this one.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LoginButton facebookSdkLoginButton;

  @NonNull
  public final ConstraintLayout landingButtonsContainer;

  @NonNull
  public final RecyclerView landingButtonsRecycler;

  /**
   * This guideline, logoIv and logoTopGuideline are placed by percentages that the concrete
   * subclass picks from the tablet flag.
   */
  @NonNull
  public final Guideline landingButtonsTopGuideline;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final Guideline logoTopGuideline;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks by local field id; each
   * view argument is stored unchanged in its final field.
   */
  protected ActivityDynamicLandingScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackgroundLayoutBinding backgroundLayout,
      LoginButton facebookSdkLoginButton, ConstraintLayout landingButtonsContainer,
      RecyclerView landingButtonsRecycler, Guideline landingButtonsTopGuideline,
      ProgressBar loadingPb, ImageView logoIv, Guideline logoTopGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.facebookSdkLoginButton = facebookSdkLoginButton;
    this.landingButtonsContainer = landingButtonsContainer;
    this.landingButtonsRecycler = landingButtonsRecycler;
    this.landingButtonsTopGuideline = landingButtonsTopGuideline;
    this.loadingPb = loadingPb;
    this.logoIv = logoIv;
    this.logoTopGuideline = logoTopGuideline;
  }

  @NonNull
  public static ActivityDynamicLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with attachToRoot false the parent only supplies layout parameters
    // and the inflated root is not added to it.
    return ViewDataBinding.<ActivityDynamicLandingScreenBinding>inflateInternal(inflater, R.layout.activity_dynamic_landing_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree is detached.
    return ViewDataBinding.<ActivityDynamicLandingScreenBinding>inflateInternal(inflater, R.layout.activity_dynamic_landing_screen, null, false, component);
  }

  public static ActivityDynamicLandingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicLandingScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view hierarchy; the cast assumes the view was inflated
    // from this same layout.
    return (ActivityDynamicLandingScreenBinding)bind(component, view, R.layout.activity_dynamic_landing_screen);
  }
}
