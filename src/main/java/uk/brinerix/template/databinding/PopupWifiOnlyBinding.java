/*
 * Gives typed entry points for the popup_wifi_only layout. Each inflate overload ends in
 * ViewDataBinding's inflateInternal, and each bind overload ends in ViewDataBinding's bind, always
 * with that layout id, so callers get a PopupWifiOnlyBinding back. Overloads without a component
 * fill in DataBindingUtil's default component and then call the deprecated overloads that take
 * one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class PopupWifiOnlyBinding extends ViewDataBinding {
  /**
   * Passes the component, the root view and the count of observed local fields straight to
   * ViewDataBinding.
   */
  protected PopupWifiOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupWifiOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers who do not pass one still reach the four-argument
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWifiOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<PopupWifiOnlyBinding>inflateInternal(inflater, R.layout.popup_wifi_only, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWifiOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWifiOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and the
    // layout params of its root element are not applied.
    return ViewDataBinding.<PopupWifiOnlyBinding>inflateInternal(inflater, R.layout.popup_wifi_only, null, false, component);
  }

  public static PopupWifiOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWifiOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against popup_wifi_only and casts the result to this type.
    return (PopupWifiOnlyBinding)bind(component, view, R.layout.popup_wifi_only);
  }
}
