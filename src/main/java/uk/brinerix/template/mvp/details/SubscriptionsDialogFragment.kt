/*
 * Shows a full-screen dialog that loads subscription plans for one content item and lets the user
 * pick one. The content given to newInstance travels through the fragment arguments and is
 * unwrapped in onViewCreated. It is then used to filter the plans and is passed on to the payment
 * screen. SubscriptionPlansPresenter calls back into the view methods here for loading, plan and
 * error results. The plans list is shared with the adapter and refilled in place. The host hears
 * the outcome through OnSubscriptionCallback.
 */
package uk.brinerix.template.mvp.details

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.dialog_fragment_subscriptions.*
import org.parceler.Parcels
import uk.brinerix.template.R
import uk.brinerix.template.adapters.SelectSubscriptionPlansAdapter
import uk.brinerix.template.extensions.getAvailableSubscriptions
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Subscriptions
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsActivity
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansPresenter
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansView
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.widgets.widgets.decorators.VerticalListItemDecorator

class SubscriptionsDialogFragment : DialogFragment(), SubscriptionPlansView {

    companion object {
        @JvmStatic
        fun newInstance(contents: Contents?): SubscriptionsDialogFragment =
            SubscriptionsDialogFragment().apply {
                arguments = Bundle().apply {
                    // Contents may be null; Parceler wraps it so it can sit in the Bundle, and
                    // onViewCreated unwraps it with the same key.
                    putParcelable(ARG_CONTENT, Parcels.wrap(contents))
                }
            }

        /**
         * Request code for the payment screen; onActivityResult only treats a result carrying this
         * code and RESULT_OK as a successful subscription.
         */
        private const val SUBSCRIPTION_RESULT = 0x00C7
        const val ARG_CONTENT = "ARG_CONTENT"
    }

    private var content: Contents? = null

    /**
     * The adapter holds this same list instance, so displayAvailableSubscriptions clears and
     * refills it rather than replacing it.
     */
    private val plans = mutableListOf<AvailableSubscriptionsResponse.SubscriptionData>()
    private var subscriptionPlansAdapter: SelectSubscriptionPlansAdapter? = null

    var presenter: SubscriptionPlansPresenter? = null
    var onSubscriptionCallback: OnSubscriptionCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.color_no_1)
        // Window features must be requested before the dialog's content is set, which is why this
        // happens here rather than after the view is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.dialog_fragment_subscriptions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        content = Parcels.unwrap(arguments?.getParcelable(ARG_CONTENT))

        // initialize presenter and request the available plans
        presenter = SubscriptionPlansPresenter(this, CrmRepositoryImpl()).apply {
            // Starts the plan request at once; results come back asynchronously through
            // displayLoading, displayAvailableSubscriptions or onError.
            getAvailableSubscriptions(
                activity,
                presenter?.loadString(getString(R.string.subscription_plan_interval)),
                presenter?.loadString(getString(R.string.subscription_currency_text))
            )
        }
        subscriptionPlansAdapter =
            SelectSubscriptionPlansAdapter(presenter, plans, SelectSubscriptionPlansAdapter.PlanType.POPUP) { selectedPlan ->
                // check if user is logged in or anonymous
                if (presenter != null && presenter!!.isAnonymousUser()) {
                    // Anonymous users are sent to login with no result requested, so the dialog
                    // stays open and no callback fires.
                    startActivity(Intent(activity, LoginActivity::class.java))
                } else {
                    // navigate to payment method screen
                    startActivityForResult(Intent(activity, PaymentMethodsActivity::class.java).apply {
                        // The chosen plan and the dialog's content are wrapped with Parceler, the
                        // same way as the fragment arguments.
                        putExtra("ARG_DATA", Parcels.wrap(selectedPlan))
                        putExtra("ARG_ASSET", Parcels.wrap(content))
                    }, SUBSCRIPTION_RESULT)
                }
            }
        close_button.setOnClickListener {
            dismiss()
        }
        val margin = resources.getDimensionPixelSize(R.dimen.fiveDp)
        subscribe_popup_rv.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(VerticalListItemDecorator(0, 0, margin, margin, margin))
            adapter = subscriptionPlansAdapter
        }
        title_subscribe_tv.text = presenter?.loadString(activity?.getString(R.string.subscription_status_subscribe))
        no_available_subscriptions.text = presenter?.loadString(activity?.getString(R.string.subscription_error))
    }

    override fun onStart() {
        super.onStart()
        // Sizing is applied in onStart, once the dialog window exists, so the dialog fills the
        // screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled payment or any other request code reports false but leaves the dialog open.
        if (requestCode == SUBSCRIPTION_RESULT && resultCode == Activity.RESULT_OK) {
            onSubscriptionCallback?.onSubscribed(true)
            dismiss()
        } else {
            onSubscriptionCallback?.onSubscribed(false)
        }
    }

    override fun displayAvailableSubscriptions(
        availableSubscriptionsResponse: AvailableSubscriptionsResponse?
    ) {
        // Results that arrive while the fragment is not resumed, such as after it is dismissed or
        // paused, are dropped, so the views and list are left untouched.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }

        plans.clear()
        // Plans are narrowed to the content's storeProductIds by the extension; a null response,
        // null data or null content gives a null argument or result here.
        val data = availableSubscriptionsResponse?.data?.getAvailableSubscriptions(content?.storeProductIds)
        if (data.isNullOrEmpty()) {
            no_available_subscriptions?.visibility = View.VISIBLE
        } else {
            plans.addAll(data!!)
            no_available_subscriptions?.visibility = View.GONE
            // The adapter is refreshed only when plans were added.
            subscriptionPlansAdapter?.notifyDataSetChanged()
        }
    }

    override fun displayLoading(isLoading: Boolean) {
        loading_container?.setVisible(isLoading)
    }

    override fun onError(error: Error?) {
        // The error description is shown as a toast, and the dialog then closes, which also
        // reports false to the callback.
        activity?.showToast(error?.description)
        dismiss()
    }

    override fun dismiss() {
        // Every close through this method, whether from the close button, an error or a successful
        // payment, reports false to the callback before dismissing.
        onSubscriptionCallback?.onSubscribed(false)
        super.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching in onDestroy stops the presenter from holding this view after the fragment is
        // gone.
        presenter?.detach()
    }

    override fun displayUserSubscriptions(subscriptions: List<Subscriptions>?) {
        // no need for this implementation
    }

    /**
     * Set by the host through onSubscriptionCallback before the dialog is shown; it stays null
     * otherwise, and the calls to it are then skipped.
     */
    interface OnSubscriptionCallback {
        fun onSubscribed(subscribed: Boolean)
    }
}
