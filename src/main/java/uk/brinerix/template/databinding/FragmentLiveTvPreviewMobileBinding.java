/*
 * Declares the typed handle for the fragment_live_tv_preview_mobile layout: final references to
 * its named views, the bindable values the layout reads, and static ways to get an instance. The
 * constructor only stores the views that a subclass passes in. Every setter is abstract, so
 * storing a value and scheduling a rebind is left to the subclass, while each getter just returns
 * its protected field. Instances come from inflate, which builds a new view tree, or from bind,
 * which wraps a view already inflated from this layout.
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

public abstract class FragmentLiveTvPreviewMobileBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCastBinding castLayout;

  @NonNull
  public final FrameLayout castRootLayout;

  @NonNull
  public final GridCarousel channelsGridCarouselWidget;

  @NonNull
  public final TextView expandPlayerTv;

  @NonNull
  public final AspectRatioImageView imageSpaceReserverIv;

  @NonNull
  public final ProgressBar playerLoadingPb;

  @NonNull
  public final MultiPlayerView playerView;

  @NonNull
  public final TextView settingsBt;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected String mFullscreen;

  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected int mProgress;

  @Bindable
  protected Scheduling mScheduleNext;

  @Bindable
  protected Scheduling mScheduleNow;

  @Bindable
  protected String mTimeInfoNext;

  @Bindable
  protected String mTimeInfoNow;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. castLayout, the
   * included cast binding, is passed in already built.
   */
  protected FragmentLiveTvPreviewMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCastBinding castLayout, FrameLayout castRootLayout,
      GridCarousel channelsGridCarouselWidget, TextView expandPlayerTv,
      AspectRatioImageView imageSpaceReserverIv, ProgressBar playerLoadingPb,
      MultiPlayerView playerView, TextView settingsBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castLayout = castLayout;
    this.castRootLayout = castRootLayout;
    this.channelsGridCarouselWidget = channelsGridCarouselWidget;
    this.expandPlayerTv = expandPlayerTv;
    this.imageSpaceReserverIv = imageSpaceReserverIv;
    this.playerLoadingPb = playerLoadingPb;
    this.playerView = playerView;
    this.settingsBt = settingsBt;
  }

  public abstract void setContent(@Nullable Contents Content);

  @Nullable
  public BasePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setFullscreen(@Nullable String Fullscreen);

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

  /**
   * Returns 0 until a value has been set, because the field is a primitive int.
   */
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

  public abstract void setPresenter(@Nullable BasePresenter Presenter);

  public abstract void setProgress(int Progress);

  public abstract void setScheduleNext(@Nullable Scheduling ScheduleNext);

  public abstract void setScheduleNow(@Nullable Scheduling ScheduleNow);

  public abstract void setTimeInfoNext(@Nullable String TimeInfoNext);

  public abstract void setTimeInfoNow(@Nullable String TimeInfoNow);

  @NonNull
  public static FragmentLiveTvPreviewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil. When attachToRoot is true, the
    // new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTvPreviewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are deprecated; they pass the component through with
    // this layout's resource id.
    return ViewDataBinding.<FragmentLiveTvPreviewMobileBinding>inflateInternal(inflater, R.layout.fragment_live_tv_preview_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveTvPreviewMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and the caller must
    // attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTvPreviewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveTvPreviewMobileBinding>inflateInternal(inflater, R.layout.fragment_live_tv_preview_mobile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentLiveTvPreviewMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveTvPreviewMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this layout is of this type.
    return (FragmentLiveTvPreviewMobileBinding)bind(component, view, R.layout.fragment_live_tv_preview_mobile);
  }
}
