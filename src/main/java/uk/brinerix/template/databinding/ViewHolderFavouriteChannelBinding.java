/*
 * Binds the favourite-channel item layout. It exposes two image views and carries two bindable
 * values, a name and a favourite flag, which the layout's expressions can read. Setters are
 * abstract, so how a new value reaches the views and when it is applied are decided by the
 * concrete subclass. The getters only return the stored fields. Instances come from the inflate
 * overloads or from bind, and the short overloads supply the default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * favouriteIcon and thumbnail are final view references. The bindable values below are the state
 * that changes from item to item.
 */
public abstract class ViewHolderFavouriteChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Defaults to false. Only a subclass writes it, since the field is protected and the setter is
   * abstract.
   */
  @Bindable
  protected boolean mIsFavourite;

  /**
   * Stays null until a subclass stores a name.
   */
  @Bindable
  protected String mName;

  protected ViewHolderFavouriteChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView favouriteIcon, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favouriteIcon = favouriteIcon;
    this.thumbnail = thumbnail;
  }

  /**
   * Accepts null. Callers set values through this method rather than through the field, so that
   * the subclass can react to the change.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    // Returns whatever was last stored, and null before any set.
    return mName;
  }

  /**
   * Like setName, the effect on the views is left to the subclass.
   */
  public abstract void setIsFavourite(boolean isFavourite);

  public boolean getIsFavourite() {
    // Reports false until a subclass stores another value.
    return mIsFavourite;
  }

  @NonNull
  public static ViewHolderFavouriteChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderFavouriteChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach ViewDataBinding here with the favourite-channel layout id.
    return ViewDataBinding.<ViewHolderFavouriteChannelBinding>inflateInternal(inflater, R.layout.view_holder_favourite_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderFavouriteChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderFavouriteChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation; the caller adds the returned root to a parent.
    return ViewDataBinding.<ViewHolderFavouriteChannelBinding>inflateInternal(inflater, R.layout.view_holder_favourite_channel, null, false, component);
  }

  public static ViewHolderFavouriteChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderFavouriteChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding found for the view under the favourite-channel layout id.
    return (ViewHolderFavouriteChannelBinding)bind(component, view, R.layout.view_holder_favourite_channel);
  }
}
