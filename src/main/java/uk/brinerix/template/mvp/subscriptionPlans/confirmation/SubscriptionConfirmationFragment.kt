/*
 * Shows a confirmation screen for one chosen subscription plan and starts a Google Play
 * subscription purchase for it. The plan arrives in the argument bundle, and the presenter
 * supplies the background, logo and localized strings. Ticking the terms checkbox enables the
 * subscribe button. A click starts the billing purchase flow with this fragment as the listener.
 * onPurchaseUpdated logs an analytics event and passes the first purchase to the presenter. The
 * view callbacks onSubscriptionSuccess and onError then either confirm the purchase and finish the
 * activity, or show a toast and hide the loading overlay.
 */
package uk.brinerix.template.mvp.subscriptionPlans.confirmation

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.brightcove.inap_billing.BillingManager
import com.brightcove.inap_billing.enums.SkuType
import com.brightcove.inap_billing.extensions.billing
import com.brightcove.inap_billing.models.PurchaseItem
import com.brightcove.inap_billing.states.BillingState
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding.widget.RxCompoundButton
import com.squareup.picasso.Picasso
import com.stripe.android.model.Card
import org.parceler.Parcels
import rx.android.schedulers.AndroidSchedulers
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentSubscriptionConfirmationBinding
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.extensions.setText
import uk.brinerix.template.extensions.getCCPAData
import uk.brinerix.template.models.custom.RandomString
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsPresenter
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsView
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils

class SubscriptionConfirmationFragment : Fragment(), PaymentMethodsView,
    BillingManager.OnPurchaseUpdateListener {

    /**
     * Alphabet of 36 characters for RandomString in getPayload, filled once in init with the
     * digits followed by the lowercase letters.
     */
    private val symbols = CharArray(36)

    companion object {
        // Bundle key for the wrapped plan; the key string differs from the constant's name, so
        // both writer and reader must go through this constant.
        const val SUBSCRIPTION_PLAN_ARG = "SUBSCRIPTION_DATA_ARG"
        const val NA = "N/A"

        // Wraps the plan with Parcels.wrap so the lazy subscriptionPlan can unwrap it; creating
        // the fragment any other way leaves the key absent.
        fun newInstance(selectedSubscription: AvailableSubscriptionsResponse.SubscriptionData): SubscriptionConfirmationFragment =
            SubscriptionConfirmationFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(SUBSCRIPTION_PLAN_ARG, Parcels.wrap(selectedSubscription))
                arguments = bundle
            }
    }

    /**
     * The first loop writes indices 0 to 10 inclusive, so index 10 briefly holds ':'. The second
     * loop then overwrites it with 'a', leaving '0'..'9' at 0..9 and 'a'..'z' at 10..35.
     */
    init {
        var _char = '0'
        for (i in 0..10) {
            symbols[i] = _char++
        }

        _char = 'a'
        for (i in 10..35) {
            symbols[i] = _char++
        }
    }

    private lateinit var binding: FragmentSubscriptionConfirmationBinding
    /**
     * Checked in handlePurchaseClick to ignore repeated taps, and cleared again in onError.
     */
    private var isPurchaseInProgress = false

    /**
     * Lazy, so the arguments are read on first use rather than at construction, when they may not
     * be set yet.
     */
    private val subscriptionPlan by lazy {
        Parcels.unwrap<AvailableSubscriptionsResponse.SubscriptionData>(arguments?.getParcelable(SUBSCRIPTION_PLAN_ARG))
    }

    /**
     * Created on first access, which happens in onViewCreated; this fragment is passed as the
     * presenter's view.
     */
    private val paymentMethodPresenter by lazy {
        PaymentMethodsPresenter(this, CrmRepositoryImpl())
    }

    private var mFireBaseAnalytics: FirebaseAnalytics? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the fragment has no activity; logEvent later is guarded with ?. for that case.
        mFireBaseAnalytics = activity?.let { FirebaseAnalytics.getInstance(it) }

        // Tablets use the vertical image and phones the horizontal one; without a background image
        // the colour string is used, and Color.parseColor throws IllegalArgumentException if it
        // cannot be parsed.
        if (paymentMethodPresenter.isBackgroundImage) {
            if (App.isTablet)
                ImageUtils.setImage(
                    binding.backgroundImage,
                    paymentMethodPresenter.background.verticalImage.urlVertical,
                    false
                )
            else
                ImageUtils.setImage(
                    binding.backgroundImage,
                    paymentMethodPresenter.background.horizontalImage.urlHorizontal,
                    false
                )
        } else {
            binding.backgroundImage.setBackgroundColor(
                Color.parseColor(
                    paymentMethodPresenter.background.backgroundColor
                )
            )
        }

        // Falls back to an empty URL when settings or logo are missing; Picasso then shows
        // R.drawable.logo_image on load error.
        val url = paymentMethodPresenter.appSettings?.logoImage?.url ?: ""
        uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl(binding.appLogo, url) {
            Picasso.get().load(it).error(R.drawable.logo_image).into(binding.appLogo)
        }

        // The activity is needed for the current locale passed to getCCPAData.
        activity?.let { activity ->
            // Subscription plan details
            subscriptionPlan?.apply {
                binding.packageName.text = planName

                binding.subscriptionPrice.text = formattedPrice

                binding.renewalTime.text = paymentMethodPresenter.loadString(planInterval)

                //CCPA changes
                binding.subscriptionHeadline.setText(
                    getCCPAData(
                        activity.resources.configuration.locale,
                    ), paymentMethodPresenter
                )
            }

            binding.setTermsConditionsText(paymentMethodPresenter.loadString(getString(R.string.settings_terms_and_conditions)))
            binding.setPrivacyPolicyText(paymentMethodPresenter.loadString(getString(R.string.settings_privacy)))
            binding.setAgreeTermsText(paymentMethodPresenter.loadString(getString(R.string.agree_t_c_key)))
        }

        binding.setSubscriptionBtnText(paymentMethodPresenter.loadString(getString(R.string.subscription_proceed_with_payment_button)))
        binding.setSubscriptionBtnClick {
            handlePurchaseClick()
        }

        // RxBinding emits the current checked state on subscribe, so the button starts disabled
        // when the box is unchecked and then follows every toggle.
        RxCompoundButton.checkedChanges(binding.termsConditionsPrivacyPolicyCheckbox)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe {

                binding.mainSubscribeBtn?.let { btn ->
                    btn.isEnabled = it
                }
            }
    }

    private fun handlePurchaseClick() {
        // Does nothing when the plan or its Google Play gateway is missing.
        subscriptionPlan?.googlePlayPaymentGateway?.let {

            if (isPurchaseInProgress) {
                return
            }

            displayLoading(true)

            // Get product Id
            val productId = it.productId

            // Purchase item
            purchaseItem(productId)

            isPurchaseInProgress = false
        }
    }

    /**
     * Registers this fragment as the purchase listener before starting the flow, so the result
     * reaches onPurchaseUpdated. Exceptions thrown synchronously in the billing block become a
     * localized onError, which also hides the loading overlay.
     */
    private fun purchaseItem(productId: String) {
        // Get payload
        getPayload()

        try {
            // Perform subscription
            billing { manager ->
                manager?.setOnPurchaseUpdateListener(this@SubscriptionConfirmationFragment)
                manager?.startPurchaseFlow(SkuType.SUBS, productId)
            }
        } catch (e: Exception) {
            e.printStackTrace()

            onError(Error(paymentMethodPresenter.loadString(getString(R.string.error_occurred_key))))
        }
    }

    private fun getPayload(): String {
        return RandomString(symbols, 36).nextString()
    }

    override fun displayLoading(isLoading: Boolean) {
        if (isLoading)
            binding.loadingContainer?.visibility = View.VISIBLE
        else if (!isLoading)
            binding.loadingContainer?.visibility = View.GONE

    }

    /**
     * Hands the purchase to the billing manager. When the manager reports back, the lambda ignores
     * the state, shows the server description, sets RESULT_OK and finishes the host activity. It
     * does nothing if the fragment is detached by then.
     */
    override fun onSubscriptionSuccess(
        successResponse: SuccessResponse?,
        purchaseItem: PurchaseItem
    ) {
        val onFinishConfirmPurchase: (BillingState) -> Unit = { _ ->
            activity?.let {
                Toast.makeText(it, successResponse?.description, Toast.LENGTH_SHORT).show()
                it.setResult(Activity.RESULT_OK)
                it.finish()
            }
        }
        billing { manager ->
            manager?.onSubscriptionSuccessCallback(purchaseItem, onFinishConfirmPurchase)
        }
    }

    override fun onError(error: Error?) {
        // Returns early when detached, because getString below needs an attached fragment.
        if (activity == null) return

        var errorText = error?.description
        // Without connectivity, the localized no-internet text replaces the server description.
        if (!AppUtils.hasInternet()) {
            errorText = paymentMethodPresenter.loadString(getString(R.string.no_internet))
        }
        // The toast goes through the application context, so it does not depend on this fragment's
        // activity.
        App.getInstance().context.showToast(errorText)
        isPurchaseInProgress = false
        displayLoading(false)
    }

    /**
     * Hides loading for every result. Only BillingState.OK with a non-empty list continues, and
     * only the first item is used; with two purchases, purchases[1] is ignored.
     */
    override fun onPurchaseUpdated(result: BillingState?, purchases: List<PurchaseItem>?) {

        displayLoading(false)
        if (result === BillingState.OK) {
            if (purchases?.isNotEmpty() == true) {
                val purchaseItem = purchases[0]

                // Parameters for the "subscribe" analytics event; the price falls back to an empty
                // string when the plan is missing.
                val params = Bundle()
                params.putString("package_name", activity?.packageName)
                params.putString("product_id", purchaseItem.sku)
                params.putLong("start_date", purchaseItem.purchaseTime)

                params.putString("price", subscriptionPlan?.formattedPrice ?: "")
                params.putString(
                    "payment_gateway",
                    subscriptionPlan?.googlePlayPaymentGateway?.gateway
                )
                params.putString("user_type", paymentMethodPresenter.userType)
                // The presenter adds its account profile tokens into the same bundle before
                // logging.
                paymentMethodPresenter.addAccountProfileTokens(params)
                mFireBaseAnalytics?.logEvent("subscribe", params)

                // Sends the gateway, plan id and purchase item to the presenter to record the
                // subscription.
                purchaseItem.let { purchaseItem ->
                    paymentMethodPresenter.performPurchase(
                        subscriptionPlan?.googlePlayPaymentGateway,
                        subscriptionPlan?.planId,
                        "",
                        purchaseItem
                    )
                }
            }
        }
    }

    override fun onStripeCustomerId(
        stripeCustomerIdResponse: StripeCustomerIdResponse?,
        card: Card?
    ) {

    }
}
