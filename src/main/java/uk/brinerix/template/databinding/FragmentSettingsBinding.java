/*
 * Holds the two views of the fragment_settings layout, a RecyclerView and a version TextView, and
 * three bindable values: the accessibility ids, the version number and the version text. Each
 * value has an abstract setter that a subclass implements and a concrete getter that returns the
 * stored field. The static inflate and bind overloads resolve R.layout.fragment_settings through
 * ViewDataBinding, and those without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView settingsRv;

  @NonNull
  public final TextView versionNumberTv;

  @Bindable
  protected SettingsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected String mVersionNumber;

  @Bindable
  protected String mVersionText;

  /**
   * The views are stored exactly as passed and are never reassigned, because the fields are final.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView settingsRv,
      TextView versionNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsRv = settingsRv;
    this.versionNumberTv = versionNumberTv;
  }

  public abstract void setAccessibilityIDs(@Nullable SettingsAccessibilityIDs accessibilityIDs);

  @Nullable
  public SettingsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setVersionNumber(@Nullable String versionNumber);

  @Nullable
  public String getVersionNumber() {
    return mVersionNumber;
  }

  public abstract void setVersionText(@Nullable String versionText);

  @Nullable
  public String getVersionText() {
    return mVersionText;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and its layout parameters are not taken from any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view that already exists, for example one inflated elsewhere from
    // fragment_settings, instead of inflating a new one.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
