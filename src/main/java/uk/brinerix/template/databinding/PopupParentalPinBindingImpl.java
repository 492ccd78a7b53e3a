/*
 * Binds six values onto the views of a PIN entry popup: the cancel and confirm labels, the PIN
 * field hint, the prompt text, the error text and a set of accessibility ids. Each setter stores
 * its value, sets its own bit in mDirtyFlags, notifies listeners and asks for a rebind.
 * executeBindings then takes and clears the flags in one locked step and writes only the values
 * whose bit is set, or all of them when the invalidate-all bit 0x40 is set. The constructor ends
 * with invalidateAll, so the first pass writes every view. setVariable routes generic variable ids
 * to the same setters.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopupParentalPinBindingImpl extends PopupParentalPinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so every view is found
        // through the binding tags the layout carries.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public PopupParentalPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, and each index matches one of the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupParentalPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Slot 1 is a TextView that only this class holds; the bindings write the insert-PIN
        // prompt and the title accessibility id to it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tags are cleared once mapBindings has found the views, so they no longer carry the
        // binding markers.
        this.mboundView1.setTag(null);
        this.pinErrorTv.setTag(null);
        this.pinTiet.setTag(null);
        this.pinTil.setTag(null);
        this.popupCancel.setTag(null);
        this.popupConfirm.setTag(null);
        this.popupContainer.setTag(null);
        // This ties the binding to the root view, so a later lookup on that root finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned rather than OR-ed because 0x40 is part of every mask in
                // executeBindings, so this single bit already forces all six values to be written.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or invalidateAll call until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids are the generated BR values
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches no branch returns false and leaves all state unchanged; a value of
        // the wrong type fails at the cast.
        if (35 == variableId) {
            setCancelText((String) variable);
        }
        else if (153 == variableId) {
            setParentalPinText((String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs) variable);
        }
        else if (99 == variableId) {
            setInsertPinText((String) variable);
        }
        else if (50 == variableId) {
            setConfirmText((String) variable);
        }
        else if (156 == variableId) {
            setPinErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelText(@Nullable String CancelText) {
        // The field is stored before the flag is set, so the pass that sees bit 0x1 also reads the
        // new text.
        this.mCancelText = CancelText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // Requesting a rebind does not write the view here; the write happens in a later
        // executeBindings pass, and several setters called in a row share that pass.
        super.requestRebind();
    }
    @Override
    public void setParentalPinText(@Nullable String ParentalPinText) {
        this.mParentalPinText = ParentalPinText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setInsertPinText(@Nullable String InsertPinText) {
        this.mInsertPinText = InsertPinText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setConfirmText(@Nullable String ConfirmText) {
        this.mConfirmText = ConfirmText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPinErrorText(@Nullable String PinErrorText) {
        this.mPinErrorText = PinErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist in this binding, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cancelText = mCancelText;
        java.lang.String parentalPinText = mParentalPinText;
        uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String insertPinText = mInsertPinText;
        java.lang.String confirmText = mConfirmText;
        java.lang.String pinErrorText = mPinErrorText;

        // For example, after setCancelText alone dirtyFlags is 0x1: 0x1 & 0x41 is nonzero, so the
        // cancel button is updated, while 0x1 & 0x42 is 0, so the PIN hint is skipped. After
        // invalidateAll, 0x40 matches every mask.
        long dirtyFlagsCancelText = dirtyFlags & 0x41L;
        long dirtyFlagsPinText = dirtyFlags & 0x42L;
        long dirtyFlagsAccessibilityIDs = dirtyFlags & 0x44L;
        java.lang.String accessibilityIDsTitle = null;
        java.lang.String accessibilityIDsTextInput = null;
        java.lang.String accessibilityIDsAcceptButton = null;
        java.lang.String accessibilityIDsCancelButton = null;
        long dirtyFlagsConfirmText = dirtyFlags & 0x50L;
        long dirtyFlagsPinErrorText = dirtyFlags & 0x60L;
        long dirtyFlagsInsertPinText = dirtyFlags & 0x48L;

        // When accessibilityIDs is null, the four strings stay null, and the block below then sets
        // each content description to null.
        if ((dirtyFlagsAccessibilityIDs != 0) && (accessibilityIDs != null)) {
            // read accessibilityIDs.title
            accessibilityIDsTitle = accessibilityIDs.getTitle();
            // read accessibilityIDs.acceptButton
            accessibilityIDsAcceptButton = accessibilityIDs.getAcceptButton();
            // read accessibilityIDs.cancelButton
            accessibilityIDsCancelButton = accessibilityIDs.getCancelButton();
            // read accessibilityIDs.textInput
            accessibilityIDsTextInput = accessibilityIDs.getTextInput();
        }
        if ((dirtyFlagsInsertPinText) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, insertPinText);
        }
        // All four content descriptions are written together, but only when the accessibility bit
        // or the invalidate-all bit is set and the build SDK check passes.
        if (((dirtyFlagsAccessibilityIDs) != 0) && (getBuildSdkInt() >= 4)) {
            this.mboundView1.setContentDescription(accessibilityIDsTitle);
            this.pinTiet.setContentDescription(accessibilityIDsTextInput);
            this.popupCancel.setContentDescription(accessibilityIDsCancelButton);
            this.popupConfirm.setContentDescription(accessibilityIDsAcceptButton);
        }
        if ((dirtyFlagsPinErrorText) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinErrorTv, pinErrorText);
        }
        if ((dirtyFlagsPinText) != 0) {
            // The hint is set on the TextInputLayout, not on the edit text inside it.
            this.pinTil.setHint(parentalPinText);
        }
        if ((dirtyFlagsCancelText) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupCancel, cancelText);
        }
        if ((dirtyFlagsConfirmText) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupConfirm, confirmText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelText
        flag 1 (0x2L): parentalPinText
        flag 2 (0x4L): accessibilityIDs
        flag 3 (0x8L): insertPinText
        flag 4 (0x10L): confirmText
        flag 5 (0x20L): pinErrorText
        flag 6 (0x40L): null
    flag mapping end*/
}
