/*
 * Binds the details-screen layout to about two dozen variables and pushes their values into its
 * views and two included layouts. Each setter stores its value, sets one bit in mDirtyFlags and
 * schedules a rebind. executeBindings then snapshots and clears those bits, derives visibilities,
 * scale types, image URLs and lists from the current values, and calls only the view updates whose
 * bit masks overlap the snapshot. Bit 0x8000000 is set by invalidateAll and appears in every mask,
 * so a full invalidation refreshes every view. The two included bindings receive their values from
 * this class and are executed last in each pass.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Concrete binding for the layout; the superclass declares the typed view fields and the
 * m-prefixed variable fields that this class fills and reads.
 */
public class ActivityDetailsStartBindingImpl extends ActivityDetailsStartBinding  {

    /**
     * Describes which slots of the 21-element bindings array hold included layouts: the include
     * inside slot 0 goes to slot 15, and the one inside slot 1 goes to slot 16.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to bindings-array slots 17 to 20 for views that have an ID but no bound
     * expression, so mapBindings can place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 21 matches the array size passed to mapBindings in the public constructor; any slot
        // index used below must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Slot 0 is the root RelativeLayout (detailsRl), and its background_layout include is
        // stored at slot 15.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {15},
            new int[] {R.layout.background_layout});
        // Slot 1 is mboundView1, and the asset_details_multiple_info include inside it is stored
        // at slot 16.
        sIncludes.setIncludes(1, 
            new String[] {"asset_details_multiple_info"},
            new int[] {16},
            new int[] {R.layout.asset_details_multiple_info});
        // These four slots are only cast and handed to the superclass; executeBindings never
        // updates them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 17);
        // Two of these IDs are resolved through R classes from other packages rather than this
        // module's R.
        sViewsWithIds.put(se.melravel.tvepg.R.id.toolbar, 18);
        sViewsWithIds.put(com.brightcove.globi.R.id.image_toolbar, 19);
        sViewsWithIds.put(R.id.trailer_label_tv, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 11: receives the episodes list title derived from the screen blocks.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Slot 9: receives the seasons carousel title and shares seasonsVisibility with seasonsRv.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point: mapBindings walks the view tree under root and returns an Object array
     * of 21 slots, indexed as laid out in the static block.
     */
    public ActivityDetailsStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Private constructor that receives the mapped slots and hands each one, cast to its view or
     * binding type, to the superclass in the order its constructor expects.
     */
    private ActivityDetailsStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields; localFieldId 0 and 1 in onFieldChange
        // refer to backgroundLayout and multipleInfoContainer.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , (uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) bindings[16]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[4]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            );
        // Registers the included binding as a child of this one, so lifecycle and pending-binding
        // checks can reach it.
        setContainedBinding(this.backgroundLayout);
        // Bound views had tags so mapBindings could find them; the tags are cleared once the views
        // have been located.
        this.buttonsContainerLl.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsContainerLl.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.landscapeImage.setTag(null);
        // These three views have no ID, so they are kept only in this class's private fields,
        // taken from slots 1, 11 and 9.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.multipleInfoContainer);
        this.posterImage.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.trailerContainerLl.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view; this replaces
        // the all-ones initial value of mDirtyFlags with 0x8000000.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any bits already set are replaced by the single full-refresh
     * bit. That bit is present in every mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written by setters and by executeBindings, so every access goes
        // through this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        // Included layouts are invalidated too, because their own bindings are separate and are
        // not covered by this class's flags.
        backgroundLayout.invalidateAll();
        multipleInfoContainer.invalidateAll();
        // Schedules executeBindings rather than running it inline, so several invalidations can
        // collapse into one pass.
        requestRebind();
    }

    /**
     * True if this binding or either included binding still has unapplied changes; the lock covers
     * only the read of this class's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after the own flags read zero, so a parent with pending bits
        // returns early without querying them.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (multipleInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by data-binding callers: routes each variable id to its typed setter and
     * returns false when the id does not belong to this layout. The ids match the ones each setter
     * passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true so each matched branch needs no assignment of its own; only the final
        // else clears it.
        boolean variableSet = true;
        // Each cast throws ClassCastException if the value has the wrong type.
        if (94 == variableId) {
            setHasTrailer((java.lang.Boolean) variable);
        }
        else if (191 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (167 == variableId) {
            // setRating takes an int, so a null Integer here is unboxed and throws
            // NullPointerException.
            setRating((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (160 == variableId) {
            setPresenter((uk.brinerix.template.mvp.details.DetailsPresenter) variable);
        }
        else if (18 == variableId) {
            setAssetResponse((uk.brinerix.template.models.dto.AssetResponse) variable);
        }
        else if (95 == variableId) {
            setHideTrailer((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setEpisodesClickListener((uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener) variable);
        }
        else if (45 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (198 == variableId) {
            setShowAllEpisodes((java.lang.String) variable);
        }
        else if (122 == variableId) {
            setLayout((uk.brinerix.template.models.dto.AssetLayout) variable);
        }
        else if (51 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (89 == variableId) {
            setFullButtonsClickListener((uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener) variable);
        }
        else if (84 == variableId) {
            setFabButtonsClickListener((uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener) variable);
        }
        else if (60 == variableId) {
            setDetailsFragment((uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment) variable);
        }
        else if (194 == variableId) {
            setSeriesId((java.lang.String) variable);
        }
        else if (235 == variableId) {
            setTouchListener((android.view.View.OnTouchListener) variable);
        }
        else if (189 == variableId) {
            setScreen((uk.brinerix.template.models.dto.AssetScreen) variable);
        }
        else if (173 == variableId) {
            setRelatedLoadMoreListener((uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener) variable);
        }
        else if (4 == variableId) {
            setAccountAssetInfoResponse((uk.brinerix.template.models.dto.AccountAssetInfoResponse) variable);
        }
        else if (102 == variableId) {
            setIsEntitled((java.lang.Boolean) variable);
        }
        else if (253 == variableId) {
            setVideoFeaturesView((uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView) variable);
        }
        else if (184 == variableId) {
            setScaleType((java.lang.String) variable);
        }
        else if (172 == variableId) {
            setRelatedClickListener((uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener) variable);
        }
        else if (190 == variableId) {
            setSeasonId((java.lang.String) variable);
        }
        else {
            // An unknown id leaves every field and flag untouched.
            variableSet = false;
        }
            // The caller learns whether the id was handled.
            return variableSet;
    }

    /**
     * Stores the value only: unlike the other setters, it sets no dirty bit, sends no change
     * notification and requests no rebind.
     */
    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    /**
     * Setter pattern shared by the methods below: store the field, OR in this variable's bit under
     * the lock, notify observers of the property id, then request a rebind. Here the bit is 0x8,
     * which is tested only by the setSeasons mask 0xc2b3068.
     */
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        // The bit is set under the lock before requestRebind, so the scheduled pass is guaranteed
        // to see it.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property 191 changed, before the views
        // themselves are updated.
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    /**
     * Bit 0x10 leads only to multipleInfoContainer.setRating in executeBindings.
     */
    @Override
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setFullButtonsClickListener(@Nullable uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener) {
        this.mFullButtonsClickListener = FullButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setFabButtonsClickListener(@Nullable uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener) {
        this.mFabButtonsClickListener = FabButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    /**
     * Propagates the lifecycle owner to both included bindings, so their observations follow the
     * same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.backgroundLayout.setLifecycleOwner(lifecycleOwner);
        this.multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change. Ids 0 and 1 are the two included
     * bindings; any other id reports the change as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells ViewDataBinding the change dirtied this binding, which leads it to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMultipleInfoContainer((uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, is handled; it sets bit 0x1. No mask in
     * executeBindings contains 0x1, so the rebind it causes reaches the included layout through
     * executeBindingsOn.
     */
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Any specific property id of the child returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeBackgroundLayout, but sets bit 0x2 for the multiple-info include.
     */
    private boolean onChangeMultipleInfoContainer(uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding MultipleInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three phases: snapshot and clear the dirty bits, derive
     * intermediate values from the snapshot, then update only the views whose masks overlap it.
     * For example, a call to setContent alone sets 0x2000, which overlaps 0x9003000, 0x8002000,
     * 0x8e82200, 0xa982020 and 0xc2b3068, so the images, the content visibility, the episodes, the
     * related items and the seasons are all refreshed, but the button adapters are not.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every view in this pass sees one consistent set
        // of values even if a setter runs meanwhile.
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        uk.brinerix.template.models.dto.AssetResponse assetResponse = mAssetResponse;
        java.lang.Boolean hideTrailer = mHideTrailer;
        uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String showAllEpisodes = mShowAllEpisodes;
        uk.brinerix.template.models.dto.AssetLayout layout = mLayout;
        uk.brinerix.template.models.dto.Contents content = mContent;
        uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener fullButtonsClickListener = mFullButtonsClickListener;
        uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener fabButtonsClickListener = mFabButtonsClickListener;
        uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment detailsFragment = mDetailsFragment;
        java.lang.String seriesId = mSeriesId;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen screen = mScreen;
        uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        uk.brinerix.template.models.dto.AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        java.lang.Boolean isEntitled = mIsEntitled;
        uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        java.lang.String scaleType = mScaleType;
        uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener relatedClickListener = mRelatedClickListener;
        java.lang.String seasonId = mSeasonId;
        // The derived values default to null, 0 or 0.0f, and these defaults are what reach the
        // views when their source object is null. For example, a null layout gives GONE for both
        // button containers.
        java.lang.String accessibilityIDsPoster = null;
        int seasonsVisibility = 0;
        java.lang.String screenType = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> buttonsFullButton = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> buttonsIconButton = null;
        int buttonsVisibility = 0;
        int fabsVisibility = 0;
        java.lang.String imageTemplate = null;
        java.lang.String backgroundImageTemplate = null;
        float imageAspectRatio = 0.0f;
        android.widget.ImageView.ScaleType landscapeScaleType = null;
        java.lang.String contentImage = null;
        java.lang.String contentBackgroundImage = null;
        int contentVisibility = 0;
        java.lang.String contentType = null;
        java.util.List screenBlocks = null;

        // The outer masks are unions of the inner ones and only skip whole groups cheaply; the
        // inner tests decide what is actually computed.
        if ((dirtyFlags & 0xebb3068L) != 0) {
            if ((dirtyFlags & 0x8000020L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.poster
                    accessibilityIDsPoster = accessibilityIDs.getPoster();
                }
            }
        }
        // A null assetResponse leaves shouldHideSeasons false, so the seasons title and list
        // default to VISIBLE.
        if ((dirtyFlags & 0x8000080L) != 0) {
            boolean shouldHideSeasons = false;
            if (assetResponse != null) {
                // read assetResponse.shouldHideSeasons()
                shouldHideSeasons = assetResponse.shouldHideSeasons();
            }
            // The bits above 0x8000000 that are ORed in here and below go only into the local
            // snapshot, after mDirtyFlags was already cleared.
            if (shouldHideSeasons) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
            seasonsVisibility = ((shouldHideSeasons) ? (View.GONE) : (View.VISIBLE));
        }
        // Layout-derived values: screen type, button lists and image templates. They are
        // recomputed whenever the layout or a consumer that also needs them is dirty.
        if ((dirtyFlags & 0xd6bf168L) != 0) {
            if ((dirtyFlags & 0x841d100L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning buttonsPositioning = null;
                if (layout != null) {
                    screenType = layout.getScreenType();
                    buttonsPositioning = layout.getButtonsPositioning();
                }
                if ((dirtyFlags & 0x8415100L) != 0) {
                    if (buttonsPositioning != null) {
                        buttonsFullButton = buttonsPositioning.getFullButton();
                    }
                    if ((dirtyFlags & 0x8001000L) != 0) {
                        // A null list counts as size 0. For example, a list of two full buttons
                        // gives true and VISIBLE, while null or empty gives GONE.
                        boolean hasFullButtons = ((buttonsFullButton != null) ? (buttonsFullButton.size()) : (0)) > 0;
                        if (hasFullButtons) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                        // Visibility is recomputed only when the layout itself is dirty
                        // (0x8001000), although the list is also re-read for adapter updates under
                        // 0x8415100.
                        buttonsVisibility = ((hasFullButtons) ? (View.VISIBLE) : (View.GONE));
                    }
                }
                if ((dirtyFlags & 0x8419000L) != 0) {
                    if (buttonsPositioning != null) {
                        buttonsIconButton = buttonsPositioning.getIconButton();
                    }
                    if ((dirtyFlags & 0x8001000L) != 0) {
                        boolean hasIconButtons = ((buttonsIconButton != null) ? (buttonsIconButton.size()) : (0)) > 0;
                        if (hasIconButtons) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                        fabsVisibility = ((hasIconButtons) ? (View.VISIBLE) : (View.GONE));
                    }
                }
            }
            // The image templates are needed both for the scale type and for picking image URLs
            // from the content, so this runs when the layout, the content or the scale type
            // changes.
            if ((dirtyFlags & 0x9003000L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
                uk.brinerix.template.models.dto.AssetLayout.Background layoutBackground = null;
                if (layout != null) {
                    layoutImage = layout.getImage();
                    layoutBackground = layout.getBackground();
                }
                if (layoutImage != null) {
                    imageTemplate = layoutImage.getImageTemplate();
                    imageAspectRatio = layoutImage.getAspectRatio();
                }
                if (layoutBackground != null) {
                    backgroundImageTemplate = layoutBackground.getImageTemplate();
                }
                // Only the template's name matters: "Banner" or "BANNER" also gives FIT_XY, and a
                // null or different template gives FIT_CENTER.
                if ((dirtyFlags & 0x8001000L) != 0) {
                    // banner images are stretched to fill the landscape image
                    boolean isBanner = false;
                    if (imageTemplate != null) {
                        isBanner = imageTemplate.equalsIgnoreCase("banner");
                    }
                    if (isBanner) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                    landscapeScaleType = ((isBanner) ? (android.widget.ImageView.ScaleType.FIT_XY) : (android.widget.ImageView.ScaleType.FIT_CENTER));
                }
            }
        }
        // Content-derived values; this depends on imageTemplate and backgroundImageTemplate from
        // the layout block above, so that block must run first.
        if ((dirtyFlags & 0xffb3268L) != 0) {
            if ((dirtyFlags & 0x9003000L) != 0) {
                if (content != null) {
                    // The poster uses the layout image's template code and the landscape image
                    // uses the background's; a null content leaves both URLs null.
                    contentImage = content.getImageByCode(imageTemplate);
                    contentBackgroundImage = content.getImageByCode(backgroundImageTemplate);
                }
            }
            // A missing content makes mboundView1 INVISIBLE rather than GONE, so the multiple-info
            // area keeps its space.
            if ((dirtyFlags & 0x8002000L) != 0) {
                boolean contentIsNull = content == null;
                if (contentIsNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
                contentVisibility = ((contentIsNull) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // The content type feeds the episodes, related and seasons setup, so it is re-read
            // whenever any of their inputs changes.
            if ((dirtyFlags & 0xefb3268L) != 0) {
                if (content != null) {
                    contentType = content.getType();
                }
            }
        }
        // The screen blocks feed the episode and season titles and lists; a null screen passes
        // null blocks to those helpers.
        if ((dirtyFlags & 0xefb3268L) != 0) {
            if ((dirtyFlags & 0xceb3268L) != 0) {
                if (screen != null) {
                    screenBlocks = screen.getBlocks();
                }
            }
        }

        // Everything in this group is derived only from the layout, so a layout change is the only
        // trigger apart from the full-refresh bit.
        if ((dirtyFlags & 0x8001000L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsVisibility);
            this.fabsContainerLl.setVisibility(fabsVisibility);
            this.landscapeImage.setScaleType(landscapeScaleType);
            // The aspect ratio defaults to 0.0f when the layout or its image is missing.
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageAspectRatio(this.posterImage, imageAspectRatio);
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageVisibility(this.posterImage, screenType);
        }
        // The episode list is rebuilt when any of its seven inputs changes: screen, video features
        // view, content, episodes listener, entitlement or account info.
        if ((dirtyFlags & 0x8e82200L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodes(this.episodesRv, screenBlocks, videoFeaturesView, contentType, episodesClickListener, isEntitled, accountAssetInfoResponse);
        }
        // The icon-button adapter depends on the layout, its listener, the details fragment and
        // the entitlement flag, matching mask 0x8419000.
        if ((dirtyFlags & 0x8419000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFabButtonsAdapter(this.fabsRecyclerView, buttonsIconButton, fabButtonsClickListener, screenType, detailsFragment, isEntitled);
        }
        // Same as the icon-button adapter, plus hideTrailer (bit 0x100), which only this adapter
        // receives.
        if ((dirtyFlags & 0x8415100L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, buttonsFullButton, fullButtonsClickListener, screenType, detailsFragment, isEntitled, hideTrailer);
        }
        // The accessibility IDs set the landscape image's content description and are forwarded to
        // the included info binding.
        if ((dirtyFlags & 0x8000020L) != 0) {
            // setContentDescription on a View exists only from API level 4, hence the guard.
            if (getBuildSdkInt() >= 4) {
                this.landscapeImage.setContentDescription(accessibilityIDsPoster);
            }
            this.multipleInfoContainer.setAccessibilityIDs(accessibilityIDs);
        }
        // Both images reload when the layout, the content or the scale type changes; the poster is
        // loaded with a 0.0f ratio and a size argument of 200.
        if ((dirtyFlags & 0x9003000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidth(this.landscapeImage, contentBackgroundImage, scaleType, imageAspectRatio);
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResize(this.posterImage, contentImage, 0.0f, 200, scaleType);
        }
        // Content changes update the host container's visibility and forward the content to the
        // included info binding in the same step.
        if ((dirtyFlags & 0x8002000L) != 0) {
            this.mboundView1.setVisibility(contentVisibility);
            this.multipleInfoContainer.setContent(content);
        }
        // Both titles come from the same screenBlocks value, which is null when the screen is
        // null.
        if ((dirtyFlags & 0x8080000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView11, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView9, screenBlocks);
            this.multipleInfoContainer.setScreen(screen);
        }
        // The seasons title and list always share one visibility, so they appear or hide together.
        if ((dirtyFlags & 0x8000080L) != 0) {
            this.mboundView9.setVisibility(seasonsVisibility);
            this.seasonsRv.setVisibility(seasonsVisibility);
        }
        if ((dirtyFlags & 0x8040000L) != 0) {
            this.multipleInfoContainer.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x8000040L) != 0) {
            this.multipleInfoContainer.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x8000010L) != 0) {
            this.multipleInfoContainer.setRating(rating);
        }
        // The related carousel is set up with seven inputs; its mask 0xa982020 covers each of them
        // that has a dirty bit.
        if ((dirtyFlags & 0xa982020L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, contentType, relatedClickListener, relatedLoadMoreListener);
        }
        // Seasons setup takes eleven arguments, and its mask 0xc2b3068 covers the bits of all ten
        // variables that feed them.
        if ((dirtyFlags & 0xc2b3068L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x8000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        // One click listener serves both the show-all-episodes button and the trailer container.
        if ((dirtyFlags & 0x8000400L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
            uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLl, clickListener);
        }
        // The included bindings run last so that the values pushed into them above (content,
        // screen, presenter, rating and the others) are applied in this same pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(multipleInfoContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
