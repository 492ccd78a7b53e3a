/*
 * Declares the row binding for a single downloaded asset, with eight views and three bindable
 * variables: the item data, the features view and a click listener. One of the views is a nested
 * binding for the download status layout. Concrete subclasses implement the abstract setters, and
 * the getters return the last stored value. The static inflate and bind methods create an instance
 * for the list_item_downloads_single_item_asset layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.template.R;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView;

public abstract class ListItemDownloadsSingleItemAssetBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetExpiration;

  @NonNull
  public final TextView assetInfo;

  @NonNull
  public final TextView assetTitle;

  @NonNull
  public final ProgressBar bookmarkProgress;

  /**
   * A binding of its own for an included layout rather than a plain view; the views inside it are
   * reached through it.
   */
  @NonNull
  public final LayoutListItemDownloadStatusBinding downloadStatusLayout;

  @NonNull
  public final View itemBorder;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Null until the matching setter is called; the getters below return these fields as they are.
   */
  @Bindable
  protected PlaylistItemData mPlaylistItemData;

  @Bindable
  protected AppVideoFeaturesView mAppVideoFeaturesView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives the views already found in the inflated layout; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ListItemDownloadsSingleItemAssetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView assetExpiration, TextView assetInfo, TextView assetTitle,
      ProgressBar bookmarkProgress, LayoutListItemDownloadStatusBinding downloadStatusLayout,
      View itemBorder, ImageView play, ImageView thumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetExpiration = assetExpiration;
    this.assetInfo = assetInfo;
    this.assetTitle = assetTitle;
    this.bookmarkProgress = bookmarkProgress;
    this.downloadStatusLayout = downloadStatusLayout;
    this.itemBorder = itemBorder;
    this.play = play;
    this.thumbnailImage = thumbnailImage;
  }

  /**
   * Abstract, so each subclass decides how a new value reaches the views; the parameter is
   * nullable.
   */
  public abstract void setPlaylistItemData(@Nullable PlaylistItemData playlistItemData);

  @Nullable
  public PlaylistItemData getPlaylistItemData() {
    return mPlaylistItemData;
  }

  public abstract void setAppVideoFeaturesView(
      @Nullable AppVideoFeaturesView appVideoFeaturesView);

  @Nullable
  public AppVideoFeaturesView getAppVideoFeaturesView() {
    return mAppVideoFeaturesView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Passes DataBindingUtil's default component on to the four-argument overload.
   */
  @NonNull
  public static ListItemDownloadsSingleItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadsSingleItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root, following LayoutInflater rules.
    return ViewDataBinding.<ListItemDownloadsSingleItemAssetBinding>inflateInternal(inflater, R.layout.list_item_downloads_single_item_asset, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDownloadsSingleItemAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadsSingleItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent's layout params are applied and the row is not attached.
    return ViewDataBinding.<ListItemDownloadsSingleItemAssetBinding>inflateInternal(inflater, R.layout.list_item_downloads_single_item_asset, null, false, component);
  }

  public static ListItemDownloadsSingleItemAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDownloadsSingleItemAssetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes the view came from this layout.
    return (ListItemDownloadsSingleItemAssetBinding)bind(component, view, R.layout.list_item_downloads_single_item_asset);
  }
}
