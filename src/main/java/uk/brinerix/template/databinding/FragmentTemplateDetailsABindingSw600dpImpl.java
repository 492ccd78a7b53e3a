/*
 * Pushes a details-screen model (content, layout, screen blocks, listeners and flags) into a view
 * tree of 23 mapped slots, two of which hold nested bindings for included layouts. Each of the 28
 * variable setters stores its value, sets one bit in mDirtyFlags, notifies observers and requests
 * a rebind. executeBindings later takes and clears those bits, derives only the intermediate
 * values whose inputs changed, and applies them to views, mostly through DetailsUtils static
 * helpers. The nested bindings share lifecycle owner, invalidation and pending state with this
 * one, and receive several variables from it. Their own bindings run at the end of each pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class FragmentTemplateDetailsABindingSw600dpImpl extends FragmentTemplateDetailsABinding  {

    /**
     * Shared by every instance and filled once in the static block; it tells mapBindings which
     * parent slots host included layouts and which slots their nested bindings go into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no expression of their own, so
     * mapBindings can still place them in the array handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 here must equal the slot count passed to mapBindings in the public constructor,
        // and every slot index used in this file must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Slot 0, the root, hosts background_layout; its nested binding lands in slot 18, which
        // the constructor casts to BackgroundLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {18},
            new int[] {R.layout.background_layout});
        // Slot 8 (mboundView8) hosts asset_details_multiple_info; its nested binding lands in slot
        // 19 and becomes multipleInfoContainer.
        sIncludes.setIncludes(8, 
            new String[] {"asset_details_multiple_info"},
            new int[] {19},
            new int[] {R.layout.asset_details_multiple_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 17 reaches the superclass as a plain View, so any view type is accepted there.
        sViewsWithIds.put(R.id.castMiniControllerLayout, 17);
        // Slots 20, 21 and 22 get no expressions in this class; they are only mapped so the
        // superclass constructor receives them.
        sViewsWithIds.put(R.id.landscape_image_container, 20);
        sViewsWithIds.put(R.id.image_loader, 21);
        sViewsWithIds.put(R.id.trailer_label_tv, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * TextView from slot 11; executeBindings fills it with the seasons carousel title and hides it
     * together with seasonsRv when the asset response asks to hide seasons.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * TextView from slot 13; it receives the episodes list title derived from the screen blocks.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * LinearLayout from slot 8, the parent of the included multiple-info layout; beyond clearing
     * its tag the constructor does nothing with it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * Walks the root view once through mapBindings, which fills a 23-element array using sIncludes
     * and sViewsWithIds, then hands that array to the private constructor.
     */
    public FragmentTemplateDetailsABindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the number of observed local fields, matching the two ids onFieldChange handles: 0
     * for backgroundLayout and 1 for multipleInfoContainer. Each cast assumes the view type found
     * at that slot, so changing the layout without changing these casts fails with
     * ClassCastException.
     */
    private FragmentTemplateDetailsABindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ProgressBar) bindings[21]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) bindings[19]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[15]
            );
        // Registers the nested binding as contained in this one; multipleInfoContainer gets the
        // same treatment below.
        setContainedBinding(this.backgroundLayout);
        // Views found by mapBindings have their tags reset to null, which leaves each tag free for
        // other use once the views are mapped.
        this.buttonsContainerLl.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsContainerLl.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.landscapeImage.setTag(null);
        // ConstraintLayout from slot 1; its visibility follows whether content is null.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.multipleInfoContainer);
        this.posterImage.setTag(null);
        this.posterImageContainerRl.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.trailerContainerLl.setTag(null);
        this.viewAllEpisodesBt.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 30 alone and schedules the
        // first pass. Bit 30 is part of every mask in executeBindings, so every block runs on the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits, which loses nothing because every
                // mask tested in executeBindings includes bit 30.
                mDirtyFlags = 0x40000000L;
        }
        // The nested bindings are invalidated here too, so their next pass is also complete rather
        // than limited to the values forwarded from this class.
        backgroundLayout.invalidateAll();
        multipleInfoContainer.invalidateAll();
        requestRebind();
    }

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
            // The value for ids 167 and 249 is cast to Integer and unboxed into an int setter, so
            // it must not be null.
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
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same four steps: store the field, set its own bit under the lock,
     * notify observers of its variable id, then request a rebind. Bit 0x4 makes the next pass
     * refresh only the trailer container visibility, because 0x40008004 is the only apply mask
     * containing it.
     */
    @Override
    public void setHasTrailer(@Nullable Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only one apply mask, 0x61598068, so of the list helpers only setSeasons runs
     * again. It also re-reads the screen blocks and content type, which that call needs.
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
     * Bit 0x10 appears only in mask 0x40000010, so the rating is just forwarded to
     * multipleInfoContainer on the next pass.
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
     * Bit 0x20 refreshes the two content descriptions and the nested binding's accessibility ids.
     * It also reaches masks 0x47411160, 0x54c10020 and 0x61598068, rebuilding the episodes,
     * related and seasons views.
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
     * Bit 0x40 forwards the presenter to multipleInfoContainer and reruns the episodes and seasons
     * helpers, whose masks contain 0x40.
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
     * Bit 0x80 appears only in mask 0x40000080, so only the nested binding's showUsers is updated.
     */
    @Override
    public void setShowUsers(@Nullable Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    /**
     * Bit 0x100 re-derives the unboxed first-load flag and reruns only the episodes helper, the
     * only call that takes it.
     */
    @Override
    public void setIsFirstTimeLoad(@Nullable Boolean IsFirstTimeLoad) {
        this.mIsFirstTimeLoad = IsFirstTimeLoad;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Bit 0x200 recomputes shouldHideSeasons and updates the visibility of mboundView11 and
     * seasonsRv; nothing else reads the asset response.
     */
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x400 appears only in mask 0x40000400, so the count is just forwarded to the nested
     * binding.
     */
    @Override
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    /**
     * Bit 0x800 reaches masks 0x420e8800 and 0x420a8800, re-reading the full-button list and
     * rebuilding the full-buttons adapter, the only call that takes hideTrailer.
     */
    @Override
    public void setHideTrailer(@Nullable Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is in mask 0x47411160, so only the episodes helper reruns with the new listener.
     */
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 re-attaches the same listener to the trailer container and the view-all-episodes
     * button.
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
     * Bit 0x4000 only resets the text of the view-all-episodes button.
     */
    @Override
    public void setShowAllEpisodes(@Nullable String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 touches the most views: both button container visibilities, the poster container,
     * both button adapters, both image loads, trailer visibility and the seasons list. The
     * episodes and related views do not depend on it.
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
     * Bit 0x10000 is present in the masks for the episodes list, both image loads, mboundView1
     * visibility with the nested content, the related carousel and the seasons list. All of these
     * depend on the content type, image URL or null check.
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
     * Bit 0x20000 lies in mask 0x420a8800 but not in 0x420c8000, so only the full-buttons adapter
     * is rebuilt.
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
     * Bit 0x40000 lies in mask 0x420c8000 but not in 0x420a8800, so only the icon (fab) adapter is
     * rebuilt.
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
     * Bit 0x80000 reruns both button adapters and the seasons helper, the three calls that take
     * the fragment.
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
     * Bit 0x100000 appears among the apply masks only in 0x61598068, so only setSeasons reruns.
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
     * Bit 0x200000 appears only in mask 0x40200000, forwarding the listener to the nested binding.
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
     * Bit 0x400000 re-reads the screen blocks and refreshes both titles and the nested binding's
     * screen. It also reruns the episodes, related and seasons helpers.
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
     * Bit 0x800000 reaches only mask 0x54c10020, so just the related carousel is rebuilt.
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
     * Bit 0x1000000 is in masks 0x47411160 and 0x61598068, so the episodes and seasons helpers
     * rerun.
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
     * Bit 0x2000000 reruns the episodes helper and both button adapters; the seasons mask
     * 0x61598068 lacks this bit.
     */
    @Override
    public void setIsEntitled(@Nullable Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000 reruns the episodes helper and the related carousel, the two calls that take
     * this view.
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
     * Bit 0x8000000 lies only in mask 0x48018000, so both images are loaded again with the new
     * scale type.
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
     * Bit 0x10000000 lies only in mask 0x54c10020, rebuilding the related carousel.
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
     * Bit 0x20000000 lies only in mask 0x61598068, so only setSeasons reruns.
     */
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
     * Passes the same owner to both nested bindings so any lifecycle-aware observation inside them
     * follows this binding's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is backgroundLayout and 1 is multipleInfoContainer, matching the count of 2
     * given to the superclass. Any other id returns false and causes no rebind.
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
     * Only fieldId 0, a change to the nested binding as a whole, sets bit 0x1 and returns true. No
     * mask in executeBindings tests bit 0 or 1, so the resulting pass only reaches
     * executeBindingsOn for the nested bindings.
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
     * Same rule for the multiple-info binding, using bit 0x2.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter called during the pass sets
        // bits in the fresh mDirtyFlags, which leads to a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one set of values even if a
        // setter replaces a field meanwhile.
        java.lang.Boolean hasTrailer = mHasTrailer;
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

        boolean androidxDatabindingViewDataBindingSafeUnboxHasTrailer = false;
        java.lang.String accessibilityIDsViewAllButton = null;
        java.lang.String accessibilityIDsPoster = null;
        java.util.List<uk.brinerix.template.models.dto.Blocks> screenGetBlocks = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFirstTimeLoad = false;
        boolean assetResponseShouldHideSeasons = false;
        int assetResponseShouldHideSeasonsViewGONEViewVISIBLE = 0;
        java.lang.String layoutScreenType = null;
        uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
        java.lang.String layoutImageImageTemplate = null;
        float layoutImageAspectRatio = 0f;
        uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutButtonsPositioningFullButton = null;
        boolean layoutButtonsPositioningFullButtonSizeInt0 = false;
        int layoutButtonsPositioningFullButtonSizeInt0ViewVISIBLEViewGONE = 0;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> layoutButtonsPositioningIconButton = null;
        boolean layoutButtonsPositioningIconButtonSizeInt0 = false;
        int layoutButtonsPositioningIconButtonSizeInt0ViewVISIBLEViewGONE = 0;
        java.lang.String contentGetImageByCodeLayoutImageImageTemplate = null;
        boolean contentJavaLangObjectNull = false;
        int contentJavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;
        java.lang.String contentGetType = null;

        // safeUnbox turns a null hasTrailer into false, so the trailer visibility helper always
        // gets a primitive.
        if ((dirtyFlags & 0x40008004L) != 0) {
            // read safeUnbox(hasTrailer)
            androidxDatabindingViewDataBindingSafeUnboxHasTrailer = androidx.databinding.ViewDataBinding.safeUnbox(hasTrailer);
        }
        // The outer mask is the union of the two inner ones, so neither inner test runs when no
        // bit relevant to accessibility ids or screen is set.
        if ((dirtyFlags & 0x77d99168L) != 0) {

            if ((dirtyFlags & 0x40000020L) != 0) {

                // When accessibilityIDs is null both strings stay null, and the views then receive
                // null content descriptions.
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.viewAllButton
                    accessibilityIDsViewAllButton = accessibilityIDs.getViewAllButton();
                    // read accessibilityIDs.poster
                    accessibilityIDsPoster = accessibilityIDs.getPoster();
                }
            }
            if ((dirtyFlags & 0x67599168L) != 0) {

                // A null screen leaves screenGetBlocks null, and that null is what the title,
                // episodes and seasons helpers receive.
                if (screen != null) {
                    // read screen.getBlocks()
                    screenGetBlocks = screen.getBlocks();
                }
            }
        }
        // A null isFirstTimeLoad becomes false; only the episodes helper uses it.
        if ((dirtyFlags & 0x47411160L) != 0) {
            // read safeUnbox(isFirstTimeLoad)
            androidxDatabindingViewDataBindingSafeUnboxIsFirstTimeLoad = androidx.databinding.ViewDataBinding.safeUnbox(isFirstTimeLoad);
        }
        if ((dirtyFlags & 0x40000200L) != 0) {


            // read assetResponse.shouldHideSeasons()
            assetResponseShouldHideSeasons = assetResponse != null ? assetResponse.shouldHideSeasons() : false;
            // Records the branch taken in the local copy only, bit 36 for true and 35 for false
            // per the mapping below; mDirtyFlags is not touched.
            if((dirtyFlags & 0x40000200L) != 0) {
                if(assetResponseShouldHideSeasons) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }


                // read assetResponse.shouldHideSeasons() ? View.GONE : View.VISIBLE
                assetResponseShouldHideSeasonsViewGONEViewVISIBLE = ((assetResponseShouldHideSeasons) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6b5f886cL) != 0) {

            if ((dirtyFlags & 0x420e8804L) != 0) {

                // screenType stays null when layout is null; it feeds the poster container,
                // trailer visibility and both button adapters.
                if (layout != null) {
                    // read layout.screenType
                    layoutScreenType = layout.getScreenType();
                }
            }
            // Mask 0x48018000 covers layout, content, scale type and invalidate, so the image
            // chain is read whenever one of the image loads below will run.
            if ((dirtyFlags & 0x48018000L) != 0) {

                if (layout != null) {
                    // read layout.image
                    layoutImage = layout.getImage();
                }

                // With no layout or no image, the template stays null and the aspect ratio stays
                // 0f, and both are still passed on to the image calls.
                if (layoutImage != null) {
                    // read layout.image.imageTemplate
                    layoutImageImageTemplate = layoutImage.getImageTemplate();
                    // read layout.image.aspectRatio
                    layoutImageAspectRatio = layoutImage.getAspectRatio();
                }
            }
            if ((dirtyFlags & 0x420e8800L) != 0) {

                if (layout != null) {
                    // read layout.buttonsPositioning
                    layoutButtonsPositioning = layout.getButtonsPositioning();
                }
                // Full-button list is read for either the adapter or the visibility below; the
                // inner size test runs only for layout or invalidate bits.
                if ((dirtyFlags & 0x420a8800L) != 0) {

                    if (layoutButtonsPositioning != null) {
                        // read layout.buttonsPositioning.fullButton
                        layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
                    }
                    if ((dirtyFlags & 0x40008000L) != 0) {

                        // read layout.buttonsPositioning.fullButton.size() > 0
                        layoutButtonsPositioningFullButtonSizeInt0 = (layoutButtonsPositioningFullButton != null ? layoutButtonsPositioningFullButton.size() : 0) > 0;
                        if((dirtyFlags & 0x40008000L) != 0) {
                            if(layoutButtonsPositioningFullButtonSizeInt0) {
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                            }
                        }

                        // read layout.buttonsPositioning.fullButton.size() > 0 ? View.VISIBLE : View.GONE
                        layoutButtonsPositioningFullButtonSizeInt0ViewVISIBLEViewGONE = ((layoutButtonsPositioningFullButtonSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                // Icon-button list follows the same pattern as the full-button list, feeding the
                // fab adapter and the fabs container visibility.
                if ((dirtyFlags & 0x420c8000L) != 0) {

                    if (layoutButtonsPositioning != null) {
                        // read layout.buttonsPositioning.iconButton
                        layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
                    }
                    if ((dirtyFlags & 0x40008000L) != 0) {

                        // read layout.buttonsPositioning.iconButton.size() > 0
                        layoutButtonsPositioningIconButtonSizeInt0 = (layoutButtonsPositioningIconButton != null ? layoutButtonsPositioningIconButton.size() : 0) > 0;
                        if((dirtyFlags & 0x40008000L) != 0) {
                            if(layoutButtonsPositioningIconButtonSizeInt0) {
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000L;
                            }
                        }

                        // read layout.buttonsPositioning.iconButton.size() > 0 ? View.VISIBLE : View.GONE
                        layoutButtonsPositioningIconButtonSizeInt0ViewVISIBLEViewGONE = ((layoutButtonsPositioningIconButtonSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
            }
        }
        if ((dirtyFlags & 0x7fd99168L) != 0) {

            if ((dirtyFlags & 0x48018000L) != 0) {

                // The image code may be null when the layout has no image; with null content the
                // URL stays null for both loads.
                if (content != null) {
                    // read content.getImageByCode(layout.image.imageTemplate)
                    contentGetImageByCodeLayoutImageImageTemplate = content.getImageByCode(layoutImageImageTemplate);
                }
            }
            if ((dirtyFlags & 0x40010000L) != 0) {

                // read content == null
                contentJavaLangObjectNull = (content) == (null);
                if((dirtyFlags & 0x40010000L) != 0) {
                    if(contentJavaLangObjectNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                // read content == null ? View.INVISIBLE : View.VISIBLE
                contentJavaLangObjectNullViewINVISIBLEViewVISIBLE = ((contentJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Content type is read under the widest content-related mask because the episodes,
            // related and seasons helpers all take it.
            if ((dirtyFlags & 0x77d99168L) != 0) {

                if (content != null) {
                    // read content.getType()
                    contentGetType = content.getType();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40008000L) != 0) {
            // api target 1

            this.buttonsContainerLl.setVisibility(layoutButtonsPositioningFullButtonSizeInt0ViewVISIBLEViewGONE);
            // Fabs container visibility is computed from the icon list in the same pass.
            this.fabsContainerLl.setVisibility(layoutButtonsPositioningIconButtonSizeInt0ViewVISIBLEViewGONE);
            // layoutScreenType was read under 0x420e8804, which contains bit 15 and bit 30, so it
            // is current whenever this block runs.
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageContainerVisibility(this.posterImageContainerRl, layoutScreenType);
        }
        // Episodes list rebuild; the main_margin dimension is looked up from resources on every
        // run of this block.
        if ((dirtyFlags & 0x47411160L) != 0) {
            // api target 1

            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsA(this.episodesRv, screenGetBlocks, videoFeaturesView, accessibilityIDs, this.episodesRv.getResources().getDimension(R.dimen.main_margin), contentGetType, episodesClickListener, isEntitled, accountAssetInfoResponse, androidxDatabindingViewDataBindingSafeUnboxIsFirstTimeLoad, presenter);
        }
        // Rebuilds the fab adapter from the icon list, listener, screen type, fragment and
        // entitlement.
        if ((dirtyFlags & 0x420c8000L) != 0) {
            // api target 1

            uk.brinerix.template.mvp.details.DetailsUtils.setFabButtonsAdapter(this.fabsRecyclerView, layoutButtonsPositioningIconButton, fabButtonsClickListener, layoutScreenType, detailsFragment, isEntitled);
        }
        // Full-buttons adapter also receives hideTrailer, so toggling it rebuilds this list.
        if ((dirtyFlags & 0x420a8800L) != 0) {
            // api target 1

            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, fullButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        // Content descriptions are set only when the build SDK level is at least 4, while the
        // nested binding gets the accessibility ids on every level.
        if ((dirtyFlags & 0x40000020L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.landscapeImage.setContentDescription(accessibilityIDsPoster);
                this.viewAllEpisodesBt.setContentDescription(accessibilityIDsViewAllButton);
            }
            this.multipleInfoContainer.setAccessibilityIDs(accessibilityIDs);
        }
        // Both images load the same URL from content.getImageByCode: the landscape one at full
        // width and the poster with the fixed arguments shown.
        if ((dirtyFlags & 0x48018000L) != 0) {
            // api target 1

            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidth(this.landscapeImage, contentGetImageByCodeLayoutImageImageTemplate, this.imageLoader, scaleType, layoutImageAspectRatio);
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResize(this.posterImage, contentGetImageByCodeLayoutImageImageTemplate, this.imageLoader, 0f, 270, scaleType, layoutImageAspectRatio);
        }
        // Content null-state drives mboundView1 visibility, and the same content object is
        // forwarded to the nested binding.
        if ((dirtyFlags & 0x40010000L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(contentJavaLangObjectNullViewINVISIBLEViewVISIBLE);
            this.multipleInfoContainer.setContent(content);
        }
        // Both titles come from screenGetBlocks, which was re-read under 0x67599168; that mask
        // contains bit 22, so a new screen refreshes them.
        if ((dirtyFlags & 0x40400000L) != 0) {
            // api target 1

            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView11, screenGetBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView13, screenGetBlocks);
            this.multipleInfoContainer.setScreen(screen);
        }
        // Both views share one computed value, so the seasons title and list are always shown or
        // hidden together.
        if ((dirtyFlags & 0x40000200L) != 0) {
            // api target 1

            this.mboundView11.setVisibility(assetResponseShouldHideSeasonsViewGONEViewVISIBLE);
            this.seasonsRv.setVisibility(assetResponseShouldHideSeasonsViewGONEViewVISIBLE);
        }
        // Values forwarded to the nested binding only mark it dirty through its own setters; it
        // applies them in executeBindingsOn at the end of this pass.
        if ((dirtyFlags & 0x40200000L) != 0) {
            // api target 1

            this.multipleInfoContainer.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x40000040L) != 0) {
            // api target 1

            this.multipleInfoContainer.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x40000010L) != 0) {
            // api target 1

            this.multipleInfoContainer.setRating(rating);
        }
        if ((dirtyFlags & 0x40000080L) != 0) {
            // api target 1

            this.multipleInfoContainer.setShowUsers(showUsers);
        }
        if ((dirtyFlags & 0x40000400L) != 0) {
            // api target 1

            this.multipleInfoContainer.setUsersThatHaveRated(usersThatHaveRated);
        }
        // Related carousel receives the screen object itself rather than its blocks, along with
        // the related listeners.
        if ((dirtyFlags & 0x54c10020L) != 0) {
            // api target 1

            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, videoFeaturesView, accessibilityIDs, this.relatedGridCarouselWidget.getResources().getDimension(R.dimen.main_margin), contentGetType, relatedClickListener, relatedLoadMoreListener);
        }
        // Seasons list takes the most inputs of any helper, including the whole layout object and
        // both ids, so a change to any of them rebuilds it.
        if ((dirtyFlags & 0x61598068L) != 0) {
            // api target 1

            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenGetBlocks, accessibilityIDs, this.seasonsRv.getResources().getDimension(R.dimen.main_margin), contentGetType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        // Same click listener goes to the trailer container through the helper and straight onto
        // the view-all-episodes button.
        if ((dirtyFlags & 0x40002000L) != 0) {
            // api target 1

            uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLl, clickListener);
            this.viewAllEpisodesBt.setOnClickListener(clickListener);
        }
        // Trailer visibility combines screen type and hasTrailer; for example setHasTrailer(null)
        // passes false here.
        if ((dirtyFlags & 0x40008004L) != 0) {
            // api target 1

            uk.brinerix.template.mvp.details.DetailsUtils.setTrailerContainerVisibility(this.trailerContainerLl, layoutScreenType, androidxDatabindingViewDataBindingSafeUnboxHasTrailer);
        }
        // View-all-episodes button text is set from showAllEpisodes, which may be null.
        if ((dirtyFlags & 0x40004000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAllEpisodesBt, showAllEpisodes);
        }
        // Nested bindings execute last, after this pass has forwarded content, screen, listeners
        // and counts to them, so they bind with this pass's values.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(multipleInfoContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): multipleInfoContainer
        flag 2 (0x4L): hasTrailer
        flag 3 (0x8L): seasonsClickListener
        flag 4 (0x10L): rating
        flag 5 (0x20L): accessibilityIDs
        flag 6 (0x40L): presenter
        flag 7 (0x80L): showUsers
        flag 8 (0x100L): isFirstTimeLoad
        flag 9 (0x200L): assetResponse
        flag 10 (0x400L): usersThatHaveRated
        flag 11 (0x800L): hideTrailer
        flag 12 (0x1000L): episodesClickListener
        flag 13 (0x2000L): clickListener
        flag 14 (0x4000L): showAllEpisodes
        flag 15 (0x8000L): layout
        flag 16 (0x10000L): content
        flag 17 (0x20000L): fullButtonsClickListener
        flag 18 (0x40000L): fabButtonsClickListener
        flag 19 (0x80000L): detailsFragment
        flag 20 (0x100000L): seriesId
        flag 21 (0x200000L): touchListener
        flag 22 (0x400000L): screen
        flag 23 (0x800000L): relatedLoadMoreListener
        flag 24 (0x1000000L): accountAssetInfoResponse
        flag 25 (0x2000000L): isEntitled
        flag 26 (0x4000000L): videoFeaturesView
        flag 27 (0x8000000L): scaleType
        flag 28 (0x10000000L): relatedClickListener
        flag 29 (0x20000000L): seasonId
        flag 30 (0x40000000L): invalidate all
        flag 31 (0x80000000L): layout.buttonsPositioning.fullButton.size() > 0 false
        flag 32 (0x100000000L): layout.buttonsPositioning.fullButton.size() > 0 true
        flag 33 (0x200000000L): content == null false
        flag 34 (0x400000000L): content == null true
        flag 35 (0x800000000L): assetResponse.shouldHideSeasons() false
        flag 36 (0x1000000000L): assetResponse.shouldHideSeasons() true
        flag 37 (0x2000000000L): layout.buttonsPositioning.iconButton.size() > 0 false
        flag 38 (0x4000000000L): layout.buttonsPositioning.iconButton.size() > 0 true
    flag mapping end*/
}
