/*
 * Writes the logout text into the logout button. On a full invalidate it also places the footer
 * guidelines and centres the profile list according to whether the app runs as a tablet.
 * setLogoutText and changes of the included background binding set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, applies only the blocks whose mask
 * they hit, then runs the included binding.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ActivitySelectProfileBindingImpl extends ActivitySelectProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots. The background include, inside the view at slot 0, is stored in
        // slot 5, and the views found only by id fill slots 6 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {5},
            new int[] {R.layout.background_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(se.melravel.tvepg.R.id.toolbar, 7);
        sViewsWithIds.put(com.brightcove.globi.R.id.image_toolbar, 8);
        sViewsWithIds.put(com.brightcove.globi.R.id.title_tv, 9);
        sViewsWithIds.put(R.id.footer_layout, 10);
    }

    public ActivitySelectProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold the tagged views that receive bound values: the list, the two
        // guidelines and the logout button.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        setContainedBinding(this.backgroundLayout);
        this.footerEndConstraint.setTag(null);
        this.footerStartConstraint.setTag(null);
        this.logoutBt.setTag(null);
        this.profilesRv.setTag(null);
        this.selectProfileRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The 0x4 bit is the only one that starts the tablet-dependent layout block. Guideline
            // positions and list centring are therefore applied only after a full invalidate, such
            // as the one in the constructor.
            mDirtyFlags = 0x4L;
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
        // Only the logout text ID is accepted; any other ID returns false and changes nothing.
        if (128 == variableId) {
            setLogoutText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogoutText(@Nullable java.lang.String LogoutText) {
        this.mLogoutText = LogoutText;
        synchronized(this) {
            // Marking 0x2 alone makes the next pass rewrite only the logout button text, since 0x2
            // hits the 0x6 mask but not 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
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
        // Only fieldId 0 sets the 0x1 bit. No block in executeBindings reads that bit, but it
        // keeps hasPendingBindings true until the next pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logoutText = mLogoutText;
        float footerEndPercentage = 0.0f;
        float footerStartPercentage = 0.0f;
        boolean textViewViewGroup = false;

        if ((dirtyFlags & 0x4L) != 0) {
            // App.isTablet is read only during a full invalidate, so a later change to it has no
            // effect until invalidateAll runs again.
            textViewViewGroup = uk.brinerix.template.App.isTablet;
            if((dirtyFlags & 0x4L) != 0) {
                if(textViewViewGroup) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: on a tablet the footer lies between 0.35 and 0.65 of the parent, a 0.30
            // span; on a phone it lies between 0.18 and 0.83, a 0.65 span.
            if(textViewViewGroup) {
                footerEndPercentage = 0.65f;
            } else {
                footerEndPercentage = 0.83f;
            }
            if(textViewViewGroup) {
                footerStartPercentage = 0.35f;
            } else {
                footerStartPercentage = 0.18f;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.footerEndConstraint, footerEndPercentage);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.footerStartConstraint, footerStartPercentage);
            // The same tablet flag decides whether the profile list is centred vertically.
            uk.brinerix.template.utils.DataBindingUtils.setCenterVertical(this.profilesRv, textViewViewGroup);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs both after setLogoutText (0x2) and after a full invalidate (0x4), so a null
            // logout text is also written on the first pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoutBt, logoutText);
        }
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): logoutText
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): App.isTablet false branches
        flag 4 (0x10L), flag 6 (0x40L): App.isTablet true branches
    flag mapping end*/
}
