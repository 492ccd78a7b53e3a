/*
 * Pushes three settable values into a settings screen's views: an accessibility-ID object's
 * button-container string becomes the RecyclerView's content description, and a version text and
 * number are joined into the TextView's text. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * object's lock and updates only the views whose inputs changed. Bit 0x8 means a full refresh;
 * invalidateAll sets it, and the constructor calls invalidateAll so the first pass fills every
 * view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSettingsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root view: slot 0 is the root layout, and
        // slots 1 and 2 are the RecyclerView and TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsRv.setTag(null);
        this.versionNumberTv.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this call replaces them with only the
        // full-refresh bit 0x8 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so pending single-value bits are dropped; 0x8
                // is in both masks that executeBindings tests, so every view still refreshes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a setter or invalidateAll call until executeBindings takes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. Any other id returns
        // false and leaves all state untouched; a value of the wrong type fails its cast with
        // ClassCastException.
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs) variable);
        }
        else if (251 == variableId) {
            setVersionNumber((java.lang.String) variable);
        }
        else if (252 == variableId) {
            setVersionText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs AccessibilityIDs) {
        // The field is written before the dirty bit is set, so the pass that sees the bit also
        // reads the new value.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVersionNumber(@Nullable String VersionNumber) {
        this.mVersionNumber = VersionNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setVersionText(@Nullable String VersionText) {
        this.mVersionText = VersionText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so no observed field ever marks bindings dirty
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags inside one lock means a setter that runs during this
            // pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String versionNumber = mVersionNumber;
        java.lang.String versionText = mVersionText;
        java.lang.String accessibilityIDsButtonContainer = null;
        java.lang.String versionNumberFuture = null;

        // Mask 0x9 is accessibilityIDs (0x1) plus full refresh (0x8); a null accessibility object
        // leaves the description null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (accessibilityIDs != null) {
                    // read accessibilityIDs.buttonContainer
                    accessibilityIDsButtonContainer = accessibilityIDs.getButtonContainer();
                }
        }
        // Mask 0xe covers versionNumber (0x2), versionText (0x4) and full refresh. Java
        // concatenation turns null into "null", so text "Version" with a null number gives
        // "Version null". Example: only setVersionText gives flags 0x4; 0x4 & 0x9 is 0 and 0x4 &
        // 0xe is 4, so only the TextView updates.
        if ((dirtyFlags & 0xeL) != 0) {



                // read versionText + " " + versionNumber
                versionNumberFuture = (versionText) + (" ")
                    + (versionNumber);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The description is only written when getBuildSdkInt reports 4 or more.
            if (getBuildSdkInt() >= 4) {
                this.settingsRv.setContentDescription(accessibilityIDsButtonContainer);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionNumberTv, versionNumberFuture);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accessibilityIDs
        flag 1 (0x2L): versionNumber
        flag 2 (0x4L): versionText
        flag 3 (0x8L): null
    flag mapping end*/
}
