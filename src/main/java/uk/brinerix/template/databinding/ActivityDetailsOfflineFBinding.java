/*
 * Declares the views of the activity_details_offline_f layout and three bindable variables: an
 * other-content title, a playlist item and a presenter. The getters read protected fields, while
 * the setters are abstract. A subclass must therefore store each value and trigger the rebind that
 * pushes it into the views. As in the other base binding, each inflate or bind overload without a
 * component forwards to its twin with DataBindingUtil's default component. Those twins reach
 * ViewDataBinding with R.layout.activity_details_offline_f. The view fields are final and set once
 * in the constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.template.R;
import uk.brinerix.template.mvp.base.BasePresenter;

public abstract class ActivityDetailsOfflineFBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding for an included layout, not a view.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View detailsDataLayout;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String mOtherContentTitle;

  @Bindable
  protected PlaylistItemData mPlaylistItemData;

  @Bindable
  protected BasePresenter mPresenter;

  /**
   * Only stores the views it is given. The subclass finds them in the tree and supplies the local
   * field count.
   */
  protected ActivityDetailsOfflineFBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout,
      View detailsDataLayout, RelativeLayout detailsRl, ImageView imageToolbar,
      LinearLayout loadingContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.detailsDataLayout = detailsDataLayout;
    this.detailsRl = detailsRl;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.toolbar = toolbar;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind, not only set the field.
   */
  public abstract void setOtherContentTitle(@Nullable String otherContentTitle);

  @Nullable
  public String getOtherContentTitle() {
    // Returns null until a setter has been called, because nothing else assigns the field.
    return mOtherContentTitle;
  }

  public abstract void setPlaylistItemData(@Nullable PlaylistItemData playlistItemData);

  @Nullable
  public PlaylistItemData getPlaylistItemData() {
    return mPlaylistItemData;
  }

  public abstract void setPresenter(@Nullable BasePresenter presenter);

  @Nullable
  public BasePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityDetailsOfflineFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsOfflineFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, which must then be non-null
    // to attach.
    return ViewDataBinding.<ActivityDetailsOfflineFBinding>inflateInternal(inflater, R.layout.activity_details_offline_f, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsOfflineFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsOfflineFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ActivityDetailsOfflineFBinding>inflateInternal(inflater, R.layout.activity_details_offline_f, null, false, component);
  }

  @NonNull
  public static ActivityDetailsOfflineFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsOfflineFBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_details_offline_f.
    return (ActivityDetailsOfflineFBinding)bind(component, view, R.layout.activity_details_offline_f);
  }
}
