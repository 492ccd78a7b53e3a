/*
 * Binds the download-status list item layout: it keeps final references to the progress bar, its
 * frame, the status icon text view, the container and the selection checkbox, plus five bindable
 * variables that decide what those views show. Callers get an instance from a static inflate or
 * bind factory, then pass values through the abstract setters, which a subclass implements to mark
 * work and schedule a rebind. The getters only read back the stored fields, so each returns null
 * until its setter has run. Every factory resolves the same layout resource, so that layout's
 * hierarchy must supply these five views.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams;
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DownloadsAccessibilityIDs;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesAdapter;

public abstract class LayoutListItemDownloadStatusBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar downloadProgressbar;

  @NonNull
  public final FrameLayout downloadProgressbarLayout;

  @NonNull
  public final TextView downloadStatusIcon;

  @NonNull
  public final ConstraintLayout downloadStatusLayout;

  @NonNull
  public final CheckBox selectItemCheckbox;

  /**
   * Supplies the strings used as content descriptions for the progress bar and status icon; a null
   * value leaves both descriptions unset.
   */
  @Bindable
  protected DownloadsAccessibilityIDs mAccessibilityIDs;

  /**
   * Video parameters, the status handler and the features view are always handed together to every
   * view-update call, so changing any one of them refreshes all five views.
   */
  @Bindable
  protected VideoParams mVideoParams;

  @Bindable
  protected AppVideoFeaturesAdapter.DownloadLayoutStatusConfig mDownloadLayoutStatusHandler;

  @Bindable
  protected VideoFeaturesView mVideoFeaturesView;

  /**
   * A single listener shared by the container and the checkbox; null removes click handling from
   * both.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The view references are assigned once here and never change afterwards; _localFieldCount is
   * passed up unchanged to the base binding.
   */
  protected LayoutListItemDownloadStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar downloadProgressbar, FrameLayout downloadProgressbarLayout,
      TextView downloadStatusIcon, ConstraintLayout downloadStatusLayout,
      CheckBox selectItemCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadProgressbar = downloadProgressbar;
    this.downloadProgressbarLayout = downloadProgressbarLayout;
    this.downloadStatusIcon = downloadStatusIcon;
    this.downloadStatusLayout = downloadStatusLayout;
    this.selectItemCheckbox = selectItemCheckbox;
  }

  /**
   * Setters are abstract so the subclass can record which variable changed before it requests a
   * rebind; the getter beside each setter returns the last value set.
   */
  public abstract void setAccessibilityIDs(@Nullable DownloadsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DownloadsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @Nullable
  public VideoParams getVideoParams() {
    return mVideoParams;
  }

  public abstract void setVideoParams(@Nullable VideoParams videoParams);

  @Nullable
  public AppVideoFeaturesAdapter.DownloadLayoutStatusConfig getDownloadLayoutStatusHandler() {
    return mDownloadLayoutStatusHandler;
  }

  public abstract void setDownloadLayoutStatusHandler(
      @Nullable AppVideoFeaturesAdapter.DownloadLayoutStatusConfig downloadLayoutStatusHandler);

  @Nullable
  public VideoFeaturesView getVideoFeaturesView() {
    return mVideoFeaturesView;
  }

  public abstract void setVideoFeaturesView(@Nullable VideoFeaturesView videoFeaturesView);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Uses the default binding component; with attachToRoot false, root only provides layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static LayoutListItemDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or at the other deprecated overload, and both pass this
   * class's layout resource to inflateInternal.
   */
  @Deprecated
  @NonNull
  @CheckResult
  public static LayoutListItemDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListItemDownloadStatusBinding>inflateInternal(inflater, R.layout.layout_list_item_download_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static LayoutListItemDownloadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @CheckResult
  public static LayoutListItemDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot of false mean the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutListItemDownloadStatusBinding>inflateInternal(inflater, R.layout.layout_list_item_download_status, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static LayoutListItemDownloadStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListItemDownloadStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is keyed by this layout resource, and its result is cast to this binding
    // type.
    return (LayoutListItemDownloadStatusBinding)bind(component, view, R.layout.layout_list_item_download_status);
  }
}
