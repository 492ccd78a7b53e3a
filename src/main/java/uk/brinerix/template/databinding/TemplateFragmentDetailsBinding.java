/*
 * Declares the data-binding contract for the template_fragment_details layout. It holds typed
 * references to the layout's views, including two fields typed as other binding classes, plus a
 * set of @Bindable variables that the layout's expressions read. The class is abstract. The static
 * inflate and bind methods obtain a concrete instance through ViewDataBinding and DataBindingUtil,
 * keyed by the layout id, and callers then push data in through the setters. Each setter is
 * abstract, so storing the value and updating dependent views falls to the concrete subclass,
 * while the getters here only return the last stored field. View fields are assigned once in the
 * constructor and never change.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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

public abstract class TemplateFragmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout buttonsContainerLl;

  /**
   * Typed as a plain View, so a caller must cast it to use anything beyond View's own methods.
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
  public final AspectRatioImageView landscapeImage;

  /**
   * Like backgroundLayout, this is a binding object rather than a view.
   */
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
  public final Button showAllEpisodesBt;

  @NonNull
  public final LinearLayout trailerContainerLandscapeLl;

  @NonNull
  public final LinearLayout trailerContainerLl;

  @NonNull
  public final TextView trailerLabelTv;

  @NonNull
  public final TextView trailerLandscapeLabelTv;

  /**
   * The bindable variables are protected so that the concrete subclass's setters can assign them.
   * All of them start as null, except mUsersThatHaveRated, which starts at 0.
   */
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

  @Bindable
  protected String mSeriesId;

  @Bindable
  protected String mSeasonId;

  @Bindable
  protected DetailsBaseFragment mDetailsFragment;

  /**
   * The flags are boxed Booleans, so each can be null as well as true or false. Unboxing one
   * without a null check throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsEntitled;

  @Bindable
  protected Boolean mHideTrailer;

  @Bindable
  protected Boolean mHasTrailer;

  /**
   * Held as a String rather than an enum, so the type does no checking of which value is stored.
   */
  @Bindable
  protected String mScaleType;

  @Bindable
  protected String mShowAllEpisodes;

  @Bindable
  protected String mDirector;

  @Bindable
  protected String mActor;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected VideoFeaturesView mVideoFeaturesView;

  /**
   * The only primitive variable, so it cannot be null and reads 0 until its setter stores a value.
   */
  @Bindable
  protected int mUsersThatHaveRated;

  @Bindable
  protected Boolean mShowUsers;

  /**
   * Protected because only subclasses construct the binding. _localFieldCount is passed to
   * ViewDataBinding, which sizes its per-variable observer tracking from it.
   */
  protected TemplateFragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundLayoutBinding backgroundLayout, LinearLayout buttonsContainerLl,
      View castMiniControllerLayout, RelativeLayout detailsRl, RecyclerView episodesRv,
      LinearLayout fabsContainerLl, RecyclerView fabsRecyclerView,
      RecyclerView fullButtonsRecyclerView, AspectRatioImageView landscapeImage,
      AssetDetailsMultipleInfoBinding multipleInfoContainer, AspectRatioImageView posterImage,
      RelativeLayout posterImageContainerRl, GridCarousel relatedGridCarouselWidget,
      RecyclerView seasonsRv, Button showAllEpisodesBt, LinearLayout trailerContainerLandscapeLl,
      LinearLayout trailerContainerLl, TextView trailerLabelTv, TextView trailerLandscapeLabelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference arrives already resolved from the inflated tree; this constructor only
    // stores them and does no lookups or null checks of its own.
    this.backgroundLayout = backgroundLayout;
    this.buttonsContainerLl = buttonsContainerLl;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.detailsRl = detailsRl;
    this.episodesRv = episodesRv;
    this.fabsContainerLl = fabsContainerLl;
    this.fabsRecyclerView = fabsRecyclerView;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.landscapeImage = landscapeImage;
    this.multipleInfoContainer = multipleInfoContainer;
    this.posterImage = posterImage;
    this.posterImageContainerRl = posterImageContainerRl;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.seasonsRv = seasonsRv;
    this.showAllEpisodesBt = showAllEpisodesBt;
    this.trailerContainerLandscapeLl = trailerContainerLandscapeLl;
    this.trailerContainerLl = trailerContainerLl;
    this.trailerLabelTv = trailerLabelTv;
    this.trailerLandscapeLabelTv = trailerLandscapeLabelTv;
  }

  /**
   * Every variable below follows the same pattern: an abstract setter paired with a concrete
   * getter. A getter therefore reflects a value only after the subclass's setter has stored it.
   */
  public abstract void setAccountAssetInfoResponse(
      @Nullable AccountAssetInfoResponse accountAssetInfoResponse);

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

  /**
   * The presenter is one of the bindable variables, so the binding holds a reference to it until
   * another value is set.
   */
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

  public abstract void setRelatedClickListener(
      @Nullable OnItemClickedListener relatedClickListener);

  @Nullable
  public OnItemClickedListener getRelatedClickListener() {
    return mRelatedClickListener;
  }

  public abstract void setRelatedLoadMoreListener(
      @Nullable OnLoadMoreListener relatedLoadMoreListener);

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

  /**
   * Stores a fragment reference as a bindable variable; it stays held by the binding until
   * replaced or set to null.
   */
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

  public abstract void setHideTrailer(@Nullable Boolean hideTrailer);

  @Nullable
  public Boolean getHideTrailer() {
    return mHideTrailer;
  }

  public abstract void setHasTrailer(@Nullable Boolean hasTrailer);

  @Nullable
  public Boolean getHasTrailer() {
    return mHasTrailer;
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

  public abstract void setDirector(@Nullable String director);

  @Nullable
  public String getDirector() {
    return mDirector;
  }

  public abstract void setActor(@Nullable String actor);

  @Nullable
  public String getActor() {
    return mActor;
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
   * Takes a primitive int, so unlike the other setters it cannot be passed null.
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
   * Uses the default component registered with DataBindingUtil. root and attachToRoot go straight
   * to inflateInternal, which does the attaching, unlike the view-binding classes beside this one
   * that call addView themselves.
   */
  @NonNull
  public static TemplateFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets a caller supply its own binding component. The non-deprecated
   * overloads all funnel into one of the two component-taking forms.
   */
  @NonNull
  @Deprecated
  public static TemplateFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.template_fragment_details and returns the binding instance
    // that the library creates for that layout, typed by the explicit generic argument.
    return ViewDataBinding.<TemplateFragmentDetailsBinding>inflateInternal(inflater, R.layout.template_fragment_details, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with only the default component, so the result is inflated without a parent and
    // never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false for attachment, so the returned binding's root view has no
    // parent.
    return ViewDataBinding.<TemplateFragmentDetailsBinding>inflateInternal(inflater, R.layout.template_fragment_details, null, false, component);
  }

  /**
   * Unlike inflate, this wraps a view that is already inflated, using the default component.
   */
  public static TemplateFragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateFragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding the library builds. The cast is needed
    // because the inherited bind returns a general ViewDataBinding.
    return (TemplateFragmentDetailsBinding)bind(component, view, R.layout.template_fragment_details);
  }
}
