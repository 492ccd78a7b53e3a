/*
 * Declares the binding type for the invalid-fingerprint logout popup layout and the static entry
 * points that create one. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.popup_invalid_fingerprint_logout, and the non-deprecated ones fill in DataBindingUtil's
 * default component. bind wraps a view that has already been inflated from that layout. The class
 * itself holds no views or variables, so subclasses supply the rebinding logic.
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

public abstract class PopupInvalidFingerprintLogoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected PopupInvalidFingerprintLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupInvalidFingerprintLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component; the inflation itself happens in the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInvalidFingerprintLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupInvalidFingerprintLogoutBinding>inflateInternal(inflater, R.layout.popup_invalid_fingerprint_logout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInvalidFingerprintLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInvalidFingerprintLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is attached to no parent, and
    // the caller must add it.
    return ViewDataBinding.<PopupInvalidFingerprintLogoutBinding>inflateInternal(inflater, R.layout.popup_invalid_fingerprint_logout, null, false, component);
  }

  public static PopupInvalidFingerprintLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupInvalidFingerprintLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding from the layout id, and its ViewDataBinding result
    // is cast to this type.
    return (PopupInvalidFingerprintLogoutBinding)bind(component, view, R.layout.popup_invalid_fingerprint_logout);
  }
}
