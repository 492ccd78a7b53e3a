/*
 * Binds the fragment_template_details_h layout for a details screen. It keeps final references to
 * that layout's views and two included bindings, all fixed once at construction, along with
 * @Bindable state. That state covers asset, content, screen and layout data; click, touch, paging
 * and item listeners; ids; entitlement and trailer flags; and rating counts. Each state field has
 * a getter that only returns it and an abstract setter, so a concrete subclass decides how a new
 * value reaches the views. Callers get an instance from a static inflate or bind method and then
 * call the setters; until a setter runs, its getter returns null, or 0 for the int fields.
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
import androidx.constraintlayout.widget.Guideline;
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

/**
 * Abstract because every setter is left to a subclass; the public final view fields let a fragment
 * reach each view directly, without findViewById, once a binding exists.
 */
public abstract class FragmentTemplateDetailsHBinding extends ViewDataBinding {
  /**
   * A binding of an included layout rather than a view, so its inner views are reached through
   * this object's own fields.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout buttonsContainerLl;

  /**
   * Typed only as View, so code that needs a particular widget API must cast it first.
   */
  @NonNull
  public final View castMiniControllerLayout;

  @NonNull
  public final ImageView channelIv;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView episodeDescriptionTv;

  @NonNull
  public final TextView episodeDurationTv;

  @NonNull
  public final TextView episodeTitleTv;

  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final TextView episodesTitle;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  @NonNull
  public final TextView genresListTv;

  @NonNull
  public final AspectRatioImageView image;

  /**
   * The Guideline fields are invisible ConstraintLayout helpers that draw nothing; moving one
   * shifts every view constrained to it, so treat them as layout geometry, not content.
   */
  @NonNull
  public final Guideline imageDescriptionColumnDivider;

  @NonNull
  public final Guideline imageGuideline1;

  @NonNull
  public final Guideline imageGuideline2;

  @NonNull
  public final Guideline imageGuideline3;

  @NonNull
  public final Guideline imageGuideline4;

  /**
   * Also an included binding, like backgroundLayout, with its own views and variables.
   */
  @NonNull
  public final LayoutRatingBarBinding layoutRating;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout seasonInfoContainer;

  @NonNull
  public final LinearLayout seasonsContainerLl;

  @NonNull
  public final RecyclerView seasonsRv;

  @NonNull
  public final Button showAllEpisodesBt;

  @NonNull
  public final AspectRatioImageView smallImage;

  @NonNull
  public final RelativeLayout smallImageContainer;

  @NonNull
  public final TextView titleTv;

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
   * Plain nullable strings; nothing in this class validates or parses them.
   */
  @Bindable
  protected String mSeriesId;

  @Bindable
  protected String mSeasonId;

  @Bindable
  protected DetailsBaseFragment mDetailsFragment;

  /**
   * The Boolean flags are boxed and start as null, so unboxing one, for example in an if on
   * getIsEntitled(), throws NullPointerException until its setter has run with a value.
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
   * Primitive int, so it starts at 0, and an unset id cannot be told apart from an id of 0.
   */
  @Bindable
  protected int mAssetId;

  @Bindable
  protected int mRating;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  /**
   * Holds a view object as a bindable variable, separate from the views located in the layout
   * above.
   */
  @Bindable
  protected VideoFeaturesView mVideoFeaturesView;

  /**
   * Primitive int like mRating, so both read 0 before their setters run, while the boxed
   * mShowUsers reads null.
   */
  @Bindable
  protected int mUsersThatHaveRated;

  @Bindable
  protected Boolean mShowUsers;

  /**
   * Only stores views that the subclass has already located in the inflated tree; _localFieldCount
   * goes to ViewDataBinding, which sizes its table of observed objects, such as included bindings,
   * by that number.
   */
  protected FragmentTemplateDetailsHBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackgroundLayoutBinding backgroundLayout,
      LinearLayout buttonsContainerLl, View castMiniControllerLayout, ImageView channelIv,
      RelativeLayout detailsRl, TextView durationTv, TextView episodeDescriptionTv,
      TextView episodeDurationTv, TextView episodeTitleTv, RecyclerView episodesRv,
      TextView episodesTitle, RecyclerView fullButtonsRecyclerView, TextView genresListTv,
      AspectRatioImageView image, Guideline imageDescriptionColumnDivider, Guideline imageGuideline1,
      Guideline imageGuideline2, Guideline imageGuideline3, Guideline imageGuideline4,
      LayoutRatingBarBinding layoutRating, GridCarousel relatedGridCarouselWidget,
      NestedScrollView scrollView, LinearLayout seasonInfoContainer, LinearLayout seasonsContainerLl,
      RecyclerView seasonsRv, Button showAllEpisodesBt, AspectRatioImageView smallImage,
      RelativeLayout smallImageContainer, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order does not matter here: each final field is set exactly once and no field
    // reads another.
    this.backgroundLayout = backgroundLayout;
    this.buttonsContainerLl = buttonsContainerLl;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.channelIv = channelIv;
    this.detailsRl = detailsRl;
    this.durationTv = durationTv;
    this.episodeDescriptionTv = episodeDescriptionTv;
    this.episodeDurationTv = episodeDurationTv;
    this.episodeTitleTv = episodeTitleTv;
    this.episodesRv = episodesRv;
    this.episodesTitle = episodesTitle;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.genresListTv = genresListTv;
    this.image = image;
    this.imageDescriptionColumnDivider = imageDescriptionColumnDivider;
    this.imageGuideline1 = imageGuideline1;
    this.imageGuideline2 = imageGuideline2;
    this.imageGuideline3 = imageGuideline3;
    this.imageGuideline4 = imageGuideline4;
    this.layoutRating = layoutRating;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.scrollView = scrollView;
    this.seasonInfoContainer = seasonInfoContainer;
    this.seasonsContainerLl = seasonsContainerLl;
    this.seasonsRv = seasonsRv;
    this.showAllEpisodesBt = showAllEpisodesBt;
    this.smallImage = smallImage;
    this.smallImageContainer = smallImageContainer;
    this.titleTv = titleTv;
  }

  public abstract void setAccountAssetInfoResponse(
      @Nullable AccountAssetInfoResponse AccountAssetInfoResponse);

  /**
   * Returns the field as last written by the subclass, handing back the same reference without
   * defaulting it.
   */
  public AccountAssetInfoResponse getAccountAssetInfoResponse() {
    return mAccountAssetInfoResponse;
  }

  public abstract void setAssetResponse(@Nullable AssetResponse AssetResponse);

  public AssetResponse getAssetResponse() {
    return mAssetResponse;
  }

  public abstract void setContent(@Nullable Contents Content);

  public Contents getContent() {
    return mContent;
  }

  public abstract void setScreen(@Nullable AssetScreen Screen);

  public AssetScreen getScreen() {
    return mScreen;
  }

  public abstract void setLayout(@Nullable AssetLayout Layout);

  public AssetLayout getLayout() {
    return mLayout;
  }

  public abstract void setFullButtonsClickListener(
      @Nullable FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener);

  public FullButtonsAdapter.OnFullButtonItemClickListener getFullButtonsClickListener() {
    return mFullButtonsClickListener;
  }

  public abstract void setFabButtonsClickListener(
      @Nullable FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener);

  public FabButtonsAdapter.OnFabButtonItemClickListener getFabButtonsClickListener() {
    return mFabButtonsClickListener;
  }

  /**
   * The presenter, listeners and fragment are stored as references, so this binding keeps them
   * reachable for as long as the binding itself is.
   */
  public abstract void setPresenter(@Nullable DetailsPresenter Presenter);

  public DetailsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setTouchListener(@Nullable View.OnTouchListener TouchListener);

  public View.OnTouchListener getTouchListener() {
    return mTouchListener;
  }

  public abstract void setRelatedClickListener(
      @Nullable OnItemClickedListener RelatedClickListener);

  public OnItemClickedListener getRelatedClickListener() {
    return mRelatedClickListener;
  }

  public abstract void setRelatedLoadMoreListener(
      @Nullable OnLoadMoreListener RelatedLoadMoreListener);

  public OnLoadMoreListener getRelatedLoadMoreListener() {
    return mRelatedLoadMoreListener;
  }

  public abstract void setEpisodesClickListener(
      @Nullable EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener);

  public EpisodesAdapter.OnEpisodeItemClickListener getEpisodesClickListener() {
    return mEpisodesClickListener;
  }

  public abstract void setSeasonsClickListener(
      @Nullable SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener);

  public SeasonsAdapter.OnSeasonItemClickListener getSeasonsClickListener() {
    return mSeasonsClickListener;
  }

  public abstract void setSeriesId(@Nullable String SeriesId);

  public String getSeriesId() {
    return mSeriesId;
  }

  public abstract void setSeasonId(@Nullable String SeasonId);

  public String getSeasonId() {
    return mSeasonId;
  }

  public abstract void setDetailsFragment(@Nullable DetailsBaseFragment DetailsFragment);

  public DetailsBaseFragment getDetailsFragment() {
    return mDetailsFragment;
  }

  /**
   * Takes a boxed Boolean, so callers may clear the flag back to null rather than false.
   */
  public abstract void setIsEntitled(@Nullable Boolean IsEntitled);

  public Boolean getIsEntitled() {
    return mIsEntitled;
  }

  public abstract void setHasTrailer(@Nullable Boolean HasTrailer);

  public Boolean getHasTrailer() {
    return mHasTrailer;
  }

  public abstract void setHideTrailer(@Nullable Boolean HideTrailer);

  public Boolean getHideTrailer() {
    return mHideTrailer;
  }

  public abstract void setScaleType(@Nullable String ScaleType);

  public String getScaleType() {
    return mScaleType;
  }

  public abstract void setShowAllEpisodes(@Nullable String ShowAllEpisodes);

  public String getShowAllEpisodes() {
    return mShowAllEpisodes;
  }

  /**
   * Takes a primitive int, so unlike the boxed setters it cannot be cleared to null.
   */
  public abstract void setAssetId(int AssetId);

  public int getAssetId() {
    return mAssetId;
  }

  public abstract void setRating(int Rating);

  public int getRating() {
    return mRating;
  }

  public abstract void setAccessibilityIDs(
      @Nullable DetailsAccessibilityIDs AccessibilityIDs);

  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setVideoFeaturesView(@Nullable VideoFeaturesView VideoFeaturesView);

  public VideoFeaturesView getVideoFeaturesView() {
    return mVideoFeaturesView;
  }

  public abstract void setUsersThatHaveRated(int UsersThatHaveRated);

  public int getUsersThatHaveRated() {
    return mUsersThatHaveRated;
  }

  public abstract void setShowUsers(@Nullable Boolean ShowUsers);

  public Boolean getShowUsers() {
    return mShowUsers;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), the component set through
   * DataBindingUtil.setDefaultComponent, which may be null if none was set.
   */
  @NonNull
  public static FragmentTemplateDetailsHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_template_details_h through ViewDataBinding.inflateInternal; with
   * attachToRoot true the new tree is added to root, and with false root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentTemplateDetailsHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateDetailsHBinding>inflateInternal(inflater, R.layout.fragment_template_details_h, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout_ attributes on the XML root are ignored and the view is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentTemplateDetailsHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemplateDetailsHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentTemplateDetailsHBinding>inflateInternal(inflater, R.layout.fragment_template_details_h, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_template_details_h instead of inflating a new one;
   * the view should be that layout's root.
   */
  public static FragmentTemplateDetailsHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateDetailsHBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding for this layout id.
    return (FragmentTemplateDetailsHBinding)bind(component, view, R.layout.fragment_template_details_h);
  }
}
