/*
 * Declares the binding for a layout holding a logo ImageView and a settings RecyclerView, with one
 * bindable accessibility-ID value whose setter a subclass supplies. The static inflate overloads
 * inflate the fragment_settings_dynamic_content layout, and bind attaches to an already inflated
 * view. The overloads without a component pass DataBindingUtil's default component to the ones
 * that take it.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs;

public abstract class FragmentSettingsDynamicContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final RecyclerView settingsRv;

  @Bindable
  protected SettingsAccessibilityIDs mAccessibilityIDs;

  protected FragmentSettingsDynamicContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoImageView, RecyclerView settingsRv) {
    // The view references come from the subclass after it maps the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImageView = logoImageView;
    this.settingsRv = settingsRv;
  }

  public abstract void setAccessibilityIDs(@Nullable SettingsAccessibilityIDs accessibilityIDs);

  @Nullable
  public SettingsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static FragmentSettingsDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsDynamicContentBinding>inflateInternal(inflater, R.layout.fragment_settings_dynamic_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsDynamicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentSettingsDynamicContentBinding>inflateInternal(inflater, R.layout.fragment_settings_dynamic_content, null, false, component);
  }

  public static FragmentSettingsDynamicContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsDynamicContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for this layout id is cast to this type.
    return (FragmentSettingsDynamicContentBinding)bind(component, view, R.layout.fragment_settings_dynamic_content);
  }
}
