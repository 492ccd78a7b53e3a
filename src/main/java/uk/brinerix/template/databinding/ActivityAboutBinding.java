/*
 * Defines the binding for the about screen layout. It holds final references to its identified
 * views, including the binding of the included background layout, and six bindable string values:
 * image URL, version, build, device, model and device id. Getters return the stored fields
 * directly. Setters are abstract; ActivityAboutBindingImpl stores the values and pushes them into
 * the views. The static inflate and bind methods create a binding for R.layout.activity_about. The
 * shorter overloads supply DataBindingUtil's default component and delegate to the overloads that
 * take one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutDevice;

  @NonNull
  public final RelativeLayout aboutRl;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * This nested binding belongs to the included background layout; the implementation invalidates
   * it and runs its bindings together with this one.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Guideline centerConstraintGuideline;

  @NonNull
  public final LinearLayout deviceIdLayout;

  @NonNull
  public final TextView deviceIdTv;

  @NonNull
  public final TextView deviceTv;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout versionNumberLayout;

  @NonNull
  public final TextView versionNumberTv;

  /**
   * The bindable values are written only by the subclass setters, and each stays null until its
   * setter is called.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mVersion;

  @Bindable
  protected String mBuild;

  @Bindable
  protected String mDevice;

  @Bindable
  protected String mModel;

  @Bindable
  protected String mDeviceId;

  /**
   * The constructor only stores view references that the caller has already located in the
   * inflated tree. _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutDevice, RelativeLayout aboutRl, AppBarLayout appbarLayout,
      BackgroundLayoutBinding backgroundLayout, Guideline centerConstraintGuideline,
      LinearLayout deviceIdLayout, TextView deviceIdTv, TextView deviceTv, ImageView imageToolbar,
      ImageView logoIv, LinearLayout modelLayout, TextView modelTv, Toolbar toolbar,
      LinearLayout versionNumberLayout, TextView versionNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDevice = aboutDevice;
    this.aboutRl = aboutRl;
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.centerConstraintGuideline = centerConstraintGuideline;
    this.deviceIdLayout = deviceIdLayout;
    this.deviceIdTv = deviceIdTv;
    this.deviceTv = deviceTv;
    this.imageToolbar = imageToolbar;
    this.logoIv = logoIv;
    this.modelLayout = modelLayout;
    this.modelTv = modelTv;
    this.toolbar = toolbar;
    this.versionNumberLayout = versionNumberLayout;
    this.versionNumberTv = versionNumberTv;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setVersion(@Nullable String version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  public abstract void setBuild(@Nullable String build);

  @Nullable
  public String getBuild() {
    return mBuild;
  }

  public abstract void setDevice(@Nullable String device);

  @Nullable
  public String getDevice() {
    return mDevice;
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  public abstract void setDeviceId(@Nullable String deviceId);

  @Nullable
  public String getDeviceId() {
    return mDeviceId;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; root may be null only if
   * attachToRoot is false.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * This overload inflates with no parent, so the root view is neither attached nor given layout
   * params from a parent.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * This wraps a view that is already inflated, which must be the root of the activity_about
   * layout; otherwise the lookup cannot yield this binding type.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
