/*
 * Declares the views and bindable variables of the fragment_live_tv_preview_vertical layout and
 * the static ways to obtain a binding for it. inflate creates the layout and bind attaches to an
 * existing view, both through ViewDataBinding; overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that do the work. Setters are
 * abstract and left to a subclass, while the getters return protected fields that such a subclass
 * fills.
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

public abstract class FragmentLiveTvPreviewVerticalBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once from the constructor arguments, so a subclass must
   * supply every view when it calls super.
   */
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
  protected BasePresenter mPresenter;

  @Bindable
  protected Contents mContent;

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

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields the subclass
   * tracks.
   */
  protected FragmentLiveTvPreviewVerticalBinding(Object _bindingComponent, View _root,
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

  /**
   * Only the getter is shared here; storing the value and marking views for refresh is up to the
   * subclass.
   */
  public abstract void setPresenter(@Nullable BasePresenter presenter);

  @Nullable
  public BasePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setScheduleNow(@Nullable Scheduling scheduleNow);

  @Nullable
  public Scheduling getScheduleNow() {
    return mScheduleNow;
  }

  public abstract void setScheduleNext(@Nullable Scheduling scheduleNext);

  @Nullable
  public Scheduling getScheduleNext() {
    return mScheduleNext;
  }

  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  public abstract void setTimeInfoNow(@Nullable String timeInfoNow);

  @Nullable
  public String getTimeInfoNow() {
    return mTimeInfoNow;
  }

  public abstract void setTimeInfoNext(@Nullable String timeInfoNext);

  @Nullable
  public String getTimeInfoNext() {
    return mTimeInfoNext;
  }

  public abstract void setFullscreen(@Nullable String fullscreen);

  @Nullable
  public String getFullscreen() {
    return mFullscreen;
  }

  @NonNull
  public static FragmentLiveTvPreviewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one; the deprecated overload
    // below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTvPreviewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the vertical layout with root as parent, attaching it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<FragmentLiveTvPreviewVerticalBinding>inflateInternal(inflater, R.layout.fragment_live_tv_preview_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveTvPreviewVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTvPreviewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is attached nowhere; the caller
    // must add it.
    return ViewDataBinding.<FragmentLiveTvPreviewVerticalBinding>inflateInternal(inflater, R.layout.fragment_live_tv_preview_vertical, null, false, component);
  }

  @NonNull
  public static FragmentLiveTvPreviewVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTvPreviewVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view under the vertical layout id and casts the result to this
    // type.
    return (FragmentLiveTvPreviewVerticalBinding)bind(component, view, R.layout.fragment_live_tv_preview_vertical);
  }
}
