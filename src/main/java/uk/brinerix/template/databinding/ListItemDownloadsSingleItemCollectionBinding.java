/*
 * Declares the binding contract for a downloaded collection row. Five views are fixed at
 * construction, and three bindable variables are declared: a PlaylistData of PlaylistItemData, a
 * click listener and an AppVideoFeaturesView. Subclasses supply the setters; the getters here only
 * return the stored fields. Every static inflate and bind entry point ends in inflateInternal or
 * bind with the list_item_downloads_single_item_collection layout. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.data.models.PlaylistData;
import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.template.R;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView;

/**
 * Callers hold this abstract type; the concrete object returned by inflate or bind is the one the
 * data binding library maps to the layout.
 */
public abstract class ListItemDownloadsSingleItemCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetInfo;

  @NonNull
  public final TextView assetTitle;

  @NonNull
  public final TextView downloadItemsStatus;

  @NonNull
  public final TextView optionsIcon;

  @NonNull
  public final ImageView thumbnailImage;

  @Bindable
  protected AppVideoFeaturesView mAppVideoFeaturesView;

  /**
   * Despite its name, this field holds a whole PlaylistData, not a single PlaylistItemData.
   */
  @Bindable
  protected PlaylistData<PlaylistItemData> mPlaylistItemData;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already found and are stored in final fields, so they cannot be swapped after
   * construction.
   */
  protected ListItemDownloadsSingleItemCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView assetInfo, TextView assetTitle, TextView downloadItemsStatus,
      TextView optionsIcon, ImageView thumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetInfo = assetInfo;
    this.assetTitle = assetTitle;
    this.downloadItemsStatus = downloadItemsStatus;
    this.optionsIcon = optionsIcon;
    this.thumbnailImage = thumbnailImage;
  }

  public abstract void setAppVideoFeaturesView(@Nullable AppVideoFeaturesView appVideoFeaturesView);

  @Nullable
  public PlaylistData<PlaylistItemData> getPlaylistItemData() {
    return mPlaylistItemData;
  }

  /**
   * Implementations are expected to mark this variable dirty and request a rebind rather than
   * update views at once.
   */
  public abstract void setPlaylistItemData(
      @Nullable PlaylistData<PlaylistItemData> playlistItemData);

  @Nullable
  public AppVideoFeaturesView getAppVideoFeaturesView() {
    return mAppVideoFeaturesView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ListItemDownloadsSingleItemCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadsSingleItemCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The inflater and binding library choose the concrete binding for this layout id and cast it
    // to this type.
    return ViewDataBinding.<ListItemDownloadsSingleItemCollectionBinding>inflateInternal(inflater, R.layout.list_item_downloads_single_item_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDownloadsSingleItemCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadsSingleItemCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above, with no parent and no attaching.
    return ViewDataBinding.<ListItemDownloadsSingleItemCollectionBinding>inflateInternal(inflater, R.layout.list_item_downloads_single_item_collection, null, false, component);
  }

  @NonNull
  public static ListItemDownloadsSingleItemCollectionBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDownloadsSingleItemCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from list_item_downloads_single_item_collection.
    return (ListItemDownloadsSingleItemCollectionBinding)bind(component, view, R.layout.list_item_downloads_single_item_collection);
  }
}
