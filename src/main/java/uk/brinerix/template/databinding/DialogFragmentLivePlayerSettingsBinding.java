/*
 * Exposes the back button, time text and fragment container views of
 * dialog_fragment_live_player_settings and supplies factories that inflate or bind that layout
 * through the data binding library. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with that layout id, and bind casts what the library returns. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor is how the concrete subclass
 * hands over the views it found, so the public fields are set once, at construction.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class DialogFragmentLivePlayerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView timeTv;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its change-tracking slots
   * from it.
   */
  protected DialogFragmentLivePlayerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backButton, FrameLayout fragmentContainer, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.fragmentContainer = fragmentContainer;
    this.timeTv = timeTv;
  }

  @NonNull
  public static DialogFragmentLivePlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentLivePlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLivePlayerSettingsBinding>inflateInternal(inflater, R.layout.dialog_fragment_live_player_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLivePlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentLivePlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLivePlayerSettingsBinding>inflateInternal(inflater, R.layout.dialog_fragment_live_player_settings, null, false, component);
  }

  public static DialogFragmentLivePlayerSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of this layout for the cast to hold.
   */
  @Deprecated
  public static DialogFragmentLivePlayerSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentLivePlayerSettingsBinding)bind(component, view, R.layout.dialog_fragment_live_player_settings);
  }
}
