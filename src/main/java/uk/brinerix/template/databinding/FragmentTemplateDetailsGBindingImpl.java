/*
 * Binds a details screen layout to its data: it keeps the view references found by the layout
 * mapper, the variables passed in through setters or setVariable, and a bitmask of which variables
 * have changed. Each tracked setter stores its value, sets one dirty bit, notifies observers and
 * asks for a rebind. executeBindings later takes and clears that mask, reads the variables into
 * locals, and derives visibilities, texts, padding and content descriptions. It then pushes them
 * into views and DetailsUtils helpers, but only for sections whose inputs changed. Two included
 * layouts, a background and a rating bar, are child bindings that follow this binding's
 * invalidation, lifecycle owner and pending state, and their own bindings run last.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;
import uk.brinerix.template.adapters.EpisodesAdapter;
import uk.brinerix.template.adapters.FabButtonsAdapter;
import uk.brinerix.template.adapters.FullButtonsAdapter;
import uk.brinerix.template.adapters.SeasonsAdapter;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.details.DetailsPresenter;
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;

public class FragmentTemplateDetailsGBindingImpl extends FragmentTemplateDetailsGBinding {

    /**
     * Include table: root slot 0 holds the background include, stored at binding slot 18, and slot
     * 3 holds the rating bar include at slot 19; mapBindings uses it to create those child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, found by id and placed in slots 17 and 20
     * of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for 21 slots, matching the array length passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"background_layout"}, new int[]{18}, new int[]{R.layout.background_layout});
        sIncludes.setIncludes(3, new String[]{"layout_rating_bar"}, new int[]{19}, new int[]{R.layout.layout_rating_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 17);
        sViewsWithIds.put(R.id.info_container_rl, 20);
    }

    // views
    @NonNull
    private final TextView mboundView13;
    /**
     * The text view in slot 4 receives the content name as text and the asset title as its content
     * description; the view in slot 13 receives the episodes list title.
     */
    @NonNull
    private final TextView mboundView4;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 21-slot array from view tags, the
     * include table and the id table; the private constructor then casts those slots into typed
     * fields.
     */
    public FragmentTemplateDetailsGBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentTemplateDetailsGBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the base class's tracking for two observed child fields, matching
        // localFieldId cases 0 and 1 in onFieldChange; one base-class view slot receives null.
        super(bindingComponent, root, 2
                , (BackgroundLayoutBinding) bindings[18]
                , (android.widget.LinearLayout) bindings[10]
                , (android.view.View) bindings[17]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[0]
                , null
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[20]
                , (LayoutRatingBarBinding) bindings[19]
                , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (uk.brinerix.template.mvp.details.widgets.CustomSpinner) bindings[6]
                , (android.widget.Button) bindings[15]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        // Registers the background include as a child of this binding; the rating include is
        // registered the same way below.
        setContainedBinding(this.backgroundLayout);
        // The tags mapBindings used to locate views are cleared once each view is held in a field.
        this.buttonsContainerLl.setTag(null);
        this.channelIv.setTag(null);
        this.descriptionTv.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesContainerRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.image.setTag(null);
        setContainedBinding(this.layoutRating);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.scrollChild.setTag(null);
        this.seasonSpinner.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.spinnerContainer.setTag(null);
        this.titleContainerLl.setTag(null);
        this.titleTv.setTag(null);
        // Links the root view back to this binding instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    /**
     * Assigning instead of OR-ing loses nothing, because 0x80000000L is part of every mask tested
     * in executeBindings. Both child bindings are invalidated too, and then one rebind is
     * requested.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x80000000L;
        }
        backgroundLayout.invalidateAll();
        layoutRating.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has unapplied bits or when either include still has pending
     * work; the lock guards only this binding's own mask.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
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
     * Dispatches a variable id to its typed setter and returns false for any id this layout does
     * not declare. A value of the wrong type throws ClassCastException at the cast. A null for
     * rating, assetId or usersThatHaveRated throws NullPointerException when it is unboxed to int.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setDetailsBaseFragment((DetailsBaseFragment) variable);
        }
        else if (94 == variableId) {
            setHasTrailer((Boolean) variable);
        }
        else if (191 == variableId) {
            setSeasonsClickListener((SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (167 == variableId) {
            setRating((Integer) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((DetailsAccessibilityIDs) variable);
        }
        else if (160 == variableId) {
            setPresenter((DetailsPresenter) variable);
        }
        else if (45 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (198 == variableId) {
            setShowAllEpisodes((String) variable);
        }
        else if (122 == variableId) {
            setLayout((AssetLayout) variable);
        }
        else if (51 == variableId) {
            setContent((Contents) variable);
        }
        else if (17 == variableId) {
            setAssetId((int) variable);
        }
        else if (60 == variableId) {
            setDetailsFragment((DetailsBaseFragment) variable);
        }
        else if (194 == variableId) {
            setSeriesId((String) variable);
        }
        else if (184 == variableId) {
            setScaleType((String) variable);
        }
        else if (204 == variableId) {
            setShowUsers((Boolean) variable);
        }
        else if (18 == variableId) {
            setAssetResponse((AssetResponse) variable);
        }
        else if (249 == variableId) {
            setUsersThatHaveRated((int) variable);
        }
        else if (95 == variableId) {
            setHideTrailer((Boolean) variable);
        }
        else if (81 == variableId) {
            setEpisodesClickListener((EpisodesAdapter.OnEpisodeItemClickListener) variable);
        }
        else if (89 == variableId) {
            setFullButtonsClickListener((FullButtonsAdapter.OnFullButtonItemClickListener) variable);
        }
        else if (84 == variableId) {
            setFabButtonsClickListener((FabButtonsAdapter.OnFabButtonItemClickListener) variable);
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
            setAccountAssetInfoResponse((AccountAssetInfoResponse) variable);
        }
        else if (102 == variableId) {
            setIsEntitled((Boolean) variable);
        }
        else if (253 == variableId) {
            setVideoFeaturesView((uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView) variable);
        }
        else if (172 == variableId) {
            setRelatedClickListener((OnItemClickedListener) variable);
        }
        else if (190 == variableId) {
            setSeasonId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only, with no dirty bit, notification or rebind, so changing it never
     * updates the views by itself; hasTrailer, seasonsClickListener, presenter, seriesId and
     * assetResponse behave the same way.
     */
    public void setDetailsBaseFragment(@Nullable DetailsBaseFragment DetailsBaseFragment) {
        this.mDetailsBaseFragment = DetailsBaseFragment;
    }
    public void setHasTrailer(@Nullable Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    public void setSeasonsClickListener(@Nullable SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
    }
    /**
     * Every tracked setter follows this order: store the field, set its own bit under the lock so
     * executeBindings sees it, notify the matching property id, then request a rebind. The views
     * change only when that pass runs. Rating owns bit 0x20, which drives only
     * layoutRating.setRating.
     */
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds many sections: the content descriptions, the rating include, the episodes
     * list, the related carousel and the season spinner all test it.
     */
    public void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPresenter(@Nullable DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * Bit 0x100 only rewires the click listener of the show-all-episodes button.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setShowAllEpisodes(@Nullable String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    /**
     * The layout bit 0x400 drives button visibility, the buttons adapter and image loading.
     */
    public void setLayout(@Nullable AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    /**
     * The content bit 0x800 appears in most masks, because texts, visibilities, padding, the image
     * and every list derive from the content or its type.
     */
    public void setContent(@Nullable Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * The assetId bit 0x1000 is tested only by the episodes list section.
     */
    public void setAssetId(int AssetId) {
        this.mAssetId = AssetId;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setDetailsFragment(@Nullable DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setSeriesId(@Nullable String SeriesId) {
        this.mSeriesId = SeriesId;
    }
    public void setScaleType(@Nullable String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    public void setShowUsers(@Nullable Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    public void setAssetResponse(@Nullable AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
    }
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    public void setHideTrailer(@Nullable Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setEpisodesClickListener(@Nullable EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setFullButtonsClickListener(@Nullable FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener) {
        this.mFullButtonsClickListener = FullButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setFabButtonsClickListener(@Nullable FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener) {
        this.mFabButtonsClickListener = FabButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    /**
     * The screen bit 0x1000000 causes its blocks to be re-read for the episodes list, the episodes
     * title and the seasons spinner; the related carousel receives the screen object itself.
     */
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    public void setAccountAssetInfoResponse(@Nullable AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * The isEntitled bit 0x8000000 reruns both the episodes list and the buttons adapter.
     */
    public void setIsEntitled(@Nullable Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setVideoFeaturesView(@Nullable uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView VideoFeaturesView) {
        this.mVideoFeaturesView = VideoFeaturesView;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    public void setRelatedClickListener(@Nullable OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public void setSeasonId(@Nullable String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both includes, so their observed data follows this binding's
     * lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        layoutRating.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the background include and 1 is the rating include; returning true records
     * a change and lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRating((LayoutRatingBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts here. It sets bit 0x1, which no section in executeBindings tests, so
     * the parent's views stay as they are while the pass still reaches executeBindingsOn for the
     * child.
     */
    private boolean onChangeBackgroundLayout(BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRating(LayoutRatingBarBinding LayoutRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: it captures the mask, computes derived values in dependency order,
     * then calls view setters and helpers section by section, each section guarded by the mask of
     * its inputs.
     */
    @Override
    protected void executeBindings() {
        // The mask is captured and cleared under the lock, so a setter called during this pass
        // sets a fresh bit for the next pass and that bit is not wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String selectedEpisodeTitle = null;
        String seasonsListContainer = null;
        // Fields are copied into locals so the whole pass works from one snapshot of values.
        int rating = mRating;
        java.lang.String imageByCode = null;
        DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        String description = null;
        String poster = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String showAllEpisodes = mShowAllEpisodes;
        AssetLayout layout = mLayout;
        Contents content = mContent;
        int assetId = mAssetId;
        DetailsBaseFragment detailsFragment = mDetailsFragment;
        String scaleType = mScaleType;
        Boolean showUsers = mShowUsers;
        int usersThatHaveRated = mUsersThatHaveRated;
        Boolean hideTrailer = mHideTrailer;
        EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        FullButtonsAdapter.OnFullButtonItemClickListener fullButtonsClickListener = mFullButtonsClickListener;
        FabButtonsAdapter.OnFabButtonItemClickListener fabButtonsClickListener = mFabButtonsClickListener;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen screen = mScreen;
        uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        Boolean isEntitled = mIsEntitled;
        uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
        OnItemClickedListener relatedClickListener = mRelatedClickListener;
        java.lang.String assetTitle = null;
        String seasonId = mSeasonId;
        java.lang.String imageTemplate = null;
        // Derived values start as null, false or 0, so a skipped read or a null parent object
        // gives empty text, false checks and a zero aspect ratio.
        float imageAspectRatio = 0;
        java.util.List<uk.brinerix.template.models.dto.Blocks> screenBlocks = null;
        java.lang.String layoutScreenType = null;
        AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
        java.util.List<AssetLayout.FullButton> layoutButtonsPositioningFullButton = null;
        java.util.List<AssetLayout.IconButton> layoutButtonsPositioningIconButton = null;
        AssetLayout.Image layoutImage = null;
        boolean fullButtonSizeGreaterThanZero = false;
        boolean iconButtonSizeGreaterThanZero = false;
        boolean buttonsVisible = false;
        int buttonsContainerLlVisibility = 0;
        java.lang.String contentName = null;
        boolean contentIsNull = false;
        boolean contentIsSeries = false;
        java.lang.String contentDetailsDescription = null;
        java.lang.String contentDetailsDescriptionString = null;
        int scrollChildVisibility = 0;
        int spinnerContainerVisibility = 0;
        java.lang.String contentType = null;
        boolean contentTypeEqualsMovies = false;
        float descriptionTvPaddingTop = 0;
        // bits above 0x80000000L record which side of each conditional expression was taken
        if ((dirtyFlags & 0xff101840L) != 0) {
            // The accessibility strings are read only when the IDs object changed; a null object
            // leaves them all null, which clears the content descriptions below.
            if ((dirtyFlags & 0x80000040L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.selectedEpisodeTitle
                    selectedEpisodeTitle = accessibilityIDs.getSelectedEpisodeTitle();
                    // read accessibilityIDs.seasonsListContainer
                    seasonsListContainer = accessibilityIDs.getSeasonsListContainer();
                    // read accessibilityIDs.poster
                    poster = accessibilityIDs.getPoster();
                    // read accessibilityIDs.description
                    description = accessibilityIDs.getDescription();
                    // read accessibilityIDs.assetTitle
                    assetTitle = accessibilityIDs.getAssetTitle();
                }
            }
            // 0xdd101840 is the union of the episodes mask 0x9d101840 and the seasons mask
            // 0xc5000840, and it also contains the title mask 0x81000000, so the blocks are
            // re-read whenever any section that uses them will run.
            if ((dirtyFlags & 0xdd101840L) != 0) {
                    // read screen.getBlocks()
                    screenBlocks = screen != null ? screen.getBlocks() : null;
            }
        }
        // 0x8868ac00 combines the buttons mask 0x88682400 and the image mask 0x80008c00, which are
        // the two users of layout values.
        if ((dirtyFlags & 0x8868ac00L) != 0) {
            if ((dirtyFlags & 0x88682400L) != 0) {
                if (layout != null) {
                    // read layout.getScreenType()
                    layoutScreenType = layout.getScreenType();
                    // read layout.getButtonsPositioning()
                    layoutButtonsPositioning = layout.getButtonsPositioning();
                }
                if (layoutButtonsPositioning != null) {
                    layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
                    layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
                }
                // Button visibility depends only on the layout bit 0x400 or a full invalidation.
                if ((dirtyFlags & 0x80000400L) != 0) {
                    // read layout.getButtonsPositioning().getFullButton().size() > 0
                    fullButtonSizeGreaterThanZero = (layoutButtonsPositioningFullButton != null
                            ? layoutButtonsPositioningFullButton.size() : 0) > 0;
                    // Bits above the stored mask record which branch was taken: 0x800000000 marks
                    // a non-empty full-button list and 0x400000000 marks an empty or null one, and
                    // the icon check below tests the second bit.
                    if (fullButtonSizeGreaterThanZero) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // This block must run before the content block, which passes imageTemplate to
            // getImageByCode; with a null layout or image the template stays null and the ratio
            // stays 0.
            if ((dirtyFlags & 0x80008c00L) != 0) {
                    // read layout.getImage()
                    layoutImage = layout != null ? layout.getImage() : null;
                if (layoutImage != null) {
                    imageTemplate = layoutImage.getImageTemplate();
                    imageAspectRatio = layoutImage.getAspectRatio();
                }
            }
        }

        if ((dirtyFlags & 0xff109c40L) != 0) {
            if ((dirtyFlags & 0x80008c00L) != 0) {
                if (content != null) {
                    // read content.getImageByCode(layout.getImage().getImageTemplate())
                    imageByCode = content.getImageByCode(imageTemplate);
                }
            }
            // With null content the scroll area becomes INVISIBLE, the spinner container GONE and
            // the name null. String.valueOf turns a null description into the text "null", so that
            // is what the description view shows.
            if ((dirtyFlags & 0x80000800L) != 0) {
                contentIsNull = content == null;
                if (contentIsNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
                if (content != null) {
                    // read content.getName()
                    contentName = content.getName();
                    // read content.isSeries()
                    contentIsSeries = content.isSeries();
                    // read content.getDetailsDescription()
                    contentDetailsDescription = content.getDetailsDescription();
                }
                if (contentIsSeries) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
                // read (content == null) ? View.INVISIBLE : View.VISIBLE
                scrollChildVisibility = contentIsNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // read content.isSeries() ? View.VISIBLE : View.GONE
                spinnerContainerVisibility = contentIsSeries ? android.view.View.VISIBLE : android.view.View.GONE;
                // read String.valueOf(content.getDetailsDescription())
                contentDetailsDescriptionString = String.valueOf(contentDetailsDescription);
            }
                // The type is read whenever any content-related section will run, not only on the
                // content bit, because the episodes, image, related and seasons helpers all take
                // contentType.
                if (content != null) {
                    // read content.getType()
                    contentType = content.getType();
                }
            // Example: type "movies" gives a top padding of details_margin_x_large; any other
            // type, or null content, gives details_margin_half, because the equals test is skipped
            // on a null type and the result stays false.
            if ((dirtyFlags & 0x80000800L) != 0) {
                if (contentType != null) {
                    // read content.getType().equals("movies")
                    contentTypeEqualsMovies = contentType.equals("movies");
                }
                if (contentTypeEqualsMovies) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
                if (contentTypeEqualsMovies) {
                    descriptionTvPaddingTop = descriptionTv.getResources().getDimension(R.dimen.details_margin_x_large);
                }
                else {
                    descriptionTvPaddingTop = descriptionTv.getResources().getDimension(R.dimen.details_margin_half);
                }
            }
        }

        // This check runs only after an empty full-button list. With two full buttons the icon
        // list is never checked; with no full buttons and one icon button the result is true.
        if ((dirtyFlags & 0x400000000L) != 0) {
                // read layout.getButtonsPositioning().getIconButton().size() > 0
                iconButtonSizeGreaterThanZero = (layoutButtonsPositioningIconButton != null
                        ? layoutButtonsPositioningIconButton.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x80000400L) != 0) {
            // Example: full list empty and icon list empty gives GONE; either list non-empty gives
            // VISIBLE.
            buttonsVisible = fullButtonSizeGreaterThanZero || iconButtonSizeGreaterThanZero;
            if (buttonsVisible) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
            // read (fullButton size > 0 || iconButton size > 0) ? View.VISIBLE : View.GONE
            buttonsContainerLlVisibility = buttonsVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x80000400L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerLlVisibility);
        }
        if ((dirtyFlags & 0x80000800L) != 0) {

            // setContentDescription needs API level 4 or higher, so the call is guarded by the
            // build level.
            if (getBuildSdkInt() >= 4) {

                this.channelIv.setContentDescription(contentName);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, contentDetailsDescriptionString);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.descriptionTv, descriptionTvPaddingTop);
            // The episodes container's alignment is chosen from the content type alone.
            uk.brinerix.template.mvp.details.DetailsUtils.setTabDetailsGMovieComponentAlignment(this.episodesContainerRl, contentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contentName);
            // Missing content hides the scroll area but keeps its space, because it is set to
            // INVISIBLE rather than GONE.
            this.scrollChild.setVisibility(scrollChildVisibility);
            this.spinnerContainer.setVisibility(spinnerContainerVisibility);
        }
        if ((dirtyFlags & 0x80000040L) != 0) {

            if (getBuildSdkInt() >= 4) {

                this.descriptionTv.setContentDescription(description);
                this.image.setContentDescription(poster);
                this.mboundView4.setContentDescription(assetTitle);
                this.seasonSpinner.setContentDescription(seasonsListContainer);
                this.titleTv.setContentDescription(selectedEpisodeTitle);
            }
            // The rating include receives the same accessibility IDs object and applies it when
            // its own bindings run.
            this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }


        if ((dirtyFlags & 0x9d101840L) != 0) {

            // Mask 0x9d101840 covers the full-invalidation bit plus videoFeaturesView 0x10000000,
            // isEntitled 0x8000000, accountAssetInfoResponse 0x4000000, screen 0x1000000, the
            // episodes listener 0x100000, assetId 0x1000, content 0x800 and accessibility 0x40.
            // Any one of these reruns the helper with all current values. getDimension returns
            // pixels as a float.
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsG(this.episodesRv, screenBlocks, videoFeaturesView, accessibilityIDs, this.episodesRv.getResources().getDimension(R.dimen.details_margin), contentType, episodesClickListener, isEntitled, assetId, accountAssetInfoResponse);
        }

        if ((dirtyFlags & 0x88682400L) != 0) {

            // Mask 0x88682400 covers isEntitled, the fab and full button listeners, hideTrailer,
            // detailsFragment and the layout, so changing any one of them rebuilds the buttons
            // adapter.
            uk.brinerix.template.mvp.details.DetailsUtils.setConditionalButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, fullButtonsClickListener, layoutButtonsPositioningIconButton, fabButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x80008c00L) != 0) {

            // Mask 0x80008c00 covers scaleType, content and layout. The image URL comes from
            // content.getImageByCode with the layout's template, and the ratio is 0 when the
            // layout has no image.
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidthDetailsG(this.image, imageByCode, scaleType, contentType, imageAspectRatio);
        }
        // The rating include receives its touch listener, rating, user count and show-users flag
        // separately, each guarded only by its own bit.
        if ((dirtyFlags & 0x80800000L) != 0) {

            this.layoutRating.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x80000020L) != 0) {

            this.layoutRating.setRating(rating);
        }
        if ((dirtyFlags & 0x80040000L) != 0) {

            this.layoutRating.setUsersThatHaveRated(usersThatHaveRated);
        }
        if ((dirtyFlags & 0x80010000L) != 0) {

            this.layoutRating.setShowUsers(showUsers);
        }
        if ((dirtyFlags & 0x81000000L) != 0) {

            // Only a screen change (0x1000000) or a full invalidation re-titles the episodes list.
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView13, screenBlocks);
        }
        if ((dirtyFlags & 0xb3000840L) != 0) {

            // Mask 0xb3000840 is the full bit plus relatedClickListener 0x20000000,
            // videoFeaturesView 0x10000000, relatedLoadMoreListener 0x2000000, screen 0x1000000,
            // content 0x800 and accessibility 0x40.
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnlyDetailsG(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, this.relatedGridCarouselWidget.getResources().getDimension(R.dimen.details_margin), contentType, relatedClickListener, relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0x80000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x80000100L) != 0) {

            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc5000840L) != 0) {

            // Mask 0xc5000840 is the full bit plus seasonId 0x40000000, accountAssetInfoResponse
            // 0x4000000, screen 0x1000000, content 0x800 and accessibility 0x40.
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsPhoneSpinnerAdapter(this.spinnerContainer, screenBlocks, accessibilityIDs, contentType, seasonId, accountAssetInfoResponse);
        }

        // The child bindings run last, so the values just pushed into layoutRating (accessibility
        // IDs, rating, touch listener, user count and flag) are applied in this same pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(layoutRating);
    }
}
