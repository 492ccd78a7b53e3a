/*
 * Binds the tablet-width details screen layout. It holds about thirty values set from outside and
 * records which of them changed in one 64-bit mask. On the next binding pass it pushes only the
 * affected data into its views and into two included sub-bindings. Each setter stores its value,
 * ORs its own bit into mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings then takes and clears the mask, derives texts, lists and visibilities,
 * and calls DetailsUtils helpers and the included bindings for each group whose inputs changed.
 * The constructor must end with invalidateAll so the first pass binds everything.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.details.DetailsUtils;

/**
 * Keeps references to the views that only this layout variant binds directly, next to the ones
 * handed up to FragmentTemplateDetailsFBinding through the superclass constructor.
 */
public class FragmentTemplateDetailsFBindingSw600dpImpl extends FragmentTemplateDetailsFBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 32 matches the bindings array size passed to mapBindings, and slots 0 to
        // 31 are all read in the private constructor.
        sIncludes = new IncludedLayouts(32);
        // The included background_layout sits inside the view at slot 0, which is the root
        // RelativeLayout, and its binding is stored at slot 28.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {28},
            new int[] {R.layout.background_layout});
        // The rating bar include is nested in the view at slot 9, the info-section LinearLayout,
        // and its binding lands at slot 29.
        sIncludes.setIncludes(9, 
            new String[] {"layout_rating_bar"},
            new int[] {29},
            new int[] {R.layout.layout_rating_bar});
        // These views have ids but no bound values. mapBindings places them at slots 27, 30 and 31
        // so they can be passed to the superclass as castMiniControllerLayout, the
        // NestedScrollView and the multiple-info TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 27);
        sViewsWithIds.put(R.id.scrollView, 30);
        sViewsWithIds.put(R.id.multiple_info_tv, 31);
    }
    // views
    @NonNull
    private final android.widget.TextView nameTv;
    @NonNull
    private final android.widget.TextView subDescriptionTv;
    @NonNull
    private final android.widget.LinearLayout episodeListContainerLl;
    @NonNull
    private final android.widget.LinearLayout gradientBackgroundLl;
    @NonNull
    private final android.widget.TextView episodesListTitleTv;
    @NonNull
    private final android.widget.LinearLayout seasonsContainerLl;
    @NonNull
    private final android.widget.TextView seasonsCarouselTitleTv;
    @NonNull
    private final android.widget.LinearLayout detailsInfoLl;
    @NonNull
    private final android.widget.LinearLayout infoSectionLl;

    /**
     * Walks the inflated hierarchy once with mapBindings to fill a 32-slot array, then delegates.
     * The slot numbers used in the private constructor must agree with the two static tables
     * above.
     */
    public FragmentTemplateDetailsFBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. If the layout gives a slot a different view class,
     * construction fails here with ClassCastException.
     */
    private FragmentTemplateDetailsFBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed local fields, ids 0 and 1, that onFieldChange routes to
        // the background and rating includes.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[16]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
            , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is set to null once its reference is held, because the references
        // are now kept in fields.
        this.actors.setTag(null);
        // Links the included background binding to this one as its container. The rating include
        // is linked the same way a few lines below.
        setContainedBinding(this.backgroundLayout);
        this.buttonsContainerLl.setTag(null);
        this.channelIv.setTag(null);
        this.descriptionTv.setTag(null);
        this.detailsRl.setTag(null);
        this.directors.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.image.setTag(null);
        setContainedBinding(this.layoutRating);
        // Views bound only by this variant are read from their slots here rather than passed to
        // the superclass, so their slot indexes appear in two places in this constructor.
        this.nameTv = (android.widget.TextView) bindings[12];
        this.nameTv.setTag(null);
        this.subDescriptionTv = (android.widget.TextView) bindings[13];
        this.subDescriptionTv.setTag(null);
        this.episodeListContainerLl = (android.widget.LinearLayout) bindings[19];
        this.episodeListContainerLl.setTag(null);
        this.gradientBackgroundLl = (android.widget.LinearLayout) bindings[2];
        this.gradientBackgroundLl.setTag(null);
        this.episodesListTitleTv = (android.widget.TextView) bindings[20];
        this.episodesListTitleTv.setTag(null);
        this.seasonsContainerLl = (android.widget.LinearLayout) bindings[23];
        this.seasonsContainerLl.setTag(null);
        this.seasonsCarouselTitleTv = (android.widget.TextView) bindings[24];
        this.seasonsCarouselTitleTv.setTag(null);
        this.detailsInfoLl = (android.widget.LinearLayout) bindings[8];
        this.detailsInfoLl.setTag(null);
        this.infoSectionLl = (android.widget.LinearLayout) bindings[9];
        this.infoSectionLl.setTag(null);
        this.movieInfoContainer.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonInfoContainer.setTag(null);
        this.seasonNumberAndEpisodeNumberTv.setTag(null);
        this.seasonNumberTv.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.titleTv.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last. It replaces the all-ones initial mask with the single invalidate bit and
        // schedules the first full pass, after every view reference above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any pending setter bits. No update is lost, because
        // bit 0x100000000 is part of every input-group mask that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
        }
        // The included bindings keep their own dirty masks, so each one is invalidated separately.
        backgroundLayout.invalidateAll();
        layoutRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending when this mask is non-zero or when either included binding still has
        // work. The included checks run after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (94 == variableId) {
            setHasTrailer((java.lang.Boolean) variable);
        }
        else if (191 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (167 == variableId) {
            // Casting the Object to int unboxes an Integer, so passing null or a non-Integer for
            // this id throws instead of returning false. The same holds for asset id and rating
            // counts below.
            setRating((int) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (160 == variableId) {
            setPresenter((uk.brinerix.template.mvp.details.DetailsPresenter) variable);
        }
        else if (64 == variableId) {
            setDirector((java.lang.String) variable);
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
        else if (17 == variableId) {
            setAssetId((int) variable);
        }
        else if (60 == variableId) {
            setDetailsFragment((uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment) variable);
        }
        else if (194 == variableId) {
            setSeriesId((java.lang.String) variable);
        }
        else if (184 == variableId) {
            setScaleType((java.lang.String) variable);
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
        else if (7 == variableId) {
            setActor((java.lang.String) variable);
        }
        else if (89 == variableId) {
            setFullButtonsClickListener((uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener) variable);
        }
        else if (84 == variableId) {
            setFabButtonsClickListener((uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener) variable);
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
        else if (172 == variableId) {
            setRelatedClickListener((uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener) variable);
        }
        else if (190 == variableId) {
            setSeasonId((java.lang.String) variable);
        }
        else {
            // An unknown id leaves every field and the dirty mask untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    /**
     * Each setter below follows the same four steps: store the value, OR its own bit into
     * mDirtyFlags under the lock, notify observers with the variable id, then request a rebind.
     * Bit 0x8 here triggers a re-read of blocks and the setSeasons call, and nothing else.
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
     * Bit 0x10 is used only by layoutRating.setRating, so a new rating touches no other view.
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
    /**
     * Bit 0x20 drives every content description, the rating bar's ids and the series-or-asset
     * title choice. The same ids object is also passed to the episodes, related and seasons
     * helpers.
     */
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x40 re-runs the gradient background, both person lines, the icon-button adapter and
     * setSeasons, since each of them takes the presenter.
     */
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    /**
     * Bit 0x80 re-renders only the directors line. The director string is passed next to the
     * content's own director list.
     */
    @Override
    public void setDirector(@Nullable java.lang.String Director) {
        this.mDirector = Director;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Bit 0x100 only reattaches the click listener of the show-all-episodes button.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x200 only updates the text of the show-all-episodes button.
     */
    @Override
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    /**
     * Bit 0x400 recomputes the screen type, button lists and image template. These feed the
     * buttons container visibility, both button adapters, the image load and setSeasons.
     */
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is the widest input. It refreshes the name, descriptions, person lines and their
     * visibilities, the info containers, the image URL, the series flag, and the content type
     * passed to the list helpers.
     */
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is consumed only by setEpisodesDetailsF.
     */
    @Override
    public void setAssetId(int AssetId) {
        this.mAssetId = AssetId;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 re-runs both button adapters and setSeasons.
     */
    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is consumed only by setSeasons.
     */
    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 re-runs only the image load. That also recomputes the image template and the
     * image URL it depends on.
     */
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is only forwarded to the rating include.
     */
    @Override
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 only changes the visibility of the seasons container.
     */
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 is only forwarded to the rating include.
     */
    @Override
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 is consumed only by the full-buttons adapter.
     */
    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 is consumed only by setEpisodesDetailsF.
     */
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 re-renders only the actors line.
     */
    @Override
    public void setActor(@Nullable java.lang.String Actor) {
        this.mActor = Actor;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 is consumed only by the full-buttons adapter.
     */
    @Override
    public void setFullButtonsClickListener(@Nullable uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener) {
        this.mFullButtonsClickListener = FullButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 is consumed only by the icon-button adapter on fabsRecyclerView.
     */
    @Override
    public void setFabButtonsClickListener(@Nullable uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener) {
        this.mFabButtonsClickListener = FabButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000 is only forwarded to the rating include.
     */
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000 re-reads blocks. It then updates the episodes list, the episode container
     * visibility, both list titles, the details info layout, the related carousel and the seasons
     * list.
     */
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000 is consumed only by the related carousel.
     */
    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    /**
     * Bit 0x8000000 feeds the episodes list and setSeasons.
     */
    @Override
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10000000 feeds the episodes list and both button adapters.
     */
    @Override
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    /**
     * Bit 0x20000000 feeds the episodes list and the related carousel.
     */
    @Override
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    /**
     * Bit 0x40000000 is consumed only by the related carousel.
     */
    @Override
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    /**
     * Bit 0x80000000 is the highest setter bit, just below the invalidate bit 0x100000000, and it
     * feeds only setSeasons.
     */
    @Override
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings so they observe with the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        layoutRating.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change. Id 0 is the background include and id
     * 1 the rating include. A true result means a rebind is needed, and any other id gives false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRating((uk.brinerix.template.databinding.LayoutRatingBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks this binding dirty, with bit 0x1. Any other field id is ignored and
     * returns false.
     */
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as for the background include, except that field id 0 sets bit 0x2.
     */
    private boolean onChangeLayoutRating(uk.brinerix.template.databinding.LayoutRatingBarBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes and clears the mask, computes derived values only for groups
     * whose input bits are set, applies view updates under matching masks, and finally flushes
     * both included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared together under the lock. A setter that runs during this
        // pass therefore sets its bit again and gets another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one consistent set of values,
        // even if setters run meanwhile.
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        java.lang.String director = mDirector;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String showAllEpisodes = mShowAllEpisodes;
        uk.brinerix.template.models.dto.AssetLayout layout = mLayout;
        uk.brinerix.template.models.dto.Contents content = mContent;
        int assetId = mAssetId;
        uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment detailsFragment = mDetailsFragment;
        java.lang.String seriesId = mSeriesId;
        java.lang.String scaleType = mScaleType;
        java.lang.Boolean showUsers = mShowUsers;
        uk.brinerix.template.models.dto.AssetResponse assetResponse = mAssetResponse;
        int usersThatHaveRated = mUsersThatHaveRated;
        java.lang.Boolean hideTrailer = mHideTrailer;
        uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        java.lang.String actor = mActor;
        uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener fullButtonsClickListener = mFullButtonsClickListener;
        uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener fabButtonsClickListener = mFabButtonsClickListener;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen screen = mScreen;
        uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        uk.brinerix.template.models.dto.AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        java.lang.Boolean isEntitled = mIsEntitled;
        uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener relatedClickListener = mRelatedClickListener;
        java.lang.String seasonId = mSeasonId;

        // Derived values keep these defaults unless their group mask matches below. An int
        // visibility default of 0 equals View.VISIBLE, and each view update tests a mask that
        // causes its inputs to be computed first.
        java.lang.String selectedEpisodeNumber = null;
        java.lang.String poster = null;
        java.lang.String description = null;
        java.util.List<uk.brinerix.template.models.dto.Blocks> blocks = null;
        java.lang.String screenType = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> fullButton = null;
        java.util.List iconButton = null;
        java.lang.String imageTemplate = null;
        int buttonsContainerVisibility = 0;
        java.lang.String imageViewUrl = null;
        java.lang.String name = null;
        java.lang.String detailsDescription = null;
        java.lang.String descriptionText = null;
        int detailsInfoVisibility = 0;
        boolean detailsDescriptionIsNull = false;
        java.util.ArrayList<java.lang.String> directors = null;
        boolean directorsIsNull = false;
        boolean isSeries = false;
        java.lang.String contentType = null;
        java.util.ArrayList<java.lang.String> actors = null;
        boolean actorsIsNull = false;
        int seasonsContainerVisibility = 0;

        // Each outer test is the union of the inner ones, so a single check skips the whole group
        // when none of its inputs changed.
        if ((dirtyFlags & 0x1fe107c68L) != 0) {
            if ((dirtyFlags & 0x100000020L) != 0 && accessibilityIDs != null) {
                selectedEpisodeNumber = accessibilityIDs.getSelectedEpisodeNumber();
                poster = accessibilityIDs.getPoster();
                description = accessibilityIDs.getDescription();
            }
            // 0x1ba107c68 is exactly the union of the masks of the three blocks consumers below.
            // Those are the episodes list (0x13a101820), the screen-driven titles (0x102000000)
            // and the seasons list (0x18a006c68).
            if ((dirtyFlags & 0x1ba107c68L) != 0 && screen != null) {
                blocks = screen.getBlocks();
            }
        }

        if ((dirtyFlags & 0x19ac8ec68L) != 0) {
            // A null layout or null buttons positioning leaves screenType, fullButton and
            // iconButton null, and the button helpers receive those nulls.
            if ((dirtyFlags & 0x110c82c40L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning buttonsPositioning = null;
                if (layout != null) {
                    screenType = layout.getScreenType();
                    buttonsPositioning = layout.getButtonsPositioning();
                }
                if (buttonsPositioning != null) {
                    fullButton = buttonsPositioning.getFullButton();
                }
                if ((dirtyFlags & 0x100000400L) != 0) {
                    // the buttons container is only shown when there are full buttons
                    boolean hasFullButtons = (fullButton != null ? fullButton.size() : 0) > 0;
                    // Bits from 0x200000000 up are never set by a setter. This pass ORs them into
                    // its local copy only to record which branch it took, and they vanish when the
                    // pass ends.
                    dirtyFlags |= hasFullButtons ? 0x1000000000000L : 0x800000000000L;
                    // For example, three full buttons give size 3 > 0 and VISIBLE, while a null
                    // list counts as size 0 and gives GONE.
                    buttonsContainerVisibility = hasFullButtons ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x110802c40L) != 0 && buttonsPositioning != null) {
                    iconButton = buttonsPositioning.getIconButton();
                }
            }
            if ((dirtyFlags & 0x100008c00L) != 0) {
                // The template is read only when the layout and its image are both non-null.
                // Otherwise getImageByCode below receives null.
                uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = layout != null ? layout.getImage() : null;
                if (layoutImage != null) {
                    imageTemplate = layoutImage.getImageTemplate();
                }
            }
        }

        if ((dirtyFlags & 0x1feb0fce8L) != 0) {
            if ((dirtyFlags & 0x100008c00L) != 0 && content != null) {
                // A null content leaves imageViewUrl null, and that null is what the image loader
                // receives.
                imageViewUrl = content.getImageByCode(imageTemplate);
            }
            if ((dirtyFlags & 0x100000800L) != 0) {
                // A null content keeps the name and description null and makes detailsInfoLl
                // INVISIBLE rather than GONE, so the block keeps its space in the layout.
                boolean contentIsNull = content == null;
                dirtyFlags |= contentIsNull ? 0x4000000000L : 0x2000000000L;
                if (content != null) {
                    name = content.getName();
                    detailsDescription = content.getDetailsDescription();
                }
                detailsInfoVisibility = contentIsNull ? View.INVISIBLE : View.VISIBLE;
                // String.valueOf turns a null description into the text "null". That text is still
                // set, but the description visibility computed below is GONE in that case.
                descriptionText = String.valueOf(detailsDescription);
                detailsDescriptionIsNull = detailsDescription == null;
                dirtyFlags |= detailsDescriptionIsNull ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x1000008c0L) != 0) {
                // The directors list is re-read when the director string or the presenter changes.
                // Its null check, however, runs only when content itself changed.
                directors = content != null ? content.getDirectors() : null;
                if ((dirtyFlags & 0x100000800L) != 0) {
                    directorsIsNull = directors == null;
                    dirtyFlags |= directorsIsNull ? 0x40000000000L : 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x100000820L) != 0) {
                // isSeries falls back to false for a null content, so a missing item gets the
                // asset title rather than the episode title.
                isSeries = content != null ? content.isSeries() : false;
                dirtyFlags |= isSeries ? 0x4000000000000L : 0x2000000000000L;
            }
            if ((dirtyFlags & 0x1fe107c68L) != 0 && content != null) {
                contentType = content.getType();
            }
            if ((dirtyFlags & 0x100200840L) != 0) {
                actors = content != null ? content.getActors() : null;
                if ((dirtyFlags & 0x100000800L) != 0) {
                    actorsIsNull = actors == null;
                    dirtyFlags |= actorsIsNull ? 0x400000000L : 0x200000000L;
                }
            }
        }

        if ((dirtyFlags & 0x100020000L) != 0) {
            // A null assetResponse counts as not hiding, so the seasons container is shown by
            // default.
            boolean shouldHideSeasons = assetResponse != null ? assetResponse.shouldHideSeasons() : false;
            dirtyFlags |= shouldHideSeasons ? 0x10000000000L : 0x8000000000L;
            seasonsContainerVisibility = shouldHideSeasons ? View.GONE : View.VISIBLE;
        }

        // The emptiness checks run only on the branch where the list was found non-null in this
        // pass, so both the branch bit and the null test guard each call.
        boolean actorsEmpty = (dirtyFlags & 0x200000000L) != 0 && actors != null ? actors.isEmpty() : false;
        // The two titles are exclusive: only the branch that isSeries recorded computes its title,
        // and the other title stays null.
        java.lang.String selectedEpisodeTitle = (dirtyFlags & 0x4000000000000L) != 0 && accessibilityIDs != null
                ? accessibilityIDs.getSelectedEpisodeTitle() : null;
        java.lang.String assetTitle = (dirtyFlags & 0x2000000000000L) != 0 && accessibilityIDs != null
                ? accessibilityIDs.getAssetTitle() : null;
        boolean detailsDescriptionEmpty = (dirtyFlags & 0x800000000L) != 0 && detailsDescription != null
                ? detailsDescription.isEmpty() : false;
        boolean directorsEmpty = (dirtyFlags & 0x20000000000L) != 0 && directors != null ? directors.isEmpty() : false;

        int actorsVisibility = 0;
        int descriptionVisibility = 0;
        int directorsVisibility = 0;
        if ((dirtyFlags & 0x100000800L) != 0) {
            // A line is hidden when its value is null or empty. For example, actors = [] gives
            // actorsIsNull false and actorsEmpty true, so GONE. A null description gives GONE
            // through detailsDescriptionIsNull.
            boolean hideActors = actorsIsNull || actorsEmpty;
            boolean hideDescription = detailsDescriptionIsNull || detailsDescriptionEmpty;
            boolean hideDirectors = directorsIsNull || directorsEmpty;
            dirtyFlags |= hideActors ? 0x100000000000L : 0x80000000000L;
            dirtyFlags |= hideDescription ? 0x400000000000L : 0x200000000000L;
            dirtyFlags |= hideDirectors ? 0x10000000000000L : 0x8000000000000L;
            actorsVisibility = hideActors ? View.GONE : View.VISIBLE;
            descriptionVisibility = hideDescription ? View.GONE : View.VISIBLE;
            directorsVisibility = hideDirectors ? View.GONE : View.VISIBLE;
        }

        // Saved before use so the final setContentDescription tests the same condition. For a
        // series the title is described by the selected episode title, otherwise by the asset
        // title.
        boolean titleDescriptionChanged = (dirtyFlags & 0x100000820L) != 0;
        java.lang.String titleContentDescription = titleDescriptionChanged ? (isSeries ? selectedEpisodeTitle : assetTitle) : null;

        // One description text goes to both descriptionTv and subDescriptionTv, which share one
        // visibility. The name goes to nameTv, titleTv and the channel icon's content description.
        if ((dirtyFlags & 0x100000800L) != 0) {
            this.actors.setVisibility(actorsVisibility);
            TextViewBindingAdapter.setText(this.descriptionTv, descriptionText);
            this.descriptionTv.setVisibility(descriptionVisibility);
            this.directors.setVisibility(directorsVisibility);
            TextViewBindingAdapter.setText(this.nameTv, name);
            TextViewBindingAdapter.setText(this.subDescriptionTv, descriptionText);
            this.subDescriptionTv.setVisibility(descriptionVisibility);
            this.detailsInfoLl.setVisibility(detailsInfoVisibility);
            DetailsUtils.setDetailsMovieInfoContainerVisibility(this.movieInfoContainer, content);
            DetailsUtils.setDetailsSeasonInfoContainerVisibility(this.seasonInfoContainer, content);
            DetailsUtils.setSeasonNameLabel(this.seasonNumberTv, content);
            TextViewBindingAdapter.setText(this.titleTv, name);
            // View.setContentDescription exists from API level 4, so each such call is guarded by
            // the build SDK level.
            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(name);
            }
        }
        if ((dirtyFlags & 0x100200840L) != 0) {
            // The actors line re-renders when the content's list, the extra actor string or the
            // presenter changes.
            DetailsUtils.setPersonsWithColon(this.actors, actors, actor, presenter);
        }
        if ((dirtyFlags & 0x100000400L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerVisibility);
        }
        if ((dirtyFlags & 0x100000020L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.descriptionTv.setContentDescription(description);
                this.image.setContentDescription(poster);
                this.subDescriptionTv.setContentDescription(description);
                this.seasonNumberAndEpisodeNumberTv.setContentDescription(selectedEpisodeNumber);
            }
            // The rating include gets the same accessibility ids object, and its own pass applies
            // them at the end of this method.
            this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        if ((dirtyFlags & 0x1000008c0L) != 0) {
            DetailsUtils.setPersonsWithColon(this.directors, directors, director, presenter);
        }
        if ((dirtyFlags & 0x13a101820L) != 0) {
            // The episodes list has eight setter inputs. Content and screen reach it through
            // contentType and blocks, and a change to any of them rebuilds the list through the
            // helper.
            DetailsUtils.setEpisodesDetailsF(this.episodesRv, blocks, videoFeaturesView, accessibilityIDs, contentType, episodesClickListener, isEntitled, assetId, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x110802c40L) != 0) {
            // Icon buttons and full buttons both go to this adapter, together with the content,
            // the presenter and the entitlement flag.
            DetailsUtils.setProgressBarButtonsAdapter(this.fabsRecyclerView, iconButton, fullButton, fabButtonsClickListener, screenType, detailsFragment, isEntitled, content, presenter);
        }
        if ((dirtyFlags & 0x110482400L) != 0) {
            DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, fullButton, fullButtonsClickListener, screenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x100008c00L) != 0) {
            // The image reloads when the content, the layout's image template or the scale type
            // changes.
            DetailsUtils.loadImageWithResizeHalfWidth(this.image, imageViewUrl, scaleType);
        }
        if ((dirtyFlags & 0x101000000L) != 0) {
            // Rating-bar values are forwarded one per bit, so changing one does not resend the
            // others.
            this.layoutRating.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x100000010L) != 0) {
            this.layoutRating.setRating(rating);
        }
        if ((dirtyFlags & 0x100040000L) != 0) {
            this.layoutRating.setUsersThatHaveRated(usersThatHaveRated);
        }
        if ((dirtyFlags & 0x100010000L) != 0) {
            this.layoutRating.setShowUsers(showUsers);
        }
        if ((dirtyFlags & 0x102000000L) != 0) {
            // All four screen-driven updates share the single mask 0x102000000, so they always run
            // together.
            DetailsUtils.setEpisodeListContainerVisibility(this.episodeListContainerLl, blocks);
            DetailsUtils.setEpisodesListTitle(this.episodesListTitleTv, blocks);
            DetailsUtils.setSeasonsCarouselTitle(this.seasonsCarouselTitleTv, blocks);
            DetailsUtils.setDetailsInfoLayoutProperties(this.detailsInfoLl, screen);
        }
        if ((dirtyFlags & 0x100000040L) != 0) {
            DetailsUtils.setGradientBG(this.gradientBackgroundLl, presenter);
        }
        if ((dirtyFlags & 0x100020000L) != 0) {
            this.seasonsContainerLl.setVisibility(seasonsContainerVisibility);
        }
        if ((dirtyFlags & 0x166000820L) != 0) {
            // The related carousel reads the screen directly and not its blocks, alongside the
            // content type and its two listeners.
            DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, contentType, relatedClickListener, relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0x18a006c68L) != 0) {
            // setSeasons has the widest apply mask, with ten setter bits. A change to any of them
            // rebuilds the seasons list.
            DetailsUtils.setSeasons(this.seasonsRv, blocks, accessibilityIDs, contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x100000200L) != 0) {
            TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x100000100L) != 0) {
            // A null listener passed here removes the button's click handling.
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // Uses the flag saved before any branch bits were added, so the description is set only on
        // a full pass or when content or accessibility ids changed. A null value clears the
        // description.
        if (titleDescriptionChanged && getBuildSdkInt() >= 4) {
            this.titleTv.setContentDescription(titleContentDescription);
        }
        // The included bindings run after this pass, so the values just forwarded to layoutRating
        // are applied within the same pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(layoutRating);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
