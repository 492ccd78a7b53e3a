/*
 * Declares the binding type for the compact season row, list_item_season_compact: an included
 * download-status binding, a root RelativeLayout and a title TextView, plus bindable variables for
 * content, presenter, accessibility IDs and several flags. The setters are abstract, so a concrete
 * subclass decides how each value reaches the views, while the getters return the stored field.
 * The static inflate and bind methods build or attach an instance through ViewDataBinding using
 * this layout id.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;

public abstract class ListItemSeasonCompactBinding extends ViewDataBinding {
  /**
   * These view references are fixed at construction and passed in by the subclass after it maps
   * the layout.
   */
  public final LayoutListItemDownloadStatusBinding downloadStatusLayout;

  public final RelativeLayout seasonItemRootContainer;

  public final TextView seasonTitleTv;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected Boolean mIsUnderlined;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected String mSelectionType;

  @Bindable
  protected Boolean mIsExpanded;

  protected ListItemSeasonCompactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListItemDownloadStatusBinding downloadStatusLayout,
      RelativeLayout seasonItemRootContainer, TextView seasonTitleTv) {
    // _localFieldCount tells the superclass how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadStatusLayout = downloadStatusLayout;
    this.seasonItemRootContainer = seasonItemRootContainer;
    this.seasonTitleTv = seasonTitleTv;
  }

  /**
   * Implementations decide whether storing a value also marks it dirty and schedules a rebind.
   */
  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs AccessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setPresenter(@Nullable BasePresenter Presenter);

  @Nullable
  public BasePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setIsUnderlined(@Nullable Boolean IsUnderlined);

  @Nullable
  public Boolean getIsUnderlined() {
    return mIsUnderlined;
  }

  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setContent(@Nullable Contents Content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setSelectionType(@Nullable String SelectionType);

  @Nullable
  public String getSelectionType() {
    return mSelectionType;
  }

  public abstract void setIsExpanded(@Nullable Boolean IsExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  @NonNull
  public static ListItemSeasonCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that have no custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSeasonCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_season_compact under the given parent and returns its
    // binding. attachToRoot controls whether the view is added to that parent.
    return ViewDataBinding.<ListItemSeasonCompactBinding>inflateInternal(inflater, R.layout.list_item_season_compact, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSeasonCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSeasonCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view comes back detached, and the caller must add it to a hierarchy.
    return ViewDataBinding.<ListItemSeasonCompactBinding>inflateInternal(inflater, R.layout.list_item_season_compact, null, false, component);
  }

  @NonNull
  public static ListItemSeasonCompactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSeasonCompactBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated from this layout. The cast assumes the view came
    // from list_item_season_compact.
    return (ListItemSeasonCompactBinding)bind(component, view, R.layout.list_item_season_compact);
  }
}
