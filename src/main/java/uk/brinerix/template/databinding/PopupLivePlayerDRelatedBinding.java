/*
 * Declares the binding type for the popup_live_player_d_related layout together with its static
 * inflate and bind factories. The two-argument and three-argument inflate overloads add
 * DataBindingUtil's default component and delegate to deprecated overloads that call
 * ViewDataBinding.inflateInternal with this layout id. bind wraps an already inflated view by
 * resolving it against the same layout id. The type declares no view fields of its own.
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

public abstract class PopupLivePlayerDRelatedBinding extends ViewDataBinding {
  protected PopupLivePlayerDRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable fields a subclass registers with the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupLivePlayerDRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLivePlayerDRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<PopupLivePlayerDRelatedBinding>inflateInternal(inflater, R.layout.popup_live_player_d_related, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLivePlayerDRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLivePlayerDRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned view itself.
    return ViewDataBinding.<PopupLivePlayerDRelatedBinding>inflateInternal(inflater, R.layout.popup_live_player_d_related, null, false, component);
  }

  public static PopupLivePlayerDRelatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLivePlayerDRelatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (PopupLivePlayerDRelatedBinding)bind(component, view, R.layout.popup_live_player_d_related);
  }
}
