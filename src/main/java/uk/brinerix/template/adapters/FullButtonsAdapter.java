/*
 * Shows a row of action buttons for an asset in a RecyclerView, built on the video-features
 * adapter base, which holds the buttons as playlist data. Construction runs init, which records
 * the layout type, listener and orientation and then prunes the list. Payment buttons go when the
 * user is entitled; otherwise the first play button goes if subscriptions are supported. Any
 * requested actions are dropped as well. Each bind, and each playlist data-state change, first
 * rewrites a download button's title and icons from its download state, then hands the item to the
 * holder's binding.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.data.models.PlaylistData;
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView;
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.FullButtonDetailsHLayoutBinding;
import uk.brinerix.template.databinding.FullButtonLayoutBinding;
import uk.brinerix.template.extensions.VideoParamsKt;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter;

public class FullButtonsAdapter extends AppVideoFeaturesRecyclerViewAdapter<AssetLayout.FullButton, PlaylistData<AssetLayout.FullButton>, FullButtonsAdapter.ViewHolder<ViewDataBinding>> {

    /**
     * Set only through init. When true, onCreateViewHolder overrides each new item view's width
     * with a dimension resource chosen by view type.
     */
    private boolean isHorizontal = false;

    /**
     * Receives the button at the clicked adapter position, from the click handler every holder
     * puts on its root view.
     */
    public interface OnFullButtonItemClickListener {
        public void onFullButtonItemClicked(AssetLayout.FullButton item);
    }

    /**
     * The values are the integer view-type codes RecyclerView passes back into onCreateViewHolder,
     * where any code other than DETAILS_H's 1 inflates the default layout.
     */
    public enum ViewType {
        DEFAULT(0),
        DETAILS_H(1);

        private int value;

        ViewType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private OnFullButtonItemClickListener listener;

    /**
     * One type covers the whole adapter: getItemViewType returns it for every position, so all
     * rows share one layout.
     */
    private ViewType viewType;

    /**
     * Keeps the generated binding and wires the click on its root view; the two subclasses differ
     * only in binding type, and each sets the button on its binding.
     */
    public abstract class ViewHolder<T extends ViewDataBinding> extends AppVideoFeaturesRecyclerViewAdapter.ViewHolder<AssetLayout.FullButton> {

        protected T binding;

        public ViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
            // NO_POSITION is skipped because a holder that is being removed or is not yet laid out
            // has no valid index into the playlist content. The listener field is read when the
            // click happens.
            binding.getRoot().setOnClickListener(view -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onFullButtonItemClicked(FullButtonsAdapter.this.getPlaylistContent().get(getAdapterPosition())); });
        }

        abstract public void bind(AssetLayout.FullButton item);
    }

    public class DefaultViewHolder extends ViewHolder<FullButtonLayoutBinding> {

        public DefaultViewHolder(FullButtonLayoutBinding binding) {
            super(binding);
        }

        @Override
        public void bind(AssetLayout.FullButton item) {
            binding.setButton(item);
        }
    }

    public class DetailsHViewHolder extends ViewHolder<FullButtonDetailsHLayoutBinding> {

        public DetailsHViewHolder(FullButtonDetailsHLayoutBinding binding) {
            super(binding);
        }

        @Override
        public void bind(AssetLayout.FullButton item) {
            binding.setButton(item);
        }
    }

    /**
     * Passes false for isHorizontal, so item widths stay as inflated.
     */
    public FullButtonsAdapter(VideoFeaturesView videoFeaturesView, ViewType viewType, List<AssetLayout.FullButton> dataSet, List<String> actionsToRemove, OnFullButtonItemClickListener listener, Boolean isEntitled) {
        super(PlaylistData.Companion.createPlaylistData(dataSet), videoFeaturesView, false);
        init(viewType, actionsToRemove, listener, isEntitled, false);
    }

    public FullButtonsAdapter(VideoFeaturesView videoFeaturesView, ViewType viewType, List<AssetLayout.FullButton> dataSet, List<String> actionsToRemove, OnFullButtonItemClickListener listener, Boolean isEntitled, boolean isHorizontal) {
        super(PlaylistData.Companion.createPlaylistData(dataSet), videoFeaturesView, false);
        init(viewType, actionsToRemove, listener, isEntitled, isHorizontal);
    }

    /**
     * Must run after the base constructor has wrapped dataSet, because every step edits
     * getPlaylistContent in place. A null isEntitled counts as not entitled, so payment buttons
     * stay and the play button may be removed.
     */
    public void init(ViewType viewType, List<String> actionsToRemove, OnFullButtonItemClickListener listener, Boolean isEntitled, boolean isHorizontal) {
        this.viewType = viewType;
        this.listener = listener;
        this.isHorizontal = isHorizontal;

        if (isEntitled != null && isEntitled) {
            hidePaymentOptions();
        } else {
            hidePlayButton();
        }

        // Actions are lower-cased before the lookup, so entries here must already be lower case:
        // "Trailer" in this list would not remove a button whose action is "trailer". The filtered
        // items are written back into the same list rather than replacing it.
        if (actionsToRemove != null && actionsToRemove.size() > 0) {
            List<AssetLayout.FullButton> playlistContent = getPlaylistContent();
            List<AssetLayout.FullButton> filteredList = ListUtils.filter(playlistContent, elem -> !actionsToRemove.contains(elem.getAction().toLowerCase()));
            playlistContent.clear();
            playlistContent.addAll(filteredList);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        // Only DETAILS_H's code gets the horizontal details layout; any other code, including
        // DEFAULT's 0, falls through to the default button layout.
        if (viewType == ViewType.DETAILS_H.getValue()) {
            viewHolder = new DetailsHViewHolder(FullButtonDetailsHLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            viewHolder = new DefaultViewHolder(FullButtonLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        // Inflating against the parent gives the item view layout params, so its width can be
        // overwritten here. DETAILS_H takes details_h_full_buttons_width and the default layout
        // takes details_g_full_buttons_width.
        if (isHorizontal) {
            if (viewType == ViewType.DETAILS_H.getValue())
                viewHolder.itemView.getLayoutParams().width = parent.getContext().getResources().getDimensionPixelSize(R.dimen.details_h_full_buttons_width);
            else
                viewHolder.itemView.getLayoutParams().width = parent.getContext().getResources().getDimensionPixelSize(R.dimen.details_g_full_buttons_width);
        }
        // The built holder goes through the base class's three-argument overload, and the result
        // is cast back to this adapter's holder type.
        return (ViewHolder) super.onCreateViewHolder(parent, viewType, viewHolder);
    }

    @Override
    public int getItemViewType(int position) {
        return viewType.getValue();
    }

    @Override
    public void onBindViewHolder(ViewHolder<ViewDataBinding> viewHolder, int position) {
        // The download state is applied to the item before the holder binds it, so the binding
        // reads the rewritten title and icons.
        super.onBindViewHolder(viewHolder, position);
        AssetLayout.FullButton item = getPlaylistContent().get(position);
        handleDownloadState(viewHolder, item);
        viewHolder.bind(item);
    }

    @Override
    public void onPlaylistItemDataStateChanged(VideoFeatureView videoFeaturesView, ViewHolder<ViewDataBinding> viewHolder, AssetLayout.FullButton item) {
        super.onPlaylistItemDataStateChanged(videoFeaturesView, viewHolder, item);
        handleDownloadState(viewHolder, item);
        viewHolder.bind(item);
    }

    /**
     * Only buttons whose action is "download", in any case, are changed. For movies, the title and
     * on-image come from state checks in a fixed order: error, finished, downloading, pending,
     * paused, then a fallback to the plain download text and icon. Other assets always get the
     * download icon.
     */
    public void handleDownloadState(ViewHolder<ViewDataBinding> viewHolder, AssetLayout.FullButton item) {
        if (item.getAction().equalsIgnoreCase("download")) {
            if (VideoParamsKt.isMovie(item)) {
                if (item.isDownloadFinished()) {
                    item.setTitle(item.getOriginalTitle());
                    item.setOffImage(App.getInstance().getApplicationContext().getResources().getString(R.string.fa_play));
                } else if (item.isDownloading() || (item.isDownloadPaused() && (!item.isUserPaused() && (!getVideoFeaturesView().isNetworkAvailableToDownloads() && item.isDownloadInProgress())))) {
                    item.setTitle("" + (int) item.getDownloadProgress() + "%" + " " + item.getOriginalTitle());
                } else {
                    item.setTitle(item.getOriginalTitle());
                }

                Context context = viewHolder.getContext();
                // The title is a string resource loaded through BasePresenter.loadString, and
                // {{PROGRESS}} in it becomes the rounded progress, so 42.6 gives 43. With no
                // network, an errored or paused download that the user did not pause shows
                // downloading if it was in progress, otherwise queued. With network, an errored
                // one shows download again and a paused one shows paused. A user pause always
                // shows paused.
                item.setTitle(BasePresenter.getInstance().loadString(context.getResources().getString(item.isDownloadError() ? (!item.isUserPaused() ? (getVideoFeaturesView().isNetworkAvailableToDownloads() ? R.string.download : (item.isDownloadInProgress() ? R.string.downloading : R.string.download_queued)) : R.string.download_paused) : item.isDownloadFinished() ? R.string.download_completed : item.isDownloading() ? R.string.downloading : item.isDownloadPending() ? R.string.download_queued : item.isDownloadPaused() ? (!item.isUserPaused() && !getVideoFeaturesView().isNetworkAvailableToDownloads() ? (item.isDownloadInProgress() ? R.string.downloading : R.string.download_queued) : R.string.download_paused) : item.isDownloadNotQueued() ? R.string.download : R.string.download)).replace("{{PROGRESS}}", String.valueOf(Math.round(item.getDownloadProgress()))));
                // The icon follows the same branches as the title. It is a warning for an error
                // with network, a clock for queued, a pause for paused, a check for finished and a
                // download glyph for the fallback. It is the empty string wherever the title says
                // downloading.
                item.setOnImage(context.getResources().getString(item.isDownloadError() ? (!item.isUserPaused() ? (getVideoFeaturesView().isNetworkAvailableToDownloads() ? R.string.fa_warning : (item.isDownloadInProgress() ? R.string.empty : R.string.fa_clock_o)) : R.string.fa_pause) : item.isDownloadFinished() ? R.string.fa_check : item.isDownloading() ? R.string.empty : item.isDownloadPending() ? R.string.fa_clock_o : item.isDownloadPaused() ? (!item.isUserPaused() && !getVideoFeaturesView().isNetworkAvailableToDownloads() ? (item.isDownloadInProgress() ? R.string.empty : R.string.fa_clock_o) : R.string.fa_pause) : item.isDownloadNotQueued() ? R.string.fa_download : R.string.fa_download));
            } else {
                item.setOnImage(viewHolder.getContext().getResources().getString(R.string.fa_download));
            }
            // Copying the on-image into the off-image makes setIcon show the same glyph whichever
            // value setUseOnImage last set.
            item.setOffImage(item.getOnImage());
        }
    }

    @Override
    public int getItemCount() {
        return getPlaylistData().getSize();
    }

    /**
     * Changes only the first button whose action matches, ignoring case, and redraws just that
     * row; when nothing matches, nothing is notified.
     */
    public void setUseOnImage(String action, boolean useOnImage) {
        List<AssetLayout.FullButton> playlistContent = getPlaylistContent();
        for (AssetLayout.FullButton button : playlistContent) {
            if (button.getAction().equalsIgnoreCase(action)) {
                button.setUseOnImage(useOnImage);
                notifyItemChanged(playlistContent.indexOf(button));
                break;
            }
        }
    }

    /**
     * Picks the on-image or off-image string by the button's useOnImage flag and renders it as
     * HTML, so icon strings may carry markup or entities.
     */
    public static void setIcon(TextView textViewIcon, AssetLayout.FullButton fullButton) {
        textViewIcon.setText(Html.fromHtml(fullButton.isUseOnImage() ? fullButton.getOnImage() : fullButton.getOffImage()));
    }

    /**
     * Iterates a copy so that removing from the live list cannot break the loop. Every buy, rent
     * or subscribe button is removed, not only the first.
     */
    private void hidePaymentOptions() {
        List<AssetLayout.FullButton> playlistContent = getPlaylistContent();
        for (AssetLayout.FullButton button : new ArrayList<>(playlistContent)) {
            if (button.getAction().equalsIgnoreCase("buy") || button.getAction().equalsIgnoreCase("rent") || button.getAction().equalsIgnoreCase("subscribe")) {
                playlistContent.remove(button);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Does nothing, not even a notify, when subscriptions are not supported; otherwise it removes
     * only the first play button.
     */
    private void hidePlayButton() {
        if (!BasePresenter.getInstance().supportsSubscriptions())
            return;

        List<AssetLayout.FullButton> playlistContent = getPlaylistContent();
        for (AssetLayout.FullButton button : new ArrayList<>(playlistContent)) {
            if (button.getAction().equalsIgnoreCase("play")){
                playlistContent.remove(button);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A false flag does nothing. True removes only the first trailer button, matched ignoring
     * case, and redraws all rows.
     */
    public void hideTrailerButton(boolean doHide) {
        if (!doHide)
            return;

        List<AssetLayout.FullButton> playlistContent = getPlaylistContent();
        for (AssetLayout.FullButton button : new ArrayList<>(playlistContent)) {
            if (button.getAction().equalsIgnoreCase("trailer")) {
                playlistContent.remove(button);
                break;
            }
        }
        notifyDataSetChanged();
    }
}
