/*
 * Exposes the single FrameLayout of the fragment_live_player layout and provides the usual entry
 * points to a binding for it: inflate with or without a parent, and bind for a view that is
 * already inflated. The layout declares no variables, so there are no setters or getters, and the
 * binding serves only as typed access to livePlayerLayout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class FragmentLivePlayerBinding extends ViewDataBinding {
  /**
   * livePlayerLayout is the layout's root view (slot 0 in the concrete binding), so it is the view
   * to add to a container.
   */
  @NonNull
  public final FrameLayout livePlayerLayout;

  protected FragmentLivePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout livePlayerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livePlayerLayout = livePlayerLayout;
  }

  @NonNull
  public static FragmentLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the concrete binding with livePlayerLayout
    // already filled.
    return ViewDataBinding.<FragmentLivePlayerBinding>inflateInternal(inflater, R.layout.fragment_live_player, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned view is detached and the caller must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLivePlayerBinding>inflateInternal(inflater, R.layout.fragment_live_player, null, false, component);
  }

  /**
   * The view passed in must be the root of fragment_live_player.
   */
  public static FragmentLivePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLivePlayerBinding)bind(component, view, R.layout.fragment_live_player);
  }
}
