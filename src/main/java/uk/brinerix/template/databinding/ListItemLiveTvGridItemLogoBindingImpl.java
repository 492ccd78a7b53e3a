/*
 * Keeps the default live TV grid item layout's seven views in step with the schedule, duration and
 * progress values, using a bit set of dirty flags. Each tracked setter stores its value, ORs in
 * its own bit under the object lock, notifies listeners and requests a rebind. executeBindings
 * later takes and clears all bits in one step and touches only the views whose masks match.
 * Content, presenter and time info are stored without marking anything dirty, since
 * executeBindings reads none of them.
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

public class ListItemLiveTvGridItemLogoBindingImpl extends ListItemLiveTvGridItemLogoBinding {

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
  private final android.widget.LinearLayout mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  @NonNull
  private final android.widget.ProgressBar mboundView6;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows the value to 0x40.
   */
  private long mDirtyFlags = -1L;


  public ListItemLiveTvGridItemLogoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven matches the number of views mapped from the layout into the bindings array, at indices
    // 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ListItemLiveTvGridItemLogoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 2 is the logo image handed to the base class. The other indices fill the private view
    // fields below.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]);
    this.logoIv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ProgressBar) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every mask tested in executeBindings, so this forces every view to
        // refresh on the next pass.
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
    // Each known id goes to the setter named in its branch. An unknown id changes nothing and
    // returns false.
    if (51 == variableId) {
      setContent((uk.brinerix.template.models.dto.Contents) variable);
    }
    else if (185 == variableId) {
      setSchedule((uk.brinerix.template.models.dto.Scheduling) variable);
    }
    else if (164 == variableId) {
      // Unboxes to int, so a null variable throws NullPointerException and a non-Integer one
      // throws ClassCastException.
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
    // Stored only, with no dirty bit and no rebind, because no view in this layout reads content.
    this.mContent = Content;
  }

  @Override
  public void setSchedule(@Nullable Scheduling Schedule) {
    this.mSchedule = Schedule;
    synchronized(this) {
      // Bit 0x2 drives the name text, the three content descriptions and the visibility of two
      // views on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(185);
    super.requestRebind();
  }

  @Override
  public void setProgress(int Progress) {
    this.mProgress = Progress;
    synchronized(this) {
      // Bit 0x4 updates only the progress bar's value, not its visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(164);
    super.requestRebind();
  }

  @Override
  public void setDuration(@Nullable String Duration) {
    this.mDuration = Duration;
    synchronized(this) {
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
    // No fields are observed, so a field change never triggers a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together under the lock means a setter that runs during this pass
      // leaves its bit for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    uk.brinerix.template.models.dto.Scheduling schedule = mSchedule;
    int progress = mProgress;
    java.lang.String duration = mDuration;
    long scheduleStartTime = 0;
    java.lang.String scheduleName = null;
    boolean scheduleStartTimeIsZero = false;
    int scheduleVisibility = 0;

    // Example: setSchedule(null) leaves scheduleName null and scheduleStartTime 0, so the views
    // turn INVISIBLE. A schedule with startTime 5000 yields its name and VISIBLE.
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
        // Content descriptions are set only when the build SDK level is at least 4, while the text
        // and visibility below are always applied.
        if (getBuildSdkInt() >= 4) {
            this.logoIv.setContentDescription(scheduleName);
            this.mboundView0.setContentDescription(scheduleName);
            this.mboundView1.setContentDescription(scheduleName);
        }
        TextViewBindingAdapter.setText(this.mboundView3, scheduleName);
        // The container at index 4 and the progress bar share one visibility. INVISIBLE keeps
        // their space in the layout.
        this.mboundView4.setVisibility(scheduleVisibility);
        this.mboundView6.setVisibility(scheduleVisibility);
    }
    // Example: after only setDuration, dirtyFlags is 0x8, so only this branch runs and the
    // schedule views are left as they are.
    if ((dirtyFlags & 0x48L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView5, duration);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        // The value is written even when the schedule has made the bar INVISIBLE, because this
        // branch does not check visibility.
        this.mboundView6.setProgress(progress);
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
