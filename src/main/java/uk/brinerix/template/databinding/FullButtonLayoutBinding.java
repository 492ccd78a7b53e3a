/*
 * Declares the typed binding for the full_button_layout resource: one public label TextView and
 * the bindable FullButton. The static inflate and bind overloads all resolve to this layout id,
 * and the shorter ones fill in the default binding component. The subclass implements setButton to
 * store the button and schedule a rebind.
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
import uk.brinerix.template.models.dto.AssetLayout;

public abstract class FullButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonLabel;

  /**
   * Holds the most recently set button and is read by getButton. Only the subclass's setButton
   * writes it, so it is null until a button is set.
   */
  @Bindable
  protected AssetLayout.FullButton mButton;

  protected FullButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLabel = buttonLabel;
  }

  /**
   * The implementation must store the button, mark itself dirty and request a rebind; getButton
   * only returns the stored value.
   */
  public abstract void setButton(@Nullable AssetLayout.FullButton button);

  @Nullable
  public AssetLayout.FullButton getButton() {
    return mButton;
  }

  @NonNull
  public static FullButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() to the deprecated four-argument form, which
    // inflates R.layout.full_button_layout into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullButtonLayoutBinding>inflateInternal(inflater, R.layout.full_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FullButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FullButtonLayoutBinding>inflateInternal(inflater, R.layout.full_button_layout, null, false, component);
  }

  @NonNull
  public static FullButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from full_button_layout, because the layout id
    // passed here picks the binding class that is created.
    return (FullButtonLayoutBinding)bind(component, view, R.layout.full_button_layout);
  }
}
