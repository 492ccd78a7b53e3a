/*
 * Declares the typed binding for the geo-blocked layout: two public text views for the title and
 * message, bindable title and message fields, and static factories that inflate or bind
 * R.layout.layout_geo_blocked. Subclasses implement the two setters, and the getters return
 * whatever the setter last stored.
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

import uk.brinerix.template.R;

public abstract class LayoutGeoBlockedBinding extends ViewDataBinding {
  @NonNull
  public final TextView geoBlockedMessage;

  @NonNull
  public final TextView geoBlockedTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  /**
   * The subclass maps the layout and passes in the view references, which are final and never
   * reassigned afterwards.
   */
  protected LayoutGeoBlockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView geoBlockedMessage, TextView geoBlockedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.geoBlockedMessage = geoBlockedMessage;
    this.geoBlockedTitle = geoBlockedTitle;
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
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static LayoutGeoBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGeoBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout's resource id, which returns the
    // binding typed as this class.
    return ViewDataBinding.<LayoutGeoBlockedBinding>inflateInternal(inflater, R.layout.layout_geo_blocked, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGeoBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGeoBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGeoBlockedBinding>inflateInternal(inflater, R.layout.layout_geo_blocked, null, false, component);
  }

  /**
   * The view must be the root of layout_geo_blocked, because the result is cast to this binding
   * type.
   */
  public static LayoutGeoBlockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGeoBlockedBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGeoBlockedBinding)bind(component, view, R.layout.layout_geo_blocked);
  }
}
