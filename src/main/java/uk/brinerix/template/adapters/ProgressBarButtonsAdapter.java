/*
 * Turns the layout's icon buttons into full-width rows. The buttons first go through the same
 * entitlement filtering as FabButtonsAdapter, then each becomes a FullButton holding its title,
 * action and both glyph strings from FabButtonsAdapter.iconFor, so both lists share indexes.
 * Binding a download row rewrites its title from the download state of the episode given to
 * setEpisode, or of the movie when no episode is set. setUseOnImage flips a row's glyph state, and
 * the static setIcon renders the chosen glyph as HTML. Taps report the IconButton at the same
 * position.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.FullButtonLayoutBinding;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment;

/**
 * The details buttons shown as a vertical list of full-width rows; the download row shows the
 * download progress of the current episode (or of the movie when there is no episode).
 */
public class ProgressBarButtonsAdapter extends RecyclerView.Adapter<ProgressBarButtonsAdapter.ViewHolder> {

    private final List<AssetLayout.IconButton> buttons;
    /**
     * One FullButton for each filtered button, in the same order, so a position indexes both
     * lists.
     */
    private final List<AssetLayout.FullButton> rows = new ArrayList<>();
    private final FabButtonsAdapter.OnFabButtonItemClickListener listener;
    private final Contents movie;
    private final BasePresenter presenter;
    private Contents episode;

    public ProgressBarButtonsAdapter(DetailsBaseFragment<?> detailsBaseFragment, List<AssetLayout.IconButton> buttons,
                                     FabButtonsAdapter.OnFabButtonItemClickListener listener, Boolean isUserEntitled,
                                     Contents movie, BasePresenter presenter) {
        // The same entitlement filtering as the round buttons.
        this.buttons = FabButtonsAdapter.removeNotOffered(buttons == null ? new ArrayList<>() : buttons, isUserEntitled);
        this.listener = listener;
        this.movie = movie;
        this.presenter = presenter;
        for (AssetLayout.IconButton button : this.buttons) {
            // Both glyphs are resolved once here; a null action is mapped to a value that matches
            // none of iconFor's cases, so it gets the default glyph.
            String glyphOff = context().getString(FabButtonsAdapter.iconFor(button.getAction() == null ? "" : button.getAction(), false));
            String glyphOn = context().getString(FabButtonsAdapter.iconFor(button.getAction() == null ? "" : button.getAction(), true));
            rows.add(new AssetLayout.FullButton(button.getTitle(), glyphOn, glyphOff, button.getAction()));
        }
    }

    /**
     * Resources come from the application context, so strings resolve without a view.
     */
    private static Context context() {
        return App.getInstance().getApplicationContext();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final FullButtonLayoutBinding binding;

        ViewHolder(FullButtonLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(FullButtonLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // Attached once per holder; the tap-time position indexes the filtered IconButton list,
        // which lines up with rows.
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
        AssetLayout.FullButton row = rows.get(position);
        // The episode takes precedence over the movie; with neither, the download row keeps
        // whatever title it last had.
        Contents content = episode != null ? episode : movie;
        if ("download".equalsIgnoreCase(row.getAction()) && content != null) {
            if (content.isDownloading()) {
                // The percentage is prefixed to getOriginalTitle rather than the current title, so
                // repeated binds do not stack prefixes; at 45% it reads "45% " followed by that
                // title.
                row.setTitle(content.getDownloadProgress() + "% " + row.getOriginalTitle());
            } else if (content.isDownloadFinished()) {
                row.setTitle(presenter.loadString(context().getString(R.string.download_completed)));
            } else {
                row.setTitle(row.getOriginalTitle());
            }
        }
        holder.binding.setButton(row);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /** The episode the play and download rows act on. */
    public void setEpisode(Contents episode) {
        // Nothing is notified here; rows show the new episode's download state only when next
        // rebound.
        this.episode = episode;
    }

    public void setUseOnImage(String action, Boolean useOnImage) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getAction() != null && rows.get(i).getAction().equalsIgnoreCase(action)) {
                // A null flag counts as off; each row with the action, in any case, is updated and
                // rebound.
                rows.get(i).setUseOnImage(useOnImage != null && useOnImage);
                notifyItemChanged(i);
            }
        }
    }

    public static void setIcon(TextView textViewIcon, AssetLayout.FullButton fullButton) {
        if (fullButton == null) {
            textViewIcon.setText(null);
            return;
        }
        String glyph = fullButton.isUseOnImage() ? fullButton.getOnImage() : fullButton.getOffImage();
        // The glyph string is parsed as HTML before being set; a null glyph clears the view.
        textViewIcon.setText(glyph == null ? null : Html.fromHtml(glyph));
    }
}
