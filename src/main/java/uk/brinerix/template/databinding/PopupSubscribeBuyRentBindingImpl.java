/*
 * Binds the subscribe, buy or rent popup: a ConstraintLayout root with an image button and a
 * RecyclerView, which mapBindings collects into a three-slot array. Unlike the other popups, it
 * accepts four layout variables: an asset and three strings. setVariable routes each one by
 * numeric id to a setter that stores it in a field. executeBindings takes the dirty flags and
 * clears them under the lock, and it assigns nothing to any view.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class PopupSubscribeBuyRentBindingImpl extends PopupSubscribeBuyRentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_popup_bt, 1);
        // close_popup_bt goes in slot 1 and must be an ImageButton, and subscribe_buy_rent_rv goes
        // in slot 2 and must be a RecyclerView, to match the casts in the private constructor.
        sViewsWithIds.put(R.id.subscribe_buy_rent_rv, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupSubscribeBuyRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two mapped ids at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PopupSubscribeBuyRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x10 bit. The value is nonzero, so hasPendingBindings returns true
            // until executeBindings swaps the flags back to 0.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the lock because a long field can be read partly written when
            // it is read without one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the numeric variable id. For example, id 66 casts the value to String and
        // passes it to setDirectorsText. A value of the wrong type throws ClassCastException at
        // the cast, before any field is changed.
        if (15 == variableId) {
            setAsset((uk.brinerix.template.models.dto.Contents) variable);
        } else if (66 == variableId) {
            setDirectorsText((java.lang.String) variable);
        } else if (9 == variableId) {
            setActorsText((java.lang.String) variable);
        } else if (228 == variableId) {
            setSummaryText((java.lang.String) variable);
        } else {
            // Any id not listed above is reported as not handled by returning false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAsset(@Nullable uk.brinerix.template.models.dto.Contents Asset) {
        // Stores the reference as given, null included, and leaves the dirty flags unchanged.
        this.mAsset = Asset;
    }

    @Override
    public void setDirectorsText(@Nullable java.lang.String DirectorsText) {
        // Same as the other setters: a plain assignment of the string or null.
        this.mDirectorsText = DirectorsText;
    }

    @Override
    public void setActorsText(@Nullable java.lang.String ActorsText) {
        this.mActorsText = ActorsText;
    }

    @Override
    public void setSummaryText(@Nullable java.lang.String SummaryText) {
        this.mSummaryText = SummaryText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (zero was passed to the superclass), so no change is
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a flag set by another thread
            // lands either in this pass or in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
