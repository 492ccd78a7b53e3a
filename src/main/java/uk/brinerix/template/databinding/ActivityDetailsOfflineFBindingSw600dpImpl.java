/*
 * Binds the tablet offline details layout to a presenter, a title string and a playlist item, and
 * pushes their values into the cached views when a rebind runs. Construction maps the inflated
 * tree into an 18-slot array, caches each view, then forces a full invalidation. The setters store
 * a value, OR a bit into mDirtyFlags under the object lock and request a rebind. executeBindings
 * later snapshots and clears those bits and updates only the views whose bits are set. The
 * included background layout is invalidated, given a lifecycle owner and rebound together with
 * this binding.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDetailsOfflineFBindingSw600dpImpl extends ActivityDetailsOfflineFBinding {

    /**
     * Slot 1, the details container, holds an included background_layout whose binding is placed
     * in slot 12 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {12},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Maps view ids that have no binding expressions to fixed slots 13 to 17, so mapBindings
        // can put those views where the constructor's casts expect them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.app_bar_layout, 13);
        sViewsWithIds.put(se.melravel.tvepg.R.id.toolbar, 14);
        sViewsWithIds.put(com.brightcove.globi.R.id.image_toolbar, 15);
        sViewsWithIds.put(com.brightcove.globi.R.id.loading_container, 16);
        sViewsWithIds.put(uk.brinerix.template.R.id.details_data_layout, 17);
    }
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    public ActivityDetailsOfflineFBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must cover every index used in sIncludes and sViewsWithIds, because the
        // private constructor casts fixed slots of the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsOfflineFBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, reserves one observed local field, index 0, which onFieldChange
        // treats as the included background binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        // Registers the included binding as a child of this one, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.backgroundLayout);
        // Clears the tag that the lookup used to find this view, so it no longer carries a binding
        // marker.
        this.detailsRl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Runs last so the first pass can apply every default once all views are cached. It also
        // replaces the all-ones initial value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, and in executeBindings that bit alone selects all three
                // update blocks.
                mDirtyFlags = 0x10L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit of this binding is set or if the included background
            // binding still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can try other bindings. A value of the wrong
        // type throws ClassCastException at the cast.
        if (159 == variableId) {
            setPlaylistItemData((uk.brinerix.multiplayerview.data.models.PlaylistItemData) variable);
        }
        else if (160 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (151 == variableId) {
            setOtherContentTitle((java.lang.String) variable);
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
            // Bit 0x2 belongs to the playlist item; executeBindings tests it through the mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 belongs to the presenter; executeBindings tests it through the mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setOtherContentTitle(@Nullable java.lang.String OtherContentTitle) {
        this.mOtherContentTitle = OtherContentTitle;
        synchronized(this) {
            // Bit 0x8 belongs to the title; executeBindings tests it through the mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // A change with field id 0 on the included binding marks bit 0x1 and returns true. Any
        // other id is ignored and returns false, so no rebind is scheduled.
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
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setter that runs during this pass then sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so every view in this pass sees the same value.
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.String otherContentTitle = mOtherContentTitle;
        uk.brinerix.template.models.dto.Contents contents = (uk.brinerix.template.models.dto.Contents) mPlaylistItemData;

        // 0x18 is 0x10 | 0x8. After only setOtherContentTitle the snapshot is 0x8, and 0x8 & 0x18
        // is 0x8, so the text is updated. The other masks give 0x8 & 0x12 = 0 and 0x8 & 0x14 = 0,
        // so those blocks are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, otherContentTitle);
        }
        // 0x12 is 0x10 | 0x2, so the details are bound after a full invalidation or
        // setPlaylistItemData. The featured image stays null.
        if ((dirtyFlags & 0x12L) != 0) {
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setOtherDownloadedContentAdapter(this.mboundView11, contents);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setFeaturedImage(this.mboundView2, (android.graphics.Bitmap) null);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setSeasonEpisodeTitle(this.mboundView4, contents);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setNameText(this.mboundView5, contents);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setDescriptionText(this.mboundView6, contents);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setProgressBarButtonsAdapter(this.mboundView7, contents);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setExpirationDate(this.mboundView8, contents);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setFullButtonsAdapter(this.mboundView9, contents);
        }
        // 0x14 is 0x10 | 0x4, so the gradient is applied again after a full invalidation or a
        // presenter change.
        if ((dirtyFlags & 0x14L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setGradientBG(this.mboundView3, presenter);
        }
        // Always runs, even when the snapshot holds only bit 0x1, which selects none of the blocks
        // above.
        executeBindingsOn(backgroundLayout);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10 before any
     * pass can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
