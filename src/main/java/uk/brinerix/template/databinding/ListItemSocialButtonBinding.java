/*
 * Base data binding for the social button row layout; it exposes the row's single TextView and
 * declares no bindable variables. The inflate and bind overloads delegate to ViewDataBinding for
 * R.layout.list_item_social_button, and they use DataBindingUtil's default component when none is
 * passed.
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

public abstract class ListItemSocialButtonBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped view array.
   */
  @NonNull
  public final TextView socialIcon;

  protected ListItemSocialButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView socialIcon) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.socialIcon = socialIcon;
  }

  @NonNull
  public static ListItemSocialButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSocialButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row becomes a child of root, and the binding for the row is
    // returned.
    return ViewDataBinding.<ListItemSocialButtonBinding>inflateInternal(inflater, R.layout.list_item_social_button, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSocialButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSocialButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ListItemSocialButtonBinding>inflateInternal(inflater, R.layout.list_item_social_button, null, false, component);
  }

  @NonNull
  public static ListItemSocialButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSocialButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from list_item_social_button.
    return (ListItemSocialButtonBinding)bind(component, view, R.layout.list_item_social_button);
  }
}
