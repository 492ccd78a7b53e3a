/*
 * Gives typed access to the title view and the one bound value of the list_item_my_account layout.
 * A caller creates an instance with one of the static inflate methods, or attaches one to an
 * already inflated view with bind. The caller then passes a SettingsItem to setItem, which the
 * concrete subclass stores in mItem and uses to refresh the title view. The overloads without a
 * component pass the default binding component to the overloads that take one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.SettingsItem;

public abstract class ListItemMyAccountBinding extends ViewDataBinding {
  /**
   * Title view handed in by the subclass constructor and assigned once; the subclass writes the
   * item's text and accessibility id onto it.
   */
  @NonNull
  public final TextView title;

  /**
   * Holds the last SettingsItem given to setItem and is null until then; getItem returns it as
   * stored.
   */
  @Bindable
  protected SettingsItem mItem;

  protected ListItemMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable SettingsItem Item);

  @Nullable
  public SettingsItem getItem() {
    return mItem;
  }

  /**
   * Inflates the layout under the given parent, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static ListItemMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMyAccountBinding>inflateInternal(inflater, R.layout.list_item_my_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ListItemMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMyAccountBinding>inflateInternal(inflater, R.layout.list_item_my_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_my_account; the cast in the two-argument overload
   * assumes the view came from that layout.
   */
  public static ListItemMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMyAccountBinding)bind(component, view, R.layout.list_item_my_account);
  }
}
