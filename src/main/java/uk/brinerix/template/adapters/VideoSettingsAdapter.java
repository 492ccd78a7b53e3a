/*
 * Shows the option choices of one kind (subtitle, audio or video) as a single-select RecyclerView
 * list and reports taps to a listener. setItems diffs the new list against the current one, copies
 * it in and lets DiffUtil animate the changes. On the first non-empty load it also preselects
 * defaultOption. A tap moves the one selected position, redraws the old and new rows, then calls
 * the listener with the item and this adapter's OptionType. bind picks each row label from the
 * auto or disabled strings, the language, the id or the width.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemPlayerSettingsBinding;

public class VideoSettingsAdapter extends RecyclerView.Adapter<VideoSettingsAdapter.ViewHolder> {

    private OnVideoOptionClickedListener listener;
    private ArrayList<VideoSettings> items;
    private OptionType optionType;
    /**
     * -1 means no row is selected; at most one row is selected at a time.
     */
    private int selectedPos = -1;
    private String disabledString;
    private String autoString;

    public VideoSettingsAdapter(OnVideoOptionClickedListener listener, OptionType optionType, String disabledString, String autoString) {
        this.listener = listener;
        this.optionType = optionType;
        this.disabledString = disabledString;
        this.autoString = autoString;
        items = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_player_settings, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(ArrayList<VideoSettings> items, int defaultOption) {

        // The default applies only when the list goes from empty to non-empty, so later refreshes
        // keep the position the user picked.
        if(this.items.size() == 0 && items.size() > 0) selectedPos = defaultOption;

        // The diff must run before this.items is replaced, because the callback reads the old list
        // through VideoSettingsAdapter.this.items while the bare name items is the new parameter
        // list.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return VideoSettingsAdapter.this.items.size();
            }

            @Override
            public int getNewListSize() {
                return items.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Rows count as the same item when their ids match, so getId() of an old item must
                // not be null.
                return VideoSettingsAdapter.this.items.get(oldItemPosition).getId().equals(items.get(newItemPosition).getId());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return VideoSettingsAdapter.this.items.get(oldItemPosition).equals(items.get(newItemPosition));
            }
        });

        // The entries are copied into the adapter's own list, and updates are dispatched only
        // afterwards, so getItemCount already reports the new size when RecyclerView reacts.
        VideoSettingsAdapter.this.items.clear();
        VideoSettingsAdapter.this.items.addAll(items);
        result.dispatchUpdatesTo(this);

    }

    public interface OnVideoOptionClickedListener {
        void onClick(VideoSettings videoSettings, OptionType optionType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ListItemPlayerSettingsBinding binding;

        public ViewHolder(final ListItemPlayerSettingsBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            this.binding.getRoot().setOnClickListener(view -> {
                // A tap can land while the row is being removed, when it has no adapter position,
                // so it is ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // selectedPos is cleared before the old row is notified so that the row rebinds as
                // unselected.
                if (selectedPos > -1) {
                    int lastPos = selectedPos;
                    selectedPos = -1;
                    notifyItemChanged(lastPos);
                }
                selectedPos = getAdapterPosition();
                notifyItemChanged(selectedPos);

                listener.onClick(items.get(getAdapterPosition()), optionType);
            });
        }

        public void bind(VideoSettings videoSettings) {

            if (videoSettings.isAuto()) {
                binding.title.setText(autoString);
            } else if (videoSettings.isDisable()) {
                binding.title.setText(disabledString);
            } else {
                // The language name is shown in that language, e.g. "fr" gives
                // Locale("fr").getDisplayLanguage(Locale("fr")), French written in French. A null
                // or empty language falls back to the item id.
                String title = videoSettings.getLanguage() != null && !videoSettings.getLanguage().isEmpty() ? new Locale(videoSettings.getLanguage()).getDisplayLanguage(new Locale(videoSettings.getLanguage())) : videoSettings.getId();
                // Only subtitle and audio use that title. Video rows show width plus "p", e.g.
                // width 1080 gives "1080p".
                binding.title.setText(optionType != OptionType.subtitle && optionType != OptionType.audio ? (String.valueOf(videoSettings.getWidth()) + "p") : title);
            }

            // The row's selected state drives its highlight and is recomputed on every bind, so
            // recycled views never keep a stale selection.
            binding.getRoot().setSelected(getAdapterPosition() == selectedPos);
        }
    }

    public enum OptionType {
        subtitle, audio, video
    }
}
