/*
 * Backs a RecyclerView of round action buttons from a layout's icon-button list, after removing
 * the actions the user's entitlement rules out. Each row's binding receives its IconButton, with
 * the icon view's selected flag set just before. The static setIcon reads that flag to choose
 * between the off and on glyph that iconFor returns. setUseOnImage records actions in a lowercase
 * set and rebinds the matching rows. Clicks report the button at the holder's current position.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.FabButtonLayoutBinding;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * The round icon buttons of a details screen (favourite, rate, share, ...). An action can be
 * switched to its "on" glyph (a favourite asset shows a full heart); the state travels to the
 * binding through the icon view's selected flag.
 */
public class FabButtonsAdapter extends RecyclerView.Adapter<FabButtonsAdapter.ViewHolder> {

    public interface OnFabButtonItemClickListener {
        void onFabButtonItemClicked(AssetLayout.IconButton buttonItemClicked);
    }

    private final List<AssetLayout.IconButton> buttons;
    private final OnFabButtonItemClickListener listener;
    /**
     * Lowercased names of the actions currently showing their on glyph; binding lowercases before
     * looking up, so the action's case does not matter.
     */
    private final Set<String> actionsUsingOnImage = new HashSet<>();

    public FabButtonsAdapter(LifecycleOwner host, List<AssetLayout.IconButton> buttons,
                             OnFabButtonItemClickListener listener, Boolean isUserEntitled) {
        // A null list becomes an empty one; a non-null list is filtered in place, so the caller's
        // list loses the removed buttons too.
        this.buttons = removeNotOffered(buttons == null ? new ArrayList<>() : buttons, isUserEntitled);
        this.listener = listener;
    }

    /**
     * As with the full buttons: entitled users are not offered payment, others cannot play when
     * subscriptions are supported. Removes in place and returns the list.
     */
    static List<AssetLayout.IconButton> removeNotOffered(List<AssetLayout.IconButton> buttons, Boolean isUserEntitled) {
        boolean entitled = isUserEntitled != null && isUserEntitled;
        // Iterates over a snapshot so buttons can be removed from the original list without a
        // ConcurrentModificationException.
        for (AssetLayout.IconButton button : new ArrayList<>(buttons)) {
            // A button without an action matches neither rule below and is kept.
            String action = button.getAction() == null ? "" : button.getAction().toLowerCase(Locale.ROOT);
            boolean payment = action.equals("buy") || action.equals("rent") || action.equals("subscribe");
            // An entitled user loses buy, rent and subscribe; a user who is not entitled loses
            // play only when the presenter reports subscription support. A null entitlement counts
            // as not entitled.
            if ((entitled && payment) || (!entitled && action.equals("play")
                    && BasePresenter.getInstance().supportsSubscriptions())) {
                buttons.remove(button);
            }
        }
        return buttons;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final FabButtonLayoutBinding binding;

        ViewHolder(FabButtonLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(FabButtonLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The listener is attached once per holder and reads the position at tap time, so it stays
        // correct after rows move; taps at NO_POSITION are dropped.
        holder.binding.getRoot().setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && listener != null) {
                listener.onFabButtonItemClicked(buttons.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AssetLayout.IconButton button = buttons.get(position);
        // Set before setButton and executePendingBindings, so the glyph chosen from the selected
        // flag matches this button's recorded state.
        holder.binding.iconTv.setSelected(button.getAction() != null
                && actionsUsingOnImage.contains(button.getAction().toLowerCase(Locale.ROOT)));
        holder.binding.setButton(button);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return buttons.size();
    }

    /**
     * Switches the button of this action (any case) between its "on" and "off" glyph.
     */
    public void setUseOnImage(String action, boolean useOnImage) {
        // Lowercasing with Locale.ROOT keeps the key independent of the device language.
        String key = action.toLowerCase(Locale.ROOT);
        if (useOnImage) actionsUsingOnImage.add(key);
        else actionsUsingOnImage.remove(key);
        // Every button with the same action, in any case, is rebound; an action with no button
        // only updates the set.
        for (int i = 0; i < buttons.size(); i++) {
            if (action.equalsIgnoreCase(buttons.get(i).getAction())) notifyItemChanged(i);
        }
    }

    /**
     * Shows the glyph of the button's action; the view's selected flag chooses the "on" glyph.
     */
    public static void setIcon(TextView textView, AssetLayout.IconButton button) {
        if (button == null || button.getAction() == null) {
            textView.setText(null);
            return;
        }
        // With the view selected, a favorite shows the full heart and a reminder the slashed bell.
        textView.setText(textView.getResources().getString(iconFor(button.getAction(), textView.isSelected())));
    }

    static int iconFor(String action, boolean on) {
        // Actions without an on glyph return the same resource in both states; an unknown action
        // falls to the default resource.
        switch (action.toLowerCase(Locale.ROOT)) {
            case "favorite":
                return on ? R.string.fa_heart : R.string.fa_heart_o;
            case "rate":
                return R.string.fa_asterisk;
            case "share":
                return R.string.fa_globe;
            case "play":
            case "trailer":
                return R.string.fa_play;
            case "download":
                return R.string.fa_download;
            case "reminder":
                return on ? R.string.fa_bell_slash : R.string.fa_bell;
            case "buy":
            case "rent":
            case "subscribe":
                return R.string.fa_shopping_cart;
            case "signin":
                return R.string.fa_user;
            case "more_info":
                return R.string.fa_info;
            default:
                return R.string.empty;
        }
    }
}
