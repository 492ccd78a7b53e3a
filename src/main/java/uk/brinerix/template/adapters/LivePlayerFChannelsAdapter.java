/*
 * Binds channel entries into rows that show a zero-padded number, a name and a logo. The caller
 * finds a channel's position with getPositionById and passes it to setSelectedChannelPosition,
 * which rebinds every row; only the row whose adapter position equals that value is marked
 * selected. A tap reads the row's position at that moment and passes it, with the item at that
 * index, to the listener.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.brinerix.template.databinding.ViewHolderLivePlayerFChannelBinding;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.utils.ImageUtils;

/**
 * Channel list of the live player F: the channel number and logo on each row. The playing channel
 * is highlighted at the position the caller sets; a tap only reports the channel and its position.
 */
public class LivePlayerFChannelsAdapter extends RecyclerView.Adapter<LivePlayerFChannelsAdapter.ViewHolder> {

    /**
     * Held by reference and never copied. Positions from getPositionById, from the selection and
     * from the listener all index into this same list.
     */
    private final List<Contents> items;
    private final OnChannelItemClickListener listener;
    /**
     * -1 means no channel is highlighted yet.
     */
    private int selectedChannelPosition = -1;

    public LivePlayerFChannelsAdapter(List<Contents> items, OnChannelItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderLivePlayerFChannelBinding binding = ViewHolderLivePlayerFChannelBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the position of the channel with this id. An unknown id gives 0, the first channel.
     */
    public int getPositionById(int channelId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == channelId) {
                return i;
            }
        }
        return 0;
    }

    public void setSelectedChannelPosition(int selectedChannelPosition) {
        this.selectedChannelPosition = selectedChannelPosition;
        // Rebinds every row, not only the old and new selection, because the selected state is set
        // only in bind().
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewHolderLivePlayerFChannelBinding binding;

        ViewHolder(ViewHolderLivePlayerFChannelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final Contents item) {
            // Pads to at least three digits, so channel 7 becomes "007" and 42 becomes "042". A
            // number above 999 keeps all its digits.
            binding.setChannelNumber(String.format("%03d", item.getChannelNumber()));
            binding.setChannelName(item.getName());
            // Each item must have an image object, because a null getImage() throws here.
            ImageUtils.setImageNoPlaceholder(binding.channelLogoImage, item.getImage().getImageUrl());
            // With the initial value of -1, no row matches, so nothing is highlighted until the
            // caller picks a channel.
            binding.container.setSelected(getAdapterPosition() == selectedChannelPosition);
            binding.executePendingBindings();
            binding.getRoot().setOnClickListener(view -> {
                // The position is read when the tap happens rather than captured in bind, so it
                // stays correct after rows move. NO_POSITION, given while a row is being removed,
                // is ignored.
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onChannelItemClicked(items.get(position), position);
                }
            });
        }
    }

    public interface OnChannelItemClickListener {
        void onChannelItemClicked(Contents channel, int position);
    }
}
