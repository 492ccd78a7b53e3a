/*
 * Typed handle for the live-info list item, which exposes nine child views: two LinearLayouts, six
 * TextViews and a ProgressBar. It also holds one bindable PlayerLiveAccessibilityIDs variable. The
 * constructor takes the views in alphabetical field order rather than layout order and stores each
 * as a public final field, so callers reach them directly after inflate or bind. Every static
 * factory resolves to list_item_live_d_info. The overloads without a component argument pass
 * DataBindingUtil's default one. The subclass decides what setAccessibilityIDs does with its
 * value.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;

public abstract class ListItemLiveDInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomInfoContainer;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final LinearLayout liveStatusContainer;

  @NonNull
  public final TextView liveStatusIconTv;

  @NonNull
  public final TextView liveStatusLabelTv;

  @NonNull
  public final TextView multipleInfoTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView title;

  /**
   * Returned by getAccessibilityIDs. It holds whatever the subclass's setAccessibilityIDs stored
   * last and is null until then.
   */
  @Bindable
  protected PlayerLiveAccessibilityIDs mAccessibilityIDs;

  /**
   * The parameter order must match the argument order in the subclass's super call, which passes
   * bindings[6], [9], [3], [4], [5], [2], [8], [7], [1]. A mismatch would assign the wrong view or
   * fail a cast.
   */
  protected ListItemLiveDInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomInfoContainer, TextView endTimeTv, LinearLayout liveStatusContainer, TextView liveStatusIconTv, TextView liveStatusLabelTv, TextView multipleInfoTv, ProgressBar progressBar, TextView startTimeTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInfoContainer = bottomInfoContainer;
    this.endTimeTv = endTimeTv;
    this.liveStatusContainer = liveStatusContainer;
    this.liveStatusIconTv = liveStatusIconTv;
    this.liveStatusLabelTv = liveStatusLabelTv;
    this.multipleInfoTv = multipleInfoTv;
    this.progressBar = progressBar;
    this.startTimeTv = startTimeTv;
    this.title = title;
  }

  /**
   * Implemented by the subclass. setVariable routes to it as well.
   */
  public abstract void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerLiveAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static ListItemLiveDInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The root and attachToRoot arguments follow
    // LayoutInflater.inflate rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveDInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates list_item_live_d_info and builds its binding, so all nine view fields
    // are set on return.
    return ViewDataBinding.<ListItemLiveDInfoBinding>inflateInternal(inflater, R.layout.list_item_live_d_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLiveDInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveDInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root with no parent layout params.
    return ViewDataBinding.<ListItemLiveDInfoBinding>inflateInternal(inflater, R.layout.list_item_live_d_info, null, false, component);
  }

  public static ListItemLiveDInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLiveDInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_live_d_info.
    return (ListItemLiveDInfoBinding)bind(component, view, R.layout.list_item_live_d_info);
  }
}
