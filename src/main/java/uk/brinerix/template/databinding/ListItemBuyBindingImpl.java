/*
 * Renders a purchase row whose single TextView shows the currency, the price and the content name.
 * Each of the two setters stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and rebuilds the text. The bits
 * are 0x1 for content, 0x2 for store product ids and 0x4 for invalidate-all.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemBuyBindingImpl extends ListItemBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root LinearLayout and the TextView at indexes 0 and 1; no
        // included layouts or extra id lookups are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting in the invalidated state guarantees the first pass writes the text even if
        // neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Afterwards only the invalidate-all bit stays set, replacing the all-ones
                // starting value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51: binding id of "content", 217: binding id of "storeProductIds"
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

    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            // Each setter ORs in only its own bit, so setting both values before a rebind merges
            // them into a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setStoreProductIds(@Nullable uk.brinerix.template.models.dto.StoreProductIds StoreProductIds) {
        this.mStoreProductIds = StoreProductIds;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a bit set by a concurrent setter survive into the next
            // pass.
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.Contents content = mContent;
        uk.brinerix.template.models.dto.StoreProductIds storeProductIds = mStoreProductIds;
        java.lang.String androidTextViewTextJavaLangStringStoreProductIdsCurrencyStoreProductIdsPriceJavaLangStringFormatJavaLangStringFloatValueOfStoreProductIdsPriceContentName = null;
        float storeProductIdsPrice = 0f;
        java.lang.String storeProductIdsCurrency = null;
        java.lang.String contentName = null;

        // Any bit under 0x7 rebuilds the whole string, since both inputs feed the same text.
        // Example: currency GBP, price 4.5f and name Film give "GBP 4.50 - Film". %.2f rounds to
        // two decimals using the default locale's separator. Null inputs yield a zero price, and
        // concatenation prints null literally, as in "null 0.00 - null".
        if ((dirtyFlags & 0x7L) != 0) {
            // read content.name
            contentName = (content != null) ? (content.getName()) : (null);
            // read storeProductIds.currency
            storeProductIdsCurrency = (storeProductIds != null) ? (storeProductIds.getCurrency()) : (null);
            // read storeProductIds.price
            storeProductIdsPrice = (storeProductIds != null) ? (storeProductIds.getPrice()) : (0f);
            // text: "<currency> <price> - <content name>"
            androidTextViewTextJavaLangStringStoreProductIdsCurrencyStoreProductIdsPriceJavaLangStringFormatJavaLangStringFloatValueOfStoreProductIdsPriceContentName = storeProductIdsCurrency + " " + java.lang.String.format("%.2f", java.lang.Float.valueOf(storeProductIdsPrice)) + " - " + contentName;
        }
        // The view write sits behind the same mask, so a pass with no relevant dirty bit leaves
        // the text untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, androidTextViewTextJavaLangStringStoreProductIdsCurrencyStoreProductIdsPriceJavaLangStringFormatJavaLangStringFloatValueOfStoreProductIdsPriceContentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
