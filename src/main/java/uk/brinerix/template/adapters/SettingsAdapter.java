/*
 * Lists settings entries in a RecyclerView and forwards every row tap to one click listener with
 * the tapped item. The hosting context decides the row layout first: inside the my-account or
 * edit-profile screens every row uses the my-account layout. Elsewhere the cancel-subscription
 * type gets the bottom layout and all other types get the standard row. setItems replaces the
 * contents in place and lets DiffUtil dispatch the difference.
 */
package uk.brinerix.template.adapters;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.brinerix.template.databinding.ListItemCancelSubscriptionBinding;
import uk.brinerix.template.databinding.ListItemMyAccountBinding;
import uk.brinerix.template.databinding.ListItemSettingsBinding;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.mvp.profiles.editprofile.EditProfileActivity;
import uk.brinerix.template.mvp.settings.myaccount.MyAccountActivity;

public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SettingsItem> items;
    private OnSettingsItemClickListener listener;
    /**
     * When true, standard rows center their title.
     */
    private boolean isMyAccount;

    public SettingsAdapter(List<SettingsItem> items, OnSettingsItemClickListener listener, boolean isMyAccount) {
        this.items = items;
        this.listener = listener;
        this.isMyAccount = isMyAccount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context type takes precedence over view type, so cancel-subscription items on these
        // screens still use the my-account layout.
        if (parent.getContext() instanceof MyAccountActivity || parent.getContext() instanceof EditProfileActivity)
            return new MyAccountViewHolder(ListItemMyAccountBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        if (viewType == ViewType.BOTTOM.value)
            return new BottomViewHolder(ListItemCancelSubscriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        else
            return new BodyViewHolder(ListItemSettingsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingsItem settingsItem = items.get(position);
        // The casts follow the holder class created above. Any holder that is neither a my-account
        // holder nor a bottom holder is treated as a standard row.
        if (holder instanceof MyAccountViewHolder)
            ((MyAccountViewHolder) holder).bind(settingsItem);
        else if (holder instanceof BottomViewHolder)
            ((BottomViewHolder) holder).bind(settingsItem);
        else
            ((BodyViewHolder) holder).bind(settingsItem);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void setItems(List<SettingsItem> items) {
        // The diff is calculated before the stored list changes, because its callbacks read the
        // old entries from this.items.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return SettingsAdapter.this.items.size();
            }

            @Override
            public int getNewListSize() {
                return items.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Rows count as the same entry when both title and type match. Changed content
                // within a matched entry is then detected by equals.
                return SettingsAdapter.this.items.get(oldItemPosition).getTitle().equals(items.get(newItemPosition).getTitle()) && SettingsAdapter.this.items.get(oldItemPosition).getType().equals(items.get(newItemPosition).getType());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return SettingsAdapter.this.items.get(oldItemPosition).equals(items.get(newItemPosition));
            }
        });
        // The stored list is updated in place, so it must be mutable and must not be the same
        // object as the argument. Otherwise clearing it would also empty the new entries.
        this.items.clear();
        this.items.addAll(items);
        diffResult.dispatchUpdatesTo(this);
    }

    public List<SettingsItem> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact type string STATIC_TYPE_CANCEL_SUBSCRIPTION maps to the bottom layout.
        return items.get(position).getType().equals("STATIC_TYPE_CANCEL_SUBSCRIPTION") ? ViewType.BOTTOM.value : ViewType.BODY.value;
    }

    public enum ViewType {
        /**
         * These int values are what getItemViewType returns and what onCreateViewHolder compares
         * against.
         */
        BODY(0),
        BOTTOM(1);

        private int value;

        ViewType(int value) {
            this.value = value;
        }
    }

    public interface OnSettingsItemClickListener {
        void onSettingsItemClicked(SettingsItem item);
    }

    public class MyAccountViewHolder extends RecyclerView.ViewHolder {
        private ListItemMyAccountBinding binding;

        public MyAccountViewHolder(ListItemMyAccountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Reads the item at the holder's current position at tap time and ignores taps while
            // the holder has no position.
            binding.getRoot().setOnClickListener(view -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onSettingsItemClicked(items.get(getAdapterPosition())); });
        }

        public void bind(SettingsItem item) {
            binding.setItem(item);
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        private ListItemSettingsBinding binding;

        public BodyViewHolder(ListItemSettingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onSettingsItemClicked(items.get(getAdapterPosition())); });
        }

        public void bind(SettingsItem item) {
            binding.setItem(item);
            if (isMyAccount) binding.titleLl.setGravity(Gravity.CENTER);
        }
    }


    public class BottomViewHolder extends RecyclerView.ViewHolder {
        private ListItemCancelSubscriptionBinding binding;

        public BottomViewHolder(ListItemCancelSubscriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onSettingsItemClicked(items.get(getAdapterPosition())); });
        }

        public void bind(SettingsItem item) {
            // Only hides the text view. The item's own data is not bound to this layout.
            binding.itemCancelSubscriptionTv.setVisibility(View.GONE);
        }
    }

}
