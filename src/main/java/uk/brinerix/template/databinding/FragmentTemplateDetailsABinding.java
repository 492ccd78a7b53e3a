/*
 * Declares typed view handles and bindable variables for the fragment_template_details_a layout,
 * and leaves to a subclass how each variable reaches the views. Instances are obtained only
 * through inflate or bind, which go through ViewDataBinding with this layout's id and cast the
 * result. The subclass passes the views it resolved into the protected constructor, which stores
 * them in final fields. Each getter returns only the protected field its name matches and never
 * reads a view. The overloads that take a component are deprecated; the shorter forms pass
 * DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * It is abstract, so code gets a concrete instance only from the static inflate and bind methods.
 */
public abstract class FragmentTemplateDetailsABinding extends ViewDataBinding {
  /**
   * This holds a nested binding object, not a view; multipleInfoContainer below is the same kind
   * of handle.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout buttonsContainerLl;

  /**
   * This is typed as a plain View, so callers must cast it before using any widget-specific
   * method.
   */
  @NonNull
  public final View castMiniControllerLayout;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final LinearLayout fabsContainerLl;

  @NonNull
  public final RecyclerView fabsRecyclerView;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  @NonNull
  public final ProgressBar imageLoader;

  @NonNull
  public final AspectRatioImageView landscapeImage;

  @NonNull
  public final RelativeLayout landscapeImageContainer;

  @NonNull
  public final AssetDetailsMultipleInfoBinding multipleInfoContainer;

  @NonNull
  public final AspectRatioImageView posterImage;

  @NonNull
  public final RelativeLayout posterImageContainerRl;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  @NonNull
  public final RecyclerView seasonsRv;

  @NonNull
  public final LinearLayout trailerContainerLl;

  @NonNull
  public final TextView trailerLabelTv;

  @NonNull
  public final Button viewAllEpisodesBt;

  @Bindable
  protected AccountAssetInfoResponse mAccountAssetInfoResponse;

  @Bindable
  protected AssetResponse mAssetResponse;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected AssetScreen mScreen;

  /**
   * Boolean flags like this stay null until their setter is called, so code reading them through
   * the getters must handle null as well as true and false.
   */
  @Bindable
  protected Boolean mIsFirstTimeLoad;

  @Bindable
  protected AssetLayout mLayout;

  /**
   * The listener fields hold only references; this class never attaches them to any view itself.
   */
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

  @Bindable
  protected String mSeriesId;

  @Bindable
  protected String mSeasonId;

  @Bindable
  protected DetailsBaseFragment mDetailsFragment;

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
   * As a primitive, mRating reads as 0 before setRating is called; mUsersThatHaveRated behaves the
   * same way.
   */
  @Bindable
  protected int mRating;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected VideoFeaturesView mVideoFeaturesView;

  @Bindable
  protected int mUsersThatHaveRated;

  @Bindable
  protected Boolean mShowUsers;

  /**
   * The argument order here is the contract with the subclass constructor: two handles of the same
   * type, such as the four RecyclerViews, would be swapped silently if the subclass passed them
   * out of order.
   */
  protected FragmentTemplateDetailsABinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundLayoutBinding backgroundLayout, LinearLayout buttonsContainerLl,
      View castMiniControllerLayout, RelativeLayout detailsRl, RecyclerView episodesRv,
      LinearLayout fabsContainerLl, RecyclerView fabsRecyclerView,
      RecyclerView fullButtonsRecyclerView, ProgressBar imageLoader,
      AspectRatioImageView landscapeImage, RelativeLayout landscapeImageContainer,
      AssetDetailsMultipleInfoBinding multipleInfoContainer, AspectRatioImageView posterImage,
      RelativeLayout posterImageContainerRl, GridCarousel relatedGridCarouselWidget,
      RecyclerView seasonsRv, LinearLayout trailerContainerLl, TextView trailerLabelTv,
      Button viewAllEpisodesBt) {
    // The parent constructor must run first, as Java requires, and only after it are the final
    // view fields assigned; after construction they can never be reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.buttonsContainerLl = buttonsContainerLl;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.detailsRl = detailsRl;
    this.episodesRv = episodesRv;
    this.fabsContainerLl = fabsContainerLl;
    this.fabsRecyclerView = fabsRecyclerView;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.imageLoader = imageLoader;
    this.landscapeImage = landscapeImage;
    this.landscapeImageContainer = landscapeImageContainer;
    this.multipleInfoContainer = multipleInfoContainer;
    this.posterImage = posterImage;
    this.posterImageContainerRl = posterImageContainerRl;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.seasonsRv = seasonsRv;
    this.trailerContainerLl = trailerContainerLl;
    this.trailerLabelTv = trailerLabelTv;
    this.viewAllEpisodesBt = viewAllEpisodesBt;
  }

  /**
   * Each abstract setter is implemented by the subclass. The matching getter reads only the
   * protected field, so it reflects a value only if that implementation writes the field.
   */
  public abstract void setAccountAssetInfoResponse(@Nullable AccountAssetInfoResponse accountAssetInfoResponse);

  @Nullable
  public AccountAssetInfoResponse getAccountAssetInfoResponse() {
    return mAccountAssetInfoResponse;
  }

  public abstract void setAssetResponse(@Nullable AssetResponse assetResponse);

  @Nullable
  public AssetResponse getAssetResponse() {
    return mAssetResponse;
  }

  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setScreen(@Nullable AssetScreen screen);

  @Nullable
  public AssetScreen getScreen() {
    return mScreen;
  }

  public abstract void setIsFirstTimeLoad(@Nullable Boolean isFirstTimeLoad);

  @Nullable
  public Boolean getIsFirstTimeLoad() {
    return mIsFirstTimeLoad;
  }

  public abstract void setLayout(@Nullable AssetLayout layout);

  @Nullable
  public AssetLayout getLayout() {
    return mLayout;
  }

  public abstract void setFullButtonsClickListener(
      @Nullable FullButtonsAdapter.OnFullButtonItemClickListener fullButtonsClickListener);

  @Nullable
  public FullButtonsAdapter.OnFullButtonItemClickListener getFullButtonsClickListener() {
    return mFullButtonsClickListener;
  }

  public abstract void setFabButtonsClickListener(
      @Nullable FabButtonsAdapter.OnFabButtonItemClickListener fabButtonsClickListener);

  @Nullable
  public FabButtonsAdapter.OnFabButtonItemClickListener getFabButtonsClickListener() {
    return mFabButtonsClickListener;
  }

  public abstract void setPresenter(@Nullable DetailsPresenter presenter);

  @Nullable
  public DetailsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setTouchListener(@Nullable View.OnTouchListener touchListener);

  @Nullable
  public View.OnTouchListener getTouchListener() {
    return mTouchListener;
  }

  public abstract void setRelatedClickListener(@Nullable OnItemClickedListener relatedClickListener);

  @Nullable
  public OnItemClickedListener getRelatedClickListener() {
    return mRelatedClickListener;
  }

  public abstract void setRelatedLoadMoreListener(@Nullable OnLoadMoreListener relatedLoadMoreListener);

  @Nullable
  public OnLoadMoreListener getRelatedLoadMoreListener() {
    return mRelatedLoadMoreListener;
  }

  public abstract void setEpisodesClickListener(
      @Nullable EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener);

  @Nullable
  public EpisodesAdapter.OnEpisodeItemClickListener getEpisodesClickListener() {
    return mEpisodesClickListener;
  }

  public abstract void setSeasonsClickListener(
      @Nullable SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener);

  @Nullable
  public SeasonsAdapter.OnSeasonItemClickListener getSeasonsClickListener() {
    return mSeasonsClickListener;
  }

  public abstract void setSeriesId(@Nullable String seriesId);

  @Nullable
  public String getSeriesId() {
    return mSeriesId;
  }

  public abstract void setSeasonId(@Nullable String seasonId);

  @Nullable
  public String getSeasonId() {
    return mSeasonId;
  }

  public abstract void setDetailsFragment(@Nullable DetailsBaseFragment detailsFragment);

  @Nullable
  public DetailsBaseFragment getDetailsFragment() {
    return mDetailsFragment;
  }

  public abstract void setIsEntitled(@Nullable Boolean isEntitled);

  @Nullable
  public Boolean getIsEntitled() {
    return mIsEntitled;
  }

  public abstract void setHasTrailer(@Nullable Boolean hasTrailer);

  @Nullable
  public Boolean getHasTrailer() {
    return mHasTrailer;
  }

  public abstract void setHideTrailer(@Nullable Boolean hideTrailer);

  @Nullable
  public Boolean getHideTrailer() {
    return mHideTrailer;
  }

  public abstract void setScaleType(@Nullable String scaleType);

  @Nullable
  public String getScaleType() {
    return mScaleType;
  }

  public abstract void setShowAllEpisodes(@Nullable String showAllEpisodes);

  @Nullable
  public String getShowAllEpisodes() {
    return mShowAllEpisodes;
  }

  /**
   * It takes a primitive int, so unlike the object setters it cannot be cleared with null.
   */
  public abstract void setRating(int rating);

  public int getRating() {
    return mRating;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setVideoFeaturesView(@Nullable VideoFeaturesView videoFeaturesView);

  @Nullable
  public VideoFeaturesView getVideoFeaturesView() {
    return mVideoFeaturesView;
  }

  /**
   * Like setRating, it takes a primitive, so 0 is the only way to express no count.
   */
  public abstract void setUsersThatHaveRated(int usersThatHaveRated);

  public int getUsersThatHaveRated() {
    return mUsersThatHaveRated;
  }

  public abstract void setShowUsers(@Nullable Boolean showUsers);

  @Nullable
  public Boolean getShowUsers() {
    return mShowUsers;
  }

  /**
   * When attachToRoot is false, root is still used by LayoutInflater to build the inflated root's
   * layout params.
   */
  @NonNull
  public static FragmentTemplateDetailsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which XML inflateInternal inflates and binds; the result is cast to
    // this type.
    return ViewDataBinding.<FragmentTemplateDetailsABinding>inflateInternal(inflater, R.layout.fragment_template_details_a, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateDetailsABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It passes a null parent and false, so the new hierarchy is not attached anywhere, and
    // LayoutInflater ignores the root element's layout params.
    return ViewDataBinding.<FragmentTemplateDetailsABinding>inflateInternal(inflater, R.layout.fragment_template_details_a, null, false, component);
  }

  @NonNull
  public static FragmentTemplateDetailsABinding bind(@NonNull View view) {
    // Binds a view hierarchy that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateDetailsABinding bind(@NonNull View view, @Nullable Object component) {
    // The same layout id is passed so the library binds the view as this layout before the result
    // is cast to this type.
    return (FragmentTemplateDetailsABinding)bind(component, view, R.layout.fragment_template_details_a);
  }
}
