/*
 * Declares the typed handle for the payment methods screen layout. It has final fields for the
 * toolbar, a list of methods, card entry inputs, a voucher input, a Google Play purchase summary,
 * a confirm button and a loading container. It also holds the included background layout's
 * binding. One nullable Boolean variable, showContent, has an abstract setter and a plain getter.
 * The static inflate and bind methods resolve R.layout.activity_payment_methods and return an
 * instance typed to this class.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardMultilineWidget;

import uk.brinerix.template.R;

public abstract class ActivityPaymentMethodsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * This is the binding of the included background layout rather than a view, and it carries its
   * own variables and pending work.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  /**
   * Pairs with cardHolderNameTil: this edit text holds the typed input, and the TextInputLayout is
   * its material wrapper.
   */
  @NonNull
  public final TextInputEditText cardHolderNameTiet;

  @NonNull
  public final TextInputLayout cardHolderNameTil;

  /**
   * Multi-line card entry widget from the Stripe Android library. The holder name is entered
   * separately, through cardHolderNameTiet.
   */
  @NonNull
  public final CardMultilineWidget cardMultilineWidget;

  @NonNull
  public final Button confirmPurchaseBt;

  @NonNull
  public final LinearLayout contentContainerLl;

  @NonNull
  public final LinearLayout creditCardContainerLl;

  @NonNull
  public final LinearLayout googlePlayContainerLl;

  @NonNull
  public final TextView googlePlayDescription;

  @NonNull
  public final TextView googlePlayPrice;

  @NonNull
  public final TextView googlePlayTitle;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final RelativeLayout paymentMethodsRl;

  @NonNull
  public final RecyclerView paymentMethodsRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout voucherContainerLl;

  /**
   * Voucher input, paired with voucherTil in the same way the card holder field pairs with its
   * wrapper.
   */
  @NonNull
  public final TextInputEditText voucherTiet;

  @NonNull
  public final TextInputLayout voucherTil;

  /**
   * Boxed, so it may be null as well as true or false. Code that unboxes getShowContent() must
   * handle null.
   */
  @Bindable
  protected Boolean mShowContent;

  /**
   * Only subclasses call this, with views already located in the inflated tree. The argument order
   * must match the field list exactly: several parameters share a type, such as the four
   * LinearLayouts and three TextViews, so a swapped pair would still compile.
   */
  protected ActivityPaymentMethodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout,
      TextInputEditText cardHolderNameTiet, TextInputLayout cardHolderNameTil,
      CardMultilineWidget cardMultilineWidget, Button confirmPurchaseBt,
      LinearLayout contentContainerLl, LinearLayout creditCardContainerLl,
      LinearLayout googlePlayContainerLl, TextView googlePlayDescription, TextView googlePlayPrice,
      TextView googlePlayTitle, RelativeLayout loadingContainer, RelativeLayout paymentMethodsRl,
      RecyclerView paymentMethodsRv, Toolbar toolbar, LinearLayout voucherContainerLl,
      TextInputEditText voucherTiet, TextInputLayout voucherTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    this.cardHolderNameTiet = cardHolderNameTiet;
    this.cardHolderNameTil = cardHolderNameTil;
    this.cardMultilineWidget = cardMultilineWidget;
    this.confirmPurchaseBt = confirmPurchaseBt;
    this.contentContainerLl = contentContainerLl;
    this.creditCardContainerLl = creditCardContainerLl;
    this.googlePlayContainerLl = googlePlayContainerLl;
    this.googlePlayDescription = googlePlayDescription;
    this.googlePlayPrice = googlePlayPrice;
    this.googlePlayTitle = googlePlayTitle;
    this.loadingContainer = loadingContainer;
    this.paymentMethodsRl = paymentMethodsRl;
    this.paymentMethodsRv = paymentMethodsRv;
    this.toolbar = toolbar;
    this.voucherContainerLl = voucherContainerLl;
    this.voucherTiet = voucherTiet;
    this.voucherTil = voucherTil;
  }

  /**
   * Implementations must accept null as a valid value. The getter returns whatever was last stored
   * and causes no view update of its own.
   */
  public abstract void setShowContent(@Nullable Boolean showContent);

  @Nullable
  public Boolean getShowContent() {
    return mShowContent;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the payment methods layout and returns its binding, typed to this
    // class.
    return ViewDataBinding.<ActivityPaymentMethodsBinding>inflateInternal(inflater, R.layout.activity_payment_methods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root view itself.
   */
  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentMethodsBinding>inflateInternal(inflater, R.layout.activity_payment_methods, null, false, component);
  }

  /**
   * Wraps a view already inflated from the payment methods layout instead of creating a new one.
   */
  public static ActivityPaymentMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_payment_methods.
    return (ActivityPaymentMethodsBinding)bind(component, view, R.layout.activity_payment_methods);
  }
}
