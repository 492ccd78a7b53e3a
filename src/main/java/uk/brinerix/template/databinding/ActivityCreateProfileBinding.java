/*
 * Exposes the views of the activity_create_profile layout as final fields and holds five bindable
 * strings that subclasses push into those views. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, and the library picks the
 * concrete subclass, so callers only hold this abstract type. Setters are abstract, while getters
 * read the protected fields directly, so a getter returns whatever the last subclass setter
 * stored, or null before any call.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;

public abstract class ActivityCreateProfileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView avatarsRv;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Button createBt;

  @NonNull
  public final RelativeLayout createProfileRl;

  @NonNull
  public final ProgressBar loadingAvatarsPb;

  @NonNull
  public final TextView orTv;

  @NonNull
  public final TextInputEditText profileNameTiet;

  @NonNull
  public final TextInputLayout profileNameTil;

  @NonNull
  public final Button uploadPicBt;

  @NonNull
  public final TextView uploadPicTv;

  @NonNull
  public final ImageView uploadedImageIv;

  /**
   * Backing fields for the bindable setters: they start null and are read both by the getters here
   * and by the subclass when it writes the views.
   */
  @Bindable
  protected String mProfileNameText;

  @Bindable
  protected String mUploadPicText;

  @Bindable
  protected String mCreateText;

  @Bindable
  protected String mUploadText;

  @Bindable
  protected String mOrText;

  protected ActivityCreateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView avatarsRv, BackgroundLayoutBinding backgroundLayout, Button createBt,
      RelativeLayout createProfileRl, ProgressBar loadingAvatarsPb, TextView orTv,
      TextInputEditText profileNameTiet, TextInputLayout profileNameTil, Button uploadPicBt,
      TextView uploadPicTv, ImageView uploadedImageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarsRv = avatarsRv;
    this.backgroundLayout = backgroundLayout;
    this.createBt = createBt;
    this.createProfileRl = createProfileRl;
    this.loadingAvatarsPb = loadingAvatarsPb;
    this.orTv = orTv;
    this.profileNameTiet = profileNameTiet;
    this.profileNameTil = profileNameTil;
    this.uploadPicBt = uploadPicBt;
    this.uploadPicTv = uploadPicTv;
    this.uploadedImageIv = uploadedImageIv;
  }

  public abstract void setProfileNameText(@Nullable String profileNameText);

  @Nullable
  public String getProfileNameText() {
    return mProfileNameText;
  }

  public abstract void setUploadPicText(@Nullable String uploadPicText);

  @Nullable
  public String getUploadPicText() {
    return mUploadPicText;
  }

  public abstract void setCreateText(@Nullable String createText);

  @Nullable
  public String getCreateText() {
    return mCreateText;
  }

  public abstract void setUploadText(@Nullable String uploadText);

  @Nullable
  public String getUploadText() {
    return mUploadText;
  }

  public abstract void setOrText(@Nullable String orText);

  @Nullable
  public String getOrText() {
    return mOrText;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false the caller must still
   * add the returned root view to a parent itself.
   */
  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit component and are the ones the non-deprecated forms
   * delegate to, so any change to how the layout is inflated belongs here.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateProfileBinding>inflateInternal(inflater, R.layout.activity_create_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateProfileBinding>inflateInternal(inflater, R.layout.activity_create_profile, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated; the cast assumes the view is the root of
   * activity_create_profile.
   */
  @NonNull
  public static ActivityCreateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateProfileBinding)bind(component, view, R.layout.activity_create_profile);
  }
}
