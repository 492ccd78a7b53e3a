/*
 * Binds the change-profile-picture layout: two text setters mark dirty bits and request a rebind,
 * and executeBindings pushes those texts into the upload and done buttons. On a full invalidation
 * it also reads the static App.isTablet flag and picks one of two sets of percentages for three
 * guidelines and for the constraint percentages of the done button, profile image and upload row.
 * The included background layout is linked as a child binding and is invalidated, queried, given
 * the lifecycle owner and executed together with this one. mDirtyFlags is shared by the setters
 * and the binding pass and is changed only under the object's lock.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChangeProfilePictureBindingImpl extends ActivityChangeProfilePictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 to 8 are tagged views, 9 holds the binding of the background layout
        // included inside the view at slot 1, and 10 to 15 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {9},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Slots 10 to 15 hold views found by id; they receive no bound values below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.app_bar_layout, 10);
        sViewsWithIds.put(se.melravel.tvepg.R.id.toolbar, 11);
        sViewsWithIds.put(com.brightcove.globi.R.id.image_toolbar, 12);
        sViewsWithIds.put(uk.brinerix.template.R.id.avatars_container, 13);
        sViewsWithIds.put(uk.brinerix.template.R.id.avatars_rv, 14);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_avatars_pb, 15);
    }

    public ActivityChangeProfilePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChangeProfilePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes changeImageRl and slot 1 rootView; the count of 1 is the single observed
        // local field, the included background binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Links the included binding so its rebind requests go through this one.
        setContainedBinding(this.backgroundLayout);
        // Clears the binding tags that mapBindings used to find these views.
        this.changeImageRl.setTag(null);
        this.doneBt.setTag(null);
        this.guideline1.setTag(null);
        this.guideline2.setTag(null);
        this.guideline3.setTag(null);
        this.profileIv.setTag(null);
        this.rootView.setTag(null);
        this.uploadBt.setTag(null);
        this.uploadLl.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which is also the first time the tablet-dependent layout
        // values are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 3 (0x8) is the only bit that recomputes and applies the tablet-dependent layout
        // values, and it also forces both button texts.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (243 == variableId) {
            setUploadText((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setDoneText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUploadText(@Nullable String UploadText) {
        // The field is stored before the bit is set and the rebind requested, so the pass that
        // follows reads the new value.
        this.mUploadText = UploadText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    public void setDoneText(@Nullable String DoneText) {
        this.mDoneText = DoneText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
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
        // triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uploadText = mUploadText;
        java.lang.String doneText = mDoneText;
        // Each layout value starts at 0 and is assigned only when bit 0x8 is set; without that bit
        // the block that applies them is skipped as well.
        float androidxConstraintlayoutWidgetGuidelineGuideBeginPercent = 0;
        boolean isTablet = false;
        float androidxConstraintlayoutWidgetGuidelineGuideBeginPercent1 = 0;
        float uploadLlPercent1 = 0;
        float androidxConstraintlayoutWidgetGuidelineGuideBeginPercent2 = 0;
        float doneBtPercent = 0;
        float profileIvPercent = 0;
        float uploadLlPercent2 = 0;

        if ((dirtyFlags & 0x8L) != 0) {
                // App.isTablet is read only on a full invalidation, so a later change to it takes
                // effect only after invalidateAll.
                isTablet = uk.brinerix.template.App.isTablet;
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Marks which branch was taken in the local copy only: the tablet side sets 0x20
                // through 0x20000, the other side 0x10 through 0x10000, and none of these bits is
                // written back to mDirtyFlags.
                if (isTablet) {

                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                } else {

                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            // is Tablet
            if (isTablet) {
                // Example: on a tablet guideline1 sits at 0.32 and guideline2 at 0.68, leaving a
                // span of 0.36 between them; otherwise they sit at 0 and 1, the whole range.
                androidxConstraintlayoutWidgetGuidelineGuideBeginPercent = 0.32f;
            } else {
                androidxConstraintlayoutWidgetGuidelineGuideBeginPercent = 0f;
            }
            // is Tablet
            if (isTablet) {
                androidxConstraintlayoutWidgetGuidelineGuideBeginPercent1 = 0.68f;
            } else {
                androidxConstraintlayoutWidgetGuidelineGuideBeginPercent1 = 1f;
            }
            // is Tablet
            if (isTablet) {
                uploadLlPercent1 = 0.2F;
            } else {
                uploadLlPercent1 = 0.18F;
            }
            // is Tablet
            if (isTablet) {
                androidxConstraintlayoutWidgetGuidelineGuideBeginPercent2 = 0.11F;
            } else {
                androidxConstraintlayoutWidgetGuidelineGuideBeginPercent2 = 0.04F;
            }
            // is Tablet
            if (isTablet) {
                doneBtPercent = 0.3f;
            } else {
                doneBtPercent = 0.41f;
            }
            // is Tablet
            if (isTablet) {
                profileIvPercent = 0.11F;
            } else {
                profileIvPercent = 0.12F;
            }
            // is Tablet
            if (isTablet) {
                uploadLlPercent2 = 0.12f;
            } else {
                uploadLlPercent2 = 0.41f;
            }
        }
        // 0xc is doneText's bit 0x4 plus the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneBt, doneText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Layout values are pushed only on a full invalidation; a text change alone, bit 0x2
            // or 0x4, leaves the guidelines and constraint percentages as they are.
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.doneBt, 0, doneBtPercent);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.guideline1, androidxConstraintlayoutWidgetGuidelineGuideBeginPercent);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.guideline2, androidxConstraintlayoutWidgetGuidelineGuideBeginPercent1);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.guideline3, androidxConstraintlayoutWidgetGuidelineGuideBeginPercent2);
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.profileIv, profileIvPercent, 0);
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.uploadLl, uploadLlPercent1, uploadLlPercent2);
        }
        // 0xa is uploadText's bit 0x2 plus the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadBt, uploadText);
        }
        // Runs the included layout's own pending bindings after this layout's views have been
        // updated.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): uploadText
        flag 2 (0x4L): doneText
        flag 3 (0x8L): null
    flag mapping end*/
}
