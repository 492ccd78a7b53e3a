/*
 * Binds the profile form: four direct views get text, a content description and an HTML label, and
 * a nested binding for the included fields layout is driven alongside them. Setters set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits, updates the views whose masks
 * match, then runs the nested binding. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each pass through to the nested binding, so both layouts stay in step.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class LayoutProfileFormBindingImpl extends LayoutProfileFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array of 8 covers slots 0–7. The include sits inside the view in slot 3, and its
        // binding, tagged layout_fields, goes to slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"layout_fields"},
            new int[] {6},
            new int[] {uk.brinerix.template.R.layout.layout_fields});
        sViewsWithIds = new android.util.SparseIntArray();
        // The buttons container is found by id in slot 7. No binding branch touches it.
        sViewsWithIds.put(R.id.top_buttons_container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public LayoutProfileFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutProfileFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for watching the nested fields binding, which
        // matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (uk.brinerix.template.databinding.LayoutFieldsBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.changePasswordBt.setTag(null);
        // Registers the nested binding so that changes in it come back through onFieldChange.
        setContainedBinding(this.fieldsContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.updateBt.setTag(null);
        this.updateDetailsBt.setTag(null);
        this.visitWebsiteLabelTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x80 (flag 7) is included in every mask used in executeBindings, so it makes
            // every branch run.
            mDirtyFlags = 0x80L;
        }
        // Invalidates the included binding too, so the first pass also binds the views of the
        // fields layout.
        fieldsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is work pending if this binding has dirty bits or the nested binding reports
        // pending work of its own.
        if (fieldsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 46 maps to setClientWebsite here as it does in the login binding. A wrong type for
        // any id throws ClassCastException at the cast.
        if (257 == variableId) {
            setVisitText((String) variable);
        }
        else if (39 == variableId) {
            setChangePasswordButtonText((String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs) variable);
        }
        else if (239 == variableId) {
            setUpdateButtonText((String) variable);
        }
        else if (46 == variableId) {
            setClientWebsite((String) variable);
        }
        else if (240 == variableId) {
            setUpdateDetailsButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisitText(@Nullable String VisitText) {
        this.mVisitText = VisitText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setChangePasswordButtonText(@Nullable String ChangePasswordButtonText) {
        this.mChangePasswordButtonText = ChangePasswordButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUpdateButtonText(@Nullable String UpdateButtonText) {
        this.mUpdateButtonText = UpdateButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setClientWebsite(@Nullable String ClientWebsite) {
        // Unlike in the login binding, this setter sets bit 0x20. Mask 0xa2 includes that bit, so
        // a new website rebuilds the visit label.
        this.mClientWebsite = ClientWebsite;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setUpdateDetailsButtonText(@Nullable String UpdateDetailsButtonText) {
        this.mUpdateDetailsButtonText = UpdateDetailsButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the nested binding observes with the same lifecycle as this one.
        fieldsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFieldsContainer((uk.brinerix.template.databinding.LayoutFieldsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldsContainer(uk.brinerix.template.databinding.LayoutFieldsBinding FieldsContainer, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1. No mask below tests 0x1, so such a change affects the views
            // only through the executeBindingsOn call at the end of the pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String visitText = mVisitText;
        java.lang.String changePasswordButtonText = mChangePasswordButtonText;
        uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String updateButtonText = mUpdateButtonText;
        java.lang.String clientWebsite = mClientWebsite;
        java.lang.String updateDetailsButtonText = mUpdateDetailsButtonText;
        java.lang.String javaLangStringUpdateBtAccessibilityIDsUpdateButton = null;
        android.text.Spanned visitWebsiteLabelTvJavaLangObjectNullVisitTextJavaLangObjectClientWebsite = null;

        // Mask 0xa2 is visitText 0x2 plus clientWebsite 0x20 plus the all-bits flag 0x80, because
        // the label depends on both values. For example, after only setClientWebsite, dirtyFlags
        // is 0x20, and 0x20 & 0xa2 is nonzero, so the label is rebuilt.
        long dirtyFlagsVisitText = dirtyFlags & 0xa2L;
        long dirtyFlagsChangePasswordButtonText = dirtyFlags & 0x84L;
        long AccessibilityIDsUpdateButton = dirtyFlags & 0x88L;
        long dirtyFlagsUpdateButtonText = dirtyFlags & 0x90L;
        long dirtyFlagsUpdateDetailsButtonText = dirtyFlags & 0xc0L;

        if (AccessibilityIDsUpdateButton != 0) {
            // If accessibilityIDs is null, the description stays null, and the update button's
            // content description is set to null.
            if (accessibilityIDs != null) {
                // read AccessibilityIDs.updateButton
                javaLangStringUpdateBtAccessibilityIDsUpdateButton = accessibilityIDs.getUpdateButton();
            }
        }
        // Java string concatenation turns a null into the text "null". For example, visitText
        // "Visit" with a null website gives "Visit null". Html.fromHtml then reads any tags in the
        // combined string as markup and returns a Spanned.
        if (dirtyFlagsVisitText != 0) {
            // read visitText +" "

            java.lang.String visitTextJavaLangObjectNull = (visitText) + (" ");
            // read ((visitText +" ") + (clientWebsite))
            java.lang.String VisitTextJavaLangObjectNullVisitTextJavaLangObjectClientWebsite = (visitTextJavaLangObjectNull) + (clientWebsite);
            // read Html.fromHtml(((visitText +" ") + (clientWebsite)))
            visitWebsiteLabelTvJavaLangObjectNullVisitTextJavaLangObjectClientWebsite = android.text.Html.fromHtml(VisitTextJavaLangObjectNullVisitTextJavaLangObjectClientWebsite);
        }
        if (dirtyFlagsChangePasswordButtonText != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordBt, changePasswordButtonText);
        }
        if (dirtyFlagsUpdateButtonText != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateBt, updateButtonText);
        }
        // Shares mask 0x88 with the read above, so the description is set in the same pass that
        // read it. The SDK check keeps the call off builds below API level 4.
        if (AccessibilityIDsUpdateButton != 0) {

                // api target 4

                if (getBuildSdkInt() >= 4) {

                        this.updateBt.setContentDescription(javaLangStringUpdateBtAccessibilityIDsUpdateButton);
                }
        }
        if (dirtyFlagsUpdateDetailsButtonText != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateDetailsBt, updateDetailsButtonText);
        }
        if (dirtyFlagsVisitText != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitWebsiteLabelTv, visitWebsiteLabelTvJavaLangObjectNullVisitTextJavaLangObjectClientWebsite);
        }
        // Runs the nested binding's update at the end of this pass, so both layouts reflect the
        // same state after one rebind.
        executeBindingsOn(fieldsContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fieldsContainer
        flag 1 (0x2L): visitText
        flag 2 (0x4L): changePasswordButtonText
        flag 3 (0x8L): AccessibilityIDs
        flag 4 (0x10L): updateButtonText
        flag 5 (0x20L): clientWebsite
        flag 6 (0x40L): updateDetailsButtonText
        flag 7 (0x80L): null
    flag mapping end*/
}
