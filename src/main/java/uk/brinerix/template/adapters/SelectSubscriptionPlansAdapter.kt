/*
 * Shows a fixed list of subscription plans in one of two layouts and reports which plan was
 * tapped. The planType given at construction decides in onCreateViewHolder which binding every row
 * inflates, so all rows share one layout. Both holders bind the plan and its interval text the
 * same way and pass the tapped plan to onPlanClicked.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.databinding.ListItemSubscriptionHorizontalBinding
import uk.brinerix.template.databinding.ViewHolderPlanBinding
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.mvp.base.BasePresenter

class SelectSubscriptionPlansAdapter(
    private val presenter: BasePresenter?,
    private val plans: List<AvailableSubscriptionsResponse.SubscriptionData>,
    private val planType: PlanType,
    private val onPlanClicked: (AvailableSubscriptionsResponse.SubscriptionData) -> Unit
) : RecyclerView.Adapter<SelectSubscriptionPlansAdapter.ViewHolder>() {

    /**
     * Common base so onBindViewHolder can bind either layout through one call.
     */
    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(
            plan: AvailableSubscriptionsResponse.SubscriptionData,
            onPlanClicked: (AvailableSubscriptionsResponse.SubscriptionData) -> Unit
        )
    }

    inner class SelectPlanViewHolder(val binding: ViewHolderPlanBinding) :
        ViewHolder(binding.root) {
        override fun bind(
            plan: AvailableSubscriptionsResponse.SubscriptionData,
            onPlanClicked: (AvailableSubscriptionsResponse.SubscriptionData) -> Unit
        ) {
            binding.subscriptionPlan = plan
            // Interval text goes through presenter.loadString; with no presenter it is an empty
            // string.
            binding.subscriptionPlanInterval =
                presenter?.loadString(plan.planInterval) ?: ""
            // The listener is set again on each bind so a recycled view reports the plan it now
            // shows, not an earlier one.
            itemView.setOnClickListener { onPlanClicked(plan) }
        }
    }

    inner class PopupDetailsViewHolder(val binding: ListItemSubscriptionHorizontalBinding) :
        ViewHolder(binding.root) {
        override fun bind(
            plan: AvailableSubscriptionsResponse.SubscriptionData,
            onPlanClicked: (AvailableSubscriptionsResponse.SubscriptionData) -> Unit
        ) {
            binding.subscriptionPlan = plan
            binding.subscriptionPlanInterval =
                presenter?.loadString(plan.planInterval) ?: ""
            itemView.setOnClickListener { onPlanClicked(plan) }
        }
    }

    enum class PlanType {
        SELECT, POPUP
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // planType is fixed for the adapter's life, so the same layout is chosen for every row and
        // viewType is not consulted.
        return when (planType) {
            PlanType.SELECT -> SelectPlanViewHolder(
                ViewHolderPlanBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            PlanType.POPUP -> PopupDetailsViewHolder(
                ListItemSubscriptionHorizontalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(plans[position], onPlanClicked)
    }

    /**
     * The count follows plans as passed in; the adapter offers no method to change it.
     */
    override fun getItemCount() = plans.size
}
