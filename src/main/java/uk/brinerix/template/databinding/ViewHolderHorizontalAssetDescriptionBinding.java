/*
 * Declares the public shape of the horizontal asset-description row binding: two included child
 * bindings, four bindable variables with getters, and static factories that inflate or bind the
 * view_holder_horizontal_asset_description layout. The setters are abstract, so the subclass
 * decides how storing a value marks views for rebinding, while the getters only return the stored
 * field. The non-deprecated factories pass DataBindingUtil's default component to the deprecated
 * overloads that take one explicitly.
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

public abstract class ViewHolderHorizontalAssetDescriptionBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a plain view; it is final and assigned
   * once in the constructor.
   */
  @NonNull
  public final ItemAssetDescriptionPlayersHorizontalBinding assetDescriptionHorizontalLayoutContainer;

  @NonNull
  public final ViewHolderRelatedLivePlayerDBinding itemViewHolderContainer;

  /**
   * The subclass setters store into these fields, and the getters read them directly, so a getter
   * shows the last value set even before a rebind has run.
   */
  @Bindable
  protected PlayerContent mContent;

  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected String mOnNowText;

  @Bindable
  protected Scheduling mScheduling;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the subclass
   * passes 2, one per included binding.
   */
  protected ViewHolderHorizontalAssetDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ItemAssetDescriptionPlayersHorizontalBinding assetDescriptionHorizontalLayoutContainer,
      ViewHolderRelatedLivePlayerDBinding itemViewHolderContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDescriptionHorizontalLayoutContainer = assetDescriptionHorizontalLayoutContainer;
    this.itemViewHolderContainer = itemViewHolderContainer;
  }

  public abstract void setContent(@Nullable PlayerContent Content);

  @Nullable
  public PlayerContent getContent() {
    return mContent;
  }

  public abstract void setIsSelected(boolean IsSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setScheduling(@Nullable Scheduling Scheduling);

  @Nullable
  public Scheduling getScheduling() {
    return mScheduling;
  }

  public abstract void setOnNowText(@Nullable String OnNowText);

  @Nullable
  public String getOnNowText() {
    return mOnNowText;
  }

  @NonNull
  public static ViewHolderHorizontalAssetDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHorizontalAssetDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns its binding typed as this class.
    return ViewDataBinding.<ViewHolderHorizontalAssetDescriptionBinding>inflateInternal(inflater, R.layout.view_holder_horizontal_asset_description, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderHorizontalAssetDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHorizontalAssetDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the row is inflated unattached, so no parent's layout params
    // are applied.
    return ViewDataBinding.<ViewHolderHorizontalAssetDescriptionBinding>inflateInternal(inflater, R.layout.view_holder_horizontal_asset_description, null, false, component);
  }

  @NonNull
  public static ViewHolderHorizontalAssetDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderHorizontalAssetDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for view using this layout's id and casts it to this class.
    return (ViewHolderHorizontalAssetDescriptionBinding)bind(component, view, R.layout.view_holder_horizontal_asset_description);
  }
}
