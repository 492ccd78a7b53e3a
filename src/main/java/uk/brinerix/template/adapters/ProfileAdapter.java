/*
 * Lists profiles through data binding, starting empty and updated only through setItems. setItems
 * diffs the new list against the current one and dispatches only the changed rows. Dummy profiles
 * render as an add tile instead of an avatar. The edit button reports onEditClicked, the add icon
 * reports onAddClicked, and a row tap reports onEditClicked when fromMyAccount is set and
 * onProfileSelected otherwise.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemProfileBinding;
import uk.brinerix.template.models.dto.ProfilesResponse.Profile;

public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder>
{

    private ArrayList<Profile> items;
    private OnProfileClickedListener listener;
    private int span;
    private final boolean showEditButton;
    private boolean fromMyAccount;

    public ProfileAdapter(OnProfileClickedListener listener, int span)
    {
        // Short form: no edit button, and fromMyAccount is true, so row taps go to onEditClicked.
        this(listener, span, false, true);
    }

    public ProfileAdapter(OnProfileClickedListener listener, int span, boolean showEditButton,
                          boolean fromMyAccount) {
        this.listener = listener;
        this.span = span;
        this.showEditButton = showEditButton;
        this.fromMyAccount = fromMyAccount;
        // The adapter owns this list; setItems copies profiles into it rather than keeping the
        // caller's list.
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {

        ListItemProfileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_profile,
                parent,
                false);

        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        holder.bind(items.get(position), showEditButton);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {

        private ListItemProfileBinding binding;

        public ViewHolder(ListItemProfileBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are attached once per holder and look up the item at tap time, so they
            // stay correct after rebinding or moves. The listener is called without a null check.
            this.binding.editButton.setOnClickListener(v -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onEditClicked(items.get(getAdapterPosition())); });
            this.binding.addIcon.setOnClickListener(v -> listener.onAddClicked());
            this.binding.getRoot().setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (fromMyAccount) {
                    listener.onEditClicked(items.get(getAdapterPosition()));
                } else
                    listener.onProfileSelected(items.get(getAdapterPosition()));
            });
        }

        public void bind(Profile profile, boolean showEditButton)
        {
            binding.setProfile(profile);
            binding.avatar.setVisibility(profile.isDummy() ? View.GONE : View.VISIBLE);
            binding.addIcon.setVisibility(profile.isDummy() ? View.VISIBLE : View.GONE);
            // INVISIBLE on dummy tiles keeps the button's space so tiles line up; GONE removes it
            // entirely when editing is off.
            binding.editButton.setVisibility(showEditButton ? (profile.isDummy() ? View.INVISIBLE : View.VISIBLE) : View.GONE);
        }
    }

    public void setItems(final List<Profile> profiles) {

        // The diff must run before items is replaced, because its callbacks compare the old items
        // with the new profiles. Replacing first would make both sides the same list.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return items.size();
            }

            @Override
            public int getNewListSize() {
                return profiles.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Identity needs both the same id and the same dummy flag, so a dummy and a real
                // profile with equal ids are treated as different rows.
                if(items.get(oldItemPosition).getId() == profiles.get(newItemPosition).getId()
                        && items.get(oldItemPosition).isDummy() == profiles.get(newItemPosition).isDummy()){
                    return true;
                }
                return false;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // equals decides whether a matched row changed and must rebind.
                return items.get(oldItemPosition).equals(profiles.get(newItemPosition));
            }
        });

        items.clear();
        items.addAll(profiles);
        // Dispatched after the list swap so the notified positions refer to the new contents when
        // rows rebind.
        diffResult.dispatchUpdatesTo(this);
    }

    public interface OnProfileClickedListener {
        void onEditClicked(Profile profile);
        void onAddClicked();
        void onProfileSelected(Profile profile);
    }
}
