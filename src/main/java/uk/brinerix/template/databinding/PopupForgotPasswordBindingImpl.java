/*
 * Implements the forgot-password binding. Each of the five string setters sets one low bit of
 * mDirtyFlags and requests a rebind. executeBindings copies and clears those bits under the lock,
 * then writes just the affected views. A full rebind, marked by bit 0x20, also reads App.isTablet
 * and places the form's guidelines and percent-constrained views at one of two sets of fractions.
 * The constructor finds the views once through mapBindings, using layout tags for indices 0 to 13
 * and the id table for indices 14 to 16.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class PopupForgotPasswordBindingImpl extends PopupForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_tiet, 14);
        sViewsWithIds.put(R.id.close_popup_bt, 15);
        sViewsWithIds.put(com.brightcove.globi.R.id.loading_container, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PopupForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover the tagged indices 0 to 13 plus the three id-mapped slots 14 to 16
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PopupForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are taken from the array by index, in the order the base constructor declares
        // them. For instance, closePopupBt comes from slot 15 and emailTiet from slot 14, and both
        // of those slots were filled through sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Only views found by tag have their tags cleared; closePopupBt, emailTiet and
        // loadingContainer were found by id and keep their tags.
        this.closePopupBtEndGuideline.setTag(null);
        this.closePopupBtTopGuideline.setTag(null);
        this.description.setTag(null);
        this.emailError.setTag(null);
        this.emailTil.setTag(null);
        this.forgotPasswordFormBottomGuideline.setTag(null);
        this.forgotPasswordFormTopGuideline.setTag(null);
        this.formEndGuideline.setTag(null);
        this.formStartGuideline.setTag(null);
        this.headerEndGuideline.setTag(null);
        this.headerStartGuideline.setTag(null);
        // rootLayout sits in slot 0 and has no public field in the base class, so this class keeps
        // its own reference to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submit.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Setting only 0x20 makes both the tablet-dependent layout block and every text binding
        // run on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask that executeBindings tests contains 0x20, so this one bit stands for
                // all fields changed.
                mDirtyFlags = 0x20L;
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
        // Ids not handled here return false, and each handled id is the same one the matching
        // setter sends through notifyPropertyChanged.
        if (75 == variableId) {
            setEmailLabel((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setEmailError((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (220 == variableId) {
            setSubmitLabel((java.lang.String) variable);
        }
        else if (234 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailLabel(@Nullable java.lang.String EmailLabel) {
        this.mEmailLabel = EmailLabel;
        // Sets only the email label bit, so the next pass updates just the input layout's hint.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setEmailError(@Nullable java.lang.String EmailError) {
        this.mEmailError = EmailError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setSubmitLabel(@Nullable java.lang.String SubmitLabel) {
        this.mSubmitLabel = SubmitLabel;
        synchronized(this) {
            // Bit 0x8 pairs with mask 0x28, which sets the submit button's text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(234);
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
            // Taking the flags and clearing them inside one synchronized block means a setter that
            // runs at the same time as this method marks bits for the next pass instead of having
            // them dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailLabel = mEmailLabel;
        java.lang.String emailError = mEmailError;
        java.lang.String description = mDescription;
        java.lang.String submitLabel = mSubmitLabel;
        java.lang.String title = mTitle;
        // These fractions stay 0 unless the 0x20 block below runs. They are applied only under
        // that same 0x20 test, so a partial rebind never writes the zero defaults to the
        // guidelines.
        float guidePercent6 = 0;
        float guidePercent7 = 0;
        float bottomEnd = 0;
        float guidePercent5 = 0;
        float titlePercent = 0;
        float emailTilPercent = 0;
        float guidePercent4 = 0;
        float guidePercent3 = 0;
        float guidePercent2 = 0;
        float topEnd = 0;
        float guidePercent = 0;
        boolean androidAppModuleIsTablet = false;
        float topLeft = 0;

        if ((dirtyFlags & 0x20L) != 0) {
            // App.isTablet is read only on a full rebind, so a later change to it has no effect on
            // the layout until invalidateAll runs again.
            androidAppModuleIsTablet = uk.brinerix.template.App.isTablet;
            if((dirtyFlags & 0x20L) != 0) {
                if(androidAppModuleIsTablet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if(androidAppModuleIsTablet) {
                guidePercent6 = 0.38f;
            } else {
                guidePercent6 = 0.41f;
            }
            if(androidAppModuleIsTablet) {
                topLeft = 0.23f;
            } else {
                topLeft = 0.06f;
            }
            // topEnd, emailTilPercent and guidePercent4 are the same on every device; every other
            // fraction here depends on isTablet.
            topEnd = 0.03f;
            if(androidAppModuleIsTablet) {
                guidePercent7 = 0.66f;
            } else {
                guidePercent7 = 0.68f;
            }
            if(androidAppModuleIsTablet) {
                bottomEnd = 0.98f;
            } else {
                bottomEnd = 0.95f;
            }
            if(androidAppModuleIsTablet) {
                guidePercent5 = 0.15f;
            } else {
                guidePercent5 = 0.13f;
            }
            if(androidAppModuleIsTablet) {
                titlePercent = 0.16f;
            } else {
                titlePercent = 0.15f;
            }
            emailTilPercent = 0.17f;
            guidePercent4 = 0.33f;
            if(androidAppModuleIsTablet) {
                guidePercent3 = 0.77f;
            } else {
                guidePercent3 = 0.94f;
            }
            // Example: on a tablet, guidePercent2 is 0.35 and guidePercent is 0.65, so
            // formStartGuideline and formEndGuideline sit 0.35 and 0.65 of the way across the
            // parent; on other devices they sit at 0.17 and 0.83.
            if(androidAppModuleIsTablet) {
                guidePercent2 = 0.35f;
            } else {
                guidePercent2 = 0.17f;
            }
            if(androidAppModuleIsTablet) {
                guidePercent = 0.65f;
            } else {
                guidePercent = 0.83f;
            }
        }

        // Each text mask is one field's bit plus 0x20. For example, setEmailError alone leaves
        // 0x2: 0x2 & 0x22 is nonzero, so the error text changes, but 0x2 & 0x21 is zero, so the
        // hint stays as it was.
        if ((dirtyFlags & 0x21L) != 0) {
            // The hint is set on the TextInputLayout, not on emailTiet.
            this.emailTil.setHint(emailLabel);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailError, emailError);
        }
        // Guideline positions go through setGuidelineLayoutPercentage. The description, error,
        // input layout and title views go through setConstraintPercent, always with 0.0f as the
        // last argument here.
        if ((dirtyFlags & 0x20L) != 0) {
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.closePopupBtEndGuideline, bottomEnd);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.closePopupBtTopGuideline, topEnd);
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.description, guidePercent6, 0.0f);
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.emailError, guidePercent5, 0.0f);
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.emailTil, emailTilPercent, 0.0f);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.forgotPasswordFormBottomGuideline, guidePercent7);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.forgotPasswordFormTopGuideline, guidePercent4);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.formEndGuideline, guidePercent);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.formStartGuideline, guidePercent2);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.headerEndGuideline, guidePercent3);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.headerStartGuideline, topLeft);
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.title, titlePercent, 0.0f);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, description);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submit, submitLabel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emailLabel
        flag 1 (0x2L): emailError
        flag 2 (0x4L): description
        flag 3 (0x8L): submitLabel
        flag 4 (0x10L): title
        flag 5 (0x20L): null (invalidate all, App.isTablet)
        flags 6 to 29 (0x40L to 0x20000000L): App.isTablet branches
    flag mapping end*/
}
