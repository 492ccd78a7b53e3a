/*
 * Fills the subscription row's four TextViews from one StoreProductIds: the product name, the
 * currency followed by a space, the price with two decimals, and a slash followed by the billing
 * interval. setStoreProductIds sets bit 0x1 and invalidateAll sets bit 0x2. Whenever either bit is
 * set, executeBindings derives all four strings and writes them in one pass. No fields are
 * observed, so changes inside a StoreProductIds reach the views only when it is set again or the
 * binding is invalidated.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import uk.brinerix.template.models.dto.StoreProductIds;

public class ListItemSubscribeBindingImpl extends ListItemSubscribeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no includes and no id map, all five views are found by their binding tags, at indexes 0
    // to 4.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  public ListItemSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root LinearLayout and four TextViews, in index order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListItemSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means onFieldChange below always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass renders the still-null StoreProductIds.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, since 0x2 already covers every view this binding updates.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 217 is the id that setStoreProductIds reports through notifyPropertyChanged; any other id
    // returns false.
    if (217 == variableId) {
      setStoreProductIds((uk.brinerix.template.models.dto.StoreProductIds) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStoreProductIds(@Nullable StoreProductIds StoreProductIds) {
    this.mStoreProductIds = StoreProductIds;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(217);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and clear happen under the lock, so a concurrent setter's bit goes either into
    // this pass or the next.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    uk.brinerix.template.models.dto.StoreProductIds storeProductIds = mStoreProductIds;
    float storeProductIdsPrice = 0f;
    java.lang.String storeProductIdsCurrency = null;
    java.lang.String storeProductIdsProductName = null;
    java.lang.String storeProductIdsProductInterval = null;
    java.lang.String stringFormatFPriceStoreProductIdsPrice = null;
    java.lang.String concatStoreProductIdsCurrency = null;
    java.lang.String concatStoreProductIdsProductInterval = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null StoreProductIds the defaults remain, and the strings below become "0.00",
      // "null " and "/null", because Java string concatenation writes null as the word null. For
      // example, price 4.5f, currency EUR and interval month give "4.50", "EUR " and "/month".
      if (storeProductIds != null) {
        // read storeProductIds.price
        storeProductIdsPrice = storeProductIds.getPrice();
        // read storeProductIds.currency
        storeProductIdsCurrency = storeProductIds.getCurrency();
        // read storeProductIds.productName
        storeProductIdsProductName = storeProductIds.getProductName();
        // read storeProductIds.productInterval
        storeProductIdsProductInterval = storeProductIds.getProductInterval();
      }


        // read String.format("%.2f", storeProductIds.price)
        stringFormatFPriceStoreProductIdsPrice = java.lang.String.format("%.2f", storeProductIdsPrice);
        // read (storeProductIds.currency) + (" ")
        concatStoreProductIdsCurrency = (storeProductIdsCurrency) + (" ");
        // read ("/") + (storeProductIds.productInterval)
        concatStoreProductIdsProductInterval = ("/") + (storeProductIdsProductInterval);
    }
    // Same mask as above: every text is rewritten whenever the object bit or the full-refresh bit
    // is set, even if only one property changed.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, storeProductIdsProductName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, concatStoreProductIdsCurrency);
      // String.format without a Locale uses the device's default locale, so the decimal separator
      // may be a comma, as in "4,50".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatFPriceStoreProductIdsPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, concatStoreProductIdsProductInterval);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): storeProductIds
      flag 1 (0x2L): null
  flag mapping end*/
}
