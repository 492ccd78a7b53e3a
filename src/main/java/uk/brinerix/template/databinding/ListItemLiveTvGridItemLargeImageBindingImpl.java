/*
 * Implements the large image grid item binding with a dirty-bit mask. The content, schedule,
 * progress and time info setters store the value, OR a bit into mDirtyFlags, notify listeners and
 * request a rebind. executeBindings clears the mask under the lock and refreshes only the views
 * tied to set bits. setPresenter and setDuration only store the field: they set no bit, notify
 * nobody and request no rebind, and no view here reads those variables. Bit 0x40 from
 * invalidateAll is in every mask, so the first pass writes all views.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;

public class ListItemLiveTvGridItemLargeImageBindingImpl extends ListItemLiveTvGridItemLargeImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bits: 0x1 content, 0x4 schedule, 0x8 progress, 0x10 time info, 0x40 everything. It begins as
   * all ones until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  private final RelativeLayout mboundView1;

  private final ProgressBar mboundView4;

  private final TextView mboundView5;

  private final TextView mboundView6;

  public ListItemLiveTvGridItemLargeImageBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Collects the seven tagged views into an array indexed by binding slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ListItemLiveTvGridItemLargeImageBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    this.imageLarge.setTag(null);
    this.logoIv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.ProgressBar) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // The first pass writes every view from the initial null and zero values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns false for ids this layout does not declare; a null for the progress id fails when
    // unboxed to int.
    boolean variableSet = true;
    if (51 == variableId) {
      setContent((Contents) variable);
    }
    else if (160 == variableId) {
      setPresenter((BasePresenter) variable);
    }
    else if (185 == variableId) {
      setSchedule((Scheduling) variable);
    }
    else if (164 == variableId) {
      setProgress((int) variable);
    }
    else if (231 == variableId) {
      setTimeInfo((String) variable);
    }
    else if (71 == variableId) {
      setDuration((String) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  /**
   * Only stores the value; the getter sees it, but no view changes.
   */
  @Override
  public void setPresenter(@Nullable BasePresenter Presenter) {
    this.mPresenter = Presenter;
  }

  @Override
  public void setSchedule(@Nullable Scheduling Schedule) {
    this.mSchedule = Schedule;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(185);
    super.requestRebind();
  }

  @Override
  public void setProgress(int Progress) {
    this.mProgress = Progress;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(164);
    super.requestRebind();
  }

  @Override
  public void setTimeInfo(@Nullable String TimeInfo) {
    this.mTimeInfo = TimeInfo;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(231);
    super.requestRebind();
  }

  /**
   * Like setPresenter, the value is kept for the getter only, with no rebind.
   */
  @Override
  public void setDuration(@Nullable String Duration) {
    this.mDuration = Duration;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the mask under one lock means a set made during binding leaves a new bit
    // and triggers another rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Contents content = mContent;
    Scheduling schedule = mSchedule;
    int progress = mProgress;
    String timeInfo = mTimeInfo;
    String contentName = null;
    java.lang.String scheduleName = null;


    // A null content leaves contentName null, which clears the descriptions on all four views, and
    // only on API 4 and above.
    if ((dirtyFlags & 0x41L) != 0) {



        if (content != null) {
          // read content.name
          contentName = content.getName();
        }
    }
    // A null schedule sets mboundView5's text to null.
    if ((dirtyFlags & 0x44L) != 0) {



        if (schedule != null) {
          // read schedule.name
          scheduleName = schedule.getName();
        }
    }
    if ((dirtyFlags & 0x41L) != 0) {

        if (getBuildSdkInt() >= 4) {
            this.imageLarge.setContentDescription(contentName);
            this.logoIv.setContentDescription(contentName);
            this.mboundView0.setContentDescription(contentName);
            this.mboundView1.setContentDescription(contentName);
        }
    }
    if ((dirtyFlags & 0x48L) != 0) {

        this.mboundView4.setProgress(progress);
    }
    if ((dirtyFlags & 0x44L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, scheduleName);
    }
    // For example, setTimeInfo with "x" sets 0x10; 0x10 & 0x50 is nonzero, so mboundView6 shows x,
    // while 0x10 & 0x48 is zero, so the progress bar is left alone.
    if ((dirtyFlags & 0x50L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, timeInfo);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
