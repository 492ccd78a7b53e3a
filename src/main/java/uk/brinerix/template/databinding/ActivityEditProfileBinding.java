/*
 * Holds typed references to the views of the activity_edit_profile layout, two included layout
 * bindings, and three nullable text variables with getters and abstract setters. Static factories
 * inflate the layout or bind an existing view through ViewDataBinding helpers keyed by
 * R.layout.activity_edit_profile, and the concrete subclass supplies the setters and the
 * rebinding. Views are final and set once in the constructor, and the texts stay null until a
 * setter or setVariable stores one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Included binding, which the concrete subclass tracks as local field 0.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final RelativeLayout editProfileRl;

  @NonNull
  public final RecyclerView editProfileRv;

  @NonNull
  public final ImageView imageToolbar;

  @Bindable
  protected String mChangeImageText;

  @Bindable
  protected String mDeleteProfileText;

  @Bindable
  protected String mRenameText;

  /**
   * Second included binding, for list_item_profile, which the subclass tracks as local field 1.
   */
  @NonNull
  public final ListItemProfileBinding myProfileDataContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * editProfileRl receives the root view, which is slot 0 of the subclass's mapping; the remaining
   * arguments are stored unchanged.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout,
      RelativeLayout editProfileRl, RecyclerView editProfileRv, ImageView imageToolbar,
      ListItemProfileBinding myProfileDataContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.editProfileRl = editProfileRl;
    this.editProfileRv = editProfileRv;
    this.imageToolbar = imageToolbar;
    this.myProfileDataContainer = myProfileDataContainer;
    this.toolbar = toolbar;
  }

  public abstract void setChangeImageText(@Nullable String ChangeImageText);

  @Nullable
  public String getChangeImageText() {
    // Returns the last value stored by setChangeImageText, or null if none was stored.
    return mChangeImageText;
  }

  public abstract void setDeleteProfileText(@Nullable String DeleteProfileText);

  @Nullable
  public String getDeleteProfileText() {
    return mDeleteProfileText;
  }

  public abstract void setRenameText(@Nullable String RenameText);

  @Nullable
  public String getRenameText() {
    return mRenameText;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload that uses the default component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_edit_profile.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
