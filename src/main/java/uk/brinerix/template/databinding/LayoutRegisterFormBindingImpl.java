/*
 * Binds the registration form layout by mapping the inflated view tree into typed fields, storing
 * the form's texts and register flag, and pushing those values to the views in executeBindings.
 * Each setter stores its value, sets its bit in mDirtyFlags under the object's lock, and requests
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * mask overlaps them. The included fields layout is a child binding that is invalidated, observed,
 * given the lifecycle owner and executed together with this one.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.R;

public class LayoutRegisterFormBindingImpl extends LayoutRegisterFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots are reserved. The include of layout_fields fills slot 5 and sits
        // under the root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_fields"},
                new int[]{5},
                new int[]{R.layout.layout_fields});
        sViewsWithIds = new SparseIntArray();
        // The checkbox is found by its id rather than by a binding tag and lands in slot 6. Slots
        // 1 to 4 come from tagged views.
        sViewsWithIds.put(R.id.terms_conditions_privacy_policy_checkbox, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the single
     * full-refresh bit 0x200.
     */
    private long mDirtyFlags = -1L;

    public LayoutRegisterFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the seven-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutRegisterFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The included fields binding is local field
        // 0, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (uk.brinerix.template.databinding.LayoutFieldsBinding) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        // Registers the child so that its changes reach this binding through onFieldChange.
        setContainedBinding(this.fieldsContainer);
        // The tags used to find views are cleared once the views are held in fields.
        this.loginTopLabelTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.registerBt.setTag(null);
        this.termsConditionsLayout.setTag(null);
        this.termsConditionsPrivacyPolicyText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so that every view gets its values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask executeBindings tests, so a full invalidation redraws
            // every bound view. The child binding is invalidated as well.
            mDirtyFlags = 0x200L;
        }
        fieldsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included fields binding also counts as pending here.
        if (fieldsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches a variable id to its typed setter and returns false for ids this layout does
        // not declare. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (110 == variableId) {
            setIsRegister((java.lang.Boolean) variable);
        } else if (11 == variableId) {
            setAgreeTermsText((java.lang.String) variable);
        } else if (171 == variableId) {
            setRegisterText((java.lang.String) variable);
        } else if (161 == variableId) {
            setPrivacyPolicyText((java.lang.String) variable);
        } else if (229 == variableId) {
            setTermsConditionsText((java.lang.String) variable);
        } else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs) variable);
        } else if (170 == variableId) {
            setRegisterButtonText((java.lang.String) variable);
        } else if (46 == variableId) {
            setClientWebsite((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsRegister(@Nullable java.lang.Boolean IsRegister) {
        // Each setter that affects views follows the same order: store the value, set its bit
        // under the lock so executeBindings sees it, notify observers of the id that setVariable
        // maps to it, then request a rebind.
        this.mIsRegister = IsRegister;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setAgreeTermsText(@Nullable java.lang.String AgreeTermsText) {
        this.mAgreeTermsText = AgreeTermsText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setRegisterText(@Nullable java.lang.String RegisterText) {
        this.mRegisterText = RegisterText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setPrivacyPolicyText(@Nullable java.lang.String PrivacyPolicyText) {
        this.mPrivacyPolicyText = PrivacyPolicyText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public void setTermsConditionsText(@Nullable java.lang.String TermsConditionsText) {
        this.mTermsConditionsText = TermsConditionsText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs AccessibilityIDs) {
        // Only stores the value. No bit is set, no rebind is requested, and executeBindings never
        // reads it.
        this.mAccessibilityIDs = AccessibilityIDs;
    }

    @Override
    public void setRegisterButtonText(@Nullable java.lang.String RegisterButtonText) {
        this.mRegisterButtonText = RegisterButtonText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setClientWebsite(@Nullable java.lang.String ClientWebsite) {
        // As with setAccessibilityIDs, the value is only stored and no view is updated from it.
        this.mClientWebsite = ClientWebsite;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included fields binding gets the same owner, so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fieldsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the fields container, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeFieldsContainer((uk.brinerix.template.databinding.LayoutFieldsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFieldsContainer(uk.brinerix.template.databinding.LayoutFieldsBinding FieldsContainer, int fieldId) {
        // Property id 0 marks the child as changed and returns true so the base class treats it as
        // a change worth rebinding. Other property ids are ignored. No view expression here tests
        // bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during this pass sets a
        // fresh bit, which the next pass picks up instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so every view in this pass sees one consistent
        // set of values.
        java.lang.Boolean isRegister = mIsRegister;
        java.lang.String agreeTermsText = mAgreeTermsText;
        java.lang.String registerText = mRegisterText;
        java.lang.String privacyPolicyText = mPrivacyPolicyText;
        java.lang.String termsConditionsText = mTermsConditionsText;
        java.lang.String registerButtonText = mRegisterButtonText;

        boolean isRegister1 = false;

        if ((dirtyFlags & 0x202L) != 0) {
            // A null flag is treated as false, so unboxing cannot throw.
            if (isRegister == null) {
                isRegister1 = false;
            } else {
                isRegister1 = isRegister;
            }
        }

        // Example: setRegisterText sets 0x8. Because 0x8 & 0x208 is nonzero, the label updates.
        // Because 0x8 & 0x202 is zero, the margins are left alone.
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.loginTopLabelTv, registerText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.registerBt, registerButtonText);
        }
        // Both margin helpers receive the same unboxed flag, so the button and the terms layout
        // always change together.
        if ((dirtyFlags & 0x202L) != 0) {
            uk.brinerix.template.mvp.register.RegistrationUtils.setRegistrationFieldBtnMargin(this.registerBt, isRegister1);
            uk.brinerix.template.mvp.register.RegistrationUtils.setRegistrationCheckBoxMargin(this.termsConditionsLayout, isRegister1);
        }
        // 0x234 combines the agree, terms and privacy bits with the full-refresh bit. A change to
        // any one of the three texts therefore rebuilds the combined text from all three current
        // values.
        if ((dirtyFlags & 0x234L) != 0) {
            uk.brinerix.template.mvp.register.RegisterActivity.setTermsConditionsPrivacyPolicy(this.termsConditionsPrivacyPolicyText, agreeTermsText, termsConditionsText, privacyPolicyText);
        }
        // Propagate changes to children that implement ViewDataBinding
        executeBindingsOn(fieldsContainer);
    }
    /* flag mapping
        flag 0 (0x1L): fieldsContainer
        flag 1 (0x2L): isRegister
        flag 2 (0x4L): agreeTermsText
        flag 3 (0x8L): registerText
        flag 4 (0x10L): privacyPolicyText
        flag 5 (0x20L): termsConditionsText
        flag 7 (0x80L): registerButtonText
        flag 9 (0x200L): null
    flag mapping end*/
}
