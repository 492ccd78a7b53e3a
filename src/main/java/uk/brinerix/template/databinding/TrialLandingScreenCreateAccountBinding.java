/*
 * Gives typed access to the trial create-account layout: three text views plus the binding of a
 * nested fields layout, all held in final fields. A caller either inflates the layout through an
 * inflate overload or attaches to a view that is already inflated with bind. The overloads without
 * a component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * ones. Every path ends in ViewDataBinding, keyed by the trial_landing_screen_create_account
 * layout id.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * The fields are final and never null after construction, so callers can set text on them
 * directly. fieldsContainer is itself a binding, not a view, and carries its own nested
 * references.
 */
public abstract class TrialLandingScreenCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView createAccountText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LayoutFieldsBinding fieldsContainer;

  @NonNull
  public final TextView stepText;

  /**
   * Subclasses pass the views they have already found in the inflated tree. _localFieldCount tells
   * the base class how many observed fields to track; the Impl below passes 1, for the nested
   * fields binding.
   */
  protected TrialLandingScreenCreateAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createAccountText, TextView errorText,
      LayoutFieldsBinding fieldsContainer, TextView stepText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountText = createAccountText;
    this.errorText = errorText;
    this.fieldsContainer = fieldsContainer;
    this.stepText = stepText;
  }

  @NonNull
  public static TrialLandingScreenCreateAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false. A non-null root still lets the layout
    // parameters of the inflated root element be resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialLandingScreenCreateAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This overload does the real work. The component is passed through unchanged and may be null.
    return ViewDataBinding.<TrialLandingScreenCreateAccountBinding>inflateInternal(inflater, R.layout.trial_landing_screen_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static TrialLandingScreenCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialLandingScreenCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent, so the caller must add getRoot() somewhere before it is
    // shown.
    return ViewDataBinding.<TrialLandingScreenCreateAccountBinding>inflateInternal(inflater, R.layout.trial_landing_screen_create_account, null, false, component);
  }

  public static TrialLandingScreenCreateAccountBinding bind(@NonNull View view) {
    // Use this when the view was inflated elsewhere and only its typed references are needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrialLandingScreenCreateAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by the create-account layout id, and the cast narrows its result to
    // this type.
    return (TrialLandingScreenCreateAccountBinding)bind(component, view, R.layout.trial_landing_screen_create_account);
  }
}
