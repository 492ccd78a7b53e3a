/*
 * Declares what the offline_error_message layout exposes: three string fields for a logo URL, a
 * title and a message, with their getters and abstract setters. Static factories inflate or attach
 * the layout with the default component or an explicit one. Each getter returns whatever the last
 * setter stored, and null until then.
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

public abstract class OfflineErrorMessageBinding extends ViewDataBinding {
  @Bindable
  protected String mLogoUrl;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  /**
   * No views are held as fields; callers reach them through the root view.
   */
  protected OfflineErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLogoUrl(@Nullable String logoUrl);

  @Nullable
  public String getLogoUrl() {
    return mLogoUrl;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  /**
   * Uses the default component. attachToRoot decides whether root becomes the parent or only
   * supplies layout parameters.
   */
  @NonNull
  public static OfflineErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfflineErrorMessageBinding>inflateInternal(inflater, R.layout.offline_error_message, root, attachToRoot, component);
  }

  /**
   * Detached inflate with a null parent, so the caller must attach the root itself.
   */
  @NonNull
  public static OfflineErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfflineErrorMessageBinding>inflateInternal(inflater, R.layout.offline_error_message, null, false, component);
  }

  public static OfflineErrorMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's binding for R.layout.offline_error_message to this type.
   */
  @Deprecated
  public static OfflineErrorMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (OfflineErrorMessageBinding)bind(component, view, R.layout.offline_error_message);
  }
}
