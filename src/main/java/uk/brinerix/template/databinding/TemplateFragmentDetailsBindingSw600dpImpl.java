/*
 * Connects one details-screen layout to its data. It finds the views and two included sub-layouts
 * once, then holds 28 variables that arrive through typed setters or setVariable. Most setters
 * store a value, set that variable's bit in mDirtyFlags under the instance lock, notify property
 * listeners and ask for a rebind. executeBindings later takes and clears those bits, derives
 * visibility, image and list inputs only for the dirty parts, and passes most view work to
 * DetailsUtils helpers. The included bindings are invalidated, checked and executed together with
 * this one, and receive the same lifecycle owner.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Only the dirty flags and six views without ids are declared here. The named view fields
 * (posterImage, seasonsRv and so on) and the m-prefixed variable fields written by the setters are
 * inherited from TemplateFragmentDetailsBinding.
 */
public class TemplateFragmentDetailsBindingSw600dpImpl extends TemplateFragmentDetailsBinding  {

    /**
     * This static table is shared by every instance. Slot 0, the root, includes background_layout,
     * whose binding lands in slot 21. Slot 10 includes asset_details_multiple_info, whose binding
     * lands in slot 22.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by resource id alone and have no bound expressions. They fill slots
     * 20, 23 and 24 and reach the superclass as plain view references.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 25 matches the slot count passed to mapBindings in the public constructor
        // (slots 0 to 24). Both must grow together if a slot is added.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {21},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sIncludes.setIncludes(10, 
            new String[] {"asset_details_multiple_info"},
            new int[] {22},
            new int[] {uk.brinerix.template.R.layout.asset_details_multiple_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 20);
        sViewsWithIds.put(uk.brinerix.template.R.id.trailer_landscape_label_tv, 23);
        sViewsWithIds.put(uk.brinerix.template.R.id.trailer_label_tv, 24);
    }
    // dirty flags, one bit per variable and included binding
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView1, declared just above, and these mboundView fields are bound views that have no
     * id in the layout. The digit is their slot in the bindings array, and executeBindings sets
     * visibility, titles and layout properties on them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * mapBindings walks the root view tree once and returns 25 slots. These hold the tagged views,
     * the id-only views from sViewsWithIds and the included bindings from sIncludes. The private
     * constructor then unpacks that array.
     */
    public TemplateFragmentDetailsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to a fixed view or binding type. If the layout puts a different type in a
     * slot, construction fails with ClassCastException.
     */
    private TemplateFragmentDetailsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's order exactly. The value 2 is the
        // number of locally observed fields, which are the two included bindings handled as local
        // ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , (uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) bindings[22]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // This registers the included binding as contained by this one, so it is treated as part
        // of this binding rather than as a separate root.
        setContainedBinding(this.backgroundLayout);
        // This clears the tag that mapBindings used to locate this view, so the view's tag is left
        // free after mapping.
        this.buttonsContainerLl.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsContainerLl.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.landscapeImage.setTag(null);
        // Slot 1 is the container whose visibility follows whether content is null.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.multipleInfoContainer);
        this.posterImage.setTag(null);
        this.posterImageContainerRl.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.trailerContainerLandscapeLl.setTag(null);
        this.trailerContainerLl.setTag(null);
        // This stores this binding on the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // This runs last, once every field is assigned, so the first executeBindings pass sees all
        // views. It also replaces the initial -1 (all bits set) in mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, so earlier bits are dropped. That is harmless
                // because every mask tested in executeBindings includes bit 0x40000000, so the
                // next pass recomputes and pushes everything.
                mDirtyFlags = 0x40000000L;
        }
        // Each included binding has its own dirty state, so a full invalidate must reach it too.
        // Otherwise its views would keep stale values.
        backgroundLayout.invalidateAll();
        multipleInfoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the own-flags check needs the lock. The included bindings guard their own
            // state, so they are asked after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (multipleInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This maps a numeric variable id to its typed setter and returns false for an unknown id,
     * leaving all state unchanged. A value of the wrong type throws ClassCastException. A null for
     * id 249 throws NullPointerException when unboxed to int, while the other ids accept null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (94 == variableId) {
            setHasTrailer((java.lang.Boolean) variable);
        }
        else if (191 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (160 == variableId) {
            setPresenter((uk.brinerix.template.mvp.details.DetailsPresenter) variable);
        }
        else if (204 == variableId) {
            setShowUsers((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setAssetResponse((uk.brinerix.template.models.dto.AssetResponse) variable);
        }
        else if (249 == variableId) {
            setUsersThatHaveRated((int) variable);
        }
        else if (95 == variableId) {
            setHideTrailer((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setEpisodesClickListener((uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener) variable);
        }
        else if (64 == variableId) {
            setDirector((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setActor((java.lang.String) variable);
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
            setSeriesId((String) variable);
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
            setSeasonId((String) variable);
        }
        else {
            // An unrecognised id is not an error here. The false result lets the caller know this
            // binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters follow a fixed order: store the field, OR in a bit under the lock, notify
     * listeners with the variable id, then request a rebind. Setting the bit before the request
     * keeps the scheduled pass from missing it. Bit 0x4 drives the trailer container visibilities
     * and forces a fresh read of layout.screenType.
     */
    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears only in the setSeasons mask, so changing this listener rebinds just the
     * seasons list.
     */
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the landscape image content description, the included info binding, the
     * related carousel and the seasons list.
     */
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches the included info binding's presenter and the seasons list.
     */
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
    }
    /**
     * Bit 0x80 feeds only shouldHideSeasons, which sets the visibility of the seasons title and
     * the seasons list.
     */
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
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
    }
    /**
     * Bit 0x200 is used only by setFullButtonsAdapter. It also forces layout.screenType and
     * buttonsPositioning to be re-read for that call.
     */
    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Bit 0x400 rebinds only the episodes list.
     */
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setDirector(@Nullable java.lang.String Director) {
        this.mDirector = Director;
    }
    @Override
    public void setActor(@Nullable java.lang.String Actor) {
        this.mActor = Actor;
    }
    /**
     * Bit 0x2000 reattaches this one listener to the show-all-episodes button and both trailer
     * containers.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 updates only the show-all-episodes button text.
     */
    @Override
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 has the widest reach. It covers button container visibility, poster aspect ratio
     * and visibility, both button adapters, image loading, the seasons list and trailer
     * visibility.
     */
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 covers image loading, visibility of the slot-1 container, the included info
     * binding and every list that takes content.type.
     */
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 rebinds only the full buttons adapter.
     */
    @Override
    public void setFullButtonsClickListener(@Nullable uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener) {
        this.mFullButtonsClickListener = FullButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 rebinds only the fab buttons adapter.
     */
    @Override
    public void setFabButtonsClickListener(@Nullable uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener) {
        this.mFabButtonsClickListener = FabButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 is shared by both button adapters and the seasons list.
     */
    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 rebinds only the seasons list.
     */
    @Override
    public void setSeriesId(@Nullable String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 reaches only the included info binding.
     */
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 covers the episodes and seasons lists, the related carousel, both list titles,
     * both detail info layouts and the included info binding, all through screen or screen.blocks.
     */
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 rebinds only the related carousel.
     */
    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000 is used by the episodes and seasons lists.
     */
    @Override
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000 is used by the episodes list and both button adapters.
     */
    @Override
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000 is used by the episodes list and the related carousel.
     */
    @Override
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    /**
     * Bit 0x8000000 affects only the two image loads.
     */
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    /**
     * Bit 0x10000000 rebinds only the related carousel.
     */
    @Override
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    /**
     * Bit 0x20000000 rebinds only the seasons list.
     */
    @Override
    public void setSeasonId(@Nullable String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so any lifecycle-aware observation inside them
        // starts and stops with this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the background layout binding and local id 1 is the multiple-info binding,
        // matching the count of 2 passed to the superclass. Any other id is ignored, and a true
        // result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMultipleInfoContainer((uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // No view-update mask in executeBindings includes bit 0x1 or 0x2. Their effect
                    // is a pending pass, at the end of which the included bindings are executed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
     * This runs on the rebind the setters request. Each derived value is read only when a dirty
     * bit shows one of its consumers needs it, and each view call runs only when one of its inputs
     * is dirty. For example, after setScaleType alone the bits are 0x8000000, so only the two
     * image-load calls run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during the rest
        // of this pass sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every field is read once into a local, so the whole pass uses one consistent snapshot
        // even if a setter changes a field meanwhile.
        java.lang.Boolean hasTrailer = mHasTrailer;
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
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
        String seasonId = mSeasonId;
        // A derived local keeps its default (false, 0 or null) when its read is skipped. Every
        // view call's mask must therefore be covered by the masks of the reads it uses, or a
        // default would be pushed into the view.
        boolean hasTrailerVIS = false;
        java.lang.String accessibilityIDsPoster = null;
        boolean assetResponseShouldHideSeasons = false;
        int assetResponseShouldHideSeasonsGoneSeasonsComponentsVISIn = 0;
        java.lang.String layoutScreenType = null;
        uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
        java.lang.String layoutImageImageTemplate = null;
        float bannerAspectRatio = 0;
        uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutButtonsPositioningFullButton = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> layoutButtonsPositioningIconButton = null;
        int layoutButtonsPositioningFullButtonVIS = 0;
        int layoutButtonsPositioningIconButtonVIS = 0;
        java.lang.String contentCodeResult = null;
        boolean contentIsNull = false;
        int contentInvisibleVIS = 0;
        java.lang.String contentType = null;
        java.util.List<uk.brinerix.template.models.dto.Blocks> screenBlocks = null;

        // safeUnbox turns a null Boolean into false, so an unset hasTrailer counts as no trailer.
        if ((dirtyFlags & 0x40008004L) != 0) {

                    // read hasTrailer
                    hasTrailerVIS = androidx.databinding.ViewDataBinding.safeUnbox(hasTrailer);
        }
        // This outer mask gathers every consumer of accessibilityIDs. Only the inner check
        // actually reads the poster string.
        if ((dirtyFlags & 0x75d98038L) != 0) {

                if ((dirtyFlags & 0x40000010L) != 0) {

                        if (accessibilityIDs != null) {
                            // read accessibilityIDs.poster
                            accessibilityIDsPoster = accessibilityIDs.getPoster();
                        }
                }
        }
        if ((dirtyFlags & 0x40000080L) != 0) {

                // With no assetResponse, shouldHideSeasons stays false, so the seasons title and
                // list become VISIBLE.
                if (assetResponse != null) {
                    // read assetResponse.shouldHideSeasons()
                    assetResponseShouldHideSeasons = assetResponse.shouldHideSeasons();
                }

            // These high bits exist only on the local copy and record which branch was taken. They
            // lie above every variable bit and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x40000080L) != 0) {
                if(assetResponseShouldHideSeasons) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }

                // read assetResponse.shouldHideSeasons() ? View.GONE : View.VISIBLE
                assetResponseShouldHideSeasonsGoneSeasonsComponentsVISIn = ((assetResponseShouldHideSeasons) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The layout-derived values are grouped here. Each inner mask is the union of the bits of
        // the view calls that consume that value.
        if ((dirtyFlags & 0x6b5f823cL) != 0) {

                // screenType is needed by trailer visibility, poster container visibility and both
                // button adapters. That is why hasTrailer, hideTrailer, both button listeners,
                // detailsFragment and isEntitled bits all trigger this read.
                if ((dirtyFlags & 0x420e8204L) != 0) {
                        if (layout != null) {
                            // read layout.screenType
                            layoutScreenType = layout.getScreenType();
                        }
                }
                if((dirtyFlags & 0x48018000L) != 0) {

                        if(layout != null) {
                            // read layout.image
                            layoutImage = layout.getImage();
                        }

                        // The chain is null-guarded step by step. A null layout or a null image
                        // leaves the template null, and the image lookup below then receives null.
                        if(layoutImage != null) {
                            // read layout.image.imageTemplate
                            layoutImageImageTemplate = layoutImage.getImageTemplate();
                        }
                    // The aspect ratio is read only for the layout-only block further down. With
                    // no image it stays 0.
                    if((dirtyFlags & 0x40008000L) != 0) {
                        if(layoutImage != null) {
                            // read layout.image.aspectRatio
                            bannerAspectRatio = layoutImage.getAspectRatio();
                        }
                    }
                }
                // buttonsPositioning is the shared parent of both button lists. It is read once
                // and reused by the full and icon branches.
                if((dirtyFlags & 0x420e8200L) != 0) {

                        if(layout != null) {
                            // read layout.buttonsPositioning
                            layoutButtonsPositioning = layout.getButtonsPositioning();
                        }
                    if((dirtyFlags & 0x420a8200L) != 0) {
                        if(layoutButtonsPositioning != null) {
                            // read layout.buttonsPositioning.fullButton
                            layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
                        }
                        if((dirtyFlags & 0x40008000L) != 0) {
                            // read layout.buttonsPositioning.fullButton.size
                            boolean hasFullButtons = (layoutButtonsPositioningFullButton != null ? layoutButtonsPositioningFullButton.size() : 0) > 0;
                            if(hasFullButtons) {
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                            }
                            // read (layout.buttonsPositioning.fullButton.size > 0) ? View.VISIBLE : View.GONE
                            layoutButtonsPositioningFullButtonVIS = ((hasFullButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                    }
                    // This mask matches the fab adapter call exactly, so the icon list is read
                    // whenever that adapter must be rebound.
                    if((dirtyFlags & 0x420c8000L) != 0) {
                        if(layoutButtonsPositioning != null) {
                            // read layout.buttonsPositioning.iconButton
                            layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
                        }
                        if((dirtyFlags & 0x40008000L) != 0) {
                            // read layout.buttonsPositioning.iconButton.size
                            boolean hasIconButtons = (layoutButtonsPositioningIconButton != null ? layoutButtonsPositioningIconButton.size() : 0) > 0;
                            if(hasIconButtons) {
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000L;
                            }
                            // read (layout.buttonsPositioning.iconButton.size > 0) ? View.VISIBLE : View.GONE
                            layoutButtonsPositioningIconButtonVIS = ((hasIconButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                    }
                }
        }
        if ((dirtyFlags & 0x7fd98438L) != 0) {

                if((dirtyFlags & 0x48018000L) != 0) {

                        // The image is chosen from content by the layout's template code. This
                        // branch shares mask 0x48018000 with the image loads, so layout, content
                        // and scaleType changes all reload the image.
                        if (content != null) {
                            // read content.imageByCode(layout.image.imageTemplate)
                            contentCodeResult = content.getImageByCode(layoutImageImageTemplate);
                        }
                }
                if((dirtyFlags & 0x40010000L) != 0) {

                        // A null content gives INVISIBLE rather than GONE. The slot-1 container
                        // keeps its space but shows nothing until content arrives.
                        contentIsNull = content == null;
                    if((dirtyFlags & 0x40010000L) != 0) {
                            if(contentIsNull) {
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000L;
                            }
                    }

                        // read (content == null) ? View.INVISIBLE : View.VISIBLE
                        contentInvisibleVIS = ((contentIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // content.type feeds the episodes list, the related carousel and the seasons list.
                // A null content leaves it null for all three.
                if((dirtyFlags & 0x77d98438L) != 0) {

                        if(content != null) {
                            // read content.type
                            contentType = content.getType();
                        }
                }
        }
        // The second mask is a subset of the first, so in effect blocks are read when the episodes
        // list, the seasons list or the list titles need them. A null screen leaves blocks null.
        if ((dirtyFlags & 0x77d98438L) != 0 && (dirtyFlags & 0x67598438L) != 0) {

                if (screen != null) {
                    // read screen.blocks
                    screenBlocks = screen.getBlocks();
                }
        }
    if ((dirtyFlags & 0x40008000L) != 0) {
        this.buttonsContainerLl.setVisibility(layoutButtonsPositioningFullButtonVIS);
        this.fabsContainerLl.setVisibility(layoutButtonsPositioningIconButtonVIS);
        // bannerAspectRatio is 0 when layout or its image is null, and that 0 is passed on as it
        // is.
        uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageAspectRatio(this.posterImage, bannerAspectRatio);
        uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageContainerVisibility(this.posterImageContainerRl, layoutScreenType);
    }
    // All seven inputs of the episodes list are recomputed or snapshotted above under this same
    // mask, so none of them is a skipped default.
    if ((dirtyFlags & 0x47410400L) != 0) {
        uk.brinerix.template.mvp.details.DetailsUtils.setEpisodes(this.episodesRv, screenBlocks, videoFeaturesView, contentType, episodesClickListener, isEntitled, accountAssetInfoResponse);
    }
    if ((dirtyFlags & 0x420c8000L) != 0) {
        uk.brinerix.template.mvp.details.DetailsUtils.setFabButtonsAdapter(this.fabsRecyclerView, layoutButtonsPositioningIconButton, fabButtonsClickListener, layoutScreenType, detailsFragment, isEntitled);
    }
    if ((dirtyFlags & 0x420a8200L) != 0) {
        uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, fullButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
    }
    // The poster string and the included binding's accessibility IDs both come from the same
    // accessibilityIDs snapshot, so they change together.
    if ((dirtyFlags & 0x40000010L) != 0) {
        // The content description is applied only when the build SDK level is 4 or higher.
        // Otherwise the view is left untouched.
        if (getBuildSdkInt() >= 4) {
            this.landscapeImage.setContentDescription(accessibilityIDsPoster);
        }
        this.multipleInfoContainer.setAccessibilityIDs(accessibilityIDs);
    }
    // Both images are loaded from the same contentCodeResult, so a missing template or content
    // reaches both loaders as null.
    if ((dirtyFlags & 0x48018000L) != 0) {
        uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidth(this.landscapeImage, contentCodeResult, scaleType);
        uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResize(this.posterImage, contentCodeResult, 0.0F, 270, scaleType);
    }
    // The container visibility and the included binding's content are updated together from one
    // content snapshot.
    if ((dirtyFlags & 0x40010000L) != 0) {
        this.mboundView1.setVisibility(contentInvisibleVIS);
        this.multipleInfoContainer.setContent(content);
    }
    // Screen changes update both list titles from screen.blocks, and both detail info layouts and
    // the included binding from screen itself.
    if ((dirtyFlags & 0x40400000L) != 0) {
        uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView13, screenBlocks);
        uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView15, screen);
        uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView16, screenBlocks);
        uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView6, screen);
        this.multipleInfoContainer.setScreen(screen);
    }
    // The seasons title and the seasons list share one visibility, so they always hide or show
    // together.
    if ((dirtyFlags & 0x40000080L) != 0) {
        this.mboundView13.setVisibility(assetResponseShouldHideSeasonsGoneSeasonsComponentsVISIn);
        this.seasonsRv.setVisibility(assetResponseShouldHideSeasonsGoneSeasonsComponentsVISIn);
    }
    if ((dirtyFlags & 0x40200000L) != 0) {
        this.multipleInfoContainer.setTouchListener(touchListener);
    }
    if ((dirtyFlags & 0x40000020L) != 0) {
        this.multipleInfoContainer.setPresenter(presenter);
    }
    // The related carousel takes screen directly, plus content.type and the accessibility IDs, so
    // a change to any of seven variables rebuilds it.
    if ((dirtyFlags & 0x54c10010L) != 0) {
        uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, contentType, relatedClickListener, relatedLoadMoreListener);
    }
    // The seasons list has the most inputs: eleven values drawn from ten variables. Its mask is
    // the union of all their bits plus the full-invalidate bit.
    if ((dirtyFlags & 0x61598038L) != 0) {
        uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
    }
    if ((dirtyFlags & 0x40004000L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
    }
    // The same listener instance is shared by three views, so one setClickListener call rewires
    // them all.
    if ((dirtyFlags & 0x40002000L) != 0) {
        this.showAllEpisodesBt.setOnClickListener(clickListener);
        uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLandscapeLl, clickListener);
        uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLl, clickListener);
    }
    // Both trailer containers take screenType and the unboxed hasTrailer. A null hasTrailer is
    // passed as false.
    if ((dirtyFlags & 0x40008004L) != 0) {
        uk.brinerix.template.mvp.details.DetailsUtils.setTrailerContainerLandscapeVisibility(this.trailerContainerLandscapeLl, layoutScreenType, hasTrailerVIS);
        uk.brinerix.template.mvp.details.DetailsUtils.setTrailerContainerVisibility(this.trailerContainerLl, layoutScreenType, hasTrailerVIS);
    }
    // The included bindings run after this binding has pushed their new content, screen, presenter
    // and listener values, so they apply them in this same pass. These two calls run on every pass
    // regardless of the flags.
    executeBindingsOn(backgroundLayout);
    executeBindingsOn(multipleInfoContainer);
    }
}
