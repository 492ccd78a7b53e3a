/*
 * Binds a variant of the live TV grid item layout with eight views. It adds a text view that shows
 * the content's name, so here setContent takes part in the dirty-flag cycle. Schedule, duration
 * and progress follow the same path as in the default variant: each setter sets a bit and requests
 * a rebind, and executeBindings consumes the bits and updates only the matching views. Presenter
 * and time info are still just stored.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;

public class ListItemLiveTvGridItemLogoBindingSw600dpImpl extends ListItemLiveTvGridItemLogoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.LinearLayout mboundView5;

  @NonNull
  private final android.widget.TextView mboundView6;

  @NonNull
  private final android.widget.ProgressBar mboundView7;

  /**
   * All bits are set at first, so bindings count as pending until invalidateAll replaces the value
   * with 0x40.
   */
  private long mDirtyFlags = -1L;


  public ListItemLiveTvGridItemLogoBindingSw600dpImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight is the count of mapped views, at indices 0 to 7. The shifted indices mean the name
    // text is at 4 and the progress bar at 7, unlike the seven-view variant.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ListItemLiveTvGridItemLogoBindingSw600dpImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Index 2 becomes the shared logoIv. Every other index fills a private view field.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]);
    this.logoIv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ProgressBar) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x40 still matches every mask, so the next pass rewrites all views,
        // including the content name.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids not listed here leave the state alone and return false.
    if (51 == variableId) {
      setContent((uk.brinerix.template.models.dto.Contents) variable);
    }
    else if (185 == variableId) {
      setSchedule((uk.brinerix.template.models.dto.Scheduling) variable);
    }
    else if (164 == variableId) {
      // A null variable fails here when it is unboxed to int.
      setProgress((int) variable);
    }
    else if (71 == variableId) {
      setDuration((java.lang.String) variable);
    }
    else if (160 == variableId) {
      setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
    }
    else if (231 == variableId) {
      setTimeInfo((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable Contents Content) {
    this.mContent = Content;
    synchronized(this) {
      // Unlike the seven-view variant, content is displayed here, so this bit makes the next pass
      // reread content.getName().
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public void setSchedule(@Nullable Scheduling Schedule) {
    this.mSchedule = Schedule;
    synchronized(this) {
      // Bit 0x2 refreshes the schedule name text, the content descriptions and the visibility of
      // the container and the progress bar.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(185);
    super.requestRebind();
  }

  @Override
  public void setProgress(int Progress) {
    this.mProgress = Progress;
    synchronized(this) {
      // Bit 0x4 changes only the bar's value, not its visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(164);
    super.requestRebind();
  }

  @Override
  public void setDuration(@Nullable String Duration) {
    this.mDuration = Duration;
    synchronized(this) {
      // Bit 0x8 refreshes only the duration text at index 6.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable BasePresenter Presenter) {
    this.mPresenter = Presenter;
  }

  @Override
  public void setTimeInfo(@Nullable String TimeInfo) {
    this.mTimeInfo = TimeInfo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together keeps any bit set by a concurrent setter for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    uk.brinerix.template.models.dto.Contents content = mContent;
    uk.brinerix.template.models.dto.Scheduling schedule = mSchedule;
    int progress = mProgress;
    java.lang.String duration = mDuration;
    long scheduleStartTime = 0;
    java.lang.String scheduleName = null;
    java.lang.String contentName = null;
    boolean scheduleStartTimeIsZero = false;
    int scheduleVisibility = 0;

    // Example: setContent(null) still runs this branch and clears the content text to null.
    // Content whose getName returns "News" shows "News".
    if ((dirtyFlags & 0x41L) != 0) {
          // read (content != null) ? content.getName() : null
          contentName = ((content != null) ? content.getName() : null);
    }
    // A null schedule yields a null name and start time 0, so the row is hidden. A schedule with
    // startTime 3600 is shown with its name.
    if ((dirtyFlags & 0x42L) != 0) {
        if (schedule != null) {
            // read schedule.name
            scheduleName = schedule.getName();
            // read schedule.startTime
            scheduleStartTime = schedule.getStartTime();
        }
        scheduleStartTimeIsZero = scheduleStartTime == 0L;
        if ((dirtyFlags & 0x42L) != 0) {
            dirtyFlags |= scheduleStartTimeIsZero ? 0x100L : 0x80L;
        }
        // hidden while the schedule has no start time
        scheduleVisibility = scheduleStartTimeIsZero ? View.INVISIBLE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x42L) != 0) {
        // Descriptions depend on the build SDK level being at least 4, while the texts are set
        // regardless.
        if (getBuildSdkInt() >= 4) {
            this.logoIv.setContentDescription(scheduleName);
            this.mboundView0.setContentDescription(scheduleName);
            this.mboundView1.setContentDescription(scheduleName);
        }
        TextViewBindingAdapter.setText(this.mboundView4, scheduleName);
        // INVISIBLE keeps the container's and the progress bar's space in the layout, so the grid
        // cell does not change size.
        this.mboundView5.setVisibility(scheduleVisibility);
        this.mboundView7.setVisibility(scheduleVisibility);
    }
    // Only content or a full invalidation reaches this line, so schedule-only changes leave the
    // content name untouched.
    if ((dirtyFlags & 0x41L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, contentName);
    }
    // Example: dirtyFlags 0x8 from setDuration alone runs only this branch.
    if ((dirtyFlags & 0x48L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView6, duration);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        // The value is written whether or not the bar is currently visible.
        this.mboundView7.setProgress(progress);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): schedule
      flag 2 (0x4L): progress
      flag 3 (0x8L): duration
      flag 6 (0x40L): null
      flag 7 (0x80L): schedule start time is set
      flag 8 (0x100L): schedule start time is zero
    flag mapping end*/
}
