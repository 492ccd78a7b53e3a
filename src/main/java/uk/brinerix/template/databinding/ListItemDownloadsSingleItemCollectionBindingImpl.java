/*
 * Binds one downloaded collection row. A PlaylistData, a click listener and an
 * AppVideoFeaturesView are each stored by a setter that sets a dirty bit and requests a rebind.
 * executeBindings swaps the bits out under the lock and refreshes only the affected views, using
 * static DownloadsListAdapter helpers. Unlike the asset row, nothing is included or observed, so
 * there is no child binding to forward to. The click listener goes on the whole row root.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.data.models.PlaylistData;
import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.template.R;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView;

public class ListItemDownloadsSingleItemCollectionBindingImpl extends ListItemDownloadsSingleItemCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included; options_icon has no binding expressions, so it is found by id and
        // placed in slot 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options_icon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemDownloadsSingleItemCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, thumbnail 1, title 2, info 3, status 4, options icon 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemDownloadsSingleItemCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // optionsIcon is not retagged because it was found by id, not by a binding tag.
        this.assetInfo.setTag(null);
        this.assetTitle.setTag(null);
        this.downloadItemsStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnailImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8, which lies inside every mask in executeBindings: 0xb is 0x8|0x2|0x1 and 0xc
     * is 0x8|0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (13 == variableId) {
            setAppVideoFeaturesView((AppVideoFeaturesView) variable);
        }
        else if (159 == variableId) {
            setPlaylistItemData((PlaylistData<PlaylistItemData>) variable);
        }
        else if (146 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit positions differ from the asset row: here the features view is 0x1, the data 0x2 and the
     * listener 0x4, so masks from one class do not apply to the other.
     */
    @Override
    public void setAppVideoFeaturesView(@Nullable AppVideoFeaturesView AppVideoFeaturesView) {
        this.mAppVideoFeaturesView = AppVideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPlaylistItemData(@Nullable PlaylistData<PlaylistItemData> PlaylistItemData) {
        this.mPlaylistItemData = PlaylistItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.videoFeatures.AppVideoFeaturesView appVideoFeaturesView = mAppVideoFeaturesView;
        uk.brinerix.multiplayerview.data.models.PlaylistData<PlaylistItemData> playlistItemData = mPlaylistItemData;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0xb covers the features view, the data and full invalidation. For example, a
        // listener-only change (0x4) skips all four adapter calls.
        if ((dirtyFlags & 0xbL) != 0) {
                uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter.setSingleItemCollectionInfo(this.assetInfo, playlistItemData, appVideoFeaturesView);
                uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter.setSingleItemCollectionTitle(this.assetTitle, playlistItemData, appVideoFeaturesView);
                uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter.setSingleItemCollectionDownloadStatus(this.downloadItemsStatus, playlistItemData, appVideoFeaturesView);
                uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter.setSingleItemCollectionThumbnail(this.thumbnailImage, playlistItemData, appVideoFeaturesView);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The listener is set on the row root, so the whole row is clickable.
            this.mboundView0.setOnClickListener(onClickListener);
        }
        // Thumbnail width is set only on full invalidation: 0.210 of the width on a tablet, 0.350
        // otherwise, read from App.isTablet at that moment.
        if ((dirtyFlags & 0x8L) != 0) {
                boolean isTablet = uk.brinerix.template.App.isTablet;
            if((dirtyFlags & 0x8L) != 0) {
                if(isTablet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.thumbnailImage, 0.0f, ((isTablet) ? (0.210f) : (0.350f)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appVideoFeaturesView
        flag 1 (0x2L): playlistItemData
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): App.isTablet ? 0.210f : 0.350f, false
        flag 5 (0x20L): App.isTablet ? 0.210f : 0.350f, true
    flag mapping end*/
}
