/*
 * Declares the binding for a subscription confirmation screen: fourteen view references, four
 * bindable strings and a bindable click listener. A subclass supplies the setters, and the getters
 * return the stored fields. The inflate overloads inflate the fragment_subscription_confirmation
 * layout, and bind attaches to an existing view. The overloads without a component pass
 * DataBindingUtil's default component to those that take it; a subclass maps the inflated views
 * and passes them to the constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class FragmentSubscriptionConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * The subclass sets the bound click listener and button text on this button.
   */
  @NonNull
  public final Button mainSubscribeBtn;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView renewalTime;

  @NonNull
  public final TextView restoreSubscriptionsTextButton;

  @NonNull
  public final TextView subscriptionHeadline;

  @NonNull
  public final TextView subscriptionPrice;

  @NonNull
  public final LinearLayout subscriptionPriceContainer;

  @NonNull
  public final LinearLayout termsConditionsLayout;

  @NonNull
  public final CheckBox termsConditionsPrivacyPolicyCheckbox;

  /**
   * The subclass passes this text view, with the agree-terms, terms-conditions and privacy-policy
   * strings, to RegisterActivity.setTermsConditionsPrivacyPolicy.
   */
  @NonNull
  public final TextView termsConditionsPrivacyPolicyText;

  @Bindable
  protected String mAgreeTermsText;

  @Bindable
  protected String mPrivacyPolicyText;

  @Bindable
  protected String mSubscriptionBtnText;

  @Bindable
  protected String mTermsConditionsText;

  /**
   * Listener that the subclass sets on mainSubscribeBtn; null until set.
   */
  @Bindable
  protected View.OnClickListener mSubscriptionBtnClick;

  /**
   * The view arguments are stored as given; the subclass decides which mapped slot supplies each
   * one, so swapping two arguments of the same type would not be caught by the compiler.
   */
  protected FragmentSubscriptionConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appLogo, ImageView backgroundImage,
      ConstraintLayout bottomContainer, RelativeLayout loadingContainer, Button mainSubscribeBtn,
      TextView packageName, TextView renewalTime, TextView restoreSubscriptionsTextButton,
      TextView subscriptionHeadline, TextView subscriptionPrice,
      LinearLayout subscriptionPriceContainer, LinearLayout termsConditionsLayout,
      CheckBox termsConditionsPrivacyPolicyCheckbox, TextView termsConditionsPrivacyPolicyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.backgroundImage = backgroundImage;
    this.bottomContainer = bottomContainer;
    this.loadingContainer = loadingContainer;
    this.mainSubscribeBtn = mainSubscribeBtn;
    this.packageName = packageName;
    this.renewalTime = renewalTime;
    this.restoreSubscriptionsTextButton = restoreSubscriptionsTextButton;
    this.subscriptionHeadline = subscriptionHeadline;
    this.subscriptionPrice = subscriptionPrice;
    this.subscriptionPriceContainer = subscriptionPriceContainer;
    this.termsConditionsLayout = termsConditionsLayout;
    this.termsConditionsPrivacyPolicyCheckbox = termsConditionsPrivacyPolicyCheckbox;
    this.termsConditionsPrivacyPolicyText = termsConditionsPrivacyPolicyText;
  }

  /**
   * Each abstract setter is expected to store its value and schedule a rebind, as the subclass
   * does.
   */
  public abstract void setAgreeTermsText(@Nullable String agreeTermsText);

  @Nullable
  public String getAgreeTermsText() {
    return mAgreeTermsText;
  }

  public abstract void setPrivacyPolicyText(@Nullable String privacyPolicyText);

  @Nullable
  public String getPrivacyPolicyText() {
    return mPrivacyPolicyText;
  }

  public abstract void setSubscriptionBtnText(@Nullable String subscriptionBtnText);

  @Nullable
  public String getSubscriptionBtnText() {
    return mSubscriptionBtnText;
  }

  public abstract void setTermsConditionsText(@Nullable String termsConditionsText);

  @Nullable
  public String getTermsConditionsText() {
    return mTermsConditionsText;
  }

  public abstract void setSubscriptionBtnClick(@Nullable View.OnClickListener subscriptionBtnClick);

  @Nullable
  public View.OnClickListener getSubscriptionBtnClick() {
    return mSubscriptionBtnClick;
  }

  @NonNull
  public static FragmentSubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the layout is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionConfirmationBinding>inflateInternal(inflater, R.layout.fragment_subscription_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentSubscriptionConfirmationBinding>inflateInternal(inflater, R.layout.fragment_subscription_confirmation, null, false, component);
  }

  public static FragmentSubscriptionConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for this layout id is cast to this type.
    return (FragmentSubscriptionConfirmationBinding)bind(component, view, R.layout.fragment_subscription_confirmation);
  }
}
