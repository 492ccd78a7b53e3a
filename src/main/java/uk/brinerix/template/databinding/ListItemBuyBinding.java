/*
 * Declares the data-bound row for list_item_buy with two bindable inputs: a Contents item and its
 * StoreProductIds. Subclasses implement the setters. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, with either an explicit binding component or DataBindingUtil's
 * default one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.StoreProductIds;

public abstract class ListItemBuyBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setContent, which the rebind pass reads and getContent returns.
   */
  @Bindable
  protected Contents mContent;

  /**
   * Holds the last value given to setStoreProductIds; it supplies the currency and price text.
   */
  @Bindable
  protected StoreProductIds mStoreProductIds;

  protected ListItemBuyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ListItemBuyBindingImpl implements this by storing the value, setting a dirty bit and
   * requesting a rebind, so the views update on the next pass rather than at once.
   */
  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setStoreProductIds(@Nullable StoreProductIds storeProductIds);

  @Nullable
  public StoreProductIds getStoreProductIds() {
    return mStoreProductIds;
  }

  @NonNull
  public static ListItemBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBuyBinding>inflateInternal(inflater, R.layout.list_item_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is only created here, never attached.
    return ViewDataBinding.<ListItemBuyBinding>inflateInternal(inflater, R.layout.list_item_buy, null, false, component);
  }

  @NonNull
  public static ListItemBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBuyBinding)bind(component, view, R.layout.list_item_buy);
  }
}
