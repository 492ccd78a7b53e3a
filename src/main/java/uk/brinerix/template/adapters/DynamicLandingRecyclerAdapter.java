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
 * The buttons of the dynamic landing screen, each item sized by the screen. In a tablet carousel
 * the first and last items get an offset before and after them.
 */
public class DynamicLandingRecyclerAdapter extends RecyclerView.Adapter<DynamicLandingRecyclerAdapter.ViewHolder> {

    private final List<LandingPage.Button> buttons;
    private final OnLandingButtonClickListener listener;
    private final boolean showOffsets;
    private final int itemWidth;
    private final int itemHeight;

    public DynamicLandingRecyclerAdapter(List<LandingPage.Button> buttons, OnLandingButtonClickListener listener,
                                         boolean showOffsets, int itemWidth, int itemHeight) {
        this.buttons = buttons;
        this.listener = listener;
        this.showOffsets = showOffsets;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderLandingButtonBinding binding = ViewHolderLandingButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewGroup.LayoutParams params = binding.button.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        binding.button.setLayoutParams(params);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LandingPage.Button button = buttons.get(position);
        holder.binding.setButton(button);
        holder.binding.executePendingBindings();
        holder.binding.startOffset.setVisibility(showOffsets && position == 0 ? View.VISIBLE : View.GONE);
        holder.binding.endOffset.setVisibility(showOffsets && position == buttons.size() - 1 ? View.VISIBLE : View.GONE);
        holder.binding.button.setOnClickListener(v -> listener.onItemClicked(button));
    }

    @Override
    public int getItemCount() {
        return buttons == null ? 0 : buttons.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewHolderLandingButtonBinding binding;

        ViewHolder(ViewHolderLandingButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
