/*
 * Gives typed access to the views of the list_item_player_a_selected layout: thumbnail, play
 * control, loading bar, name, description and info labels, and a nested binding for an included
 * vertical description layout. It also declares six bound values: player content, scheduling,
 * three display switches and an accessibility id holder. A caller obtains an instance through
 * inflate or bind and supplies the values through the abstract setters, which a concrete subclass
 * implements to store each value and update the views. The getters only return what was last
 * stored.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public abstract class ListItemPlayerASelectedBinding extends ViewDataBinding {
  /**
   * Nested binding for the included description layout, rather than a plain view, so its own views
   * and variables are reached through this object.
   */
  @NonNull
  public final ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer;

  @NonNull
  public final TextView contentAdditionalInfoTv;

  @NonNull
  public final TextView contentDescriptionTv;

  @NonNull
  public final TextView contentNameTv;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final RelativeLayout logoPlayButtonContainer;

  @NonNull
  public final TextView nowPlayingLabelTv;

  @NonNull
  public final ImageView play;

  /**
   * Root layout of the item, exposed as a field alongside the other views.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Thumbnail of the custom ScaleHeightImageView type; the binding only exposes it and applies no
   * image itself.
   */
  @NonNull
  public final ScaleHeightImageView thumbnail;

  @NonNull
  public final LinearLayout vodAssetDescription;

  /**
   * Content value for the item; it is null until setPlayerContent is called.
   */
  @Bindable
  protected PlayerContent mPlayerContent;

  /**
   * Scheduling value; it stays null until set, so code reading it must allow for null.
   */
  @Bindable
  protected Scheduling mScheduling;

  /**
   * The three display switches are primitive booleans, so they are false until their setters are
   * called and cannot be null.
   */
  @Bindable
  protected boolean mShowCurrentPlayingItem;

  @Bindable
  protected boolean mShowOverlayAssetInfoPane;

  @Bindable
  protected boolean mShowSideAssetInfoPane;

  /**
   * Holder of accessibility ids for the player views; it is null until setAccessibilityIDs is
   * called.
   */
  @Bindable
  protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

  protected ListItemPlayerASelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer,
      TextView contentAdditionalInfoTv, TextView contentDescriptionTv, TextView contentNameTv,
      ProgressBar loadingPb, RelativeLayout logoPlayButtonContainer, TextView nowPlayingLabelTv,
      ImageView play, ConstraintLayout rootLayout, ScaleHeightImageView thumbnail,
      LinearLayout vodAssetDescription) {
    // Stores each view passed by the subclass constructor; the order of the parameters must match
    // the order the subclass supplies them in.
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDescriptionVerticalLayoutContainer = assetDescriptionVerticalLayoutContainer;
    this.contentAdditionalInfoTv = contentAdditionalInfoTv;
    this.contentDescriptionTv = contentDescriptionTv;
    this.contentNameTv = contentNameTv;
    this.loadingPb = loadingPb;
    this.logoPlayButtonContainer = logoPlayButtonContainer;
    this.nowPlayingLabelTv = nowPlayingLabelTv;
    this.play = play;
    this.rootLayout = rootLayout;
    this.thumbnail = thumbnail;
    this.vodAssetDescription = vodAssetDescription;
  }

  /**
   * Every setter is abstract; the subclass decides how storing a value triggers a view update.
   */
  public abstract void setPlayerContent(@Nullable PlayerContent PlayerContent);

  @Nullable
  public PlayerContent getPlayerContent() {
    return mPlayerContent;
  }

  public abstract void setScheduling(@Nullable Scheduling Scheduling);

  @Nullable
  public Scheduling getScheduling() {
    return mScheduling;
  }

  public abstract void setShowCurrentPlayingItem(boolean ShowCurrentPlayingItem);

  /**
   * Returns the stored switch, which is false before any call to the setter.
   */
  public boolean getShowCurrentPlayingItem() {
    return mShowCurrentPlayingItem;
  }

  public abstract void setShowOverlayAssetInfoPane(boolean ShowOverlayAssetInfoPane);

  public boolean getShowOverlayAssetInfoPane() {
    return mShowOverlayAssetInfoPane;
  }

  public abstract void setShowSideAssetInfoPane(boolean ShowSideAssetInfoPane);

  public boolean getShowSideAssetInfoPane() {
    return mShowSideAssetInfoPane;
  }

  public abstract void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs AccessibilityIDs);

  @Nullable
  public PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Inflates under the given parent, attaching only when attachToRoot is true, using the default
   * component.
   */
  @NonNull
  public static ListItemPlayerASelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlayerASelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPlayerASelectedBinding>inflateInternal(inflater, R.layout.list_item_player_a_selected, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static ListItemPlayerASelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlayerASelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPlayerASelectedBinding>inflateInternal(inflater, R.layout.list_item_player_a_selected, null, false, component);
  }

  /**
   * Wraps an existing view; the cast in the two-argument overload assumes it was inflated from
   * list_item_player_a_selected.
   */
  public static ListItemPlayerASelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlayerASelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPlayerASelectedBinding)bind(component, view, R.layout.list_item_player_a_selected);
  }
}
