/*
 * Declares the row binding for a downloads group entry, with the title, a nested list and an
 * empty-state label as views, plus five bindable variables that feed them. Subclasses implement
 * the abstract setters, and the getters return the last value stored. The static inflate and bind
 * methods build an instance for the list_item_downloads_group_item_asset layout. They either
 * inflate that layout or attach to a view already inflated from it.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.multiplayerview.data.models.PlaylistData;
import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.multiplayerview.videoFeaturesViews.adapters.VideoFeaturesAdapter;
import uk.brinerix.template.R;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView;

public abstract class ListItemDownloadsGroupItemAssetBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetTitle;

  @NonNull
  public final RecyclerView downloadsGroupList;

  @NonNull
  public final TextView noContentTv;

  @Bindable
  protected PlaylistData<PlaylistItemData> mPlaylistItemData;

  @Bindable
  protected AppVideoFeaturesView mAppVideoFeaturesView;

  @Bindable
  protected VideoFeaturesAdapter.ItemStateObserver<PlaylistItemData> mItemStateObserver;

  /**
   * Kept boxed so it can be null; the implementing class reads a null height as 0.
   */
  @Bindable
  protected Integer mItemHeight;

  /**
   * A RecycledViewPool lets several lists reuse item views; the implementing class hands it to the
   * nested list setup.
   */
  @Bindable
  protected RecyclerView.RecycledViewPool mViewPool;

  protected ListItemDownloadsGroupItemAssetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView assetTitle, RecyclerView downloadsGroupList,
      TextView noContentTv) {
    // _localFieldCount is the number of observable fields the subclass watches; the implementing
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.assetTitle = assetTitle;
    this.downloadsGroupList = downloadsGroupList;
    this.noContentTv = noContentTv;
  }

  /**
   * Abstract, so the subclass decides how a new value reaches the views; null is allowed.
   */
  public abstract void setPlaylistItemData(
      @Nullable PlaylistData<PlaylistItemData> playlistItemData);

  @Nullable
  public PlaylistData<PlaylistItemData> getPlaylistItemData() {
    return mPlaylistItemData;
  }

  public abstract void setAppVideoFeaturesView(
      @Nullable AppVideoFeaturesView appVideoFeaturesView);

  @Nullable
  public AppVideoFeaturesView getAppVideoFeaturesView() {
    return mAppVideoFeaturesView;
  }

  public abstract void setItemStateObserver(
      @Nullable VideoFeaturesAdapter.ItemStateObserver<PlaylistItemData> itemStateObserver);

  @Nullable
  public VideoFeaturesAdapter.ItemStateObserver<PlaylistItemData> getItemStateObserver() {
    return mItemStateObserver;
  }

  public abstract void setItemHeight(@Nullable Integer itemHeight);

  @Nullable
  public Integer getItemHeight() {
    return mItemHeight;
  }

  public abstract void setViewPool(@Nullable RecyclerView.RecycledViewPool viewPool);

  @Nullable
  public RecyclerView.RecycledViewPool getViewPool() {
    return mViewPool;
  }

  /**
   * Passes DataBindingUtil's default component on to the four-argument overload.
   */
  @NonNull
  public static ListItemDownloadsGroupItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadsGroupItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules, so when true the inflated row is added to root.
    return ViewDataBinding.<ListItemDownloadsGroupItemAssetBinding>inflateInternal(inflater, R.layout.list_item_downloads_group_item_asset, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDownloadsGroupItemAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadsGroupItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the row.
    return ViewDataBinding.<ListItemDownloadsGroupItemAssetBinding>inflateInternal(inflater, R.layout.list_item_downloads_group_item_asset, null, false, component);
  }

  public static ListItemDownloadsGroupItemAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDownloadsGroupItemAssetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes the view was inflated from this layout.
    return (ListItemDownloadsGroupItemAssetBinding)bind(component, view, R.layout.list_item_downloads_group_item_asset);
  }
}
