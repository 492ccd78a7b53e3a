/*
 * Declares the public shape of the settings row binding: four view references filled in by a
 * subclass constructor, and one bindable SettingsItem whose setter the subclass implements. The
 * static inflate and bind methods all resolve to ViewDataBinding's inflation or binding for
 * R.layout.list_item_settings. The overloads without a component supply DataBindingUtil's default
 * component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.SettingsItem;

public abstract class ListItemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonsContainer;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Holds the last item passed to setItem; getItem returns it as stored, and it is null until set.
   */
  @Bindable
  protected SettingsItem mItem;

  protected ListItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonsContainer, TextView text, TextView title, LinearLayout titleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.text = text;
    this.title = title;
    this.titleLl = titleLl;
  }

  /**
   * In ListItemSettingsBindingImpl this stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable SettingsItem item);

  @Nullable
  public SettingsItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingsBinding>inflateInternal(inflater, R.layout.list_item_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ListItemSettingsBinding>inflateInternal(inflater, R.layout.list_item_settings, null, false, component);
  }

  @NonNull
  public static ListItemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from list_item_settings.
    return (ListItemSettingsBinding)bind(component, view, R.layout.list_item_settings);
  }
}
