/*
 * Implements the overlapping asset-description row as one parent binding that drives two included
 * child bindings. Setters store content, a selected flag or a schedule, set a dirty bit and
 * request a rebind. In executeBindings, the selected flag shows one child and hides the other. The
 * content title and the schedule's time range go to the vertical description child, and the
 * content object goes to the live player child. The children's own bindings then run in the same
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner all reach into both children, so
 * the three views stay in step.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ViewHolderOverlappingAssetDescriptionBindingImpl extends ViewHolderOverlappingAssetDescriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three binding slots; index 0 is the root LinearLayout, which holds the two includes named by
    // layout, placed at binding indexes 1 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"item_asset_description_players_vertical", "view_holder_related_live_player_d"},
        new int[] {1, 2},
        new int[] {R.layout.item_asset_description_players_vertical,
        R.layout.view_holder_related_live_player_d});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ViewHolderOverlappingAssetDescriptionBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the three slots, creating child bindings for the two includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewHolderOverlappingAssetDescriptionBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields: the two child bindings, watched as field ids 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2
        , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) bindings[1]
        , (uk.brinerix.template.databinding.ViewHolderRelatedLivePlayerDBinding) bindings[2]
        );
    // Registers each child with this binding as its container, so its rebind requests go through
    // this binding.
    setContainedBinding(this.assetDescriptionVerticalLayoutContainer);
    setContainedBinding(this.itemViewHolderContainer);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 overlaps all three masks in executeBindings (0x24, 0x28, 0x30), so a full pass
      // rewrites every value; the children are invalidated too, so they redraw themselves.
      mDirtyFlags = 0x20L;
    }
    assetDescriptionVerticalLayoutContainer.invalidateAll();
    itemViewHolderContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The row still has work pending if either child does, even when its own bits are clear.
    if (assetDescriptionVerticalLayoutContainer.hasPendingBindings()) {
      return true;
    }
    if (itemViewHolderContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids match those passed to notifyPropertyChanged in each setter.
    if (112 == variableId) {
      // The cast unboxes a Boolean, so a null value throws NullPointerException.
      setIsSelected((boolean) variable);
    }
    else if (51 == variableId) {
      setContent((uk.brinerix.template.models.custom.PlayerContent) variable);
    }
    else if (188 == variableId) {
      setScheduling((uk.brinerix.template.models.dto.Scheduling) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSelected(boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Override
  public void setContent(@Nullable uk.brinerix.template.models.custom.PlayerContent Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public void setScheduling(@Nullable uk.brinerix.template.models.dto.Scheduling Scheduling) {
    this.mScheduling = Scheduling;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(188);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    assetDescriptionVerticalLayoutContainer.setLifecycleOwner(lifecycleOwner);
    itemViewHolderContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the vertical description child and 1 is the live player child; other ids
    // are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeAssetDescriptionVerticalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) object, fieldId);
      case 1 :
        return onChangeItemViewHolderContainer((uk.brinerix.template.databinding.ViewHolderRelatedLivePlayerDBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAssetDescriptionVerticalLayoutContainer(uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding AssetDescriptionVerticalLayoutContainer, int fieldId) {
    // fieldId 0 is a change to the whole child object; it sets that child's bit and returns true
    // so the base class treats it as a change that needs a rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeItemViewHolderContainer(uk.brinerix.template.databinding.ViewHolderRelatedLivePlayerDBinding ItemViewHolderContainer, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All three variables are read into locals once, so every view in this pass sees the same
    // values.
    boolean isSelected = mIsSelected;
    uk.brinerix.template.models.custom.PlayerContent content = mContent;
    uk.brinerix.template.models.dto.Scheduling scheduling = mScheduling;
    int boolean1Boolean0ViewGoneViewVisible = 0;
    java.lang.String contentTitle = null;
    int isSelectedViewGoneViewVisible = 0;
    java.lang.String schedulingStartEndTimeWithHifen = null;

    // 0x24 is the isSelected bit 0x4 plus the invalidateAll bit 0x20.
    if ((dirtyFlags & 0x24L) != 0) {
      if ((dirtyFlags & 0x24L) != 0) {
        if(isSelected) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
        }
      }
      // 0 is View.VISIBLE and 8 is View.GONE, and the two values are always opposite: isSelected
      // true gives 0 for the description child and 8 for the live player child.
      boolean1Boolean0ViewGoneViewVisible = isSelected ? 0 : 8;
      isSelectedViewGoneViewVisible = isSelected ? 8 : 0;
    }
    // 0x28 is content 0x8 plus invalidateAll; a null content leaves contentTitle null, and that
    // null is still passed on.
    if ((dirtyFlags & 0x28L) != 0) {

        if (content != null) {
          // read content.title
          contentTitle = content.getTitle();
        }
    }
    // 0x30 is scheduling 0x10 plus invalidateAll; a null schedule leaves the time text null.
    if ((dirtyFlags & 0x30L) != 0) {

        if (scheduling != null) {
          // read scheduling.getStartEndTimeWithHifen()
          schedulingStartEndTimeWithHifen = scheduling.getStartEndTimeWithHifen();
        }
    }
    if ((dirtyFlags & 0x24L) != 0) {

      // Both children get the flag as well as the visibility, so each can style itself for the
      // selected state.
      this.assetDescriptionVerticalLayoutContainer.getRoot().setVisibility(boolean1Boolean0ViewGoneViewVisible);
      this.assetDescriptionVerticalLayoutContainer.setIsSelected(isSelected);
      this.itemViewHolderContainer.getRoot().setVisibility(isSelectedViewGoneViewVisible);
      this.itemViewHolderContainer.setIsSelected(isSelected);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      // The content title is used as the description child's channel name, while the live player
      // child receives the whole content object.
      this.assetDescriptionVerticalLayoutContainer.setChannelName(contentTitle);
      this.itemViewHolderContainer.setContent(content);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // The schedule and its formatted start-end text are both handed to the description child.
      this.assetDescriptionVerticalLayoutContainer.setScheduling(scheduling);
      this.assetDescriptionVerticalLayoutContainer.setStartEndTime(schedulingStartEndTimeWithHifen);
    }
    // Runs after the child setters above, so the children bind the values set in this pass rather
    // than waiting for a later frame.
    executeBindingsOn(assetDescriptionVerticalLayoutContainer);
    executeBindingsOn(itemViewHolderContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): assetDescriptionVerticalLayoutContainer
      flag 1 (0x2L): itemViewHolderContainer
      flag 2 (0x4L): isSelected
      flag 3 (0x8L): content
      flag 4 (0x10L): scheduling
      flag 5 (0x20L): invalidateAll
      flag 6 (0x40L): isSelected false branch
      flag 7 (0x80L): isSelected true branch
      flag 8 (0x100L): isSelected false branch
      flag 9 (0x200L): isSelected true branch
    flag mapping end*/
}
