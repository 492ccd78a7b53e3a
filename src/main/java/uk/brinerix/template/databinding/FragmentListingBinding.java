/*
 * Declares the typed views and bindable variables of the fragment_listing layout. The views are
 * two included layouts, exposed as their own binding objects, and a block list. Six variables are
 * kept in protected fields and read back through plain getters. The setters are abstract, so the
 * concrete class decides which dirty bit each one sets and when rebinding is scheduled. Static
 * inflate and bind methods create the binding for this layout or attach it to an existing view.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.listing.ListingPresenter;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

public abstract class FragmentListingBinding extends ViewDataBinding {
  /**
   * errorLayoutContainer and previewContainerLl are child bindings of included layouts, not plain
   * views, so their variables and rebinding are reached through them.
   */
  @NonNull
  public final LayoutErrorBinding errorLayoutContainer;

  @NonNull
  public final BlockList listingBlockList;

  @NonNull
  public final HomeEPreviewContainerBinding previewContainerLl;

  @Bindable
  protected Options mMenuOption;

  @Bindable
  protected ListingPresenter mPresenter;

  /**
   * Boxed, so it may be null; code that needs an int must unbox it without assuming a value.
   */
  @Bindable
  protected Integer mMenuId;

  @Bindable
  protected String mMenuTitle;

  @Bindable
  protected ListingAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected VideoFeaturesView mVideoFeaturesView;

  protected FragmentListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding errorLayoutContainer, BlockList listingBlockList,
      HomeEPreviewContainerBinding previewContainerLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayoutContainer = errorLayoutContainer;
    this.listingBlockList = listingBlockList;
    this.previewContainerLl = previewContainerLl;
  }

  /**
   * Each getter returns its field directly and is null until its setter has run.
   */
  public abstract void setMenuOption(@Nullable Options menuOption);

  @Nullable
  public Options getMenuOption() {
    return mMenuOption;
  }

  public abstract void setPresenter(@Nullable ListingPresenter presenter);

  @Nullable
  public ListingPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setMenuId(@Nullable Integer menuId);

  @Nullable
  public Integer getMenuId() {
    return mMenuId;
  }

  public abstract void setMenuTitle(@Nullable String menuTitle);

  @Nullable
  public String getMenuTitle() {
    return mMenuTitle;
  }

  public abstract void setAccessibilityIDs(@Nullable ListingAccessibilityIDs accessibilityIDs);

  @Nullable
  public ListingAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setVideoFeaturesView(@Nullable VideoFeaturesView videoFeaturesView);

  @Nullable
  public VideoFeaturesView getVideoFeaturesView() {
    return mVideoFeaturesView;
  }

  @NonNull
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentListingBinding>inflateInternal(inflater, R.layout.fragment_listing, null, false, component);
  }

  public static FragmentListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_listing; bind reuses a binding already
    // stored on the view or creates one.
    return (FragmentListingBinding)bind(component, view, R.layout.fragment_listing);
  }
}
