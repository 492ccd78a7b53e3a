/*
 * Declares the views and bindable variables of the list_item_player_c row, with static methods
 * that inflate that layout or bind an existing view of it. The setters are abstract, so storing
 * values and updating views is left to a subclass, while each getter returns the field last
 * stored. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;

public abstract class ListItemPlayerCBinding extends ViewDataBinding {
  /**
   * The included description bindings and the views below are final and are set only once, by the
   * constructor.
   */
  @NonNull
  public final ItemAssetDescriptionPlayersHorizontalBinding assetDescriptionHorizontalLayoutContainer;

  @NonNull
  public final ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer;

  @NonNull
  public final RelativeLayout contentContainerRl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout metadataContainer;

  @NonNull
  public final TextView multipleInfo;

  @NonNull
  public final TextView title;

  /**
   * These fields are protected so the subclass setters can store into them. Each getter reads them
   * directly, returning the last value set, or null before any set, even if no binding pass has
   * run yet.
   */
  @Bindable
  protected PlayerContent mPlayerContent;

  @Bindable
  protected Scheduling mScheduling;

  @Bindable
  protected String mStartEndTime;

  @Bindable
  protected String mOnNowText;

  @Bindable
  protected Double mAssetDirection;

  @Bindable
  protected Boolean mShowAssetDescription;

  @Bindable
  protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; the view arguments
   * are stored exactly as given, so the caller must pass them in this order.
   */
  protected ListItemPlayerCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAssetDescriptionPlayersHorizontalBinding assetDescriptionHorizontalLayoutContainer,
      ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer,
      RelativeLayout contentContainerRl, ImageView image, LinearLayout metadataContainer,
      TextView multipleInfo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDescriptionHorizontalLayoutContainer = assetDescriptionHorizontalLayoutContainer;
    this.assetDescriptionVerticalLayoutContainer = assetDescriptionVerticalLayoutContainer;
    this.contentContainerRl = contentContainerRl;
    this.image = image;
    this.metadataContainer = metadataContainer;
    this.multipleInfo = multipleInfo;
    this.title = title;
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

  public abstract void setAssetDirection(@Nullable Double assetDirection);

  @Nullable
  public Double getAssetDirection() {
    return mAssetDirection;
  }

  public abstract void setShowAssetDescription(@Nullable Boolean showAssetDescription);

  @Nullable
  public Boolean getShowAssetDescription() {
    return mShowAssetDescription;
  }

  public abstract void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * This overload attaches the row to root only when attachToRoot is true.
   */
  @NonNull
  public static ListItemPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the same inflation with an explicit binding component, looked up by the
   * list_item_player_c layout id.
   */
  @Deprecated
  @NonNull
  public static ListItemPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPlayerCBinding>inflateInternal(inflater, R.layout.list_item_player_c, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row starts detached.
   */
  @NonNull
  public static ListItemPlayerCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPlayerCBinding>inflateInternal(inflater, R.layout.list_item_player_c, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload relies on the view coming from
   * the list_item_player_c layout.
   */
  @NonNull
  public static ListItemPlayerCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPlayerCBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPlayerCBinding)bind(component, view, R.layout.list_item_player_c);
  }
}
