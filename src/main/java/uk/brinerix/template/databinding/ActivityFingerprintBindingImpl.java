/*
 * Applies tablet- or phone-specific layout proportions to the fingerprint screen's views and also
 * hosts an included background layout binding. The constructor maps the 12 views of the inflated
 * layout into an array and hands them to the base class. It then calls invalidateAll, which marks
 * bit 0x2 dirty and asks for a rebind. executeBindings takes and clears the dirty bits under the
 * lock, reads App.isTablet, and passes the chosen fractions to DataBindingUtils for the text and
 * image views, the logout button and five guidelines. A change reported by the included background
 * binding sets only bit 0x1, which rebinds the included layout without recomputing these
 * proportions.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.App;
import uk.brinerix.template.R;

public class ActivityFingerprintBindingImpl extends ActivityFingerprintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, contains one include, background_layout, whose binding lands in slot
        // 11 of the 12-slot array that mapBindings fills; the constructor's casts read indices 0
        // to 11, so the count and these indices must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {11},
            new int[] {R.layout.background_layout});
        // Null tells mapBindings there are no extra views to look up by id.
        sViewsWithIds = null;
    }

    public ActivityFingerprintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFingerprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the only observed field is the included background
        // binding, which reaches onFieldChange as localFieldId 0. Each cast index must match the
        // view's slot in the mapping, for example bindings[7] is emailTv and bindings[0] is the
        // root ConstraintLayout.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tag of each mapped view once the array has been filled, so no view keeps a
        // leftover tag.
        this.emailTv.setTag(null);
        this.endButtonGuideline.setTag(null);
        this.endGuideline.setTag(null);
        this.fingerprintRl.setTag(null);
        this.logoImageView.setTag(null);
        this.logoutBt.setTag(null);
        this.startButtonGuideline.setTag(null);
        this.startGuideline.setTag(null);
        this.titleTv.setTag(null);
        this.topGuideline.setTag(null);
        this.unlockIv.setTag(null);
        // Links the included background binding to this one as its container; executeBindings
        // later drives it through executeBindingsOn.
        setContainedBinding(this.backgroundLayout);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass computes every
        // proportion.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the only bit executeBindings tests for the layout values; assigning it rather
        // than OR-ing drops a pending 0x1, which matters little because the included binding is
        // invalidated straight after.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if either this binding's flags or the included binding's own state still
        // needs a pass.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes under the same lifecycle.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included background binding; any other id is ignored and reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // fieldId 0 stands for the whole included binding; it sets bit 0x1 and returns true so a
        // rebind is scheduled, although only executeBindingsOn(backgroundLayout) acts on that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is answered with true and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a bit set during the pass stays
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float textPercent = 0f;
        float logoutBtPercent = 0f;
        float logoPercent = 0f;
        float endButtonGuideBegin = 0f;
        float endGuideBegin = 0f;
        float startGuideBegin = 0f;
        float startButtonGuideBegin = 0f;
        float topGuideBegin = 0f;

        // Only bit 0x2 recomputes the proportions; with just 0x1 set the locals stay 0f and are
        // never applied.
        if ((dirtyFlags & 0x2L) != 0) {

            // Read once per pass, so a later change to App.isTablet takes effect only after
            // another invalidateAll.
            boolean appIsTablet = App.isTablet;
            if((dirtyFlags & 0x2L) != 0) {
                    if(appIsTablet) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
            }

                // Title and email text share 0.15 on both device types.
                textPercent = 0.15f;
                // tablets and phones use different layout proportions
                if(appIsTablet) {
                    logoutBtPercent = 0.075f;
                    endButtonGuideBegin = 0.65f;
                    endGuideBegin = 0.75f;
                    startGuideBegin = 0.25f;
                    startButtonGuideBegin = 0.35f;
                    topGuideBegin = 0.1f;
                    logoPercent = 0.2f;
                }
                else {
                    logoutBtPercent = 0.065f;
                    endButtonGuideBegin = 0.95f;
                    endGuideBegin = 0.95f;
                    startGuideBegin = 0.05f;
                    startButtonGuideBegin = 0.05f;
                    topGuideBegin = 0.15f;
                    logoPercent = 0.15f;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: a phone passes 0.05 and 0.95 to the start and end guidelines and the same
            // pair to the button guidelines, while a tablet passes 0.25/0.75 and 0.35/0.65, and
            // the logo and unlock images get 0.2 instead of 0.15.
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.emailTv, textPercent, 0f);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.endButtonGuideline, endButtonGuideBegin);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.endGuideline, endGuideBegin);
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.logoImageView, logoPercent, 0f);
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.logoutBt, logoutBtPercent, 0f);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.startButtonGuideline, startButtonGuideBegin);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.startGuideline, startGuideBegin);
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.titleTv, textPercent, 0f);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.topGuideline, topGuideBegin);
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.unlockIv, logoPercent, 0f);
        }
        // The included background binding runs its own pending work at the end of every pass,
        // whatever bits were set here.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
