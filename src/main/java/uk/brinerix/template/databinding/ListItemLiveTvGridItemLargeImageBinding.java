/*
 * Declares the typed binding for the list_item_live_tv_grid_item_large_image layout, exposing its
 * two id'd image views and six bindable variables. Getters return the protected fields as stored;
 * setters are abstract, and the subclass decides whether a change reaches the views. Static
 * inflate and bind factories inflate or attach the layout through ViewDataBinding, using the
 * default component unless one is passed.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;

public abstract class ListItemLiveTvGridItemLargeImageBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from views the subclass located in the inflated layout.
   */
  @NonNull
  public final ImageView imageLarge;

  @NonNull
  public final ImageView logoIv;

  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected Contents mContent;

  /**
   * Holds whatever setSchedule last stored; getters here never consult the views.
   */
  @Bindable
  protected Scheduling mSchedule;

  @Bindable
  protected String mDuration;

  /**
   * Primitive, so it reads 0 until a progress is set.
   */
  @Bindable
  protected int mProgress;

  @Bindable
  protected String mTimeInfo;

  /**
   * The subclass supplies the two image views it found in the inflated tree.
   */
  protected ListItemLiveTvGridItemLargeImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageLarge, ImageView logoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLarge = imageLarge;
    this.logoIv = logoIv;
  }

  /**
   * Abstract; whether a set refreshes any view depends on the subclass.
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

  public abstract void setSchedule(@Nullable Scheduling schedule);

  @Nullable
  public Scheduling getSchedule() {
    return mSchedule;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  public abstract void setTimeInfo(@Nullable String timeInfo);

  @Nullable
  public String getTimeInfo() {
    return mTimeInfo;
  }

  @NonNull
  public static ListItemLiveTvGridItemLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, the view only takes
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveTvGridItemLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLiveTvGridItemLargeImageBinding>inflateInternal(inflater, R.layout.list_item_live_tv_grid_item_large_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLiveTvGridItemLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveTvGridItemLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLiveTvGridItemLargeImageBinding>inflateInternal(inflater, R.layout.list_item_live_tv_grid_item_large_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ListItemLiveTvGridItemLargeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLiveTvGridItemLargeImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemLiveTvGridItemLargeImageBinding)bind(component, view, R.layout.list_item_live_tv_grid_item_large_image);
  }
}
