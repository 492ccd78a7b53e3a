/*
 * Declares the data-binding contract for list_item_category_download: a RecyclerView reference
 * plus two bindable variables, a no-content message and a PlaylistItemData. The setters are
 * abstract and left to a subclass, while the getters only return the stored fields. All static
 * inflate and bind overloads resolve to ViewDataBinding with this layout id. The public overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.template.R;

public abstract class ListItemCategoryDownloadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryDownloadRv;

  /**
   * Backing field read by getNoContentAvailable; assigning it directly instead of through the
   * setter changes the value without notifying observers.
   */
  @Bindable
  protected String mNoContentAvailable;

  @Bindable
  protected PlaylistItemData mPlaylistItemData;

  protected ListItemCategoryDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryDownloadRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDownloadRv = categoryDownloadRv;
  }

  public abstract void setNoContentAvailable(@Nullable String noContentAvailable);

  @Nullable
  public String getNoContentAvailable() {
    return mNoContentAvailable;
  }

  public abstract void setPlaylistItemData(@Nullable PlaylistItemData playlistItemData);

  @Nullable
  public PlaylistItemData getPlaylistItemData() {
    return mPlaylistItemData;
  }

  @NonNull
  public static ListItemCategoryDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCategoryDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; attachToRoot behaves as it
    // does in LayoutInflater.inflate.
    return ViewDataBinding.<ListItemCategoryDownloadBinding>inflateInternal(inflater, R.layout.list_item_category_download, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCategoryDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCategoryDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither given container layout params nor attached.
    return ViewDataBinding.<ListItemCategoryDownloadBinding>inflateInternal(inflater, R.layout.list_item_category_download, null, false, component);
  }

  @NonNull
  public static ListItemCategoryDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCategoryDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding that bind returns for this layout id to this class.
    return (ListItemCategoryDownloadBinding)bind(component, view, R.layout.list_item_category_download);
  }
}
