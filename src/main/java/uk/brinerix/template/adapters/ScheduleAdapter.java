/*
 * Shows one channel's schedule as a list in which a single channel card is inserted among the
 * programme rows, just after the programme that the live check picks. The adapter position of that
 * card is computed on demand from the schedule, and every type and position lookup depends on it.
 * Rows before the card map directly to schedule indices, and rows after it are shifted down by
 * one. All row sizes are scaled from a 568 x 320 design grid using display metrics read once in
 * the constructor. Clicks go to one listener for the channel and another for programmes.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ViewHolderChannelInfoItemBinding;
import uk.brinerix.template.databinding.ViewHolderChannelProgrammingItemBinding;
import uk.brinerix.template.listeners.OnItemClickedListener;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.ScreenUtils;
import uk.brinerix.template.utils.TimeUtils;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.BindableViewHolder> {
    /**
     * Height and width of the design grid; on-screen sizes are computed as screen pixels * design
     * value / grid size.
     */
    private static final int LAYOUTS_HEIGHT = 320;
    private static final int LAYOUTS_WIDTH = 568;

    private final DisplayMetrics displayMetrics;
    private final Contents channel;

    private OnItemClickedListener<Contents> onChannelClickedListener;
    private OnItemClickedListener<Scheduling> onProgramClickedListener;


    private boolean isChannelSelected;

    public ScheduleAdapter(Contents channel,
                           boolean isChannelSelected,
                           Context context,
                           OnItemClickedListener<Contents> onChannelClickedListener,
                           OnItemClickedListener<Scheduling> onProgramClickedListener) {
        this.channel = channel;
        this.isChannelSelected = isChannelSelected;
        // Filled once here and reused for every row, so sizes do not follow later display changes.
        this.displayMetrics = new DisplayMetrics();

        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        this.onChannelClickedListener = onChannelClickedListener;
        this.onProgramClickedListener = onProgramClickedListener;
    }

    @Override
    public BindableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // View type -1 is the channel card. Because `default` falls through into `case 1`, any
        // other type builds a programme row.
        switch (viewType) {
            case -1:
                final ViewHolderChannelInfoItemBinding channelInfoItemBinding = ViewHolderChannelInfoItemBinding.inflate(layoutInflater, parent, false);
                final ViewGroup.LayoutParams channelHolderLayoutParams = channelInfoItemBinding.getRoot().getLayoutParams();
                // Multiplying before dividing keeps integer precision. On a 1920 x 1080 display
                // this gives 1920*60/568 = 202 px wide and 1080*60/320 = 202 px high.
                channelHolderLayoutParams.width = displayMetrics.widthPixels * 60 / LAYOUTS_WIDTH;
                channelHolderLayoutParams.height = displayMetrics.heightPixels * 60 / LAYOUTS_HEIGHT;

                return new ChannelViewHolder(channelInfoItemBinding);
            default:
            case 1:
                final ViewHolderChannelProgrammingItemBinding channelProgrammingItemBinding = ViewHolderChannelProgrammingItemBinding.inflate(layoutInflater, parent, false);
                final ViewGroup.LayoutParams programHolderLayoutParams = channelProgrammingItemBinding.getRoot().getLayoutParams();
                // On a 1920 x 1080 display, 1920*237/568 = 801 px wide and 1080*54/320 = 182 px
                // high.
                programHolderLayoutParams.width = displayMetrics.widthPixels * 237 / LAYOUTS_WIDTH;
                programHolderLayoutParams.height = displayMetrics.heightPixels * 54 / LAYOUTS_HEIGHT;

                return new SchedulingViewHolder(channelProgrammingItemBinding);
        }
    }

    @Override
    public void onBindViewHolder(BindableViewHolder holder, int position) {
        if (holder instanceof ChannelViewHolder) {
            ((ChannelViewHolder) holder).bind(channel, onChannelClickedListener);
        } else {
            // Removes the channel card's slot so the position becomes a schedule index. If the
            // card is at position 3, position 4 binds schedule item 3 and position 2 binds item 2.
            final int adapterIndex = position >= calculateChannelPosition() ? position - 1 : position;
            ((SchedulingViewHolder) holder).bind(channel.getScheduling().get(adapterIndex), onProgramClickedListener);
        }
    }

    @Override
    public int getItemCount() {
        // A null channel gives an empty list. A channel with no schedule gives just the card, and
        // otherwise there is one extra row for the card.
        if (channel != null) {
            if (channel.getScheduling() != null) {
                return channel.getScheduling().size() + 1;
            }
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == calculateChannelPosition()) {
            return -1;
        }

        return 1;
    }

    /**
     * Returns one more than the index that `ListUtils.indexOf` reports for a live programme, so
     * the card follows that programme. This reads `channel` directly and runs on every type lookup
     * and bind.
     */
    public int calculateChannelPosition() {
        return ListUtils.indexOf(channel.getScheduling(), Scheduling::isLive) + 1;
    }

    private int getPositionWithoutChannelView(int position) {
        if (position >= calculateChannelPosition()) {
            return position - 1;
        } else {
            return position;
        }
    }

    /**
     * Base holder that keeps the generated binding so subclasses can reach its views. Each
     * subclass binds one item type together with its matching listener.
     */
    abstract class BindableViewHolder<T, E extends ViewDataBinding> extends RecyclerView.ViewHolder {
        protected E binding;

        BindableViewHolder(E binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        abstract void bind(T data, OnItemClickedListener<T> onItemClickedListener);
    }

    class ChannelViewHolder extends BindableViewHolder<Contents, ViewHolderChannelInfoItemBinding> {
        ChannelViewHolder(ViewHolderChannelInfoItemBinding binding) {
            super(binding);
        }

        @Override
        void bind(Contents data, OnItemClickedListener<Contents> onItemClickedListener) {
            final ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            // Sizes the root again on every bind with `ScreenUtils` on the same design grid,
            // overriding the size set when the holder was created.
            layoutParams.width = ScreenUtils.convertFromDesign(60, LAYOUTS_WIDTH, displayMetrics.widthPixels);
            layoutParams.height = ScreenUtils.convertFromDesign(60, LAYOUTS_HEIGHT, displayMetrics.heightPixels);

            final ViewGroup.LayoutParams channelThumbnailParams = binding.channelThumbnail.getLayoutParams();
            channelThumbnailParams.width = displayMetrics.widthPixels * 40 / 568;
            channelThumbnailParams.height = displayMetrics.heightPixels * 23 / 320;

            // The resized URL is delivered through a callback, which then loads it into the
            // thumbnail with a square placeholder.
            ImageUtils.getResizeImageUrl(binding.channelThumbnail,
                    data.getImage().getImageUrl(), imageUrl -> {
                        Picasso.get().load(imageUrl).placeholder(R.drawable.placeholder_square).into(binding.channelThumbnail);
                        return null;
                    });

            final ViewGroup.LayoutParams channelNumberParams = binding.channelNumberLabel.getLayoutParams();
            channelNumberParams.width = displayMetrics.widthPixels * 19 / 568;
            channelNumberParams.height = displayMetrics.heightPixels * 15 / 320;

            // Zero-pads the channel number to three digits, so 7 is shown as "007".
            binding.channelNumberLabel.setText(String.format("%03d", data.getChannelNumber()));
            binding.container.setSelected(isChannelSelected);

            // The channel is reported with its adapter position minus one for the card slot.
            binding.getRoot().setOnClickListener(view -> onItemClickedListener.onItemClicked(data, getPositionWithoutChannelView(getAdapterPosition())));
        }
    }

    class SchedulingViewHolder extends BindableViewHolder<Scheduling, ViewHolderChannelProgrammingItemBinding> {
        SchedulingViewHolder(ViewHolderChannelProgrammingItemBinding binding) {
            super(binding);
        }

        @Override
        void bind(Scheduling data, OnItemClickedListener<Scheduling> onItemClickedListener) {
            binding.programmeTitleLabel.setText(data.getName());

            // Start and end times are in seconds. The `L` suffix makes the multiplication to
            // milliseconds use long arithmetic.
            final String startTime = TimeUtils.formatDateTimeWithPattern(data.getStartTime() * 1000L, "HH:mm");
            final String endTime = TimeUtils.formatDateTimeWithPattern(data.getEndTime() * 1000L, "HH:mm");

            binding.programmeScheduleLabel.setText(startTime + " - " + endTime);

            // The raw adapter position is reported, so it still includes the channel card's slot.
            binding.getRoot().setOnClickListener(view -> onItemClickedListener.onItemClicked(data, getAdapterPosition()));
        }
    }
}
