/*
 * Declares the typed binding for the list_item_live_tv_grid_item_expandable layout. It holds
 * direct references to the three views the layout gives ids to, and the eight bindable variables
 * the layout's expressions read. Getters return the protected fields as last stored, while every
 * setter is abstract, so storing a variable and pushing it into views is left to the subclass. The
 * static inflate and bind factories inflate or attach the layout through ViewDataBinding and
 * return the binding, using the default component unless one is passed.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;

public abstract class ListItemLiveTvGridItemExpandableBinding extends ViewDataBinding {
  /**
   * Final view references, assigned once by the constructor from views the subclass located in the
   * inflated hierarchy.
   */
  @NonNull
  public final ImageView imageLarge;

  @NonNull
  public final LinearLayout infoIconContainer;

  @NonNull
  public final ImageView logoIv;

  /**
   * Protected so subclass setters can write them; a getter returns what was last set, not what the
   * views currently show.
   */
  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected Scheduling mScheduleNow;

  @Bindable
  protected Scheduling mScheduleNext;

  /**
   * Primitive, so it reads 0 until setProgress is called.
   */
  @Bindable
  protected int mProgress;

  @Bindable
  protected String mTimeInfoNow;

  @Bindable
  protected String mTimeInfoNext;

  /**
   * Boxed so null is allowed; the implementation reads null as false when binding.
   */
  @Bindable
  protected Boolean mIsExpanded;

  protected ListItemLiveTvGridItemExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageLarge, LinearLayout infoIconContainer,
      ImageView logoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLarge = imageLarge;
    this.infoIconContainer = infoIconContainer;
    this.logoIv = logoIv;
  }

  /**
   * Abstract setters: the implementation stores the value and schedules the views to be refreshed.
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

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  @NonNull
  public static ListItemLiveTvGridItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the new view
    // is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveTvGridItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLiveTvGridItemExpandableBinding>inflateInternal(inflater, R.layout.list_item_live_tv_grid_item_expandable, root, attachToRoot, component);
  }

  /**
   * No parent is given, so parent layout params are not applied and the view is not attached.
   */
  @NonNull
  public static ListItemLiveTvGridItemExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveTvGridItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLiveTvGridItemExpandableBinding>inflateInternal(inflater, R.layout.list_item_live_tv_grid_item_expandable, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ListItemLiveTvGridItemExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLiveTvGridItemExpandableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemLiveTvGridItemExpandableBinding)bind(component, view, R.layout.list_item_live_tv_grid_item_expandable);
  }
}
