/*
 * Declares the contract for binding the activity_change_info layout. It exposes non-null handles
 * to the account views, the toolbar and two included layouts: the profile form and the background.
 * It also holds three @Bindable values for the button text, the accessibility ids and the
 * user-name error text. Callers write these values through abstract setters that the concrete
 * subclass implements, and read them back through plain getters. The static factories inflate or
 * wrap the layout in the same way as the other bindings, always passing
 * R.layout.activity_change_info.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs;

/**
 * The fields are assigned once from the subclass's bindings array; the two Binding-typed fields
 * are child bindings, not views.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityChangeInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountRl;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Button changeImageBt;

  @NonNull
  public final ImageView imageToolbar;

  /**
   * This is the include's own binding, so its views are reached through this object's fields
   * rather than through a View here.
   */
  @NonNull
  public final LayoutProfileFormBinding myAccountFormContainer;

  @NonNull
  public final CircleImageView myAccountProfileIv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These back the layout variables. They are written only by the subclass setters and returned
   * unchanged by the getters, and each starts as null until set.
   */
  @Bindable
  protected String mButtonText;

  @Bindable
  protected ChangeInfoAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected String mUserNameErrorText;

  /**
   * The subclass passes a _localFieldCount of 2, giving one observer slot to the profile form
   * include and one to the background include.
   */
  protected ActivityChangeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountRl, AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout,
      Button changeImageBt, ImageView imageToolbar, LayoutProfileFormBinding myAccountFormContainer,
      CircleImageView myAccountProfileIv, ScrollView scrollView, TextView titleTv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRl = accountRl;
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.changeImageBt = changeImageBt;
    this.imageToolbar = imageToolbar;
    this.myAccountFormContainer = myAccountFormContainer;
    this.myAccountProfileIv = myAccountProfileIv;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the text, marks it dirty and requests a rebind, so the button
   * changes on the next binding pass rather than during this call.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    // Returns the last value set, which may not be on screen yet if a pass is still pending.
    return mButtonText;
  }

  /**
   * The implementation stores the ids and schedules a pass that copies the change-picture id into
   * the button's content description.
   */
  public abstract void setAccessibilityIDs(@Nullable ChangeInfoAccessibilityIDs accessibilityIDs);

  @Nullable
  public ChangeInfoAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * The implementation only stores this value: it marks nothing dirty and schedules no rebind.
   */
  public abstract void setUserNameErrorText(@Nullable String userNameErrorText);

  @Nullable
  public String getUserNameErrorText() {
    return mUserNameErrorText;
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root
    // view is not added to it.
    return ViewDataBinding.<ActivityChangeInfoBinding>inflateInternal(inflater, R.layout.activity_change_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the hierarchy detached, so the caller must attach
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityChangeInfoBinding>inflateInternal(inflater, R.layout.activity_change_info, null, false, component);
  }

  public static ActivityChangeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for activity_change_info
    // for this view.
    return (ActivityChangeInfoBinding)bind(component, view, R.layout.activity_change_info);
  }
}
