/*
 * Runs the guide screen over whichever of three activity layouts is bound. start builds the day
 * buttons and calls load. load sets selectedDate, fetches the first EPG page and lets userService
 * fetch the remaining pages. onLoaded keeps the merged result only if its day is still the
 * selected one, refills EPGManager's shared channel list, emits the provider and calls refresh.
 * refresh rebuilds both adapters from the shared list and selectedGenre, so every change to the
 * filter, a reminder or the loaded data ends in refresh. The schedule popup is kept in a field so
 * that its buttons and cleanUp can dismiss it.
 */
package se.melravel.tvepg.viewmodel;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

import se.melravel.tvepg.R;
import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.databinding.ActivityEpgBinding;
import se.melravel.tvepg.databinding.ActivityEpgNewBinding;
import se.melravel.tvepg.databinding.ActivityEpgTabletBinding;
import se.melravel.tvepg.databinding.GenresListItemBinding;
import se.melravel.tvepg.databinding.RecycleItemBinding;
import se.melravel.tvepg.databinding.SchedulePopupBinding;
import se.melravel.tvepg.epg.misc.EPGUtil;
import se.melravel.tvepg.epgUtils.Constants;
import se.melravel.tvepg.epgUtils.DateUtils;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.EPGProvider;
import se.melravel.tvepg.model.Genre;
import se.melravel.tvepg.model.Result;
import se.melravel.tvepg.model.ScheduleData;

/**
 * The guide grid: day choice (yesterday, today, tomorrow), a genre filter, and a row a channel with
 * its programmes of the chosen day. A programme opens a popup to watch it (when on air) or to set
 * or remove its reminder (only before it starts).
 */
public class EPGMainViewModel extends EPGBaseViewModel {

    /**
     * A BehaviorSubject replays the latest provider to anyone who subscribes after it was emitted.
     */
    private Subject<EPGProvider> mEpgProviderObservable = BehaviorSubject.create();
    private EPGProvider provider;
    /**
     * Starts at today's local midnight. load overwrites it, and the response check compares
     * against it to drop stale pages.
     */
    private LocalDateTime selectedDate = LocalDate.now().toLocalDateTime(org.joda.time.LocalTime.MIDNIGHT);
    private Genre selectedGenre;
    private AlertDialog schedulePopup;

    public Subject<EPGProvider> getEpgProviderObservable() {
        return mEpgProviderObservable;
    }

    /**
     * Replacing the subject leaves existing subscribers on the old one, so they receive no further
     * providers.
     */
    public void setEpgProviderObservable(Subject<EPGProvider> epgProviderObservable) {
        mEpgProviderObservable = epgProviderObservable;
    }

    public EPGProvider getProvider() {
        return provider;
    }

    public Genre getSelectedGenre() {
        return selectedGenre;
    }

    public LocalDateTime getSelectedDate() {
        return selectedDate;
    }

    private LinearLayout days() {
        if (mBinding instanceof ActivityEpgBinding) return ((ActivityEpgBinding) mBinding).epgDays;
        if (mBinding instanceof ActivityEpgNewBinding) return ((ActivityEpgNewBinding) mBinding).epgDays;
        // Any binding that is neither of the first two is assumed to be the tablet one. Any other
        // binding type throws ClassCastException here, and the same holds in genres and channels.
        return ((ActivityEpgTabletBinding) mBinding).epgDays;
    }

    private RecyclerView genres() {
        if (mBinding instanceof ActivityEpgBinding) return ((ActivityEpgBinding) mBinding).epgGenres;
        if (mBinding instanceof ActivityEpgNewBinding) return ((ActivityEpgNewBinding) mBinding).epgGenres;
        return ((ActivityEpgTabletBinding) mBinding).epgGenres;
    }

    private RecyclerView channels() {
        if (mBinding instanceof ActivityEpgBinding) return ((ActivityEpgBinding) mBinding).epgChannels;
        if (mBinding instanceof ActivityEpgNewBinding) return ((ActivityEpgNewBinding) mBinding).epgChannels;
        return ((ActivityEpgTabletBinding) mBinding).epgChannels;
    }

    /** Builds the day choice and loads today. */
    public void start() {
        LinearLayout days = days();
        // Clears earlier day buttons, so calling start again does not duplicate them.
        days.removeAllViews();
        LocalDateTime today = LocalDate.now().toLocalDateTime(org.joda.time.LocalTime.MIDNIGHT);
        int[] labels = {EPGManager.YESTERDAY, EPGManager.TODAY, EPGManager.TOMORROW};
        for (int i = 0; i < labels.length; i++) {
            // i - 1 gives offsets -1, 0 and +1, which line up with the yesterday, today and
            // tomorrow labels.
            LocalDateTime day = today.plusDays(i - 1);
            TextView dayView = new TextView(mParentActivity);
            dayView.setText(EPGManager.getLabel(labels[i]));
            dayView.setPadding(16, 16, 16, 16);
            // Each listener captures its own day, since day is a fresh variable on every loop
            // pass.
            dayView.setOnClickListener(v -> selectDate(day));
            days.addView(dayView);
        }
        genres().setLayoutManager(new LinearLayoutManager(mParentActivity, LinearLayoutManager.HORIZONTAL, false));
        channels().setLayoutManager(new LinearLayoutManager(mParentActivity));
        load(today);
    }

    public void selectDate(LocalDateTime day) {
        onDateClicked(day);
        load(day);
    }

    public void selectGenre(Genre genre) {
        // The "all channels" entry, whose slug is null, is stored as null. This keeps
        // selectedGenre either null or a genre with a slug, so getShownChannels and GenresAdapter
        // can call getSlug().equals without a null check.
        selectedGenre = genre == null || genre.getSlug() == null ? null : genre;
        onGenreClicked(genre);
        refresh();
    }

    /** Fetches every EPG page of the day through the CMS and shows it. */
    public void load(LocalDateTime day) {
        // Set before the request, so the check at 1087 compares any response against the most
        // recent day asked for.
        selectedDate = day;
        showLoading(true);
        // The URL is relative and carries its own query. It asks for 20 channels per page, and the
        // timestamp is the day's midnight in Unix seconds. EPGManager.AppContext must be non-null
        // here.
        String url = "epg?lang=" + Constants.LANG + "&device_type=android&device_layout=" + EPGManager.AppContext.getString(R.string.device_layout)
                + "&limit=20&timestamp=" + DateUtils.getServerTimeStamp(day);
        // The network call runs on the io scheduler and results come back on the main thread. The
        // subscription is kept in mCompositeDisposable.
        mCompositeDisposable.add(EPGManager.getEpgApi().getEpgPage(Constants.LANG, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> userService.fetchEpgRemainingPages(result, merged -> {
                    // Drops a result for a day that is no longer selected. For example, if today
                    // is loading and the user taps tomorrow, today's merged result is ignored and
                    // the loading state stays until tomorrow's result arrives. Errors hide the
                    // loading indicator whatever day they belong to.
                    if (day.equals(selectedDate))
                        onLoaded(merged);
                    // The callbacks return null because the callback type needs a return value.
                    return null;
                }, error -> {
                    showLoading(false);
                    showError();
                    return null;
                }), error -> {
                    showLoading(false);
                    showError();
                }));
    }

    private void onLoaded(Result result) {
        provider = new EPGProvider(result);
        // Clears the list and refills it in place, so every holder of EPGManager's list sees the
        // new channels.
        EPGManager.getChannelsList().clear();
        // Expects at least one block with at least one widget that has a playlist. Otherwise this
        // line throws.
        EPGManager.getChannelsList().addAll(result.getData().getBlocks().get(0).getWidgets().get(0).getPlaylist().getContents());
        showLoading(false);
        // Emits only after the shared channel list has been refilled, so subscribers read the new
        // channels.
        mEpgProviderObservable.onNext(provider);
        refresh();
    }

    /** The channels the genre filter lets through. */
    public List<Content> getShownChannels() {
        List<Content> shown = new ArrayList<>();
        for (Content channel : EPGManager.getChannelsList()) {
            // With no filter, every channel passes.
            if (selectedGenre == null) {
                shown.add(channel);
                continue;
            }
            // With a filter set, a channel passes if any of its genre slugs equals the selected
            // slug, and it is added once because of the break. For example, with filter "news", a
            // channel whose genres are sport and news passes, while a channel with null genres
            // does not.
            if (channel.getGenres() != null) {
                for (Genre genre : channel.getGenres()) {
                    if (selectedGenre.getSlug().equals(genre.getSlug())) {
                        shown.add(channel);
                        break;
                    }
                }
            }
        }
        return shown;
    }

    /** Redraws genres and rows, e.g. after a favourite or reminder change. */
    public void refresh() {
        // Nothing to draw without an activity.
        if (mParentActivity == null)
            return;
        List<Genre> genreList = new ArrayList<>();
        // The first entry is "all channels". Its null slug is what selectGenre turns into "no
        // filter".
        genreList.add(new Genre(null, EPGManager.getLabel(EPGManager.ALL_CHANNELS)));
        // A LinkedHashSet keeps slugs in first-seen order and drops duplicates, so each genre is
        // listed once, using the first Genre object found for it.
        Set<String> slugs = new LinkedHashSet<>();
        for (Content channel : EPGManager.getChannelsList()) {
            if (channel.getGenres() == null)
                continue;
            for (Genre genre : channel.getGenres()) {
                if (slugs.add(genre.getSlug()))
                    genreList.add(genre);
            }
        }
        genres().setAdapter(new GenresAdapter(genreList));
        // The rows are rebuilt from the current filter each time.
        channels().setAdapter(new ChannelsAdapter(getShownChannels()));
    }

    public String getTimeText(ScheduleData scheduleData) {
        // Converts seconds to milliseconds. For example, 3600 s becomes new Date(3600000).
        return DateUtils.getDeviceTimeFormat().format(new Date(scheduleData.getStartTime() * 1000))
                + " - " + DateUtils.getDeviceTimeFormat().format(new Date(scheduleData.getEndTime() * 1000));
    }

    /** A reminder can be set only before the programme starts. */
    public boolean canSetReminder(ScheduleData scheduleData) {
        // The comparison is strict. Once the current time reaches the start time in milliseconds,
        // reminders can no longer be set or removed.
        return scheduleData.getStartTime() * 1000 > System.currentTimeMillis();
    }

    /** Sets or removes the programme's reminder; refused once the programme has started. */
    public boolean toggleReminder(Content content, ScheduleData scheduleData) {
        // Refuses without calling onReminderClicked, and returns false so callers know nothing
        // changed.
        if (!canSetReminder(scheduleData))
            return false;
        onReminderClicked(content, scheduleData);
        // Rebuilds the rows, which read EPGManager's reminders list again to decide which
        // programmes get the bell marker.
        refresh();
        return true;
    }

    public void openSchedule(Content content, ScheduleData scheduleData) {
        onScheduleClicked(content, scheduleData);
        SchedulePopupBinding popup = SchedulePopupBinding.inflate(LayoutInflater.from(mParentActivity));
        popup.popupTitle.setText(scheduleData.getName());
        popup.popupTime.setText(getTimeText(scheduleData));
        popup.popupDescription.setText(scheduleData.getDescription());
        // A reminder counts as set when its reminder id is in EPGManager's list. This picks the
        // "remove" label or the "add" label.
        boolean reminderSet = EPGManager.getRemindersList().contains(scheduleData.getReminderId());
        popup.setReminderStr(EPGManager.getLabel(reminderSet ? EPGManager.REMOVE_REMINDER : EPGManager.ADD_REMINDER));
        // The reminder button is hidden once the programme has started, and the watch button shows
        // only while it is on air. A programme that has already ended shows neither button.
        popup.popupReminder.setVisibility(canSetReminder(scheduleData) ? View.VISIBLE : View.GONE);
        popup.popupReminder.setOnClickListener(v -> {
            toggleReminder(content, scheduleData);
            // schedulePopup is assigned at 1187, before any click can happen, so this dismisses
            // this same dialog.
            schedulePopup.dismiss();
        });
        popup.setInfoButtonLabel(EPGManager.getLabel(EPGManager.WATCH));
        popup.popupWatch.setVisibility(DateUtils.isScheduleActive(scheduleData) ? View.VISIBLE : View.GONE);
        popup.popupWatch.setOnClickListener(v -> {
            onWatchNowClicked(content, scheduleData);
            schedulePopup.dismiss();
        });
        // Writes the two bound button labels now, rather than on the next frame, before the dialog
        // is shown.
        popup.executePendingBindings();
        schedulePopup = new AlertDialog.Builder(mParentActivity).setView(popup.getRoot()).show();
    }

    @Override
    public void cleanUp() {
        // Closes an open popup, so it does not outlive the activity it belongs to.
        if (schedulePopup != null && schedulePopup.isShowing())
            schedulePopup.dismiss();
        super.cleanUp();
    }

    private class GenresAdapter extends RecyclerView.Adapter<BindingHolder<GenresListItemBinding>> {
        private final List<Genre> items;

        GenresAdapter(List<Genre> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public BindingHolder<GenresListItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingHolder<>(GenresListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder<GenresListItemBinding> holder, int position) {
            Genre genre = items.get(position);
            holder.binding.setGenresItemViewModel(genre);
            // With no filter, only the null-slug "all channels" entry is marked. Otherwise, the
            // entry whose slug equals the selected slug is marked.
            boolean selected = selectedGenre == null ? genre.getSlug() == null : selectedGenre.getSlug().equals(genre.getSlug());
            holder.binding.genreName.setSelected(selected);
            // Selecting a genre ends in refresh, which replaces this adapter with a new one.
            holder.binding.getRoot().setOnClickListener(v -> selectGenre(genre));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private class ChannelsAdapter extends RecyclerView.Adapter<BindingHolder<RecycleItemBinding>> {
        private final List<Content> items;

        ChannelsAdapter(List<Content> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public BindingHolder<RecycleItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingHolder<>(RecycleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder<RecycleItemBinding> holder, int position) {
            Content channel = items.get(position);
            holder.binding.setContent(channel);
            // loadImage returns without loading when the URL is null or empty.
            if (channel.getImage() != null)
                EPGUtil.loadImage(EPGManager.AppContext, channel.getImage().getUrl(), holder.binding.channelImage);
            holder.binding.channelTitle.setOnClickListener(v -> onChannelClicked(channel));
            // Holders are recycled, so cells left from the previous channel must be removed before
            // this channel's cells are added.
            holder.binding.programmes.removeAllViews();
            if (channel.getScheduling() != null) {
                for (ScheduleData scheduleData : channel.getScheduling()) {
                    TextView cell = new TextView(holder.binding.getRoot().getContext());
                    // Programmes with a reminder get the BELL label in front. Without a reminder,
                    // in 24-hour format, a cell reads like "20:00 News".
                    boolean reminder = EPGManager.getRemindersList().contains(scheduleData.getReminderId());
                    cell.setText((reminder ? EPGManager.getLabel(EPGManager.BELL) + " " : "")
                            + DateUtils.getDeviceTimeFormat().format(new Date(scheduleData.getStartTime() * 1000)) + " " + scheduleData.getName());
                    cell.setPadding(16, 8, 16, 8);
                    // The selected state marks the programme that is currently on air.
                    cell.setSelected(DateUtils.isScheduleActive(scheduleData));
                    cell.setOnClickListener(v -> openSchedule(channel, scheduleData));
                    holder.binding.programmes.addView(cell);
                }
            }
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * A ViewHolder that keeps its binding, so the adapters can reach views and setters without
     * calling findViewById.
     */
    static class BindingHolder<T extends androidx.databinding.ViewDataBinding> extends RecyclerView.ViewHolder {
        final T binding;

        BindingHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
