/*
 * Binds the unselected player list item, which has a thumbnail, a play icon and an included
 * vertical asset-description layout, to a PlayerContent, a Scheduling, accessibility IDs and an
 * overlay flag. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits, recomputes only the values those bits cover, and
 * pushes them to the views and into the included binding. mDirtyFlags is the state shared between
 * setters, field-change callbacks and executeBindings, and every access to it goes through
 * synchronized(this).
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

/**
 * Concrete binding built by mapBindings. Views without binding expressions are found by id; the
 * included layout is found through sIncludes.
 */
public class ListItemPlayerAUnselectedBindingImpl extends ListItemPlayerAUnselectedBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 1 (the RelativeLayout) contains an include of
        // item_asset_description_players_vertical, and that its binding object is placed in slot 4
        // of the 7-slot bindings array.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_asset_description_players_vertical"},
            new int[] {4},
            new int[] {R.layout.item_asset_description_players_vertical});
        // Views with ids but no expressions get fixed slots, 5 and 6, so the constructor can cast
        // them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_play_button_container, 5);
        sViewsWithIds.put(R.id.loading_pb, 6);
    }
    /**
     * Host RelativeLayout for the include. It is only kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ListItemPlayerAUnselectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 7 slots: 0 the root ConstraintLayout, 1 the
        // include host, 2 the thumbnail, 3 the play icon, 4 the included binding, 5 and 6 the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemPlayerAUnselectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is the included binding, which
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (uk.brinerix.template.widgets.widgets.views.other.ScaleHeightImageView) bindings[2]
            );
        // Makes the included binding a child, so lifecycle changes and pending-binding checks
        // reach it.
        setContainedBinding(this.assetDescriptionVerticalLayoutContainer);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the data-binding tags that mapBindings used to find these views, so the tags are
        // free for ordinary use afterwards.
        this.mboundView1.setTag(null);
        this.play.setTag(null);
        this.rootLayout.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with 0x80, so the first executeBindings pass
        // runs every block once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0x82, 0x88, 0x90, 0xc0),
                // so a full invalidation refreshes every bound view.
                mDirtyFlags = 0x80L;
        }
        // The included layout has its own flags and must be invalidated separately.
        assetDescriptionVerticalLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or the included one has any dirty bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (assetDescriptionVerticalLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are generated binding constants. An unknown id returns false, so the caller
        // knows the variable does not belong to this layout.
        if (158 == variableId) {
            setPlayerContent((uk.brinerix.template.models.custom.PlayerContent) variable);
        }
        else if (203 == variableId) {
            setShowSideAssetInfoPane((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs) variable);
        }
        else if (188 == variableId) {
            setScheduling((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (201 == variableId) {
            setShowCurrentPlayingItem((java.lang.Boolean) variable);
        }
        else if (202 == variableId) {
            setShowOverlayAssetInfoPane((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayerContent(@Nullable uk.brinerix.template.models.custom.PlayerContent PlayerContent) {
        this.mPlayerContent = PlayerContent;
        synchronized(this) {
            // Bit 0x2 selects the 0x82 blocks: the thumbnail image, the title and the selected
            // state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    /**
     * This setter only stores the value. It sets no dirty bit and sends no notification or rebind
     * request.
     */
    public void setShowSideAssetInfoPane(boolean ShowSideAssetInfoPane) {
        this.mShowSideAssetInfoPane = ShowSideAssetInfoPane;
    }
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Bit 0x8 selects the 0x88 blocks: the content descriptions and the accessibility IDs
            // passed to the include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setScheduling(@Nullable uk.brinerix.template.models.dto.Scheduling Scheduling) {
        this.mScheduling = Scheduling;
        synchronized(this) {
            // Bit 0x10 selects the 0x90 blocks: the scheduling and start/end text of the include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    public void setShowCurrentPlayingItem(boolean ShowCurrentPlayingItem) {
        this.mShowCurrentPlayingItem = ShowCurrentPlayingItem;
    }
    public void setShowOverlayAssetInfoPane(boolean ShowOverlayAssetInfoPane) {
        this.mShowOverlayAssetInfoPane = ShowOverlayAssetInfoPane;
        synchronized(this) {
            // Bit 0x40 selects the 0xc0 blocks, which switch visibility between the overlay pane
            // and the thumbnail.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included layout observes the same owner.
        assetDescriptionVerticalLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered in the constructor.
                return onChangeAssetDescriptionVerticalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetDescriptionVerticalLayoutContainer(uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding AssetDescriptionVerticalLayoutContainer, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks a change to the whole included object. Bit 0x1 is recorded, and
            // returning true lets the base class schedule a rebind.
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
        // The bits are read and cleared atomically. A setter that runs during this pass sets fresh
        // bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so every block works from one consistent set of values,
        // even if a setter runs mid-pass.
        uk.brinerix.template.models.custom.PlayerContent playerContent = mPlayerContent;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.models.dto.Scheduling scheduling = mScheduling;
        boolean showOverlayAssetInfoPane = mShowOverlayAssetInfoPane;
        java.lang.String accessibilityIDsRelatedPlayIcon = null;
        boolean playerContentIsSelected = false;
        int showOverlayAssetInfoPaneViewVISIBLEViewGONE = 0;
        java.lang.String accessibilityIDsRelatedPoster = null;
        uk.brinerix.template.widgets.utils.ImageUtils.ImageResizeProperties playerContentThumbnailResizeProperties = null;
        int notShowOverlayAssetInfoPaneViewVISIBLEViewGONE = 0;
        java.lang.String schedulingStartEndTimeWithHifen = null;
        java.lang.String playerContentTitle = null;

        // Example: after only setPlayerContent, dirtyFlags is 0x2. Since 0x2 & 0x82 is nonzero
        // this block runs, while 0x2 & 0x88 is 0, so the accessibility block is skipped. A null
        // playerContent leaves null/false defaults, and those are still pushed to the views.
        if ((dirtyFlags & 0x82L) != 0) {


                if (playerContent != null) {
                    // read playerContent.thumbnailResizeProperties
                    playerContentThumbnailResizeProperties = playerContent.getThumbnailResizeProperties();
                    // read playerContent.title
                    playerContentTitle = playerContent.getTitle();
                    // read playerContent.isSelected
                    playerContentIsSelected = playerContent.isSelected();
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {


                if (accessibilityIDs != null) {
                    // read accessibilityIDs.relatedPlayIcon
                    accessibilityIDsRelatedPlayIcon = accessibilityIDs.getRelatedPlayIcon();
                    // read accessibilityIDs.relatedPoster
                    accessibilityIDsRelatedPoster = accessibilityIDs.getRelatedPoster();
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Example: a null scheduling yields the fixed text "00:00-00:00". Otherwise the
            // model's getStartEndTimeWithHifen value is used.
            boolean schedulingNull = (scheduling) == (null);
            if ((dirtyFlags & 0x90L) != 0) {
                if(schedulingNull) {
                        // Bits 0x400 and 0x800 (and 0x100 to 0x2000 below) are set on the local
                        // copy only and record which branch was taken.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read schedulingNull ? "00:00-00:00" : scheduling.startEndTimeWithHifen
                schedulingStartEndTimeWithHifen = (schedulingNull) ? "00:00-00:00" : scheduling.getStartEndTimeWithHifen();
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            if((dirtyFlags & 0xc0L) != 0) {
                // The two visibilities are always opposite. When true, the overlay pane is VISIBLE
                // and the thumbnail is GONE; when false, the pane is GONE and the thumbnail is
                // VISIBLE.
                if(showOverlayAssetInfoPane) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read showOverlayAssetInfoPane ? View.VISIBLE : View.GONE
                showOverlayAssetInfoPaneViewVISIBLEViewGONE = ((showOverlayAssetInfoPane) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xc0L) != 0) {
                if(!showOverlayAssetInfoPane) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !showOverlayAssetInfoPane ? View.VISIBLE : View.GONE
                notShowOverlayAssetInfoPaneViewVISIBLEViewGONE = ((!showOverlayAssetInfoPane) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xc0L) != 0) {

            // The visibility is set on the included root view, which hides the whole description
            // pane.
            this.assetDescriptionVerticalLayoutContainer.getRoot().setVisibility(showOverlayAssetInfoPaneViewVISIBLEViewGONE);
            this.thumbnail.setVisibility(notShowOverlayAssetInfoPaneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.setAccessibilityIDs(mAccessibilityIDs);
            // Content descriptions are only applied when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.play.setContentDescription(accessibilityIDsRelatedPlayIcon);
                this.thumbnail.setContentDescription(accessibilityIDsRelatedPoster);
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.setIsSelected(playerContentIsSelected);
            this.assetDescriptionVerticalLayoutContainer.setChannelName(playerContentTitle);
            // When playerContent is null, ImageUtils.setPlayerImage receives null resize
            // properties.
            uk.brinerix.template.utils.ImageUtils.setPlayerImage(this.thumbnail, playerContentThumbnailResizeProperties);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.setScheduling(scheduling);
            this.assetDescriptionVerticalLayoutContainer.setStartEndTime(schedulingStartEndTimeWithHifen);
        }
        // Runs last, after the include's variables are set in this pass, so it binds the new
        // values straight away.
        executeBindingsOn(assetDescriptionVerticalLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
