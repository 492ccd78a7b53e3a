/*
 * Fills the vertical item's TextViews from a channel name, a start-end time string, a Scheduling
 * and a selection flag. When selected, the program title is colored with mainColor, otherwise with
 * text_color_primary. The setters set bits 0x1 for isSelected, 0x2 for startEndTime, 0x4 for
 * channelName and 0x8 for scheduling, then request a rebind, and invalidateAll sets 0x20.
 * executeBindings snapshots and clears these bits under the lock and writes only the views whose
 * mask matches. It adds local bits to choose between the null and non-null scheduling branches.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.dto.Scheduling;

public class ItemAssetDescriptionPlayersVerticalBindingImpl extends ItemAssetDescriptionPlayersVerticalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // No id table is needed because all five views are reached through layout tags in slots 0 to
    // 4.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ItemAssetDescriptionPlayersVerticalBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root layout, 1 the description, 2 the title, 3 the channel name and 4
    // the schedule slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemAssetDescriptionPlayersVerticalBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.channelName.setTag(null);
    this.programTitle.setTag(null);
    this.scheduleSlot.setTag(null);
    this.verticalDescription.setTag(null);
    this.verticalLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 appears in every mask below (0x21, 0x22, 0x24 and 0x28), so invalidating rewrites all
      // texts and the title color.
      mDirtyFlags = 0x20L;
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
    // Id 112 casts to boolean, which unboxes the value, so a null value throws
    // NullPointerException and a non-Boolean throws ClassCastException.
    if (112 == variableId) {
      setIsSelected((boolean) variable);
    }
    else if (214 == variableId) {
      setStartEndTime((String) variable);
    }
    else if (42 == variableId) {
      setChannelName((String) variable);
    }
    else if (188 == variableId) {
      setScheduling((Scheduling) variable);
    }
    else if (2 == variableId) {
      setAccessibilityIDs((PlayerRelatedAccessibilityIDs) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 triggers both the color lookup and setTextColor under the 0x21 mask.
   */
  @Override
  public void setIsSelected(boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Override
  public void setStartEndTime(@Nullable String StartEndTime) {
    this.mStartEndTime = StartEndTime;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(214);
    super.requestRebind();
  }

  /**
   * Bit 0x4 affects only the channelName view, through the 0x24 mask.
   */
  @Override
  public void setChannelName(@Nullable String ChannelName) {
    this.mChannelName = ChannelName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  /**
   * Bit 0x8 drives both the title and description texts through the 0x28 mask.
   */
  @Override
  public void setScheduling(@Nullable Scheduling Scheduling) {
    this.mScheduling = Scheduling;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(188);
    super.requestRebind();
  }

  @Override
  public void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs AccessibilityIDs) {
    this.mAccessibilityIDs = AccessibilityIDs;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isSelected = mIsSelected;
    java.lang.String startEndTime = mStartEndTime;
    java.lang.String channelName = mChannelName;
    Scheduling scheduling = mScheduling;
    int isSelectedProgramTitleColor = 0;
    boolean schedulingJavaLangObjectNull = false;
    java.lang.String schedulingName = null;
    java.lang.String schedulingShortDescription = null;
    java.lang.String schedulingNameOrBlank = null;
    java.lang.String schedulingShortDescriptionOrBlank = null;

    // The color is resolved against programTitle's resources each pass, either after a selection
    // change or after an invalidation.
    if ((dirtyFlags & 0x21L) != 0) {



                if (isSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


            // read programTitle.getColor(isSelected ? @color/mainColor : @color/text_color_primary)
            isSelectedProgramTitleColor = getColorFromResource(programTitle, isSelected ? R.color.mainColor : R.color.text_color_primary);
    }

    // As in the horizontal item, a null scheduling adds 0x200 and 0x800, and a non-null one adds
    // 0x100 and 0x400. Those last two bits gate the name and short-description reads; for example,
    // a setScheduling call with an object turns 0x8 into 0x8 | 0x100 | 0x400.
    if ((dirtyFlags & 0x28L) != 0) {
      // read scheduling == null
      schedulingJavaLangObjectNull = (scheduling) == (null);
      if((dirtyFlags & 0x28L) != 0) {
        if(schedulingJavaLangObjectNull) {
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
        }
      }
    }

    if ((dirtyFlags & 0x100L) != 0) {
      if (scheduling != null) {
        // read scheduling.name
        schedulingName = scheduling.getName();
      }
    }

    if ((dirtyFlags & 0x400L) != 0) {
      if (scheduling != null) {
        // read scheduling.shortDescription
        schedulingShortDescription = scheduling.getShortDescription();
      }
    }

    // A null scheduling gives a single space for both title and description instead of null.
    if ((dirtyFlags & 0x28L) != 0) {
      // read scheduling == null ? " " : scheduling.shortDescription
      schedulingShortDescriptionOrBlank = schedulingJavaLangObjectNull ? " " : schedulingShortDescription;
      // read scheduling == null ? " " : scheduling.name
      schedulingNameOrBlank = schedulingJavaLangObjectNull ? " " : schedulingName;
    }
    // The raw channel name is written, including null, whenever bit 0x4 or 0x20 is set.
    if ((dirtyFlags & 0x24L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, channelName);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programTitle, schedulingNameOrBlank);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verticalDescription, schedulingShortDescriptionOrBlank);
    }
    // The color applies only after a selection change or an invalidation, not after a title change
    // alone.
    if ((dirtyFlags & 0x21L) != 0) {

      this.programTitle.setTextColor(isSelectedProgramTitleColor);
    }
    // scheduleSlot shows startEndTime unchanged, and is rewritten only under bit 0x2 or 0x20.
    if ((dirtyFlags & 0x22L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleSlot, startEndTime);
    }
  }
}
