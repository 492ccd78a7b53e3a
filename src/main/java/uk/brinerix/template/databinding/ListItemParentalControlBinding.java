/*
 * Gives typed access to the separator, name and radio button views of the
 * list_item_parental_control layout, plus one bound AgeRating. A caller obtains an instance
 * through inflate or bind and supplies the rating with setParentalControlLevel. The concrete
 * subclass implements that setter to store the rating and refresh the name view. The overloads
 * without a component pass the default component to the overloads that take one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AgeRating;

public abstract class ListItemParentalControlBinding extends ViewDataBinding {
  /**
   * Separator view exposed for the caller; the binding classes here never write to it.
   */
  @NonNull
  public final View bottomSeparatorView;

  @NonNull
  public final TextView name;

  /**
   * Radio button exposed for the caller; the binding never sets its checked state, so whoever
   * holds the binding must manage it.
   */
  @NonNull
  public final RadioButton radioButton;

  /**
   * Last AgeRating passed to the setter; it is null until the first call, and the getter returns
   * it as stored.
   */
  @Bindable
  protected AgeRating mParentalControlLevel;

  protected ListItemParentalControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSeparatorView, TextView name, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparatorView = bottomSeparatorView;
    this.name = name;
    this.radioButton = radioButton;
  }

  public abstract void setParentalControlLevel(@Nullable AgeRating ParentalControlLevel);

  @Nullable
  public AgeRating getParentalControlLevel() {
    return mParentalControlLevel;
  }

  /**
   * Inflates under the given parent, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ListItemParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemParentalControlBinding>inflateInternal(inflater, R.layout.list_item_parental_control, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of the root view to the
   * caller.
   */
  @NonNull
  public static ListItemParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemParentalControlBinding>inflateInternal(inflater, R.layout.list_item_parental_control, null, false, component);
  }

  /**
   * Wraps an existing view; the cast in the two-argument overload assumes it was inflated from
   * list_item_parental_control.
   */
  public static ListItemParentalControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemParentalControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemParentalControlBinding)bind(component, view, R.layout.list_item_parental_control);
  }
}
