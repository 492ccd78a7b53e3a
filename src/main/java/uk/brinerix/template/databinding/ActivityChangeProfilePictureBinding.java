/*
 * Declares the view fields and two bindable strings for the change-profile-picture layout, plus
 * the static factories that inflate or bind that layout. A subclass fills every view field through
 * the protected constructor and implements the two setters; the getters here only return the
 * stored fields. Each inflate and bind overload without a component passes DataBindingUtil's
 * default component to the overload that takes one, which then calls ViewDataBinding's
 * inflateInternal or bind with this layout's id.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the change profile picture layout: its views and bindable texts.
 */
public abstract class ActivityChangeProfilePictureBinding extends ViewDataBinding {
  /**
   * View references, each assigned once by the constructor from the argument the subclass passes.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout avatarsContainer;

  @NonNull
  public final RecyclerView avatarsRv;

  /**
   * The included background layout is exposed as its own binding rather than as a view.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final RelativeLayout changeImageRl;

  @NonNull
  public final Button doneBt;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final ProgressBar loadingAvatarsPb;

  @NonNull
  public final CircleImageView profileIv;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button uploadBt;

  @NonNull
  public final LinearLayout uploadLl;

  /**
   * Backing fields for the two bindable texts; subclass setters write them and the getters below
   * read them.
   */
  @Bindable
  protected String mUploadText;

  @Bindable
  protected String mDoneText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view arguments are stored exactly as
   * the subclass supplies them.
   */
  protected ActivityChangeProfilePictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RelativeLayout avatarsContainer,
      RecyclerView avatarsRv, BackgroundLayoutBinding backgroundLayout,
      RelativeLayout changeImageRl, Button doneBt, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, ImageView imageToolbar, ProgressBar loadingAvatarsPb,
      CircleImageView profileIv, ConstraintLayout rootView, Toolbar toolbar, Button uploadBt,
      LinearLayout uploadLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatarsContainer = avatarsContainer;
    this.avatarsRv = avatarsRv;
    this.backgroundLayout = backgroundLayout;
    this.changeImageRl = changeImageRl;
    this.doneBt = doneBt;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageToolbar = imageToolbar;
    this.loadingAvatarsPb = loadingAvatarsPb;
    this.profileIv = profileIv;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.uploadBt = uploadBt;
    this.uploadLl = uploadLl;
  }

  /**
   * The subclass shown stores the value, sets a dirty bit and requests a rebind, so the upload
   * button text is refreshed on the next pass.
   */
  public abstract void setUploadText(@Nullable String UploadText);

  @Nullable
  public String getUploadText() {
    return mUploadText;
  }

  public abstract void setDoneText(@Nullable String DoneText);

  @Nullable
  public String getDoneText() {
    return mDoneText;
  }

  @NonNull
  public static ActivityChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given view group using the given binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this id and returns the binding created for it;
    // attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<ActivityChangeProfilePictureBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_change_profile_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned layout is not attached to any view group.
    return ViewDataBinding.<ActivityChangeProfilePictureBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_change_profile_picture, null, false, component);
  }

  public static ActivityChangeProfilePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view using the given binding component.
   */
  @Deprecated
  public static ActivityChangeProfilePictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding created for this layout id.
    return (ActivityChangeProfilePictureBinding)bind(component, view, uk.brinerix.template.R.layout.activity_change_profile_picture);
  }
}
