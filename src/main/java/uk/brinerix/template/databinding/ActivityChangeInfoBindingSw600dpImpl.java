/*
 * Binds the change-info layout to its views. A static table maps each view and included layout to
 * a slot in a ten-entry array, and the constructors pick the views out of that array. Setters
 * record each change as a bit in mDirtyFlags and then request a rebind. executeBindings later
 * takes and clears those bits under a lock, pushes only the affected values into the change-image
 * button, and lets the two included bindings (background and profile form) bind themselves. Both
 * included bindings are also watched, so their changes and invalidations flow back through
 * onFieldChange, invalidateAll and hasPendingBindings.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class ActivityChangeInfoBindingSw600dpImpl extends ActivityChangeInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, one per view or included binding this class keeps; the same count is passed
        // to mapBindings, so adding a view means raising both numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The view in slot 0 (the root RelativeLayout) hosts background_layout, whose binding
        // object is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {3},
            new int[] {R.layout.background_layout});
        // The view in slot 2 (the ScrollView) hosts layout_profile_form, whose binding object
        // lands in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"layout_profile_form"},
            new int[] {4},
            new int[] {R.layout.layout_profile_form});
        // Views found by id rather than by binding tag get slots 5 to 9; each id is read from
        // whichever R class declares it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(se.melravel.tvepg.R.id.toolbar, 6);
        sViewsWithIds.put(com.brightcove.globi.R.id.image_toolbar, 7);
        sViewsWithIds.put(com.brightcove.globi.R.id.title_tv, 8);
        sViewsWithIds.put(R.id.my_account_profile_iv, 9);
    }

    public ActivityChangeInfoBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangeInfoBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched local fields, the two included bindings, matching the two
        // cases in onFieldChange; the casts rely on the slot order set in the static block.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (uk.brinerix.template.databinding.LayoutProfileFormBinding) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // The tags mapBindings used to locate views are cleared once the views are held in fields.
        this.accountRl.setTag(null);
        // Registering the included binding lets it report changes back here through onFieldChange.
        setContainedBinding(this.backgroundLayout);
        this.changeImageBt.setTag(null);
        setContainedBinding(this.myAccountFormContainer);
        this.scrollView.setTag(null);
        // Tags the root with this binding; invalidateAll then replaces the all-ones initial flags
        // with the full-refresh bit 0x20 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x20 is needed because every mask in executeBindings includes it, so that one
        // bit forces all values to be written.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately.
        backgroundLayout.invalidateAll();
        myAccountFormContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, then the included bindings are asked outside it; any
        // one with work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (myAccountFormContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not handle, so callers can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (245 == variableId) {
            setUserNameErrorText((String) variable);
        }
        else if (33 == variableId) {
            setButtonText((String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserNameErrorText(@Nullable String UserNameErrorText) {
        this.mUserNameErrorText = UserNameErrorText;
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        // Only stores the text and marks bit 0x8; the button is updated later in executeBindings,
        // not here.
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Bit 0x10 marks the accessibility IDs for the content-description pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included layouts follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        myAccountFormContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the profile-form binding and 1 the background binding; any other id is
        // ignored and false is returned.
        switch (localFieldId) {
            case 0 :
                return onChangeMyAccountFormContainer((uk.brinerix.template.databinding.LayoutProfileFormBinding) object, fieldId);
            case 1 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyAccountFormContainer(uk.brinerix.template.databinding.LayoutProfileFormBinding MyAccountFormContainer, int fieldId) {
        // Only field id 0 from the included binding sets bit 0x1 and counts as handled; that bit
        // keeps hasPendingBindings true until the next executeBindings clears it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Same handling as the profile-form case, using bit 0x2 for the background binding.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock, so a setter that runs during
        // binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = mButtonText;
        java.lang.String accessibilityIDsChangePictureButton = null;
        uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs accessibilityIDs = mAccessibilityIDs;

        // Example: after only setAccessibilityIDs the flags are 0x10. 0x10 & 0x30 is nonzero, so
        // the description is read; 0x10 & 0x28 is zero, so the button text is left as is. A null
        // IDs object yields a null description.
        if ((dirtyFlags & 0x30L) != 0) {
            // read accessibilityIDs.changePictureButton
            accessibilityIDsChangePictureButton = (accessibilityIDs != null) ? accessibilityIDs.getChangePictureButton() : null;
        }
        // Mask 0x28 is the button-text bit 0x8 plus the full-refresh bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeImageBt, buttonText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The content description is applied only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.changeImageBt.setContentDescription(accessibilityIDsChangePictureButton);
            }
        }
        // Included bindings are always asked to run their own pending work, whatever bits were set
        // here.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(myAccountFormContainer);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myAccountFormContainer
        flag 1 (0x2L): backgroundLayout
        flag 3 (0x8L): buttonText
        flag 4 (0x10L): accessibilityIDs
        flag 5 (0x20L): null
    flag mapping end*/
}
