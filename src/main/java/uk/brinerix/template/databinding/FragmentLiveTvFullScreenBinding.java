/*
 * Abstract binding for the fragment_live_tv_full_screen layout: eleven views are exposed as final
 * fields set through the protected constructor, and ten @Bindable values describe what the screen
 * shows, namely a presenter, a content item, the current and next schedule entries, an integer
 * progress, their time texts and three strings named fullscreen, back and settings. Each value has
 * an abstract setter that a concrete subclass implements and a getter that only reads back the
 * protected field. The static factories route through inflateInternal or bind with this layout id,
 * using the default component when none is given.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;

public abstract class FragmentLiveTvFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final AdPlayerLayoutBinding adPlayerLayout;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout channelsContainer;

  @NonNull
  public final RecyclerView channelsRv;

  @NonNull
  public final RelativeLayout containerRl;

  @NonNull
  public final ImageView menuIconIv;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected Scheduling mScheduleNow;

  @Bindable
  protected Scheduling mScheduleNext;

  /**
   * Primitive int, so it starts at 0 rather than null until setProgress is called.
   */
  @Bindable
  protected int mProgress;

  @Bindable
  protected String mTimeInfoNow;

  @Bindable
  protected String mTimeInfoNext;

  @Bindable
  protected String mFullscreen;

  @Bindable
  protected String mBack;

  @Bindable
  protected String mSettings;

  /**
   * Only the views are stored here; the bindable values stay at their defaults until the setters
   * run.
   */
  protected FragmentLiveTvFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdPlayerLayoutBinding adPlayerLayout, ImageView backBt,
      LinearLayout bottomContainer, LinearLayout channelsContainer, RecyclerView channelsRv,
      RelativeLayout containerRl, ImageView menuIconIv, LinearLayout optionsLayout,
      RelativeLayout rootRl, TextView title, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.backBt = backBt;
    this.bottomContainer = bottomContainer;
    this.channelsContainer = channelsContainer;
    this.channelsRv = channelsRv;
    this.containerRl = containerRl;
    this.menuIconIv = menuIconIv;
    this.optionsLayout = optionsLayout;
    this.rootRl = rootRl;
    this.title = title;
    this.topBar = topBar;
  }

  /**
   * Each getter below returns only what the subclass setter last stored in the protected field;
   * until then reference values are null.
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

  public abstract void setBack(@Nullable String back);

  @Nullable
  public String getBack() {
    return mBack;
  }

  public abstract void setSettings(@Nullable String settings);

  @Nullable
  public String getSettings() {
    return mSettings;
  }

  @NonNull
  public static FragmentLiveTvFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_live_tv_full_screen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLiveTvFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed straight to inflateInternal with the given parent
    // and attach choice.
    return ViewDataBinding.<FragmentLiveTvFullScreenBinding>inflateInternal(inflater, R.layout.fragment_live_tv_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveTvFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_live_tv_full_screen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLiveTvFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root must be added to a view hierarchy by the
    // caller.
    return ViewDataBinding.<FragmentLiveTvFullScreenBinding>inflateInternal(inflater, R.layout.fragment_live_tv_full_screen, null, false, component);
  }

  public static FragmentLiveTvFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLiveTvFullScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_live_tv_full_screen.
    return (FragmentLiveTvFullScreenBinding)bind(component, view, R.layout.fragment_live_tv_full_screen);
  }
}
