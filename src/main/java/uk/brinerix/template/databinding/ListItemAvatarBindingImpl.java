/*
 * Binds one avatar to a row made of a ConstraintLayout root, a selection ImageView and a circular
 * profile image. setAvatar stores the avatar, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the dirty bits under the object lock, then writes the
 * name, URL and selection state into the views. The dirty-flag word is the state shared between
 * setters, which may run on any thread, and the rebind pass.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemAvatarBindingImpl extends ListItemAvatarBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ListItemAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three views of the layout into an array indexed 0 to 2. The
        // private constructor unpacks that array and passes index 2 up as the profile image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.profileImage.setTag(null);
        setRootTag(root);
        // Invalidating as the last step means the first rebind pushes the initial state into the
        // views, even if no avatar is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for rebinding everything. It replaces the all-ones starting value
                // instead of OR-ing into it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a fresh instance starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22: binding id of the "avatar" variable
        if (22 == variableId) {
            setAvatar((uk.brinerix.template.models.dto.AvatarsResponse.Avatar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatar(@Nullable uk.brinerix.template.models.dto.AvatarsResponse.Avatar Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            // Bit 0x1 marks the avatar as changed; it is OR-ed in so a pending invalidate-all bit
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Copying and then zeroing inside the lock means a setter racing with this pass sets a
            // fresh bit and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean avatarSelected = false;
        java.lang.String avatarName = null;
        java.lang.String avatarUrl = null;
        int boundViewParentViewImageVisibilityIsSelectedVISIBLEINVISIBLE = 0;

        uk.brinerix.template.models.dto.AvatarsResponse.Avatar avatar = mAvatar;

        // The 0x3 mask covers both the avatar bit and the invalidate-all bit, so either a new
        // avatar or invalidateAll reaches the views.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null avatar, name and URL stay null and selected stays false. The selection
            // image then becomes INVISIBLE and setAvatarImage receives a null URL.
            if (avatar != null) {
                avatarName = avatar.getName();
                avatarSelected = avatar.isSelected();
                avatarUrl = avatar.getUrl();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(avatarSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        // read (isSelected) ? (View.VISIBLE) : (View.INVISIBLE)
        boundViewParentViewImageVisibilityIsSelectedVISIBLEINVISIBLE = ((avatarSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a selected avatar shows the selection image as VISIBLE. An unselected one
            // gets INVISIBLE, which hides the image but, unlike GONE, keeps its space in the
            // layout.
            this.mboundView1.setVisibility(boundViewParentViewImageVisibilityIsSelectedVISIBLEINVISIBLE);
            uk.brinerix.template.utils.ImageUtils.setAvatarImage(this.profileImage, avatarUrl);
            // The content description is set only when the build SDK int is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.profileImage.setContentDescription(avatarName);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
