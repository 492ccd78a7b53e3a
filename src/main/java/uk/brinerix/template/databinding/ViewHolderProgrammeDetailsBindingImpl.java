/*
 * Binds a date string and a title string onto a row that holds a date text, a title text and a
 * thumbnail image, and uses dirty bits so only changed values reach the views. Each setter stores
 * its value, sets its own bit under the object lock and requests a rebind. executeBindings later
 * reads and clears the bits in one locked step, then applies only what those bits mark. The
 * constructor must end with invalidateAll so that the first pass fills every view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHolderProgrammeDetailsBindingImpl extends ViewHolderProgrammeDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderProgrammeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 gives the bindings array four slots, one for the root and one for each
        // child view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewHolderProgrammeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // Slots are read by index: 0 is the root layout, 1 the thumbnail, 2 the title and 3 the
        // date, and the casts follow that order.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3],
                (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
        dateTextView.setTag(null);
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        thumbnailImageView.setTag(null);
        titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means refresh everything, and both masks in executeBindings include it, so
            // the next pass writes the date, the title and the description.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; a non-String value for ids 116 or 119
        // fails the cast with ClassCastException.
        if (116 == variableId) {
            setItemDate((String) variable);
        } else if (119 == variableId) {
            setItemTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemDate(@Nullable String ItemDate) {
        this.mItemDate = ItemDate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setItemTitle(@Nullable String ItemTitle) {
        this.mItemTitle = ItemTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under one lock means a setter that runs during the pass
        // sets a fresh bit and gets its own later pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemDate = mItemDate;
        java.lang.String ItemTitle = mItemTitle;
        // Example: if only setItemTitle was called, the flags are 0x2, so 0x6 gives 2 and the
        // title views update, while 0x5 gives 0 and the date is left as it was.
        long dirtyFlagsFor6 = dirtyFlags & 0x6L;
        long dirtyFlagsFor5 = dirtyFlags & 0x5L;

        if (dirtyFlagsFor5 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, ItemDate);
        }
        if (dirtyFlagsFor6 != 0) {
            if (getBuildSdkInt() >= 4) {
                // The thumbnail's content description follows the title, so both carry the same
                // text.
                this.thumbnailImageView.setContentDescription(ItemTitle);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, ItemTitle);
        }
    }

}
