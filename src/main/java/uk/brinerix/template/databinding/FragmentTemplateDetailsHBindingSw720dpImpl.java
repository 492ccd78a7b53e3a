/*
 * Binds one details screen layout: it puts that layout's views into the shared
 * FragmentTemplateDetailsHBinding fields, holds the screen's variables and pushes their values
 * into the views. Most setters store a value, set that value's bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under a lock and updates only the
 * views whose inputs changed. Two included child bindings, backgroundLayout and layoutRating, are
 * local fields 0 and 1 in onFieldChange. They also receive the lifecycle owner and are invalidated
 * and executed together with this binding. Most view work is handed to static helpers in
 * DetailsUtils.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Subclass of FragmentTemplateDetailsHBinding for one layout. Bits up to 0x40000000 of mDirtyFlags
 * mark changed variables, children or a full invalidate. Bits above that appear in the local copy
 * inside executeBindings, where they record which side of each condition was taken.
 */
public class FragmentTemplateDetailsHBindingSw720dpImpl extends FragmentTemplateDetailsHBinding {

    /**
     * Lists the binding slots filled by included layouts: the host slot index, the include name,
     * the slot that receives the child binding and the layout resource.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array, so mapBindings can place those views
     * while it walks the layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 matches the slot count passed to mapBindings, and the constructor reads each of slots
        // 0 to 33.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The root view, slot 0, hosts the background_layout include, and its child binding lands
        // in slot 24.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {24},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Slot 6, kept as mboundView6, hosts the layout_rating_bar include, and its child binding
        // lands in slot 25.
        sIncludes.setIncludes(6, 
            new String[] {"layout_rating_bar"},
            new int[] {25},
            new int[] {uk.brinerix.template.R.layout.layout_rating_bar});
        // Views found by their id get fixed slots here: 23 and 26 to 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 23);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_guideline_1, 26);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_guideline_2, 27);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_guideline_3, 28);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_guideline_4, 29);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_description_column_divider, 30);
        sViewsWithIds.put(uk.brinerix.template.R.id.scrollView, 31);
        // These two ids come from another package's R class, so that package's resources must
        // define them.
        sViewsWithIds.put(com.brightcove.globi.R.id.episode_duration_tv, 32);
        sViewsWithIds.put(com.brightcove.globi.R.id.episode_description_tv, 33);
    }
    // views
    private final android.widget.LinearLayout mboundView10;
    /**
     * Receives the episodes list title, computed from the screen's blocks.
     */
    private final android.widget.TextView mboundView11;
    /**
     * Gets the same info-layout properties from the screen as buttonsContainerLl.
     */
    private final android.widget.LinearLayout mboundView15;
    /**
     * Shows the content's details description, and its visibility follows the movies and
     * description rule in executeBindings.
     */
    private final android.widget.TextView mboundView17;
    /**
     * Becomes INVISIBLE while content is null, so it keeps its space in the layout.
     */
    private final android.widget.LinearLayout mboundView5;
    /**
     * Wraps the included rating layout and also takes info-layout properties from the screen.
     */
    private final android.widget.LinearLayout mboundView6;

    /**
     * mapBindings walks root once and fills a 34-slot array using sIncludes and sViewsWithIds, and
     * the private constructor then reads views out of that array.
     */
    public FragmentTemplateDetailsHBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or child binding type, hands them to the superclass, and then
     * keeps the views that have no superclass field.
     */
    private FragmentTemplateDetailsHBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local fields, matching the two cases in onFieldChange. The
        // RelativeLayout argument gets null, so that superclass field holds no view for this
        // layout.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[25]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[14]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[4]
            , (android.widget.RelativeLayout) null
            , (android.widget.TextView) bindings[7]
            );
        // Attaches the included backgroundLayout binding to this one as its container, and the
        // same is done for layoutRating below.
        setContainedBinding(this.backgroundLayout);
        // Each bound view's tag is reset to null once mapBindings has read the views.
        this.buttonsContainerLl.setTag(null);
        this.channelIv.setTag(null);
        this.detailsRl.setTag(null);
        this.durationTv.setTag(null);
        this.episodeTitleTv.setTag(null);
        this.episodesRv.setTag(null);
        this.episodesTitle.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.genresListTv.setTag(null);
        this.image.setTag(null);
        setContainedBinding(this.layoutRating);
        // Views without a superclass field are kept in these fields so executeBindings can reach
        // them.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonInfoContainer.setTag(null);
        this.seasonsContainerLl.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.smallImage.setTag(null);
        this.titleTv.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Forces the first full bind: the all-inputs bit is set and executeBindings is scheduled.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x40000000 and drops any other bits. Every mask that
     * executeBindings tests for a variable includes this bit, so the next pass updates every view.
     * Both children are invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        backgroundLayout.invalidateAll();
        layoutRating.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any own dirty bit is set or either included binding still has pending work.
     * The lock guards only the read of mDirtyFlags.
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
        if (layoutRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. It returns false for an id this layout does not
     * declare and leaves state untouched in that case. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here equals the one the matching setter passes to notifyPropertyChanged, for
        // example 191 for the seasons click listener.
        if (94 == variableId) {
            setHasTrailer((java.lang.Boolean) variable);
        }
        else if (191 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (167 == variableId) {
            // setRating takes an int, so a null Integer here fails with NullPointerException on
            // unboxing. The same holds for ids 17 and 249.
            setRating((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (160 == variableId) {
            setPresenter((uk.brinerix.template.mvp.details.DetailsPresenter) variable);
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
            setAssetId((java.lang.Integer) variable);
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
            setUsersThatHaveRated((java.lang.Integer) variable);
        }
        else if (95 == variableId) {
            setHideTrailer((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setEpisodesClickListener((uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener) variable);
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
            // Unknown ids fall through to false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        mHasTrailer = HasTrailer;
    }
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setAssetId(int AssetId) {
        this.mAssetId = AssetId;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setFullButtonsClickListener(@Nullable uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener) {
        this.mFullButtonsClickListener = FullButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setFabButtonsClickListener(@Nullable uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener) {
        this.mFabButtonsClickListener = FabButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        layoutRating.setLifecycleOwner(lifecycleOwner);
    }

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
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other field id of the child is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRating(uk.brinerix.template.databinding.LayoutRatingBarBinding LayoutRating, int fieldId) {
        // Works the same way for layoutRating, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs after this point sets its
        // bit again. That setter then triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        // Copies each field to a local so every view in this pass uses one consistent set of
        // values, even if a setter runs concurrently.
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter mpresenter = mPresenter;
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

        // These defaults stand when a source is null. For example, with a null layout the aspect
        // ratio stays 0.0f and both button lists stay null.
        java.lang.String accessibilityIDsSelectedEpisodeTitle = null;
        java.lang.String accessibilityIDsPoster = null;
        java.lang.String accessibilityIDsDescription = null;
        java.lang.String accessibilityIDsAssetTitle = null;
        java.util.List<uk.brinerix.template.models.dto.Blocks> screenBlocks = null;
        java.lang.String layoutScreenType = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutButtonsPositioningFullButton = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> layoutButtonsPositioningIconButton = null;
        boolean hasFullButtons = false;
        float layoutImageAspectRatio = 0.0f;
        java.lang.String layoutBackgroundImageTemplate = null;
        java.lang.String contentName = null;
        java.lang.String contentDetailsDescription = null;
        java.lang.String contentDetailsDescriptionText = null;
        int contentNullVisibility = 0;
        java.lang.String contentType = null;
        boolean contentTypeNotMovies = false;
        java.lang.String contentImageByCode = null;
        int seasonsContainerVisibility = 0;
        boolean hasIconButtons = false;
        boolean descriptionNull = false;
        int buttonsContainerVisibility = 0;
        boolean hideDescription = false;
        boolean descriptionEmpty = false;
        int descriptionVisibility = 0;

        // This combined mask covers every step that reads accessibility ids or screen blocks. The
        // inner mask 0x40000020 is the accessibilityIDs bit or a full invalidate.
        if ((dirtyFlags & 0x7f883e68L) != 0) {
            if ((dirtyFlags & 0x40000020L) != 0) {
                if ((accessibilityIDs) != (null)) {
                    // read AccessibilityIDs ids for the header views
                    accessibilityIDsSelectedEpisodeTitle = accessibilityIDs.getSelectedEpisodeTitle();
                    accessibilityIDsPoster = accessibilityIDs.getPoster();
                    accessibilityIDsDescription = accessibilityIDs.getDescription();
                    accessibilityIDsAssetTitle = accessibilityIDs.getAssetTitle();
                }
            }
            // Screen blocks are read whenever any of their consumers is dirty, such as the
            // episodes, seasons or info-layout steps, and not only when the screen itself changed.
            if ((dirtyFlags & 0x6e883e68L) != 0) {
                if ((screen) != (null)) {
                    // read screen.getBlocks()
                    screenBlocks = screen.getBlocks();
                }
            }
        }
        if ((dirtyFlags & 0x66b47668L) != 0) {
            // Layout button data is read under the same mask as the buttons adapter. If layout is
            // null, layoutButtonsPositioning stays null and so do both lists.
            if ((dirtyFlags & 0x44341200L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
                if ((layout) != (null)) {
                    // read layout.getScreenType()
                    layoutScreenType = layout.getScreenType();
                    // read layout.getButtonsPositioning()
                    layoutButtonsPositioning = layout.getButtonsPositioning();
                }
                if ((layoutButtonsPositioning) != (null)) {
                    layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
                    layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
                }
                // A full-button list of size 2 gives true and sets 0x1000000000. A null list
                // counts as size 0, gives false and sets 0x800000000, which later lets the
                // icon-button check run.
                if ((dirtyFlags & 0x40000200L) != 0) {
                    // read layout.getButtonsPositioning().getFullButton().size() > 0
                    hasFullButtons = (((layoutButtonsPositioningFullButton) != (null)) ? (layoutButtonsPositioningFullButton.size()) : 0) > 0;
                    if (hasFullButtons) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            // Image and background are read together here because the content block below needs
            // layoutBackgroundImageTemplate. This block therefore has to run before that one.
            if ((dirtyFlags & 0x40004600L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
                uk.brinerix.template.models.dto.AssetLayout.Background layoutBackground = null;
                if ((layout) != (null)) {
                    layoutImage = layout.getImage();
                    layoutBackground = layout.getBackground();
                }
                if ((layoutImage) != (null)) {
                    // read layout.getImage().getAspectRatio()
                    layoutImageAspectRatio = layoutImage.getAspectRatio();
                }
                if ((layoutBackground) != (null)) {
                    // read layout.getBackground().getImageTemplate()
                    layoutBackgroundImageTemplate = layoutBackground.getImageTemplate();
                }
            }
        }
        if ((dirtyFlags & 0x7f887e68L) != 0) {
            // Content-derived values are recomputed only when content changed or on a full
            // invalidate. A null content makes mboundView5 INVISIBLE rather than GONE, so its
            // space stays reserved.
            if ((dirtyFlags & 0x40000400L) != 0) {
                // read (content == null)
                boolean contentJavaLangObjectNull = (content) == (null);
                if (contentJavaLangObjectNull) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
                if ((content) != (null)) {
                    contentName = content.getName();
                    contentDetailsDescription = content.getDetailsDescription();
                }
                // read (content == null) ? View.INVISIBLE : View.VISIBLE
                contentNullVisibility = (contentJavaLangObjectNull) ? (View.INVISIBLE) : (View.VISIBLE);
                // String.valueOf turns a null description into the text "null". The visibility
                // rule below hides mboundView17 in that case, because a null description either
                // belongs to a non-movie or sets descriptionNull.
                contentDetailsDescriptionText = java.lang.String.valueOf(contentDetailsDescription);
            }
            if ((dirtyFlags & 0x7f883e68L) != 0) {
                if ((content) != (null)) {
                    // read content.getType()
                    contentType = content.getType();
                }
                // Type "series" or a null type gives contentTypeNotMovies true and sets
                // 0x100000000000. Type "movies" gives false and sets 0x80000000000, which enables
                // the null-description check.
                if ((dirtyFlags & 0x40000400L) != 0) {
                    // read !((content.getType() != null) ? content.getType().equals("movies") : false)
                    contentTypeNotMovies = !(((contentType) != (null)) ? (contentType.equals("movies")) : false);
                    if (contentTypeNotMovies) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            // Looks up the content image by the template taken from the layout. If layout or its
            // background is null, the template passed is null.
            if ((dirtyFlags & 0x40004600L) != 0) {
                if ((content) != (null)) {
                    // read content.getImageByCode(layoutBackgroundImageTemplate)
                    contentImageByCode = content.getImageByCode(layoutBackgroundImageTemplate);
                }
            }
        }
        // When seasons should be hidden, INVISIBLE keeps the seasons container's space in the
        // layout.
        if ((dirtyFlags & 0x40010000L) != 0) {
            boolean assetResponseShouldHideSeasons = false;
            if ((assetResponse) != (null)) {
                // read assetResponse.shouldHideSeasons()
                assetResponseShouldHideSeasons = assetResponse.shouldHideSeasons();
            }
            if (assetResponseShouldHideSeasons) {
                    dirtyFlags |= 0x10000000000L;
            }
            else {
                    dirtyFlags |= 0x8000000000L;
            }
            // read assetResponse.shouldHideSeasons() ? View.INVISIBLE : View.VISIBLE
            seasonsContainerVisibility = (assetResponseShouldHideSeasons) ? (View.INVISIBLE) : (View.VISIBLE);
        }
        // Runs only when hasFullButtons was false, so the icon list is checked only when it can
        // change the result.
        if ((dirtyFlags & 0x800000000L) != 0) {
            // read layout.getButtonsPositioning().getIconButton().size() > 0
            hasIconButtons = (((layoutButtonsPositioningIconButton) != (null)) ? (layoutButtonsPositioningIconButton.size()) : 0) > 0;
        }
        // Computed only on the movies path. For other types descriptionNull stays false, and
        // hideDescription is already true.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            descriptionNull = (contentDetailsDescription) == (null);
        }
        if ((dirtyFlags & 0x40000200L) != 0) {
            // No full buttons plus an icon list of size 1 gives VISIBLE. Both lists empty or null
            // give GONE, which removes the container from the layout.
            boolean showButtons = hasFullButtons || hasIconButtons;
            if (showButtons) {
                    dirtyFlags |= 0x40000000000L;
            }
            else {
                    dirtyFlags |= 0x20000000000L;
            }
            buttonsContainerVisibility = (showButtons) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x40000400L) != 0) {
            // hidden for anything but movies, and for movies without a description
            hideDescription = contentTypeNotMovies || descriptionNull;
            // Setting 0x2000000000 when the description is not hidden lets the emptiness check
            // below run. When hideDescription is true, that check is skipped.
            if (hideDescription) {
                    dirtyFlags |= 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000L;
            }
        }
        // A movie with description "" gives descriptionEmpty true, so the text is GONE. A movie
        // with "Plot" stays VISIBLE.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if ((contentDetailsDescription) != (null)) {
                descriptionEmpty = contentDetailsDescription.isEmpty();
            }
        }
        if ((dirtyFlags & 0x40000400L) != 0) {
            boolean hideDescriptionText = hideDescription || descriptionEmpty;
            if (hideDescriptionText) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
            descriptionVisibility = (hideDescriptionText) ? (View.GONE) : (View.VISIBLE);
        }

        // Runs when the screen changes or on a full invalidate, and these helpers read the screen
        // and its blocks directly.
        if ((dirtyFlags & 0x40800000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.buttonsContainerLl, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView10, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodeListContainerVisibility(this.mboundView10, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView11, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView15, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView6, screen);
        }
        if ((dirtyFlags & 0x40000200L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerVisibility);
        }
        if ((dirtyFlags & 0x40000400L) != 0) {
            // setContentDescription needs API level 4, so the call is skipped below that level.
            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
            // Text and visibility are set together from the same content snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, contentDetailsDescriptionText);
            this.mboundView17.setVisibility(descriptionVisibility);
            this.mboundView5.setVisibility(contentNullVisibility);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsSeasonInfoContainerVisibility(this.seasonInfoContainer, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, contentName);
        }
        // Duration, season title and genres depend on both content and presenter, so either bit
        // triggers them.
        if ((dirtyFlags & 0x40000440L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setDuration(this.durationTv, content, mpresenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsSeasonTitleVisibility(this.episodesTitle, content, mpresenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setGenres(this.genresListTv, content, mpresenter, true);
        }
        // Accessibility descriptions go to four views, and the same object is passed to the rating
        // child.
        if ((dirtyFlags & 0x40000020L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.episodeTitleTv.setContentDescription(accessibilityIDsSelectedEpisodeTitle);
                this.mboundView17.setContentDescription(accessibilityIDsDescription);
                this.smallImage.setContentDescription(accessibilityIDsPoster);
                this.titleTv.setContentDescription(accessibilityIDsAssetTitle);
            }
            this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        // The mask 0x4e880c60 covers every input of this call. Those are full invalidate, video
        // features, entitlement, account info, screen, the episode click listener, asset id,
        // content, presenter and accessibility ids.
        if ((dirtyFlags & 0x4e880c60L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsH(this.episodesRv, screenBlocks, videoFeaturesView, accessibilityIDs, contentType, episodesClickListener, isEntitled, assetId, accountAssetInfoResponse, mpresenter);
        }
        // The mask 0x44341200 covers the adapter's inputs: layout, the full and icon button
        // listeners, hide-trailer, the fragment, entitlement and full invalidate.
        if ((dirtyFlags & 0x44341200L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setConditionalButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, fullButtonsClickListener, layoutButtonsPositioningIconButton, fabButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        // Reloads on a content, layout or scale type change, since the image code and aspect ratio
        // come from content and layout.
        if ((dirtyFlags & 0x40004600L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidthBlur(this.image, contentImageByCode, scaleType, layoutImageAspectRatio);
        }
        // Values pushed into layoutRating here take effect when its bindings run at the end of
        // this pass.
        if ((dirtyFlags & 0x40400000L) != 0) {
            this.layoutRating.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x40000010L) != 0) {
            this.layoutRating.setRating(rating);
        }
        if ((dirtyFlags & 0x40020000L) != 0) {
            this.layoutRating.setUsersThatHaveRated(usersThatHaveRated);
        }
        if ((dirtyFlags & 0x40008000L) != 0) {
            this.layoutRating.setShowUsers(showUsers);
        }
        if ((dirtyFlags & 0x59800420L) != 0) {
            // The margin is read from resources on each call rather than cached.
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnlyDetailsH(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, this.relatedGridCarouselWidget.getResources().getDimension(R.dimen.details_margin), contentType, relatedClickListener, relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0x40010000L) != 0) {
            this.seasonsContainerLl.setVisibility(seasonsContainerVisibility);
        }
        // The mask 0x62803668 covers this call's inputs: seasonId, account info, screen, seriesId,
        // the fragment, layout, content, presenter, accessibility ids and the seasons click
        // listener.
        if ((dirtyFlags & 0x62803668L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentType, mpresenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, true, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x40000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x40000080L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // Children run last so the values set on layoutRating above take effect in this same pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(layoutRating);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
