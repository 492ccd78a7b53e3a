/*
 * Declares the typed view fields and bindable variables for the list_item_player_a_unselected
 * layout, plus static factories that inflate that layout or attach to it. Subclasses supply the
 * setters, which write the protected fields, and the getters return whatever was stored last. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Every path resolves through inflateInternal or bind with the same layout id.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.widgets.widgets.views.other.ScaleHeightImageView;

public abstract class ListItemPlayerAUnselectedBinding extends ViewDataBinding {
  /**
   * Holds the included asset description layout as a nested binding rather than as a plain view,
   * so its own variables can be set through it.
   */
  @NonNull
  public final ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final RelativeLayout logoPlayButtonContainer;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScaleHeightImageView thumbnail;

  /**
   * The variables are protected so that subclass setters can write them directly. Until a setter
   * runs, the objects read as null and the flags as false.
   */
  @Bindable
  protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected PlayerContent mPlayerContent;

  @Bindable
  protected Scheduling mScheduling;

  @Bindable
  protected boolean mShowCurrentPlayingItem;

  @Bindable
  protected boolean mShowOverlayAssetInfoPane;

  @Bindable
  protected boolean mShowSideAssetInfoPane;

  /**
   * Takes the mapped views in this fixed order and the count of observed local fields, which super
   * uses to size its field tracking.
   */
  protected ListItemPlayerAUnselectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer,
      ProgressBar loadingPb, RelativeLayout logoPlayButtonContainer, ImageView play,
      ConstraintLayout rootLayout, ScaleHeightImageView thumbnail) {
    // Must run first, because the final view fields can only be assigned after the base binding is
    // set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDescriptionVerticalLayoutContainer = assetDescriptionVerticalLayoutContainer;
    this.loadingPb = loadingPb;
    this.logoPlayButtonContainer = logoPlayButtonContainer;
    this.play = play;
    this.rootLayout = rootLayout;
    this.thumbnail = thumbnail;
  }

  public abstract void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setPlayerContent(@Nullable PlayerContent playerContent);

  @Nullable
  public PlayerContent getPlayerContent() {
    return mPlayerContent;
  }

  public abstract void setScheduling(@Nullable Scheduling scheduling);

  @Nullable
  public Scheduling getScheduling() {
    return mScheduling;
  }

  public abstract void setShowCurrentPlayingItem(boolean showCurrentPlayingItem);

  public boolean getShowCurrentPlayingItem() {
    return mShowCurrentPlayingItem;
  }

  public abstract void setShowOverlayAssetInfoPane(boolean showOverlayAssetInfoPane);

  public boolean getShowOverlayAssetInfoPane() {
    return mShowOverlayAssetInfoPane;
  }

  public abstract void setShowSideAssetInfoPane(boolean showSideAssetInfoPane);

  public boolean getShowSideAssetInfoPane() {
    return mShowSideAssetInfoPane;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ListItemPlayerAUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlayerAUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPlayerAUnselectedBinding>inflateInternal(inflater, R.layout.list_item_player_a_unselected, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ListItemPlayerAUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlayerAUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPlayerAUnselectedBinding>inflateInternal(inflater, R.layout.list_item_player_a_unselected, null, false, component);
  }

  /**
   * Attaches to a view already inflated from list_item_player_a_unselected instead of inflating a
   * new one.
   */
  public static ListItemPlayerAUnselectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlayerAUnselectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this binding's layout.
    return (ListItemPlayerAUnselectedBinding)bind(component, view, R.layout.list_item_player_a_unselected);
  }
}
