/*
 * Shows a channel's scheduled programmes as RecyclerView rows, each with a title, a start–end time
 * range, an elapsed-time progress bar and a status area. The status area shows a live marker for
 * live programmes, is hidden for past ones, and offers an add or remove reminder toggle for future
 * ones. The adapter holds its own list of schedules and one selected row index shared by all view
 * holders. Tapping a row's status area moves the selection, tells the listener, and redraws every
 * row. getLivePosition lets a caller find the first live programme.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.epgUtils.DateUtils;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemLiveDInfoBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.StringUtils;

public class LiveTvDProgramAdapter extends RecyclerView.Adapter<LiveTvDProgramAdapter.ViewHolder> {

    private BasePresenter presenter;
    /**
     * Filled by copying the caller's elements with addAll, so later changes to the caller's list
     * appear only after updateProgramList.
     */
    private final List<Scheduling> items = new ArrayList<>();
    private OnLiveDProgramItemClickListener listener;
    /**
     * Starts at 0, so the first row is drawn selected until a status area is tapped;
     * updateProgramList does not reset it.
     */
    private int selectedPosition = 0;
    private PlayerLiveAccessibilityIDs accessibilityIDs;

    public LiveTvDProgramAdapter(List<Scheduling> items, OnLiveDProgramItemClickListener listener,
                                 PlayerLiveAccessibilityIDs accessibilityIDs) {
        this.items.addAll(items);
        this.listener = listener;
        this.presenter = BasePresenter.getInstance();
        this.accessibilityIDs = accessibilityIDs;
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemLiveDInfoBinding binding = ListItemLiveDInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the index of the first item whose isLive is true, e.g. [past, live, future] gives 1.
     * An empty list, or a list with no live item, also gives 0, the same as a live first item.
     */
    public int getLivePosition() {
        int count = 0;
        for (Scheduling item : items) {
            if (item.isLive()) {
                return count;
            }
            count++;
        }
        return 0;
    }

    /**
     * Replaces every entry and redraws all rows; selectedPosition keeps its index, so it may now
     * point at a different programme.
     */
    public void updateProgramList(List<Scheduling> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ListItemLiveDInfoBinding binding;

        public ViewHolder(ListItemLiveDInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final Scheduling item) {
            Context context = binding.getRoot().getContext();
            binding.setAccessibilityIDs(accessibilityIDs);
            binding.title.setText(item.getName());
            // INVISIBLE rather than GONE keeps the space, so live and non-live rows lay out the
            // same height.
            binding.bottomInfoContainer.setVisibility(item.isLive() ? View.VISIBLE : View.INVISIBLE);
            // The live, past and future checks are separate ifs run in that order, so if more than
            // one is true the later block sets the final visibility.
            if (item.isLive()) {
                binding.liveStatusContainer.setVisibility(View.VISIBLE);
                binding.liveStatusIconTv.setText(context.getString(R.string.fa_circle));
                binding.liveStatusIconTv.setTextColor(context.getResources().getColor(R.color.error_color));
                binding.liveStatusLabelTv.setText(presenter.loadString(context.getString(R.string.live_tv_label)));
                binding.liveStatusLabelTv.setTextColor(context.getResources().getColor(R.color.text_color_primary));
            }
            if (item.isPast()) {
                binding.liveStatusContainer.setVisibility(View.INVISIBLE);
            }
            if (item.isFuture()) {
                binding.liveStatusContainer.setVisibility(View.VISIBLE);
                // The reminder id is boxed to a Long before contains, so it is compared by Long
                // equality. A stored reminder gives the bell-slash icon and "remove" label;
                // otherwise it gives the bell and "add".
                binding.liveStatusIconTv.setText(presenter.loadString(context.getString(EPGManager.getRemindersList().contains(Long.valueOf(item.getReminderId())) ?
                        R.string.fa_bell_slash : R.string.fa_bell)));
                binding.liveStatusIconTv.setTextColor(context.getResources().getColorStateList(R.color.main_color_pressed_main_text_color_normal));
                binding.liveStatusLabelTv.setText(presenter.loadString(context.getString(EPGManager.getRemindersList().contains(Long.valueOf(item.getReminderId())) ?
                        R.string.remove_reminder : R.string.add_reminder)));
                binding.liveStatusLabelTv.setTextColor(context.getResources().getColorStateList(R.color.main_color_pressed_main_text_color_normal));
            }
            // Times are epoch seconds, and the 1000L keeps the multiplication in long
            // milliseconds. The progress bar gets elapsed*100/duration. For example, start 20:00,
            // end 21:00 and now 20:15 give 900000*100/3600000 = 25. The current time is read only
            // when the row binds, so the bar moves only on rebind.
            Date currentTime = new Date();
            Date startTime = new Date(item.getStartTime() * 1000L);
            Date endTime = new Date(item.getEndTime() * 1000L);
            String startTimeString = DateUtils.getDeviceTimeFormat().format(startTime);
            String endTimeString = DateUtils.getDeviceTimeFormat().format(endTime);
            String timeInfoString = startTimeString + " - " + endTimeString;
            binding.multipleInfoTv.setText(StringUtils.INSTANCE.separateStringsWithSlash(timeInfoString));
            // Percentage of the programme already elapsed
            binding.progressBar.setProgress((int) ((currentTime.getTime() - startTime.getTime()) * 100 / (endTime.getTime() - startTime.getTime())));
            binding.startTimeTv.setText(startTimeString);
            binding.endTimeTv.setText(endTimeString);
            // A row is drawn selected only if its current adapter position equals the shared
            // selectedPosition.
            binding.getRoot().setSelected(getAdapterPosition() == selectedPosition);
            // Only the status area responds to taps, not the whole row.
            binding.liveStatusContainer.setOnClickListener(view -> {
                int position = getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to an item, such as during a data
                // change, so the tap is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The selection is stored before the listener runs, and notifyDataSetChanged
                // afterwards redraws both the old and the new selected rows.
                selectedPosition = position;
                if (listener != null) {
                    listener.onProgramItemClicked(items.get(getAdapterPosition()), getAdapterPosition());
                }
                notifyDataSetChanged();
            });
        }
    }

    public interface OnLiveDProgramItemClickListener {
        void onProgramItemClicked(Scheduling item, int position);
    }
}
