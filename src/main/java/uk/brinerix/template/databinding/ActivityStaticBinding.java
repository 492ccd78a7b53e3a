/*
 * Gives typed access to the static-content screen views and holds two bindable inputs: a
 * StaticResponse item and a StaticActivityAccessibilityIDs value. Callers supply them through the
 * abstract setters, which a concrete subclass implements; the getters only return what was last
 * stored. Static inflate and bind methods create or wrap the activity_static hierarchy through
 * ViewDataBinding, and the overloads without a component forward the default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs;
import uk.brinerix.template.models.dto.StaticResponse;

public abstract class ActivityStaticBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding of an included layout rather than a view.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout staticRl;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both bindable fields are null until their setters run, and the getters return null in that
   * state.
   */
  @Bindable
  protected StaticResponse mStaticItem;

  @Bindable
  protected StaticActivityAccessibilityIDs mAccessibilityIDs;

  /**
   * Stores the views passed in by a subclass; _localFieldCount sets how many observed sources that
   * subclass tracks.
   */
  protected ActivityStaticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout, ImageView imageToolbar,
      ProgressBar loading, RelativeLayout staticRl, TextView text, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.imageToolbar = imageToolbar;
    this.loading = loading;
    this.staticRl = staticRl;
    this.text = text;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so what happens to the views on a new item is decided by the subclass; this class
   * only keeps the field.
   */
  public abstract void setStaticItem(@Nullable StaticResponse staticItem);

  @Nullable
  public StaticResponse getStaticItem() {
    return mStaticItem;
  }

  /**
   * Like the item, the value ends up in a protected field that the getter reads.
   */
  public abstract void setAccessibilityIDs(
      @Nullable StaticActivityAccessibilityIDs accessibilityIDs);

  @Nullable
  public StaticActivityAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStaticBinding>inflateInternal(inflater, R.layout.activity_static, null, false, component);
  }

  /**
   * When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStaticBinding>inflateInternal(inflater, R.layout.activity_static, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_static.
   */
  @NonNull
  public static ActivityStaticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStaticBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStaticBinding)bind(component, view, R.layout.activity_static);
  }
}
