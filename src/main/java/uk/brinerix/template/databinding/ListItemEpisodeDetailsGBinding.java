/*
 * Declares the binding for an episode tile layout that shows the episode name either inside the
 * image or below it. It exposes five views and three bindable variables: a flag choosing where the
 * title goes, the content item and a set of accessibility identifiers. Instances come from inflate
 * or bind against one layout resource. The abstract setters feed in data that the getters read
 * back unchanged.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;

public abstract class ListItemEpisodeDetailsGBinding extends ViewDataBinding {
  @NonNull
  public final View borderBgContainer;

  @NonNull
  public final TextView bottomTitleTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView insideTitleTv;

  /**
   * Shares its name with the constructor's _root parameter but holds the RelativeLayout view
   * passed in separately.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * A primitive boolean, so it defaults to false and, unlike the other variables, can never be
   * null.
   */
  @Bindable
  protected boolean mIsInsideTitle;

  @Bindable
  protected Contents mContents;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  protected ListItemEpisodeDetailsGBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderBgContainer, TextView bottomTitleTv, ImageView image, TextView insideTitleTv,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderBgContainer = borderBgContainer;
    this.bottomTitleTv = bottomTitleTv;
    this.image = image;
    this.insideTitleTv = insideTitleTv;
    this.root = root;
  }

  public abstract void setIsInsideTitle(boolean isInsideTitle);

  public abstract void setContents(@Nullable Contents contents);

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  public boolean getIsInsideTitle() {
    return mIsInsideTitle;
  }

  @Nullable
  public Contents getContents() {
    return mContents;
  }

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; the default binding
   * component is used.
   */
  @NonNull
  public static ListItemEpisodeDetailsGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeDetailsGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEpisodeDetailsGBinding>inflateInternal(inflater, R.layout.list_item_episode_details_g, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the view detached and without container layout parameters.
   */
  @NonNull
  public static ListItemEpisodeDetailsGBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeDetailsGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemEpisodeDetailsGBinding>inflateInternal(inflater, R.layout.list_item_episode_details_g, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast assumes the view was inflated from
   * it.
   */
  public static ListItemEpisodeDetailsGBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEpisodeDetailsGBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemEpisodeDetailsGBinding)bind(component, view, R.layout.list_item_episode_details_g);
  }
}
