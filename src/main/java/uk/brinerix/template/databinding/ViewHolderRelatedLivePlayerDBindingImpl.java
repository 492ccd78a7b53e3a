/*
 * Makes the root layout's selected state follow the bound isSelected flag of a related live player
 * item. setIsSelected stores the flag, sets bit 0x1 and requests a rebind. executeBindings reads
 * and clears the bits under the lock and calls setSelected on the root when bit 0x1 or the
 * full-refresh bit 0x4 is set. The content value is kept only for getContent and has no effect on
 * the views.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.analytics.R;
import uk.brinerix.template.models.custom.PlayerContent;

public class ViewHolderRelatedLivePlayerDBindingImpl extends ViewHolderRelatedLivePlayerDBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the image view's id to slot 1 of the bindings array, which the constructor passes
        // to the base class as image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewHolderRelatedLivePlayerDBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the image listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewHolderRelatedLivePlayerDBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 forces the next executeBindings to apply the selected state even though
            // setIsSelected has not been called.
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
        if (112 == variableId) {
            // The value is cast to Boolean and then unboxed, so a null value for id 112 throws
            // NullPointerException.
            setIsSelected((Boolean) variable);
        } else if (51 == variableId) {
            setContent((uk.brinerix.template.models.custom.PlayerContent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable PlayerContent Content) {
        // Only stores the value: no bit is set and no rebind is requested, since executeBindings
        // never reads mContent.
        this.mContent = Content;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsSelected = mIsSelected;
        // Mask 0x5 covers the selected bit 0x1 and the refresh bit 0x4; right after construction
        // the flags are 0x4, so the root gets setSelected(false) once even if no flag was ever
        // set.
        long dirtyFlagsFor5 = dirtyFlags & 0x5L;

        if (dirtyFlagsFor5 != 0) {

            mboundView0.setSelected(IsSelected);
        }
    }

}
