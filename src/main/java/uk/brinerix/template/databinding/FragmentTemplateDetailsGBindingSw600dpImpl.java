/*
 * Binds a details screen layout to its data. The constructor looks up every view and the two
 * included child bindings. Setters store values and raise one bit each in a shared dirty mask.
 * executeBindings later reads that mask and pushes only the affected values into the views,
 * handing most view work to DetailsUtils helpers together with the content type, screen blocks,
 * layout buttons, listeners and accessibility IDs. The included background and rating bar bindings
 * are invalidated, given lifecycle owners and executed along with this binding, always after the
 * parent has pushed its rating values.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.EpisodesAdapter;
import uk.brinerix.template.adapters.FabButtonsAdapter;
import uk.brinerix.template.adapters.FullButtonsAdapter;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.details.DetailsUtils;
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;

/**
 * Concrete binding for one resource variant of the details G layout. The base class declares the
 * public view fields and the m-prefixed variable fields that this class fills and reads.
 */
public class FragmentTemplateDetailsGBindingSw600dpImpl extends FragmentTemplateDetailsGBinding  {

    /**
     * Maps two include points to child layouts. The view at binding index 0 includes
     * background_layout, stored at index 18. The view at index 3 includes layout_rating_bar,
     * stored at index 19. The array size of 21 matches the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. mapBindings places them at the given
     * indices, 17 and 20, so the constructor can cast them out of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {18},
            new int[] {R.layout.background_layout});
        sIncludes.setIncludes(3, 
            new String[] {"layout_rating_bar"},
            new int[] {19},
            new int[] {R.layout.layout_rating_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 17);
        sViewsWithIds.put(R.id.episodes_container_ll, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout contentContainerRl;
    @NonNull
    private final android.widget.TextView contentNameTv;
    /**
     * These views are not declared in the base class, so they are kept as private fields here. The
     * constructor fills them from binding slots 15, 2 and 4.
     */
    @NonNull
    private final android.widget.TextView episodesListTitleTv;
    // one bit per variable / included binding that needs rebinding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTemplateDetailsGBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns an array of 21 entries. Each bound
        // view, id view or included binding sits at a fixed index, which the private constructor
        // then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsGBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the number of observed local fields, which are the two included bindings
        // that onFieldChange handles as ids 0 and 1. The two null arguments leave those base-class
        // view fields null in this binding.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[19]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[14]
            , null
            , (uk.brinerix.template.mvp.details.widgets.CustomSpinner) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the included binding as a child of this one, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.backgroundLayout);
        // Clearing each tag removes the marker that mapBindings used to locate the bound view, so
        // the view carries no binding tag afterwards.
        this.buttonsContainerLl.setTag(null);
        this.channelIv.setTag(null);
        this.descriptionTv.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.image.setTag(null);
        this.infoContainerRl.setTag(null);
        setContainedBinding(this.layoutRating);
        this.episodesListTitleTv = (android.widget.TextView) bindings[15];
        this.episodesListTitleTv.setTag(null);
        this.contentContainerRl = (android.widget.RelativeLayout) bindings[2];
        this.contentContainerRl.setTag(null);
        this.contentNameTv = (android.widget.TextView) bindings[4];
        this.contentNameTv.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonSpinner.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.spinnerContainer.setTag(null);
        this.titleContainerLl.setTag(null);
        this.titleTv.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial mask with the single invalidate-all bit, so the first pass
        // writes every view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80000000 and drops any per-variable bits already set. Every mask tested in
     * executeBindings includes that bit, so one bit forces every view group to update. Both
     * children are invalidated too, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        backgroundLayout.invalidateAll();
        layoutRating.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit, including the 0x1 and 0x2 bits
     * raised by child changes, or when either included binding still has pending work of its own.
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
     * Dispatches a generated variable id to its typed setter. Returns false for an id this layout
     * does not declare, so the caller can tell the value was ignored. A value of the wrong type
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setDetailsBaseFragment((uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment) variable);
        }
        else if (94 == variableId) {
            setHasTrailer((java.lang.Boolean) variable);
        }
        else if (191 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (167 == variableId) {
            // For ids 167, 249 and 17 the Integer is unboxed into an int parameter, so a null
            // value throws NullPointerException.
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
        else if (249 == variableId) {
            setUsersThatHaveRated((java.lang.Integer) variable);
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
        else if (17 == variableId) {
            setAssetId((java.lang.Integer) variable);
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
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter, like setHasTrailer, setSeasonsClickListener, setPresenter, setAssetResponse and
     * setSeriesId, only stores the value. It raises no dirty bit and requests no rebind, so
     * setting one of these alone schedules no view update.
     */
    @Override
    public void setDetailsBaseFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsBaseFragment) {
        this.mDetailsBaseFragment = DetailsBaseFragment;
    }
    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
    }
    /**
     * Observed setters share one pattern: store the value, OR their own bit into mDirtyFlags under
     * the lock, notify the property id, then request a rebind. Rating owns bit 0x20, so the
     * 0x80000020 check in executeBindings pushes the new rating to the rating bar.
     */
    @Override
    public void setRating(int Rating) {
        this.mRating = Rating;
        // The lock pairs with the one in executeBindings. A bit set here while a pass copies the
        // mask is either seen by that pass or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Bit 0x40 feeds the five content descriptions, the rating bar IDs, the episodes list,
            // the related row and the seasons spinner.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
    }
    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            // Bit 0x1000 appears only in the masks that read screen blocks and rebuild the
            // episodes list.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x8000 drives the buttons visibility check, the buttons adapter and the image
            // load, which uses the layout's image template and aspect ratio.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x10000 is in almost every group, because nearly every helper takes the content
            // type read from content.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setAssetId(int AssetId) {
        this.mAssetId = AssetId;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setFullButtonsClickListener(@Nullable uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener) {
        this.mFullButtonsClickListener = FullButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setFabButtonsClickListener(@Nullable uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener) {
        this.mFabButtonsClickListener = FabButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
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
            // Bit 0x800000 rereads screen blocks and redoes the episodes list, the episodes list
            // title, the related row and the seasons spinner.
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
            // Entitlement, bit 0x4000000, is passed to both the episodes helper and the buttons
            // adapter.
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
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            // Bit 0x10000000 only reissues the image load.
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            // Bit 0x40000000 rebinds only the seasons spinner, but it also falls inside the
            // screen-blocks mask, so the blocks are reread for that call.
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to both included bindings so their observed values follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        layoutRating.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is backgroundLayout and 1 is layoutRating, matching the count of 2 passed to
     * the base constructor. Any other id reports no change.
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
     * fieldId 0 means the whole child changed. It raises bit 0x1 and returns true, so a rebind is
     * requested. Any other field id is ignored.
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
     * Same handling as the background child, but it records the change in bit 0x2.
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
     * Takes a snapshot of the dirty mask, computes derived values only for groups whose bits are
     * set, then writes each view group whose mask matches. Bits above 0x80000000 are never set by
     * setters. They are added to the local copy during the pass to record which branch a condition
     * took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass raises a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees the same values even
        // if a setter runs meanwhile.
        int rating = mRating;
        DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        Boolean showUsers = mShowUsers;
        int usersThatHaveRated = mUsersThatHaveRated;
        Boolean hideTrailer = mHideTrailer;
        EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        View.OnClickListener clickListener = mClickListener;
        String showAllEpisodes = mShowAllEpisodes;
        AssetLayout layout = mLayout;
        Contents content = mContent;
        int assetId = mAssetId;
        FullButtonsAdapter.OnFullButtonItemClickListener fullButtonsClickListener = mFullButtonsClickListener;
        FabButtonsAdapter.OnFabButtonItemClickListener fabButtonsClickListener = mFabButtonsClickListener;
        DetailsBaseFragment detailsFragment = mDetailsFragment;
        View.OnTouchListener touchListener = mTouchListener;
        AssetScreen screen = mScreen;
        OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        Boolean isEntitled = mIsEntitled;
        VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        String scaleType = mScaleType;
        OnItemClickedListener relatedClickListener = mRelatedClickListener;
        String seasonId = mSeasonId;

        String accessibilityDescription = null;
        String accessibilityAssetTitle = null;
        String accessibilityPoster = null;
        String accessibilitySeasonsListContainer = null;
        String accessibilitySelectedEpisodeTitle = null;
        List<Blocks> screenBlocks = null;
        // Mask 0xef831040 joins every group that needs accessibility IDs or screen blocks: the IDs
        // themselves, episode listener, content, asset id, screen, related listeners, account
        // info, entitlement, video features view, season id and invalidate-all.
        if ((dirtyFlags & 0xef831040L) != 0L) {
            // Only bit 0x40 or invalidate-all reloads the five descriptions. A null
            // accessibilityIDs leaves them null, which sets null content descriptions below.
            if ((dirtyFlags & 0x80000040L) != 0L) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.description
                    accessibilityDescription = accessibilityIDs.getDescription();
                    // read accessibilityIDs.assetTitle
                    accessibilityAssetTitle = accessibilityIDs.getAssetTitle();
                    // read accessibilityIDs.selectedEpisodeTitle
                    accessibilitySelectedEpisodeTitle = accessibilityIDs.getSelectedEpisodeTitle();
                    // read accessibilityIDs.seasonsListContainer
                    accessibilitySeasonsListContainer = accessibilityIDs.getSeasonsListContainer();
                    // read accessibilityIDs.poster
                    accessibilityPoster = accessibilityIDs.getPoster();
                }
            }
            // Blocks are read when any of their consumers (episodes, seasons spinner, list title)
            // may change. A null screen leaves screenBlocks null for all of them.
            if ((dirtyFlags & 0xce831040L) != 0L) {
                if (screen != null) {
                    // read screen.blocks
                    screenBlocks = screen.getBlocks();
                }
            }
        }

        String layoutScreenType = null;
        List<AssetLayout.FullButton> fullButtons = null;
        List<AssetLayout.IconButton> iconButtons = null;
        boolean hasFullButtons = false;
        String imageTemplate = null;
        float imageAspectRatio = 0f;
        // Layout-derived values feed the buttons adapter under mask 0x841c8800 and the image load
        // under mask 0x90018000.
        if ((dirtyFlags & 0x941d8800L) != 0L) {
            if ((dirtyFlags & 0x841c8800L) != 0L) {
                AssetLayout.ButtonsPositioning buttonsPositioning = null;
                // A null layout leaves the screen type, both button lists and positioning null.
                if (layout != null) {
                    // read layout.screenType
                    layoutScreenType = layout.getScreenType();
                    // read layout.buttonsPositioning
                    buttonsPositioning = layout.getButtonsPositioning();
                }
                if (buttonsPositioning != null) {
                    // read layout.buttonsPositioning.fullButton
                    fullButtons = buttonsPositioning.getFullButton();
                    // read layout.buttonsPositioning.iconButton
                    iconButtons = buttonsPositioning.getIconButton();
                }
                // The count runs only when the layout or invalidate-all changed, because buttons
                // visibility depends on the layout alone. Example: two full buttons give true and
                // set 0x800000000. A null or empty list gives false and sets 0x400000000.
                if ((dirtyFlags & 0x80008000L) != 0L) {
                    hasFullButtons = (fullButtons != null ? fullButtons.size() : 0) > 0;
                    // the icon buttons are only checked when there are no full buttons
                    if (hasFullButtons) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // Template and aspect ratio are read when layout, content, scale type or
            // invalidate-all changed. A null layout or image leaves the template null and the
            // ratio 0.
            if ((dirtyFlags & 0x90018000L) != 0L) {
                AssetLayout.Image layoutImage = null;
                if (layout != null) {
                    // read layout.image
                    layoutImage = layout.getImage();
                }
                if (layoutImage != null) {
                    // read layout.image.imageTemplate
                    imageTemplate = layoutImage.getImageTemplate();
                    // read layout.image.aspectRatio
                    imageAspectRatio = layoutImage.getAspectRatio();
                }
            }
        }

        String contentName = null;
        String contentDetailsDescription = null;
        String contentImageUrl = null;
        int contentContainerVisibility = 0;
        int spinnerContainerVisibility = 0;
        String contentType = null;
        // Mask 0xff839040 joins content with every group that needs the content type, so
        // contentType is ready for all helpers below.
        if ((dirtyFlags & 0xff839040L) != 0L) {
            // Name, series flag and description are recomputed only when content itself or
            // invalidate-all changed.
            if ((dirtyFlags & 0x80010000L) != 0L) {
                boolean contentIsSeries = false;
                String detailsDescription = null;
                if (content != null) {
                    // read content.isSeries
                    contentIsSeries = content.isSeries();
                    // read content.name
                    contentName = content.getName();
                    // read content.detailsDescription
                    detailsDescription = content.getDetailsDescription();
                }
                // Records which way the series test and the null test went, in bits
                // 0x2000000000/0x1000000000 and 0x200000000/0x100000000. These bits exist only in
                // the local copy.
                dirtyFlags |= contentIsSeries ? 0x2000000000L : 0x1000000000L;
                // read content == null
                boolean contentIsNull = content == null;
                dirtyFlags |= contentIsNull ? 0x200000000L : 0x100000000L;
                // A null content counts as not a series, so the spinner container is GONE.
                spinnerContainerVisibility = contentIsSeries ? View.VISIBLE : View.GONE;
                // String.valueOf turns a null description into the text "null", which the
                // description view then shows.
                contentDetailsDescription = String.valueOf(detailsDescription);
                // INVISIBLE rather than GONE keeps the container's space in the layout while no
                // content is set.
                contentContainerVisibility = contentIsNull ? View.INVISIBLE : View.VISIBLE;
            }
            // The image URL needs both content and the layout's image template, so it shares the
            // image mask. With no content it stays null.
            if ((dirtyFlags & 0x90018000L) != 0L && content != null) {
                // read content.getImageByCode(imageTemplate)
                contentImageUrl = content.getImageByCode(imageTemplate);
            }
            // Type is read whenever this group runs, since the alignment, episodes, related,
            // seasons and image helpers all take it.
            if (content != null) {
                // read content.type
                contentType = content.getType();
            }
        }

        // Icon buttons count only if the layout group ran this pass and raised 0x400000000.
        // Example: zero full buttons and three icon buttons give true. Two full buttons leave it
        // false even with icons present.
        boolean hasIconButtons = (dirtyFlags & 0x400000000L) != 0L
                && (iconButtons != null ? iconButtons.size() : 0) > 0;
        // The VISIBLE default is never applied on its own, because the write below uses the same
        // mask as the computation.
        int buttonsContainerVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x80008000L) != 0L) {
            // Example: with both lists empty, hasButtons is false and the container becomes GONE.
            // A non-empty full or icon list makes it VISIBLE.
            boolean hasButtons = hasFullButtons ? true : hasIconButtons;
            dirtyFlags |= hasButtons ? 0x8000000000L : 0x4000000000L;
            buttonsContainerVisibility = hasButtons ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x80008000L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerVisibility);
        }
        // Alignment, texts and visibilities that depend only on content are written together under
        // the content mask.
        if ((dirtyFlags & 0x80010000L) != 0) {
            DetailsUtils.setTabDetailsGMovieComponentAlignment(this.buttonsContainerLl, contentType);
            TextViewBindingAdapter.setText(this.descriptionTv, contentDetailsDescription);
            DetailsUtils.setTabDetailsGMovieComponentAlignment((LinearLayout) this.infoContainerRl, contentType);
            this.contentContainerRl.setVisibility(contentContainerVisibility);
            TextViewBindingAdapter.setText(this.contentNameTv, contentName);
            DetailsUtils.setTabDetailsGMovieComponentAlignment(this.showAllEpisodesBt, contentType);
            DetailsUtils.setTabDetailsGMovieComponentAlignment(this.spinnerContainer, contentType);
            this.spinnerContainer.setVisibility(spinnerContainerVisibility);
            DetailsUtils.setDetailsGTabletMargin(this.titleContainerLl, contentType);
            DetailsUtils.setTabDetailsGMovieComponentAlignment(this.titleTv, contentType);
            // setContentDescription needs API level 4, so older platforms skip these writes.
            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
        }
        if ((dirtyFlags & 0x80000040L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.descriptionTv.setContentDescription(accessibilityDescription);
                this.image.setContentDescription(accessibilityPoster);
                this.contentNameTv.setContentDescription(accessibilityAssetTitle);
                this.seasonSpinner.setContentDescription(accessibilitySeasonsListContainer);
                this.titleTv.setContentDescription(accessibilitySelectedEpisodeTitle);
            }
            // Sets the rating bar's variable. Its own views update when executeBindingsOn runs at
            // the end of this pass.
            this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        // The episodes list is rebuilt when any of its inputs or invalidate-all changed. The
        // margin dimension is read from resources on each call.
        if ((dirtyFlags & 0x8e831040L) != 0) {
            DetailsUtils.setEpisodesDetailsG(this.episodesRv, screenBlocks, videoFeaturesView, accessibilityIDs,
                    this.episodesRv.getResources().getDimension(R.dimen.details_margin), contentType,
                    episodesClickListener, isEntitled, assetId, accountAssetInfoResponse);
        }
        // The buttons adapter gets both button lists and the screen type. Its mask covers layout,
        // both button listeners, the fragment, entitlement and hide-trailer.
        if ((dirtyFlags & 0x841c8800L) != 0) {
            DetailsUtils.setConditionalButtonsAdapter(this.fullButtonsRecyclerView, fullButtons,
                    fullButtonsClickListener, iconButtons, fabButtonsClickListener, layoutScreenType,
                    detailsFragment, isEntitled, hideTrailer);
        }
        // Any change to content, layout or scale type reloads the image with all current inputs,
        // not only the changed one.
        if ((dirtyFlags & 0x90018000L) != 0) {
            DetailsUtils.loadImageWithResizeFullWidthDetailsG(this.image, contentImageUrl, scaleType, contentType,
                    imageAspectRatio);
        }
        // Each rating bar variable has its own single-bit guard. Setting only the touch listener,
        // bit 0x400000, pushes just that value.
        if ((dirtyFlags & 0x80400000L) != 0) {
            this.layoutRating.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x80000020L) != 0) {
            this.layoutRating.setRating(rating);
        }
        if ((dirtyFlags & 0x80000200L) != 0) {
            this.layoutRating.setUsersThatHaveRated(usersThatHaveRated);
        }
        if ((dirtyFlags & 0x80000100L) != 0) {
            this.layoutRating.setShowUsers(showUsers);
        }
        // The title depends only on screen blocks, so only screen or invalidate-all rewrites it.
        if ((dirtyFlags & 0x80800000L) != 0) {
            DetailsUtils.setEpisodesListTitle(this.episodesListTitleTv, screenBlocks);
        }
        // The related row takes the whole screen, not just its blocks. Its mask covers
        // accessibility IDs, content, screen, video features view and both related listeners.
        if ((dirtyFlags & 0xa9810040L) != 0) {
            DetailsUtils.setRelatedOnlyDetailsG(this.relatedGridCarouselWidget, screen, videoFeaturesView,
                    accessibilityIDs,
                    this.relatedGridCarouselWidget.getResources().getDimension(R.dimen.details_g_full_content_margin),
                    contentType, relatedClickListener, relatedLoadMoreListener);
        }
        // Label and click listener have separate bits, so changing one leaves the other untouched.
        if ((dirtyFlags & 0x80004000L) != 0) {
            TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x80002000L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // The seasons spinner depends on screen blocks, season id, account info, content type and
        // accessibility IDs, which together form mask 0xc2810040.
        if ((dirtyFlags & 0xc2810040L) != 0) {
            DetailsUtils.setSeasonsPhoneSpinnerAdapter(this.spinnerContainer, screenBlocks, accessibilityIDs,
                    contentType, seasonId, accountAssetInfoResponse);
        }
        // Children bind last, so values this pass pushed into the rating bar, such as rating,
        // users and touch listener, reach its views in the same pass.
        executeBindingsOn(this.backgroundLayout);
        executeBindingsOn(this.layoutRating);
    }
}
