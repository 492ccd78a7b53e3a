/*
 * Shows downloaded playlist items in a RecyclerView, picking one of four holder types from the
 * runtime class of the host screen and from whether assetsType is "series". getItemViewType
 * returns a ViewType code, onCreateViewHolder inflates the matching binding and holder, and
 * onBindViewHolder passes the item at that position to the holder's own bind. The abstract base
 * holder wires the click, long-click and delete-button handlers, which all read and change the
 * adapter's shared items list and showDelete flag. A long click can toggle delete mode and then
 * rebinds every row, so each bind reads showDelete to show or hide its delete container.
 */
package uk.brinerix.template.adapters;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemDetailsDownloadBinding;
import uk.brinerix.template.databinding.ListItemGeneralDownloadBinding;
import uk.brinerix.template.extensions.VideoParamsKt;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView;
import uk.brinerix.template.videoFeatures.downloads.DownloadsActivity;

public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list reference, so a removal made by the delete button
     * also changes the list the caller holds.
     */
    private List<PlaylistItemData> items;
    private OnDownloadItemClickListener listener;
    /**
     * Delete mode for the whole adapter, not for a single row; only the long-click handler changes
     * it, and only on holders whose shouldShowDelete returns true.
     */
    private boolean showDelete = false;

    /**
     * Used only to run string resource text through loadString for the expiry label.
     */
    private BasePresenter presenter = BasePresenter.getInstance();
    /**
     * Compared case-insensitively with "series"; it must be non-null whenever the host is one of
     * the three screen classes checked in getItemViewType, because equalsIgnoreCase is called on
     * it.
     */
    private String assetsType;
    /**
     * Host screen whose class chooses the view type; it also deletes videos and supplies the
     * remaining time before a download expires.
     */
    private AppVideoFeaturesView videoFeaturesView;

    /**
     * Integer codes returned by getItemViewType and matched again in onCreateViewHolder;
     * NOT_DEFINED (-1) is used when there is no host or the host is of another class.
     */
    public enum ViewType {
        GENERAL_DOWNLOAD(0),
        GENERAL_DOWNLOAD_SERIES(1),
        DETAILS_DOWNLOAD(2),
        DETAILS_DOWNLOAD_SERIES(3),
        NOT_DEFINED(-1);

        private final int value;

        ViewType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Click callbacks receive the tapped item, while onDownloadDeleted carries no item and is
     * called only after a row has left the list.
     */
    public interface OnDownloadItemClickListener {

        void onDownloadItemClicked(PlaylistItemData item);

        void onDownloadItemLongClicked(PlaylistItemData item);

        void onDownloadDeleted();
    }

    public DownloadsAdapter(
            AppVideoFeaturesView videoFeaturesView,
            String assetsType,
            List<PlaylistItemData> items,
            OnDownloadItemClickListener listener) {
        this.videoFeaturesView = videoFeaturesView;
        this.assetsType = assetsType;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Series and non-series types inflate the same binding class and differ only in the holder
        // class that fills it.
        if (viewType == ViewType.GENERAL_DOWNLOAD.getValue()) {
            ListItemGeneralDownloadBinding binding = ListItemGeneralDownloadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GeneralDownloadViewHolder(binding);
        } else if (viewType == ViewType.GENERAL_DOWNLOAD_SERIES.getValue()){
            ListItemGeneralDownloadBinding binding = ListItemGeneralDownloadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GeneralDownloadSeriesViewHolder(binding);
        } else if (viewType == ViewType.DETAILS_DOWNLOAD.getValue()) {
            ListItemDetailsDownloadBinding binding = ListItemDetailsDownloadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DetailsDownloadViewHolder(binding);
        }else if (viewType == ViewType.DETAILS_DOWNLOAD_SERIES.getValue()) {
            ListItemDetailsDownloadBinding binding = ListItemDetailsDownloadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DetailsDownloadViewSeriesHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadsAdapter.ViewHolder holder, int position) {
        // The holder subclass chosen in onCreateViewHolder decides which views the item fills.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on adapter fields and never on position, so all rows share one
        // type. DownloadsActivity and MainActivity get the general layouts, and
        // DetailsOfflineActivity gets the details ones. For example, a DetailsOfflineActivity host
        // with assetsType "Series" returns DETAILS_DOWNLOAD_SERIES (3).
        if (videoFeaturesView != null) {
            if (videoFeaturesView instanceof DownloadsActivity) {
                if (assetsType.equalsIgnoreCase("series")) {
                    return ViewType.GENERAL_DOWNLOAD_SERIES.getValue();
                } else {
                    return ViewType.GENERAL_DOWNLOAD.getValue();
                }
            } else if (videoFeaturesView instanceof MainActivity) {
                if (assetsType.equalsIgnoreCase("series")) {
                    return ViewType.GENERAL_DOWNLOAD_SERIES.getValue();
                } else {
                    return ViewType.GENERAL_DOWNLOAD.getValue();
                }
            } else if (videoFeaturesView instanceof DetailsOfflineActivity) {
                if (assetsType.equalsIgnoreCase("series")) {
                    return ViewType.DETAILS_DOWNLOAD_SERIES.getValue();
                } else {
                    return ViewType.DETAILS_DOWNLOAD.getValue();
                }
            }
            return ViewType.NOT_DEFINED.getValue();
        } else {
            return ViewType.NOT_DEFINED.getValue();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the layout's params with new RelativeLayout.LayoutParams sized from dimension
     * resources: the movie width and height when isMovie is true, otherwise the episode width and
     * height.
     */
    public static void setDownloadsListItemSize(RelativeLayout layout, PlaylistItemData item) {
        if (VideoParamsKt.isMovie(item)) {
            layout.setLayoutParams(new RelativeLayout.LayoutParams(
                    layout.getContext().getResources().getDimensionPixelSize(R.dimen.related_downloads_width_movies),
                    layout.getContext().getResources().getDimensionPixelSize(R.dimen.related_downloads_height_movies)
            ));
        } else {
            layout.setLayoutParams(new RelativeLayout.LayoutParams(
                    layout.getContext().getResources().getDimensionPixelSize(R.dimen.related_downloads_width_episodes),
                    layout.getContext().getResources().getDimensionPixelSize(R.dimen.related_downloads_height_episodes)
            ));
        }
    }

    /**
     * binding is set before the delete-button check below because subclass getDeleteBt overrides
     * return a view taken from it.
     */
    public abstract class ViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        protected T binding;

        public ViewHolder(T binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Taps are ignored while the holder has no adapter position, for example during a
            // removal animation.
            binding.getRoot().setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // While delete mode is on, a tap is routed through performLongClick, so it runs
                // the long-click handler and toggles delete mode off instead of opening the item.
                if (shouldShowDelete() && showDelete ) {
                    binding.getRoot().performLongClick();
                } else {
                    listener.onDownloadItemClicked(items.get(getAdapterPosition()));
                }
            });

            // The listener hears about the long press first. Delete mode toggles only on holders
            // that allow it, and notifyDataSetChanged rebinds every row so each delete container
            // follows the new flag. Returning true consumes the press.
            binding.getRoot().setOnLongClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return false;
                }
                if (listener != null) {
                    listener.onDownloadItemLongClicked(items.get(getAdapterPosition()));
                }
                if (shouldShowDelete()) {
                    showDelete = !showDelete;
                }
                notifyDataSetChanged();
                return true;
            });

            // Details holders return null here, so they get no delete handler.
            if (getDeleteBt() != null) {
                getDeleteBt().setOnClickListener(v -> {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The video is deleted through the host before the item is removed from the
                    // list, because both steps look it up by the same adapter position.
                    videoFeaturesView.deleteVideo(items.get(getAdapterPosition()));
                    items.remove(getAdapterPosition());
                    notifyItemRemoved(getAdapterPosition());
                    if (listener != null) {
                        listener.onDownloadDeleted();
                    }
                });
            }
        }


        public abstract void bind(PlaylistItemData item);

        public abstract ViewGroup getDeleteBt();

        public abstract boolean shouldShowDelete();
    }

    /**
     * Fills a details row for a series: thumbnail, series name and description visibility, with
     * the progress, state icon and overlay always hidden.
     */
    public class DetailsDownloadViewSeriesHolder extends DetailsDownloadViewHolder {

        public DetailsDownloadViewSeriesHolder(ListItemDetailsDownloadBinding binding) {
            super(binding);
        }

        @Override
        public void bind(PlaylistItemData item) {
            // May be null; in that case this method does not set the name text.
            Contents series = VideoParamsKt.getContentsData(item);
            binding.setPlaylistItemData(item);

            if (item.getVideoData() != null && item.getVideoData().getLandscapeImage() != null) {
                // The image is set in the loader's callback; returning null satisfies the Kotlin
                // Unit return type of the callback.
                item.getVideoData().getLandscapeImage().loadBitmap(true, bitmap -> {
                    binding.image.setImageBitmap(bitmap);
                    return null;
                });
            }
            binding.progressContainerRl.setVisibility(View.GONE);
            binding.stateIconTv.setVisibility(View.GONE);
            binding.overlay.setVisibility(View.GONE);
            binding.deleteBtContainerLl.setVisibility(showDelete ? View.VISIBLE : View.GONE);

            if (VideoParamsKt.isMovie(item)) {
                binding.descriptionLl.setVisibility(View.GONE);
            } else if (VideoParamsKt.isEpisode(item)) {
                binding.descriptionLl.setVisibility(View.VISIBLE);
            }

            if (series != null) {
                binding.downloadNameTv.setText(series.getName());
            }
        }
    }

    /**
     * Details row for a single download, showing progress and state until the download finishes.
     */
    public class DetailsDownloadViewHolder extends ViewHolder<ListItemDetailsDownloadBinding> {

        public DetailsDownloadViewHolder(ListItemDetailsDownloadBinding binding) {
            super(binding);
        }

        @Override
        public void bind(PlaylistItemData item) {
            binding.setPlaylistItemData(item);

            final boolean finished = item.isDownloadFinished();
            // The cast drops any fraction, so a progress of 42.9 is shown as "42%" and the bar is
            // set to 42.
            final int progress = (int) item.getDownloadProgress();
            final String progressString = progress + "%";

            if (item.getVideoData() != null && item.getVideoData().getLandscapeImage() != null) {
                item.getVideoData().getLandscapeImage().loadBitmap(true, bitmap -> {
                    binding.image.setImageBitmap(bitmap);
                    return null;
                });
            }

            binding.progressTv.setText(progressString);
            binding.progressBar.setProgress(progress);
            // Once the download is finished, the progress block, state icon and overlay are all
            // hidden together.
            binding.progressContainerRl.setVisibility(finished ? View.GONE : View.VISIBLE);

            String iconText;
            // Shows the download glyph while downloading and the pause glyph otherwise; the
            // resource text is parsed as HTML before it is shown.
            if (item.isDownloading()) {
                iconText = binding.getRoot().getContext().getResources().getString(R.string.fa_download);
            } else {
                iconText = binding.getRoot().getContext().getResources().getString(R.string.fa_pause);
            }
            binding.stateIconTv.setText(Html.fromHtml(iconText));

            binding.stateIconTv.setVisibility(finished ? View.GONE : View.VISIBLE);
            binding.overlay.setVisibility(finished ? View.GONE : View.VISIBLE);

            binding.deleteBtContainerLl.setVisibility(showDelete ? View.VISIBLE : View.GONE);

            // Episodes show the description block and movies hide it; an item that is neither
            // keeps whatever visibility the recycled view already had.
            if (VideoParamsKt.isMovie(item)) {
                binding.descriptionLl.setVisibility(View.GONE);
            } else if (VideoParamsKt.isEpisode(item)) {
                binding.descriptionLl.setVisibility(View.VISIBLE);
            }

            binding.downloadNameTv.setText(item.getName());
        }

        @Override
        public boolean shouldShowDelete() {
            return false;
        }

        @Override
        public ViewGroup getDeleteBt() {
            return null;
        }
    }

    /**
     * General row for a series: shows only the thumbnail and the series name. The delete container
     * stays hidden, yet shouldShowDelete returns true, so a long press here still toggles the
     * shared delete mode.
     */
    public class GeneralDownloadSeriesViewHolder extends GeneralDownloadViewHolder {

        public GeneralDownloadSeriesViewHolder(ListItemGeneralDownloadBinding binding) {
            super(binding);
        }

        @Override
        public void bind(PlaylistItemData item) {
            // When no series is found, the name text is left unchanged.
            Contents series = VideoParamsKt.getSeries(item);

            if (item.getVideoData() != null && item.getVideoData().getLandscapeImage() != null) {
                item.getVideoData().getLandscapeImage().loadBitmap(true, bitmap -> {
                    binding.image.setImageBitmap(bitmap);
                    return null;
                });
            }

            binding.overlay.setVisibility(View.GONE);

            binding.progressContainerRl.setVisibility(View.GONE);
            binding.stateIconTv.setVisibility(View.GONE);
            binding.overlay.setVisibility(View.GONE);
            // Forced hidden whatever the value of showDelete, unlike the non-series general row.
            binding.deleteBtContainerLl.setVisibility(View.GONE);

            if(series != null) {
                binding.downloadNameTv.setText(series.getName());
            }
        }

        @Override
        public boolean shouldShowDelete() {
            return true;
        }

        @Override
        public ViewGroup getDeleteBt() {
            return binding.deleteBtContainerLl;
        }
    }

    /**
     * General row for a single download, with progress, state icon, delete container and an expiry
     * label.
     */
    public class GeneralDownloadViewHolder extends ViewHolder<ListItemGeneralDownloadBinding> {

        public GeneralDownloadViewHolder(ListItemGeneralDownloadBinding binding) {
            super(binding);
        }

        @Override
        public void bind(PlaylistItemData item) {
            final boolean finished = item.isDownloadFinished();
            // As in the details row, the fraction is dropped before it is used for both the text
            // and the bar.
            final int progress = (int) item.getDownloadProgress();
            final String progressString = progress + "%";

            if (item.getVideoData() != null && item.getVideoData().getLandscapeImage() != null) {
                item.getVideoData().getLandscapeImage().loadBitmap(true, new Function1<Bitmap, Unit>() {
                    @Override
                    public Unit invoke(Bitmap bitmap) {
                        binding.image.setImageBitmap(bitmap);
                        return null;
                    }
                });
            }

            binding.progressTv.setText(progressString);
            binding.progressBar.setProgress(progress);
            binding.progressContainerRl.setVisibility(finished ? View.GONE : View.VISIBLE);

            String iconText;
            if (item.isDownloading()) {
                iconText = binding.getRoot().getContext().getResources().getString(R.string.fa_download);
            } else {
                iconText = binding.getRoot().getContext().getResources().getString(R.string.fa_pause);
            }
            binding.stateIconTv.setText(Html.fromHtml(iconText));

            binding.stateIconTv.setVisibility(finished ? View.GONE : View.VISIBLE);
            binding.overlay.setVisibility(finished ? View.GONE : View.VISIBLE);
            // Shown while delete mode is on; the base constructor has already attached the delete
            // handler to this container.
            binding.deleteBtContainerLl.setVisibility(showDelete ? View.VISIBLE : View.GONE);

            // The calendar only carries the remaining milliseconds. When they are positive, the
            // day count is the truncated conversion plus one, so 36 hours (129,600,000 ms) gives 1
            // + 1 = 2, which replaces {{DAYS}} in the loaded text.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(item.timeLeftToDownloadExpireMilliseconds(videoFeaturesView));
            if (calendar.getTimeInMillis() > 0) {
                String timeToExpireString = presenter.loadString(binding.getRoot().getContext().getString(R.string.downloads_expires_in));
                timeToExpireString = timeToExpireString.replace("{{DAYS}}", String.valueOf(TimeUnit.DAYS.convert(calendar.getTimeInMillis(), TimeUnit.MILLISECONDS) + 1));
                binding.expirationTimeTv.setText(timeToExpireString);
                binding.expirationTimeTv.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the label's space in the layout when nothing
                // has to be shown.
                binding.expirationTimeTv.setVisibility(View.INVISIBLE);
            }

            binding.downloadNameTv.setText(item.getName());
        }

        @Override
        public boolean shouldShowDelete() {
            return true;
        }

        @Override
        public ViewGroup getDeleteBt() {
            return binding.deleteBtContainerLl;
        }
    }
}
