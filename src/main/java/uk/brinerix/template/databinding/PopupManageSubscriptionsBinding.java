/*
 * Binds the popup_manage_subscriptions layout to typed view references, so callers reach its
 * description, confirm button, container and title without looking them up by id. Every inflate
 * and bind overload ends in a ViewDataBinding helper with that one layout resource. The shorter
 * overloads fill in the default binding component from DataBindingUtil.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * The class is abstract, so inflate and bind return whatever concrete binding the ViewDataBinding
 * helpers build, typed as this class.
 */
public abstract class PopupManageSubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final Button popupConfirm;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView title;

  /**
   * The four views are final and assigned once here, so they stay tied to this inflated hierarchy
   * for the life of the binding.
   */
  protected PopupManageSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, Button popupConfirm, LinearLayout popupContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.popupConfirm = popupConfirm;
    this.popupContainer = popupContainer;
    this.title = title;
  }

  @NonNull
  public static PopupManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. Root supplies layout parameters, and when attachToRoot is true
    // it also receives the inflated view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupManageSubscriptionsBinding>inflateInternal(inflater, R.layout.popup_manage_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static PopupManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and has
    // no layout parameters from a parent.
    return ViewDataBinding.<PopupManageSubscriptionsBinding>inflateInternal(inflater, R.layout.popup_manage_subscriptions, null, false, component);
  }

  public static PopupManageSubscriptionsBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated popup_manage_subscriptions hierarchy; no
    // new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupManageSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupManageSubscriptionsBinding)bind(component, view, R.layout.popup_manage_subscriptions);
  }
}
