/*
 * Binds this change-password layout to its string variables. Each tracked setter stores a value,
 * sets a bit in mDirtyFlags and requests a rebind; executeBindings later copies the dirty values
 * into the button text, both error labels, the input hints and their content descriptions. The
 * constructor maps the inflated view tree into a 19-slot array, links the included background
 * layout as a child binding and schedules a first full pass. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass on to that child, so it is refreshed and queried
 * together with the parent.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChangePasswordBindingSw600dpImpl extends ActivityChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 holds an included background_layout, and that layout's binding is
        // stored in slot 10 of the 19-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {10},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Views found by resource id rather than by binding tag are mapped to slots 11 to 18; they
        // are handed to the superclass but get no bound values below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.appbar_layout, 11);
        sViewsWithIds.put(se.melravel.tvepg.R.id.toolbar, 12);
        sViewsWithIds.put(com.brightcove.globi.R.id.image_toolbar, 13);
        sViewsWithIds.put(com.brightcove.globi.R.id.title_tv, 14);
        sViewsWithIds.put(uk.brinerix.template.R.id.profile_image_ll, 15);
        sViewsWithIds.put(uk.brinerix.template.R.id.uploaded_image_iv, 16);
        sViewsWithIds.put(uk.brinerix.template.R.id.fields_container_ll, 17);
        sViewsWithIds.put(uk.brinerix.template.R.id.fields_container_fields_ll, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityChangePasswordBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 19-element array by slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, index 0, which is the included
        // background binding handled in onFieldChange; slot 0 is the root container.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            );
        // Links the included binding to this one so that its rebind requests go through the
        // parent.
        setContainedBinding(this.backgroundLayout);
        // Clears the binding tags that mapBindings used to find these views.
        this.changeBt.setTag(null);
        this.changePasswordRl.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.newError.setTag(null);
        this.newPasswordTiet.setTag(null);
        this.newPasswordTil.setTag(null);
        this.oldError.setTag(null);
        this.oldPasswordTiet.setTag(null);
        this.oldPasswordTil.setTag(null);
        this.topLabelTv.setTag(null);
        // Stores this binding on the root view so later lookups from the root return this
        // instance.
        setRootTag(root);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        boolean variableSet = true;
        if (145 == variableId) {
            setOldPasswordText((java.lang.String) variable);
        }
        else if (142 == variableId) {
            setNewPasswordText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.ChangePasswordOrPinAccessibilityIDs) variable);
        }
        else if (257 == variableId) {
            setVisitText((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setChangeButtonText((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setClientWebsite((java.lang.String) variable);
        }
        else if (76 == variableId) {
            setEnterPasswordText((java.lang.String) variable);
        }
        else if (83 == variableId) {
            setErrorText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOldPasswordText(@Nullable String OldPasswordText) {
        // Tracked setters keep this order: store the field, set its bit under the lock, then
        // notify and request a rebind, so the pass that follows reads the new value.
        this.mOldPasswordText = OldPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public void setNewPasswordText(@Nullable String NewPasswordText) {
        this.mNewPasswordText = NewPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ChangePasswordOrPinAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
    }
    public void setVisitText(@Nullable String VisitText) {
        this.mVisitText = VisitText;
    }
    public void setChangeButtonText(@Nullable String ChangeButtonText) {
        this.mChangeButtonText = ChangeButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setClientWebsite(@Nullable String ClientWebsite) {
        this.mClientWebsite = ClientWebsite;
    }
    public void setEnterPasswordText(@Nullable String EnterPasswordText) {
        this.mEnterPasswordText = EnterPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setErrorText(@Nullable String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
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

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits in one locked step, so a setter running during the pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released; a value changed during the pass is
        // applied by the follow-up pass.
        java.lang.String oldPasswordText = mOldPasswordText;
        java.lang.String newPasswordText = mNewPasswordText;
        java.lang.String changeButtonText = mChangeButtonText;
        java.lang.String enterPasswordText = mEnterPasswordText;
        java.lang.String errorText = mErrorText;
        // 0x220 is changeButtonText's bit 0x20 plus the full-invalidation bit 0x200, so the button
        // text is set when that text changes or after invalidateAll.
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeBt, changeButtonText);
        }
        // A single errorText feeds both error labels, so the old and new password errors always
        // show the same message.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newError, errorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldError, errorText);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // Content descriptions are applied only when the build SDK level is at least 4, while
            // the hint on the surrounding input layout is set at any level.
            if (getBuildSdkInt() >= 4) {
                this.newPasswordTiet.setContentDescription(newPasswordText);
            }
            this.newPasswordTil.setHint(newPasswordText);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.oldPasswordTiet.setContentDescription(oldPasswordText);
            }
            this.oldPasswordTil.setHint(oldPasswordText);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topLabelTv, enterPasswordText);
        }
        // Runs the included layout's own pending bindings after this layout's views have been
        // updated.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): oldPasswordText
        flag 2 (0x4L): newPasswordText
        flag 5 (0x20L): changeButtonText
        flag 7 (0x80L): enterPasswordText
        flag 8 (0x100L): errorText
        flag 9 (0x200L): null
    flag mapping end*/
}
