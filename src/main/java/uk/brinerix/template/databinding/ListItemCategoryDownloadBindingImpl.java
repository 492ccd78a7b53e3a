/*
 * Implements the download-category binding by tracking changed inputs in a bit mask and writing
 * only the affected values into two TextViews when a rebind runs. Setters store a value, set its
 * dirty bit under the object's lock, notify observers and request a rebind; executeBindings later
 * takes and clears the mask and applies the changes. Bit 0x1 marks the no-content message, 0x2 the
 * playlist item, and 0x4 a full refresh. The first text view shows the item's content type with
 * only its first letter capitalised; the second shows the message unchanged.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.template.R;
import uk.brinerix.template.extensions.VideoParamsKt;
import uk.brinerix.template.models.dto.Contents;

public class ListItemCategoryDownloadBindingImpl extends ListItemCategoryDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // category_download_rv is stored in slot 3 of the bindings array; slots 0 to 2 hold the
        // root LinearLayout and the two TextViews used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_download_rv, 3);
    }
    /**
     * Starts with every bit set; the constructor then replaces this with 0x4 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemCategoryDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views into a four-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCategoryDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes both text views even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings (0x5 and 0x6), so it forces
                // both text views to refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 refresh bit, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (143 == variableId) {
            setNoContentAvailable((String) variable);
        }
        else if (159 == variableId) {
            setPlaylistItemData((PlaylistItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoContentAvailable(@Nullable String NoContentAvailable) {
        this.mNoContentAvailable = NoContentAvailable;
        synchronized(this) {
            // OR rather than assignment, so a pending change to the other variable is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked step. A setter running during this pass sets
            // a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noContentAvailable = mNoContentAvailable;
        PlaylistItemData playlistItemData = mPlaylistItemData;

        // long0 is non-zero when the message or a full refresh is pending; long1 is non-zero when
        // the playlist item or a full refresh is pending.
        long long0 = dirtyFlags & 0x5L;
        long long1 = dirtyFlags & 0x6L;
        java.lang.String type = null;
        if (long1 != 0) {
            // read playlistItemData.getContentsData()
            Contents contentsData = VideoParamsKt.getContentsData(playlistItemData);
            // read playlistItemData.getContentsData().getType()
            java.lang.String playlistItemDataContentsDataType = null;
            // read playlistItemData.getContentsData().getType().substring(1)
            java.lang.String playlistItemDataContentsDataTypeSubstring1 = null;
            // read playlistItemData.getContentsData().getType().substring(0, 1)
            java.lang.String playlistItemDataContentsDataTypeSubstring0 = null;
            // read playlistItemData.getContentsData().getType().substring(1).toLowerCase()
            java.lang.String playlistItemDataContentsDataTypeSubstring1ToLowerCase = null;
            // read playlistItemData.getContentsData().getType().substring(0, 1).toUpperCase()
            java.lang.String playlistItemDataContentsDataTypeSubstring0ToUpperCase = null;

            // A null contents object leaves the type null, which skips both substring steps.
            playlistItemDataContentsDataType = contentsData != null ? contentsData.getType() : null;
            if (playlistItemDataContentsDataType != null) {
                // read playlistItemData.getContentsData().getType().substring(1)
                playlistItemDataContentsDataTypeSubstring1 = playlistItemDataContentsDataType.substring(1);
                // read playlistItemData.getContentsData().getType().substring(0, 1)
                playlistItemDataContentsDataTypeSubstring0 = playlistItemDataContentsDataType.substring(0, 1);
            }

            if (playlistItemDataContentsDataTypeSubstring1 != null) {
                // read playlistItemData.getContentsData().getType().substring(1).toLowerCase()
                playlistItemDataContentsDataTypeSubstring1ToLowerCase = playlistItemDataContentsDataTypeSubstring1.toLowerCase();
            }
            if (playlistItemDataContentsDataTypeSubstring0 != null) {
                // read playlistItemData.getContentsData().getType().substring(0, 1).toUpperCase()
                playlistItemDataContentsDataTypeSubstring0ToUpperCase = playlistItemDataContentsDataTypeSubstring0.toUpperCase();
            }

            // Capitalises only the first character, with both case changes using the default
            // locale. Example: "SERIES" becomes "S" + "eries" = "Series", and "movie" becomes
            // "Movie".
            type = playlistItemDataContentsDataTypeSubstring0ToUpperCase + playlistItemDataContentsDataTypeSubstring1ToLowerCase;
        }
        if (long1 != 0) {

            // Written only when the item bit or the refresh bit was set, so a change to the
            // message alone leaves this text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, type);
        }
        if (long0 != 0) {

            // The message goes to the second view as it is, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noContentAvailable);
        }
    }
}
