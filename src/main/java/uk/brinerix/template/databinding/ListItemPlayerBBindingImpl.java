/*
 * Binds one player list row. Each of seven setters stores its value, sets its own bit in
 * mDirtyFlags and asks for a rebind. Later, executeBindings reads and clears those bits and
 * updates only the views whose inputs changed. Channel content shows program data and a title
 * taken from the scheduling name, and other content shows VOD metadata and its own title. Two
 * included description layouts, vertical and horizontal, receive the shared variables, and at most
 * one of them is visible. Both are bound at the end of each pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ListItemPlayerBBindingImpl extends ListItemPlayerBBinding  {

    /**
     * Sized 12, the number of slots mapBindings fills for this row; slots 8 and 9 hold the
     * included bindings that the private constructor casts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The vertical description layout is included under the view in slot 0, the root, and its
        // binding lands in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"item_asset_description_players_vertical"},
            new int[] {8},
            new int[] {R.layout.item_asset_description_players_vertical});
        // The horizontal description layout is included under the view in slot 1, mboundView1, and
        // its binding lands in slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"item_asset_description_players_horizontal"},
            new int[] {9},
            new int[] {R.layout.item_asset_description_players_horizontal});
        // These views carry ids but no expressions; they are mapped into slots 10 and 11 so the
        // constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_container_rl, 10);
        sViewsWithIds.put(R.id.metadata_container, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The slot 1 layout that holds the horizontal description; executeBindings sets its visibility
     * from metadataContainerVisibility, so it is hidden only while the vertical description shows.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated root, fills the 12-slot array from sIncludes and
     * sViewsWithIds, and passes it to the private constructor.
     */
    public ListItemPlayerBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemPlayerBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 is the two included bindings, which onFieldChange sees as
        // local field ids 0 and 1; each slot index must match the type it is cast to.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding) bindings[9]
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Registers both included bindings as contained in this one, so their changes and pending
        // state are tracked along with this row.
        setContainedBinding(this.assetDescriptionHorizontalLayoutContainer);
        setContainedBinding(this.assetDescriptionVerticalLayoutContainer);
        // The tags that mapBindings used to locate views are cleared now that the views are held
        // in fields; only the root tag is set again below.
        this.channelName.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.programData.setTag(null);
        this.scheduleSlot.setTag(null);
        this.title.setTag(null);
        this.vodMetadata.setTag(null);
        setRootTag(root);
        // Sets the 0x200 bit, so the first pass binds every view even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200, the bit that every mask in executeBindings includes, so the
     * next pass recomputes everything; both included bindings are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        assetDescriptionVerticalLayoutContainer.invalidateAll();
        assetDescriptionHorizontalLayoutContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this row has any dirty bit or either included binding still has work
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Matches the same ids the setters pass to notifyPropertyChanged; for example, 214 routes to
     * setStartEndTime. An unknown id stores nothing and returns false, and a value of the wrong
     * type fails its cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (158 == variableId) {
            setPlayerContent((uk.brinerix.template.models.custom.PlayerContent) variable);
        }
        else if (199 == variableId) {
            setShowAssetDescription((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs) variable);
        }
        else if (214 == variableId) {
            setStartEndTime((java.lang.String) variable);
        }
        else if (148 == variableId) {
            setOnNowText((java.lang.String) variable);
        }
        else if (188 == variableId) {
            setScheduling((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (16 == variableId) {
            setAssetDirection((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the field, OR in its own bit (0x4 here, up to
     * 0x100 for setAssetDirection), notify listeners with its id and request a rebind. Null is
     * accepted, and views change only in the next executeBindings.
     */
    public void setPlayerContent(@Nullable uk.brinerix.template.models.custom.PlayerContent PlayerContent) {
        this.mPlayerContent = PlayerContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    public void setShowAssetDescription(@Nullable java.lang.Boolean ShowAssetDescription) {
        this.mShowAssetDescription = ShowAssetDescription;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setStartEndTime(@Nullable java.lang.String StartEndTime) {
        this.mStartEndTime = StartEndTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    public void setOnNowText(@Nullable java.lang.String OnNowText) {
        this.mOnNowText = OnNowText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setScheduling(@Nullable uk.brinerix.template.models.dto.Scheduling Scheduling) {
        this.mScheduling = Scheduling;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    public void setAssetDirection(@Nullable java.lang.Double AssetDirection) {
        this.mAssetDirection = AssetDirection;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        assetDescriptionVerticalLayoutContainer.setLifecycleOwner(lifecycleOwner);
        assetDescriptionHorizontalLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only field id 0 from either included binding marks a bit (0x1 for vertical, 0x2 for
     * horizontal) and returns true; any other field or local id returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAssetDescriptionVerticalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) object, fieldId);
            case 1 :
                return onChangeAssetDescriptionHorizontalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetDescriptionVerticalLayoutContainer(uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding AssetDescriptionVerticalLayoutContainer, int fieldId) {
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
    private boolean onChangeAssetDescriptionHorizontalLayoutContainer(uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding AssetDescriptionHorizontalLayoutContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each mask names the inputs a value depends on: 0x204 is playerContent, 0x30c adds
     * showAssetDescription and assetDirection, 0x284 adds scheduling, and 0x210 is the
     * accessibility IDs, each together with the 0x200 bit. Bits from 0x1000 upward are set only
     * inside this pass, to record which branch a condition took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during binding sets
        // a fresh bit for the next pass instead of having it wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so the whole pass works from one set of values even if
        // a setter replaces a field meanwhile.
        uk.brinerix.template.models.custom.PlayerContent playerContent = mPlayerContent;
        java.lang.Boolean showAssetDescription = mShowAssetDescription;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String startEndTime = mStartEndTime;
        java.lang.String onNowText = mOnNowText;
        uk.brinerix.template.models.dto.Scheduling scheduling = mScheduling;
        java.lang.Double assetDirection = mAssetDirection;
        boolean playerContentIsSelected = false;
        int titleTextColor = 0;
        boolean playerContentContentIsChannel = false;
        boolean playerContentContentIsNotChannel = false;
        int programDataVisibility = 0;
        int vodMetadataVisibility = 0;
        java.lang.String playerContentTitle = null;
        uk.brinerix.template.models.dto.Contents playerContentContent = null;
        boolean showAssetDescriptionUnboxed = false;
        java.lang.String relatedMetadata = null;
        java.lang.String relatedTitle = null;
        java.lang.String relatedPoster = null;
        boolean schedulingIsNull = false;
        uk.brinerix.template.models.dto.Contents vodMetadataContent = null;
        boolean showAssetDescriptionAndSelected = false;
        java.lang.String channelNameText = null;
        java.lang.String schedulingName = null;
        boolean assetDirectionIsZero = false;
        boolean assetDirectionIsPositive = false;
        boolean hideMetadataContainer = false;
        int verticalContainerVisibility = 0;
        int horizontalContainerVisibility = 0;
        int metadataContainerVisibility = 0;
        java.lang.String channelTitle = null;
        java.lang.String titleText = null;

        // This outer mask is the union of the 0x30c and 0x284 masks tested inside it.
        if ((dirtyFlags & 0x38cL) != 0) {
            if ((dirtyFlags & 0x30cL) != 0) {
                if (playerContent != null) {
                    // read playerContent.isSelected()
                    playerContentIsSelected = playerContent.isSelected();
                }
                if ((dirtyFlags & 0x204L) != 0) {
                    dirtyFlags |= playerContentIsSelected ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x30cL) != 0) {
                    dirtyFlags |= playerContentIsSelected ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x204L) != 0) {
                    // read playerContent.isSelected() ? @color/color_no_20 : @color/color_no_17
                    titleTextColor = playerContentIsSelected ? getColorFromResource(title, R.color.color_no_20) : getColorFromResource(title, R.color.color_no_17);
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                if (playerContent != null) {
                    // read playerContent.content
                    playerContentContent = playerContent.getContent();
                }
                // A null playerContent or content leaves isChannel false, so missing content is
                // treated as non-channel: VOD metadata becomes visible and program data gone.
                if (playerContentContent != null) {
                    // read playerContent.content.isChannel()
                    playerContentContentIsChannel = playerContentContent.isChannel();
                }
                if ((dirtyFlags & 0x204L) != 0) {
                    dirtyFlags |= playerContentContentIsChannel ? 0x20000000L : 0x10000000L;
                }
                // read !playerContent.content.isChannel()
                playerContentContentIsNotChannel = !playerContentContentIsChannel;
                if ((dirtyFlags & 0x204L) != 0) {
                    if (playerContentContentIsNotChannel) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x284L) != 0) {
                    // The 0x80000000 bit marks non-channel content and 0x40000000 marks a channel;
                    // later steps test these bits to choose the title source and to decide whether
                    // scheduling is read.
                    dirtyFlags |= playerContentContentIsNotChannel ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x204L) != 0) {
                    // channels hide the VOD metadata, other content hides the program data
                    vodMetadataVisibility = playerContentContentIsNotChannel ? View.VISIBLE : View.GONE;
                    programDataVisibility = playerContentContentIsChannel ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x204L) != 0 && playerContent != null) {
                // read playerContent.getTitle()
                playerContentTitle = playerContent.getTitle();
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset showAssetDescription hides both
        // description layouts.
        if ((dirtyFlags & 0x30cL) != 0) {
            // read safeUnbox(showAssetDescription)
            showAssetDescriptionUnboxed = ViewDataBinding.safeUnbox(showAssetDescription);
            dirtyFlags |= showAssetDescriptionUnboxed ? 0x2000000L : 0x1000000L;
        }
        // The three accessibility strings are read only when the object is non-null; otherwise the
        // content descriptions below are set to null.
        if ((dirtyFlags & 0x210L) != 0 && accessibilityIDs != null) {
            relatedMetadata = accessibilityIDs.getRelatedMetadata();
            relatedTitle = accessibilityIDs.getRelatedTitle();
            relatedPoster = accessibilityIDs.getRelatedPoster();
        }
        // Scheduling is checked only for channel content (bit 0x40000000); a non-null scheduling
        // sets 0x1000000000, which lets the next steps read its name.
        if ((dirtyFlags & 0x40000000L) != 0) {
            // read scheduling == null
            schedulingIsNull = scheduling == null;
            dirtyFlags |= schedulingIsNull ? 0x2000000000L : 0x1000000000L;
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // read playerContent.content.isChannel() ? null : playerContent.content
            vodMetadataContent = playerContentContentIsNotChannel ? playerContentContent : null;
        }
        // Both lines yield the same result, showAssetDescription and selected; for example, show
        // true and not selected gives false for both, which hides both descriptions.
        if ((dirtyFlags & 0x30cL) != 0) {
            // the asset description is only shown for the selected item
            showAssetDescriptionAndSelected = showAssetDescriptionUnboxed ? playerContentIsSelected : false;
            showAssetDescriptionUnboxed = playerContentIsSelected ? showAssetDescriptionUnboxed : false;
            if (showAssetDescriptionAndSelected) {
                dirtyFlags |= 0x800000L;
                dirtyFlags |= 0x800000000L;
            }
            else {
                dirtyFlags |= 0x400000L;
                dirtyFlags |= 0x400000000L;
            }
            dirtyFlags |= showAssetDescriptionUnboxed ? 0x8000L : 0x4000L;
        }
        // For non-channel content (bit 0x80000000), the title is read directly, even when only
        // scheduling changed; otherwise the value read earlier is reused, which is null when
        // playerContent is null or not dirty.
        channelNameText = ((dirtyFlags & 0x80000000L) != 0 && playerContent != null) ? playerContent.getTitle() : playerContentTitle;
        schedulingName = ((dirtyFlags & 0x1000000000L) != 0 && scheduling != null) ? scheduling.getName() : null;
        // safeUnbox turns a null assetDirection into 0.0, so a null direction counts as zero and,
        // when shown and selected, picks the vertical layout.
        if ((dirtyFlags & 0x800808000L) != 0) {
            double assetDirectionUnboxed = ViewDataBinding.safeUnbox(assetDirection);
            // read assetDirection == 0D
            assetDirectionIsZero = (dirtyFlags & 0x800008000L) != 0 && assetDirectionUnboxed == 0.0;
            // read assetDirection > 0D
            assetDirectionIsPositive = (dirtyFlags & 0x800000L) != 0 && assetDirectionUnboxed > 0.0;
        }
        if ((dirtyFlags & 0x30cL) != 0) {
            // The metadata layout is hidden exactly when the vertical description shows. With the
            // row selected and show true, direction 0.0 shows vertical and hides mboundView1 and
            // horizontal; 2.0 shows horizontal and mboundView1; -1.0 hides both descriptions and
            // keeps mboundView1 visible.
            hideMetadataContainer = showAssetDescriptionUnboxed ? assetDirectionIsZero : false;
            if (!showAssetDescriptionAndSelected) {
                assetDirectionIsPositive = false;
            }
            if (!showAssetDescriptionAndSelected) {
                assetDirectionIsZero = false;
            }
            dirtyFlags |= hideMetadataContainer ? 0x800L : 0x400L;
            dirtyFlags |= assetDirectionIsPositive ? 0x200000000L : 0x100000000L;
            dirtyFlags |= assetDirectionIsZero ? 0x20000L : 0x10000L;
            // vertical description for a zero direction, horizontal for a positive one
            verticalContainerVisibility = assetDirectionIsZero ? View.VISIBLE : View.GONE;
            metadataContainerVisibility = hideMetadataContainer ? View.GONE : View.VISIBLE;
            horizontalContainerVisibility = assetDirectionIsPositive ? View.VISIBLE : View.GONE;
        }
        // A channel with null scheduling gets a single space as its title instead of a name.
        if ((dirtyFlags & 0x40000000L) != 0) {
            // read scheduling == null ? " " : scheduling.getName()
            channelTitle = schedulingIsNull ? " " : schedulingName;
        }
        // The 0x284 mask includes scheduling changes, because channel titles come from the
        // scheduling name rather than from playerContent.
        boolean titleChanged = (dirtyFlags & 0x284L) != 0;
        if (titleChanged) {
            // read !playerContent.content.isChannel() ? playerContent.getTitle() : scheduling name
            titleText = playerContentContentIsNotChannel ? channelNameText : channelTitle;
        }

        // The three visibilities are written only when selection, showAssetDescription,
        // assetDirection or the 0x200 bit changed.
        if ((dirtyFlags & 0x30cL) != 0) {
            this.assetDescriptionHorizontalLayoutContainer.getRoot().setVisibility(horizontalContainerVisibility);
            this.assetDescriptionVerticalLayoutContainer.getRoot().setVisibility(verticalContainerVisibility);
            this.mboundView1.setVisibility(metadataContainerVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The accessibility IDs go to both included layouts as well as to this row's own
            // views; channelName and vodMetadata share the relatedMetadata string.
            this.assetDescriptionHorizontalLayoutContainer.setAccessibilityIDs(accessibilityIDs);
            this.assetDescriptionVerticalLayoutContainer.setAccessibilityIDs(accessibilityIDs);
            if (getBuildSdkInt() >= 4) {
                this.channelName.setContentDescription(relatedMetadata);
                this.image.setContentDescription(relatedPoster);
                this.title.setContentDescription(relatedTitle);
                this.vodMetadata.setContentDescription(relatedMetadata);
            }
        }
        // Scheduling is forwarded to both included layouts, while onNowText below goes only to the
        // horizontal one.
        if ((dirtyFlags & 0x280L) != 0) {
            this.assetDescriptionHorizontalLayoutContainer.setScheduling(scheduling);
            this.assetDescriptionVerticalLayoutContainer.setScheduling(scheduling);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.assetDescriptionHorizontalLayoutContainer.setStartEndTime(startEndTime);
            this.assetDescriptionVerticalLayoutContainer.setStartEndTime(startEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleSlot, startEndTime);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.assetDescriptionHorizontalLayoutContainer.setOnNowText(onNowText);
        }
        // These values derive from playerContent alone; vodMetadataContent is null for channels,
        // so the helper receives null in that case.
        if ((dirtyFlags & 0x204L) != 0) {
            this.assetDescriptionVerticalLayoutContainer.setIsSelected(playerContentIsSelected);
            this.assetDescriptionVerticalLayoutContainer.setChannelName(channelNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, channelNameText);
            this.programData.setVisibility(programDataVisibility);
            this.title.setTextColor(titleTextColor);
            this.vodMetadata.setVisibility(vodMetadataVisibility);
            uk.brinerix.template.mvp.details.DetailsUtils.setMultipleInfoPopupMoreInfo(this.vodMetadata, vodMetadataContent, true);
        }
        if (titleChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
        // The included bindings run last, after their variables were set above, so they show this
        // pass's values at once instead of waiting for their own rebind.
        executeBindingsOn(assetDescriptionVerticalLayoutContainer);
        executeBindingsOn(assetDescriptionHorizontalLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
