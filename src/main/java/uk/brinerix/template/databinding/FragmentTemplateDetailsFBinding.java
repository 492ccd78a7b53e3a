/*
 * Holds references to every view of the details screen layout, plus the data and listener
 * variables that layout binds against, as an abstract ViewDataBinding. Callers get an instance
 * from the static inflate or bind methods, which hand the layout resource to the data binding
 * runtime, and then push values in through the set methods. Each getter only reads its protected
 * field, while every setter is abstract, so a concrete subclass decides how a new value is stored
 * and reaches the views. View fields are final and fixed at construction; the bindable fields
 * change over the binding's life.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.santalu.aspectratioimageview.AspectRatioImageView;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.EpisodesAdapter;
import uk.brinerix.template.adapters.FabButtonsAdapter;
import uk.brinerix.template.adapters.FullButtonsAdapter;
import uk.brinerix.template.adapters.SeasonsAdapter;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.details.DetailsPresenter;
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;
import uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView;

/**
 * Abstract because the bindable setters have no body here, so instances come only from the static
 * factories below or a subclass constructor.
 */
public abstract class FragmentTemplateDetailsFBinding extends ViewDataBinding {

    /**
     * Receives child views and nested bindings that a subclass has already located in the inflated
     * tree, and stores each in its final field.
     */
    protected FragmentTemplateDetailsFBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MultiItemClickableTextView actors,
            BackgroundLayoutBinding backgroundLayout, LinearLayout buttonsContainerLl,
            View castMiniControllerLayout, ImageView channelIv, TextView descriptionTv,
            RelativeLayout detailsRl, MultiItemClickableTextView directors, RecyclerView episodesRv,
            RecyclerView fabsRecyclerView, RecyclerView fullButtonsRecyclerView,
            AspectRatioImageView image, LayoutRatingBarBinding layoutRating,
            LinearLayout movieInfoContainer, TextView multipleInfoTv,
            GridCarousel relatedGridCarouselWidget, NestedScrollView scrollView,
            LinearLayout seasonInfoContainer, TextView seasonNumberAndEpisodeNumberTv,
            TextView seasonNumberTv, RecyclerView seasonsRv, Button showAllEpisodesBt,
            TextView titleTv) {
        // Forwards the component, the root view and the count of observable local fields that the
        // ViewDataBinding base tracks. Java requires this call first, and the assignments after it
        // read nothing from the base.
        super(_bindingComponent, _root, _localFieldCount);
        this.actors = actors;
        // A nested binding for an included layout rather than a plain view, so its own root and
        // child views are reached through this object.
        this.backgroundLayout = backgroundLayout;
        this.buttonsContainerLl = buttonsContainerLl;
        // Typed as a plain View, so a caller that needs a particular widget type must cast it.
        this.castMiniControllerLayout = castMiniControllerLayout;
        this.channelIv = channelIv;
        this.descriptionTv = descriptionTv;
        this.detailsRl = detailsRl;
        this.directors = directors;
        this.episodesRv = episodesRv;
        this.fabsRecyclerView = fabsRecyclerView;
        this.fullButtonsRecyclerView = fullButtonsRecyclerView;
        this.image = image;
        this.layoutRating = layoutRating;
        this.movieInfoContainer = movieInfoContainer;
        this.multipleInfoTv = multipleInfoTv;
        this.relatedGridCarouselWidget = relatedGridCarouselWidget;
        this.scrollView = scrollView;
        this.seasonInfoContainer = seasonInfoContainer;
        this.seasonNumberAndEpisodeNumberTv = seasonNumberAndEpisodeNumberTv;
        this.seasonNumberTv = seasonNumberTv;
        this.seasonsRv = seasonsRv;
        this.showAllEpisodesBt = showAllEpisodesBt;
        this.titleTv = titleTv;
    }

    @Bindable
    protected AccountAssetInfoResponse mAccountAssetInfoResponse;

    @Bindable
    protected AssetResponse mAssetResponse;

    @Bindable
    protected Contents mContent;

    @Bindable
    protected AssetScreen mScreen;

    @Bindable
    protected AssetLayout mLayout;

    @Bindable
    protected FullButtonsAdapter.OnFullButtonItemClickListener mFullButtonsClickListener;

    @Bindable
    protected FabButtonsAdapter.OnFabButtonItemClickListener mFabButtonsClickListener;

    @Bindable
    protected DetailsPresenter mPresenter;

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected View.OnTouchListener mTouchListener;

    @Bindable
    protected OnItemClickedListener mRelatedClickListener;

    @Bindable
    protected OnLoadMoreListener mRelatedLoadMoreListener;

    @Bindable
    protected EpisodesAdapter.OnEpisodeItemClickListener mEpisodesClickListener;

    @Bindable
    protected SeasonsAdapter.OnSeasonItemClickListener mSeasonsClickListener;

    /**
     * A plain String id, held as given and not parsed or checked here.
     */
    @Bindable
    protected String mSeriesId;

    @Bindable
    protected String mSeasonId;

    @Bindable
    protected DetailsBaseFragment mDetailsFragment;

    /**
     * A boxed Boolean, so null, which is also its state before any set call, is a third case apart
     * from true and false.
     */
    @Bindable
    protected Boolean mIsEntitled;

    @Bindable
    protected Boolean mHasTrailer;

    @Bindable
    protected Boolean mHideTrailer;

    @Bindable
    protected String mScaleType;

    @Bindable
    protected String mShowAllEpisodes;

    /**
     * A primitive int, so it reads 0 until setAssetId runs and cannot express an absent id.
     */
    @Bindable
    protected int mAssetId;

    /**
     * Also a primitive, so it reads 0 before a value is set, the same as a real rating of zero.
     */
    @Bindable
    protected int mRating;

    @Bindable
    protected String mDirector;

    @Bindable
    protected DetailsAccessibilityIDs mAccessibilityIDs;

    @Bindable
    protected VideoFeaturesView mVideoFeaturesView;

    /**
     * Reads 0 before it is set, which cannot be told apart from a count of no users.
     */
    @Bindable
    protected int mUsersThatHaveRated;

    @Bindable
    protected Boolean mShowUsers;

    @Bindable
    protected String mActor;

    public final MultiItemClickableTextView actors;

    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final LinearLayout buttonsContainerLl;

    @NonNull
    public final View castMiniControllerLayout;

    @NonNull
    public final ImageView channelIv;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final RelativeLayout detailsRl;

    public final MultiItemClickableTextView directors;

    @NonNull
    public final RecyclerView episodesRv;

    @NonNull
    public final RecyclerView fabsRecyclerView;

    @NonNull
    public final RecyclerView fullButtonsRecyclerView;

    @NonNull
    public final AspectRatioImageView image;

    /**
     * Another nested binding, for the rating layout, reached in the same way as backgroundLayout.
     */
    @NonNull
    public final LayoutRatingBarBinding layoutRating;

    @NonNull
    public final LinearLayout movieInfoContainer;

    @NonNull
    public final TextView multipleInfoTv;

    @NonNull
    public final GridCarousel relatedGridCarouselWidget;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout seasonInfoContainer;

    @NonNull
    public final TextView seasonNumberAndEpisodeNumberTv;

    @NonNull
    public final TextView seasonNumberTv;

    @NonNull
    public final RecyclerView seasonsRv;

    @NonNull
    public final Button showAllEpisodesBt;

    @NonNull
    public final TextView titleTv;

    /**
     * Returns the field reference as stored, without a copy, and returns null until a setter has
     * stored a value.
     */
    public AccountAssetInfoResponse getAccountAssetInfoResponse() {
        return mAccountAssetInfoResponse;
    }

    /**
     * Abstract, so the field above changes only through a subclass implementation. The annotation
     * allows null to be passed.
     */
    public abstract void setAccountAssetInfoResponse(
            @Nullable AccountAssetInfoResponse accountAssetInfoResponse);

    public AssetResponse getAssetResponse() {
        return mAssetResponse;
    }

    public abstract void setAssetResponse(@Nullable AssetResponse assetResponse);

    public Contents getContent() {
        return mContent;
    }

    public abstract void setContent(@Nullable Contents content);

    public AssetScreen getScreen() {
        return mScreen;
    }

    public abstract void setScreen(@Nullable AssetScreen screen);

    public AssetLayout getLayout() {
        return mLayout;
    }

    public abstract void setLayout(@Nullable AssetLayout layout);

    public FullButtonsAdapter.OnFullButtonItemClickListener getFullButtonsClickListener() {
        return mFullButtonsClickListener;
    }

    public abstract void setFullButtonsClickListener(
            @Nullable FullButtonsAdapter.OnFullButtonItemClickListener fullButtonsClickListener);

    public FabButtonsAdapter.OnFabButtonItemClickListener getFabButtonsClickListener() {
        return mFabButtonsClickListener;
    }

    public abstract void setFabButtonsClickListener(
            @Nullable FabButtonsAdapter.OnFabButtonItemClickListener fabButtonsClickListener);

    public DetailsPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(@Nullable DetailsPresenter presenter);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public View.OnTouchListener getTouchListener() {
        return mTouchListener;
    }

    public abstract void setTouchListener(@Nullable View.OnTouchListener touchListener);

    public OnItemClickedListener getRelatedClickListener() {
        return mRelatedClickListener;
    }

    public abstract void setRelatedClickListener(
            @Nullable OnItemClickedListener relatedClickListener);

    public OnLoadMoreListener getRelatedLoadMoreListener() {
        return mRelatedLoadMoreListener;
    }

    public abstract void setRelatedLoadMoreListener(
            @Nullable OnLoadMoreListener relatedLoadMoreListener);

    public EpisodesAdapter.OnEpisodeItemClickListener getEpisodesClickListener() {
        return mEpisodesClickListener;
    }

    public abstract void setEpisodesClickListener(
            @Nullable EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener);

    public SeasonsAdapter.OnSeasonItemClickListener getSeasonsClickListener() {
        return mSeasonsClickListener;
    }

    public abstract void setSeasonsClickListener(
            @Nullable SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener);

    public String getSeriesId() {
        return mSeriesId;
    }

    public abstract void setSeriesId(@Nullable String seriesId);

    public String getSeasonId() {
        return mSeasonId;
    }

    public abstract void setSeasonId(@Nullable String seasonId);

    public DetailsBaseFragment getDetailsFragment() {
        return mDetailsFragment;
    }

    public abstract void setDetailsFragment(@Nullable DetailsBaseFragment detailsFragment);

    /**
     * Returns the boxed value as stored, so callers that unbox it directly get a
     * NullPointerException while it is still null.
     */
    public Boolean getIsEntitled() {
        return mIsEntitled;
    }

    public abstract void setIsEntitled(@Nullable Boolean isEntitled);

    public Boolean getHasTrailer() {
        return mHasTrailer;
    }

    public abstract void setHasTrailer(@Nullable Boolean hasTrailer);

    public Boolean getHideTrailer() {
        return mHideTrailer;
    }

    public abstract void setHideTrailer(@Nullable Boolean hideTrailer);

    public String getScaleType() {
        return mScaleType;
    }

    public abstract void setScaleType(@Nullable String scaleType);

    public String getShowAllEpisodes() {
        return mShowAllEpisodes;
    }

    public abstract void setShowAllEpisodes(@Nullable String showAllEpisodes);

    public int getAssetId() {
        return mAssetId;
    }

    /**
     * Takes a primitive, so unlike most setters here it cannot receive null.
     */
    public abstract void setAssetId(int assetId);

    public int getRating() {
        return mRating;
    }

    public abstract void setRating(int rating);

    public String getDirector() {
        return mDirector;
    }

    public abstract void setDirector(@Nullable String director);

    public DetailsAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    public abstract void setAccessibilityIDs(
            @Nullable DetailsAccessibilityIDs accessibilityIDs);

    public VideoFeaturesView getVideoFeaturesView() {
        return mVideoFeaturesView;
    }

    public abstract void setVideoFeaturesView(@Nullable VideoFeaturesView videoFeaturesView);

    public int getUsersThatHaveRated() {
        return mUsersThatHaveRated;
    }

    public abstract void setUsersThatHaveRated(int usersThatHaveRated);

    public Boolean getShowUsers() {
        return mShowUsers;
    }

    public abstract void setShowUsers(@Nullable Boolean showUsers);

    public String getActor() {
        return mActor;
    }

    public abstract void setActor(@Nullable String actor);

    /**
     * The convenience overload that most callers use, with inflation behaving as in the component
     * overload below.
     */
    @NonNull
    public static FragmentTemplateDetailsFBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil, which is null
        // unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, so new callers should use the overload without a component argument.
     */
    @NonNull
    @Deprecated
    public static FragmentTemplateDetailsFBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this class's fixed layout resource through the base class. When attachToRoot is
        // true, the tree is added to root, which must then be non-null, and the returned binding
        // already has its view fields filled.
        return ViewDataBinding.<FragmentTemplateDetailsFBinding>inflateInternal(inflater, R.layout.fragment_template_details_f, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent at all, for callers that add the root view to a container
     * themselves.
     */
    @NonNull
    public static FragmentTemplateDetailsFBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the same null-component rule applies as above.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTemplateDetailsFBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree takes no layout params from a
        // parent and is not attached. The caller must add getRoot() to a container.
        return ViewDataBinding.<FragmentTemplateDetailsFBinding>inflateInternal(inflater, R.layout.fragment_template_details_f, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this same layout instead of inflating a new one.
     */
    public static FragmentTemplateDetailsFBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTemplateDetailsFBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the base result to this type, which only holds when the view really came from this
        // layout resource.
        return (FragmentTemplateDetailsFBinding)bind(component, view, R.layout.fragment_template_details_f);
    }
}
