/*
 * Binding type for dialog_fragment_live_player_settings_buttons, a layout with no named views, so
 * it exposes no view fields and serves to inflate or bind that layout. The three-argument and
 * one-argument inflate overloads pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take a component. Those overloads call ViewDataBinding.inflateInternal with that layout id. bind
 * goes through the library's bind and casts the result to this type. The protected constructor
 * forwards the component, root and local field count to the base class for the concrete subclass.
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

public abstract class DialogFragmentLivePlayerSettingsButtonsBinding extends ViewDataBinding {
  protected DialogFragmentLivePlayerSettingsButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFragmentLivePlayerSettingsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true attaches the result to root; otherwise root only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentLivePlayerSettingsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLivePlayerSettingsButtonsBinding>inflateInternal(inflater, R.layout.dialog_fragment_live_player_settings_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLivePlayerSettingsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and no attachment, so the returned root is detached until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentLivePlayerSettingsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLivePlayerSettingsButtonsBinding>inflateInternal(inflater, R.layout.dialog_fragment_live_player_settings_buttons, null, false, component);
  }

  public static DialogFragmentLivePlayerSettingsButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of this layout, and the library's result is cast to this
   * type.
   */
  @Deprecated
  public static DialogFragmentLivePlayerSettingsButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentLivePlayerSettingsButtonsBinding)bind(component, view, R.layout.dialog_fragment_live_player_settings_buttons);
  }
}
