/*
 * Binds one category row: a heading built from a custom product type or, failing that, from the
 * product type inside a StoreProductIdsByProductType; a RecyclerView shown only when that object's
 * product id list has entries; and a no-content block with its own text. Each setter stores its
 * value, sets its own dirty bit, notifies listeners and requests a rebind. executeBindings takes
 * and clears the bits under the object lock, derives values, and writes only to views whose input
 * bits are set, so a change to the no-content text alone never touches the heading or the list
 * visibility.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import uk.brinerix.template.models.dto.StoreProductIds;

public class ListItemCategorySubscribeBuyRentBindingImpl extends ListItemCategorySubscribeBuyRentBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views mapped by id alone, so
     * every slot is filled from tagged views in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Heading text view; it receives the text chosen from the custom or product type in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Container of the no-content block; its visibility is always the inverse of the
     * RecyclerView's.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Text inside the no-content block; it shows noContentAvailable exactly as given.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListItemCategorySubscribeBuyRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot count; the private constructor reads indexes 0 to 4, and slot 2 is the
        // RecyclerView the base class exposes as categoryDownloadRv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCategorySubscribeBuyRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.categoryDownloadRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Only the full-rebind bit is set, so the first executeBindings pass writes every view
        // even though all three variables start unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 lies inside every group mask (0xa, 0xe, 0x9), so
                // on its own it forces every view to be rewritten, and pending variable bits add
                // nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the full-rebind bit left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; each id is the same one the matching setter
        // passes to notifyPropertyChanged. Unknown ids return false and leave state untouched,
        // while a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (143 == variableId) {
            setNoContentAvailable((String) variable);
        }
        else if (218 == variableId) {
            setStoreProductIdsByProductType((uk.brinerix.template.models.dto.Contents.StoreProductIdsByProductType) variable);
        }
        else if (56 == variableId) {
            setCustomProductType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoContentAvailable(@Nullable String NoContentAvailable) {
        this.mNoContentAvailable = NoContentAvailable;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setStoreProductIdsByProductType(@Nullable uk.brinerix.template.models.dto.Contents.StoreProductIdsByProductType StoreProductIdsByProductType) {
        this.mStoreProductIdsByProductType = StoreProductIdsByProductType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setCustomProductType(@Nullable String CustomProductType) {
        this.mCustomProductType = CustomProductType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock; the variable fields are read
            // afterwards outside it, so the pass uses whatever values are current at that moment.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noContentAvailable = mNoContentAvailable;
        uk.brinerix.template.models.dto.Contents.StoreProductIdsByProductType storeProductIdsByProductType = mStoreProductIdsByProductType;
        java.lang.String customProductType = mCustomProductType;

        int categoryDownloadRvVisibility = 0;
        int noContentVisibility = 0;
        boolean customProductTypeNotNull = false;
        boolean useCustomProductType = false;
        boolean storeProductIdsByProductTypeNotNull = false;
        boolean productTypeNotNull = false;
        boolean useProductType = false;
        java.lang.String productType = null;
        java.lang.String customProductTypeText = null;
        java.lang.String productTypeText = null;

        // Mask 0xa is the product-ids bit plus the full-rebind bit, so list visibility is
        // recomputed only when that object changes or on a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            List<StoreProductIds> storeProductIdsList = null;
            if (storeProductIdsByProductType != null) {
                storeProductIdsList = storeProductIdsByProductType.getStoreProductIdsList();
            }
            // A null object, a null list and an empty list all count as empty. For example, a null
            // object gives size 0, so the RecyclerView becomes GONE and the no-content block
            // VISIBLE.
            boolean storeProductIdsListEmpty = (storeProductIdsList != null ? storeProductIdsList.size() : 0) == 0;
            if (storeProductIdsListEmpty) {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x10000L;
            }
            // list is hidden and the "no content" block shown when there are no products
            categoryDownloadRvVisibility = storeProductIdsListEmpty ? View.GONE : View.VISIBLE;
            noContentVisibility = storeProductIdsListEmpty ? View.VISIBLE : View.GONE;
        }
        // Mask 0xe covers the product-ids, custom-type and full-rebind bits, which are the inputs
        // of the heading text.
        if ((dirtyFlags & 0xeL) != 0) {
            customProductTypeNotNull = customProductType != null;
            if (customProductTypeNotNull) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            useCustomProductType = (customProductType != null ? customProductType.length() : 0) > 0;
        }
        // Together with the step above, this makes useCustomProductType true exactly when
        // customProductType is non-null. A null value goes through bit 0x100 and gives length 0,
        // so the product-type fallback bit 0x10 is set instead.
        if ((dirtyFlags & 0xeL) != 0) {
            if (customProductTypeNotNull) {
                useCustomProductType = true;
            }
            if (useCustomProductType) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        else {
            useCustomProductType = false;
        }
        // Bit 0x10 marks the fallback path, taken only when no custom type is set; this step
        // checks whether the product type can be read at all.
        if ((dirtyFlags & 0x10L) != 0) {
            storeProductIdsByProductTypeNotNull = storeProductIdsByProductType != null;
            if (storeProductIdsByProductTypeNotNull) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            java.lang.String customProductTypeRest = null;
            java.lang.String customProductTypeFirst = null;
            if (customProductType != null) {
                // Only the first character is capitalised and the rest is lower-cased; for example
                // "rENTAL" splits into "r" and "ENTAL" and becomes "Rental".
                customProductTypeRest = customProductType.substring(1);
                customProductTypeFirst = customProductType.substring(0, 1);
            }
            java.lang.String customProductTypeRestLower = customProductTypeRest != null ? customProductTypeRest.toLowerCase() : null;
            customProductTypeText = (customProductTypeFirst != null ? customProductTypeFirst.toUpperCase() : null) + customProductTypeRestLower;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (storeProductIdsByProductType != null) {
                productType = storeProductIdsByProductType.getProductType();
            }
            productTypeNotNull = productType != null;
        }
        // As with the custom type, useProductType ends up true exactly when both the object and
        // its product type are non-null; bits 0x8000 and 0x1000 only select which of the two reads
        // runs.
        if ((dirtyFlags & 0x10L) != 0) {
            if (!storeProductIdsByProductTypeNotNull) {
                productTypeNotNull = false;
            }
            if (productTypeNotNull) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        else {
            productTypeNotNull = false;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (storeProductIdsByProductType != null) {
                productType = storeProductIdsByProductType.getProductType();
            }
            useProductType = (productType != null ? productType.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (productTypeNotNull) {
                useProductType = true;
            }
            if (useProductType) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        else {
            useProductType = false;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (storeProductIdsByProductType != null) {
                productType = storeProductIdsByProductType.getProductType();
            }
            java.lang.String productTypeFirst = null;
            java.lang.String productTypeRest = null;
            if (productType != null) {
                productTypeFirst = productType.substring(0, 1);
                productTypeRest = productType.substring(1);
            }
            // Same capitalisation as the custom text: "bUY" becomes "B" plus "uy", giving "Buy".
            productTypeText = (productTypeFirst != null ? productTypeFirst.toUpperCase() : null) + (productTypeRest != null ? productTypeRest.toLowerCase() : null);
        }
        // On the fallback path a missing product type gives an empty heading. Off that path
        // productTypeText is null and goes unused, because the custom text is chosen below.
        if ((dirtyFlags & 0x10L) != 0) {
            if (!useProductType) {
                productTypeText = "";
            }
        }
        else {
            productTypeText = null;
        }
        java.lang.String textViewAndroidText = null;
        if((dirtyFlags & 0xeL) != 0) {
                    if (useCustomProductType) {
                        textViewAndroidText = customProductTypeText;
                    }
                    else {
                        textViewAndroidText = productTypeText;
                    }
        }

            if((dirtyFlags & 0xaL) != 0) {
                this.categoryDownloadRv.setVisibility(categoryDownloadRvVisibility);
                this.mboundView3.setVisibility(noContentVisibility);
            }
            if((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textViewAndroidText);
            }
            // Mask 0x9 is the no-content text bit plus the full-rebind bit; the text is set as
            // given, null included.
            if((dirtyFlags & 0x9L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, noContentAvailable);
            }
    }
    // bits 0-2: noContentAvailable, storeProductIdsByProductType, customProductType; bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
