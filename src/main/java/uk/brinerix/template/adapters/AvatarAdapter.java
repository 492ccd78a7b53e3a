/*
 * Keeps its own list of avatar objects and renders each one through data binding. Selection lives
 * on those objects, so a click clears the flag on every item, sets it on the tapped one, redraws
 * all rows and then reports that avatar to the listener. Tile height is fixed once at construction
 * and applied as each holder is created.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemAvatarBinding;
import uk.brinerix.template.models.dto.AvatarsResponse.Avatar;

/**
 * Shows the server's avatars. A click marks that avatar as the only selected one and tells the
 * listener. Each tile is at most a quarter of the given height.
 */
public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.ViewHolder> {

    private final ArrayList<Avatar> items = new ArrayList<>();
    private final int maxItemSize;
    private final OnAvatarSelectedListener listener;

    public AvatarAdapter(int height, OnAvatarSelectedListener listener) {
        // Integer division: a height of 810 gives 202, and any height below 4 gives 0, which
        // leaves the layout's own tile height in place.
        this.maxItemSize = height / 4;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemAvatarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_avatar, parent, false);
        if (maxItemSize > 0) {
            // This runs at creation, not at bind, because the size is the same for every row and a
            // recycled holder keeps it.
            ViewGroup.LayoutParams params = binding.profileImage.getLayoutParams();
            params.height = maxItemSize;
            binding.profileImage.setLayoutParams(params);
        }
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setAvatar(items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<Avatar> avatars) {
        // Clearing first replaces the list rather than appending to it. The same avatar objects
        // are held, so selection flags set here are seen by anything else that holds them.
        items.clear();
        items.addAll(avatars);
        notifyDataSetChanged();
    }

    /** Unmarks every avatar, as when a picture replaces the avatar. */
    public void clearSelection() {
        for (Avatar avatar : items)
            avatar.setSelected(false);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ListItemAvatarBinding binding;

        public ViewHolder(ListItemAvatarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A holder that is being removed or is not yet laid out has no position, and
                // indexing items with it would throw.
                if (position == RecyclerView.NO_POSITION)
                    return;
                for (Avatar avatar : items)
                    avatar.setSelected(false);
                items.get(position).setSelected(true);
                notifyDataSetChanged();
                listener.onAvatarSelected(items.get(position));
            });
        }
    }

    public interface OnAvatarSelectedListener {
        void onAvatarSelected(Avatar avatar);
    }
}
