/*
 * Implements the download-status binding by recording, in one bit mask, which inputs changed since
 * the last pass. Each setter stores its value, sets its own bit under the object lock, notifies
 * listeners and requests a rebind. executeBindings then takes the mask and, for each group of
 * views, reruns only the updates whose inputs changed. An extra bit set by invalidateAll forces
 * every group to run, and the constructor relies on it for the first full pass.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams;
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.models.appiumAccessibilityIDs.DownloadsAccessibilityIDs;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesAdapter;

public class LayoutListItemDownloadStatusBindingImpl extends LayoutListItemDownloadStatusBinding {

  /**
   * Both tables stay null, so mapBindings has no included layouts or extra id lookups to resolve
   * beyond the five bound views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 is the accessibility IDs, 0x2 the video params, 0x4 the status handler, 0x8 the
   * features view, 0x10 the click listener and 0x20 the full-refresh bit; the initial -1 has every
   * bit set.
   */
  private long mDirtyFlags = -1L;

  public LayoutListItemDownloadStatusBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are mapped, one for each view field of the binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Array slots are 0 container, 1 checkbox, 2 status icon, 3 progress frame and 4 progress bar. A
   * local field count of 0 means no observable fields are tracked.
   */
  private LayoutListItemDownloadStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[4]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (CheckBox) bindings[1]
        );
    // The tags used to find the views are cleared after mapping, and the root is then tagged with
    // this binding.
    this.downloadProgressbar.setTag(null);
    this.downloadProgressbarLayout.setTag(null);
    this.downloadStatusIcon.setTag(null);
    this.downloadStatusLayout.setTag(null);
    this.selectItemCheckbox.setTag(null);
    setRootTag(root);
    // Without this call the first executeBindings would not force every group to run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops any single-variable bits; that is harmless because
        // every mask in executeBindings includes 0x20.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same lock the setters use, so a bit set on another thread is
    // seen.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for an id this layout does not declare; a value of the wrong type for a known id
   * fails at its cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setAccessibilityIDs((DownloadsAccessibilityIDs) variable);
    }
    else if (254 == variableId) {
      setVideoParams((VideoParams) variable);
    }
    else if (69 == variableId) {
      setDownloadLayoutStatusHandler((AppVideoFeaturesAdapter.DownloadLayoutStatusConfig) variable);
    }
    else if (253 == variableId) {
      setVideoFeaturesView((VideoFeaturesView) variable);
    }
    else if (146 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each setter follows the same order: store the value, set its bit under the lock, notify using
   * the same id that setVariable accepts, then request a rebind.
   */
  @Override
  public void setAccessibilityIDs(@Nullable DownloadsAccessibilityIDs AccessibilityIDs) {
    this.mAccessibilityIDs = AccessibilityIDs;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setVideoParams(@Nullable VideoParams VideoParams) {
    this.mVideoParams = VideoParams;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(254);
    super.requestRebind();
  }
  @Override
  public void setDownloadLayoutStatusHandler(
      @Nullable
      AppVideoFeaturesAdapter.DownloadLayoutStatusConfig DownloadLayoutStatusHandler) {
    this.mDownloadLayoutStatusHandler = DownloadLayoutStatusHandler;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }
  @Override
  public void setVideoFeaturesView(@Nullable VideoFeaturesView VideoFeaturesView) {
    this.mVideoFeaturesView = VideoFeaturesView;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(253);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(146);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock, so a setter that runs during this pass sets
    // bits for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read into locals once, so every view in this pass gets the same values.
    DownloadsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
    VideoParams videoParams = mVideoParams;
    AppVideoFeaturesAdapter.DownloadLayoutStatusConfig downloadLayoutStatusHandler = mDownloadLayoutStatusHandler;
    VideoFeaturesView videoFeaturesView = mVideoFeaturesView;
    View.OnClickListener onClickListener = mOnClickListener;
    java.lang.String accessibilityIDsProgressBarString = null;
    java.lang.String accessibilityIDsStatusIconString = null;

    // 0x21 is the accessibility bit plus the full-refresh bit. When the IDs are null both strings
    // stay null, which clears the content descriptions.
    if ((dirtyFlags & 0x21L) != 0) {
        if (accessibilityIDs != null) {
            // read accessibilityIDs.progressBar
            accessibilityIDsProgressBarString = accessibilityIDs.getProgressBar();
            // read accessibilityIDs.statusIcon
            accessibilityIDsStatusIconString = accessibilityIDs.getStatusIcon();
        }
    }
    if ((dirtyFlags & 0x21L) != 0) {
        // Content descriptions are written only when the build SDK level is 4 or higher.
        if (getBuildSdkInt() >= 4) {
            this.downloadProgressbar.setContentDescription(accessibilityIDsProgressBarString);
            this.downloadStatusIcon.setContentDescription(accessibilityIDsStatusIconString);
        }
    }
    // 0x2e combines the params, handler, features-view and full-refresh bits, since all five
    // update calls read those three inputs.
    if ((dirtyFlags & 0x2eL) != 0) {
        AppVideoFeaturesAdapter.updateProgressbar(this.downloadProgressbar, videoParams, downloadLayoutStatusHandler, videoFeaturesView);
        AppVideoFeaturesAdapter.updateProgressbarLayoutVisibility(this.downloadProgressbarLayout, videoParams, downloadLayoutStatusHandler, videoFeaturesView);
        AppVideoFeaturesAdapter.updateStatusIcon(this.downloadStatusIcon, videoParams, downloadLayoutStatusHandler, videoFeaturesView);
        AppVideoFeaturesAdapter.updateDownloadsLayoutVisibility(this.downloadStatusLayout, videoParams, downloadLayoutStatusHandler, videoFeaturesView);
        AppVideoFeaturesAdapter.updateSelectDownloadableItemCheckbox(this.selectItemCheckbox, videoParams, downloadLayoutStatusHandler, videoFeaturesView);
    }
    // 0x30 is the listener bit plus the full-refresh bit; the container and the checkbox always
    // get the same listener.
    if ((dirtyFlags & 0x30L) != 0) {
        this.downloadStatusLayout.setOnClickListener(onClickListener);
        this.selectItemCheckbox.setOnClickListener(onClickListener);
    }
  }
}
