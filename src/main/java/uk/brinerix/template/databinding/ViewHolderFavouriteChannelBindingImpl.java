/*
 * Binds a favourite-channel row: a RelativeLayout root holding a thumbnail and a favourite icon.
 * The name and favourite setters store their value, set one bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock and updates only
 * the views whose bits are set. The favourite flag picks the selected or unselected favourite
 * drawable for the icon, and the name becomes the thumbnail's content description.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.utils.DataBindingUtils;

public class ViewHolderFavouriteChannelBindingImpl extends ViewHolderFavouriteChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewHolderFavouriteChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root's tagged views: slot 0 is the root, 1
        // the thumbnail and 2 the favourite icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderFavouriteChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow that slot order. The zero means no observable fields are tracked,
        // so this class has no onFieldChange override.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.favouriteIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the 0x4 bit instead of ORing it in. Both masks in executeBindings include
                // that bit, so the next pass refreshes every view whichever setters have run.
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
        // Unknown ids return false. The favourite value is unboxed from Boolean, so passing null
        // for that id throws NullPointerException.
        if (139 == variableId) {
            setName((String) variable);
        }
        else if (104 == variableId) {
            setIsFavourite((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setIsFavourite(boolean IsFavourite) {
        this.mIsFavourite = IsFavourite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    @WorkerThread
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setter called during this pass marks
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        boolean isFavourite = mIsFavourite;
        android.graphics.drawable.Drawable iconIsFavouriteJavaLangObjectNullJavaLangObjectNull = null;

        // Mask 0x6 is the favourite bit plus the invalidate bit, and 0x5 is the name bit plus it.
        // Example: after only setName the flags are 0x1. Then 0x1 & 0x6 is 0, so the drawable is
        // not reloaded, while 0x1 & 0x5 is 1, so the description is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            // read isFavourite ? @drawable/ic_fav_selected : @drawable/ic_fav_unselected
            iconIsFavouriteJavaLangObjectNullJavaLangObjectNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(favouriteIcon.getContext(),((isFavourite) ? R.drawable.ic_fav_selected:R.drawable.ic_fav_unselected));
            if((dirtyFlags & 0x6L) != 0) {
                if(isFavourite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            DataBindingUtils.srcCompat(this.favouriteIcon, iconIsFavouriteJavaLangObjectNullJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (getBuildSdkInt() >= 4) {
                    this.thumbnail.setContentDescription(name);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): isFavourite
        flag 2 (0x4L): null
        flag 3 (0x8L): isFavourite ? @drawable/ic_fav_selected : @drawable/ic_fav_unselected
        flag 4 (0x10L): isFavourite ? @drawable/ic_fav_selected : @drawable/ic_fav_unselected
    flag mapping end*/
}
