/*
 * Binds a player list item to a PlayerContent, a Scheduling, accessibility IDs and three
 * visibility flags, pushing their values into the item's text views, thumbnail and an included
 * asset-description binding. Each setter stores its value, ORs its own bit into mDirtyFlags under
 * the instance lock and requests a rebind. executeBindings later copies and clears those bits,
 * then updates only the views whose bits are set. Bit 0x80 means a full refresh and is set by
 * invalidateAll, so every view-update mask includes it. The included child binding shares the
 * lifecycle owner, is invalidated with this one and runs its own pass at the end of each pass
 * here.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class ListItemPlayerASelectedBindingImpl extends ListItemPlayerASelectedBinding  {

    /**
     * Describes the one included layout. It sits inside the view at bindings index 1 and its
     * binding lands at index 8; the 12 matches the size of the bindings array passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_asset_description_players_vertical"},
            new int[] {8},
            new int[] {R.layout.item_asset_description_players_vertical});
        // Views that have ids but no bound expression, mapped to slots 9 to 11, which the
        // constructor casts to the logo container, progress bar and now-playing label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_play_button_container, 9);
        sViewsWithIds.put(R.id.loading_pb, 10);
        sViewsWithIds.put(R.id.now_playing_label_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks root and fills a 12-slot array using sIncludes and sViewsWithIds, and the
     * private constructor then unpacks that array by index.
     */
    public ListItemPlayerASelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemPlayerASelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included binding, which onFieldChange
        // handles as local field 0. Slots are cast by position, so this order must follow the
        // indexes used in the static block.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (uk.brinerix.template.widgets.widgets.views.other.ScaleHeightImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Links the included binding to this one as its container before any binding pass runs.
        setContainedBinding(this.assetDescriptionVerticalLayoutContainer);
        // The tags were only needed for mapBindings to find the views, so they are cleared once
        // the views are held in fields.
        this.contentAdditionalInfoTv.setTag(null);
        this.contentDescriptionTv.setTag(null);
        this.contentNameTv.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.play.setTag(null);
        this.rootLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.vodAssetDescription.setTag(null);
        setRootTag(root);
        // Forces the first pass to update every view, because 0x80 is part of every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone reaches every update branch, and this also
                // drops the all-ones starting value.
                mDirtyFlags = 0x80L;
        }
        // The child is refreshed too, because its content is set from this binding's variables.
        assetDescriptionVerticalLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here or if the included binding has pending work of
        // its own.
        synchronized(this) {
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
        if (158 == variableId) {
            setPlayerContent((uk.brinerix.template.models.custom.PlayerContent) variable);
        }
        else if (203 == variableId) {
            setShowSideAssetInfoPane((boolean) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs) variable);
        }
        else if (188 == variableId) {
            setScheduling((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (201 == variableId) {
            setShowCurrentPlayingItem((boolean) variable);
        }
        else if (202 == variableId) {
            setShowOverlayAssetInfoPane((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which gates the thumbnail image, the selection state and the channel name in
     * executeBindings. It then notifies observers of id 158 and schedules a rebind.
     */
    public void setPlayerContent(@Nullable uk.brinerix.template.models.custom.PlayerContent PlayerContent) {
        this.mPlayerContent = PlayerContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only vodAssetDescription's visibility: VISIBLE when true, GONE when false.
     */
    public void setShowSideAssetInfoPane(boolean ShowSideAssetInfoPane) {
        this.mShowSideAssetInfoPane = ShowSideAssetInfoPane;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes four content descriptions and passes the IDs on to the included binding.
     * With null, those descriptions are set to null.
     */
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs accessibilityIDs) {
        this.mAccessibilityIDs = accessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x10 recomputes the time-range text. A null schedule yields "00:00-00:00" and is still
     * passed to the included binding.
     */
    public void setScheduling(@Nullable uk.brinerix.template.models.dto.Scheduling Scheduling) {
        this.mScheduling = Scheduling;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    public void setShowCurrentPlayingItem(boolean ShowCurrentPlayingItem) {
        this.mShowCurrentPlayingItem = ShowCurrentPlayingItem;
    }
    /**
     * Bit 0x40 toggles two views in opposite directions: true shows the included description
     * layout and hides the thumbnail, and false does the reverse.
     */
    public void setShowOverlayAssetInfoPane(boolean ShowOverlayAssetInfoPane) {
        this.mShowOverlayAssetInfoPane = ShowOverlayAssetInfoPane;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that the parent and the included binding observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        assetDescriptionVerticalLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAssetDescriptionVerticalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetDescriptionVerticalLayoutContainer(uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding AssetDescriptionVerticalLayoutContainer, int fieldId) {
        // A change with field id 0 sets bit 0x1 and returns true, which asks the framework to
        // rebind. Any other field id is ignored.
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
        // The bits are copied and cleared under the lock, so a setter called during the pass sets
        // fresh bits for the next pass instead of being lost. Each mask pairs a variable bit with
        // 0x80; for example, 0x82 means the player content changed or a full refresh is due. Bits
        // such as 0x2000 or 0x4000 only record, for this pass, which branch of a condition was
        // taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one consistent set of
        // values.
        PlayerContent playerContent = mPlayerContent;
        boolean showSideAssetInfoPane = mShowSideAssetInfoPane;
        PlayerRelatedAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        Scheduling scheduling = mScheduling;
        boolean showOverlayAssetInfoPane = mShowOverlayAssetInfoPane;
        ImageUtils.ImageResizeProperties playerContentGetThumbnailResizeProperties = null;
        String playerContentTitle = null;
        boolean playerContentSelection = false;
        int showSideAssetInfoPaneVISIBLEGONE = 0;
        String relatedPlayIcon = null;
        String accessibilityIDsRelatedTitle = null;
        String accessibilityIDsRelatedPoster = null;
        String accessibilityIDsRelatedTime = null;
        int appIsTabletMaxLines = 0;
        boolean schedulingIsNull = false;
        int showOverlayAssetInfoPaneVISIBLEGONE = 0;
        int showOverlayAssetInfoPaneGONEVISIBLE = 0;
        String schedulingStartEndTimeString = null;
        String startEndTime = null;

        if ((dirtyFlags & 0x82L) != 0) {
            // A null PlayerContent leaves the title null, the selection false and the resize
            // properties null, and these values are still pushed to the views below.
            if (playerContent != null) {
                // read playerContent.getThumbnailResizeProperties()
                playerContentGetThumbnailResizeProperties = playerContent.getThumbnailResizeProperties();
                // read playerContent.getTitle()
                playerContentTitle = playerContent.getTitle();
                // read playerContent.isSelected()
                playerContentSelection = playerContent.isSelected();
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            if (showSideAssetInfoPane) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }

            // read showSideAssetInfoPane ? VISIBLE : GONE
                showSideAssetInfoPaneVISIBLEGONE = ((showSideAssetInfoPane) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if (accessibilityIDs != null) {
                // read accessibilityIDs.getRelatedPlayIcon()
                relatedPlayIcon = accessibilityIDs.getRelatedPlayIcon();
                // read accessibilityIDs.getRelatedTitle()
                accessibilityIDsRelatedTitle = accessibilityIDs.getRelatedTitle();
                // read accessibilityIDs.getRelatedPoster()
                accessibilityIDsRelatedPoster = accessibilityIDs.getRelatedPoster();
                // read accessibilityIDs.getRelatedTime()
                accessibilityIDsRelatedTime = accessibilityIDs.getRelatedTime();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // App.isTablet is read only on a full refresh (bit 0x80), because no setter marks it
            // dirty. Tablets get 3 description lines and other devices get 2.
            boolean appIsTablet = App.isTablet;
            if (appIsTablet) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

            // read App.isTablet ? 3 : 2
                appIsTabletMaxLines = ((appIsTablet) ? (3) : (2));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // read scheduling == null
                schedulingIsNull = (scheduling == null);
            // The outcome is kept in dirtyFlags: 0x4000 for a non-null schedule, so the time
            // string below is fetched only in that case.
            if (schedulingIsNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            if (showOverlayAssetInfoPane) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }

            // read showOverlayAssetInfoPane ? VISIBLE : GONE
                showOverlayAssetInfoPaneVISIBLEGONE = ((showOverlayAssetInfoPane) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if (!showOverlayAssetInfoPane) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }

            // read !showOverlayAssetInfoPane ? VISIBLE : GONE
                showOverlayAssetInfoPaneGONEVISIBLE = ((!showOverlayAssetInfoPane) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (scheduling != null) {
                // read scheduling.getStartEndTimeWithHifen()
                schedulingStartEndTimeString = scheduling.getStartEndTimeWithHifen();
            }
        }
        // A null schedule gives "00:00-00:00"; otherwise the text is the value returned by
        // getStartEndTimeWithHifen.
        if ((dirtyFlags & 0x90L) != 0) {
            // read scheduling == null ? "00:00-00:00" : scheduling.getStartEndTimeWithHifen()
                startEndTime = ((schedulingIsNull) ? ("00:00-00:00") : (schedulingStartEndTimeString));
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            // The overlay flag drives these two views in opposite directions, so exactly one of
            // the included layout and the thumbnail is visible.
            this.assetDescriptionVerticalLayoutContainer.getRoot().setVisibility(showOverlayAssetInfoPaneVISIBLEGONE);
            this.thumbnail.setVisibility(showOverlayAssetInfoPaneGONEVISIBLE);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.assetDescriptionVerticalLayoutContainer.setAccessibilityIDs(accessibilityIDs);
            // The version check guards setContentDescription, which is available from API level 4.
            if (getBuildSdkInt() >= 4) {
                this.contentAdditionalInfoTv.setContentDescription(accessibilityIDsRelatedTime);
                this.contentNameTv.setContentDescription(accessibilityIDsRelatedTitle);
                this.play.setContentDescription(relatedPlayIcon);
                this.thumbnail.setContentDescription(accessibilityIDsRelatedPoster);
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Selection and title go to the included binding, while the thumbnail is loaded
            // through setPlayerImage with the resize properties, which are null when there is no
            // content.
            this.assetDescriptionVerticalLayoutContainer.setIsSelected(playerContentSelection);
            this.assetDescriptionVerticalLayoutContainer.setChannelName(playerContentTitle);
            uk.brinerix.template.utils.ImageUtils.setPlayerImage(this.thumbnail, playerContentGetThumbnailResizeProperties);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.assetDescriptionVerticalLayoutContainer.setScheduling(scheduling);
            this.assetDescriptionVerticalLayoutContainer.setStartEndTime(startEndTime);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.contentDescriptionTv.setMaxLines(appIsTabletMaxLines);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.vodAssetDescription.setVisibility(showSideAssetInfoPaneVISIBLEGONE);
        }
        // The included binding runs its own pass last, after all the setters above have reached
        // it.
        executeBindingsOn(assetDescriptionVerticalLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
