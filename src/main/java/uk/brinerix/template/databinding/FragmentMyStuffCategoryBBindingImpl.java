/*
 * Implements category B. Of the eight strings, only noContentText and loginText reach views, each
 * through a dirty bit, notifyPropertyChanged and a rebind request. The other six setters only
 * store their field, so they change what the getters return but never schedule or affect a binding
 * pass. executeBindings uses the bits 0x1, 0x8 and 0x100, with 0x100 serving as invalidate-all.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyStuffCategoryBBindingImpl extends FragmentMyStuffCategoryBBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The block list and the progress bar are mapped by id into slots 3 and 4 of a 5-slot
        // table.
        sViewsWithIds.put(uk.brinerix.template.R.id.block_list, 3);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_pb, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyStuffCategoryBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyStuffCategoryBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.loginBt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noContentTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of both masks, 0x108 and 0x101, so a full rebind sets both texts.
                mDirtyFlags = 0x100L;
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
        if (144 == variableId) {
            setNoContentText((java.lang.String) variable);
        }
        else if (205 == variableId) {
            setShowsText((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setChannelsText((java.lang.String) variable);
        }
        else if (124 == variableId) {
            setLoginText((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setDownloadsText((java.lang.String) variable);
        }
        else if (192 == variableId) {
            setSeasonsText((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setEpisodesText((java.lang.String) variable);
        }
        else if (136 == variableId) {
            setMoviesText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoContentText(@Nullable java.lang.String NoContentText) {
        this.mNoContentText = NoContentText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no property notification and requests no
     * rebind, so neither observers nor views learn of the change. The same holds for the channels,
     * downloads, seasons, episodes and movies setters below.
     */
    @Override
    public void setShowsText(@Nullable java.lang.String ShowsText) {
        this.mShowsText = ShowsText;
    }
    @Override
    public void setChannelsText(@Nullable java.lang.String ChannelsText) {
        this.mChannelsText = ChannelsText;
    }
    @Override
    public void setLoginText(@Nullable java.lang.String LoginText) {
        this.mLoginText = LoginText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setDownloadsText(@Nullable java.lang.String DownloadsText) {
        this.mDownloadsText = DownloadsText;
    }
    @Override
    public void setSeasonsText(@Nullable java.lang.String SeasonsText) {
        this.mSeasonsText = SeasonsText;
    }
    @Override
    public void setEpisodesText(@Nullable java.lang.String EpisodesText) {
        this.mEpisodesText = EpisodesText;
    }
    @Override
    public void setMoviesText(@Nullable java.lang.String MoviesText) {
        this.mMoviesText = MoviesText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter that runs during the pass sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noContentText = mNoContentText;
        java.lang.String loginText = mLoginText;

        // After setLoginText alone, the snapshot is 0x8. 0x8 & 0x108 is nonzero, so loginBt is
        // updated, while 0x8 & 0x101 is zero, so noContentTv is skipped.
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginBt, loginText);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noContentTv, noContentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: noContentText
        0x8L: loginText
        0x100L: invalidate all
    flag mapping end*/
}
