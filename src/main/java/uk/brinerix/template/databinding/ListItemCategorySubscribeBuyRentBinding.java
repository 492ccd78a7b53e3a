/*
 * Declares the data-binding contract for list_item_category_subscribe_buy_rent: one RecyclerView
 * reference and three bindable variables, a custom product type string, a
 * Contents.StoreProductIdsByProductType value and a no-content message. The setters are abstract
 * and left to a subclass, while the getters return the stored fields as they are. Instances come
 * from the static inflate and bind overloads, which all reach ViewDataBinding with this layout id.
 * The overloads without a component argument use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;

public abstract class ListItemCategorySubscribeBuyRentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the value passed in; this class does not set its adapter
   * or contents.
   */
  @NonNull
  public final RecyclerView categoryDownloadRv;

  /**
   * Protected bindable backing fields read by the getters below. The abstract setters are the
   * declared way to change them; a direct write skips any change notification the setters provide.
   */
  @Bindable
  protected String mCustomProductType;

  @Bindable
  protected Contents.StoreProductIdsByProductType mStoreProductIdsByProductType;

  @Bindable
  protected String mNoContentAvailable;

  protected ListItemCategorySubscribeBuyRentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryDownloadRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDownloadRv = categoryDownloadRv;
  }

  public abstract void setCustomProductType(@Nullable String customProductType);

  @Nullable
  public String getCustomProductType() {
    return mCustomProductType;
  }

  /**
   * Takes the nested Contents type; null is accepted, as the annotation allows.
   */
  public abstract void setStoreProductIdsByProductType(
      @Nullable Contents.StoreProductIdsByProductType storeProductIdsByProductType);

  @Nullable
  public Contents.StoreProductIdsByProductType getStoreProductIdsByProductType() {
    return mStoreProductIdsByProductType;
  }

  public abstract void setNoContentAvailable(@Nullable String noContentAvailable);

  @Nullable
  public String getNoContentAvailable() {
    return mNoContentAvailable;
  }

  @NonNull
  public static ListItemCategorySubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCategorySubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to inflateInternal together with this layout id, so attaching
    // follows the LayoutInflater rules for root.
    return ViewDataBinding.<ListItemCategorySubscribeBuyRentBinding>inflateInternal(inflater, R.layout.list_item_category_subscribe_buy_rent, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCategorySubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCategorySubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return ViewDataBinding.<ListItemCategorySubscribeBuyRentBinding>inflateInternal(inflater, R.layout.list_item_category_subscribe_buy_rent, null, false, component);
  }

  @NonNull
  public static ListItemCategorySubscribeBuyRentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCategorySubscribeBuyRentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding that bind returns for this layout id to this class.
    return (ListItemCategorySubscribeBuyRentBinding)bind(component, view, R.layout.list_item_category_subscribe_buy_rent);
  }
}
