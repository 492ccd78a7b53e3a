/*
 * Declares the rename-profile screen's binding. It holds public handles to the screen's views and
 * three bindable values: a profile, the name field text and the save label. A subclass implements
 * the setters for these values, and the getters return whatever was last stored. The static
 * inflate and bind methods create or look up an instance for the activity_rename_profile layout.
 * The variants without a component argument fall back to DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.ProfilesResponse;

public abstract class ActivityRenameProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is the binding of an included layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextInputEditText profileNameTiet;

  @NonNull
  public final RelativeLayout renameRl;

  @NonNull
  public final Button saveBt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These values change only through the abstract setters, and the getters below read them
   * directly, so each may be null until its setter runs.
   */
  @Bindable
  protected ProfilesResponse.Profile mProfile;

  @Bindable
  protected String mProfileNameText;

  @Bindable
  protected String mSaveText;

  protected ActivityRenameProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout, ImageView imageToolbar,
      ImageView profileImage, TextInputEditText profileNameTiet, RelativeLayout renameRl,
      Button saveBt, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.imageToolbar = imageToolbar;
    this.profileImage = profileImage;
    this.profileNameTiet = profileNameTiet;
    this.renameRl = renameRl;
    this.saveBt = saveBt;
    this.toolbar = toolbar;
  }

  public abstract void setProfile(@Nullable ProfilesResponse.Profile profile);

  @Nullable
  public ProfilesResponse.Profile getProfile() {
    return mProfile;
  }

  public abstract void setProfileNameText(@Nullable String profileNameText);

  @Nullable
  public String getProfileNameText() {
    return mProfileNameText;
  }

  public abstract void setSaveText(@Nullable String saveText);

  @Nullable
  public String getSaveText() {
    return mSaveText;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When it is false, root only
   * supplies the layout params.
   */
  @NonNull
  public static ActivityRenameProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenameProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRenameProfileBinding>inflateInternal(inflater, R.layout.activity_rename_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRenameProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenameProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityRenameProfileBinding>inflateInternal(inflater, R.layout.activity_rename_profile, null, false, component);
  }

  public static ActivityRenameProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenameProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of activity_rename_profile, creating it if the view has none
    // yet.
    return (ActivityRenameProfileBinding)bind(component, view, R.layout.activity_rename_profile);
  }
}
