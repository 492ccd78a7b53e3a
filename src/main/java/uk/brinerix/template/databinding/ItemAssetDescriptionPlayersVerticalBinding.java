/*
 * Declares the view handles and bindable variables for the item_asset_description_players_vertical
 * layout, along with static entry points that inflate or bind that layout. It covers five views:
 * channel name, program title, schedule slot, description and the root LinearLayout. Its variables
 * are a channel name, a Scheduling, a start-end time string, a selection flag and accessibility
 * ids. Getters return the protected fields directly, while the abstract setters are left to the
 * implementing subclass, which decides what each one marks dirty. The inflate overloads without a
 * component use DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.dto.Scheduling;

public abstract class ItemAssetDescriptionPlayersVerticalBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final TextView scheduleSlot;

  @NonNull
  public final TextView verticalDescription;

  @NonNull
  public final LinearLayout verticalLayout;

  /**
   * Bindable fields are protected so that the subclass setters can assign them and the getters
   * here can return them.
   */
  @Bindable
  protected String mChannelName;

  @Bindable
  protected Scheduling mScheduling;

  @Bindable
  protected String mStartEndTime;

  /**
   * A primitive boolean, so it reads false until setIsSelected is called.
   */
  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

  /**
   * All five view references are final and set once, so the view order here must match the casts
   * in the subclass constructor.
   */
  protected ItemAssetDescriptionPlayersVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView channelName, TextView programTitle, TextView scheduleSlot,
      TextView verticalDescription, LinearLayout verticalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelName = channelName;
    this.programTitle = programTitle;
    this.scheduleSlot = scheduleSlot;
    this.verticalDescription = verticalDescription;
    this.verticalLayout = verticalLayout;
  }

  public abstract void setChannelName(@Nullable String channelName);

  @Nullable
  public String getChannelName() {
    return mChannelName;
  }

  public abstract void setScheduling(@Nullable Scheduling scheduling);

  @Nullable
  public Scheduling getScheduling() {
    return mScheduling;
  }

  public abstract void setStartEndTime(@Nullable String startEndTime);

  @Nullable
  public String getStartEndTime() {
    return mStartEndTime;
  }

  /**
   * Takes a primitive, so callers going through setVariable must supply a non-null Boolean.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static ItemAssetDescriptionPlayersVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetDescriptionPlayersVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root, and the binding still holds the
    // item's own views.
    return ViewDataBinding.<ItemAssetDescriptionPlayersVerticalBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.item_asset_description_players_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetDescriptionPlayersVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetDescriptionPlayersVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout parameters are not resolved against any parent
    // by LayoutInflater.
    return ViewDataBinding.<ItemAssetDescriptionPlayersVerticalBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.item_asset_description_players_vertical, null, false, component);
  }

  public static ItemAssetDescriptionPlayersVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetDescriptionPlayersVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view came from this vertical layout.
    return (ItemAssetDescriptionPlayersVerticalBinding)bind(component, view, uk.brinerix.template.R.layout.item_asset_description_players_vertical);
  }
}
