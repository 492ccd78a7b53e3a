/*
 * Declares the typed views of the downloads screen (app bar, toolbar, fragment container and
 * included background layout) and one bindable flag, isSelectableMode. The implementing class
 * supplies the setter. The static inflate and bind methods create instances from the
 * activity_downloads layout through the data binding library.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityDownloadsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarContainer;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The flag is boxed, so it stays null until set and getIsSelectableMode returns null rather than
   * false.
   */
  @Bindable
  protected Boolean mIsSelectableMode;

  /**
   * Called by the implementing class with views it has already resolved from the inflated tree.
   */
  protected ActivityDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarContainer, BackgroundLayoutBinding backgroundLayout,
      FrameLayout fragment, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarContainer = appBarContainer;
    this.backgroundLayout = backgroundLayout;
    this.fragment = fragment;
    this.toolbar = toolbar;
  }

  public abstract void setIsSelectableMode(@Nullable Boolean isSelectableMode);

  @Nullable
  public Boolean getIsSelectableMode() {
    return mIsSelectableMode;
  }

  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityDownloadsBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_downloads, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityDownloadsBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_downloads, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_downloads instead of inflating a new one.
   */
  public static ActivityDownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDownloadsBinding)bind(component, view, uk.brinerix.template.R.layout.activity_downloads);
  }
}
