/*
 * Binds a downloads group row. The title and empty-state label come from the playlist data and
 * features view, and the nested list is set up from all five variables. Each setter stores its
 * value, sets one bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings
 * takes and clears the bits, then calls static DownloadsListAdapter methods for the views whose
 * inputs changed. The bits are 0x1 features view, 0x2 item height, 0x4 view pool, 0x8 item state
 * observer, 0x10 playlist data and 0x20 full refresh.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemDownloadsGroupItemAssetBindingImpl extends ListItemDownloadsGroupItemAssetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; mapBindings finds the root at slot 0 and the three bound
        // views at slots 1 to 3 of its four slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemDownloadsGroupItemAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemDownloadsGroupItemAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tags used to locate the views.
        this.assetTitle.setTag(null);
        this.downloadsGroupList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noContentTv.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in both masks checked by executeBindings, 0x31 and 0x3f.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unlisted id returns false, and a value of the wrong type fails its cast; the observer
        // cast is raw, so its item type is not checked at runtime.
        if (13 == variableId) {
            setAppVideoFeaturesView((uk.brinerix.template.videoFeatures.AppVideoFeaturesView) variable);
        }
        else if (117 == variableId) {
            setItemHeight((java.lang.Integer) variable);
        }
        else if (256 == variableId) {
            setViewPool((androidx.recyclerview.widget.RecyclerView.RecycledViewPool) variable);
        }
        else if (118 == variableId) {
            setItemStateObserver((uk.brinerix.multiplayerview.videoFeaturesViews.adapters.VideoFeaturesAdapter.ItemStateObserver) variable);
        }
        else if (159 == variableId) {
            setPlaylistItemData((uk.brinerix.multiplayerview.data.models.PlaylistData<uk.brinerix.multiplayerview.data.models.PlaylistItemData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in both masks, so a new features view redraws the title, the empty label and the
     * list.
     */
    @Override
    public void setAppVideoFeaturesView(@Nullable uk.brinerix.template.videoFeatures.AppVideoFeaturesView AppVideoFeaturesView) {
        this.mAppVideoFeaturesView = AppVideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setItemHeight(@Nullable java.lang.Integer ItemHeight) {
        // Bit 0x2 is only in mask 0x3f, so a new height rebuilds the nested list but leaves the
        // title and label alone.
        this.mItemHeight = ItemHeight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setViewPool(@Nullable androidx.recyclerview.widget.RecyclerView.RecycledViewPool ViewPool) {
        this.mViewPool = ViewPool;
        synchronized(this) {
            // Like the item height, a new pool only reaches the nested list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    @Override
    public void setItemStateObserver(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.adapters.VideoFeaturesAdapter.ItemStateObserver<uk.brinerix.multiplayerview.data.models.PlaylistItemData> ItemStateObserver) {
        this.mItemStateObserver = ItemStateObserver;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setPlaylistItemData(@Nullable uk.brinerix.multiplayerview.data.models.PlaylistData<uk.brinerix.multiplayerview.data.models.PlaylistItemData> PlaylistItemData) {
        this.mPlaylistItemData = PlaylistItemData;
        synchronized(this) {
            // Bit 0x10 is in both masks, just as the features view bit is.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock keeps any bits a setter sets during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        uk.brinerix.template.videoFeatures.AppVideoFeaturesView appVideoFeaturesView = mAppVideoFeaturesView;
        int itemHeightInt = 0;
        java.lang.Integer itemHeight = mItemHeight;
        androidx.recyclerview.widget.RecyclerView.RecycledViewPool viewPool = mViewPool;
        uk.brinerix.multiplayerview.videoFeaturesViews.adapters.VideoFeaturesAdapter.ItemStateObserver<uk.brinerix.multiplayerview.data.models.PlaylistItemData> itemStateObserver = mItemStateObserver;
        uk.brinerix.multiplayerview.data.models.PlaylistData<uk.brinerix.multiplayerview.data.models.PlaylistItemData> playlistItemData = mPlaylistItemData;

        if ((dirtyFlags & 0x3fL) != 0) {

                // A null height is passed on as 0.
                if (itemHeight != null) {
                    // read itemHeight.intValue()
                    itemHeightInt = itemHeight.intValue();
                }
        }
        // Example: after only setItemHeight(120) the bits are 0x2. 0x2 & 0x31 is 0, so the title
        // and label are left alone, while 0x2 & 0x3f is non-zero and the list is set up with
        // height 120.
        if ((dirtyFlags & 0x31L) != 0) {

            uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter.setGroupItemAssetTitle(this.assetTitle, playlistItemData, appVideoFeaturesView);
            uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter.setGroupItemNoContentLabel(this.noContentTv, playlistItemData, appVideoFeaturesView);
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter.setGroupItemAssetList(this.downloadsGroupList, playlistItemData, appVideoFeaturesView, itemStateObserver, itemHeightInt, viewPool);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never forces a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
