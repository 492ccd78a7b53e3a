/*
 * Binds one downloaded asset row. It holds three variables: a PlaylistItemData, a click listener
 * and an AppVideoFeaturesView. Each setter stores its value, sets a bit in mDirtyFlags, notifies
 * observers and requests a rebind. executeBindings later reads and clears those bits under the
 * lock, then refreshes only the views that depend on a changed bit, using static
 * DownloadsListAdapter helpers. An included download status layout is carried as a child binding,
 * so invalidation, pending checks, the lifecycle owner and binding execution are all forwarded to
 * it.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.template.R;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView;

public class ListItemDownloadsSingleItemAssetBindingImpl extends ListItemDownloadsSingleItemAssetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; slot 8 receives the binding of
        // layout_list_item_download_status, which is included directly inside the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_item_download_status"},
            new int[] {8},
            new int[] {R.layout.layout_list_item_download_status});
        // No view is found by id alone, so every view in this row comes from a tagged slot of the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemDownloadsSingleItemAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a nine-element array; its indices must match the
        // casts in the private constructor, or the casts fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemDownloadsSingleItemAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, for the included status
        // binding; onFieldChange handles that id.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags removes the markers that mapping relied on, so the views are not
        // mapped a second time.
        this.assetExpiration.setTag(null);
        this.assetInfo.setTag(null);
        this.assetTitle.setTag(null);
        this.bookmarkProgress.setTag(null);
        // Registering the child binding routes its changes back here as local field 0.
        setContainedBinding(this.downloadStatusLayout);
        this.itemBorder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.play.setTag(null);
        this.thumbnailImage.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, so views are filled even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Sets only 0x10, yet that bit alone refreshes everything: the masks 0x1a (0x10|0x8|0x2) and
     * 0x14 (0x10|0x4) both contain it, and so does the tablet block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so the status area redraws together with the row.
        downloadStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (downloadStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (159 == variableId) {
            setPlaylistItemData((PlaylistItemData) variable);
        }
        else if (146 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setAppVideoFeaturesView((AppVideoFeaturesView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaylistItemData(@Nullable PlaylistItemData PlaylistItemData) {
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
    public void setAppVideoFeaturesView(@Nullable AppVideoFeaturesView AppVideoFeaturesView) {
        this.mAppVideoFeaturesView = AppVideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        downloadStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadStatusLayout((uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadStatusLayout(uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding DownloadStatusLayout, int fieldId) {
        // Bit 0x1 falls in none of the masks tested by executeBindings, so a child change only
        // causes a pass that re-runs the child's own bindings.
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
        // Flags are copied and zeroed under the lock, and the fields are read once into locals, so
        // the whole pass works from one snapshot.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.multiplayerview.data.models.PlaylistItemData playlistItemData = mPlaylistItemData;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        uk.brinerix.template.videoFeatures.AppVideoFeaturesView appVideoFeaturesView = mAppVideoFeaturesView;
        // Mask 0x1a covers item data, the features view and full invalidation. For example,
        // setting only the listener gives 0x4, and this block is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {
                uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter.setSingleItemAssetExpiration(this.assetExpiration, playlistItemData, appVideoFeaturesView);
                uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter.setSingleItemAssetInfo(this.assetInfo, playlistItemData, appVideoFeaturesView);
                uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter.setSingleItemAssetTitle(this.assetTitle, playlistItemData, appVideoFeaturesView);
                uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter.setSingleItemAssetBookmarkProgress(this.bookmarkProgress, playlistItemData, appVideoFeaturesView);
                uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter.setSingleItemAssetFocusedState(this.itemBorder, playlistItemData, appVideoFeaturesView);
                uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter.setSingleItemAssetPlayIcon(this.play, playlistItemData, appVideoFeaturesView);
                uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter.setSingleItemAssetThumbnail(this.thumbnailImage, playlistItemData, appVideoFeaturesView);
        }
        // Mask 0x14 covers the listener and full invalidation; the listener goes on the play view
        // only, not on the whole row.
        if ((dirtyFlags & 0x14L) != 0) {
            this.play.setOnClickListener(onClickListener);
        }
        // Runs only on full invalidation, because App.isTablet is read directly and not observed.
        // A later change to it does not resize the thumbnail until invalidateAll is called.
        if ((dirtyFlags & 0x10L) != 0) {
                boolean isTablet = uk.brinerix.template.App.isTablet;
            if((dirtyFlags & 0x10L) != 0) {
                if(isTablet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The thumbnail takes 0.210 of the constraint width on a tablet and 0.350 otherwise.
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.thumbnailImage, 0.0f, ((isTablet) ? (0.210f) : (0.350f)));
        }
        // The child's pending bindings run after this row's views are set.
        executeBindingsOn(downloadStatusLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadStatusLayout
        flag 1 (0x2L): playlistItemData
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): appVideoFeaturesView
        flag 4 (0x10L): null
        flag 5 (0x20L): App.isTablet ? 0.210f : 0.350f, false
        flag 6 (0x40L): App.isTablet ? 0.210f : 0.350f, true
    flag mapping end*/
}
