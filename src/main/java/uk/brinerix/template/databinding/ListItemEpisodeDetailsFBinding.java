/*
 * Declares the binding for an episode list item layout. It holds four views: a poster image, an
 * episode number label, the outer container and an included download status layout. Seven bindable
 * variables drive those views. Callers create the binding through one of the inflate methods, or
 * attach it to an existing view with bind, then supply data through the abstract setters; the
 * getters only read the stored fields back. Every creation path uses the same layout resource and,
 * unless a component is passed, the default binding component.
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

import com.santalu.aspectratioimageview.AspectRatioImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;

public abstract class ListItemEpisodeDetailsFBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so a binding keeps the same
   * view instances for its whole life.
   */
  @NonNull
  public final LayoutListItemDownloadStatusBinding downloadStatusLayout;

  @NonNull
  public final TextView episodeNumber;

  @NonNull
  public final LinearLayout listItemContainer;

  @NonNull
  public final AspectRatioImageView posterImage;

  /**
   * Each bindable field is written only by its setter and returned unchanged by its getter; any of
   * them may be null.
   */
  @Bindable
  protected Contents mContent;

  @Bindable
  protected Float mRatio;

  @Bindable
  protected String mScaleType;

  @Bindable
  protected String mShare;

  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected Boolean mIsFromViewAll;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  /**
   * _localFieldCount tells the base class how many observed child objects this binding tracks.
   */
  protected ListItemEpisodeDetailsFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListItemDownloadStatusBinding downloadStatusLayout, TextView episodeNumber,
      LinearLayout listItemContainer, AspectRatioImageView posterImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadStatusLayout = downloadStatusLayout;
    this.episodeNumber = episodeNumber;
    this.listItemContainer = listItemContainer;
    this.posterImage = posterImage;
  }

  public abstract void setContent(@Nullable Contents content);

  public abstract void setRatio(@Nullable Float ratio);

  public abstract void setScaleType(@Nullable String scaleType);

  public abstract void setShare(@Nullable String share);

  public abstract void setPresenter(@Nullable BasePresenter presenter);

  public abstract void setIsFromViewAll(@Nullable Boolean isFromViewAll);

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  @Nullable
  public String getScaleType() {
    return mScaleType;
  }

  @Nullable
  public Float getRatio() {
    return mRatio;
  }

  @Nullable
  public String getShare() {
    return mShare;
  }

  @Nullable
  public BasePresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public Boolean getIsFromViewAll() {
    return mIsFromViewAll;
  }

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the returned view stays detached.
   */
  @NonNull
  public static ListItemEpisodeDetailsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeDetailsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEpisodeDetailsFBinding>inflateInternal(inflater, R.layout.list_item_episode_details_f, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets no container layout parameters and is not attached.
   */
  @NonNull
  public static ListItemEpisodeDetailsFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeDetailsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemEpisodeDetailsFBinding>inflateInternal(inflater, R.layout.list_item_episode_details_f, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one; the cast
   * assumes the view came from that layout.
   */
  public static ListItemEpisodeDetailsFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEpisodeDetailsFBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemEpisodeDetailsFBinding)bind(component, view, R.layout.list_item_episode_details_f);
  }
}
