/*
 * Gives typed entry points that turn the activity_credit_card_input layout into a binding, either
 * by inflating it or by attaching to a view that is already inflated. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads hand R.layout.activity_credit_card_input to ViewDataBinding's
 * inflateInternal or bind. The class declares no view fields, so callers reach the layout's views
 * only through the binding's root.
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

public abstract class ActivityCreditCardInputBinding extends ViewDataBinding {
  protected ActivityCreditCardInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCreditCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one. All work happens in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which hierarchy is inflated. attachToRoot decides whether that hierarchy
    // is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityCreditCardInputBinding>inflateInternal(inflater, R.layout.activity_credit_card_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the new hierarchy is returned detached, and the caller
    // must add it to a parent.
    return ViewDataBinding.<ActivityCreditCardInputBinding>inflateInternal(inflater, R.layout.activity_credit_card_input, null, false, component);
  }

  public static ActivityCreditCardInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditCardInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_credit_card_input. The base bind looks
    // up the binding class by that layout id.
    return (ActivityCreditCardInputBinding)bind(component, view, R.layout.activity_credit_card_input);
  }
}
