/*
 * Runs the subscription checkout screen, where the user picks a payment gateway for a subscription
 * plan and pays by card, voucher or Google Play in-app billing. onCreate reads the plan and
 * content from the intent, fills a horizontal gateway list and selects the first gateway, and
 * clicking an entry shows that gateway's form. The confirm button branches by gateway: card
 * details go through the presenter for a Stripe key, then to a Stripe token and a purchase call. A
 * voucher code goes straight to the presenter. Google Play opens the billing flow, whose result
 * returns through onPurchaseUpdated, is logged to Firebase Analytics, and is then sent to the
 * presenter. onSubscriptionSuccess confirms any store purchase, returns RESULT_OK and closes the
 * screen.
 */
package uk.brinerix.template.mvp.paymentMethods;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.inap_billing.BillingManager;
import com.brightcove.inap_billing.enums.SkuType;
import com.brightcove.inap_billing.extensions.ActivityKt;
import com.brightcove.inap_billing.models.AvailableSkuDetails;
import com.brightcove.inap_billing.models.PurchaseItem;
import com.brightcove.inap_billing.states.BillingState;
import com.brightcove.inap_billing.states.PurchaseResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.PaymentGatewaysAdapter;
import uk.brinerix.template.databinding.ActivityPaymentMethodsBinding;
import uk.brinerix.template.models.custom.AvailablePurchase;
import uk.brinerix.template.models.custom.RandomString;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.StripeCustomerIdResponse;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.ValidationUtils;

/**
 * Acts as the presenter's view, the confirm button's click listener, the gateway list's selection
 * listener, the text watcher for both input fields, and the billing manager's purchase listener.
 */
public class PaymentMethodsActivity extends BaseActivity implements PaymentMethodsView, View.OnClickListener,
        PaymentGatewaysAdapter.OnPaymentMethodClickedListener,
        TextWatcher, BillingManager.OnPurchaseUpdateListener {
    public static final String ARG_ASSET = "ARG_ASSET";
    public static final String ARG_DATA = "ARG_DATA";
    private static final int RESPONSE_CODE = 10;
    public static final String INAPP_PURCHASE = "inapp";
    public static final String SUBSCRIPTION = "subs";
    public static final String BUY_INTENT = "BUY_INTENT";
    public static final String DETAILS_LIST = "DETAILS_LIST";
    public static final String ITEM_ID_LIST = "ITEM_ID_LIST";
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final String GATEWAY_VOUCHER = "voucher";
    public static final String GATEWAY_GOOGLE_PLAY = "google play";
    public static final String GATEWAY_STRIPE = "stripe";

    public static final String BILLING_PACKAGE = "com.android.vending";
    public static final String BILLING_BIND = "com.android.vending.billing.InAppBillingService.BIND";
    private AvailableSubscriptionsResponse.SubscriptionData subscriptionPlan;

    private PaymentGatewaysAdapter paymentGatewaysAdapter;
    private PaymentMethodsPresenter presenter;
    private ActivityPaymentMethodsBinding binding;
    /**
     * Index into the plan's gateway list, set by onPaymentMethodSelected and read by every
     * purchase path.
     */
    private int selectedPaymentGateway = 0;
    private Contents content;
    /**
     * Blocks repeat purchases while one is running: it is cleared at the start of
     * handlePurchaseClick and set back only when an error, a failed validation or the Google Play
     * launch ends the attempt.
     */
    private boolean canClickAgain = true;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are locked to sensor landscape and phones to sensor portrait.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        presenter = new PaymentMethodsPresenter(this, new CrmRepositoryImpl());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_methods);
        binding.confirmPurchaseBt.setOnClickListener(this);
        binding.confirmPurchaseBt.setText(presenter.loadString(getString(R.string.confirm)));
        setupActionBar(binding.getRoot().findViewById(se.melravel.tvepg.R.id.toolbar));
        if (LocalConfigUtils.INSTANCE.useXAsBack()) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
        }
        // The plan is read here and used without a null check at the adapter and the first
        // selection below, so the launching intent must carry ARG_DATA.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            content = Parcels.unwrap(extras.getParcelable(ARG_ASSET));
            subscriptionPlan = Parcels.unwrap(extras.getParcelable(ARG_DATA));
        }
        // Gateways scroll horizontally in their original order, without reversal.
        binding.paymentMethodsRv.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL,
                false));
        paymentGatewaysAdapter = new PaymentGatewaysAdapter(this);
        paymentGatewaysAdapter.setItems(subscriptionPlan.getPaymentGateways());
        binding.paymentMethodsRv.setAdapter(paymentGatewaysAdapter);
        // Selecting index 0 at start shows the first gateway's form, which assumes the plan has at
        // least one gateway.
        onPaymentMethodSelected(0);

        //bind edit text with it's hint
        binding.cardHolderNameTil.setHint(presenter.loadString(getString(R.string.credit_card_holder_name)));
        binding.voucherTil.setHint(presenter.loadString(getString(R.string.voucher_placeholder)));

        //enable accessibility
        binding.voucherTiet.removeTextChangedListener(this);
        // Removing the watcher before adding it keeps this activity from being registered twice on
        // the same field, which would run its callbacks twice per edit.
        binding.voucherTiet.addTextChangedListener(this);
        binding.voucherTiet.setContentDescription(presenter.loadString(getString(R.string.voucher_placeholder)));

        binding.cardHolderNameTiet.removeTextChangedListener(this);
        binding.cardHolderNameTiet.addTextChangedListener(this);
        binding.cardHolderNameTiet.setContentDescription(presenter.loadString(getString(R.string.credit_card_holder_name)));

        // With a background image, tablets load the vertical image URL and phones the horizontal
        // one; otherwise the layout is tinted with the configured colour string, which
        // Color.parseColor must be able to read.
        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            binding.paymentMethodsRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }

        // Connects to the billing manager, registers this activity for purchase updates and
        // fetches the subscription details so the Google Play panel can show a title, description
        // and price.
        ActivityKt.billing(
                this,
                billingManager -> {
                    if (billingManager != null) {
                        billingManager.setOnPurchaseUpdateListener(this);
                        LiveData<PurchaseResult> billingItem = billingManager.getBillingItems(SkuType.SUBS, Collections.singletonList(subscriptionPlan.getPaymentGateways().get(0).getProductId()));
                        // Observing with this activity as lifecycle owner stops delivery once the
                        // activity is destroyed, and only a Success result with at least one SKU
                        // fills the panel.
                        billingItem.observe(this, result -> {
                            if (result instanceof PurchaseResult.Success) {
                                PurchaseResult.Success success = (PurchaseResult.Success) result;
                                if (!success.getAvailableSkuDetails().isEmpty()) {
                                    AvailableSkuDetails availableSku = success.getAvailableSkuDetails().get(0);
                                    AvailablePurchase availablePurchase = new AvailablePurchase(availableSku.getProductId(),
                                            availableSku.getType(),
                                            availableSku.getPrice(),
                                            availableSku.getIntroductoryPrice(),
                                            availableSku.getPriceCurrencyCode(),
                                            availableSku.getSubscriptionPeriod(),
                                            availableSku.getTitle(),
                                            availableSku.getDescription());
                                    onPurchaseInfoAvailable(availablePurchase);
                                }
                            }
                        });
                    }
                    // The callback is a Kotlin function returning Unit, so the Java lambda has to
                    // return Unit.INSTANCE.
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public void displayLoading(boolean display) {
        binding.loadingContainer.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Error error) {
        String description = error.getDescription();
        // With no connection the localized no-internet text replaces the server's description.
        Toast.makeText(this, !AppUtils.hasInternet() ? presenter.loadString(getString(R.string.no_internet)) : description, Toast.LENGTH_SHORT).show();
        canClickAgain = true;
    }

    @Override
    public void onSubscriptionSuccess(SuccessResponse response, PurchaseItem purchaseItem) {
        // A Google Play purchase is confirmed with the billing manager only after the backend
        // reports success.
        ActivityKt.billing(
                this,
                billingManager -> {
                    if (billingManager != null) {
                        billingManager.confirmPurchase(purchaseItem);
                    }
                    return Unit.INSTANCE;
                }
        );
        Toast.makeText(this, response.getDescription(), Toast.LENGTH_SHORT).show();
        // RESULT_OK tells the calling screen the subscription went through before this one closes.
        setResult(RESULT_OK);
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTitle(presenter.loadString(getString(R.string.select_payment_method)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_purchase_bt) {
            handlePurchaseClick();
        } else {
            Toast.makeText(this, "todo: action click on " + PaymentMethodsActivity.class.getSimpleName(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts a purchase for the selected gateway, and returns at once if one is already in
     * progress.
     */
    private void handlePurchaseClick() {
        if (!canClickAgain) {
            return;
        }
        canClickAgain = false;
        // The raw gateway string is matched exactly against the lowercase constants.
        switch (subscriptionPlan.getPaymentGateways().get(selectedPaymentGateway).getGateway()) {
            case GATEWAY_STRIPE:
                Card card = binding.cardMultilineWidget.getCard();
                // The card must exist and pass Stripe's own validation, and the holder name must
                // pass ValidationUtils, before any network call.
                if (card != null && card.validateCard() && ValidationUtils.isValidName(binding.cardHolderNameTiet.getText().toString())) {
                    binding.cardHolderNameTil.setErrorEnabled(false);

                    card.setName(binding.cardHolderNameTiet.getText().toString());
                    // The holder name is copied into the card, which then goes to the presenter,
                    // whose reply comes back through onStripeCustomerId carrying the Stripe
                    // publishable key.
                    presenter.getStripeCustomerId(card);

                } else {
                    binding.cardHolderNameTil.setError(presenter.loadString(getResources().getString(R.string.invalid_credit_card_holder_name)));
                    // On a bad card or name the error shows on the name field, and the button is
                    // released so the user can correct it and retry.
                    canClickAgain = true;
                }
                break;
            case GATEWAY_VOUCHER:
                if (binding.voucherTiet.getText().toString().isEmpty()) {
                    binding.voucherTil.setError("required field");
                    canClickAgain = true;
                } else {
                    // The voucher code itself is the payment token, and no store purchase item is
                    // sent.
                    presenter.performPurchase(subscriptionPlan, selectedPaymentGateway, binding.voucherTiet.getText().toString(), null);
                }
                break;
            case GATEWAY_GOOGLE_PLAY:
                purchaseItem(subscriptionPlan.getPaymentGateways().get(0).getProductId());
                // The button is released as soon as the store flow is launched, because the result
                // comes back separately through onPurchaseUpdated.
                canClickAgain = true;
                break;
        }

    }

    /**
     * Turns the card into a Stripe token using the key from the backend, then hands the token id
     * to the presenter as the payment reference.
     */
    private void getToken(Card card, String stripeKey) {
        Stripe stripe = new Stripe(PaymentMethodsActivity.this, stripeKey);

        stripe.createToken(
                card,
                new TokenCallback() {
                    @Override
                    public void onSuccess(@NonNull Token token) {
                        presenter.performPurchase(subscriptionPlan, selectedPaymentGateway, token.getId(), null);
                    }

                    @Override
                    public void onError(@NonNull Exception error) {
                        Toast.makeText(PaymentMethodsActivity.this, error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        // A tokenization failure shows Stripe's message and re-enables the confirm
                        // button.
                        canClickAgain = true;
                    }
                }
        );
    }

    @Override
    public void onStripeCustomerId(StripeCustomerIdResponse response, Card card) {
        // Second step of the card flow, which carries on with the same card from
        // handlePurchaseClick.
        getToken(card, response.getData().getStripeKey());
    }

    @Override
    public void onPaymentMethodSelected(int position) {
        selectedPaymentGateway = position;
        // Hides the keyboard and every form before showing the one for the chosen gateway, so no
        // form from the previous gateway stays visible.
        hideKeyboard();
        paymentGatewaysAdapter.selectPaymentGateway(position);
        hideForms(binding.contentContainerLl);
        // The gateway is lowercased before matching, and a value matching no case leaves every
        // form hidden.
        switch (subscriptionPlan.getPaymentGateways().get(position).getGateway().toLowerCase()) {
            case GATEWAY_STRIPE:
                binding.creditCardContainerLl.setVisibility(View.VISIBLE);
                break;
            case GATEWAY_VOUCHER:
                binding.voucherContainerLl.setVisibility(View.VISIBLE);
                break;
            case GATEWAY_GOOGLE_PLAY:
                // hideForms also hides the Google Play panel, so the SKU details are fetched again
                // here, and the success callback makes the panel visible again.
                ActivityKt.billing(
                        this,
                        billingManager -> {
                            if (billingManager != null) {
                                LiveData<PurchaseResult> billingItem = billingManager.getBillingItems(SkuType.SUBS, Collections.singletonList(subscriptionPlan.getPaymentGateways().get(0).getProductId()));
                                billingItem.observe(this, result -> {
                                    if (result instanceof PurchaseResult.Success) {
                                        PurchaseResult.Success success = (PurchaseResult.Success) result;
                                        if (!success.getAvailableSkuDetails().isEmpty()) {
                                            AvailableSkuDetails availableSku = success.getAvailableSkuDetails().get(0);
                                            AvailablePurchase availablePurchase = new AvailablePurchase(availableSku.getProductId(),
                                                    availableSku.getType(),
                                                    availableSku.getPrice(),
                                                    availableSku.getIntroductoryPrice(),
                                                    availableSku.getPriceCurrencyCode(),
                                                    availableSku.getSubscriptionPeriod(),
                                                    availableSku.getTitle(),
                                                    availableSku.getDescription());
                                            onPurchaseInfoAvailable(availablePurchase);
                                        }
                                    }
                                });
                            }
                            return Unit.INSTANCE;
                        }
                );
                break;
        }
    }

    private static final char[] symbols = new char[36];

    // Digits followed by lowercase letters, used as the alphabet for random payloads
    static {
        for (int idx = 0; idx < 10; ++idx)
            symbols[idx] = (char) ('0' + idx);
        // Fills slots 10 to 35 with letters: idx 10 gives 'a' + 0 = 'a' and idx 35 gives 'a' + 25
        // = 'z'.
        for (int idx = 10; idx < 36; ++idx)
            symbols[idx] = (char) ('a' + idx - 10);
    }

    /**
     * Builds a RandomString from the 36-symbol alphabet, passing 36 as its second argument, and
     * returns its next string.
     */
    private String getPayload() {
        RandomString tickets = new RandomString(symbols, 36);
        return tickets.nextString();
    }

    /**
     * Launches the store's subscription purchase flow for the SKU, and does nothing if no billing
     * manager is available.
     */
    private void purchaseItem(String skuId) {
        ActivityKt.billing(
                this,
                billingManager -> {
                    if (billingManager != null) {
                        billingManager.startPurchaseFlow(SkuType.SUBS, skuId);
                    }
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Clears field errors first, then hides every child of the container, so a form stays hidden
     * until a caller makes it visible again.
     */
    private void hideForms(LinearLayout contentContainerLl) {
        clearErrorText();
        for (int idx = 0; idx < contentContainerLl.getChildCount(); idx++) {
            contentContainerLl.getChildAt(idx).setVisibility(View.GONE);
        }
    }

    /**
     * When no view has focus there is no window token to use, so the keyboard is left as it is.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Loads the bold or normal font from the asset path stored in string resources, building a new
     * Typeface on each call.
     */
    public static void setTextStyle(TextView textView, boolean bold) {
        textView.setTypeface(
                Typeface.createFromAsset(textView.getContext().getAssets(),
                        bold ? textView.getContext().getString(R.string.font_path_bold) : textView.getContext().getString(R.string.font_path_normal)));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit to the voucher or card holder field clears the error on both fields.
        clearErrorText();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void clearErrorText() {
        binding.cardHolderNameTil.setErrorEnabled(false);
        binding.voucherTil.setErrorEnabled(false);
    }

    /**
     * Shows the Google Play panel with the store's title, description and formatted price.
     */
    private void onPurchaseInfoAvailable(AvailablePurchase availablePurchase) {
        binding.googlePlayContainerLl.setVisibility(View.VISIBLE);
        binding.googlePlayTitle.setText(availablePurchase.getTitle());
        binding.googlePlayDescription.setText(availablePurchase.getDescription());
        binding.googlePlayPrice.setText(availablePurchase.getPrice());
    }

    @Override
    public void onPurchaseUpdated(BillingState result, List<PurchaseItem> purchases) {
        // Only an OK state with at least one purchase is acted on, and every other billing state
        // is ignored here.
        if (result != null) {
            switch (result) {
                case OK:
                    if (purchases != null && !purchases.isEmpty()) {
                        PurchaseItem purchase = purchases.get(0);
                        // Logs a "subscribe" event with the purchase time as start date, the
                        // plan's formatted price, the selected gateway, the user type and the
                        // profile tokens the presenter adds.
                        Bundle params = new Bundle();
                        params.putString("package_name", purchase.getPackageName());
                        params.putLong(FirebaseAnalytics.Param.START_DATE, purchase.getPurchaseTime());
                        params.putString(FirebaseAnalytics.Param.PRICE, subscriptionPlan.getFormattedPrice());
                        params.putString("payment_gateway", subscriptionPlan.getPaymentGateways().get(selectedPaymentGateway).getGateway());
                        params.putString("user_type", presenter.getUserType());
                        presenter.addAccountProfileTokens(params);
                        mFirebaseAnalytics.logEvent("subscribe", params);

                        // Only the first purchase in the list goes to the backend, with an empty
                        // token string because the purchase item stands in for it.
                        if (purchase != null)
                            presenter.performPurchase(subscriptionPlan, selectedPaymentGateway, "", purchase);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
