/*
 * Binds the details-screen layout to about thirty variables and pushes their values into its views
 * and two nested layout bindings. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits, copies every variable into
 * a local, derives values such as visibilities, images and button lists, and calls only the view
 * updates whose bit mask intersects the dirty bits. The nested bindings share this cycle: changes
 * they report set bits here, invalidation and the lifecycle owner are passed down to them, and
 * they are flushed at the end of each binding pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class FragmentTemplateDetailsABindingImpl extends uk.brinerix.template.databinding.FragmentTemplateDetailsABinding  {

    /**
     * Describes two layouts included into this one: which parent slot holds each one, which
     * binding slot receives it, and which layout resource it inflates.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but take no bound value;
     * mapBindings uses it to fill slots 17, 20 and 21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the size of the bindings array, slots 0 to 21, and it must match the count passed
        // to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The include inside the root (slot 0) goes into slot 18, so the constructor casts
        // bindings[18] to the background layout's binding.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {18},
            new int[] {R.layout.background_layout});
        // The second include sits inside the RelativeLayout in slot 10 and lands in slot 19, which
        // becomes multipleInfoContainer.
        sIncludes.setIncludes(10, 
            new String[] {"asset_details_multiple_info"},
            new int[] {19},
            new int[] {R.layout.asset_details_multiple_info});
        // These three views are only looked up by id, so no setTag(null) call follows for them in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 17);
        sViewsWithIds.put(R.id.trailer_label_tv, 20);
        sViewsWithIds.put(R.id.image_loader, 21);
    }
    /**
     * The mboundView fields hold views that have bound values but no id, so the base class has no
     * named field for them; the number is their binding slot.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings walks the inflated view tree and fills an array of 22 objects using the include
     * and id tables above, then hands it to the private constructor.
     */
    public FragmentTemplateDetailsABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and assigns each slot to its typed field; the casts depend on
     * slot numbers matching the tables in the static block.
     */
    private FragmentTemplateDetailsABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed objects, the two nested bindings, which
        // onFieldChange tells apart as ids 0 and 1; two of the arguments here are passed as null.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ProgressBar) bindings[21]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , null
            , (uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) bindings[19]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[4]
            , null
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[15]
            );
        // Registering the nested binding makes its property changes reach onFieldChange and ties
        // its pending state to this binding.
        setContainedBinding(this.backgroundLayout);
        // Clearing the tags that mapBindings used to find the bound views keeps those markers out
        // of the finished views.
        this.buttonsContainerLl.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsContainerLl.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.landscapeImage.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Registered like backgroundLayout so that its changes set dirty bit 0x2.
        setContainedBinding(this.multipleInfoContainer);
        this.posterImage.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.trailerContainerLl.setTag(null);
        this.viewAllEpisodesBt.setTag(null);
        // Marks the root view as owned by this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until some setter ran.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the dirty bits with 0x40000000, the bit that every mask tested in
     * executeBindings contains, so the next pass recomputes all values and updates all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        // Nested bindings are invalidated as well, so their own views are rebuilt in the same
        // pass.
        backgroundLayout.invalidateAll();
        multipleInfoContainer.invalidateAll();
        // Only schedules the pass; the views change once executeBindings runs.
        requestRebind();
    }

    /**
     * Returns true if this binding or either nested binding still has dirty bits; the lock is
     * released before the nested bindings are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
     * Routes a value by its variable id to the matching setter, casting it to that setter's type;
     * a value of the wrong type fails at the cast.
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
        else if (167 == variableId) {
            setRating((java.lang.Integer) variable);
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
        else if (105 == variableId) {
            setIsFirstTimeLoad((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setAssetResponse((uk.brinerix.template.models.dto.AssetResponse) variable);
        }
        else if (249 == variableId) {
            setUsersThatHaveRated((java.lang.Integer) variable);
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
            // Unknown ids return false so the caller can tell that this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    /**
     * Each setter below follows one pattern: store the value, OR in its own dirty bit under the
     * lock, notify observers with the variable's id, and request a rebind so that several setters
     * called together are applied in one pass.
     */
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    /**
     * Takes an int, so passing a boxed value through setVariable unboxes it first.
     */
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    public void setIsFirstTimeLoad(@Nullable java.lang.Boolean IsFirstTimeLoad) {
        this.mIsFirstTimeLoad = IsFirstTimeLoad;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Bit 0x200 drives only the seasons visibility, through the 0x40000200 mask in
     * executeBindings.
     */
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 appears in most masks, because the layout feeds the screen type, the buttons, the
     * image template and the seasons list.
     */
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 reaches the image lookup, the content-type reads, the visibility of mboundView1
     * and the nested container's content.
     */
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setFullButtonsClickListener(@Nullable uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener) {
        this.mFullButtonsClickListener = FullButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setFabButtonsClickListener(@Nullable uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener) {
        this.mFabButtonsClickListener = FabButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    /**
     * Changing the screen rebuilds everything that reads its blocks: the episodes, seasons and
     * related lists and the two list titles.
     */
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    /**
     * The owner is passed on to both nested bindings, so any LiveData they observe follows the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is backgroundLayout and 1 is multipleInfoContainer, matching the order in
     * which they were registered; other ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMultipleInfoContainer((uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the library's id for all properties, marks this binding dirty (bit 0x1);
     * the return value tells the framework whether a rebind is needed.
     */
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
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
     * Same as onChangeBackgroundLayout, but sets bit 0x2 for the multiple-info container.
     */
    private boolean onChangeMultipleInfoContainer(uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding MultipleInfoContainer, int fieldId) {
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
     * Applies the pending changes once: it derives values from the dirty bits and then updates
     * only the views whose inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying every field to a local gives the whole pass one consistent set of values even if
        // setters run on another thread meanwhile.
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        java.lang.Boolean showUsers = mShowUsers;
        java.lang.Boolean isFirstTimeLoad = mIsFirstTimeLoad;
        uk.brinerix.template.models.dto.AssetResponse assetResponse = mAssetResponse;
        int usersThatHaveRated = mUsersThatHaveRated;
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
        // The derived values start at null, false or 0, so a branch skipped because its bits are
        // clean leaves these defaults; that is harmless because the matching view update is
        // skipped as well.
        java.lang.String accessibilityIDsPoster = null;
        java.lang.String accessibilityIDsViewAllButton = null;
        java.util.List<uk.brinerix.template.models.dto.Blocks> screenBlocks = null;
        boolean isFirstTimeLoadUnboxed = false;
        boolean shouldHideSeasons = false;
        int seasonsVisibility = 0;
        java.lang.String screenType = null;
        uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> fullButtons = null;
        boolean hasFullButtons = false;
        int buttonsContainerLlVisibility = 0;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> iconButtons = null;
        boolean hasIconButtons = false;
        int fabsContainerLlVisibility = 0;
        uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
        java.lang.String layoutImageImageTemplate = null;
        float layoutImageAspectRatio = 0;
        java.lang.String imageByCode = null;
        int mboundView1Visibility = 0;
        java.lang.String contentType = null;

        // The outer mask is the union of the inner masks, so a single test can skip both reads
        // when neither the accessibility ids nor any consumer of the screen blocks is dirty.
        if ((dirtyFlags & 0x77d99168L) != 0) {
            if ((dirtyFlags & 0x40000020L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.getViewAllButton()
                    accessibilityIDsViewAllButton = accessibilityIDs.getViewAllButton();
                    // read accessibilityIDs.getPoster()
                    accessibilityIDsPoster = accessibilityIDs.getPoster();
                }
            }
            if ((dirtyFlags & 0x67599168L) != 0) {
                if (screen != null) {
                    // read screen.getBlocks()
                    screenBlocks = screen.getBlocks();
                }
            }
        }
        // safeUnbox turns a null Boolean into false, so a missing first-load flag behaves like
        // false.
        if ((dirtyFlags & 0x47411160L) != 0) {
            // read ViewDataBinding.safeUnbox(isFirstTimeLoad)
            isFirstTimeLoadUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isFirstTimeLoad);
        }
        // If assetResponse is null, shouldHideSeasons stays false and the seasons stay visible;
        // the bits set in the branch below only mark which case was taken.
        if ((dirtyFlags & 0x40000200L) != 0) {
            if (assetResponse != null) {
                // read assetResponse.shouldHideSeasons()
                shouldHideSeasons = assetResponse.shouldHideSeasons();
            }
            // Example: shouldHideSeasons() true gives GONE, so the seasons title and list are both
            // removed from the layout instead of leaving blank space.
            if (shouldHideSeasons) {
                    dirtyFlags |= 0x1000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000L;
            }

            // read assetResponse.shouldHideSeasons() ? View.GONE : View.VISIBLE
            seasonsVisibility = ((shouldHideSeasons) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reads the layout once for every consumer: the screen type and button positioning in one
        // branch, the image template and aspect ratio in the other.
        if ((dirtyFlags & 0x6b5f8868L) != 0) {
            if ((dirtyFlags & 0x420e8800L) != 0) {
                if (layout != null) {
                    // read layout.getScreenType()
                    screenType = layout.getScreenType();
                    // read layout.getButtonsPositioning()
                    layoutButtonsPositioning = layout.getButtonsPositioning();
                }

                // The full-button list is read whenever the full-buttons adapter must be rebound,
                // not only when its container's visibility changes.
                if ((dirtyFlags & 0x420a8800L) != 0) {
                    if (layoutButtonsPositioning != null) {
                        // read layout.getButtonsPositioning().getFullButton()
                        fullButtons = layoutButtonsPositioning.getFullButton();
                    }
                    // Visibility is recomputed only when the layout itself or everything is dirty,
                    // since only the layout changes the list.
                    if ((dirtyFlags & 0x40008000L) != 0) {
                        // A null list counts as size 0; for example, an empty full-button list
                        // gives hasFullButtons false and the container becomes GONE.
                        hasFullButtons = (((fullButtons != null) ? (fullButtons.size()) : (0)) > 0);
                        if (hasFullButtons) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }

                        // read (hasFullButtons) ? (View.VISIBLE) : (View.GONE)
                        buttonsContainerLlVisibility = ((hasFullButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                if ((dirtyFlags & 0x420c8000L) != 0) {
                    if (layoutButtonsPositioning != null) {
                        // read layout.getButtonsPositioning().getIconButton()
                        iconButtons = layoutButtonsPositioning.getIconButton();
                    }
                    if ((dirtyFlags & 0x40008000L) != 0) {
                        // Same rule for icon buttons: a null or empty list hides the fabs
                        // container, and the flag also changes the parent of the full buttons.
                        hasIconButtons = (((iconButtons != null) ? (iconButtons.size()) : (0)) > 0);
                        if (hasIconButtons) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }

                        // read (hasIconButtons) ? (View.VISIBLE) : (View.GONE)
                        fabsContainerLlVisibility = ((hasIconButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
            }

            // Image values depend on layout, content and scale type; with no layout, the template
            // stays null and the aspect ratio stays 0.
            if ((dirtyFlags & 0x48018000L) != 0) {
                if (layout != null) {
                    // read layout.getImage()
                    layoutImage = layout.getImage();
                }

                if (layoutImage != null) {
                    // read layout.getImage().getImageTemplate()
                    layoutImageImageTemplate = layoutImage.getImageTemplate();
                    // read layout.getImage().getAspectRatio()
                    layoutImageAspectRatio = layoutImage.getAspectRatio();
                }
            }
        }
        if ((dirtyFlags & 0x7fd99168L) != 0) {
            if ((dirtyFlags & 0x48018000L) != 0) {
                // The image is chosen by the layout's template code, which may be null here when
                // the layout or its image is missing.
                if (content != null) {
                    // read content.getImageByCode(imageTemplate)
                    imageByCode = content.getImageByCode(layoutImageImageTemplate);
                }
            }
            // Missing content makes mboundView1 INVISIBLE rather than GONE, so it keeps its space
            // while content loads.
            if ((dirtyFlags & 0x40010000L) != 0) {
                // read content == null
                boolean isNullContent = (content) == (null);
                if (isNullContent) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }

                // read content == null ? View.INVISIBLE : View.VISIBLE
                mboundView1Visibility = ((isNullContent) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

            // The content type is needed by the episodes, related and seasons helpers, so it is
            // read under their combined mask.
            if ((dirtyFlags & 0x77d99168L) != 0) {
                if (content != null) {
                    // read content.getType()
                    contentType = content.getType();
                }
            }
        }
        // These four updates all derive from the layout alone; hasIconButtons decides how the
        // full-buttons row's parent is laid out.
        if ((dirtyFlags & 0x40008000L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerLlVisibility);
            this.fabsContainerLl.setVisibility(fabsContainerLlVisibility);
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsContainerParentLayout(this.mboundView7, hasIconButtons);
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageVisibility(this.posterImage, screenType);
        }
        // Example: mask 0x47411160 covers videoFeaturesView, isEntitled, accountAssetInfoResponse,
        // screen, content, episodesClickListener, isFirstTimeLoad, presenter and accessibilityIDs,
        // which are the exact inputs of this call, so a change to any of them rebinds the episodes
        // list.
        if ((dirtyFlags & 0x47411160L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsA(this.episodesRv, screenBlocks, videoFeaturesView, accessibilityIDs, episodesRv.getResources().getDimension(R.dimen.main_margin), contentType, episodesClickListener, isEntitled, accountAssetInfoResponse, isFirstTimeLoadUnboxed, presenter);
        }
        // Mask 0x420c8000 combines layout, fab click listener, details fragment and isEntitled,
        // the inputs of the fab adapter.
        if ((dirtyFlags & 0x420c8000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFabButtonsAdapter(this.fabsRecyclerView, iconButtons, fabButtonsClickListener, screenType, detailsFragment, isEntitled);
        }
        // Mask 0x420a8800 adds hideTrailer and the full-buttons listener to the layout, fragment
        // and entitlement bits.
        if ((dirtyFlags & 0x420a8800L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, fullButtons, fullButtonsClickListener, screenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x40000020L) != 0) {
            // Guards the setContentDescription calls by platform API level 4; the nested container
            // receives the ids either way.
            if (getBuildSdkInt() >= 4) {
                this.landscapeImage.setContentDescription(accessibilityIDsPoster);
                this.viewAllEpisodesBt.setContentDescription(accessibilityIDsViewAllButton);
            }
            this.multipleInfoContainer.setAccessibilityIDs(accessibilityIDs);
        }
        // Both images use the same resolved image code, scale type and aspect ratio; the poster
        // call also passes 0.0f and 200.
        if ((dirtyFlags & 0x48018000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidth(this.landscapeImage, imageByCode, imageLoader, scaleType, layoutImageAspectRatio);
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResize(this.posterImage, imageByCode, imageLoader, 0.0f, 200, scaleType, layoutImageAspectRatio);
        }
        // The nested container gets the content in the same step that toggles mboundView1's
        // visibility.
        if ((dirtyFlags & 0x40010000L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.multipleInfoContainer.setContent(content);
        }
        // Both titles read the screen's blocks, so they are refreshed only when the screen
        // changes.
        if ((dirtyFlags & 0x40400000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView11, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView13, screenBlocks);
            this.multipleInfoContainer.setScreen(screen);
        }
        // One computed visibility drives both the seasons title and the seasons list, so they
        // appear and disappear together.
        if ((dirtyFlags & 0x40000200L) != 0) {
            this.mboundView11.setVisibility(seasonsVisibility);
            this.seasonsRv.setVisibility(seasonsVisibility);
        }
        if ((dirtyFlags & 0x40200000L) != 0) {
            this.multipleInfoContainer.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x40000040L) != 0) {
            this.multipleInfoContainer.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x40000010L) != 0) {
            this.multipleInfoContainer.setRating(rating);
        }
        if ((dirtyFlags & 0x40000080L) != 0) {
            this.multipleInfoContainer.setShowUsers(showUsers);
        }
        if ((dirtyFlags & 0x40000400L) != 0) {
            this.multipleInfoContainer.setUsersThatHaveRated(usersThatHaveRated);
        }
        // Mask 0x54c10020 covers the related click and load-more listeners, videoFeaturesView,
        // screen, content and accessibilityIDs.
        if ((dirtyFlags & 0x54c10020L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, relatedGridCarouselWidget.getResources().getDimension(R.dimen.main_margin), contentType, relatedClickListener, relatedLoadMoreListener);
        }
        // Mask 0x61598068 covers seasonId, accountAssetInfoResponse, screen, seriesId,
        // detailsFragment, content, layout, presenter, accessibilityIDs and seasonsClickListener,
        // the inputs of setSeasons.
        if ((dirtyFlags & 0x61598068L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, seasonsRv.getResources().getDimension(R.dimen.main_margin), contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        // One listener serves both the trailer container and the view-all-episodes button, so the
        // handler has to tell them apart by the view it receives.
        if ((dirtyFlags & 0x40002000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLl, clickListener);
            this.viewAllEpisodesBt.setOnClickListener(clickListener);
        }
        // A null string gives the button empty text through the library's text adapter.
        if ((dirtyFlags & 0x40004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAllEpisodesBt, showAllEpisodes);
        }
        // The nested bindings run last, after the setter calls above have marked them dirty, so
        // they apply those values in this same pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(multipleInfoContainer);
    }
    /**
     * Starts with all bits set, although the constructor's call to invalidateAll replaces this
     * with the single invalidate-all bit before any pass runs.
     */
    private  long mDirtyFlags = -1L;
}
