/*
 * Binds a caller-owned list of landing buttons and reports each tap to the listener with the bound
 * button. Every bind forces the button's width and height and sets spacer visibility from the
 * position, so none of these settings carries over between recycled rows.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.brinerix.template.databinding.ViewHolderLandingButtonBinding;
import uk.brinerix.template.models.dto.LandingPage;
import uk.brinerix.template.mvp.landingscreen.layouts.OnLandingButtonClickListener;

/**
 * Buttons of the dynamic landing screen, each sized to the given item width and height. In the
 * tablet carousel the first and last buttons get a spacer before / after them so the row can
 * scroll its ends to the middle.
 */
public class DynamicLandingRecyclerAdapter extends RecyclerView.Adapter<DynamicLandingRecyclerAdapter.ViewHolder> {

    private final List<LandingPage.Button> buttons;
    private final OnLandingButtonClickListener listener;
    private final boolean withEndOffsets;
    private final int itemWidth;
    private final int itemHeight;

    /**
     * The list is held, not copied, so the caller must not change it without notifying this
     * adapter.
     */
    public DynamicLandingRecyclerAdapter(List<LandingPage.Button> buttons, OnLandingButtonClickListener listener, boolean withEndOffsets, int itemWidth, int itemHeight) {
        this.buttons = buttons;
        this.listener = listener;
        this.withEndOffsets = withEndOffsets;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewHolderLandingButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LandingPage.Button button = buttons.get(position);
        holder.binding.setButton(button);
        holder.binding.executePendingBindings();
        // Sizes are reapplied on each bind rather than at creation. Both come from the caller and
        // override the sizes in the layout file.
        ViewGroup.LayoutParams params = holder.binding.button.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        holder.binding.button.setLayoutParams(params);
        // With a single button both spacers show, because position 0 is also the last one. When
        // withEndOffsets is false, both are hidden on every row.
        holder.binding.startOffset.setVisibility(withEndOffsets && position == 0 ? View.VISIBLE : View.GONE);
        holder.binding.endOffset.setVisibility(withEndOffsets && position == buttons.size() - 1 ? View.VISIBLE : View.GONE);
        // The listener captures this bind's button, so a recycled holder reports its current item.
        holder.binding.button.setOnClickListener(v -> listener.onItemClicked(button));
    }

    @Override
    public int getItemCount() {
        return buttons.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewHolderLandingButtonBinding binding;

        ViewHolder(ViewHolderLandingButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
