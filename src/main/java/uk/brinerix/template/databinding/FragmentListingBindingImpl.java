/*
 * Binds the listing layout: a root relative layout, a block list, and two included layouts that
 * have their own bindings. Each setter stores its value, ORs a dirty bit, notifies by property id
 * and requests a rebind; setMenuTitle is the exception. executeBindings copies and clears the mask
 * under the lock. If any bit in 0x1f8 is set, it passes the block list and five variables to
 * ListingFragment.setMenuOptionLayout. It then runs the pending bindings of both included layouts.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the two child
 * bindings.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentListingBindingImpl extends FragmentListingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. setIncludes(0, …) marks the two includes as children of
        // the root at index 0: home_e_preview_container goes to slot 2 and layout_error to slot 3,
        // each inflated from the resource listed with it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"home_e_preview_container", "layout_error"},
            new int[] {2, 3},
            new int[] {uk.brinerix.template.R.layout.home_e_preview_container,
                uk.brinerix.template.R.layout.layout_error});
        // No view is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root (0), the block list (1), the preview include (2) and the error
        // include (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the included bindings. Ids 0 (error layout) and 1 (preview) are used
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.LayoutErrorBinding) bindings[3]
            , (uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList) bindings[1]
            , (uk.brinerix.template.databinding.HomeEPreviewContainerBinding) bindings[2]
            );
        // Links the included binding to this parent, so it is rebound together with it.
        setContainedBinding(this.errorLayoutContainer);
        this.listingBlockList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.previewContainerLl);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies inside 0x1f8, so after this the next pass calls setMenuOptionLayout
                // even if no variable was ever set.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated too; without this they would keep their old values.
        previewContainerLl.invalidateAll();
        errorLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent has pending work if either child does, even when its own mask is 0.
        if (previewContainerLl.hasPendingBindings()) {
            return true;
        }
        if (errorLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 132 title, 2 accessibility ids, 160 presenter, 253 video features view, 130 menu id
        // and 131 menu option match the ids each setter notifies.
        if (132 == variableId) {
            setMenuTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs) variable);
        }
        else if (160 == variableId) {
            setPresenter((uk.brinerix.template.mvp.listing.ListingPresenter) variable);
        }
        else if (253 == variableId) {
            setVideoFeaturesView((uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView) variable);
        }
        else if (130 == variableId) {
            setMenuId((java.lang.Integer) variable);
        }
        else if (131 == variableId) {
            setMenuOption((uk.brinerix.template.models.dto.Options) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuTitle(@Nullable java.lang.String MenuTitle) {
        // Only stores the field. Unlike the other setters it sets no dirty bit, sends no
        // notification and requests no rebind; executeBindings never reads mMenuTitle.
        this.mMenuTitle = MenuTitle;
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Each setter owns one bit: 0x8 accessibility ids, 0x10 presenter, 0x20 video features
            // view, 0x40 menu id, 0x80 menu option.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.listing.ListingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setMenuId(@Nullable java.lang.Integer MenuId) {
        this.mMenuId = MenuId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setMenuOption(@Nullable uk.brinerix.template.models.dto.Options MenuOption) {
        this.mMenuOption = MenuOption;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any lifecycle-aware data they observe follows the
        // same lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.previewContainerLl.setLifecycleOwner(lifecycleOwner);
        this.errorLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error layout and 1 is the preview; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayoutContainer((uk.brinerix.template.databinding.LayoutErrorBinding) object, fieldId);
            case 1 :
                return onChangePreviewContainerLl((uk.brinerix.template.databinding.HomeEPreviewContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayoutContainer(uk.brinerix.template.databinding.LayoutErrorBinding ErrorLayoutContainer, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewContainerLl(uk.brinerix.template.databinding.HomeEPreviewContainerBinding PreviewContainerLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Reading every field into a local first means setMenuOptionLayout gets one consistent set
        // of values, even if a setter runs during the pass.
        uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.listing.ListingPresenter presenter = mPresenter;
        uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        java.lang.Integer menuId = mMenuId;
        int menuIdInt_0 = 0;
        uk.brinerix.template.models.dto.Options menuOption = mMenuOption;

        // safeUnbox turns a null menuId into 0, so menuId null gives menuIdInt_0 = 0 instead of an
        // exception.
        if ((dirtyFlags & 0x1f8L) != 0) {
                // read safeUnbox(menuId)
                menuIdInt_0 = androidx.databinding.ViewDataBinding.safeUnbox(menuId);
        }

        // Example: after only setMenuOption, the mask is 0x80 and 0x80 & 0x1f8 = 0x80, so the call
        // runs. A mask of 0x1 from the error layout gives 0, so the call is skipped and only the
        // children rebind.
        if ((dirtyFlags & 0x1f8L) != 0) {
            uk.brinerix.template.mvp.listing.ListingFragment.setMenuOptionLayout(this.listingBlockList, menuOption, videoFeaturesView, presenter, menuIdInt_0, accessibilityIDs);
        }
        // Runs after the parent's own work; each child checks its own flags and may do nothing.
        executeBindingsOn(previewContainerLl);
        executeBindingsOn(errorLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
