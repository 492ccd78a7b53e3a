/*
 * Exposes the error layout's retry Button and two bindable strings, the error message and the
 * retry label, as an abstract base that leaves the setters to a subclass. The static inflate
 * overloads build a binding from R.layout.layout_error, and bind wraps a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, so every route ends in inflateInternal or the base bind call.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class LayoutErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button tryAgainBt;

  /**
   * Both strings stay null until a subclass setter stores them, and the getters return them as
   * stored.
   */
  @Bindable
  protected String mErrorText;

  @Bindable
  protected String mTryAgainText;

  protected LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button tryAgainBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tryAgainBt = tryAgainBt;
  }

  public abstract void setErrorText(@Nullable String errorText);

  @Nullable
  public String getErrorText() {
    return mErrorText;
  }

  public abstract void setTryAgainText(@Nullable String tryAgainText);

  @Nullable
  public String getTryAgainText() {
    return mTryAgainText;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // caller must attach the view. The binding is returned in either case.
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, null, false, component);
  }

  public static LayoutErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base bind choose the concrete binding for layout_error before
    // the cast.
    return (LayoutErrorBinding)bind(component, view, R.layout.layout_error);
  }
}
