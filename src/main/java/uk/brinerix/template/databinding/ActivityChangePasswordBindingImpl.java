/*
 * Implements the change-password binding. A fifteen-slot table locates the views and the included
 * background layout; the constructor hands most of them to the parent and keeps three extra views
 * privately. Each setter marks one bit in mDirtyFlags before asking for a rebind. executeBindings
 * then snapshots and clears the bits and writes only the affected values: the button text, hints
 * on two text-input layouts, one shared error text for both error labels, the top label and three
 * content descriptions. The included background binding is invalidated, watched, given the
 * lifecycle owner and bound alongside this one.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in total; the count must match the one passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The RelativeLayout in slot 1 hosts background_layout, whose binding object goes to slot
        // 10.
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {10},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Views without binding expressions but still needed by id get slots 11 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.appbar_layout, 11);
        sViewsWithIds.put(se.melravel.tvepg.R.id.toolbar, 12);
        sViewsWithIds.put(com.brightcove.globi.R.id.image_toolbar, 13);
        sViewsWithIds.put(com.brightcove.globi.R.id.title_tv, 14);
    }
    /**
     * The views in slots 1, 3 and 6 have tags cleared or receive values but have no field in the
     * parent, so this class keeps them itself.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Receives the old-password hint from executeBindings.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    /**
     * Receives the new-password hint from executeBindings.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched local field, the background binding; the nulls fill parent fields for views
        // this layout does not map, so those parent fields stay null here.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , null
            , null
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , null
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , null
            , null
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[2]
            , null
            );
        // Clears the tags mapBindings used to find views, once each view has been captured.
        this.changeBt.setTag(null);
        this.changePasswordRl.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.newError.setTag(null);
        this.newPasswordTiet.setTag(null);
        this.oldError.setTag(null);
        this.oldPasswordTiet.setTag(null);
        this.topLabelTv.setTag(null);
        // Registering the background binding lets its changes come back through onFieldChange as
        // local field 0.
        setContainedBinding(this.backgroundLayout);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 appears in every mask in executeBindings, so setting it alone rewrites
                // every bound value.
                mDirtyFlags = 0x200L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when any own bit is set or when the background binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not listed return false so a caller can tell the variable was not taken; for
        // example, id 83 calls setErrorText and returns true.
        boolean variableSet = true;
        if (145 == variableId) {
            setOldPasswordText((String) variable);
        }
        else if (142 == variableId) {
            setNewPasswordText((String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.ChangePasswordOrPinAccessibilityIDs) variable);
        }
        else if (257 == variableId) {
            setVisitText((String) variable);
        }
        else if (36 == variableId) {
            setChangeButtonText((String) variable);
        }
        else if (46 == variableId) {
            setClientWebsite((String) variable);
        }
        else if (76 == variableId) {
            setEnterPasswordText((String) variable);
        }
        else if (83 == variableId) {
            setErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOldPasswordText(@Nullable String OldPasswordText) {
        // Stores the hint text and marks bit 0x2; the hint on mboundView3 changes in the next
        // executeBindings.
        this.mOldPasswordText = OldPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setNewPasswordText(@Nullable String NewPasswordText) {
        // Bit 0x4 drives the hint on mboundView6.
        this.mNewPasswordText = NewPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ChangePasswordOrPinAccessibilityIDs AccessibilityIDs) {
        // Bit 0x8 makes executeBindings reread all three content descriptions.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVisitText(@Nullable String VisitText) {
        this.mVisitText = VisitText;
    }
    @Override
    public void setChangeButtonText(@Nullable String ChangeButtonText) {
        // Bit 0x20 updates the change button text.
        this.mChangeButtonText = ChangeButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setClientWebsite(@Nullable String ClientWebsite) {
        this.mClientWebsite = ClientWebsite;
    }
    @Override
    public void setEnterPasswordText(@Nullable String EnterPasswordText) {
        // Bit 0x80 updates the top label.
        this.mEnterPasswordText = EnterPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setErrorText(@Nullable String ErrorText) {
        // Bit 0x100 updates both error labels at once, since they share this one value.
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The background binding follows the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Field id 0 from the background binding sets bit 0x1 and counts as handled, while other
        // field ids return false; the bit keeps hasPendingBindings true until executeBindings
        // clears it.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter called during the pass sets a new
        // bit and asks for another rebind instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read outside the lock, so each view gets whatever was stored when these reads
        // ran.
        java.lang.String oldPasswordText = mOldPasswordText;
        java.lang.String newPasswordText = mNewPasswordText;
        uk.brinerix.template.models.appiumAccessibilityIDs.ChangePasswordOrPinAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String accessibilityIDsChangeButton = null;
        java.lang.String changeButtonText = mChangeButtonText;
        java.lang.String enterPasswordText = mEnterPasswordText;
        java.lang.String errorText = mErrorText;
        java.lang.String accessibilityIDsOldPassword = null;
        java.lang.String accessibilityIDsNewPassword = null;

        // Mask 0x208 is the accessibility bit 0x8 plus the full-refresh bit 0x200; a null IDs
        // object gives null for all three descriptions.
        if ((dirtyFlags & 0x208L) != 0) {
            // read accessibilityIDs.changeButton
            accessibilityIDsChangeButton = (accessibilityIDs != null) ? accessibilityIDs.getChangeButton() : null;
            // read accessibilityIDs.oldPassword
            accessibilityIDsOldPassword = (accessibilityIDs != null) ? accessibilityIDs.getOldPassword() : null;
            // read accessibilityIDs.newPassword
            accessibilityIDsNewPassword = (accessibilityIDs != null) ? accessibilityIDs.getNewPassword() : null;
        }

        // Example: after setChangeButtonText alone the flags are 0x20. 0x20 & 0x220 is nonzero, so
        // the button text is set, while every other mask gives zero and those views are left
        // untouched.
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeBt, changeButtonText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // Content descriptions are applied only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.changeBt.setContentDescription(accessibilityIDsChangeButton);
                this.newPasswordTiet.setContentDescription(accessibilityIDsNewPassword);
                this.oldPasswordTiet.setContentDescription(accessibilityIDsOldPassword);
            }
        }
        // The hint goes on the TextInputLayout itself, not on the edit text inside it.
        if ((dirtyFlags & 0x202L) != 0) {
            this.mboundView3.setHint(oldPasswordText);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.mboundView6.setHint(newPasswordText);
        }
        // Example: setErrorText sets 0x100, and 0x100 & 0x300 is nonzero, so newError and oldError
        // both receive the same text.
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newError, errorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldError, errorText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topLabelTv, enterPasswordText);
        }
        // The background binding runs its own pending work on every pass, whatever bits were set
        // here.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): oldPasswordText
        flag 2 (0x4L): newPasswordText
        flag 3 (0x8L): accessibilityIDs
        flag 5 (0x20L): changeButtonText
        flag 7 (0x80L): enterPasswordText
        flag 8 (0x100L): errorText
        flag 9 (0x200L): null
    flag mapping end*/
}
