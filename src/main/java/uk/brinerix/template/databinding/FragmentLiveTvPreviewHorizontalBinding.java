/*
 * Declares the typed handle for the horizontal live-TV preview layout. Public final fields expose
 * the layout's views, and protected bindable fields hold the values that a concrete subclass
 * pushes into them. The static inflate and bind methods go through ViewDataBinding and
 * DataBindingUtil, which pick the subclass for R.layout.fragment_live_tv_preview_horizontal.
 * Callers then set the variables through the abstract setters and read them back through the
 * getters.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.santalu.aspectratioimageview.AspectRatioImageView;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

public abstract class FragmentLiveTvPreviewHorizontalBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout, so that layout's views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final LayoutCastBinding castLayout;

  @NonNull
  public final FrameLayout castRootLayout;

  @NonNull
  public final GridCarousel channelsGridCarouselWidget;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView descriptionLabel2;

  @NonNull
  public final TextView expandPlayerTv;

  @NonNull
  public final AspectRatioImageView imageSpaceReserverIv;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameLabel2;

  @NonNull
  public final TextView onNowLabel;

  @NonNull
  public final ProgressBar playerLoadingPb;

  @NonNull
  public final MultiPlayerView playerView;

  @NonNull
  public final TextView settingsBt;

  @NonNull
  public final TextView timeInfoLabel;

  @NonNull
  public final TextView timeInfoLabel2;

  @NonNull
  public final TextView whatsNextLabel;

  /**
   * The values below are written by the subclass's setters and returned as stored by the getters.
   * Each may be null except mProgress, which is an int and starts at 0.
   */
  @Bindable
  protected Scheduling mScheduleNow;

  @Bindable
  protected Scheduling mScheduleNext;

  @Bindable
  protected int mProgress;

  @Bindable
  protected String mTimeInfoNow;

  @Bindable
  protected String mTimeInfoNext;

  @Bindable
  protected String mFullscreen;

  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected Contents mContent;

  /**
   * Receives views already found by the subclass and stores each in its matching field.
   * _localFieldCount is passed through to the parent, which uses it to track observable fields.
   */
  protected FragmentLiveTvPreviewHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCastBinding castLayout, FrameLayout castRootLayout,
      GridCarousel channelsGridCarouselWidget, TextView descriptionLabel,
      TextView descriptionLabel2, TextView expandPlayerTv, AspectRatioImageView imageSpaceReserverIv,
      TextView nameLabel, TextView nameLabel2, TextView onNowLabel, ProgressBar playerLoadingPb,
      MultiPlayerView playerView, TextView settingsBt, TextView timeInfoLabel,
      TextView timeInfoLabel2, TextView whatsNextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castLayout = castLayout;
    this.castRootLayout = castRootLayout;
    this.channelsGridCarouselWidget = channelsGridCarouselWidget;
    this.descriptionLabel = descriptionLabel;
    this.descriptionLabel2 = descriptionLabel2;
    this.expandPlayerTv = expandPlayerTv;
    this.imageSpaceReserverIv = imageSpaceReserverIv;
    this.nameLabel = nameLabel;
    this.nameLabel2 = nameLabel2;
    this.onNowLabel = onNowLabel;
    this.playerLoadingPb = playerLoadingPb;
    this.playerView = playerView;
    this.settingsBt = settingsBt;
    this.timeInfoLabel = timeInfoLabel;
    this.timeInfoLabel2 = timeInfoLabel2;
    this.whatsNextLabel = whatsNextLabel;
  }

  /**
   * Implementations decide whether setting a value schedules a view update; the getters below only
   * return the stored field.
   */
  public abstract void setScheduleNow(@Nullable Scheduling scheduleNow);

  public abstract void setScheduleNext(@Nullable Scheduling scheduleNext);

  public abstract void setProgress(int progress);

  public abstract void setTimeInfoNow(@Nullable String timeInfoNow);

  public abstract void setTimeInfoNext(@Nullable String timeInfoNext);

  public abstract void setFullscreen(@Nullable String fullscreen);

  public abstract void setPresenter(@Nullable BasePresenter presenter);

  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public BasePresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  @Nullable
  public Scheduling getScheduleNow() {
    return mScheduleNow;
  }

  @Nullable
  public Scheduling getScheduleNext() {
    return mScheduleNext;
  }

  public int getProgress() {
    return mProgress;
  }

  @Nullable
  public String getTimeInfoNow() {
    return mTimeInfoNow;
  }

  @Nullable
  public String getTimeInfoNext() {
    return mTimeInfoNext;
  }

  @Nullable
  public String getFullscreen() {
    return mFullscreen;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless the app has
   * set one.
   */
  @NonNull
  public static FragmentLiveTvPreviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveTvPreviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLiveTvPreviewHorizontalBinding>inflateInternal(inflater, R.layout.fragment_live_tv_preview_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveTvPreviewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveTvPreviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is left unattached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentLiveTvPreviewHorizontalBinding>inflateInternal(inflater, R.layout.fragment_live_tv_preview_horizontal, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, again using the default component.
   */
  public static FragmentLiveTvPreviewHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentLiveTvPreviewHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup returning the binding registered for this layout id.
    return (FragmentLiveTvPreviewHorizontalBinding)bind(component, view, R.layout.fragment_live_tv_preview_horizontal);
  }
}
