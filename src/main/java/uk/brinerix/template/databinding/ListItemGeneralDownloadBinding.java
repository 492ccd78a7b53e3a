/*
 * Exposes the nine views of a download list row as final fields: an image with an overlay View,
 * name and expiration-time TextViews, a RelativeLayout progress group with a ProgressBar and a
 * TextView, a state-icon TextView and a delete container. It declares no bindable variables, so
 * callers drive every view directly through these fields. inflate and bind build it from
 * R.layout.list_item_general_download, and the non-deprecated overloads supply DataBindingUtil's
 * default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ListItemGeneralDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deleteBtContainerLl;

  @NonNull
  public final TextView downloadNameTv;

  @NonNull
  public final TextView expirationTimeTv;

  @NonNull
  public final ImageView image;

  /**
   * Typed as a plain View, so only View methods such as visibility or alpha are available without
   * a cast.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainerRl;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView stateIconTv;

  /**
   * The views must arrive in field order. Four of them are TextViews, so swapping two of those
   * still compiles but wires the wrong view.
   */
  protected ListItemGeneralDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout deleteBtContainerLl, TextView downloadNameTv, TextView expirationTimeTv, ImageView image, View overlay, ProgressBar progressBar, RelativeLayout progressContainerRl, TextView progressTv, TextView stateIconTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtContainerLl = deleteBtContainerLl;
    this.downloadNameTv = downloadNameTv;
    this.expirationTimeTv = expirationTimeTv;
    this.image = image;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.progressContainerRl = progressContainerRl;
    this.progressTv = progressTv;
    this.stateIconTv = stateIconTv;
  }

  @NonNull
  public static ListItemGeneralDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeneralDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id. root supplies layout params, and
    // becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ListItemGeneralDownloadBinding>inflateInternal(inflater, R.layout.list_item_general_download, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGeneralDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeneralDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemGeneralDownloadBinding>inflateInternal(inflater, R.layout.list_item_general_download, null, false, component);
  }

  public static ListItemGeneralDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGeneralDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemGeneralDownloadBinding)bind(component, view, R.layout.list_item_general_download);
  }
}
