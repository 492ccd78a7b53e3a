/*
 * Implements the downloads list item binding. mapBindings fills twelve view slots: two
 * RelativeLayouts come from tagged views and ten views come from the ids listed in sViewsWithIds,
 * and the constructor hands those ten to the base class. The only data-driven step is
 * executeBindings, which passes the inner RelativeLayout and the current PlaylistItemData to
 * DownloadsAdapter.setDownloadsListItemSize whenever the item is set or a full rebind is pending.
 * The other views are left for callers to drive through the public fields.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.analytics.R;

public class ListItemDetailsDownloadBindingImpl extends ListItemDetailsDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry puts the view with that id into the given slot. Slots 2 to 11 come from here,
        // while slots 0 and 1 are not listed and are filled from tagged views.
        sViewsWithIds = new SparseIntArray();
        // This id comes from the imported R class of the analytics package; every other id here is
        // taken from the template package's R.
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(uk.brinerix.template.R.id.overlay, 3);
        sViewsWithIds.put(uk.brinerix.template.R.id.delete_bt_container_ll, 4);
        sViewsWithIds.put(uk.brinerix.template.R.id.play_container_ll, 5);
        sViewsWithIds.put(uk.brinerix.template.R.id.progress_container_rl, 6);
        sViewsWithIds.put(uk.brinerix.template.R.id.progressBar, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.progress_tv, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.state_icon_tv, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.description_ll, 10);
        sViewsWithIds.put(uk.brinerix.template.R.id.download_name_tv, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Inner container in slot 1, the view passed to DownloadsAdapter.setDownloadsListItemSize.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ListItemDetailsDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 to 11, matching the highest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemDetailsDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in index order; for
        // example slot 4 becomes deleteBtContainerLl and slot 10 becomes descriptionLl.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough to trigger the size call, because it lies inside mask 0x3.
                mDirtyFlags = 0x2L;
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
        // 159 is the same id this class's setter passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (159 == variableId) {
            setPlaylistItemData((uk.brinerix.multiplayerview.data.models.PlaylistItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaylistItemData(@Nullable uk.brinerix.multiplayerview.data.models.PlaylistItemData PlaylistItemData) {
        this.mPlaylistItemData = PlaylistItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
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
        uk.brinerix.multiplayerview.data.models.PlaylistItemData playlistItemData = mPlaylistItemData;

        // Mask 0x3 is the item bit plus the full-rebind bit, so the call also runs on the first
        // pass, when the item may still be null.
        if ((dirtyFlags & 0x3L) != 0) {
            uk.brinerix.template.adapters.DownloadsAdapter.setDownloadsListItemSize(this.mboundView1, playlistItemData);
        }
    }
    // bit 0: playlistItemData; bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
