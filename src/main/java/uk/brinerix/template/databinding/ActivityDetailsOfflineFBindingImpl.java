/*
 * Fills the activity_details_offline_f views from the title, playlist item and presenter
 * variables. It does this through static helpers on DetailsOfflineActivity and DetailsUtils and
 * through TextViewBindingAdapter. Each setter stores its value, ORs in a dirty bit, notifies
 * observers and requests a rebind. executeBindings takes and clears the bits under a lock, then
 * reruns only the view groups whose bits are set, and finally runs the included background
 * binding. Views without ids are reached only through the slots that mapBindings fills, which is
 * why they are kept as private fields.
 */
package uk.brinerix.template.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.DetailsUtils;
import uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity;

public class ActivityDetailsOfflineFBindingImpl extends ActivityDetailsOfflineFBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 is detailsRl, 2 to 11 are views without ids, 12 is the
        // include, and 13 to 17 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Unlike the container layout, the include here sits under slot 1, detailsRl, not under
        // the root.
        sIncludes.setIncludes(1,
                new String[]{"background_layout"},
                new int[]{12},
                new int[]{R.layout.background_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(se.melravel.tvepg.R.id.toolbar, 14);
        sViewsWithIds.put(com.brightcove.globi.R.id.image_toolbar, 15);
        sViewsWithIds.put(com.brightcove.globi.R.id.loading_container, 16);
        sViewsWithIds.put(R.id.details_data_layout, 17);
    }
    /**
     * These views carry no id, so their only handle is the slot index that mapBindings assigned to
     * them.
     */
    @NonNull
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

    /**
     * Starting with every bit set makes the binding report pending work before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailsOfflineFBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsOfflineFBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single case in onFieldChange, which is the background
        // include.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        setContainedBinding(this.backgroundLayout);
        this.detailsRl.setTag(null);
        // Slot 0 is the root RelativeLayout, kept as its own field apart from detailsRl in slot 1.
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
        setRootTag(root);
        // Because 0x10 is inside every mask that executeBindings tests, the first pass binds all
        // three view groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. 0x1 marks the include, 0x2 the playlist item, 0x4
                // the presenter and 0x8 the title.
                mDirtyFlags = 0x10L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the include, so pending work in either one makes the
        // answer true.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 159, 160 and 151 match the ids the matching setters pass to notifyPropertyChanged.
        // Any id not listed returns false.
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
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: calling only this setter leaves dirtyFlags at 0x2. In executeBindings, 0x2 & 0x12
     * is nonzero so the details views rebind, while 0x2 & 0x14 and 0x2 & 0x18 are 0, so the
     * gradient and the title are left alone.
     */
    public void setPlaylistItemData(@Nullable uk.brinerix.multiplayerview.data.models.PlaylistItemData PlaylistItemData) {
        // The field is written before the bit is set and the rebind is requested, so the pass that
        // follows reads the new value.
        this.mPlaylistItemData = PlaylistItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    /**
     * Example: with only this setter called, dirtyFlags is 0x4. Only 0x4 & 0x14 is nonzero, so
     * only the gradient on mboundView3 is redrawn.
     */
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    /**
     * Example: with only this setter called, dirtyFlags is 0x8. Only 0x8 & 0x18 is nonzero, so
     * only mboundView10's text changes.
     */
    public void setOtherContentTitle(@Nullable java.lang.String OtherContentTitle) {
        this.mOtherContentTitle = OtherContentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding ViewBackgroundLayout, int fieldId) {
        // fieldId 0 means the whole include changed. Any other field id is ignored and returns
        // false.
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
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass, instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every helper call in this pass sees the same
        // values even if a setter runs midway.
        BasePresenter presenter = mPresenter;
        String otherContentTitle = mOtherContentTitle;
        Contents contents = (Contents) mPlaylistItemData;
        Bitmap featuredImage = null;

        // 0x12 is 0x10 | 0x2, so the details are bound on a full refresh or after
        // setPlaylistItemData.
        if ((dirtyFlags & 0x12L) != 0) {
            DetailsOfflineActivity.setOtherDownloadedContentAdapter(this.mboundView11, contents);
            DetailsOfflineActivity.setFeaturedImage(this.mboundView2, featuredImage);
            DetailsOfflineActivity.setSeasonEpisodeTitle(this.mboundView4, contents);
            DetailsOfflineActivity.setNameText(this.mboundView5, contents);
            DetailsOfflineActivity.setDescriptionText(this.mboundView6, contents);
            DetailsOfflineActivity.setProgressBarButtonsAdapter(this.mboundView7, contents);
            DetailsOfflineActivity.setExpirationDate(this.mboundView8, contents);
            DetailsOfflineActivity.setFullButtonsAdapter(this.mboundView9, contents);
        }
        // 0x14 is 0x10 | 0x4, so the gradient is redrawn on a full refresh or after setPresenter.
        if ((dirtyFlags & 0x14L) != 0) {
            DetailsUtils.setGradientBG(this.mboundView3, presenter);
        }
        // 0x18 is 0x10 | 0x8, so the title text is set on a full refresh or after
        // setOtherContentTitle.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, otherContentTitle);
        }
        // The include's pending bindings run at the end of every pass, whichever bits were set.
        executeBindingsOn(backgroundLayout);
    }
}
