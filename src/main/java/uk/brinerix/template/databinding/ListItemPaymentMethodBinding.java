/*
 * Gives typed access to the name view of the list_item_payment_method layout and two bound values,
 * a label string and a nullable selection flag. A caller obtains an instance through inflate or
 * bind and then calls setText and setIsSelected in any order. The concrete subclass implements
 * both setters and refreshes only the part of the view each value affects.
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

public abstract class ListItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView paymentMethodNameTv;

  /**
   * Label text shown in the name view; it is null until setText is called.
   */
  @Bindable
  protected String mText;

  /**
   * Boxed selection flag, so it can be null; the subclass treats null as not selected when styling
   * the view.
   */
  @Bindable
  protected Boolean mIsSelected;

  protected ListItemPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView paymentMethodNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethodNameTv = paymentMethodNameTv;
  }

  /**
   * Both setters are implemented by the subclass, which records which value changed before
   * rebinding.
   */
  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Inflates under the given parent, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPaymentMethodBinding>inflateInternal(inflater, R.layout.list_item_payment_method, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPaymentMethodBinding>inflateInternal(inflater, R.layout.list_item_payment_method, null, false, component);
  }

  /**
   * Wraps an existing view; the cast in the two-argument overload assumes it came from
   * list_item_payment_method.
   */
  public static ListItemPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPaymentMethodBinding)bind(component, view, R.layout.list_item_payment_method);
  }
}
