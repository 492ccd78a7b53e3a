/*
 * Wraps the more-info popup list item layout, whose only exposed view is its title text. Instances
 * come from the inflate or bind factories, all resolving against list_item_more_info_popup. It
 * declares no bindable variables, so callers set the title through the view directly.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ListItemMoreInfoPopupBinding extends ViewDataBinding {
  /**
   * The single view reference kept, taken from the layout during binding.
   */
  @NonNull
  public final TextView title;

  /**
   * No observable fields are counted beyond what the caller passes as _localFieldCount.
   */
  protected ListItemMoreInfoPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ListItemMoreInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the new layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMoreInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMoreInfoPopupBinding>inflateInternal(inflater, R.layout.list_item_more_info_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMoreInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMoreInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<ListItemMoreInfoPopupBinding>inflateInternal(inflater, R.layout.list_item_more_info_popup, null, false, component);
  }

  public static ListItemMoreInfoPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMoreInfoPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_more_info_popup layout. The result is cast to this
    // type.
    return (ListItemMoreInfoPopupBinding)bind(component, view, R.layout.list_item_more_info_popup);
  }
}
