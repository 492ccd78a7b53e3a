/*
 * Shows a list of languages with a selectable row and reports the tapped language to a listener.
 * setItems diffs the incoming list against the held items by code and selected flag, then copies
 * the new entries in. selectItem and clearSelection build fresh copies and go through setItems. A
 * row click clears the selection, marks the clicked row directly and redraws every row.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemLanguageBinding;
import uk.brinerix.template.models.dto.LanguagesResponse;

/**
 * Adapter to display list of languages
 */

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    public interface OnLanguageClickedListener {
        void onLanguageSelected(LanguagesResponse.Language item);
    }

    /**
     * Created empty and never replaced; setItems clears and refills it, so the list a caller
     * passes in is not kept.
     */
    private List<LanguagesResponse.Language> items;
    private OnLanguageClickedListener listener;

    public LanguageAdapter(OnLanguageClickedListener listener) {
        items = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemLanguageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_language, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<LanguagesResponse.Language> languages) {
        // The diff must be computed before items is cleared, because the callback reads items as
        // the old list; calculateDiff runs synchronously, so it sees the previous contents.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return items.size();
            }

            @Override
            public int getNewListSize() {
                return languages.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Rows are identified by language code, so entries sharing a code count as the
                // same row.
                return items.get(oldItemPosition).getCode().equals(languages.get(newItemPosition).getCode());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                LanguagesResponse.Language oldLang = items.get(oldItemPosition);
                LanguagesResponse.Language newLang = languages.get(newItemPosition);
                // Only code and selected are compared, so a change of name alone does not redraw a
                // row.
                return oldLang.getCode().equals(newLang.getCode())
                        && oldLang.isSelected() == newLang.isSelected();
            }
        });
        items.clear();
        items.addAll(languages);
        diffResult.dispatchUpdatesTo(this);
    }

    public void selectItem(String code) {
        // The new list holds copies, so the diff still sees the old selection in items.
        List<LanguagesResponse.Language> newList = new ArrayList<>();
        for (LanguagesResponse.Language item : items) {
            LanguagesResponse.Language copy = new LanguagesResponse.Language(item.getCode(), item.getName());
            copy.setSelected(item.getCode().equals(code));
            newList.add(copy);
        }
        setItems(newList);
    }

    public void clearSelection() {
        List<LanguagesResponse.Language> newList = new ArrayList<>();
        for (LanguagesResponse.Language item : items) {
            newList.add(new LanguagesResponse.Language(item.getCode(), item.getName()));
        }
        setItems(newList);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListItemLanguageBinding binding;

        /**
         * The row and its radio button share one onClick, so tapping either one selects the
         * language.
         */
        public ViewHolder(ListItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(this);
            this.binding.radioButton.setOnClickListener(this);
        }

        public void bind(LanguagesResponse.Language language) {
            binding.setLanguage(language);
            // The root view's selected state is set from the language's flag, and the name text is
            // set directly as well as through the binding.
            binding.getRoot().setSelected(language.isSelected());
            String name = language.getName();
            binding.name.setText(name);
        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            // clearSelection swaps items for fresh copies and dispatches its diff first. The
            // clicked copy is then marked selected directly, a change that no diff saw, which is
            // why every row is refreshed with notifyDataSetChanged afterwards.
            clearSelection();
            items.get(getAdapterPosition()).setSelected(true);
            listener.onLanguageSelected(items.get(getAdapterPosition()));
            notifyDataSetChanged();
        }
    }
}
