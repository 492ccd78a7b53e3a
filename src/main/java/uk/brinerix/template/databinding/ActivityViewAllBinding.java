/*
 * Declares the binding type for the activity_view_all layout, which exposes no views and no
 * variables, and provides the static ways to obtain one. The inflate overloads create the layout
 * through ViewDataBinding, and bind wraps a view already inflated from it. Overloads without a
 * component argument use the default binding component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ActivityViewAllBinding extends ViewDataBinding {
  /**
   * Called only by the implementing subclass, which passes its local field count straight through.
   */
  protected ActivityViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the deprecated overload is not needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether ViewDataBinding adds the inflated view to root.
    return ViewDataBinding.<ActivityViewAllBinding>inflateInternal(inflater, R.layout.activity_view_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, returning a detached view.
    return ViewDataBinding.<ActivityViewAllBinding>inflateInternal(inflater, R.layout.activity_view_all, null, false, component);
  }

  public static ActivityViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_view_all.
    return (ActivityViewAllBinding)bind(component, view, R.layout.activity_view_all);
  }
}
