/*
 * Writes a Scheduling and an on-now label into the three TextViews of the horizontal item. The
 * scheduling name goes to horizontalProgramTitle, its description to horizontalDescription, and
 * onNowText to nowPlayingLabel. The setters for onNowText and scheduling set bits 0x2 and 0x4 and
 * request a rebind, and invalidateAll sets 0x10. executeBindings takes those bits under the lock
 * and adds bits 0x20 to 0x100 locally, only to pick which side of the scheduling null check gets
 * computed.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.dto.Scheduling;

public class ItemAssetDescriptionPlayersHorizontalBindingImpl extends ItemAssetDescriptionPlayersHorizontalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Both tables are null because all four views are found through layout tags and filled into
    // slots 0 to 3.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ItemAssetDescriptionPlayersHorizontalBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root LinearLayout, 1 the label, 2 the title and 3 the description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemAssetDescriptionPlayersHorizontalBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.horizontalDescription.setTag(null);
    this.horizontalLayout.setTag(null);
    this.horizontalProgramTitle.setTag(null);
    this.nowPlayingLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 falls inside both the 0x14 and the 0x12 masks, so an invalidation rewrites all three
      // TextViews.
      mDirtyFlags = 0x10L;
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
    // Each id routes to one setter; an unknown id returns false, and a value of the wrong type
    // throws ClassCastException on the cast.
    if (214 == variableId) {
      setStartEndTime((String) variable);
    }
    else if (148 == variableId) {
      setOnNowText((String) variable);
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

  @Override
  public void setStartEndTime(@Nullable String StartEndTime) {
    this.mStartEndTime = StartEndTime;
  }

  /**
   * Marks only bit 0x2, so just nowPlayingLabel is rewritten on the next pass.
   */
  @Override
  public void setOnNowText(@Nullable String OnNowText) {
    this.mOnNowText = OnNowText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(148);
    super.requestRebind();
  }

  /**
   * Marks bit 0x4, which feeds the 0x14 mask that drives both scheduling texts.
   */
  @Override
  public void setScheduling(@Nullable Scheduling Scheduling) {
    this.mScheduling = Scheduling;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
    java.lang.String onNowText = mOnNowText;
    Scheduling scheduling = mScheduling;
    boolean schedulingJavaLangObjectNull = false;
    java.lang.String schedulingName = null;
    java.lang.String schedulingDescription = null;
    java.lang.String schedulingNameOrBlank = null;
    java.lang.String schedulingDescriptionOrBlank = null;

    // Mask 0x14 is the scheduling bit or the invalidate bit. A null scheduling adds 0x40 and
    // 0x100, and a non-null one adds 0x20 and 0x80, which enable the getter reads below. For
    // example, after setScheduling with an object, the flags become 0x4 | 0x20 | 0x80.
    if ((dirtyFlags & 0x14L) != 0) {
      // read scheduling == null
      schedulingJavaLangObjectNull = (scheduling) == (null);
      if((dirtyFlags & 0x14L) != 0) {
        if(schedulingJavaLangObjectNull) {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
        }
      }
    }

    if ((dirtyFlags & 0x20L) != 0) {
      // The null guard keeps schedulingName null if this bit was set without a non-null
      // scheduling.
      if (scheduling != null) {
        // read scheduling.name
        schedulingName = scheduling.getName();
      }
    }

    if ((dirtyFlags & 0x80L) != 0) {
      if (scheduling != null) {
        // read scheduling.description
        schedulingDescription = scheduling.getDescription();
      }
    }

    // A null scheduling yields a single space for both texts rather than null, so both views still
    // show one blank character.
    if ((dirtyFlags & 0x14L) != 0) {
      // read scheduling == null ? " " : scheduling.description
      schedulingDescriptionOrBlank = schedulingJavaLangObjectNull ? " " : schedulingDescription;
      // read scheduling == null ? " " : scheduling.name
      schedulingNameOrBlank = schedulingJavaLangObjectNull ? " " : schedulingName;
    }
    if ((dirtyFlags & 0x14L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horizontalDescription, schedulingDescriptionOrBlank);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horizontalProgramTitle, schedulingNameOrBlank);
    }
    // Mask 0x12 is the onNowText bit or the invalidate bit; a null onNowText is passed to the
    // adapter as is.
    if ((dirtyFlags & 0x12L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowPlayingLabel, onNowText);
    }
  }
}
