/*
 * Declares a minimal binding for a layout that exposes a single episode number label and one
 * bindable variable, the accessibility identifiers. As with the other list item bindings,
 * instances come from inflate or bind on one layout resource. The abstract setter supplies data
 * that the getter reads back.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;

public abstract class ListItemEpisodeDetailsHBinding extends ViewDataBinding {
  @NonNull
  public final TextView episodeNumberTv;

  /**
   * Set only through setAccessibilityIDs; may be null.
   */
  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  protected ListItemEpisodeDetailsHBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView episodeNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeNumberTv = episodeNumberTv;
  }

  /**
   * Abstract, so the concrete binding decides how the identifiers reach the label view.
   */
  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; the default binding
   * component is used.
   */
  @NonNull
  public static ListItemEpisodeDetailsHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeDetailsHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEpisodeDetailsHBinding>inflateInternal(inflater, R.layout.list_item_episode_details_h, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEpisodeDetailsHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is returned detached.
   */
  @NonNull
  @Deprecated
  public static ListItemEpisodeDetailsHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemEpisodeDetailsHBinding>inflateInternal(inflater, R.layout.list_item_episode_details_h, null, false, component);
  }

  public static ListItemEpisodeDetailsHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the base lookup returns, so the view must come from this layout.
   */
  @Deprecated
  public static ListItemEpisodeDetailsHBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemEpisodeDetailsHBinding)bind(component, view, R.layout.list_item_episode_details_h);
  }
}
