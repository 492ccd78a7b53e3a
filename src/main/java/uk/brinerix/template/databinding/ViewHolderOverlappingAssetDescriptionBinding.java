/*
 * Declares the abstract binding for the overlapping asset-description row. It exposes the row's
 * two included child bindings as final fields and holds three bindable variables: content, a
 * selected flag and a schedule. Each variable has a getter, but its setter is abstract so the
 * generated subclass can mark the change dirty and request a rebind. The static inflate and bind
 * factories all resolve to the same layout resource. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind.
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

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;

public abstract class ViewHolderOverlappingAssetDescriptionBinding extends ViewDataBinding {
  /**
   * Child binding for the included vertical description layout; the subclass shows it when the row
   * is selected.
   */
  @NonNull
  public final ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer;

  /**
   * Child binding for the included related live player layout; the subclass shows it when the row
   * is not selected.
   */
  @NonNull
  public final ViewHolderRelatedLivePlayerDBinding itemViewHolderContainer;

  /**
   * Protected so the subclass setters can assign it directly before they mark it dirty.
   */
  @Bindable
  protected PlayerContent mContent;

  /**
   * Defaults to false until setIsSelected is called.
   */
  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected Scheduling mScheduling;

  /**
   * _localFieldCount is passed on to the base class; the subclass passes 2, one for each included
   * binding it observes.
   */
  protected ViewHolderOverlappingAssetDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer,
      ViewHolderRelatedLivePlayerDBinding itemViewHolderContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDescriptionVerticalLayoutContainer = assetDescriptionVerticalLayoutContainer;
    this.itemViewHolderContainer = itemViewHolderContainer;
  }

  public abstract void setContent(@Nullable PlayerContent content);

  @Nullable
  public PlayerContent getContent() {
    return mContent;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setScheduling(@Nullable Scheduling scheduling);

  @Nullable
  public Scheduling getScheduling() {
    return mScheduling;
  }

  @NonNull
  public static ViewHolderOverlappingAssetDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderOverlappingAssetDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding cast to this type.
    return ViewDataBinding.<ViewHolderOverlappingAssetDescriptionBinding>inflateInternal(inflater, R.layout.view_holder_overlapping_asset_description, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderOverlappingAssetDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderOverlappingAssetDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated view has no parent layout parameters.
    return ViewDataBinding.<ViewHolderOverlappingAssetDescriptionBinding>inflateInternal(inflater, R.layout.view_holder_overlapping_asset_description, null, false, component);
  }

  public static ViewHolderOverlappingAssetDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderOverlappingAssetDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from the same layout resource and casts the base
    // result.
    return (ViewHolderOverlappingAssetDescriptionBinding)bind(component, view, R.layout.view_holder_overlapping_asset_description);
  }
}
