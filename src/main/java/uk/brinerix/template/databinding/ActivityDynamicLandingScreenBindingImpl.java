/*
 * Concrete landing-screen binding: the constructor maps the inflated tree into a nine-slot array,
 * hands the slots to the parent constructor and schedules a first rebind. State lives in
 * mDirtyFlags, guarded by synchronized(this): invalidateAll and change callbacks set bits, and
 * executeBindings takes and clears them. It then applies tablet or phone layout percentages and
 * runs the included background binding, whose change notifications arrive through onFieldChange.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.utils.DataBindingUtils;

public class ActivityDynamicLandingScreenBindingImpl extends ActivityDynamicLandingScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root RelativeLayout, 1 to 3 are tagged views without ids, 4 is the
        // included background_layout binding, and 5 to 8 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {4},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.landing_buttons_container, 5);
        sViewsWithIds.put(R.id.landing_buttons_recycler, 6);
        sViewsWithIds.put(R.id.loading_pb, 7);
        sViewsWithIds.put(R.id.facebook_sdk_login_button, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDynamicLandingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicLandingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[4]
            , (com.facebook.login.widget.LoginButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        // Links the included binding to this one as its container before the first rebind.
        setContainedBinding(this.backgroundLayout);
        // Clears the tags the layout used to locate these unnamed views during mapping.
        this.landingButtonsTopGuideline.setTag(null);
        this.logoIv.setTag(null);
        this.logoTopGuideline.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending backgroundLayout bit (0x1) is
                // replaced by 0x2, the bit that forces the layout percentages to be recomputed.
                mDirtyFlags = 0x2L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, and the included binding is asked only after the
            // lock is released.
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the included background binding, the only field counted by the 1
        // passed to the parent constructor; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change, and any other id returns false.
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
            // Copies and clears the flags in one locked step, so changes arriving during binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float landingButtonsTopGuidelineConstantPercent = 0;
        float logoIvConstantPercentWidth = 0;
        float logoTopGuidelineConstantPercent = 0;
        float logoIvConstantPercentHeight = 0;

        // Only bit 0x2 drives the percentages; a pass triggered solely by bit 0x1 skips the view
        // updates and just runs the included binding.
        if ((dirtyFlags & 0x2L) != 0) {
            // tablets and phones use different layout percentages
            boolean isTablet = App.isTablet;
            if (isTablet) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            }
            // For example, on a tablet the logo guideline is 0.16, the logo is 0.36 wide by 0.34
            // high and the buttons guideline is 0.56; on a phone these are 0.1, 0.21, 0.67 and
            // 0.37.
            logoTopGuidelineConstantPercent = isTablet ? 0.16f : 0.1f;
            logoIvConstantPercentHeight = isTablet ? 0.34f : 0.67f;
            logoIvConstantPercentWidth = isTablet ? 0.36f : 0.21f;
            landingButtonsTopGuidelineConstantPercent = isTablet ? 0.56f : 0.37f;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The percentages are applied only in the same 0x2 case, so the zero defaults above
            // never reach the views.
            DataBindingUtils.setGuidelineLayoutPercentage(this.landingButtonsTopGuideline, landingButtonsTopGuidelineConstantPercent);
            DataBindingUtils.setConstraintPercent(this.logoIv, logoIvConstantPercentWidth, logoIvConstantPercentHeight);
            DataBindingUtils.setGuidelineLayoutPercentage(this.logoTopGuideline, logoTopGuidelineConstantPercent);
        }
        // Runs the included binding's pending work on every pass, even when this binding's own
        // bits were clear.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
