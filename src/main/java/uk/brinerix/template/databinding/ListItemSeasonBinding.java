/*
 * Declares the base binding for the list_item_season layout. Public final fields give direct
 * access to its views and are filled once by the constructor, which an implementing subclass
 * calls; protected @Bindable fields hold the layout's variables. Getters return those fields as
 * last stored, while the setters are abstract, so the subclass decides how storing a value
 * schedules view updates. Static inflate and bind methods create or look up the binding for that
 * layout, using the default component unless one is passed.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.santalu.aspectratioimageview.AspectRatioImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView;

public abstract class ListItemSeasonBinding extends ViewDataBinding {
  @NonNull
  public final MultiItemClickableTextView actors;

  @NonNull
  public final MultiItemClickableTextView directors;

  /**
   * This is the included layout's own binding rather than a view, with its own variables and
   * pending state.
   */
  @NonNull
  public final LayoutListItemDownloadStatusBinding downloadStatusLayout;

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

  @NonNull
  public final TextView shareIconTv;

  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected Boolean mIsExpanded;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mSelectionType;

  @Bindable
  protected Boolean mMetadataPositionInside;

  @Bindable
  protected Boolean mIsUnderlined;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  protected ListItemSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiItemClickableTextView actors, MultiItemClickableTextView directors,
      LayoutListItemDownloadStatusBinding downloadStatusLayout, SimpleRatingBar ratingBar,
      TextView seasonDescriptionTv, AspectRatioImageView seasonImage,
      LinearLayout seasonInfoContainerLl, LinearLayout seasonItemRootContainer,
      TextView shareIconTv) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actors = actors;
    this.directors = directors;
    this.downloadStatusLayout = downloadStatusLayout;
    this.ratingBar = ratingBar;
    this.seasonDescriptionTv = seasonDescriptionTv;
    this.seasonImage = seasonImage;
    this.seasonInfoContainerLl = seasonInfoContainerLl;
    this.seasonItemRootContainer = seasonItemRootContainer;
    this.shareIconTv = shareIconTv;
  }

  public abstract void setPresenter(@Nullable BasePresenter presenter);

  @Nullable
  public BasePresenter getPresenter() {
    // Returns the stored field only, so a value that is set but not yet bound to the views is
    // still returned.
    return mPresenter;
  }

  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setSelectionType(@Nullable String selectionType);

  @Nullable
  public String getSelectionType() {
    return mSelectionType;
  }

  public abstract void setMetadataPositionInside(@Nullable Boolean metadataPositionInside);

  @Nullable
  public Boolean getMetadataPositionInside() {
    return mMetadataPositionInside;
  }

  public abstract void setIsUnderlined(@Nullable Boolean isUnderlined);

  @Nullable
  public Boolean getIsUnderlined() {
    return mIsUnderlined;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static ListItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_item_season into root, attaching it when attachToRoot
    // is true, and returns the binding for the inflated view.
    return ViewDataBinding.<ListItemSeasonBinding>inflateInternal(inflater, R.layout.list_item_season, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the inflated view is not attached to anything.
    return ViewDataBinding.<ListItemSeasonBinding>inflateInternal(inflater, R.layout.list_item_season, null, false, component);
  }

  public static ListItemSeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSeasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view as list_item_season and casts it to this type.
    return (ListItemSeasonBinding)bind(component, view, R.layout.list_item_season);
  }
}
