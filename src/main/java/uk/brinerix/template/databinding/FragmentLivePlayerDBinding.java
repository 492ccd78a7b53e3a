/*
 * Exposes the views of the fragment_live_player_d layout as typed final fields, including channel
 * up and down buttons, channel and program lists and an included ad player binding, plus one
 * bindable accessibility-ID model. Callers get an instance through inflate or bind. They set the
 * model through the abstract setter, which the concrete binding implements, and read it back
 * through getAccessibilityIDs. The views themselves are fixed once the constructor has stored
 * them.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;

public abstract class FragmentLivePlayerDBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, so the ad player views are reached through its own
   * fields.
   */
  @NonNull
  public final AdPlayerLayoutBinding adPlayerLayout;

  @NonNull
  public final TextView backBt;

  @NonNull
  public final TextView channelDown;

  @NonNull
  public final TextView channelUp;

  @NonNull
  public final RecyclerView channelsRv;

  @NonNull
  public final LinearLayout infoContainerRl;

  @NonNull
  public final RelativeLayout livePlayerLayout;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final RecyclerView programsRv;

  @NonNull
  public final LinearLayout relatedButtonContainer;

  @NonNull
  public final TextView relatedLabel;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Null until setAccessibilityIDs is called; the setter that writes it is left to the subclass.
   */
  @Bindable
  protected PlayerLiveAccessibilityIDs mAccessibilityIDs;

  /**
   * Only stores the views that the subclass has already located and cast; because the fields are
   * final, none can be swapped later.
   */
  protected FragmentLivePlayerDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdPlayerLayoutBinding adPlayerLayout, TextView backBt, TextView channelDown,
      TextView channelUp, RecyclerView channelsRv, LinearLayout infoContainerRl,
      RelativeLayout livePlayerLayout, RelativeLayout loadingContainer, RecyclerView programsRv,
      LinearLayout relatedButtonContainer, TextView relatedLabel, RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.backBt = backBt;
    this.channelDown = channelDown;
    this.channelUp = channelUp;
    this.channelsRv = channelsRv;
    this.infoContainerRl = infoContainerRl;
    this.livePlayerLayout = livePlayerLayout;
    this.loadingContainer = loadingContainer;
    this.programsRv = programsRv;
    this.relatedButtonContainer = relatedButtonContainer;
    this.relatedLabel = relatedLabel;
    this.topBar = topBar;
  }

  /**
   * The subclass decides whether setting the model marks anything dirty or triggers a rebind.
   */
  public abstract void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerLiveAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentLivePlayerDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePlayerDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLivePlayerDBinding>inflateInternal(inflater, R.layout.fragment_live_player_d, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePlayerDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePlayerDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view comes back detached and the caller must attach it.
    return ViewDataBinding.<FragmentLivePlayerDBinding>inflateInternal(inflater, R.layout.fragment_live_player_d, null, false, component);
  }

  public static FragmentLivePlayerDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_live_player_d; the cast holds because the library
   * returns the binding registered for that layout id.
   */
  @Deprecated
  public static FragmentLivePlayerDBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLivePlayerDBinding)bind(component, view, R.layout.fragment_live_player_d);
  }
}
