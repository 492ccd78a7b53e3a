/*
 * Shows the subscription plans a user can buy during registration and reports back to the screen
 * that opened it. onCreate builds the views and two presenters, then asks
 * SubscriptionPlansPresenter for plans, whose results arrive through the SubscriptionPlansView
 * callbacks below. Tapping a plan opens SubscriptionConfirmationActivity under
 * PAYMENT_REQUEST_CODE. An OK result from that screen, or the skip button, finishes this one with
 * RESULT_OK and a SKIPPED_KEY boolean so the caller can tell the two paths apart, while back
 * yields RESULT_CANCELED. The companion flag isInvoked is set by startActivityForResult and
 * cleared in onDestroy.
 */
package uk.brinerix.template.mvp.register

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brightcove.inap_billing.models.PurchaseItem
import com.stripe.android.model.Card

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.SelectSubscriptionPlansAdapter
import uk.brinerix.template.databinding.ActivitySelectSubscriptionPlansActivityBinding
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.Subscriptions
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsPresenter
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsView
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansPresenter
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansView
import uk.brinerix.template.mvp.subscriptionPlans.confirmation.SubscriptionConfirmationActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils

class SelectSubscriptionPlansActivity : BaseActivity(), SubscriptionPlansView, PaymentMethodsView {

    var selectedSubscriptionPlan: SubscriptionData? = null

    /**
     * These are assigned in onCreate, and the view callbacks read them, so touching them before
     * onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var subscriptionsRecycler: RecyclerView
    lateinit var loadingOverlay : RelativeLayout
    lateinit var noSubscriptionsText : TextView
    lateinit var subscriptionPresenter : SubscriptionPlansPresenter
    /**
     * Each presenter is built with its own CrmRepositoryImpl instance.
     */
    lateinit var paymentsPresenter : PaymentMethodsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The orientation is locked by device class: tablets get sensor landscape and phones get
        // sensor portrait, so either side can still rotate within that axis.
        requestedOrientation = if (App.isTablet) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        val binding = DataBindingUtil.setContentView<ActivitySelectSubscriptionPlansActivityBinding>(this, R.layout.activity_select_subscription_plans_activity)
        setupActionBar(binding.toolbar)
        setToolbarContentDescription(binding.toolbar, getString(R.string.appium_subscriptions_page_title), false)
        subscriptionPresenter = SubscriptionPlansPresenter(this, CrmRepositoryImpl())
        paymentsPresenter = PaymentMethodsPresenter(this, CrmRepositoryImpl())
        // background_iv is looked up inside background_layout, so the layout must contain both ids
        // or the chained findViewById call fails.
        AppUtils.setBackground(binding.root as ViewGroup, findViewById<View>(R.id.background_layout).findViewById<ImageView>(R.id.background_iv), subscriptionPresenter, App.currentMenuOption)
        subscriptionsRecycler = binding.subscriptionPlansRecycler
        loadingOverlay = binding.loadingContainer
        noSubscriptionsText = binding.noAvailableSubscriptions
        // The list is vertical and not reversed.
        subscriptionsRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        title = subscriptionPresenter.loadString(resources.getString(R.string.subscriptions_plans_login_title))
        // skipLabel is a data-binding variable on the layout, not a direct view property.
        binding.skipLabel = loadString(subscriptionPresenter, R.string.button_subscribe_later)
        binding.skipButton.setOnClickListener { onSkipClicked() }
        binding.noAvailableSubscriptions.text = subscriptionPresenter.loadString(resources.getString(R.string.subscription_error))

        // The interval and currency strings are localized here and passed in, and the response
        // comes back to displayAvailableSubscriptions or onError.
        subscriptionPresenter.getAvailableSubscriptions(this, subscriptionPresenter.loadString(getString(R.string.subscription_plan_interval)), subscriptionPresenter.loadString(getString(R.string.subscription_currency_text)))
    }

    private fun onSubscriptionClicked(plan: SubscriptionData) {
        // Its result returns in onActivityResult under PAYMENT_REQUEST_CODE.
        SubscriptionConfirmationActivity.startActivityForResult(this, plan, PAYMENT_REQUEST_CODE )
    }

    /**
     * Null entries are dropped first, then the gateway match is exact and case-sensitive. A plan
     * whose gateways are [stripe, google play] is therefore left out.
     */
    override fun displayAvailableSubscriptions(availableSubscriptionsResponse: AvailableSubscriptionsResponse?) {
        // Only plans whose first payment gateway is Google Play are offered here
        val availableSubscriptions = availableSubscriptionsResponse?.data?.filterNotNull()?.filter { it.paymentGateways.first().gateway == "google play" }
        // A null response, null data, or a list that filtering leaves empty all show the
        // no-subscriptions text and leave the adapter unchanged.
        if (!availableSubscriptions.isNullOrEmpty()) {
            // The adapter runs in SELECT mode, and its click lambda hands the tapped plan to
            // onSubscriptionClicked.
            subscriptionsRecycler.adapter = SelectSubscriptionPlansAdapter(subscriptionPresenter, availableSubscriptions, SelectSubscriptionPlansAdapter.PlanType.SELECT) { onSubscriptionClicked(it) }
            subscriptionsRecycler.setHasFixedSize(true)
            noSubscriptionsText.isGone = true
        } else {
            noSubscriptionsText.isGone = false
        }
    }

    /**
     * This screen lists only available plans, so the user's existing subscriptions are not shown.
     */
    override fun displayUserSubscriptions(subscriptions: List<Subscriptions>?) {
    }

    override fun displayLoading(isLoading: Boolean) {
        loadingOverlay.setVisible(isLoading)
    }

    override fun onError(error: Error?) {
        // The overlay is hidden before the toast so a failed request does not leave the screen
        // blocked. A null error gives the toast a null description.
        displayLoading(false)
        showToast(error?.description)
    }

    /**
     * This is reached from onActivityResult with both arguments null, so neither is read.
     * SKIPPED_KEY set to false marks the purchase path.
     */
    override fun onSubscriptionSuccess(successResponse: SuccessResponse?, purchaseItem : PurchaseItem?) {
        val intent = Intent()
        intent.putExtra(SKIPPED_KEY, false)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Skipping also returns RESULT_OK, so callers must read SKIPPED_KEY to tell it apart from a
     * completed purchase.
     */
    private fun onSkipClicked() {
        val intent = Intent()
        intent.putExtra(SKIPPED_KEY, true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onDestroy() {
        // This clears the flag that startActivityForResult sets.
        isInvoked = false
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onStripeCustomerId(stripeCustomerIdResponse: StripeCustomerIdResponse?, card: Card?) {
        // not needed
    }

    /**
     * Only RESULT_OK under PAYMENT_REQUEST_CODE closes this screen. A cancelled confirmation
     * leaves the plan list open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PAYMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            onSubscriptionSuccess(null, null)
        }
    }

    companion object {
        /**
         * REQUEST_CODE is what the caller receives this screen's result under, and
         * PAYMENT_REQUEST_CODE is used for the confirmation screen.
         */
        const val REQUEST_CODE = 9102
        const val PAYMENT_REQUEST_CODE = 8102
        const val SKIPPED_KEY = "SKIPPED_KEY"
        /**
         * This is a process-wide flag. It is true from a launch through startActivityForResult
         * until onDestroy runs, and it is not set when the activity is started any other way.
         */
        var isInvoked = false

        /**
         * Static method to start this activity
         * @param parentActivity The FragmentActivity that starts this activity
         * @param finishParent Whether to finish the parent, unless it is a LoginActivity or RegisterActivity
         */
        fun startActivityForResult(parentActivity: FragmentActivity, finishParent: Boolean) {
            val intent = Intent(parentActivity, SelectSubscriptionPlansActivity::class.java)
            isInvoked = true
            parentActivity.startActivityForResult(intent, REQUEST_CODE)
            // For example, finishParent true with a LoginActivity parent keeps the parent alive,
            // while any other parent is finished right after launching. A finished parent cannot
            // receive this screen's result.
            if (finishParent && parentActivity !is LoginActivity && parentActivity !is RegisterActivity) {
                parentActivity.finish()
            }
        }

    }
}
