/*
 * Binds a profile object to a list row, filling the avatar image and the profile name text along
 * with its content description. Setting the profile through setProfile or setVariable sets a dirty
 * bit and requests a rebind. executeBindings later takes a snapshot of the bits under the instance
 * lock, clears them, and pushes the profile's values into the views. The constructor maps the
 * views and ends with invalidateAll, so the first pass writes every view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class ListItemProfileBindingImpl extends ListItemProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no expressions get fixed slots 3 and 4, after the root in 0, the
        // name text in 1 and the avatar in 2.
        sViewsWithIds.put(R.id.add_icon, 3);
        sViewsWithIds.put(R.id.edit_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on the three bound views; slots 3 and 4 keep theirs.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and is assigned rather than OR-ed; both it and the
                // profile bit 0x1 fall inside mask 0x3, so either one rewrites all three view
                // properties.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 162 stores nothing and returns false.
        if (162 == variableId) {
            setProfile((uk.brinerix.template.models.dto.ProfilesResponse.Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable uk.brinerix.template.models.dto.ProfilesResponse.Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs after this
            // point sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.ProfilesResponse.Profile profile = mProfile;
        java.lang.String profileNameContentDescription = null;
        java.lang.String profileNameName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null profile leaves both strings null, which clears the name text and its
                // description.
                if (profile != null) {
                    // read profile.nameContentDescription
                    profileNameContentDescription = profile.getNameContentDescription();
                    // read profile.name
                    profileNameName = profile.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            uk.brinerix.template.utils.ImageUtils.setProfileImage(this.avatar, profile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, profileNameName);
            if (getBuildSdkInt() >= 4) {
                this.profileName.setContentDescription(profileNameContentDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
