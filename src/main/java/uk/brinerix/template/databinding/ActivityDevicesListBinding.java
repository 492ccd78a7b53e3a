/*
 * Defines the view-holding base for the activity_details_list layout: the app bar, toolbar,
 * devices container and list, a swipe-refresh wrapper, two labels and a nested background binding.
 * One @Bindable string, mDeviceListFull, is written by a subclass through the abstract setter and
 * read back through its getter. All the static inflate and bind factories resolve to
 * inflateInternal or bind with R.layout.activity_devices_list, using the default binding component
 * unless one is supplied.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivityDevicesListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final RelativeLayout devicesRl;

  @NonNull
  public final RecyclerView devicesRv;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final TextView maxDevicesTopLabelTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a subclass setter stores a value, and only the subclass decides whether storing it
   * triggers a rebind.
   */
  @Bindable
  protected String mDeviceListFull;

  /**
   * Views must be passed in exactly this order. Each one is stored once in a final field, after
   * the superclass is set up with the local field count.
   */
  protected ActivityDevicesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout, RelativeLayout devicesRl,
      RecyclerView devicesRv, ImageView imageToolbar, TextView maxDevicesTopLabelTv,
      SwipeRefreshLayout swipeRefreshLayout, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.devicesRl = devicesRl;
    this.devicesRv = devicesRv;
    this.imageToolbar = imageToolbar;
    this.maxDevicesTopLabelTv = maxDevicesTopLabelTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * The abstract setter and this getter are the only access to the field. The getter returns the
   * last stored string or null.
   */
  public abstract void setDeviceListFull(@Nullable String deviceListFull);

  @Nullable
  public String getDeviceListFull() {
    return mDeviceListFull;
  }

  /**
   * Fills in the default component registered with DataBindingUtil, and then behaves like the
   * deprecated overload below.
   */
  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use the DataBindingComponent version {
   * @link inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevicesListBinding>inflateInternal(inflater, R.layout.activity_devices_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use the DataBindingComponent version {
   * @link inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityDevicesListBinding>inflateInternal(inflater, R.layout.activity_devices_list, null, false, component);
  }

  public static ActivityDevicesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use the DataBindingComponent version {
   * @link bind(View)}.
   */
  @Deprecated
  public static ActivityDevicesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result, so the view must come from
    // activity_devices_list.
    return (ActivityDevicesListBinding)bind(component, view, R.layout.activity_devices_list);
  }
}
