/*
 * Concrete edit-profile binding: the constructor maps the tree into nine slots, links the two
 * included bindings and schedules a first rebind. mDirtyFlags, guarded by synchronized(this),
 * collects bits from invalidateAll and from the included bindings' change callbacks routed by
 * onFieldChange. executeBindings clears the bits and only runs the two included bindings. The
 * three text setters store values for the getters and leave the flags untouched.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 and 2 hold the background_layout include (slot 3) and the
        // list_item_profile include (slot 4), and slots 5 to 8 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {3},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sIncludes.setIncludes(2, 
            new String[] {"list_item_profile"},
            new int[] {4},
            new int[] {uk.brinerix.template.R.layout.list_item_profile});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.image_toolbar, 7);
        sViewsWithIds.put(R.id.edit_profile_rv, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two included bindings, which onFieldChange tells apart as ids
        // 0 and 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (uk.brinerix.template.databinding.ListItemProfileBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        setContainedBinding(this.backgroundLayout);
        // Clears the tags used to locate these views during mapping.
        this.editProfileRl.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.myProfileDataContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20 alone, then invalidates both included
                // bindings before scheduling the rebind.
                mDirtyFlags = 0x20L;
        }
        backgroundLayout.invalidateAll();
        myProfileDataContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either included one has some; own flags are
            // checked under the lock first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (myProfileDataContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps the variable ids 37, 57 and 177 to the three text setters, and any other id returns
        // false so the caller knows it was not taken; a non-String value fails at the cast.
        boolean variableSet = true;
        if (37 == variableId) {
            setChangeImageText((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setDeleteProfileText((java.lang.String) variable);
        }
        else if (177 == variableId) {
            setRenameText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangeImageText(@Nullable java.lang.String ChangeImageText) {
        // Stores the value for getChangeImageText; the dirty flags are left unchanged.
        this.mChangeImageText = ChangeImageText;
    }
    public void setDeleteProfileText(@Nullable java.lang.String DeleteProfileText) {
        this.mDeleteProfileText = DeleteProfileText;
    }
    public void setRenameText(@Nullable java.lang.String RenameText) {
        this.mRenameText = RenameText;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this one.
        myProfileDataContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is backgroundLayout and 1 is myProfileDataContainer; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMyProfileDataContainer((uk.brinerix.template.databinding.ListItemProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyProfileDataContainer(uk.brinerix.template.databinding.ListItemProfileBinding MyProfileDataContainer, int fieldId) {
        // Field id 0 sets bit 0x2 and reports a change; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bits without reading them, since nothing here depends on which bit was
            // set.
            mDirtyFlags = 0;
        }
        // Every pass runs both included bindings in order, background first.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(myProfileDataContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): myProfileDataContainer
        flag 5 (0x20L): null
    flag mapping end*/
}
