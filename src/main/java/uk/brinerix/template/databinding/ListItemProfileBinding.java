/*
 * Declares the data-binding type for list_item_profile: four views (an add icon, a circular
 * avatar, an edit button and the profile name) plus one bindable ProfilesResponse.Profile
 * variable. Subclasses implement setProfile, and getProfile returns the stored mProfile. The
 * static inflate and bind methods obtain an instance through ViewDataBinding, using
 * DataBindingUtil's default component unless one is given.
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

import de.hdodenhof.circleimageview.CircleImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.ProfilesResponse;

public abstract class ListItemProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView addIcon;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView profileName;

  /**
   * Marked as a binding variable; it is null until a subclass stores a profile, and it is what
   * getProfile returns.
   */
  @Bindable
  protected ProfilesResponse.Profile mProfile;

  protected ListItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView addIcon, @NonNull CircleImageView avatar, @NonNull TextView editButton,
      @NonNull TextView profileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.avatar = avatar;
    this.editButton = editButton;
    this.profileName = profileName;
  }

  /**
   * Abstract, so the layout's implementation decides how a profile is stored and pushed into the
   * views.
   */
  public abstract void setProfile(@Nullable ProfilesResponse.Profile profile);

  @Nullable
  public ProfilesResponse.Profile getProfile() {
    return mProfile;
  }

  @NonNull
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_profile and returns the binding attached to it;
    // attachToRoot behaves as it does for LayoutInflater.
    return ViewDataBinding.<ListItemProfileBinding>inflateInternal(inflater, R.layout.list_item_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so the view is neither attached nor given
    // parent-based layout params.
    return ViewDataBinding.<ListItemProfileBinding>inflateInternal(inflater, R.layout.list_item_profile, null, false, component);
  }

  public static ListItemProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_profile.
    return (ListItemProfileBinding)bind(component, view, R.layout.list_item_profile);
  }
}
