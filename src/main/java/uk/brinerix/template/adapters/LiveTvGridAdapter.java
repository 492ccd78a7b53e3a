/*
 * Lays out live channels as a grid whose cell size comes from the screen width, the layout's
 * column count, its spacing and its image aspect ratio. The row layout is chosen by itemType and
 * by whether the device is a tablet. Each bind finds the channel's current programme and passes
 * it, with its duration, progress and time text, to the data-binding layout. It also loads the
 * channel logo with Picasso and asks for more items when the last row binds. In the expandable
 * layout the adapter also shows the next programme, and only one row can be expanded at a time.
 * The item list is shared with the caller; addMoreItems appends to it.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.BR;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemLiveTvGridItemExpandableBinding;
import uk.brinerix.template.databinding.ListItemLiveTvGridItemLargeImageBinding;
import uk.brinerix.template.databinding.ListItemLiveTvGridItemLogoBinding;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.livetv.LiveTvUtils;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class LiveTvGridAdapter extends RecyclerView.Adapter<LiveTvGridAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. addMoreItems appends to this same list, and click listeners
     * receive it whole.
     */
    private List<Contents> items;
    private OnLiveTvItemClickListener listener;
    private LoadMoreItemsListener loadMoreListener;
    private Layout layout;
    /**
     * -2 means no row is expanded. It is chosen so it never equals NO_POSITION (-1), which
     * getAdapterPosition can return for a detached holder.
     */
    private int expandedPosition = -2;
    /**
     * Recomputed on every onCreateViewHolder and read by each new holder.
     */
    private int width, height;
    private String itemType;
    private BasePresenter presenter;

    public LiveTvGridAdapter(List<Contents> items, BasePresenter presenter, Layout layout, OnLiveTvItemClickListener listener, String itemType, LoadMoreItemsListener loadMoreListener) {
        this.items = items;
        this.presenter = presenter;
        this.layout = layout;
        this.listener = listener;
        this.itemType = itemType;
        this.loadMoreListener = loadMoreListener;
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) parent.getContext().getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics measures the full display, including areas taken by system bars.
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        int elementHorizontalSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, layout.getElementHorizontalSpacing(), displayMetrics);
        int elementVerticalSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, layout.getElementVerticalSpacing(), displayMetrics);
        // For example, 1080 px width, 3 columns, 16 dp spacing and density 3 give 48 px spacing.
        // That makes width 1080/3-48 = 312. A format ratio of 1.5 then gives height 208.
        width = (int) (displayMetrics.widthPixels / layout.getColumns()) - elementHorizontalSpacingPx;
        height = (int) (width / layout.getAssetsFormatRatio());
        // "grid" uses the logo layout. "preview_grid" uses the large-image layout on tablets and
        // the expandable layout elsewhere.
        if (itemType.equals("grid")) {
            binding = ListItemLiveTvGridItemLogoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        } else if (itemType.equals("preview_grid")) {
            if (App.isTablet) {
                binding = ListItemLiveTvGridItemLargeImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            } else {
                binding = ListItemLiveTvGridItemExpandableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        }
        final ViewHolder viewHolder = new ViewHolder(binding);
        // A layout with an image_large view gets that image sized to width×height; otherwise only
        // the root width is set. The margins below put half the spacing on each side, so two
        // neighbouring cells are a full spacing apart.
        View imageLarge = binding.getRoot().findViewById(R.id.image_large);
        if (imageLarge != null) {
            imageLarge.getLayoutParams().width = width;
            imageLarge.getLayoutParams().height = height;
        } else {
            binding.getRoot().getLayoutParams().width = width;
        }
        ((ViewGroup.MarginLayoutParams)binding.getRoot().getLayoutParams()).setMarginStart(elementHorizontalSpacingPx / 2);
        ((ViewGroup.MarginLayoutParams)binding.getRoot().getLayoutParams()).setMarginEnd(elementHorizontalSpacingPx / 2);
        ((ViewGroup.MarginLayoutParams)binding.getRoot().getLayoutParams()).topMargin = elementVerticalSpacingPx / 2;
        ((ViewGroup.MarginLayoutParams)binding.getRoot().getLayoutParams()).bottomMargin = elementVerticalSpacingPx / 2;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends to the shared list and redraws all rows.
     */
    public void addMoreItems(List<Contents> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public interface OnLiveTvItemClickListener {
        void onLiveTvItemClicked(Contents item, List<Contents> items);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final Contents item) {
            // Runs on every bind of the last row, including rebinds after an expand toggle, so the
            // listener can be called more than once for the same end of list.
            if (getAdapterPosition() == items.size() - 1 && loadMoreListener != null) {
                loadMoreListener.loadMoreItems(LiveTvGridAdapter.this);
            }
            // A missing programme name is replaced on the Scheduling object itself with the
            // localized "no schedule" text.
            final Scheduling scheduling = LiveTvUtils.getCurrentSchedule(item.getScheduling());
            if (scheduling.getName() == null) {
                scheduling.setName(presenter.loadString(App.getInstance().getResources().getString(R.string.no_schedule_text)));
            }
            // Each layout declares only some of these variables; data binding ignores those a
            // layout does not use.
            binding.setVariable(BR.content, item);
            binding.setVariable(BR.presenter, presenter);
            binding.setVariable(BR.schedule, scheduling);
            binding.setVariable(BR.duration, LiveTvUtils.getDuration(scheduling, presenter, binding.getRoot().getContext()));
            binding.setVariable(BR.progress, LiveTvUtils.getProgress(scheduling));
            binding.setVariable(BR.timeInfo, LiveTvUtils.getTimeInfo(scheduling, presenter));
            binding.setVariable(BR.isExpanded, expandedPosition == getAdapterPosition());
            ImageView imageLarge = (ImageView) binding.getRoot().findViewById(R.id.logo_iv);
            // The logo is requested at 50×50 using the layout's resize type.
            String imageURL = ImageUtils.getResizeImageUrl(item.getImage().getImageUrl(), 50, 50, layout.getImageResizeType());
            // Picasso rejects an empty path
            if (imageURL == null || imageURL.isEmpty()) {
                imageURL = "not empty :P";
            }
            Picasso.get().load(imageURL).into(imageLarge);
            // The click reads the item at the current adapter position rather than the bound item.
            binding.getRoot().setOnClickListener(view -> {
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onLiveTvItemClicked(items.get(getAdapterPosition()), items);
                }
            });
            // Only the expandable layout gets the now/next programmes and an expand toggle.
            if (binding instanceof ListItemLiveTvGridItemExpandableBinding) {
                // Index 0 is the current programme and index 1, when present, is the next one.
                final List<Scheduling> schedules = LiveTvUtils.getCurrentAndNextSchedule(item.getScheduling());
                binding.setVariable(BR.scheduleNow, scheduling);
                binding.setVariable(BR.timeInfoNow, LiveTvUtils.getTimeInfo(scheduling, presenter));
                // Next-programme variables are set only when a second entry exists. Otherwise they
                // are cleared.
                if (schedules.size() > 1) {
                    binding.setVariable(BR.scheduleNext, schedules.get(1));
                    binding.setVariable(BR.timeInfoNext, LiveTvUtils.getTimeInfo(schedules.get(1), presenter));
                } else {
                    binding.setVariable(BR.scheduleNext, null);
                    binding.setVariable(BR.timeInfoNext, null);
                }
                // Tapping the expanded row collapses it to -2. Tapping another row expands that
                // row instead, so at most one row is ever expanded. notifyDataSetChanged then
                // rebinds every row so isExpanded updates everywhere.
                binding.getRoot().findViewById(R.id.info_icon_container).setOnClickListener(view -> {
                    if (expandedPosition == getAdapterPosition()) {
                        expandedPosition = -2;
                    } else {
                        expandedPosition = getAdapterPosition();
                    }
                    notifyDataSetChanged();
                });
            }
        }
    }

    /**
     * Receives the adapter so the caller can pass the loaded page back through addMoreItems.
     */
    public interface LoadMoreItemsListener {
        void loadMoreItems(LiveTvGridAdapter adapter);
    }
}
