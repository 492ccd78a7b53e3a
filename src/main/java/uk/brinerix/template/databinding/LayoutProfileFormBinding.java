/*
 * Declares the typed binding for the profile form layout. It holds final references to its views
 * and to the nested binding of an included fields layout, plus six bindable values with getters.
 * The setters are abstract, so a subclass decides how a new value reaches the views. The static
 * inflate and bind factories route through ViewDataBinding with R.layout.layout_profile_form and
 * return the result typed as this class.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs;

public abstract class LayoutProfileFormBinding extends ViewDataBinding {
  @NonNull
  public final Button changePasswordBt;

  /**
   * This is the binding object of the included fields layout, not a view. Its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutFieldsBinding fieldsContainer;

  @NonNull
  public final LinearLayout topButtonsContainer;

  @NonNull
  public final Button updateBt;

  @NonNull
  public final Button updateDetailsBt;

  @NonNull
  public final TextView visitWebsiteLabelTv;

  @Bindable
  protected String mClientWebsite;

  @Bindable
  protected String mVisitText;

  @Bindable
  protected String mUpdateDetailsButtonText;

  @Bindable
  protected String mUpdateButtonText;

  @Bindable
  protected String mChangePasswordButtonText;

  @Bindable
  protected ChangeInfoAccessibilityIDs mAccessibilityIDs;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * tracking. The view arguments are stored as given.
   */
  protected LayoutProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changePasswordBt, LayoutFieldsBinding fieldsContainer,
      LinearLayout topButtonsContainer, Button updateBt, Button updateDetailsBt,
      TextView visitWebsiteLabelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordBt = changePasswordBt;
    this.fieldsContainer = fieldsContainer;
    this.topButtonsContainer = topButtonsContainer;
    this.updateBt = updateBt;
    this.updateDetailsBt = updateDetailsBt;
    this.visitWebsiteLabelTv = visitWebsiteLabelTv;
  }

  /**
   * Abstract, so the subclass chooses whether setting this value marks anything dirty or triggers
   * a rebind. The getter returns whatever was last stored.
   */
  public abstract void setClientWebsite(@Nullable String ClientWebsite);

  @Nullable
  public String getClientWebsite() {
    return mClientWebsite;
  }

  public abstract void setVisitText(@Nullable String VisitText);

  @Nullable
  public String getVisitText() {
    return mVisitText;
  }

  public abstract void setUpdateDetailsButtonText(@Nullable String UpdateDetailsButtonText);

  @Nullable
  public String getUpdateDetailsButtonText() {
    return mUpdateDetailsButtonText;
  }

  public abstract void setUpdateButtonText(@Nullable String UpdateButtonText);

  @Nullable
  public String getUpdateButtonText() {
    return mUpdateButtonText;
  }

  public abstract void setChangePasswordButtonText(@Nullable String ChangePasswordButtonText);

  @Nullable
  public String getChangePasswordButtonText() {
    return mChangePasswordButtonText;
  }

  public abstract void setAccessibilityIDs(@Nullable ChangeInfoAccessibilityIDs AccessibilityIDs);

  @Nullable
  public ChangeInfoAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static LayoutProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads pass the component through to inflateInternal together with this
    // form's layout id.
    return ViewDataBinding.<LayoutProfileFormBinding>inflateInternal(inflater, R.layout.layout_profile_form, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileFormBinding>inflateInternal(inflater, R.layout.layout_profile_form, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view is expected to come from layout_profile_form,
   * since that layout id is passed on to the base bind.
   */
  public static LayoutProfileFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProfileFormBinding)bind(component, view, R.layout.layout_profile_form);
  }
}
