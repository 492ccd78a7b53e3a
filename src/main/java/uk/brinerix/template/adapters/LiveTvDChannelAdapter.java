package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemLiveDChannelBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.utils.ImageUtils;

/**
 * Channel list of the live player D: one logo a row. The list is held by reference, so channels
 * the caller adds to it show after notifyDataSetChanged. The selection is set by the caller; a tap
 * only reports the channel and its position.
 */
public class LiveTvDChannelAdapter extends RecyclerView.Adapter<LiveTvDChannelAdapter.ViewHolder> {

    private final List<Contents> items;
    private final OnLiveDChannelItemClickListener listener;
    private final PlayerLiveAccessibilityIDs accessibilityIDs;
    /**
     * Starts at 0, so the first channel is drawn as selected until the caller picks one.
     */
    private int selectedPosition = 0;

    public LiveTvDChannelAdapter(List<Contents> items, OnLiveDChannelItemClickListener listener,
                                 PlayerLiveAccessibilityIDs accessibilityIDs) {
        this.items = items;
        this.listener = listener;
        this.accessibilityIDs = accessibilityIDs;
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemLiveDChannelBinding binding = ListItemLiveDChannelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public List<Contents> getItems() {
        return items;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Returns the position of the channel with this id. An unknown id gives 0, the first channel.
     */
    public int getItemPositionById(int channelId) {
        for (int i = 0; i < getItemCount(); i++) {
            if (items.get(i).getId() == channelId) {
                return i;
            }
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ListItemLiveDChannelBinding binding;
        private final ImageView logoImageView;

        ViewHolder(ListItemLiveDChannelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            logoImageView = binding.getRoot().findViewById(R.id.channel_logo_iv);
        }

        void bind(final Contents item) {
            ImageUtils.setImageNoPlaceholder(logoImageView, item.getImage().getImageUrl());
            // The logo is described by the layout's channel-name test id, or else by the name.
            logoImageView.setContentDescription(accessibilityIDs != null ? accessibilityIDs.getChannelName() : item.getName());
            binding.getRoot().setSelected(getAdapterPosition() == selectedPosition);
            binding.getRoot().setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onChannelItemClicked(items.get(position), position);
                }
            });
        }
    }

    public interface OnLiveDChannelItemClickListener {
        void onChannelItemClicked(Contents item, int position);
    }
}
