/*
 * Binds the rename-profile screen's views to three values: a profile, a hint text and a
 * save-button text. It also passes lifecycle and rebind work on to an included background layout
 * binding. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose mask overlaps them. The included background binding is watched as local field 0, and
 * it is always rebound after this binding's own views.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivityRenameProfileBindingImpl extends ActivityRenameProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 10 matches the slot count passed to mapBindings. The include entry puts the
        // background_layout binding, found inside the view at slot 1, into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {6},
            new int[] {R.layout.background_layout});
        // Views that have ids but no bound values are found by id and stored in slots 7, 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(se.melravel.tvepg.R.id.toolbar, 8);
        sViewsWithIds.put(com.brightcove.globi.R.id.image_toolbar, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;

    public ActivityRenameProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views and the included binding,
        // indexed by the slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRenameProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields watched for changes, here only the included
        // background binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Makes the included binding part of this one, so its rebinds run through this binding's
        // executeBindings.
        setContainedBinding(this.backgroundLayout);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.profileImage.setTag(null);
        this.profileNameTiet.setTag(null);
        this.renameRl.setTag(null);
        this.saveBt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the 0x10 bit is set, replacing the all-ones start value. Every mask in
            // executeBindings contains 0x10 (0x12, 0x14, 0x18), so a full invalidate rewrites
            // every bound view.
            mDirtyFlags = 0x10L;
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
        // Each ID matches the one its setter passes to notifyPropertyChanged; any other ID changes
        // nothing and returns false.
        if (162 == variableId) {
            setProfile((uk.brinerix.template.models.dto.ProfilesResponse.Profile) variable);
        }
        else if (163 == variableId) {
            setProfileNameText((java.lang.String) variable);
        }
        else if (183 == variableId) {
            setSaveText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable uk.brinerix.template.models.dto.ProfilesResponse.Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Marking only 0x2 means the next pass rebinds the image, name text and content
            // description, but not the hint or the save text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public void setProfileNameText(@Nullable java.lang.String ProfileNameText) {
        this.mProfileNameText = ProfileNameText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public void setSaveText(@Nullable java.lang.String SaveText) {
        this.mSaveText = SaveText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(183);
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
        // Only fieldId 0 sets the 0x1 bit; other field ids are ignored and report no change.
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
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setter running during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.ProfilesResponse.Profile profile = mProfile;
        java.lang.String profileNameText = mProfileNameText;
        java.lang.String saveText = mSaveText;
        java.lang.String profileNameText1 = null;

        // Example: after setProfile alone dirtyFlags is 0x2, so 0x2 & 0x12 is nonzero and the name
        // is read, while the 0x14 and 0x18 blocks are skipped. A null profile leaves the name
        // null.
        if ((dirtyFlags & 0x12L) != 0) {
                if (profile != null) {
                    // read profile.name
                    profileNameText1 = profile.getName();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView3.setHint(profileNameText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The profile is passed on even when null, and the same name feeds both the edit text
            // and the image's content description.
            uk.brinerix.template.utils.ImageUtils.setProfileImage(this.profileImage, profile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameTiet, profileNameText1);
            if(getBuildSdkInt() >= 4) {
                this.profileImage.setContentDescription(profileNameText1);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveBt, saveText);
        }
        // The included background binding runs last, after this binding's own views are written.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): profile
        flag 2 (0x4L): profileNameText
        flag 3 (0x8L): saveText
        flag 4 (0x10L): null
    flag mapping end*/
}
