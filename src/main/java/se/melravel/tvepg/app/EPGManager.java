/*
 * Keeps the guide's whole state in static fields. init builds the Retrofit API and the component,
 * and inflateView picks the layout and its Layout settings. initEpgViewModel then binds a fresh
 * EPGMainViewModel to that view, so calls must follow this order. Other guide classes read labels,
 * settings, the click listener, channels and reminders through the static getters. onDetach drops
 * the view model, listener and view, while the data set by init stays.
 */
package se.melravel.tvepg.app;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.joda.time.LocalDateTime;

import se.melravel.tvepg.R;
import se.melravel.tvepg.databinding.ActivityEpgBinding;
import se.melravel.tvepg.databinding.ActivityEpgNewBinding;
import se.melravel.tvepg.databinding.ActivityEpgTabletBinding;
import se.melravel.tvepg.epgUtils.Constants;
import se.melravel.tvepg.epgUtils.EpgSharedPref;
import se.melravel.tvepg.interfaces.EPGApi;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.Genre;
import se.melravel.tvepg.model.Layout;
import se.melravel.tvepg.model.ScheduleData;
import se.melravel.tvepg.mvpAdapters.presenterAdapters.EpgPresenterAdapter;
import se.melravel.tvepg.viewmodel.EPGMainViewModel;
import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks;

/**
 * Entry point of the guide library. The host app calls init once with its CMS base URL, language,
 * labels and reminders, then inflates the guide for its layout type and starts its view model.
 * Everything is static: the guide shows one grid at a time.
 */
public class EPGManager {

    public interface EPGClickListener {
        void onWatchNowClicked(Content content, ScheduleData scheduleData);

        void onScheduleClicked(Content content, ScheduleData scheduleData);

        void onChannelClicked(Content content);

        void onDateClicked(LocalDateTime date);

        void onGenreClicked(Genre genre);

        void onReminderClicked(Content content, ScheduleData scheduleData);

        void onVideoPlayed(Content content, ScheduleData scheduleData, String url);

        void onVideoPlayed(Content content, ScheduleData schedule, String liveUrl, boolean reloadData, boolean autoPlay);

        void onPlayNowClicked(Content content, ScheduleData scheduleData);

        void onSettingsClicked();

        void showLoading(boolean show);

        void showError();

        void onExpandPlayerClicked(Content content, ScheduleData scheduleData);
    }

    /** The host's preview player: its callbacks, and a way to pause it. */
    public interface PlayerHandler extends PlayerCallbacks {
        void pausePlayer();
    }

    public static Context AppContext;
    public static EpgPresenterAdapter epgPresenterAdapter;

    private static EPGComponent component;
    private static EPGApi epgApi;
    private static EPGClickListener clickListener;
    /**
     * init stores the host's own list when one is given, so host and guide share the same list
     * object; a null list becomes an empty one.
     */
    private static List<Long> remindersList = new ArrayList<>();
    /**
     * Final, so getChannelsList always returns the same list object; its content changes only
     * through that reference.
     */
    private static final List<Content> channelsList = new ArrayList<>();
    private static AppGlobalSettings appGlobalSettings;
    private static Layout layout;
    private static View epgView;
    private static EPGMainViewModel mainViewModel;
    /**
     * Eleven slots, one for each index constant below; each slot stays null until init runs.
     */
    private static String[] labels = new String[11];

    /**
     * Indexes into labels, in the order init writes them. For example, getLabel(WATCH) reads index
     * 8, which holds init's watch argument.
     */
    public static final int YESTERDAY = 0, TODAY = 1, TOMORROW = 2, ALL_CHANNELS = 3, ADD_REMINDER = 4,
            REMOVE_REMINDER = 5, BELL = 6, BELL_SLASH = 7, WATCH = 8, INFO = 9, ON_NOW = 10;

    /**
     * Must run before the other calls. Calling it again replaces the API, component, labels,
     * reminders and settings, but not channelsList or the view state.
     */
    public static void init(Context context, String baseUrl, String language, String yesterday, String today,
                            String tomorrow, String allChannels, String addReminder, String removeReminder,
                            String bell, String bellSlash, String watch, String info, String onNow,
                            String favourites, String favouritesEmpty, String favouritesFull,
                            List<Long> reminders, AppGlobalSettings settings) {
        // Keeps the application context, so this static field never holds an Activity alive.
        AppContext = context.getApplicationContext();
        // Language and favourites strings go into Constants, which the whole guide reads, rather
        // than into this class.
        Constants.LANG = language;
        Constants.FAVOURITES = favourites;
        Constants.FAVOURITES_EMTPY = favouritesEmpty;
        Constants.FAVOURITES_FULL = favouritesFull;
        // The array order must match the index constants; swapping two arguments here swaps their
        // labels everywhere.
        labels = new String[]{yesterday, today, tomorrow, allChannels, addReminder, removeReminder, bell, bellSlash, watch, info, onNow};
        remindersList = reminders != null ? reminders : new ArrayList<>();
        appGlobalSettings = settings;
        // Retrofit resolves the EPGApi paths against baseUrl, Gson parses the JSON bodies and the
        // RxJava2 adapter lets API methods return Rx types. A baseUrl that has a path must end in
        // a slash, or the builder throws.
        epgApi = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(EPGApi.class);
        // A new component on each init, so a Services built by the previous component is not
        // reused.
        component = new EPGComponent(new EpgSharedPref(AppContext), epgApi);
    }

    /**
     * No bounds check: which must be one of the constants 0 to 10, or the array access throws.
     */
    public static String getLabel(int which) {
        return labels[which];
    }

    public static EPGComponent getComponent() {
        return component;
    }

    public static EPGApi getEpgApi() {
        return epgApi;
    }

    public static AppGlobalSettings getAppGlobalSettings() {
        return appGlobalSettings;
    }

    /** Inflates the guide for a layout type ("tablet" or "mobile") and sets the matching Layout. */
    public static View inflateView(Activity activity, String layoutType) {
        // Any layoutType other than tablet, in any letter case and including null, gives the
        // mobile layout.
        boolean tablet = "tablet".equalsIgnoreCase(layoutType);
        // Tablet passes top and titles with start and end times; mobile passes expand and titles
        // with start time only. Favourites stay off when init got no settings.
        layout = new Layout("image", tablet ? "top" : "expand", Layout.ExpandPreview.IMAGE,
                tablet ? Layout.ProgramLabel.PROGRAM_TITLE_START_END_TIME : Layout.ProgramLabel.PROGRAM_TITLE_START_TIME,
                new Layout.EpgFeatures(appGlobalSettings != null && appGlobalSettings.isChannelFavouritesActive()));
        // Inflated without a parent, so the host attaches the view itself.
        epgView = LayoutInflater.from(activity).inflate(tablet ? R.layout.activity_epg_tablet : R.layout.activity_epg, null, false);
        return epgView;
    }

    /** Binds a main view model to the inflated guide and loads today. */
    public static void initEpgViewModel(FragmentActivity activity) {
        // Reuses a binding already set on the view, so a second call does not bind the same view
        // twice.
        ViewDataBinding binding = DataBindingUtil.getBinding(epgView);
        if (binding == null)
            binding = DataBindingUtil.bind(epgView);
        // The old view model is cleaned up before it is replaced, so two never drive the same
        // view.
        if (mainViewModel != null)
            mainViewModel.cleanUp();
        mainViewModel = new EPGMainViewModel();
        // init gets the binding before the variable is set on it; start runs only after the
        // binding holds the view model.
        mainViewModel.init(activity, activity.getIntent(), binding);
        // Each binding class names its variable differently, so the runtime type picks the setter.
        // A binding of none of these types gets no variable, yet init and start still run.
        if (binding instanceof ActivityEpgBinding)
            ((ActivityEpgBinding) binding).setEpgViewModel(mainViewModel);
        else if (binding instanceof ActivityEpgNewBinding)
            ((ActivityEpgNewBinding) binding).setEpgTabletViewModel(mainViewModel);
        else if (binding instanceof ActivityEpgTabletBinding)
            ((ActivityEpgTabletBinding) binding).setEpgTabletViewModel(mainViewModel);
        mainViewModel.start();
    }

    public static EPGMainViewModel getMainViewModel() {
        return mainViewModel;
    }

    public static Layout getLayout() {
        return layout;
    }

    public static List<Content> getChannelsList() {
        return channelsList;
    }

    public static List<Long> getRemindersList() {
        return remindersList;
    }

    public static EPGClickListener getClickListener() {
        return clickListener;
    }

    public static void setClickListener(EPGClickListener listener) {
        clickListener = listener;
    }

    public static EpgPresenterAdapter getEpgPresenterAdapter() {
        return epgPresenterAdapter;
    }

    public static void setEpgPresenterAdapter(EpgPresenterAdapter adapter) {
        epgPresenterAdapter = adapter;
    }

    /** The inline preview player of the guide, when its layout has one. */
    public static MultiPlayerView getPlayerView() {
        // Looked up on each call. It is null before inflateView, after onDetach, or when the
        // layout has no such view.
        return epgView == null ? null : epgView.findViewById(uk.brinerix.template.R.id.epg_player_view);
    }

    public static boolean isPlayerViewVisible() {
        // True only when the player view exists, a Layout is set and its preview kind is video in
        // any letter case.
        return getPlayerView() != null && layout != null && "video".equalsIgnoreCase(layout.getShowPreview());
    }

    /** Called by the favourites adapter once the host has changed a favourite. */
    public static void updateFavourite(long assetId, boolean added) {
        // Reloads through the view model when one is bound; before initEpgViewModel or after
        // onDetach nothing happens.
        if (mainViewModel != null)
            mainViewModel.refresh();
    }

    public static void onResume() {
        // Reloads the guide when the host resumes, but only while a view model is bound.
        if (mainViewModel != null)
            mainViewModel.refresh();
    }

    public static void onPause() {
    }

    /**
     * Clears the view-bound state, so the static fields hold no view or listener of a finished
     * screen. Layout, component and labels stay for the next inflateView.
     */
    public static void onDetach() {
        if (mainViewModel != null)
            mainViewModel.cleanUp();
        mainViewModel = null;
        clickListener = null;
        epgView = null;
    }
}
