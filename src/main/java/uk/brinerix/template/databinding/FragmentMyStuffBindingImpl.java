/*
 * Binds the my-stuff fragment layout. Eight setters store text, a downloads-enabled flag and
 * accessibility IDs, mark one bit in mDirtyFlags and request a rebind. executeBindings later
 * pushes only the changed values onto the radio buttons and the downloads view. The included
 * background layout has its own binding, which is registered as a contained binding and is
 * invalidated, checked for pending work and executed together with this one. mDirtyFlags is shared
 * between the setters and the binding pass, and every access to it holds the object lock.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyStuffBindingImpl extends FragmentMyStuffBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {7},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Maps these three view ids to slots 8, 9 and 10 of the same 11-slot table that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.horizontal_scroll, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.my_stuff_rg, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.container, 10);
    }
    /**
     * Root RelativeLayout taken from slot 0 of the mapped array; here it is read only so its tag
     * can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and returns the 11-element array that the private constructor casts
     * into typed fields, so the slot numbers here must agree with the static tables.
     */
    public FragmentMyStuffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyStuffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count; the single observed field is the background layout
        // binding, which onFieldChange handles as local id 0.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            );
        // Registers the included binding as part of this one, so that changes to it reach
        // onFieldChange.
        setContainedBinding(this.backgroundLayout);
        // The tags on the bound views are cleared once mapBindings has used them to build the
        // array.
        this.bookmarkRb.setTag(null);
        this.boughtRb.setTag(null);
        this.downloads.setTag(null);
        this.favouriteRb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.purchasesRb.setTag(null);
        this.rentedRb.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, and until that runs hasPendingBindings reports true.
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
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs) variable);
        }
        else if (27 == variableId) {
            setBoughtText((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setBookmarkText((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setAreDownloadsEnabled((java.lang.Boolean) variable);
        }
        else if (85 == variableId) {
            setFavouriteText((java.lang.String) variable);
        }
        else if (179 == variableId) {
            setRentedText((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setDownloadsText((java.lang.String) variable);
        }
        else if (166 == variableId) {
            setPurchasesText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBoughtText(@Nullable java.lang.String BoughtText) {
        this.mBoughtText = BoughtText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setBookmarkText(@Nullable java.lang.String BookmarkText) {
        this.mBookmarkText = BookmarkText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setAreDownloadsEnabled(@Nullable java.lang.Boolean AreDownloadsEnabled) {
        this.mAreDownloadsEnabled = AreDownloadsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setFavouriteText(@Nullable java.lang.String FavouriteText) {
        this.mFavouriteText = FavouriteText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setRentedText(@Nullable java.lang.String RentedText) {
        this.mRentedText = RentedText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setDownloadsText(@Nullable java.lang.String DownloadsText) {
        this.mDownloadsText = DownloadsText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setPurchasesText(@Nullable java.lang.String PurchasesText) {
        this.mPurchasesText = PurchasesText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(166);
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
    /**
     * Field id 0 sets bit 0x1 and returns true, so the change counts as handled; any other field
     * id returns false.
     */
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so all views in this pass see the same values.
        uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String boughtText = mBoughtText;
        java.lang.String bookmarkText = mBookmarkText;
        java.lang.Boolean areDownloadsEnabled = mAreDownloadsEnabled;
        java.lang.String favouriteText = mFavouriteText;
        java.lang.String rentedText = mRentedText;
        java.lang.String downloadsText = mDownloadsText;
        java.lang.String purchasesText = mPurchasesText;
        boolean androidxDatabindingViewDataBindingSafeUnboxAreDownloadsEnabled = false;
        int areDownloadsEnabledViewVISIBLEViewGONE = 0;
        java.lang.String accessibilityIDsRecentlyWatched = null;
        java.lang.String accessibilityIDsFavourites = null;

        // The accessibility IDs are read only when their own bit or invalidate-all is set. If the
        // object is null, both descriptions stay null.
        if ((dirtyFlags & 0x202L) != 0) {

                if (accessibilityIDs != null) {
                    // read accessibilityIDs.recentlyWatched
                    accessibilityIDsRecentlyWatched = accessibilityIDs.getRecentlyWatched();
                    // read accessibilityIDs.favourites
                    accessibilityIDsFavourites = accessibilityIDs.getFavourites();
                }
        }
        // safeUnbox turns null into false. For example, a null Boolean yields View.GONE and
        // Boolean.TRUE yields View.VISIBLE.
        if ((dirtyFlags & 0x210L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(areDownloadsEnabled)
                androidxDatabindingViewDataBindingSafeUnboxAreDownloadsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(areDownloadsEnabled);
            if((dirtyFlags & 0x210L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAreDownloadsEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(areDownloadsEnabled) ? View.VISIBLE : View.GONE
                areDownloadsEnabledViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxAreDownloadsEnabled) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each view update is gated by its own bit plus 0x200. After setBookmarkText alone the
        // snapshot is 0x8: 0x8 & 0x208 is nonzero, so the bookmark text is rewritten, while 0x8 &
        // 0x204 is zero, so the bought text is skipped.
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookmarkRb, bookmarkText);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // Content descriptions are applied only when the build SDK level is at least 4.
            // bookmarkRb receives the recentlyWatched ID and favouriteRb receives the favourites
            // ID.
            if (getBuildSdkInt() >= 4) {
                this.bookmarkRb.setContentDescription(accessibilityIDsRecentlyWatched);
                this.favouriteRb.setContentDescription(accessibilityIDsFavourites);
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boughtRb, boughtText);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloads, downloadsText);
        }
        // Uses the same 0x210 gate as the computation above, so visibility is applied only in a
        // pass where it was just computed.
        if ((dirtyFlags & 0x210L) != 0) {

            this.downloads.setVisibility(areDownloadsEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favouriteRb, favouriteText);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchasesRb, purchasesText);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentedRb, rentedText);
        }
        // Runs the included background binding's pending work within this same pass.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): accessibilityIDs
        flag 2 (0x4L): boughtText
        flag 3 (0x8L): bookmarkText
        flag 4 (0x10L): areDownloadsEnabled
        flag 5 (0x20L): favouriteText
        flag 6 (0x40L): rentedText
        flag 7 (0x80L): downloadsText
        flag 8 (0x100L): purchasesText
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): safeUnbox(areDownloadsEnabled) is false -> View.GONE
        flag 11 (0x800L): safeUnbox(areDownloadsEnabled) is true -> View.VISIBLE
    flag mapping end*/
}
