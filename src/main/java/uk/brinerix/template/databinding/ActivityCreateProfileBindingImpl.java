/*
 * Concrete binding for the create-profile layout that finds its views, records which bindable
 * strings changed as bits in mDirtyFlags, and writes only the affected views when executeBindings
 * runs. Each setter stores its value, sets its bit, notifies listeners and asks for a rebind.
 * executeBindings then copies and clears the bits under the lock and tests each view against a
 * mask that also holds 0x40, the bit invalidateAll sets, so a full invalidation rewrites every
 * view. The included background layout is a child binding: invalidation, pending checks, lifecycle
 * owner and execution are all passed on to it.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCreateProfileBindingImpl extends ActivityCreateProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: index 0 is the root, 7 holds the included background_layout binding, 8 to
        // 10 are found by id, and slots 1 to 6 have no id mapping here and are found through their
        // view tags.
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

    public ActivityCreateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in an array indexed by
        // the slot numbers above, which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The 1 passed to super is the single observable slot, local field id 0, which
        // onFieldChange maps to the included background binding registered here.
        setContainedBinding(this.backgroundLayout);
        // Clearing the tags drops the lookup values once every view has been captured into a
        // field.
        this.createBt.setTag(null);
        this.createProfileRl.setTag(null);
        this.orTv.setTag(null);
        this.profileNameTil.setTag(null);
        this.uploadPicBt.setTag(null);
        this.uploadPicTv.setTag(null);
        this.uploadedImageIv.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so every view receives the current strings, all still null
        // at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x40 appears in every mask in
                // executeBindings; for example 0x40 & 0x44 is nonzero, so createBt is written even
                // though its own bit 0x4 is clear.
                mDirtyFlags = 0x40L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit of its own is set or the child binding still has
            // work, so a caller waiting on this binding also waits on the child.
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
        // Sends each variable id to its typed setter, which notifies with the same id; an unknown
        // id changes nothing and returns false, and a non-String value for a known id fails the
        // cast with ClassCastException.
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
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // copying and clearing the flags at the same moment.
            mDirtyFlags |= 0x2L;
        }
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
        // Passed on so the included layout observes with the same owner as this binding.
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
        // Only field id 0 counts as a change; it sets 0x1, which no mask in executeBindings tests,
        // so its effect is to mark work as pending and, by returning true, let the base class
        // schedule a rebind; the child is run on every pass anyway.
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
        // Copy, then zero under the lock: a setter that runs after this point sets a fresh bit and
        // triggers another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orText = mOrText;
        java.lang.String createText = mCreateText;
        java.lang.String profileNameText = mProfileNameText;
        java.lang.String uploadPicText = mUploadPicText;
        java.lang.String uploadText = mUploadText;

        // Each view is written only when its own bit or the full-invalidation bit 0x40 is set;
        // after only setOrText the flags are 0x2, so 0x2 & 0x42 is nonzero and just orTv is
        // written.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createBt, createText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orTv, orText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.profileNameTil.setHint(profileNameText);
        }
        // uploadText drives both the button label and the image's content description, so one
        // change to bit 0x20 updates both; the description is only set when getBuildSdkInt()
        // reports at least 4.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadPicBt, uploadText);
            // api target 4
            if (getBuildSdkInt() >= 4) {
                this.uploadedImageIv.setContentDescription(uploadText);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // uploadPicText is the only value written to uploadPicTv; a null value still passes
            // through to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadPicTv, uploadPicText);
        }
        // Runs the child's pending bindings last, on every pass, whatever the flags hold.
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
