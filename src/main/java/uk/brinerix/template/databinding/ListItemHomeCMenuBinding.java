/*
 * Abstract binding for a row that exposes a label TextView and an icon ImageView, with no bindable
 * variables. The static inflate overloads build it from R.layout.list_item_home_c_menu, and bind
 * wraps an existing view. The overloads without a component supply DataBindingUtil's default
 * component and defer to the deprecated ones.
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

public abstract class ListItemHomeCMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView menuIconIv;

  /**
   * The two views follow the base arguments in field order, and are then stored once for the life
   * of the binding.
   */
  protected ListItemHomeCMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelTv, ImageView menuIconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.menuIconIv = menuIconIv;
  }

  @NonNull
  public static ListItemHomeCMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeCMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // caller adds the view later.
    return ViewDataBinding.<ListItemHomeCMenuBinding>inflateInternal(inflater, R.layout.list_item_home_c_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomeCMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeCMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeCMenuBinding>inflateInternal(inflater, R.layout.list_item_home_c_menu, null, false, component);
  }

  public static ListItemHomeCMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeCMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fixed layout id so the base bind can build the concrete class for it, then casts
    // the result to this type.
    return (ListItemHomeCMenuBinding)bind(component, view, R.layout.list_item_home_c_menu);
  }
}
