/*
 * Declares the typed view fields of the select-profile layout and the bindable logout text, and
 * leaves the setter and the binding work to a subclass. The static inflate and bind helpers all
 * end in ViewDataBinding.inflateInternal or bind with this layout's resource id. They use the
 * default DataBindingUtil component unless one is passed in.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public abstract class ActivitySelectProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Guideline footerEndConstraint;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final Guideline footerStartConstraint;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final Button logoutBt;

  @NonNull
  public final RecyclerView profilesRv;

  @NonNull
  public final ConstraintLayout selectProfileRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value given to setLogoutText; the implementation writes it, getLogoutText reads
   * it back, and null means none has been set.
   */
  @Bindable
  protected String mLogoutText;

  /**
   * The base constructor receives the binding component, the root and the number of watched local
   * fields. The view references are assigned once here and never change afterwards.
   */
  protected ActivitySelectProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout,
      Guideline footerEndConstraint, ConstraintLayout footerLayout, Guideline footerStartConstraint,
      ImageView imageToolbar, Button logoutBt, RecyclerView profilesRv,
      ConstraintLayout selectProfileRl, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.footerEndConstraint = footerEndConstraint;
    this.footerLayout = footerLayout;
    this.footerStartConstraint = footerStartConstraint;
    this.imageToolbar = imageToolbar;
    this.logoutBt = logoutBt;
    this.profilesRv = profilesRv;
    this.selectProfileRl = selectProfileRl;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value in mLogoutText and schedules a rebind of the logout button
   * text.
   */
  public abstract void setLogoutText(@Nullable String logoutText);

  @Nullable
  public String getLogoutText() {
    return mLogoutText;
  }

  @NonNull
  public static ActivitySelectProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectProfileBinding>inflateInternal(inflater, R.layout.activity_select_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivitySelectProfileBinding>inflateInternal(inflater, R.layout.activity_select_profile, null, false, component);
  }

  public static ActivitySelectProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_profile; bind looks up or
    // creates the binding for that layout.
    return (ActivitySelectProfileBinding)bind(component, view, R.layout.activity_select_profile);
  }
}
