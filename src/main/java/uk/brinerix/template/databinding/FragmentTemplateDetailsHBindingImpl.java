/*
 * Binds the details layout H. It holds the layout's views and takes about thirty variables through
 * setters, then pushes them into the views, into the DetailsUtils helpers and into two included
 * layouts, the background and the rating bar. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the lock and requests a rebind. executeBindings takes and clears those bits,
 * derives values such as visibilities only when their inputs changed, and then runs only the view
 * writes whose mask meets a set bit. invalidateAll sets one bit that every mask contains, which
 * forces a complete pass. Both includes are invalidated, given the lifecycle owner and executed
 * from this binding.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.mvp.details.DetailsUtils;

/**
 * Most views become superclass fields through the constructor. Six more views that receive bound
 * values are kept here as mboundView fields.
 */
public class FragmentTemplateDetailsHBindingImpl extends FragmentTemplateDetailsHBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sets the size of the array that mapBindings fills: 34 slots, one per tagged or
        // id-bearing view, which the private constructor then casts by index.
        sIncludes = new IncludedLayouts(34);
        // The background_layout include sits on the root view in slot 0, and its binding goes to
        // slot 24. The rating bar include at 509 sits in the container at slot 6, and its binding
        // goes to slot 25.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {24},
            new int[] {R.layout.background_layout});
        sIncludes.setIncludes(6, 
            new String[] {"layout_rating_bar"},
            new int[] {25},
            new int[] {R.layout.layout_rating_bar});
        // Views that have an id but no bound value. Each R.id is mapped to its slot, 23 and 26 to
        // 33, so that mapBindings can place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 23);
        sViewsWithIds.put(R.id.image_guideline_1, 26);
        sViewsWithIds.put(R.id.image_guideline_2, 27);
        sViewsWithIds.put(R.id.image_guideline_3, 28);
        sViewsWithIds.put(R.id.image_guideline_4, 29);
        sViewsWithIds.put(R.id.image_description_column_divider, 30);
        sViewsWithIds.put(R.id.scrollView, 31);
        // These two ids come from another package's R class rather than the app's own.
        sViewsWithIds.put(com.brightcove.globi.R.id.episode_duration_tv, 32);
        sViewsWithIds.put(com.brightcove.globi.R.id.episode_description_tv, 33);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public FragmentTemplateDetailsHBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills the 34-slot array from view
        // tags and the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsHBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed child bindings, the two includes, which are ids 0 and 1
        // in onFieldChange. One superclass view field is passed null, so that field stays null
        // here.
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
            , null
            , (android.widget.TextView) bindings[7]
            );
        // Registers the include as a child of this binding. Its own pass is then driven from
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.backgroundLayout);
        // mapBindings found these views by their tags. Clearing the tags here leaves each view's
        // tag free for other code.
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
        // Slot 10 is also written by the episode-list visibility and title helpers, and slot 17
        // holds the description text.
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
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view and both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40000000 is one bit above every setter bit, which run from 0x8 to 0x20000000,
                // and each mask in executeBindings contains it. Assigning it rather than OR-ing it
                // drops the pending partial bits, because the full pass covers them anyway.
                mDirtyFlags = 0x40000000L;
        }
        // The includes are invalidated as well, so the first pass also rebinds their own views.
        backgroundLayout.invalidateAll();
        layoutRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are pending bindings if this binding or either include still has changes that have
        // not been applied.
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
        // Dispatches a variable by its numeric id to the typed setter. Unknown ids return false,
        // so the caller can tell the value was ignored. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (94 == variableId) {
            setHasTrailer((java.lang.Boolean) variable);
        }
        else if (191 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (167 == variableId) {
            // setRating takes an int, so the Integer is unboxed here, and a null for this id
            // throws before the setter runs. The same holds for ids 17 and 249.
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasTrailer(@Nullable Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        // Each setter owns one bit, here 0x8. The bit is set under the lock because
        // executeBindings reads and clears mDirtyFlags under the same lock, possibly on another
        // thread.
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells anyone observing this binding about the change.
        // requestRebind lets several setters called in a row share one pass.
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    public void setRating(int Rating) {
        // Bit 0x10 reaches only layoutRating.setRating. No derived value depends on it.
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
        // Bit 0x40. The presenter feeds duration, season title, genres, the episodes list and the
        // seasons list.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // Bit 0x400 drives the title, the description and its visibility, the image and the
        // title-area visibility. Because the type is read from content, it also reruns the
        // episodes, related and seasons helpers.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setAssetId(int AssetId) {
        this.mAssetId = AssetId;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    public void setShowUsers(@Nullable Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        // Bit 0x10000 drives only the seasons container visibility.
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setFullButtonsClickListener(@Nullable uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener) {
        this.mFullButtonsClickListener = FullButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setFabButtonsClickListener(@Nullable uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener) {
        this.mFabButtonsClickListener = FabButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        // Bit 0x800000. The screen supplies the container layout properties, and its blocks feed
        // the episodes title, the episodes list, the related carousel and the seasons list.
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIsEntitled(@Nullable Boolean IsEntitled) {
        // Bit 0x4000000 is passed to the buttons and episodes helpers.
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(253);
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down, so the included layouts observe lifecycle-aware values with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        layoutRating.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed child binding changes. Id 0 is the background include and id 1
        // the rating include; any other id is not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRating((uk.brinerix.template.databinding.LayoutRatingBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        switch (fieldId) {
            // The bit set here (0x1, or 0x2 for the rating include) is tested by no step in
            // executeBindings. It only makes this binding report pending work, and the child
            // rebinds itself through executeBindingsOn.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutRating(uk.brinerix.template.databinding.LayoutRatingBarBinding LayoutRating, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Reads and clears the bits in one locked step. A setter that runs during the pass sets a
        // fresh bit and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals, so the whole pass works from one set of values even if
        // a setter changes a field meanwhile.
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String showAllEpisodes = mShowAllEpisodes;
        uk.brinerix.template.models.dto.AssetLayout layout = mLayout;
        uk.brinerix.template.models.dto.Contents content = mContent;
        int assetID = mAssetId;
        uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment detailsFragment = mDetailsFragment;
        java.lang.String seriesId = mSeriesId;
        java.lang.String scaleType = mScaleType;
        Boolean showUsers = mShowUsers;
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
        // Derived values start at defaults. When the step that computes a value is skipped, the
        // view write that uses it is skipped too, because both test the same input bits.
        java.lang.String accessibilityIDsSelectedEpisodeTitle = null;
        java.lang.String accessibilityIDsPoster = null;
        java.lang.String accessibilityIDsDescription = null;
        java.lang.String accessibilityIDsAssetTitle = null;
        List<Blocks> screenBlocks = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutButtonsPositioningFullButton = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> layoutButtonsPositioningIconButton = null;
        java.lang.String layoutScreenType = null;
        boolean hasFullButtons = false;
        float layoutImageAspectRatio = 0f;
        java.lang.String layoutBackgroundImageTemplate = null;
        java.lang.String contentName = null;
        java.lang.String contentDetailsDescription = null;
        java.lang.String contentDetailsDescriptionString = null;
        java.lang.String contentType = null;
        java.lang.String contentImage = null;
        boolean notMovies = false;
        int contentNullVisibility = 0;
        int seasonsContainerLlVisibility = 0;
        int buttonsContainerLlVisibility = 0;
        int descriptionVisibility = 0;

        if ((dirtyFlags & 0x7f883e68L) != 0) {
            // 0x20 is setAccessibilityIDs' bit and 0x40000000 the full-pass bit. This pairing of
            // input bits with the full-pass bit repeats in every mask below.
            if ((dirtyFlags & 0x40000020L) != 0) {
                    // A null ids object leaves all four descriptions null, which clears them on
                    // the views at 1240 to 1243.
                    if (accessibilityIDs != null) {
                        // read accessibilityIDs.selectedEpisodeTitle
                        accessibilityIDsSelectedEpisodeTitle = accessibilityIDs.getSelectedEpisodeTitle();
                        // read accessibilityIDs.poster
                        accessibilityIDsPoster = accessibilityIDs.getPoster();
                        // read accessibilityIDs.description
                        accessibilityIDsDescription = accessibilityIDs.getDescription();
                        // read accessibilityIDs.assetTitle
                        accessibilityIDsAssetTitle = accessibilityIDs.getAssetTitle();
                    }
            }
            // A null screen gives null blocks, and the blocks are passed on to the episodes title,
            // the episodes list and the seasons helpers.
            if ((dirtyFlags & 0x6e883e68L) != 0) {
                    if (screen != null) {
                        // read screen.blocks
                        screenBlocks = screen.getBlocks();
                    }
            }
        }
        if ((dirtyFlags & 0x66b47668L) != 0) {
            // 0x44341200 is exactly the set of inputs of setConditionalButtonsAdapter: layout
            // 0x200, detailsFragment 0x1000, hideTrailer 0x40000, full and fab listeners 0x100000
            // and 0x200000, and isEntitled 0x4000000.
            if ((dirtyFlags & 0x44341200L) != 0) {
                AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
                if (layout != null) {
                    // read layout.screenType
                    layoutScreenType = layout.getScreenType();
                    // read layout.buttonsPositioning
                    layoutButtonsPositioning = layout.getButtonsPositioning();
                }
                if (layoutButtonsPositioning != null) {
                    // read layout.buttonsPositioning.fullButton
                    layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
                    // read layout.buttonsPositioning.iconButton
                    layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
                }
                // Only a layout change or a full pass recomputes whether any button exists.
                if ((dirtyFlags & 0x40000200L) != 0) {
                    // read layout.buttonsPositioning.fullButton.size() > 0
                    hasFullButtons = (layoutButtonsPositioningFullButton != null ? layoutButtonsPositioningFullButton.size() : 0) > 0;
                    // The bits above bit 31 never come from setters. They record which branch was
                    // taken, so later steps know what they must compute. Here 0x800000000 means
                    // there are no full buttons, so the icon list is counted at 1162. With full
                    // buttons the icon count is skipped.
                    if (hasFullButtons) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            // 0x40004600 covers layout 0x200, content 0x400 and scaleType 0x4000, which are the
            // inputs of the background image load at 1256.
            if ((dirtyFlags & 0x40004600L) != 0) {
                AssetLayout.Image layoutImage = null;
                AssetLayout.Background layoutBackground = null;
                if (layout != null) {
                    // read layout.image
                    layoutImage = layout.getImage();
                    // read layout.background
                    layoutBackground = layout.getBackground();
                }
                // A layout without an image section leaves the aspect ratio at 0f, and that value
                // is passed to the image loader unchanged.
                if (layoutImage != null) {
                    // read layout.image.aspectRatio
                    layoutImageAspectRatio = layoutImage.getAspectRatio();
                }
                if (layoutBackground != null) {
                    // read layout.background.imageTemplate
                    layoutBackgroundImageTemplate = layoutBackground.getImageTemplate();
                }
            }
        }
        if ((dirtyFlags & 0x7f887e68L) != 0) {
            if ((dirtyFlags & 0x40000400L) != 0) {
                // A null content makes the title area (mboundView5) INVISIBLE rather than GONE, so
                // it keeps its space in the layout.
                boolean contentNull = content == null;
                if (contentNull) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
                if (content != null) {
                    // read content.name
                    contentName = content.getName();
                    // read content.detailsDescription
                    contentDetailsDescription = content.getDetailsDescription();
                }
                // read content == null ? View.INVISIBLE : View.VISIBLE
                contentNullVisibility = contentNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // String.valueOf turns a null description into the text "null". That text is never
                // seen, because a null description always ends with the view set to GONE at 1208.
                contentDetailsDescriptionString = String.valueOf(contentDetailsDescription);
            }
            if ((dirtyFlags & 0x7f883e68L) != 0) {
                if (content != null) {
                    // read content.type
                    contentType = content.getType();
                }
                if ((dirtyFlags & 0x40000400L) != 0) {
                    // read !content.type.equals("movies")
                    notMovies = !(contentType != null ? contentType.equals("movies") : false);
                    if (notMovies) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            // Needs both content and layout: the content image is chosen by the layout's
            // background template code. A null content leaves the image URL null.
            if ((dirtyFlags & 0x40004600L) != 0 && content != null) {
                // read content.getImageByCode(layout.background.imageTemplate)
                contentImage = content.getImageByCode(layoutBackgroundImageTemplate);
            }
        }
        // A null response counts as not hiding, so the seasons container is VISIBLE. When hiding,
        // it is INVISIBLE rather than GONE.
        if ((dirtyFlags & 0x40010000L) != 0) {
            boolean assetResponseShouldHideSeasons = false;
            if (assetResponse != null) {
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
            seasonsContainerLlVisibility = assetResponseShouldHideSeasons ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        boolean hasIconButtons = false;
        // Counted only on the no-full-buttons branch. When full buttons exist, hasIconButtons
        // stays false and is not needed.
        if ((dirtyFlags & 0x800000000L) != 0) {
            // read layout.buttonsPositioning.iconButton.size() > 0
            hasIconButtons = (layoutButtonsPositioningIconButton != null ? layoutButtonsPositioningIconButton.size() : 0) > 0;
        }
        boolean hideDescription = false;
        // Computed only for "movies" content, where a null description hides the view.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            hideDescription = contentDetailsDescription == null;
        }
        if ((dirtyFlags & 0x40000200L) != 0) {
            // Example: an empty full-button list and 3 icon buttons give VISIBLE. Null lists on
            // both sides give GONE.
            boolean hasButtons = hasFullButtons ? true : hasIconButtons;
            if (hasButtons) {
                    dirtyFlags |= 0x40000000000L;
            }
            else {
                    dirtyFlags |= 0x20000000000L;
            }
            // the buttons container is shown when there is at least one full or icon button
            buttonsContainerLlVisibility = hasButtons ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x40000400L) != 0) {
            // descriptions of non-movie content are always hidden
            hideDescription = notMovies ? true : hideDescription;
            if (hideDescription) {
                    dirtyFlags |= 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000L;
            }
        }
        else {
            // Outside a content change this value is unused, because every later read is behind
            // the same 0x40000400 mask or a bit set only inside it.
            hideDescription = false;
        }
        boolean contentDetailsDescriptionEmpty = false;
        // Only a description not yet hidden (flag 0x2000000000) is tested. An empty string then
        // hides the view just as null does.
        if ((dirtyFlags & 0x2000000000L) != 0 && contentDetailsDescription != null) {
            // read content.detailsDescription.isEmpty()
            contentDetailsDescriptionEmpty = contentDetailsDescription.isEmpty();
        }
        if ((dirtyFlags & 0x40000400L) != 0) {
            contentDetailsDescriptionEmpty = hideDescription ? true : contentDetailsDescriptionEmpty;
            if (contentDetailsDescriptionEmpty) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
            // descriptionVisibility stays 0, which is View.VISIBLE, unless the description is
            // hidden, null or empty. Example: type "movies" with text "Plot" is VISIBLE; type
            // "series" with the same text is GONE.
            if (contentDetailsDescriptionEmpty) {
                descriptionVisibility = android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40800000L) != 0) {
            // From here on, the computed values are written to views, each group only when its
            // mask meets a set bit. A screen change resets layout properties on four containers
            // and the episode list's visibility and title from the blocks.
            DetailsUtils.setDetailsInfoLayoutProperties(this.buttonsContainerLl, screen);
            DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView10, screen);
            DetailsUtils.setEpisodeListContainerVisibility(this.mboundView10, screenBlocks);
            DetailsUtils.setEpisodesListTitle(this.mboundView11, screenBlocks);
            DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView15, screen);
            DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView6, screen);
        }
        if ((dirtyFlags & 0x40000200L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerLlVisibility);
        }
        if ((dirtyFlags & 0x40000400L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
            TextViewBindingAdapter.setText(this.mboundView17, contentDetailsDescriptionString);
            this.mboundView17.setVisibility(descriptionVisibility);
            this.mboundView5.setVisibility(contentNullVisibility);
            // Whether the season info container shows is decided by the helper from content alone.
            DetailsUtils.setDetailsSeasonInfoContainerVisibility(this.seasonInfoContainer, content);
            TextViewBindingAdapter.setText(this.titleTv, contentName);
        }
        if ((dirtyFlags & 0x40000440L) != 0) {
            // Reruns when content or the presenter (0x40000440) changes. The presenter is passed
            // on to format duration, season title and genres.
            DetailsUtils.setDuration(this.durationTv, content, presenter);
            DetailsUtils.setDetailsSeasonTitleVisibility(this.episodesTitle, content, presenter);
            DetailsUtils.setGenres(this.genresListTv, content, presenter, true);
        }
        if ((dirtyFlags & 0x40000020L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.episodeTitleTv.setContentDescription(accessibilityIDsSelectedEpisodeTitle);
                this.mboundView17.setContentDescription(accessibilityIDsDescription);
                this.smallImage.setContentDescription(accessibilityIDsPoster);
                this.titleTv.setContentDescription(accessibilityIDsAssetTitle);
            }
            // The rating include gets the same ids object. Its own views update in
            // executeBindingsOn at the end of this pass.
            this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        // 0x4e880c60 is exactly this call's inputs: accessibilityIDs 0x20, presenter 0x40, content
        // type 0x400, assetId 0x800, episodes listener 0x80000, screen 0x800000, account info
        // 0x2000000, isEntitled 0x4000000 and videoFeaturesView 0x8000000.
        if ((dirtyFlags & 0x4e880c60L) != 0) {
            DetailsUtils.setEpisodesDetailsH(this.episodesRv, screenBlocks, videoFeaturesView, accessibilityIDs, contentType,
                    episodesClickListener, isEntitled, assetID, accountAssetInfoResponse, presenter);
        }
        if ((dirtyFlags & 0x44341200L) != 0) {
            DetailsUtils.setConditionalButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, fullButtonsClickListener,
                    layoutButtonsPositioningIconButton, fabButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x40004600L) != 0) {
            DetailsUtils.loadImageWithResizeFullWidthBlur(this.image, contentImage, scaleType, layoutImageAspectRatio);
        }
        // Each rating-bar input has its own bit, so changing one, for example showUsers at 0x8000,
        // pushes only that value into the include.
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
        // 0x59800420 covers screen, videoFeaturesView, accessibilityIDs, the content type and the
        // two related listeners. The margin is read from resources as a float in pixels.
        if ((dirtyFlags & 0x59800420L) != 0) {
            DetailsUtils.setRelatedOnlyDetailsH(this.relatedGridCarouselWidget, screen, videoFeaturesView,
                    accessibilityIDs, this.relatedGridCarouselWidget.getResources().getDimension(R.dimen.details_margin),
                    contentType, relatedClickListener, relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0x40010000L) != 0) {
            this.seasonsContainerLl.setVisibility(seasonsContainerLlVisibility);
        }
        // 0x62803668 is exactly setSeasons' inputs: listener 0x8, ids 0x20, presenter 0x40, layout
        // 0x200, content 0x400, fragment 0x1000, seriesId 0x2000, screen 0x800000, account info
        // 0x2000000 and seasonId 0x20000000.
        if ((dirtyFlags & 0x62803668L) != 0) {
            DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentType, presenter, seasonsClickListener,
                    layout, seriesId, seasonId, detailsFragment, true, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x40000100L) != 0) {
            TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x40000080L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // The children run last, after this pass has pushed accessibility ids and rating values
        // into layoutRating, so they bind the new values within the same pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(layoutRating);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
