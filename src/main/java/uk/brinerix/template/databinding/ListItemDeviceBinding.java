/*
 * Declares the binding type for the device list item layout. It exposes eight named views as
 * public final fields and holds six bindable values: two label inputs, a close icon string, a
 * last-used time, image parameters and an AccountSessionsResponse.Data device. It also offers
 * static inflate and bind factories that resolve to R.layout.list_item_device. Each value has a
 * plain getter and an abstract setter, so the concrete subclass decides how values reach the
 * views; the default-component factories delegate to the deprecated overloads that take an
 * explicit component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AccountSessionsResponse;

public abstract class ListItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeparatorView;

  @NonNull
  public final LinearLayout centerTextContainerLl;

  @NonNull
  public final RelativeLayout deleteImageView;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final LinearLayout deviceIvLayout;

  @NonNull
  public final TextView deviceLabelTv;

  @NonNull
  public final TextView lastUsedLabelTv;

  /**
   * Typed as CircleImageView rather than ImageView, so callers can use that class's own API
   * directly.
   */
  @NonNull
  public final CircleImageView uploadedImageIv;

  @Bindable
  protected String mActiveLabel;

  /**
   * A boxed Boolean, so it can be null as well as true or false; the getter returns it unchanged.
   */
  @Bindable
  protected Boolean mShowActiveLabel;

  @Bindable
  protected String mCloseIcon;

  @Bindable
  protected String mLastTimeUsed;

  /**
   * A boxed Long, null unless a setter has stored a value.
   */
  @Bindable
  protected Long mImageParams;

  @Bindable
  protected AccountSessionsResponse.Data mDevice;

  /**
   * The views are stored exactly as passed; the subclass constructor maps layout slots onto these
   * parameters.
   */
  protected ListItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSeparatorView, LinearLayout centerTextContainerLl,
      RelativeLayout deleteImageView, ImageView deviceIv, LinearLayout deviceIvLayout,
      TextView deviceLabelTv, TextView lastUsedLabelTv, CircleImageView uploadedImageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparatorView = bottomSeparatorView;
    this.centerTextContainerLl = centerTextContainerLl;
    this.deleteImageView = deleteImageView;
    this.deviceIv = deviceIv;
    this.deviceIvLayout = deviceIvLayout;
    this.deviceLabelTv = deviceLabelTv;
    this.lastUsedLabelTv = lastUsedLabelTv;
    this.uploadedImageIv = uploadedImageIv;
  }

  public abstract void setActiveLabel(@Nullable String activeLabel);

  @Nullable
  public String getActiveLabel() {
    return mActiveLabel;
  }

  public abstract void setShowActiveLabel(@Nullable Boolean showActiveLabel);

  @Nullable
  public Boolean getShowActiveLabel() {
    return mShowActiveLabel;
  }

  public abstract void setCloseIcon(@Nullable String closeIcon);

  @Nullable
  public String getCloseIcon() {
    return mCloseIcon;
  }

  public abstract void setLastTimeUsed(@Nullable String lastTimeUsed);

  @Nullable
  public String getLastTimeUsed() {
    return mLastTimeUsed;
  }

  public abstract void setImageParams(@Nullable Long imageParams);

  @Nullable
  public Long getImageParams() {
    return mImageParams;
  }

  public abstract void setDevice(@Nullable AccountSessionsResponse.Data device);

  @Nullable
  public AccountSessionsResponse.Data getDevice() {
    return mDevice;
  }

  @NonNull
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory ends here or in the view-taking bind with the same layout id, so all of them
    // produce a binding for list_item_device.
    return ViewDataBinding.<ListItemDeviceBinding>inflateInternal(inflater, R.layout.list_item_device, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDeviceBinding>inflateInternal(inflater, R.layout.list_item_device, null, false, component);
  }

  public static ListItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base bind to this type.
    return (ListItemDeviceBinding)bind(component, view, R.layout.list_item_device);
  }
}
