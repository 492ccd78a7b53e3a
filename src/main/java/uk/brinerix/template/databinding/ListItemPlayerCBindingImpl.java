/*
 * Binds a player list item. A PlayerContent's title, subtitle and selection state drive the item's
 * texts, the title colour, and which of two included asset-description layouts (vertical or
 * horizontal) is visible. Accessibility IDs, scheduling, start/end time and on-now text are passed
 * on to those included bindings. Each setter records a bit in mDirtyFlags and requests a rebind;
 * executeBindings later snapshots and clears the bits and updates only the views whose inputs
 * changed. The included bindings are invalidated, given the lifecycle owner and flushed together
 * with this one, and hasPendingBindings reports work pending in any of the three.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class ListItemPlayerCBindingImpl extends ListItemPlayerCBinding  {

    /**
     * Describes the two included layouts for mapBindings: the vertical description layout sits
     * inside slot 0 and is stored in slot 5, and the horizontal one sits inside slot 1 and is
     * stored in slot 6; 9 is the total slot count shared with the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_asset_description_players_vertical"},
            new int[] {5},
            new int[] { R.layout.item_asset_description_players_vertical});
        sIncludes.setIncludes(1, 
            new String[] {"item_asset_description_players_horizontal"},
            new int[] {6},
            new int[] { R.layout.item_asset_description_players_horizontal});
        // Views found by resource id rather than by binding tag: content_container_rl lands in
        // slot 7 and metadata_container in slot 8, while the remaining slots come from the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_container_rl, 7);
        sViewsWithIds.put(R.id.metadata_container, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 layout, the parent of the horizontal include; executeBindings sets it GONE only when
     * the item is selected, the description is enabled and the direction is 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ListItemPlayerCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-slot array using sIncludes and
        // sViewsWithIds; the private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemPlayerCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local observable field count, matching the two included bindings handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding) bindings[6]
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Makes each included binding point back to this one, so a rebind it requests is routed
        // through this binding's pass.
        setContainedBinding(this.assetDescriptionHorizontalLayoutContainer);
        setContainedBinding(this.assetDescriptionVerticalLayoutContainer);
        // Clearing the tags removes the binding markers mapBindings relied on, leaving the views'
        // tags free for other use.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.multipleInfo.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view finds it
        // instead of mapping again.
        setRootTag(root);
        // Must come last, after every field is assigned: it sets the invalidate-all bit so the
        // first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 (invalidate all) is part of every mask tested in executeBindings, so the
                // next pass recomputes all views; it overwrites any pending bits because it covers
                // them anyway.
                mDirtyFlags = 0x200L;
        }
        assetDescriptionVerticalLayoutContainer.invalidateAll();
        assetDescriptionHorizontalLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each included binding; pending work in either child
            // also counts as pending for this item.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (assetDescriptionVerticalLayoutContainer.hasPendingBindings()) {
            return true;
        }
        if (assetDescriptionHorizontalLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setters, and each id matches the one that setter
        // passes to notifyPropertyChanged. A value of the wrong type fails the cast with
        // ClassCastException, and an unknown id changes nothing and returns false.
        if (158 == variableId) {
            setPlayerContent((uk.brinerix.template.models.custom.PlayerContent) variable);
        }
        else if (199 == variableId) {
            setShowAssetDescription((Boolean) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs) variable);
        }
        else if (16 == variableId) {
            setAssetDirection((Double) variable);
        }
        else if (214 == variableId) {
            setStartEndTime((String) variable);
        }
        else if (148 == variableId) {
            setOnNowText((String) variable);
        }
        else if (188 == variableId) {
            setScheduling((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerContent(@Nullable uk.brinerix.template.models.custom.PlayerContent PlayerContent) {
        // Every setter keeps the same order: store the value, set its bit under the lock, notify
        // observers of its id, then request a rebind. Here 0x4 makes the 0x22c and 0x204 blocks of
        // executeBindings run, refreshing texts, title colour and description visibility.
        this.mPlayerContent = PlayerContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setShowAssetDescription(@Nullable Boolean ShowAssetDescription) {
        this.mShowAssetDescription = ShowAssetDescription;
        synchronized(this) {
            // 0x8 falls only within the 0x22c mask, so only visibility is recomputed; a null value
            // unboxes to false and hides both description layouts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // 0x10 matches the 0x210 mask, so the content descriptions and the included bindings'
            // accessibility IDs are refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAssetDirection(@Nullable Double AssetDirection) {
        this.mAssetDirection = AssetDirection;
        synchronized(this) {
            // 0x20 is also in 0x22c: a new direction re-decides which description layout shows,
            // and a null value unboxes to 0, which selects the vertical one.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setStartEndTime(@Nullable String StartEndTime) {
        this.mStartEndTime = StartEndTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setOnNowText(@Nullable String OnNowText) {
        this.mOnNowText = OnNowText;
        synchronized(this) {
            // 0x80 matches the 0x280 mask; only the horizontal include receives the on-now text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setScheduling(@Nullable uk.brinerix.template.models.dto.Scheduling Scheduling) {
        this.mScheduling = Scheduling;
        synchronized(this) {
            // 0x100 matches the 0x300 mask, which forwards the scheduling to both included
            // bindings.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so that any LiveData they observe follows the
        // item's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        assetDescriptionVerticalLayoutContainer.setLifecycleOwner(lifecycleOwner);
        assetDescriptionHorizontalLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed included binding reports a change; local field ids 0 and 1 set
        // bits 0x1 and 0x2, and returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAssetDescriptionVerticalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) object, fieldId);
            case 1 :
                return onChangeAssetDescriptionHorizontalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetDescriptionVerticalLayoutContainer(uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding AssetDescriptionVerticalLayoutContainer, int fieldId) {
        // Only fieldId 0 counts as a change; any other id is ignored and returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssetDescriptionHorizontalLayoutContainer(uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding AssetDescriptionHorizontalLayoutContainer, int fieldId) {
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
        // The snapshot and clear happen under the lock, so a setter called during this pass sets a
        // fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.custom.PlayerContent playerContent = mPlayerContent;
        java.lang.String multipleInfoOnPlayerContentTitle = null;
        int titleColorOnPlaye = 0;
        boolean playerContentIsSelected = false;
        boolean showAssetDescription = false;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String titleOnPlayerContentTitle = null;
        double assetDirection = 0;
        int assetDescriptionHorizontalLayoutContainerRootVisibility = 0;
        java.lang.String startEndTime = mStartEndTime;
        java.lang.String posterOnAccessibilityIDs = null;
        java.lang.String onNowText = mOnNowText;
        java.lang.String titleOnAccessibilityIDs = null;
        uk.brinerix.template.models.dto.Scheduling scheduling = mScheduling;
        java.lang.String metadataOnAccessibilityIDs = null;
        int assetDescriptionVerticalLayoutContainerRootVisibility = 0;
        int mboundView1Visibility = 0;
        boolean assetDirectionIsPositive = false;
        int titleTextColorPlayerContentIsSelectedColorNo20ColorNo17 = 0;
        boolean showAssetDescriptionAndPlayerContentIsSelected = false;
        boolean assetDirectionIsZero = false;
        boolean playerContentIsSelectedAndShowAssetDescription = false;
        boolean mboundView1Hidden = false;
        boolean horizontalDescriptionShown = false;
        boolean verticalDescriptionShown = false;

        // 0x22c combines invalidate-all, playerContent, showAssetDescription and assetDirection,
        // the inputs that need the selection state for visibility or for the title.
        if ((dirtyFlags & 0x22cL) != 0) {

            if ((dirtyFlags & 0x204L) != 0) {
                // A null playerContent leaves title and subtitle null and isSelected false, so the
                // texts clear and both description layouts are hidden.
                if (playerContent != null) {
                    // read playerContent.subtitle
                    multipleInfoOnPlayerContentTitle = playerContent.getSubtitle();
                    // read playerContent.title
                    titleOnPlayerContentTitle = playerContent.getTitle();
                }
            }

            if (playerContent != null) {
                // read playerContent.isSelected
                playerContentIsSelected = playerContent.isSelected();
            }
            // Bits from 0x400 upward are set only on the local copy, to record which branch each
            // condition took; later blocks test them to skip work, so that for example the
            // direction is unboxed only when it can matter.
            if((dirtyFlags & 0x204L) != 0) {
                if(playerContentIsSelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x22cL) != 0) {
                    dirtyFlags |= playerContentIsSelected ? 0x200000L : 0x100000L;
            }
            // read showAssetDescription
            showAssetDescription = androidx.databinding.ViewDataBinding.safeUnbox(mShowAssetDescription);
            if((dirtyFlags & 0x22cL) != 0) {
                if(showAssetDescription) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // A selected item's title uses color_no_20 and any other uses color_no_17, each
            // resolved through the title view's context.
            if ((dirtyFlags & 0x204L) != 0) {

                // read playerContent.isSelected ? androidx.databinding.ViewDataBinding.getColorFromResource(title, R.color.color_no_20) : androidx.databinding.ViewDataBinding.getColorFromResource(title, R.color.color_no_17)
                titleTextColorPlayerContentIsSelectedColorNo20ColorNo17 = ((playerContentIsSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(title, R.color.color_no_20)) : (androidx.databinding.ViewDataBinding.getColorFromResource(title, R.color.color_no_17)));
            }
        }
        if ((dirtyFlags & 0x210L) != 0) {

                // With null accessibilityIDs the three descriptions stay null and are applied as
                // null, which clears any earlier values.
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.relatedMetadata
                    metadataOnAccessibilityIDs = accessibilityIDs.getRelatedMetadata();
                    // read accessibilityIDs.relatedTitle
                    titleOnAccessibilityIDs = accessibilityIDs.getRelatedTitle();
                    // read accessibilityIDs.relatedPoster
                    posterOnAccessibilityIDs = accessibilityIDs.getRelatedPoster();
                }
        }
        // Both conjunctions have the same truth value, true only when the description is enabled
        // and the item is selected; each feeds its own set of branch bits.
        if ((dirtyFlags & 0x22cL) != 0) {


                // read showAssetDescription ? playerContent.isSelected : false
                showAssetDescriptionAndPlayerContentIsSelected = ((showAssetDescription) ? (playerContentIsSelected) : (false));
                // read playerContent.isSelected ? showAssetDescription : false
                playerContentIsSelectedAndShowAssetDescription = ((playerContentIsSelected) ? (showAssetDescription) : (false));
            if((dirtyFlags & 0x22cL) != 0) {
                if(showAssetDescriptionAndPlayerContentIsSelected) {
                        dirtyFlags |= 0x20000L | 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x4000000L;
                }
            }
            if((dirtyFlags & 0x22cL) != 0) {
                    dirtyFlags |= playerContentIsSelectedAndShowAssetDescription ? 0x8000L : 0x4000L;
            }
        }
        // 0x8000, 0x20000 and 0x8000000 are set only when that conjunction is true, so
        // assetDirection is read only then; otherwise it stays 0 and is never used.
        if ((dirtyFlags & 0x8028000L) != 0) {

                // read assetDirection
                assetDirection = androidx.databinding.ViewDataBinding.safeUnbox(mAssetDirection);
            if ((dirtyFlags & 0x8008000L) != 0) {
                // read assetDirection == 0
                assetDirectionIsZero = assetDirection == 0;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                // read assetDirection > 0
                assetDirectionIsPositive = assetDirection > 0;
            }
        }
        // Example: selected, description on and direction 0 gives vertical VISIBLE, horizontal
        // GONE and mboundView1 GONE. Direction 1.5 gives horizontal VISIBLE, vertical GONE and
        // mboundView1 VISIBLE. A negative direction hides both layouts and keeps mboundView1
        // visible.
        if ((dirtyFlags & 0x22cL) != 0) {

                // read (playerContent.isSelected ? showAssetDescription : false) ? assetDirection == 0 : false
                mboundView1Hidden = ((playerContentIsSelectedAndShowAssetDescription) ? (assetDirectionIsZero) : (false));
                // read (showAssetDescription ? playerContent.isSelected : false) ? assetDirection > 0 : false
                horizontalDescriptionShown = ((showAssetDescriptionAndPlayerContentIsSelected) ? (assetDirectionIsPositive) : (false));
                // read (showAssetDescription ? playerContent.isSelected : false) ? assetDirection == 0 : false
                verticalDescriptionShown = ((showAssetDescriptionAndPlayerContentIsSelected) ? (assetDirectionIsZero) : (false));
            if((dirtyFlags & 0x22cL) != 0) {
                    dirtyFlags |= mboundView1Hidden ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0x22cL) != 0) {
                    dirtyFlags |= horizontalDescriptionShown ? 0x2000000L : 0x1000000L;
            }
            if((dirtyFlags & 0x22cL) != 0) {
                    dirtyFlags |= verticalDescriptionShown ? 0x800000L : 0x400000L;
            }

                if (horizontalDescriptionShown) {
                    assetDescriptionHorizontalLayoutContainerRootVisibility = android.view.View.VISIBLE;
                }
                else {
                    assetDescriptionHorizontalLayoutContainerRootVisibility = android.view.View.GONE;
                }
                if (verticalDescriptionShown) {
                    assetDescriptionVerticalLayoutContainerRootVisibility = android.view.View.VISIBLE;
                }
                else {
                    assetDescriptionVerticalLayoutContainerRootVisibility = android.view.View.GONE;
                }
                if (mboundView1Hidden) {
                    mboundView1Visibility = android.view.View.GONE;
                }
                else {
                    mboundView1Visibility = android.view.View.VISIBLE;
                }
        }
            // Visibilities are applied here, under the same 0x22c mask that guarded their
            // computation, so the values are never stale defaults.
            if((dirtyFlags & 0x22cL) != 0) {

                    assetDescriptionHorizontalLayoutContainer.getRoot().setVisibility(assetDescriptionHorizontalLayoutContainerRootVisibility);
                    assetDescriptionVerticalLayoutContainer.getRoot().setVisibility(assetDescriptionVerticalLayoutContainerRootVisibility);
                    mboundView1.setVisibility(mboundView1Visibility);
            }
        if ((dirtyFlags & 0x210L) != 0) {

                assetDescriptionHorizontalLayoutContainer.setAccessibilityIDs(accessibilityIDs);
                assetDescriptionVerticalLayoutContainer.setAccessibilityIDs(accessibilityIDs);
            if (getBuildSdkInt() >= 4) {
                    image.setContentDescription(posterOnAccessibilityIDs);
                    multipleInfo.setContentDescription(metadataOnAccessibilityIDs);
                    title.setContentDescription(titleOnAccessibilityIDs);
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {

                assetDescriptionHorizontalLayoutContainer.setScheduling(scheduling);
                assetDescriptionVerticalLayoutContainer.setScheduling(scheduling);
        }
        if ((dirtyFlags & 0x240L) != 0) {

                assetDescriptionHorizontalLayoutContainer.setStartEndTime(startEndTime);
                assetDescriptionVerticalLayoutContainer.setStartEndTime(startEndTime);
        }
        if ((dirtyFlags & 0x280L) != 0) {

                assetDescriptionHorizontalLayoutContainer.setOnNowText(onNowText);
        }
        // The vertical include receives the selection state and uses the content title as its
        // channel name; the item's own texts and title colour use the values read in the 0x204
        // branch above.
        if ((dirtyFlags & 0x204L) != 0) {

                assetDescriptionVerticalLayoutContainer.setIsSelected(playerContentIsSelected);
                assetDescriptionVerticalLayoutContainer.setChannelName(titleOnPlayerContentTitle);
                // read playerContent.isSelected ? androidx.databinding.ViewDataBinding.getColorFromResource(title, R.color.color_no_20) : androidx.databinding.ViewDataBinding.getColorFromResource(title, R.color.color_no_17)
                titleColorOnPlaye = titleTextColorPlayerContentIsSelectedColorNo20ColorNo17;

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multipleInfo, multipleInfoOnPlayerContentTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleOnPlayerContentTitle);
                this.title.setTextColor(titleColorOnPlaye);
        }
        // Flushes the included bindings after this pass has pushed new values into them, so they
        // update in this same pass rather than waiting for their own scheduled one.
        executeBindingsOn(assetDescriptionVerticalLayoutContainer);
        executeBindingsOn(assetDescriptionHorizontalLayoutContainer);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x200
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetDescriptionVerticalLayoutContainer
        flag 1 (0x2L): assetDescriptionHorizontalLayoutContainer
        flag 2 (0x4L): playerContent
        flag 3 (0x8L): showAssetDescription
        flag 4 (0x10L): accessibilityIDs
        flag 5 (0x20L): assetDirection
        flag 6 (0x40L): startEndTime
        flag 7 (0x80L): OnNowText
        flag 8 (0x100L): scheduling
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
