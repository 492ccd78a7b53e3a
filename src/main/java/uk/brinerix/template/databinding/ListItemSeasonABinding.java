/*
 * Declares the views and bindable variables of the list_item_season_a layout, a season row with an
 * image, a description, a rating, actor and director lists, a share icon text and an included
 * download-status layout. Concrete subclasses receive the resolved views through the constructor
 * and implement the eight abstract setters. Each getter returns the value last stored in its
 * field, or null until then. The static inflate and bind overloads all lead to ViewDataBinding's
 * inflateInternal or bind with the list_item_season_a layout id, using DataBindingUtil's default
 * component when none is given.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.santalu.aspectratioimageview.AspectRatioImageView;

import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView;

public abstract class ListItemSeasonABinding extends ViewDataBinding {

  @NonNull
  public final MultiItemClickableTextView actors;

  @NonNull
  public final MultiItemClickableTextView directors;

  /**
   * This is the binding of the included layout, so its own views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final LayoutListItemDownloadStatusBinding downloadStatusLayout;

  @NonNull
  public final RelativeLayout imageInfoContainer;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextView seasonDescriptionTv;

  @NonNull
  public final AspectRatioImageView seasonImage;

  @NonNull
  public final LinearLayout seasonInfoContainerLl;

  @NonNull
  public final LinearLayout seasonItemRootContainer;

  /**
   * It is typed only as View, so code using it can rely only on the View API.
   */
  @NonNull
  public final View seasonsBorderBgContainer;

  @NonNull
  public final TextView shareIconTv;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected Contents mContent;

  /**
   * The Boolean variables are boxed, so null is a third state next to true and false, and callers
   * that unbox a getter's result must allow for it.
   */
  @Bindable
  protected Boolean mIsExpanded;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mSelectionType;

  @Bindable
  protected Boolean mMetadataPositionInside;

  /**
   * It is typed as BasePresenter, so any presenter subclass may be bound.
   */
  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected Boolean mIsUnderlined;

  /**
   * The views arrive already resolved and are stored in final fields, so a binding never swaps
   * them; _localFieldCount tells the base class how many observable fields to track.
   */
  protected ListItemSeasonABinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiItemClickableTextView actors, MultiItemClickableTextView directors,
      LayoutListItemDownloadStatusBinding downloadStatusLayout, RelativeLayout imageInfoContainer,
      SimpleRatingBar ratingBar, TextView seasonDescriptionTv, AspectRatioImageView seasonImage,
      LinearLayout seasonInfoContainerLl, LinearLayout seasonItemRootContainer,
      View seasonsBorderBgContainer, TextView shareIconTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actors = actors;
    this.directors = directors;
    this.downloadStatusLayout = downloadStatusLayout;
    this.imageInfoContainer = imageInfoContainer;
    this.ratingBar = ratingBar;
    this.seasonDescriptionTv = seasonDescriptionTv;
    this.seasonImage = seasonImage;
    this.seasonInfoContainerLl = seasonInfoContainerLl;
    this.seasonItemRootContainer = seasonItemRootContainer;
    this.seasonsBorderBgContainer = seasonsBorderBgContainer;
    this.shareIconTv = shareIconTv;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs AccessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setContent(@Nullable Contents Content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setIsExpanded(@Nullable Boolean IsExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setSelectionType(@Nullable String SelectionType);

  @Nullable
  public String getSelectionType() {
    return mSelectionType;
  }

  public abstract void setMetadataPositionInside(@Nullable Boolean MetadataPositionInside);

  @Nullable
  public Boolean getMetadataPositionInside() {
    return mMetadataPositionInside;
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

  @NonNull
  public static ListItemSeasonABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held statically by DataBindingUtil, if one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSeasonABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSeasonABinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_season_a, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSeasonABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSeasonABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the root gets no parent layout parameters and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ListItemSeasonABinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_season_a, null, false, component);
  }

  public static ListItemSeasonABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSeasonABinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the concrete binding class for the layout id, and the result is cast to
    // this abstract type.
    return (ListItemSeasonABinding)bind(component, view, uk.brinerix.template.R.layout.list_item_season_a);
  }
}
