/*
 * Shows a channel's programmes in a RecyclerView, with tiles sized from the screen metrics given
 * at construction. The constructor fixes the tile width once and each inflated row applies it.
 * Binding sets the title and the start-end text, and loads the image with Picasso or falls back to
 * the placeholder. Taps report the programme at the holder's current position together with that
 * position.
 */
package uk.brinerix.template.adapters;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ViewHolderProgrammeDetailsBinding;
import uk.brinerix.template.models.dto.Scheduling;

/**
 * Horizontal rail of a channel's programmes (on air or catch-up): image, name and start-end
 * time; each tile is a third of the screen width wide (16:9).
 */
public class ProgramDetailsAdapter extends RecyclerView.Adapter<ProgramDetailsAdapter.ViewHolder> {

    public interface OnProgrammeClickListener {
        void onProgrammeClicked(Scheduling schedule, int position);
    }

    private final List<Scheduling> programmes;
    private final OnProgrammeClickListener listener;
    private final int itemWidth;

    public ProgramDetailsAdapter(List<Scheduling> programmes, OnProgrammeClickListener listener, DisplayMetrics screenMetrics) {
        this.programmes = programmes;
        this.listener = listener;
        // A third of the screen width; on a 1080 px wide screen each tile is 360 px.
        this.itemWidth = screenMetrics.widthPixels / 3;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderProgrammeDetailsBinding binding = ViewHolderProgrammeDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Sizes go on the inflated layout params once per holder, as every tile shares the same
        // width.
        binding.getRoot().getLayoutParams().width = itemWidth;
        binding.thumbnailImageView.getLayoutParams().width = itemWidth;
        // The height is 9/16 of the width in integer math: 360 px wide gives 202 px.
        binding.thumbnailImageView.getLayoutParams().height = itemWidth * 9 / 16;
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Scheduling programme = programmes.get(position);
        holder.binding.setItemTitle(programme.getName());
        holder.binding.setItemDate(programme.getStartEndTimeWithHifen());
        holder.binding.executePendingBindings();
        String imageUrl = programme.getImage() != null ? programme.getImage().getImageUrl() : null;
        // A missing or empty URL is not sent to Picasso; the placeholder is set directly, which
        // also replaces any image a recycled holder still showed.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Picasso.get().load(imageUrl).placeholder(R.drawable.placeholder_featured).into(holder.binding.thumbnailImageView);
        } else {
            holder.binding.thumbnailImageView.setImageResource(R.drawable.placeholder_featured);
        }
        // The listener is replaced on each bind and reads the position at tap time, so a moved row
        // reports its current programme.
        holder.binding.getRoot().setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onProgrammeClicked(programmes.get(adapterPosition), adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return programmes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewHolderProgrammeDetailsBinding binding;

        ViewHolder(ViewHolderProgrammeDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
