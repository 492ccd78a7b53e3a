/*
 * Abstract data-binding type for background_layout that exposes its auth-token TextView and its
 * background ImageView. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, which selects the concrete subclass
 * that finds the views. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class BackgroundLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView authToken;

  @NonNull
  public final ImageView backgroundIv;

  /**
   * Receives views that the subclass has already located, plus the number of observed local
   * fields.
   */
  protected BackgroundLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authToken, ImageView backgroundIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authToken = authToken;
    this.backgroundIv = backgroundIv;
  }

  @NonNull
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackgroundLayoutBinding>inflateInternal(inflater, R.layout.background_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BackgroundLayoutBinding>inflateInternal(inflater, R.layout.background_layout, null, false, component);
  }

  @NonNull
  public static BackgroundLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a background_layout tree for the cast to the binding type to
    // hold.
    return (BackgroundLayoutBinding)bind(component, view, R.layout.background_layout);
  }
}
