/*
 * Binds the same activity_create_profile views and the same five strings as
 * ActivityCreateProfileBindingImpl, with matching slot numbers, dirty bits and variable ids, so a
 * change to the slot table or a mask in one class has to be made in the other too, or the two will
 * write different views. Setters store a value, OR in one bit and ask for a rebind;
 * executeBindings takes and clears the bits under the lock and writes each view whose own bit or
 * the full-invalidation bit 0x40 is set. The included background layout is handled as a child
 * binding throughout.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCreateProfileBindingSw600dpImpl extends ActivityCreateProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 7 the included background_layout binding, slots 8 to 10 are
        // looked up by id, and slots 1 to 6 carry no id mapping and are found by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {7},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.profile_name_tiet, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.avatars_rv, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_avatars_pb, 10);
    }

    public ActivityCreateProfileBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must equal the number of slots the indices below use, 0 to 10, or
        // mapBindings returns an array too small for bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreateProfileBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Registers the included binding as this binding's child; it is the one observed field,
        // local id 0, that the 1 passed to super reserves.
        setContainedBinding(this.backgroundLayout);
        this.createBt.setTag(null);
        this.createProfileRl.setTag(null);
        this.orTv.setTag(null);
        this.profileNameTil.setTag(null);
        this.uploadPicBt.setTag(null);
        this.uploadPicTv.setTag(null);
        // Tags are cleared only after all views are held in fields, since mapBindings needed them
        // to find slots 1 to 6.
        this.uploadedImageIv.setTag(null);
        setRootTag(root);
        // The first pass pushes the current strings, all null so far, into every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x40 alone; because every mask in executeBindings
                // contains 0x40, this one bit is enough to make each view rewrite, and the child
                // is invalidated separately below.
                mDirtyFlags = 0x40L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of this binding's bits are set, or while the child binding has work
            // of its own.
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
        // Unknown ids leave every field as it was and return false, so a caller can tell the
        // variable does not belong to this layout; known ids must carry a String or the cast
        // throws.
        if (150 == variableId) {
            setOrText((String) variable);
        }
        else if (54 == variableId) {
            setCreateText((String) variable);
        }
        else if (163 == variableId) {
            setProfileNameText((String) variable);
        }
        else if (242 == variableId) {
            setUploadPicText((String) variable);
        }
        else if (243 == variableId) {
            setUploadText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrText(@Nullable String OrText) {
        this.mOrText = OrText;
        synchronized(this) {
            // Done under the same lock executeBindings uses, so a bit set during a pass is either
            // in its copy or left for the next pass.
            mDirtyFlags |= 0x2L;
        }
        // The id passed here is the same one setVariable matches for this field, which keeps
        // listeners and setVariable in step.
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setCreateText(@Nullable String CreateText) {
        this.mCreateText = CreateText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setProfileNameText(@Nullable String ProfileNameText) {
        this.mProfileNameText = ProfileNameText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setUploadPicText(@Nullable String UploadPicText) {
        this.mUploadPicText = UploadPicText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    @Override
    public void setUploadText(@Nullable String UploadText) {
        this.mUploadText = UploadText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child shares this binding's lifecycle owner so both observe under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.backgroundLayout.setLifecycleOwner(lifecycleOwner);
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
        // Any field id other than 0 is ignored and returns false; id 0 sets bit 0x1, which no mask
        // below tests, so it only marks work as pending.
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
        long dirtyFlags = 0;
        // Taking a copy and zeroing the flags in one locked step means a setter that runs mid-pass
        // raises a new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orText = mOrText;
        java.lang.String createText = mCreateText;
        java.lang.String profileNameText = mProfileNameText;
        java.lang.String uploadPicText = mUploadPicText;
        java.lang.String uploadText = mUploadText;

        // Worked case: after setCreateText and setUploadText the flags are 0x24, so the masks 0x44
        // and 0x60 match and only createBt, uploadPicBt and uploadedImageIv are written.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createBt, createText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orTv, orText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.profileNameTil.setHint(profileNameText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // One value, uploadText, sets both the button text and the image's content
            // description; the description step is skipped when getBuildSdkInt() is below 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadPicBt, uploadText);
            // api target 4
            if (getBuildSdkInt() >= 4) {
                this.uploadedImageIv.setContentDescription(uploadText);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadPicTv, uploadPicText);
        }
        // The child's bindings run on every pass, after this binding's own views.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): orText
        flag 2 (0x4L): createText
        flag 3 (0x8L): profileNameText
        flag 4 (0x10L): uploadPicText
        flag 5 (0x20L): uploadText
        flag 6 (0x40L): null
    flag mapping end*/
}
