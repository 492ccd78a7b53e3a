/*
 * Declares the data-binding contract for the fragment_template_details_g layout, which is a
 * details screen with a title, description, images, a rating bar, button lists, a season spinner,
 * an episode list and a related-items carousel. The abstract class keeps final references to the
 * laid-out views and one protected field per layout variable. Each variable has an abstract setter
 * and a plain getter, so a concrete subclass decides how a new value reaches the views. The static
 * inflate and bind factories are the only ways shown to obtain an instance, and they all resolve
 * the same layout resource id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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
import uk.brinerix.template.mvp.details.widgets.CustomSpinner;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Holds the view references and bindable variables for the details layout; the constructor is
 * protected, so callers go through the static inflate or bind methods rather than calling new.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentTemplateDetailsGBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a plain view, so its own views are reached
   * through this object.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout buttonsContainerLl;

  /**
   * Typed only as View, so code that needs a more specific widget API must cast it.
   */
  @NonNull
  public final View castMiniControllerLayout;

  @NonNull
  public final ImageView channelIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final RelativeLayout detailsRl;

  /**
   * Declared as a NestedScrollView even though its name ends in Ll; go by the declared type when
   * changing layout code.
   */
  @NonNull
  public final NestedScrollView episodesContainerLl;

  @NonNull
  public final LinearLayout episodesContainerRl;

  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  @NonNull
  public final ImageView image;

  /**
   * Typed only as View, like castMiniControllerLayout, so only base View methods are available
   * without a cast.
   */
  @NonNull
  public final View infoContainerRl;

  /**
   * Another nested binding, for the rating bar layout; its views belong to that binding, not to
   * this class.
   */
  @NonNull
  public final LayoutRatingBarBinding layoutRating;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  @NonNull
  public final ConstraintLayout scrollChild;

  @NonNull
  public final CustomSpinner seasonSpinner;

  @NonNull
  public final Button showAllEpisodesBt;

  @NonNull
  public final RelativeLayout spinnerContainer;

  @NonNull
  public final LinearLayout titleContainerLl;

  @NonNull
  public final TextView titleTv;

  /**
   * The bindable fields below start as null, or 0 for the int fields, and stay that way until the
   * matching setter runs; each getter returns the field without any checks.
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

  /**
   * Series and season ids are kept as nullable strings, so readers must handle null until both
   * setters have run.
   */
  @Bindable
  protected String mSeriesId;

  @Bindable
  protected String mSeasonId;

  /**
   * This field and mDetailsFragment share a type but are separate variables; setting one does not
   * change the other.
   */
  @Bindable
  protected DetailsBaseFragment mDetailsBaseFragment;

  /**
   * The flags are boxed Booleans, so a getter can return null as well as true or false, and
   * unboxing that null in an if condition throws.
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
   * mAssetId, mRating and mUsersThatHaveRated are primitive ints, so "not yet set" cannot be told
   * apart from a real value of 0.
   */
  @Bindable
  protected int mAssetId;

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
   * Second DetailsBaseFragment variable, independent of mDetailsBaseFragment.
   */
  @Bindable
  protected DetailsBaseFragment mDetailsFragment;

  /**
   * Receives views that were already located in the inflated hierarchy and stores each one once;
   * the final fields make these references fixed for the life of the binding.
   */
  protected FragmentTemplateDetailsGBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackgroundLayoutBinding backgroundLayout,
      LinearLayout buttonsContainerLl, View castMiniControllerLayout, ImageView channelIv,
      TextView descriptionTv, RelativeLayout detailsRl, NestedScrollView episodesContainerLl,
      LinearLayout episodesContainerRl, RecyclerView episodesRv, RecyclerView fullButtonsRecyclerView,
      ImageView image, View infoContainerRl, LayoutRatingBarBinding layoutRating,
      GridCarousel relatedGridCarouselWidget, ConstraintLayout scrollChild,
      CustomSpinner seasonSpinner, Button showAllEpisodesBt, RelativeLayout spinnerContainer,
      LinearLayout titleContainerLl, TextView titleTv) {
    // Passes the binding component, the root view and the count of observed local fields to
    // ViewDataBinding before any field is assigned, as Java requires for a super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.buttonsContainerLl = buttonsContainerLl;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.channelIv = channelIv;
    this.descriptionTv = descriptionTv;
    this.detailsRl = detailsRl;
    this.episodesContainerLl = episodesContainerLl;
    this.episodesContainerRl = episodesContainerRl;
    this.episodesRv = episodesRv;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.image = image;
    this.infoContainerRl = infoContainerRl;
    this.layoutRating = layoutRating;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.scrollChild = scrollChild;
    this.seasonSpinner = seasonSpinner;
    this.showAllEpisodesBt = showAllEpisodesBt;
    this.spinnerContainer = spinnerContainer;
    this.titleContainerLl = titleContainerLl;
    this.titleTv = titleTv;
  }

  /**
   * Abstract; the subclass implementation decides how the value is stored and reflected in the
   * views, and the getter that follows reads the protected field that implementation fills.
   */
  public abstract void setAccountAssetInfoResponse(
      @Nullable AccountAssetInfoResponse accountAssetInfoResponse);

  /**
   * Returns null until setAccountAssetInfoResponse has stored a value.
   */
  public AccountAssetInfoResponse getAccountAssetInfoResponse() {
    return mAccountAssetInfoResponse;
  }

  public abstract void setAssetResponse(@Nullable AssetResponse assetResponse);

  public AssetResponse getAssetResponse() {
    return mAssetResponse;
  }

  public abstract void setContent(@Nullable Contents content);

  public Contents getContent() {
    return mContent;
  }

  public abstract void setScreen(@Nullable AssetScreen screen);

  public AssetScreen getScreen() {
    return mScreen;
  }

  public abstract void setLayout(@Nullable AssetLayout layout);

  public AssetLayout getLayout() {
    return mLayout;
  }

  public abstract void setFullButtonsClickListener(
      @Nullable FullButtonsAdapter.OnFullButtonItemClickListener fullButtonsClickListener);

  public FullButtonsAdapter.OnFullButtonItemClickListener getFullButtonsClickListener() {
    return mFullButtonsClickListener;
  }

  public abstract void setFabButtonsClickListener(
      @Nullable FabButtonsAdapter.OnFabButtonItemClickListener fabButtonsClickListener);

  public FabButtonsAdapter.OnFabButtonItemClickListener getFabButtonsClickListener() {
    return mFabButtonsClickListener;
  }

  /**
   * The presenter is a nullable layout variable like the others, so code reading getPresenter must
   * allow for null before it is set.
   */
  public abstract void setPresenter(@Nullable DetailsPresenter presenter);

  public DetailsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setTouchListener(@Nullable View.OnTouchListener touchListener);

  public View.OnTouchListener getTouchListener() {
    return mTouchListener;
  }

  public abstract void setRelatedClickListener(
      @Nullable OnItemClickedListener relatedClickListener);

  public OnItemClickedListener getRelatedClickListener() {
    return mRelatedClickListener;
  }

  public abstract void setRelatedLoadMoreListener(
      @Nullable OnLoadMoreListener relatedLoadMoreListener);

  public OnLoadMoreListener getRelatedLoadMoreListener() {
    return mRelatedLoadMoreListener;
  }

  public abstract void setEpisodesClickListener(
      @Nullable EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener);

  public EpisodesAdapter.OnEpisodeItemClickListener getEpisodesClickListener() {
    return mEpisodesClickListener;
  }

  public abstract void setSeasonsClickListener(
      @Nullable SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener);

  public SeasonsAdapter.OnSeasonItemClickListener getSeasonsClickListener() {
    return mSeasonsClickListener;
  }

  /**
   * Accepts null, which clears the series id as far as the getter is concerned.
   */
  public abstract void setSeriesId(@Nullable String seriesId);

  public String getSeriesId() {
    return mSeriesId;
  }

  public abstract void setSeasonId(@Nullable String seasonId);

  public String getSeasonId() {
    return mSeasonId;
  }

  public abstract void setDetailsBaseFragment(@Nullable DetailsBaseFragment detailsBaseFragment);

  public DetailsBaseFragment getDetailsBaseFragment() {
    return mDetailsBaseFragment;
  }

  public abstract void setIsEntitled(@Nullable Boolean isEntitled);

  public Boolean getIsEntitled() {
    return mIsEntitled;
  }

  public abstract void setHasTrailer(@Nullable Boolean hasTrailer);

  public Boolean getHasTrailer() {
    return mHasTrailer;
  }

  public abstract void setHideTrailer(@Nullable Boolean hideTrailer);

  public Boolean getHideTrailer() {
    return mHideTrailer;
  }

  public abstract void setScaleType(@Nullable String scaleType);

  public String getScaleType() {
    return mScaleType;
  }

  public abstract void setShowAllEpisodes(@Nullable String showAllEpisodes);

  public String getShowAllEpisodes() {
    return mShowAllEpisodes;
  }

  /**
   * Takes a primitive int, so unlike the object setters it cannot be cleared to null.
   */
  public abstract void setAssetId(int assetId);

  public int getAssetId() {
    return mAssetId;
  }

  public abstract void setRating(int rating);

  public int getRating() {
    return mRating;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setVideoFeaturesView(@Nullable VideoFeaturesView videoFeaturesView);

  public VideoFeaturesView getVideoFeaturesView() {
    return mVideoFeaturesView;
  }

  /**
   * Primitive count of raters; getUsersThatHaveRated reports 0 until this is called.
   */
  public abstract void setUsersThatHaveRated(int usersThatHaveRated);

  public int getUsersThatHaveRated() {
    return mUsersThatHaveRated;
  }

  public abstract void setShowUsers(@Nullable Boolean showUsers);

  public Boolean getShowUsers() {
    return mShowUsers;
  }

  /**
   * Nullable; passing null leaves getDetailsFragment returning null.
   */
  public abstract void setDetailsFragment(@Nullable DetailsBaseFragment detailsFragment);

  public DetailsBaseFragment getDetailsFragment() {
    return mDetailsFragment;
  }

  /**
   * Convenience overload that supplies the global default component and forwards to the
   * four-argument inflate.
   */
  @NonNull
  public static FragmentTemplateDetailsGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent may be null when no default has been set; the
    // four-argument inflate accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a global default binding component.
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent},
   * {@link DataBindingUtil#setDefaultComponent} and
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_template_details_g under root; with attachToRoot true the new
    // hierarchy is added to root, and with false root only supplies layout parameters.
    return ViewDataBinding.<FragmentTemplateDetailsGBinding>inflateInternal(inflater, R.layout.fragment_template_details_g, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateDetailsGBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a global default binding component.
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent},
   * {@link DataBindingUtil#setDefaultComponent} and
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must add binding.getRoot()
    // to a parent itself.
    return ViewDataBinding.<FragmentTemplateDetailsGBinding>inflateInternal(inflater, R.layout.fragment_template_details_g, null, false, component);
  }

  /**
   * Wraps a view that already exists rather than inflating a new one.
   */
  @NonNull
  public static FragmentTemplateDetailsGBinding bind(@NonNull View view) {
    // Supplies the global default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a global default binding component.
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent},
   * {@link DataBindingUtil#setDefaultComponent} and
   * {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentTemplateDetailsGBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type, so
    // the view passed in should be the root of a fragment_template_details_g hierarchy.
    return (FragmentTemplateDetailsGBinding)bind(component, view, R.layout.fragment_template_details_g);
  }
}
