/*
 * Implements the expandable live TV grid item binding with a dirty-bit mask. Each setter stores
 * its variable, ORs its own bit into mDirtyFlags, notifies listeners under the variable's id and
 * requests a rebind. executeBindings later takes and clears the mask under the lock, reads the
 * Contents and Scheduling fields it needs, and updates only the views whose inputs changed. Bit
 * 0x100, set by invalidateAll, is part of every check, so one full pass writes every view. The
 * expansion state picks both the info container's background color and whether the expanded
 * section is shown.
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

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;

public class ListItemLiveTvGridItemExpandableBindingImpl extends ListItemLiveTvGridItemExpandableBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bits: 0x1 scheduleNow, 0x2 content, 0x4 scheduleNext, 0x8 progress, 0x10 timeInfoNow, 0x20
   * presenter, 0x40 timeInfoNext, 0x80 isExpanded, 0x100 everything. It starts as all ones until
   * invalidateAll in the constructor replaces it, and it is read and written under
   * synchronized(this).
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  private final RelativeLayout mboundView1;

  private final TextView mboundView10;

  private final TextView mboundView11;

  private final TextView mboundView12;

  private final TextView mboundView13;

  private final TextView mboundView14;

  private final TextView mboundView15;

  private final TextView mboundView4;

  private final ProgressBar mboundView6;

  private final LinearLayout mboundView7;

  private final TextView mboundView8;

  private final TextView mboundView9;

  public ListItemLiveTvGridItemExpandableBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings walks the inflated tree and fills an array of 16 views by binding index; with
    // the include and id tables both null, only tagged views are gathered.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ListItemLiveTvGridItemExpandableBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // No observable fields are tracked, hence a local field count of 0; array slots 2, 3 and 5 are
    // the views the base class exposes by id.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[5]
        );
    // Clears the tags mapBindings used to find each view.
    this.imageLarge.setTag(null);
    this.infoIconContainer.setTag(null);
    this.logoIv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.ProgressBar) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    // Stores this binding on the root view so a later bind call on that view can find it.
    setRootTag(root);
    // Forces the first pass to write every view from the initial null, zero and false values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x100 alone already passes every mask in executeBindings.
        mDirtyFlags = 0x100L;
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
    if (187 == variableId) {
      setScheduleNow((Scheduling) variable);
    }
    else if (51 == variableId) {
      setContent((Contents) variable);
    }
    else if (186 == variableId) {
      setScheduleNext((Scheduling) variable);
    }
    else if (164 == variableId) {
      setProgress((int) variable);
    }
    else if (233 == variableId) {
      setTimeInfoNow((String) variable);
    }
    else if (160 == variableId) {
      setPresenter((BasePresenter) variable);
    }
    else if (232 == variableId) {
      setTimeInfoNext((String) variable);
    }
    else if (103 == variableId) {
      setIsExpanded((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScheduleNow(@Nullable Scheduling ScheduleNow) {
    this.mScheduleNow = ScheduleNow;
    synchronized(this) {
      // Only the flag update is under the lock; executeBindings reads the fields afterwards, so
      // the latest stored value is what gets bound.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(187);
    super.requestRebind();
  }

  @Override
  public void setContent(@Nullable Contents Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public void setScheduleNext(@Nullable Scheduling ScheduleNext) {
    this.mScheduleNext = ScheduleNext;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(186);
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
  public void setTimeInfoNow(@Nullable String TimeInfoNow) {
    this.mTimeInfoNow = TimeInfoNow;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(233);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable BasePresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }

  @Override
  public void setTimeInfoNext(@Nullable String TimeInfoNext) {
    this.mTimeInfoNext = TimeInfoNext;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(232);
    super.requestRebind();
  }

  @Override
  public void setIsExpanded(@Nullable Boolean IsExpanded) {
    this.mIsExpanded = IsExpanded;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear happen together under the lock, so a setter called during the pass sets a
    // fresh bit and triggers another rebind rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Scheduling scheduleNow = mScheduleNow;
    Contents content = mContent;
    Scheduling scheduleNext = mScheduleNext;
    int progress = mProgress;
    String timeInfoNow = mTimeInfoNow;
    BasePresenter presenter = mPresenter;
    String timeInfoNext = mTimeInfoNext;
    Boolean isExpanded = mIsExpanded;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsExpanded = false;
    int colorResI = 0;
    String contentName = null;
    java.lang.String nowDescriptionScheduleNowName = null;
    java.lang.String scheduleNowDescription = null;
    String nextDescriptionScheduleNextName = null;
    java.lang.String nextDescriptionScheduleNextDescription = null;

    // Each mask pairs a variable bit with 0x100. A null Scheduling leaves both strings null, which
    // clears the texts they feed.
    if ((dirtyFlags & 0x101L) != 0) {



        if (scheduleNow != null) {
          // read scheduleNow.description
          scheduleNowDescription = scheduleNow.getDescription();
          // read scheduleNow.name
          nowDescriptionScheduleNowName = scheduleNow.getName();
        }
    }
    if ((dirtyFlags & 0x102L) != 0) {



        if (content != null) {
          // read content.name
          contentName = content.getName();
        }
    }
    if ((dirtyFlags & 0x104L) != 0) {



        if (scheduleNext != null) {
          // read scheduleNext.name
          nextDescriptionScheduleNextName = scheduleNext.getName();
          // read scheduleNext.description
          nextDescriptionScheduleNextDescription = scheduleNext.getDescription();
        }
    }
    // safeUnbox turns a null isExpanded into false. For example, null or false picks scrim_color
    // and hides mboundView7, while true picks white_20 and shows it.
    if ((dirtyFlags & 0x180L) != 0) {


        // read safeUnbox(isExpanded)
        androidxDatabindingViewDataBindingSafeUnboxIsExpanded = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
        if((dirtyFlags & 0x180L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsExpanded) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
        }


        // The color is read from resources through infoIconContainer.
        colorResI = ((androidxDatabindingViewDataBindingSafeUnboxIsExpanded) ? (getColorFromResource(infoIconContainer, R.color.white_20)) : (getColorFromResource(infoIconContainer, R.color.scrim_color)));
    }
    if ((dirtyFlags & 0x102L) != 0) {

        // Content descriptions are applied only on API 4 and above; a null content sets null
        // descriptions on all five views.
        if (getBuildSdkInt() >= 4) {
            this.imageLarge.setContentDescription(contentName);
            this.logoIv.setContentDescription(contentName);
            this.mboundView0.setContentDescription(contentName);
            this.mboundView1.setContentDescription(contentName);
            this.mboundView4.setContentDescription(contentName);
        }
    }
    if ((dirtyFlags & 0x180L) != 0) {

        // The color int is wrapped in a drawable so it can serve as the container background.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.infoIconContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(colorResI));
        this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsExpanded ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0x110L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, timeInfoNow);
    }
    if ((dirtyFlags & 0x101L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, scheduleNowDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, nowDescriptionScheduleNowName);
    }
    if ((dirtyFlags & 0x120L) != 0) {

        // Runs on a presenter change or a full pass; the presenter is passed as is, including
        // null.
        uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView12, false, presenter);
        uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView8, true, presenter);
    }
    if ((dirtyFlags & 0x104L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, nextDescriptionScheduleNextName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, nextDescriptionScheduleNextDescription);
    }
    if ((dirtyFlags & 0x140L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, timeInfoNext);
    }
    // For example, setProgress(40) sets 0x8; 0x8 & 0x108 is nonzero, so the bar gets 40, while
    // masks such as 0x101 give zero and skip their views.
    if ((dirtyFlags & 0x108L) != 0) {

        this.mboundView6.setProgress(progress);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
