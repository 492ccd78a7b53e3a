/*
 * Binds a details screen's layout to its data by pushing variables such as content, layout,
 * screen, listeners and accessibility ids into the views that mapBindings finds, plus two included
 * layouts. Most setters store a value in a field, OR one bit into the shared mDirtyFlags mask
 * under the object lock, notify observers and ask for a rebind. executeBindings later takes and
 * clears that mask in one locked step and updates only the views whose input bits are set. Bit
 * 0x100000000 means a full refresh. invalidateAll sets it, and the constructor calls
 * invalidateAll, so the first pass writes every bound view. The two included bindings are
 * invalidated, given the lifecycle owner and flushed together with this one.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTemplateDetailsFBindingImpl extends FragmentTemplateDetailsFBinding {

    /**
     * Table of layouts pulled in by include tags. Under the view at binding slot 0 an include
     * named background_layout is stored at slot 29. Under slot 10 an include named
     * layout_rating_bar is stored at slot 30. The size 33 matches the slot count that mapBindings
     * receives in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 28, 31 and 32, so mapBindings
     * can still store them in the bindings array for the parent constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {29},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sIncludes.setIncludes(10, 
            new String[] {"layout_rating_bar"},
            new int[] {30},
            new int[] {uk.brinerix.template.R.layout.layout_rating_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 28);
        sViewsWithIds.put(uk.brinerix.template.R.id.scrollView, 31);
        sViewsWithIds.put(uk.brinerix.template.R.id.multiple_info_tv, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the inflated tree under root and fills a 33-slot
     * array. It uses sIncludes for the two included layouts and sViewsWithIds for the three
     * id-only views, then passes the array to the private constructor.
     */
    public FragmentTemplateDetailsFBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes a slot filled by mapBindings. A slot index here must agree with the one
     * mapBindings used, or the cast throws ClassCastException or the field ends up holding the
     * wrong view.
     */
    private FragmentTemplateDetailsFBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching the two cases, 0 and 1, that
        // onFieldChange handles. The cast slots that follow fill the parent's view fields in the
        // order its constructor declares them.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[17]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings located these views through their layout tags. Setting each tag to null
        // removes that marker from the view once its reference is stored.
        this.actors.setTag(null);
        // Registers the included background binding as contained in this one, so its rebind
        // requests are routed through this binding.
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
        // Same registration for the included rating-bar binding. It later receives rating, touch
        // and accessibility values from executeBindings.
        setContainedBinding(this.layoutRating);
        // Views without a field in the parent are kept in private fields named after their slot
        // number. After this constructor they are touched only from executeBindings.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.movieInfoContainer.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonInfoContainer.setTag(null);
        this.seasonNumberAndEpisodeNumberTv.setTag(null);
        this.seasonNumberTv.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.titleTv.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass. Views therefore get their
        // initial values even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Assigns the mask instead of ORing it, so bits pending from setters are dropped. Nothing is
     * lost: every view-update check in executeBindings also tests 0x100000000, so a full pass
     * recomputes each view. The included bindings are invalidated as well, and requestRebind then
     * schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
        }
        backgroundLayout.invalidateAll();
        layoutRating.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit, or while either included binding still
     * has pending work. The children are asked only after this binding's lock has been released.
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
     * Routes a variable by its numeric id to the typed setter with the same id. A value of the
     * wrong type makes the cast throw ClassCastException. For ids 167, 17 and 249 the Integer is
     * unboxed into an int parameter, so null there throws NullPointerException. An unknown id
     * returns false, which tells the caller the variable does not belong to this layout.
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    /**
     * The setters from here on share one pattern. Each stores its field, ORs its own bit into
     * mDirtyFlags, notifies observers with its property id and schedules a rebind. This one uses
     * bit 0x8, which executeBindings tests only in the seasons mask 0x18a006c68.
     */
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        // Uses the same lock as the snapshot in executeBindings. A set made while a pass runs
        // lands after the mask was cleared, so the bit survives for the next scheduled pass
        // instead of being wiped.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Uses the same number that setVariable maps to this setter, so property observers and
        // setVariable callers refer to one id.
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is read only by the 0x100000010 check, which forwards the value to the included
     * rating bar.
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
     * Bit 0x20 feeds many updates. It drives content descriptions, the rating bar's ids, the
     * series-dependent title description, and the episode, related and season helpers.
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
     * Bit 0x40 reaches both person lists, both button adapters' progress-bar path, the seasons
     * list and the gradient background on mboundView3.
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
    @Override
    public void setDirector(@Nullable java.lang.String Director) {
        this.mDirector = Director;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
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
     * Bit 0x400 alone decides whether buttonsContainerLl is shown. Combined with other bits it
     * also reruns both button adapters and the seasons list.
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
     * Bit 0x800 is the widest input. Together with the full-refresh bit it forms 0x100000800,
     * which recomputes the title, description, person-list visibility, the info containers and the
     * season label.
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
    @Override
    public void setAssetId(int AssetId) {
        this.mAssetId = AssetId;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
    }
    @Override
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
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
     * Bit 0x40000 is read only by the 0x100040000 check, which forwards the count to the included
     * rating bar.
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
    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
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
     * Bit 0x200000 appears only in the actors mask 0x100200840, together with content and
     * presenter.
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
    @Override
    public void setFullButtonsClickListener(@Nullable uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener) {
        this.mFullButtonsClickListener = FullButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setFabButtonsClickListener(@Nullable uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener) {
        this.mFabButtonsClickListener = FabButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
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
     * Bit 0x80000000 is the highest setter bit and is used only by the seasons mask. Full refresh
     * sits one bit above it, at 0x100000000.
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
     * Forwards the same owner to both included bindings, so they run under the same lifecycle
     * owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        layoutRating.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change. Local id 0 is the included background
     * binding and 1 is the rating-bar binding, which matches the count 2 given to the parent
     * constructor. Any other local id returns false, meaning no rebind is needed.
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
     * Marks bit 0x1 only when fieldId is 0 and returns true so a rebind follows. Any other fieldId
     * returns false and leaves the mask unchanged.
     */
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the rating-bar binding, using bit 0x2.
     */
    private boolean onChangeLayoutRating(uk.brinerix.template.databinding.LayoutRatingBarBinding LayoutRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass. Input bits are 0x8 seasons listener, 0x10 rating, 0x20 accessibility
     * ids, 0x40 presenter, 0x80 director, 0x100 click listener, 0x200 show-all text, 0x400 layout,
     * 0x800 content and 0x1000 asset id, rising to 0x80000000 season id, plus 0x100000000 for full
     * refresh. Bits from 0x200000000 upward are never set by setters. This pass ORs them into its
     * local copy to record which side of a null, empty or boolean test was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setter that runs during this pass sets
        // bits in the now-empty field and gets its own later pass instead of having its bit
        // cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied once into a local, so all views updated in this pass see the same
        // values even if a setter changes a field meanwhile.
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
        // Derived values start at null, false or 0. Each is filled only inside the block whose bit
        // test covers the inputs it is read from.
        java.lang.String accessibilityIDsDescription = null;
        java.lang.String accessibilityIDsPoster = null;
        java.lang.String accessibilityIDsViewAllButton = null;
        java.lang.String accessibilityIDsSelectedEpisodeNumber = null;
        java.lang.String accessibilityIDsSelectedEpisodeTitle = null;
        java.lang.String accessibilityIDsAssetTitle = null;
        java.util.List<uk.brinerix.template.models.dto.Blocks> screenBlocks = null;
        java.lang.String layoutScreenType = null;
        java.util.List layoutButtonsPositioningIconButton = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutButtonsPositioningFullButton = null;
        int buttonsContainerLlVisibility = 0;
        java.lang.String contentName = null;
        java.lang.String contentDetailsDescription = null;
        java.lang.String contentDetailsDescriptionText = null;
        boolean contentDetailsDescriptionIsNull = false;
        boolean contentDetailsDescriptionEmpty = false;
        int mboundView1Visibility = 0;
        java.util.ArrayList<java.lang.String> contentDirectors = null;
        boolean contentDirectorsIsNull = false;
        boolean contentDirectorsEmpty = false;
        boolean contentIsSeries = false;
        java.lang.String contentType = null;
        java.util.ArrayList<java.lang.String> contentActors = null;
        boolean contentActorsIsNull = false;
        boolean contentActorsEmpty = false;
        int mboundView24Visibility = 0;
        int actorsVisibility = 0;
        int descriptionVisibility = 0;
        int directorsVisibility = 0;
        java.lang.String titleTvContentDescription = null;

        // The outer test joins every mask that needs the accessibility ids or the screen blocks.
        // Both reads are skipped when no view that uses them will be updated.
        if ((dirtyFlags & 0x1fe107c68L) != 0) {

                if ((dirtyFlags & 0x100000020L) != 0) {

                        // A null accessibilityIDs leaves all four strings null, and
                        // setContentDescription then clears those views' descriptions.
                        if (accessibilityIDs != null) {
                            // read accessibilityIDs.selectedEpisodeNumber
                            accessibilityIDsSelectedEpisodeNumber = accessibilityIDs.getSelectedEpisodeNumber();
                            // read accessibilityIDs.poster
                            accessibilityIDsPoster = accessibilityIDs.getPoster();
                            // read accessibilityIDs.description
                            accessibilityIDsDescription = accessibilityIDs.getDescription();
                            // read accessibilityIDs.viewAllButton
                            accessibilityIDsViewAllButton = accessibilityIDs.getViewAllButton();
                        }
                }
                // screen.blocks feeds the episode, season and list-title updates. A null screen
                // leaves it null for all of them.
                if ((dirtyFlags & 0x1ba107c68L) != 0) {

                        if (screen != null) {
                            // read screen.blocks
                            screenBlocks = screen.getBlocks();
                        }
                }
        }
        if ((dirtyFlags & 0x19ac86c68L) != 0) {

                // This is the union of the full-buttons mask 0x110482400 and the progress-bar mask
                // 0x110802c40, because both need screenType and fullButton.
                if ((dirtyFlags & 0x110c82c40L) != 0) {
                        uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;

                        if (layout != null) {
                            // read layout.screenType
                            layoutScreenType = layout.getScreenType();
                            // read layout.buttonsPositioning
                            layoutButtonsPositioning = layout.getButtonsPositioning();
                        }

                        // A null layout or a null buttonsPositioning leaves fullButton null. The
                        // size test below counts that as 0.
                        if (layoutButtonsPositioning != null) {
                            // read layout.buttonsPositioning.fullButton
                            layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
                        }

                        // Worked example: a fullButton list of 2 items gives 2 > 0, so
                        // buttonsContainerLl becomes VISIBLE. A null or empty list gives GONE. The
                        // local bit records which side was taken.
                        if ((dirtyFlags & 0x100000400L) != 0) {
                            // read (layout.buttonsPositioning.fullButton.size()) > (0)
                            boolean layoutButtonsPositioningFullButtonNotEmpty = (layoutButtonsPositioningFullButton != null ? layoutButtonsPositioningFullButton.size() : 0) > 0;
                            if(layoutButtonsPositioningFullButtonNotEmpty) {
                                    dirtyFlags |= 0x1000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000000L;
                            }

                            // read ((layout.buttonsPositioning.fullButton.size()) > (0)) ? View.VISIBLE : View.GONE
                            buttonsContainerLlVisibility = ((layoutButtonsPositioningFullButtonNotEmpty) ? View.VISIBLE : View.GONE);
                        }
                        // iconButton is read only when the progress-bar adapter will run. The
                        // full-buttons call does not take it.
                        if ((dirtyFlags & 0x110802c40L) != 0) {
                            if (layoutButtonsPositioning != null) {
                                // read layout.buttonsPositioning.iconButton
                                layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
                            }
                        }
                }
        }
        if ((dirtyFlags & 0x1feb07ce8L) != 0) {

                // Runs when content itself changed or on full refresh. It recomputes the name, the
                // description and the null flags that later decide visibility.
                if ((dirtyFlags & 0x100000800L) != 0) {
                        boolean contentIsNull = content == null;
                        if(contentIsNull) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }

                        // With null content the name and description stay null, and mboundView1 is
                        // made INVISIBLE rather than GONE, so it keeps its space in the layout.
                        if (content != null) {
                            // read content.name
                            contentName = content.getName();
                            // read content.detailsDescription
                            contentDetailsDescription = content.getDetailsDescription();
                        }

                        // read content == null ? View.INVISIBLE : View.VISIBLE
                        mboundView1Visibility = ((contentIsNull) ? View.INVISIBLE : View.VISIBLE);
                        // String.valueOf turns a null description into the text "null". That same
                        // null makes descriptionHidden true below, so both views showing that text
                        // are set to GONE.
                        contentDetailsDescriptionText = java.lang.String.valueOf(contentDetailsDescription);
                        contentDetailsDescriptionIsNull = contentDetailsDescription == null;
                        if(contentDetailsDescriptionIsNull) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                }
                // Directors are read when content, director or presenter changes, because
                // setPersonsWithColon takes all three. The null test runs only when content
                // changed, since only that path updates visibility.
                if ((dirtyFlags & 0x1000008c0L) != 0) {

                        if (content != null) {
                            // read content.directors
                            contentDirectors = content.getDirectors();
                        }

                        if ((dirtyFlags & 0x100000800L) != 0) {
                            contentDirectorsIsNull = contentDirectors == null;
                            if(contentDirectorsIsNull) {
                                    dirtyFlags |= 0x40000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000000L;
                            }
                        }
                }
                // isSeries decides which accessibility id labels the title. A null content counts
                // as not a series, so the asset-title id is used.
                if ((dirtyFlags & 0x100000820L) != 0) {

                        if (content != null) {
                            // read content.isSeries()
                            contentIsSeries = content.isSeries();
                        }
                        if(contentIsSeries) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                }
                // content.type goes to the episode, related and season helpers. Its mask is the
                // same union as the outer accessibility-and-screen test.
                if ((dirtyFlags & 0x1fe107c68L) != 0) {

                        if (content != null) {
                            // read content.type
                            contentType = content.getType();
                        }
                }
                // Same pattern as directors, with the actor label at 0x200000 in place of
                // director.
                if ((dirtyFlags & 0x100200840L) != 0) {

                        if (content != null) {
                            // read content.actors
                            contentActors = content.getActors();
                        }

                        if ((dirtyFlags & 0x100000800L) != 0) {
                            contentActorsIsNull = contentActors == null;
                            if(contentActorsIsNull) {
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000L;
                            }
                        }
                }
        }
        // Worked example: shouldHideSeasons() returning true makes mboundView24 GONE. False, or a
        // null assetResponse, makes it VISIBLE.
        if ((dirtyFlags & 0x100020000L) != 0) {
                boolean assetResponseShouldHideSeasons = false;

                if (assetResponse != null) {
                    // read assetResponse.shouldHideSeasons()
                    assetResponseShouldHideSeasons = assetResponse.shouldHideSeasons();
                }
                if(assetResponseShouldHideSeasons) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }

                // read assetResponse.shouldHideSeasons() ? View.GONE : View.VISIBLE
                mboundView24Visibility = ((assetResponseShouldHideSeasons) ? View.GONE : View.VISIBLE);
        }
        // This local bit is set only when content changed and actors is non-null, so isEmpty is
        // never called on null.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (contentActors != null) {
                // read content.actors.empty
                contentActorsEmpty = contentActors.isEmpty();
            }
        }
        // Only the title id for the branch chosen by the isSeries test is read. The other one
        // stays null.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (accessibilityIDs != null) {
                // read accessibilityIDs.selectedEpisodeTitle
                accessibilityIDsSelectedEpisodeTitle = accessibilityIDs.getSelectedEpisodeTitle();
            }
        }
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            if (accessibilityIDs != null) {
                // read accessibilityIDs.assetTitle
                accessibilityIDsAssetTitle = accessibilityIDs.getAssetTitle();
            }
        }
        // As with actors, these local bits make isEmpty run only on a non-null description or
        // director list.
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (contentDetailsDescription != null) {
                // read content.detailsDescription.empty
                contentDetailsDescriptionEmpty = contentDetailsDescription.isEmpty();
            }
        }
        if ((dirtyFlags & 0x20000000000L) != 0) {
            if (contentDirectors != null) {
                // read content.directors.empty
                contentDirectorsEmpty = contentDirectors.isEmpty();
            }
        }
        if ((dirtyFlags & 0x100000800L) != 0) {
                // a missing list or text counts as empty
                boolean actorsHidden = contentActorsIsNull ? true : contentActorsEmpty;
                // Worked example: an actors list that is non-null but empty gives isNull false and
                // empty true. actorsHidden is then true and the actors view becomes GONE, while a
                // one-name list shows it.
                boolean descriptionHidden = contentDetailsDescriptionIsNull ? true : contentDetailsDescriptionEmpty;
                boolean directorsHidden = contentDirectorsIsNull ? true : contentDirectorsEmpty;
                if(actorsHidden) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
                if(descriptionHidden) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
                if(directorsHidden) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }

                actorsVisibility = ((actorsHidden) ? View.GONE : View.VISIBLE);
                descriptionVisibility = ((descriptionHidden) ? View.GONE : View.VISIBLE);
                directorsVisibility = ((directorsHidden) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x100000820L) != 0) {
                // read content.isSeries() ? accessibilityIDs.selectedEpisodeTitle : accessibilityIDs.assetTitle
                titleTvContentDescription = ((contentIsSeries) ? accessibilityIDsSelectedEpisodeTitle : accessibilityIDsAssetTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x100000800L) != 0) {
            // The description text goes to both descriptionTv and mboundView14 with one shared
            // visibility. The name fills titleTv and mboundView13 and becomes the channel image's
            // content description.
            this.actors.setVisibility(actorsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, contentDetailsDescriptionText);
            this.descriptionTv.setVisibility(descriptionVisibility);
            this.directors.setVisibility(directorsVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, contentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, contentDetailsDescriptionText);
            this.mboundView14.setVisibility(descriptionVisibility);
            // These helpers decide container visibility and the season label from content
            // themselves. A null content is passed straight to them.
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsMovieInfoContainerVisibility(this.movieInfoContainer, content);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsSeasonInfoContainerVisibility(this.seasonInfoContainer, content);
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonNameLabel(this.seasonNumberTv, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, contentName);
            // setContentDescription exists from API level 4, so each such call is guarded by this
            // check.
            if(getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
        }
        // The actors text combines the list, the actor label and the presenter. It reruns when
        // content, actor or presenter changes, even when visibility is left as it was.
        if ((dirtyFlags & 0x100200840L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setPersonsWithColon(this.actors, contentActors, actor, presenter);
        }
        if ((dirtyFlags & 0x100000400L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerLlVisibility);
        }
        // When the accessibility ids change, five content descriptions are set here. The whole ids
        // object is also handed to the included rating bar, which applies it during its own pass
        // at the end.
        if ((dirtyFlags & 0x100000020L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.descriptionTv.setContentDescription(accessibilityIDsDescription);
                this.image.setContentDescription(accessibilityIDsPoster);
                this.mboundView14.setContentDescription(accessibilityIDsDescription);
                this.seasonNumberAndEpisodeNumberTv.setContentDescription(accessibilityIDsSelectedEpisodeNumber);
                this.showAllEpisodesBt.setContentDescription(accessibilityIDsViewAllButton);
            }
            this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        if ((dirtyFlags & 0x1000008c0L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setPersonsWithColon(this.directors, contentDirectors, director, presenter);
        }
        // Worked mask: 0x13a101820 combines the bits of accessibilityIDs, content, assetId,
        // episodesClickListener, screen, accountAssetInfoResponse, isEntitled and
        // videoFeaturesView, plus full refresh. These are the inputs this call takes.
        if ((dirtyFlags & 0x13a101820L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsF(this.episodesRv, screenBlocks, videoFeaturesView, accessibilityIDs, contentType, episodesClickListener, isEntitled, assetId, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x110802c40L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setProgressBarButtonsAdapter(this.fabsRecyclerView, layoutButtonsPositioningIconButton, layoutButtonsPositioningFullButton, fabButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, content, presenter);
        }
        // hideTrailer, at bit 0x80000, reaches the views only through this adapter call.
        if ((dirtyFlags & 0x110482400L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, fullButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        // Rating-bar inputs are forwarded one at a time under their own bits. The included binding
        // applies them when executeBindingsOn runs below.
        if ((dirtyFlags & 0x101000000L) != 0) {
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
        // screenBlocks here is the value read under the 0x1ba107c68 test, which includes the
        // screen bit 0x2000000, so it is current whenever this block runs.
        if ((dirtyFlags & 0x102000000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodeListContainerVisibility(this.mboundView20, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView21, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView25, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView3, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView9, screen);
        }
        if ((dirtyFlags & 0x100020000L) != 0) {
            this.mboundView24.setVisibility(mboundView24Visibility);
        }
        // mboundView3 is configured by two helpers under different bits: layout properties from
        // screen, and the gradient from presenter. Either one can run without the other.
        if ((dirtyFlags & 0x100000040L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setGradientBG(this.mboundView3, presenter);
        }
        if ((dirtyFlags & 0x166000820L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, contentType, relatedClickListener, relatedLoadMoreListener);
        }
        // The seasons call takes ten values, and its mask holds exactly their ten bits plus full
        // refresh. A change to any one of them reruns the call with all ten.
        if ((dirtyFlags & 0x18a006c68L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x100000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x100000100L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // Applies the title description chosen by the isSeries test earlier in this pass.
        if ((dirtyFlags & 0x100000820L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.titleTv.setContentDescription(titleTvContentDescription);
            }
        }
        // The included bindings are flushed last, after this pass has pushed ids, rating, counts
        // and listeners into layoutRating. They therefore apply the new values in this same pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(layoutRating);
    }
}
