/*
 * Declares the binding contract for the live TV grid item logo layout: one public logo view and
 * six bindable values (presenter, content, schedule, duration, progress, time info). Callers get
 * an instance from the static inflate or bind factories, which all resolve against
 * list_item_live_tv_grid_item_logo, and then push values through the abstract setters. The two
 * concrete subclasses in this document decide which setters mark the binding dirty and which views
 * each value reaches. The getters return whatever the last setter stored.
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

public abstract class ListItemLiveTvGridItemLogoBinding extends ViewDataBinding {
  /**
   * The only view exposed to callers. Both subclasses take it from slot 2 of their mapped view
   * array.
   */
  @NonNull
  public final ImageView logoIv;

  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected Scheduling mSchedule;

  @Bindable
  protected String mDuration;

  @Bindable
  protected int mProgress;

  @Bindable
  protected String mTimeInfo;

  /**
   * Both subclasses pass 0 for _localFieldCount, which matches their onFieldChange that always
   * returns false.
   */
  protected ListItemLiveTvGridItemLogoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoIv = logoIv;
  }

  /**
   * The setters are left to the subclasses because they differ in whether a change marks the
   * binding dirty and requests a rebind. The getters below are shared.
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

  /**
   * Uses the default binding component. Passing attachToRoot true adds the inflated layout to
   * root.
   */
  @NonNull
  public static ListItemLiveTvGridItemLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveTvGridItemLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLiveTvGridItemLogoBinding>inflateInternal(inflater, R.layout.list_item_live_tv_grid_item_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLiveTvGridItemLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveTvGridItemLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // resolved against a container.
    return ViewDataBinding.<ListItemLiveTvGridItemLogoBinding>inflateInternal(inflater, R.layout.list_item_live_tv_grid_item_logo, null, false, component);
  }

  /**
   * The view must be the root of an inflated list_item_live_tv_grid_item_logo layout, and the
   * result is cast to this type.
   */
  public static ListItemLiveTvGridItemLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLiveTvGridItemLogoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemLiveTvGridItemLogoBinding)bind(component, view, R.layout.list_item_live_tv_grid_item_logo);
  }
}
