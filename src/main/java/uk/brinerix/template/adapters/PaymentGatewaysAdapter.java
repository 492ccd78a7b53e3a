/*
 * Lists the payment gateways of a plan in a RecyclerView, binding each gateway name and whether
 * its position equals the selected index. The adapter keeps its own list, refilled by setItems. A
 * tap does not change the selection: it reports the position to the listener, and the caller marks
 * it through selectPaymentGateway.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.databinding.ListItemPaymentMethodBinding;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;

/**
 * The payment gateways of a plan, one tab each; the selected one is marked.
 */
public class PaymentGatewaysAdapter extends RecyclerView.Adapter<PaymentGatewaysAdapter.ViewHolder> {

    /**
     * The adapter's own list, so later changes to the list passed to setItems do not reach it.
     */
    private final List<AvailableSubscriptionsResponse.PaymentGateways> items = new ArrayList<>();
    private final OnPaymentMethodClickedListener listener;
    /**
     * Starts at 0, so the first gateway is marked until selectPaymentGateway is called; setItems
     * does not reset it.
     */
    private int selectedPosition = 0;

    public PaymentGatewaysAdapter(OnPaymentMethodClickedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<AvailableSubscriptionsResponse.PaymentGateways> paymentGateways) {
        items.clear();
        // A null list leaves the adapter empty.
        if (paymentGateways != null) items.addAll(paymentGateways);
        notifyDataSetChanged();
    }

    public void selectPaymentGateway(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setText(items.get(position).getGateway());
        holder.binding.setIsSelected(position == selectedPosition);
        holder.binding.executePendingBindings();
        // The position is read when tapped, so it is the row's current place; during removal it
        // can be NO_POSITION, which is passed on as it is.
        holder.itemView.setOnClickListener(v -> listener.onPaymentMethodSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemPaymentMethodBinding binding;

        ViewHolder(ListItemPaymentMethodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnPaymentMethodClickedListener {
        void onPaymentMethodSelected(int position);
    }
}
