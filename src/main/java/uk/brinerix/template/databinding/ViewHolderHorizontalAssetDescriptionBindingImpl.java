/*
 * Drives a horizontal asset-description row built from two included layouts, a related live-player
 * row and an asset-description panel, under a LinearLayout root. Four setters (selection flag,
 * content, on-now text and scheduling) each set one bit in mDirtyFlags and request a rebind.
 * executeBindings takes the bits, forwards only the changed values into the child bindings, and
 * then makes each child execute its own pending bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are all passed down to the children, so the parent and
 * children stay in step.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;

public class ViewHolderHorizontalAssetDescriptionBindingImpl extends ViewHolderHorizontalAssetDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots in all. The root at slot 0 includes the live-player layout at slot
        // 1 and the description layout at slot 2, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_holder_related_live_player_d", "item_asset_description_players_horizontal"},
            new int[] {1, 2},
            new int[] {uk.brinerix.template.R.layout.view_holder_related_live_player_d,
                uk.brinerix.template.R.layout.item_asset_description_players_horizontal});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewHolderHorizontalAssetDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderHorizontalAssetDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields onFieldChange can report: 0 for the description
        // binding and 1 for the live-player binding.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding) bindings[2]
            , (uk.brinerix.template.databinding.ViewHolderRelatedLivePlayerDBinding) bindings[1]
            );
        // Marks each child as contained in this binding, so a rebind requested by a child is
        // routed through this one.
        setContainedBinding(this.assetDescriptionHorizontalLayoutContainer);
        setContainedBinding(this.itemViewHolderContainer);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate bit, and every mask in executeBindings includes it. The
                // children are invalidated too, so their own views refresh in the next pass.
                mDirtyFlags = 0x40L;
        }
        itemViewHolderContainer.invalidateAll();
        assetDescriptionHorizontalLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or either child has pending
        // bindings. The children are asked only when this binding's flags are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemViewHolderContainer.hasPendingBindings()) {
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
        // Routes by binding id and returns false for ids this layout does not use. The selection
        // value is unboxed from Boolean, so null for that id throws NullPointerException.
        if (112 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (51 == variableId) {
            setContent((PlayerContent) variable);
        }
        else if (148 == variableId) {
            setOnNowText((String) variable);
        }
        else if (188 == variableId) {
            setScheduling((Scheduling) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x4 only reaches the live-player child's selection flag; the description panel's
            // visibility follows content.selected instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable PlayerContent Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setOnNowText(@Nullable String OnNowText) {
        this.mOnNowText = OnNowText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setScheduling(@Nullable Scheduling Scheduling) {
        this.mScheduling = Scheduling;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the included layouts observe with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemViewHolderContainer.setLifecycleOwner(lifecycleOwner);
        assetDescriptionHorizontalLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 from either child sets a bit (0x1 or 0x2) and returns true; other field
        // ids return false. Neither bit appears in any executeBindings mask, so such a change only
        // keeps hasPendingBindings true until the next pass clears it.
        switch (localFieldId) {
            case 0 :
                return onChangeAssetDescriptionHorizontalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding) object, fieldId);
            case 1 :
                return onChangeItemViewHolderContainer((uk.brinerix.template.databinding.ViewHolderRelatedLivePlayerDBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetDescriptionHorizontalLayoutContainer(uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding AssetDescriptionHorizontalLayoutContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewHolderContainer(uk.brinerix.template.databinding.ViewHolderRelatedLivePlayerDBinding ItemViewHolderContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @WorkerThread
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setters called during the pass set fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        uk.brinerix.template.models.custom.PlayerContent content = mContent;
        int contentContentSelectedViewGoneViewVisible = 0;
        java.lang.String onNowText = mOnNowText;
        boolean contentIsSelected = false;
        uk.brinerix.template.models.dto.Scheduling scheduling = mScheduling;

        // 0x48 is the content bit plus the invalidate bit. Example: content whose isSelected()
        // returns true gives View.VISIBLE. Null content counts as not selected and gives
        // View.GONE, so the description panel hides.
        if ((dirtyFlags & 0x48L) != 0) {
            // read content.selected
            contentIsSelected = (content != null) ? content.isSelected() : false;
            if((dirtyFlags & 0x48L) != 0) {
                if(contentIsSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if (contentIsSelected) {
                    contentContentSelectedViewGoneViewVisible = View.VISIBLE;
                } else {
                    contentContentSelectedViewGoneViewVisible = View.GONE;
                }
        }
        java.lang.String itemSchedulingStartEndTimeWithHifen = null;
        // 0x60 is the scheduling bit plus the invalidate bit. With null scheduling the start-end
        // text stays null, and null is passed on to the panel.
        if ((dirtyFlags & 0x60L) != 0) {
            if(scheduling != null) {
                // read scheduling.startEndTimeWithHifen
                itemSchedulingStartEndTimeWithHifen = scheduling.getStartEndTimeWithHifen();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {

            // Shows the description panel only for selected content, and hands the same content to
            // the live-player child.
            this.assetDescriptionHorizontalLayoutContainer.getRoot().setVisibility(contentContentSelectedViewGoneViewVisible);
            this.itemViewHolderContainer.setContent(content);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.assetDescriptionHorizontalLayoutContainer.setScheduling(scheduling);
            this.assetDescriptionHorizontalLayoutContainer.setStartEndTime(itemSchedulingStartEndTimeWithHifen);
        }
        // 0x50 and 0x44 pair the on-now text bit and the selection bit with the invalidate bit.
        if ((dirtyFlags & 0x50L) != 0) {

            this.assetDescriptionHorizontalLayoutContainer.setOnNowText(onNowText);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.itemViewHolderContainer.setIsSelected(isSelected);
        }
        // Runs on every pass, so each child applies the values just pushed into it, along with any
        // of its own pending changes, within this pass.
        executeBindingsOn(itemViewHolderContainer);
        executeBindingsOn(assetDescriptionHorizontalLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetDescriptionHorizontalLayoutContainer
        flag 1 (0x2L): itemViewHolderContainer
        flag 2 (0x4L): isSelected
        flag 3 (0x8L): content
        flag 4 (0x10L): onNowText
        flag 5 (0x20L): scheduling
        flag 6 (0x40L): null
        flag 7 (0x80L): content.selected ? View.VISIBLE : View.GONE
        flag 8 (0x100L): content.selected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
