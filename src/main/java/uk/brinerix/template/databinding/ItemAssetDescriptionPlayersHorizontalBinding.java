/*
 * Declares the view handles and bindable variables for the
 * item_asset_description_players_horizontal layout, along with the static entry points that
 * inflate or bind it. The getters only return the protected fields. The abstract setters leave it
 * to the implementing subclass to decide which assignments mark views dirty. Each inflate overload
 * without a component falls back to DataBindingUtil's default component, and the deprecated
 * overloads pass straight to inflateInternal with this layout's id. bind casts whatever
 * ViewDataBinding returns for an already inflated view.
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

public abstract class ItemAssetDescriptionPlayersHorizontalBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView horizontalDescription;

  @NonNull
  public final LinearLayout horizontalLayout;

  @NonNull
  public final TextView horizontalProgramTitle;

  @NonNull
  public final TextView nowPlayingLabel;

  /**
   * Protected so that the implementing subclass can assign it in its setter; getScheduling reads
   * it back unchanged.
   */
  @Bindable
  protected Scheduling mScheduling;

  @Bindable
  protected String mStartEndTime;

  @Bindable
  protected String mOnNowText;

  @Bindable
  protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

  /**
   * The four view references are final and assigned once here, so a layout change must update this
   * signature and the subclass constructor together.
   */
  protected ItemAssetDescriptionPlayersHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView horizontalDescription, LinearLayout horizontalLayout,
      TextView horizontalProgramTitle, TextView nowPlayingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalDescription = horizontalDescription;
    this.horizontalLayout = horizontalLayout;
    this.horizontalProgramTitle = horizontalProgramTitle;
    this.nowPlayingLabel = nowPlayingLabel;
  }

  /**
   * The abstract setters are where the subclass records which views need rewriting before
   * executeBindings runs.
   */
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

  public abstract void setOnNowText(@Nullable String onNowText);

  @Nullable
  public String getOnNowText() {
    return mOnNowText;
  }

  public abstract void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static ItemAssetDescriptionPlayersHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetDescriptionPlayersHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the returned binding still
    // refers to the item's own root view.
    return ViewDataBinding.<ItemAssetDescriptionPlayersHorizontalBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.item_asset_description_players_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetDescriptionPlayersHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetDescriptionPlayersHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, LayoutInflater cannot resolve the root element's layout
    // parameters against a parent.
    return ViewDataBinding.<ItemAssetDescriptionPlayersHorizontalBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.item_asset_description_players_horizontal, null, false, component);
  }

  public static ItemAssetDescriptionPlayersHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetDescriptionPlayersHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from this horizontal layout.
    return (ItemAssetDescriptionPlayersHorizontalBinding)bind(component, view, uk.brinerix.template.R.layout.item_asset_description_players_horizontal);
  }
}
