/*
 * Declares the landing-button row binding: an IconWithTextButton between start and end offset
 * views, one bindable LandingPage.Button variable with its getter, and static factories that
 * inflate or bind the view_holder_landing_button layout. setButton is abstract; the subclass
 * stores the value and marks the button view for rebinding. The plain factories pass
 * DataBindingUtil's default component to the deprecated overloads.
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
import uk.brinerix.template.models.dto.LandingPage;
import uk.brinerix.template.widgets.widgets.views.IconWithTextButton;

public abstract class ViewHolderLandingButtonBinding extends ViewDataBinding {
  @NonNull
  public final IconWithTextButton button;

  /**
   * The offset views are exposed to callers but receive no bound value; the subclass finds them by
   * view id rather than by binding tag.
   */
  @NonNull
  public final View endOffset;

  @NonNull
  public final View startOffset;

  @Bindable
  protected LandingPage.Button mButton;

  /**
   * The subclass supplies the views already located, in the order button, end offset, start
   * offset.
   */
  protected ViewHolderLandingButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconWithTextButton button, View endOffset, View startOffset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.endOffset = endOffset;
    this.startOffset = startOffset;
  }

  public abstract void setButton(@Nullable LandingPage.Button Button);

  @Nullable
  public LandingPage.Button getButton() {
    return mButton;
  }

  @NonNull
  public static ViewHolderLandingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderLandingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderLandingButtonBinding>inflateInternal(inflater, R.layout.view_holder_landing_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderLandingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderLandingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is inflated unattached and without a parent's layout
    // params.
    return ViewDataBinding.<ViewHolderLandingButtonBinding>inflateInternal(inflater, R.layout.view_holder_landing_button, null, false, component);
  }

  @NonNull
  public static ViewHolderLandingButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderLandingButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderLandingButtonBinding)bind(component, view, R.layout.view_holder_landing_button);
  }
}
