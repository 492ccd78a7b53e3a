/*
 * Exposes the views of the popup_download layout as final typed fields: its texts, a progress bar,
 * three containers and three buttons. It also provides the usual factories that inflate that
 * layout or bind to a view already inflated from it. Each short factory overload fetches
 * DataBindingUtil's default component and forwards to a deprecated overload that passes the layout
 * id to ViewDataBinding. Only those deprecated overloads refer to the layout resource.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

@SuppressWarnings("unused")
public abstract class PopupDownloadBinding extends ViewDataBinding {
  /**
   * This field is typed as a plain View, so callers get no widget-specific methods on the
   * background element without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView downloadPercentageTv;

  @NonNull
  public final TextView downloadPopupSubtitle;

  @NonNull
  public final TextView downloadPopupTitle;

  @NonNull
  public final ProgressBar downloadProgressPb;

  @NonNull
  public final LinearLayout downloadingContainer;

  @NonNull
  public final Button popupCancel;

  @NonNull
  public final Button popupClose;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final LinearLayout popupInfo;

  @NonNull
  public final Button popupStartPause;

  /**
   * Eleven views follow, ordered by field name. Several share a type (three TextViews, three
   * LinearLayouts, three Buttons), so a subclass that swaps two of the same type compiles yet
   * binds the wrong view to each field.
   */
  protected PopupDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, TextView downloadPercentageTv, TextView downloadPopupSubtitle,
      TextView downloadPopupTitle, ProgressBar downloadProgressPb,
      LinearLayout downloadingContainer, Button popupCancel, Button popupClose,
      LinearLayout popupContainer, LinearLayout popupInfo, Button popupStartPause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.downloadPercentageTv = downloadPercentageTv;
    this.downloadPopupSubtitle = downloadPopupSubtitle;
    this.downloadPopupTitle = downloadPopupTitle;
    this.downloadProgressPb = downloadProgressPb;
    this.downloadingContainer = downloadingContainer;
    this.popupCancel = popupCancel;
    this.popupClose = popupClose;
    this.popupContainer = popupContainer;
    this.popupInfo = popupInfo;
    this.popupStartPause = popupStartPause;
  }

  @NonNull
  public static PopupDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the layout root's layout_ attributes be resolved against it.
    // attachToRoot only decides whether the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PopupDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDownloadBinding>inflateInternal(inflater, R.layout.popup_download, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PopupDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupDownloadBinding>inflateInternal(inflater, R.layout.popup_download, null, false, component);
  }

  public static PopupDownloadBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from popup_download for the binding returned
    // under that layout id to match it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static PopupDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupDownloadBinding)bind(component, view, R.layout.popup_download);
  }
}
