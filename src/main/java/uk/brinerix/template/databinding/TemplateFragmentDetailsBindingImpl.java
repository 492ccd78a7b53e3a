/*
 * Binds a details-screen layout to 28 variables and pushes their values into views, RecyclerView
 * adapters and two included bindings. The variables include listeners, a presenter, layout and
 * screen descriptions, content, and entitlement and visibility flags. Most setters store their
 * value, set one bit in mDirtyFlags under the object lock, notify observers of the property id and
 * request a rebind. executeBindings then takes and clears those bits in one locked step. It
 * derives visibilities, button lists, image URLs and scale types only for the set bits, then hands
 * each affected view to a DetailsUtils helper or an included binding. The background and
 * multiple-info included bindings run last in the same pass, and their pending state counts toward
 * hasPendingBindings.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;

/**
 * Holds 22 binding slots filled by mapBindings. Slots 0 to 17 are views of this layout, 18 and 21
 * are views that have ids but no expressions, and 19 and 20 are the two included bindings.
 */
@SuppressWarnings("ConstantConditions")
public class TemplateFragmentDetailsBindingImpl extends TemplateFragmentDetailsBinding  {

    /**
     * Describes which slots hold included layouts, so mapBindings creates the child bindings
     * instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for views that carry an id but no binding tag, so mapBindings
     * can still place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 must match the slot count passed to mapBindings and the indexes read in the
        // private constructor. An include at a higher index would not fit.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The root at slot 0 hosts the background layout include, which mapBindings binds into
        // slot 19.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {19},
            new int[] {R.layout.background_layout});
        // The RelativeLayout at slot 10 hosts the multiple-info include, bound into slot 20. The
        // same view is also kept as mboundView10.
        sIncludes.setIncludes(10, 
            new String[] {"asset_details_multiple_info"},
            new int[] {20},
            new int[] {R.layout.asset_details_multiple_info});
        // Both ids are resolved here rather than by tag. Slot 18 becomes the cast mini controller
        // view and slot 21 the trailer label TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 18);
        sViewsWithIds.put(R.id.trailer_label_tv, 21);
    }
    /**
     * These six views have no id, so they exist only as slots 1, 10, 11, 13, 14 and 7 and are
     * reachable only through these fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // One bit per included binding and variable; 0x40000000L requests a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated view tree once, collecting every tagged view and included binding into a
     * 22-entry array. It then delegates to the private constructor that casts each entry.
     */
    public TemplateFragmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22,
                sIncludes, sViewsWithIds));
    }
    private TemplateFragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The count 2 is the number of local observable fields, one per included binding, used by
        // onFieldChange. Three of the base class view arguments are passed as null, so those
        // fields hold no view in this layout.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , (uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) bindings[20]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[4]
            , null
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[16]
            , null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[21]
            , null);
        // Makes this binding the container of the background include, so the include's rebind
        // requests are routed through this binding's frame scheduling.
        setContainedBinding(this.backgroundLayout);
        // Clears the binding tag mapBindings used to locate each view, so later tag lookups on
        // these views do not see it.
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
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Registers the multiple-info include the same way as the background include. It must be
        // done before invalidateAll so both children are marked dirty and executed with this
        // binding.
        setContainedBinding(this.multipleInfoContainer);
        this.posterImage.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.trailerContainerLl.setTag(null);
        // Associates the root view with this binding, so the root can later be looked up to find
        // this binding.
        setRootTag(root);
        // Replaces the initial -1 (every bit set) with only the full-rebind bit and schedules the
        // first executeBindings, so every view gets its first values.
        invalidateAll();
    }

    /**
     * Marks everything for recomputation. Bit 0x40000000 appears in every mask tested by
     * executeBindings, so each derived value and every view update runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        // Children are invalidated after this binding's flags are set. executeBindingsOn at the
        // end of the pass then re-executes them with their own full dirty state.
        backgroundLayout.invalidateAll();
        multipleInfoContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or if either included binding still has work.
     * A caller that waits for an idle screen therefore also waits for the children.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flag read is locked because setters and onFieldChange may update mDirtyFlags from
        // other threads.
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
     * Dispatches a variable id to its typed setter and returns false for an unknown id, so a
     * caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for its id throws ClassCastException from the cast, before the
        // setter runs.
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
            // The value is cast to Integer and unboxed into the int parameter, so a null value for
            // this id throws NullPointerException.
            setUsersThatHaveRated((java.lang.Integer) variable);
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
     * Stores the value only. No dirty bit is set, no property change is notified and no rebind is
     * requested, so the field is simply held until a later pass reads it.
     */
    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        // The field is written before the locked flag update. executeBindings reads the fields
        // after taking the same lock, so the new value is visible to the pass that clears this
        // bit.
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of property 191 are notified before the rebind is scheduled. The views
        // themselves change only when executeBindings runs on the next frame.
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        // Bit 0x10 feeds the poster content description, the multiple-info include, the related
        // carousel and the seasons list.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        // Bit 0x20 drives the multiple-info include's presenter and the seasons adapter.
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
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        // Bit 0x80 only drives seasons visibility. executeBindings hides both the seasons title
        // and list when the response reports that seasons should be hidden.
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        // Unlike most setters, this takes a primitive int, so the stored value defaults to 0 and
        // can never be null.
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        // Bit 0x200 is part of the full-buttons mask only, so toggling it rebuilds the full
        // buttons adapter but no other view.
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Stores the value only, like setHasTrailer and setActor. The next executeBindings pass is
     * triggered only by another setter or invalidateAll.
     */
    @Override
    public void setDirector(@Nullable java.lang.String Director) {
        this.mDirector = Director;
    }
    @Override
    public void setActor(@Nullable java.lang.String Actor) {
        this.mActor = Actor;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x2000 updates both the show-all-episodes button listener and the trailer container
        // listener together.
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
        // Bit 0x8000 is the widest-reaching input. It recomputes button lists, container
        // visibilities, poster sizing, image template and scale type, and it also feeds the
        // seasons adapter.
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // Bit 0x10000 toggles the visibility of the view in slot 1, reloads both images and passes
        // content to the multiple-info include.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setFullButtonsClickListener(@Nullable uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener) {
        this.mFullButtonsClickListener = FullButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setFabButtonsClickListener(@Nullable uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener) {
        this.mFabButtonsClickListener = FabButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        // Bit 0x400000 reloads screen blocks, the seasons and episodes titles and adapters, both
        // info-layout property calls and the related carousel.
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        // Bit 0x8000000 is in the image mask only, so a new scale type reloads both images without
        // touching button layout.
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(184);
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

    /**
     * Forwards the owner to both included bindings, so LiveData bound inside them follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    // Local field 0 is the background layout, 1 the multiple info container.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the count 2 passed to the base constructor. Any
        // other id returns false, and the base class then schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMultipleInfoContainer((uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which stands for every property at once, marks bit 0x1. Changes of any
     * single property of the include return false and leave this binding untouched.
     */
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that this binding became dirty, so it
                // schedules a rebind.
                return true;
            }
        }
        return false;
    }
    /**
     * Mirrors onChangeBackgroundLayout for the multiple-info include, using bit 0x2.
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
     * Runs one binding pass. It snapshots and clears the flags, copies every variable to a local,
     * computes derived values behind bit masks and then applies each view update whose mask
     * intersects the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All fields are copied to locals so the whole pass uses one consistent set of values,
        // even if a setter replaces a field midway.
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        java.lang.Boolean showUsers = mShowUsers;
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

        java.util.List screenBlocks = null;
        java.lang.String accessibilityIDsPoster = null;
        // The poster text is read only when accessibility IDs (0x10) or a full rebind is dirty.
        // With a null accessibilityIDs object it stays null, which clears the content description.
        if ((dirtyFlags & 0x75d98038L) != 0 && (dirtyFlags & 0x40000010L) != 0 && accessibilityIDs != null) {
                // accessibilityIDs.poster
                accessibilityIDsPoster = accessibilityIDs.getPoster();
        }

        long assetResponseDirty = dirtyFlags & 0x40000080L;
        int fabsContainerVisibility = android.view.View.GONE;
        int contentVisibility = android.view.View.VISIBLE;
        int assetResponseShouldHideSeasonsViewGONEViewVISIBLE;
        if (assetResponseDirty != 0) {
            boolean assetResponseShouldHideSeasons = false;
            if (assetResponse != null) {
                // assetResponse.shouldHideSeasons
                assetResponseShouldHideSeasons = assetResponse.shouldHideSeasons();
            }
            if (assetResponseDirty != 0) {
                // The high bits record the chosen branch in the local snapshot only. mDirtyFlags
                // is not touched.
                dirtyFlags |= assetResponseShouldHideSeasons ? 0x4000000000L : 0x2000000000L;
            }
            // val assetResponse.shouldHideSeasons() ? View.GONE : View.VISIBLE
            assetResponseShouldHideSeasonsViewGONEViewVISIBLE = ((assetResponseShouldHideSeasons) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        } else {
            assetResponseShouldHideSeasonsViewGONEViewVISIBLE = android.view.View.VISIBLE;
        }

        // Combines hideTrailer, layout, the full-buttons listener, the details fragment,
        // isEntitled and full rebind, which are exactly the inputs of setFullButtonsAdapter.
        long fullButtonsDirty = dirtyFlags & 0x420a8200L;
        boolean contentNull = true;
        java.lang.String layoutImageImageTemplate;
        android.widget.ImageView.ScaleType layoutImageBannerScaleType;
        float layoutImageAspectRatio;
        java.lang.String layoutScreenType;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> layoutIconButtons;
        boolean layoutButtonsPositioningIconButtonSizeGT0;
        int layoutButtonsPositioningFullButtonSizeGT0ViewVISIBLEViewGONE;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutFullButtons;
        // This mask covers every input that reads layout-derived values. When none is dirty, every
        // layout local gets a neutral placeholder that no later gated call uses.
        if ((dirtyFlags & 0x6b5f8238L) != 0) {
            // Screen type and buttons positioning are needed by both button adapters and the
            // poster. A null layout leaves both null, which makes both button lists null further
            // down.
            if ((dirtyFlags & 0x420e8200L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning;
                if (layout != null) {
                    // layout.screenType
                    layoutScreenType = layout.getScreenType();
                    // layout.buttonsPositioning
                    layoutButtonsPositioning = layout.getButtonsPositioning();
                } else {
                    layoutScreenType = null;
                    layoutButtonsPositioning = null;
                }
                if (fullButtonsDirty != 0) {
                    if (layoutButtonsPositioning != null) {
                        // layout.buttonsPositioning.fullButton
                        layoutFullButtons = layoutButtonsPositioning.getFullButton();
                    } else {
                        layoutFullButtons = null;
                    }
                    long layoutDirty = dirtyFlags & 0x40008000L;
                    if (layoutDirty != 0) {
                        // layout.buttonsPositioning.fullButton.size() > 0
                        boolean layoutButtonsPositioningFullButtonSizeGT0 = (layoutFullButtons != null ? layoutFullButtons.size() : 0) > 0;
                        if (layoutDirty != 0) {
                            dirtyFlags |= layoutButtonsPositioningFullButtonSizeGT0 ? 0x100000000L : 0x80000000L;
                        }
                        // val layout.buttonsPositioning.fullButton.size() > 0 ? View.VISIBLE : View.GONE
                        layoutButtonsPositioningFullButtonSizeGT0ViewVISIBLEViewGONE = ((layoutButtonsPositioningFullButtonSizeGT0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    } else {
                        layoutButtonsPositioningFullButtonSizeGT0ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                } else {
                    layoutFullButtons = null;
                    layoutButtonsPositioningFullButtonSizeGT0ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                // Icon buttons are read for the fab adapter mask. Their count decides the fab
                // container visibility and the full-buttons parent layout.
                if ((dirtyFlags & 0x420c8000L) != 0) {
                    if (layoutButtonsPositioning != null) {
                        // layout.buttonsPositioning.iconButton
                        layoutIconButtons = layoutButtonsPositioning.getIconButton();
                    } else {
                        layoutIconButtons = null;
                    }
                    long layoutDirty = dirtyFlags & 0x40008000L;
                    if (layoutDirty != 0) {
                        // layout.buttonsPositioning.iconButton.size() > 0
                        layoutButtonsPositioningIconButtonSizeGT0 = (layoutIconButtons != null ? layoutIconButtons.size() : 0) > 0;
                        if (layoutDirty != 0) {
                            dirtyFlags |= layoutButtonsPositioningIconButtonSizeGT0 ? 0x10000000000L : 0x8000000000L;
                        }
                        // val layout.buttonsPositioning.iconButton.size() > 0 ? View.VISIBLE : View.GONE
                        if (layoutButtonsPositioningIconButtonSizeGT0) {
                            fabsContainerVisibility = android.view.View.VISIBLE;
                        }
                    } else {
                        fabsContainerVisibility = android.view.View.VISIBLE;
                        layoutButtonsPositioningIconButtonSizeGT0 = false;
                    }
                } else {
                    layoutIconButtons = null;
                    fabsContainerVisibility = android.view.View.VISIBLE;
                    layoutButtonsPositioningIconButtonSizeGT0 = false;
                }
            } else {
                layoutFullButtons = null;
                layoutScreenType = null;
                layoutIconButtons = null;
                fabsContainerVisibility = android.view.View.VISIBLE;
                layoutButtonsPositioningFullButtonSizeGT0ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                layoutButtonsPositioningIconButtonSizeGT0 = false;
            }
            // The image mask covers layout, content and scaleType, because the image URL depends
            // on the layout template and the content together.
            if ((dirtyFlags & 0x48018000L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.Image layoutImage;
                if (layout != null) {
                    // layout.image
                    layoutImage = layout.getImage();
                } else {
                    layoutImage = null;
                }
                if (layoutImage != null) {
                    // layout.image.imageTemplate
                    layoutImageImageTemplate = layoutImage.getImageTemplate();
                    // layout.image.aspectRatio
                    layoutImageAspectRatio = layoutImage.getAspectRatio();
                } else {
                    layoutImageImageTemplate = null;
                    // Without an image description, the aspect ratio falls back to 0.0 and the
                    // template to null. That null template is then passed to getImageByCode and
                    // the banner test.
                    layoutImageAspectRatio = 0.0F;
                }
                long layoutDirty = dirtyFlags & 0x40008000L;
                if (layoutDirty != 0) {
                    // val layout.image.imageTemplate.equalsIgnoreCase("banner")
                    boolean layoutImageImageTemplateEqualsIgnoreCaseBanner = (layoutImageImageTemplate != null) ? (layoutImageImageTemplate.equalsIgnoreCase("banner")) : (false);
                    if (layoutDirty != 0) {
                        dirtyFlags |= layoutImageImageTemplateEqualsIgnoreCaseBanner ? 0x400000000L : 0x200000000L;
                    }
                    // val layout.image.imageTemplate.equalsIgnoreCase("banner") ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER
                    layoutImageBannerScaleType = ((layoutImageImageTemplateEqualsIgnoreCaseBanner) ? (android.widget.ImageView.ScaleType.FIT_XY) : (android.widget.ImageView.ScaleType.FIT_CENTER));
                } else {
                    layoutImageBannerScaleType = null;
                }
            } else {
                layoutImageImageTemplate = null;
                layoutImageBannerScaleType = null;
                layoutImageAspectRatio = 0.0F;
            }
        } else {
            layoutImageImageTemplate = null;
            layoutScreenType = null;
            layoutImageBannerScaleType = null;
            layoutIconButtons = null;
            layoutFullButtons = null;
            fabsContainerVisibility = android.view.View.VISIBLE;
            layoutButtonsPositioningFullButtonSizeGT0ViewVISIBLEViewGONE = android.view.View.VISIBLE;
            layoutButtonsPositioningIconButtonSizeGT0 = false;
            layoutImageAspectRatio = 0.0F;
        }

        java.lang.String contentGetImageByCodeLayoutImageImageTemplate;
        java.lang.String contentType;
        if ((dirtyFlags & 0x7fd98438L) != 0) {
            // The URL is resolved only when an image input changed and content exists. With null
            // content both images receive a null URL.
            if ((dirtyFlags & 0x48018000L) != 0 && content != null) {
                contentGetImageByCodeLayoutImageImageTemplate = content.getImageByCode(layoutImageImageTemplate);
            } else {
                contentGetImageByCodeLayoutImageImageTemplate = null;
            }
            long contentDirty = dirtyFlags & 0x40010000L;
            // contentNull starts true and becomes false only for non-null content. A null content
            // object gives INVISIBLE rather than GONE, so the slot 1 container keeps its space.
            if (contentDirty != 0) {
                // content == null
                if (content != null) {
                    contentNull = false;
                }
                if (contentDirty != 0) {
                    dirtyFlags |= contentNull ? 0x1000000000L : 0x800000000L;
                }
                // val content == null ? View.INVISIBLE : View.VISIBLE
                if (contentNull) {
                    contentVisibility = android.view.View.INVISIBLE;
                }
            }
            // The content type is read only for the masks of adapters that take it. It stays null
            // when content is null.
            if ((dirtyFlags & 0x77d98438L) != 0 && content != null) {
                // content.type
                contentType = content.getType();
            } else {
                contentType = null;
            }
        } else {
            contentGetImageByCodeLayoutImageImageTemplate = null;
            contentType = null;
        }

        long fabButtonsDirty = dirtyFlags & 0x420c8000L;
        long touchListenerDirty = dirtyFlags & 0x40200000L;
        // Both masks must match before the blocks are read. A null screen leaves screenBlocks null
        // for the episodes, seasons and title helpers.
        if ((dirtyFlags & 0x77d98438L) != 0 && (dirtyFlags & 0x67598438L) != 0 && screen != null) {
            // screen.blocks
            screenBlocks = screen.getBlocks();
        }
        // Combines accessibility IDs, content, screen, the related load-more listener, the video
        // features view, the related click listener and full rebind, which are the inputs of
        // setRelatedOnly.
        long relatedDirty = dirtyFlags & 0x54c10010L;
        long imagesDirty = dirtyFlags & 0x48018000L;

        // All six calls here depend on layout alone, so they run only for the layout bit or a full
        // rebind. This is why the placeholder values from other branches are never applied.
        if ((dirtyFlags & 0x40008000L) != 0) {
            this.buttonsContainerLl.setVisibility(layoutButtonsPositioningFullButtonSizeGT0ViewVISIBLEViewGONE);
            this.fabsContainerLl.setVisibility(fabsContainerVisibility);
            this.landscapeImage.setScaleType(layoutImageBannerScaleType);
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsContainerParentLayout(this.mboundView7, layoutButtonsPositioningIconButtonSizeGT0);
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageAspectRatio(this.posterImage, layoutImageAspectRatio);
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageVisibility(this.posterImage, layoutScreenType);
        }
        // The mask matches the inputs of setEpisodes: the episodes listener, content, screen,
        // account info, entitlement, the video features view and full rebind.
        if ((dirtyFlags & 0x47410400L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodes(this.episodesRv, screenBlocks, videoFeaturesView, contentType, episodesClickListener, isEntitled, accountAssetInfoResponse);
        }
        if (fabButtonsDirty != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFabButtonsAdapter(this.fabsRecyclerView, layoutIconButtons, fabButtonsClickListener, layoutScreenType, detailsFragment, isEntitled);
        }
        if ((dirtyFlags & 0x420a8200L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutFullButtons, fullButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x40000010L) != 0) {
            // setContentDescription exists only from API level 4, so older build levels skip it.
            // The include still receives the IDs either way.
            if (getBuildSdkInt() >= 4) {
                this.landscapeImage.setContentDescription(accessibilityIDsPoster);
            }
            this.multipleInfoContainer.setAccessibilityIDs(accessibilityIDs);
        }
        if (imagesDirty != 0) {
            // Both images load the same URL. The landscape image is sized to full width with the
            // layout aspect ratio, while the poster gets a fixed 200 and ignores the layout ratio.
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidth(this.landscapeImage, contentGetImageByCodeLayoutImageImageTemplate, scaleType, layoutImageAspectRatio);
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResize(this.posterImage, contentGetImageByCodeLayoutImageImageTemplate, 0.0F, 200, scaleType);
        }
        if ((dirtyFlags & 0x40010000L) != 0) {
            // Content visibility and the include's content move together, so the include never
            // shows content while its container is hidden.
            this.mboundView1.setVisibility(contentVisibility);
            this.multipleInfoContainer.setContent(content);
        }
        if ((dirtyFlags & 0x40400000L) != 0) {
            // The same screen-driven property helper is applied to both info containers. The
            // seasons and episodes titles come from the same screenBlocks snapshot read above.
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView10, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView11, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView13, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView14, screenBlocks);
            this.multipleInfoContainer.setScreen(screen);
        }
        if ((dirtyFlags & 0x40000080L) != 0) {
            this.mboundView11.setVisibility(assetResponseShouldHideSeasonsViewGONEViewVISIBLE);
            this.seasonsRv.setVisibility(assetResponseShouldHideSeasonsViewGONEViewVISIBLE);
        }
        if (touchListenerDirty != 0) {
            this.multipleInfoContainer.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x40000020L) != 0) {
                this.multipleInfoContainer.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x40000100L) != 0) {
            this.multipleInfoContainer.setUsersThatHaveRated(usersThatHaveRated);
        }
        if ((dirtyFlags & 0x40000040L) != 0) {
            this.multipleInfoContainer.setShowUsers(showUsers);
        }
        if (relatedDirty != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, contentType, relatedClickListener, relatedLoadMoreListener);
        }
        // The mask matches every setSeasons input, including seriesId and seasonId, so a change to
        // either ID alone rebuilds the seasons list.
        if ((dirtyFlags & 0x61598038L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x40004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x40002000L) != 0) {
            // One listener serves the show-all-episodes button and the trailer container. Clearing
            // it with null removes it from both.
            this.showAllEpisodesBt.setOnClickListener(clickListener);
            uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLl, clickListener);
        }
        // Included bindings run last, so the values pushed into multipleInfoContainer above are
        // applied in this same frame rather than one frame later.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(multipleInfoContainer);
    }
}
