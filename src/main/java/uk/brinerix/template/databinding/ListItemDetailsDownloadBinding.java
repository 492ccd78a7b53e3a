/*
 * Declares the binding type for the downloads list item layout. It exposes the layout's ten named
 * views as final fields, holds the bindable PlaylistItemData, and offers static inflate and bind
 * factories that all resolve to R.layout.list_item_details_download. The setter is abstract, so
 * the concrete subclass decides how the item reaches the views. The factories without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.template.R;

public abstract class ListItemDetailsDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deleteBtContainerLl;

  @NonNull
  public final LinearLayout descriptionLl;

  @NonNull
  public final TextView downloadNameTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View overlay;

  @NonNull
  public final LinearLayout playContainerLl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainerRl;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView stateIconTv;

  /**
   * Read by getPlaylistItemData and assigned by the subclass setter; the getter returns whatever
   * was last set, null included.
   */
  @Bindable
  protected PlaylistItemData mPlaylistItemData;

  /**
   * _localFieldCount goes to the base class as the number of observable fields to track. The views
   * are stored exactly as passed, so a subclass must give each view in the parameter slot that
   * matches its field.
   */
  protected ListItemDetailsDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout deleteBtContainerLl, LinearLayout descriptionLl,
      TextView downloadNameTv, ImageView image, View overlay, LinearLayout playContainerLl,
      ProgressBar progressBar, RelativeLayout progressContainerRl, TextView progressTv,
      TextView stateIconTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtContainerLl = deleteBtContainerLl;
    this.descriptionLl = descriptionLl;
    this.downloadNameTv = downloadNameTv;
    this.image = image;
    this.overlay = overlay;
    this.playContainerLl = playContainerLl;
    this.progressBar = progressBar;
    this.progressContainerRl = progressContainerRl;
    this.progressTv = progressTv;
    this.stateIconTv = stateIconTv;
  }

  public abstract void setPlaylistItemData(@Nullable PlaylistItemData playlistItemData);

  @Nullable
  public PlaylistItemData getPlaylistItemData() {
    return mPlaylistItemData;
  }

  @NonNull
  public static ListItemDetailsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDetailsDownloadBinding>inflateInternal(inflater, R.layout.list_item_details_download, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDetailsDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ListItemDetailsDownloadBinding>inflateInternal(inflater, R.layout.list_item_details_download, null, false, component);
  }

  public static ListItemDetailsDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDetailsDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the view and layout id; the cast narrows it to
    // this type.
    return (ListItemDetailsDownloadBinding)bind(component, view, R.layout.list_item_details_download);
  }
}
