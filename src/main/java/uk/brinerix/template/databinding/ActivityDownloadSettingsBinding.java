/*
 * Declares the typed view fields and bindable values for the download-settings screen: a wifi-only
 * title, a description and a switch listener, plus the toolbar, the guidelines and the included
 * background layout. Each setter is abstract. The implementing class stores the value, marks it
 * dirty and schedules a rebind, while the getters here only return the stored field. Instances
 * come only from the static inflate and bind methods, which go through the data binding library
 * with the activity_download_settings layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityDownloadSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView wifiOnlyDescriptionLabel;

  @NonNull
  public final FrameLayout wifiOnlyLayout;

  @NonNull
  public final SwitchCompat wifiOnlySwitch;

  @NonNull
  public final TextView wifiOnlyTitleLabel;

  @Bindable
  protected String mWifiOnlyTitle;

  @Bindable
  protected String mWifiOnlyDescription;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnWifiOnlyStateChangedListener;

  /**
   * Receives views that the subclass has already resolved from the inflated tree; _localFieldCount
   * is the number of observed fields that the subclass tracks.
   */
  protected ActivityDownloadSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout, Guideline endGuideline,
      ImageView imageToolbar, Guideline startGuideline, Toolbar toolbar,
      TextView wifiOnlyDescriptionLabel, FrameLayout wifiOnlyLayout, SwitchCompat wifiOnlySwitch,
      TextView wifiOnlyTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.endGuideline = endGuideline;
    this.imageToolbar = imageToolbar;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
    this.wifiOnlyDescriptionLabel = wifiOnlyDescriptionLabel;
    this.wifiOnlyLayout = wifiOnlyLayout;
    this.wifiOnlySwitch = wifiOnlySwitch;
    this.wifiOnlyTitleLabel = wifiOnlyTitleLabel;
  }

  /**
   * The implementing class marks the title dirty and requests a rebind; assigning mWifiOnlyTitle
   * directly would not update the label.
   */
  public abstract void setWifiOnlyTitle(@Nullable String wifiOnlyTitle);

  @Nullable
  public String getWifiOnlyTitle() {
    return mWifiOnlyTitle;
  }

  public abstract void setWifiOnlyDescription(@Nullable String wifiOnlyDescription);

  @Nullable
  public String getWifiOnlyDescription() {
    return mWifiOnlyDescription;
  }

  /**
   * The listener is handed to the switch on the next binding pass, replacing the previous one.
   */
  public abstract void setOnWifiOnlyStateChangedListener(@Nullable CompoundButton.OnCheckedChangeListener onWifiOnlyStateChangedListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnWifiOnlyStateChangedListener() {
    return mOnWifiOnlyStateChangedListener;
  }

  @NonNull
  public static ActivityDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityDownloadSettingsBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_download_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityDownloadSettingsBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_download_settings, null, false, component);
  }

  /**
   * For a view already inflated from activity_download_settings; this binds it and inflates
   * nothing.
   */
  public static ActivityDownloadSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDownloadSettingsBinding)bind(component, view, uk.brinerix.template.R.layout.activity_download_settings);
  }
}
