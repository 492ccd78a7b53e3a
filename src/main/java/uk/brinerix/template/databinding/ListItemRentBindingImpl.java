/*
 * Fills a rent row with two texts: the product interval, and a line that combines the currency,
 * the price formatted to two decimals and the content name. setContent and setStoreProductIds each
 * store their value, set their own dirty bit, notify listeners and request a rebind.
 * executeBindings then takes a snapshot of the bits and recomputes only the texts whose inputs
 * changed. The constructor maps three views and calls invalidateAll, so the first pass fills both
 * texts.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemRentBindingImpl extends ListItemRentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views carry ids without expressions, so only the three bound slots exist.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it belongs to both masks used by executeBindings,
                // so every text is rewritten.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 51 and 217 select the two variables; any other id stores nothing and returns false.
        if (51 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (217 == variableId) {
            setStoreProductIds((uk.brinerix.template.models.dto.StoreProductIds) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setStoreProductIds(@Nullable uk.brinerix.template.models.dto.StoreProductIds StoreProductIds) {
        this.mStoreProductIds = StoreProductIds;
        synchronized(this) {
            // Bit 0x2 feeds both texts, because the interval and the price line both read
            // storeProductIds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter running at the same
            // time leaves its bit for the next pass rather than losing it.
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.Contents content = mContent;
        java.lang.String contentName = null;
        uk.brinerix.template.models.dto.StoreProductIds storeProductIds = mStoreProductIds;
        java.lang.String storeProductIdsCurrencyStringFormatStoreProductIdsPriceStringFormatContentNameStoreProductIdsPrice = null;
        java.lang.String storeProductIdsCurrency = null;
        // The price stays 0f when storeProductIds is null.
        float storeProductIdsPrice = 0f;
        java.lang.String storeProductIdsProductInterval = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (content != null) {
                    // read content.name
                    contentName = content.getName();
                }

                if (storeProductIds != null) {
                    // read storeProductIds.currency
                    storeProductIdsCurrency = storeProductIds.getCurrency();
                    // read storeProductIds.price
                    storeProductIdsPrice = storeProductIds.getPrice();
                }

                // "<currency> <price> - <content name>"
                storeProductIdsCurrencyStringFormatStoreProductIdsPriceStringFormatContentNameStoreProductIdsPrice = storeProductIdsCurrency + " " + java.lang.String.format("%.2f", storeProductIdsPrice) + " - " + contentName;
        }
        // Mask 0x6 leaves out the content bit 0x1, so a new content value alone does not touch the
        // interval text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (storeProductIds != null) {
                    // read storeProductIds.productInterval
                    storeProductIdsProductInterval = storeProductIds.getProductInterval();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, storeProductIdsProductInterval);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, storeProductIdsCurrencyStringFormatStoreProductIdsPriceStringFormatContentNameStoreProductIdsPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): storeProductIds
        flag 2 (0x4L): null
    flag mapping end*/
}
