package uk.brinerix.template.models.dto;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs;
import uk.brinerix.template.models.custom.ActionBarMenuOptions;
import uk.brinerix.template.mvp.autoPlay.AutoPlayFragment;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.epg.EpgFragment;
import uk.brinerix.template.mvp.listing.ListingFragment;
import uk.brinerix.template.mvp.livetv.LiveTvFragment;
import uk.brinerix.template.mvp.mystuff.MyStuffFragment;
import uk.brinerix.template.mvp.search.AdvancedSearchFragment;
import uk.brinerix.template.mvp.search.SearchFragment;
import uk.brinerix.template.mvp.settings.SettingsFragment;
import uk.brinerix.template.videoFeatures.downloads.DownloadsFragment;

/**
 * One option of the app menu: its type ("screen", "vod_preview", "livetv", "epg", "search",
 * "settings", "my_stuff", "downloads", "custom"), a custom value refining it ("preview", "grid",
 * "player" for live TV; "signin", "signup", "logout" for custom options), and for screens the
 * blocks to show.
 */
@Parcel
public class Options {
    public static final int DEFAULT_ID = -1;

    public static final String TYPE_SCREEN = "screen";
    public static final String TYPE_VOD_PREVIEW = "vod_preview";
    public static final String TYPE_LIVE_TV = "livetv";
    public static final String TYPE_EPG = "epg";
    public static final String TYPE_SEARCH = "search";
    public static final String TYPE_SETTINGS = "settings";
    public static final String TYPE_MY_STUFF = "my_stuff";
    public static final String TYPE_DOWNLOADS = "downloads";
    public static final String TYPE_CUSTOM = "custom";
    public static final String TYPE_AUTO_PLAY = "autoplay";
    public static final String CUSTOM_VALUE_VIDEO = "video";
    public static final String CUSTOM_VALUE_IMAGE = "image";
    public static final String CUSTOM_VALUE_PLAYER = "player";
    public static final String EPG_LAYOUT_MOBILE = "mobile";
    public static final String EPG_LAYOUT_TABLET = "tablet";

    @SerializedName("id")
    protected int id;

    @SerializedName("name")
    protected String name;

    @SerializedName("original_name")
    protected String originalName;

    @SerializedName("option_type")
    protected String optionType;

    @SerializedName("custom_value")
    protected String customValue = "";

    @SerializedName("position")
    protected int position;

    @SerializedName("requires_login")
    protected boolean requiresLogin;

    @SerializedName("background")
    protected Background background;

    @SerializedName("screen")
    protected Screen screen;

    /** How the side menu shows the option: "text", "icon" or "icontext" (read by SideMenuAdapter by name). */
    @SerializedName("presentation_type")
    protected String presentationType;

    public Options() {
    }

    public int getId() { return id; }

    public String getName() { return name; }

    public String getOriginalName() { return originalName != null ? originalName : name; }

    public String getOptionType() { return optionType; }

    public String getCustomValue() { return customValue != null ? customValue : ""; }

    public int getPosition() { return position; }

    public boolean isRequiresLogin() { return requiresLogin; }

    public Background getBackground() { return background; }

    public Screen getScreen() { return screen; }

    public void setScreen(Screen screen) { this.screen = screen; }

    public static int getIdOrDefault(Options options) {
        return options != null ? options.getId() : DEFAULT_ID;
    }

    /** A new list sorted by position; options with equal positions keep their order. */
    public static List<Options> orderByPosition(List<Options> options) {
        List<Options> ordered = options != null ? new ArrayList<>(options) : new ArrayList<>();
        Collections.sort(ordered, (first, second) -> Integer.compare(first.position, second.position));
        return ordered;
    }

    /** An option whose screen has a header that starts by itself: a video ("video") or an image ("image"). */
    public boolean isAutoPlayOption() {
        return isType(TYPE_AUTO_PLAY);
    }

    public boolean isAutoPlayVideoOption() {
        return isAutoPlayOption() && getCustomValue().equalsIgnoreCase(CUSTOM_VALUE_VIDEO);
    }

    public boolean isAutoPlayImageOption() {
        return isAutoPlayOption() && getCustomValue().equalsIgnoreCase(CUSTOM_VALUE_IMAGE);
    }

    public boolean isDownloadsOption() {
        return isType(TYPE_DOWNLOADS);
    }

    private boolean isType(String type) {
        return optionType != null && optionType.equalsIgnoreCase(type);
    }

    /**
     * Whether the main screen paints this option's background behind the fragment: every
     * fragment except the listing, which paints its own.
     */
    public boolean loadBackgroundOutsideOptionsFragment() {
        return !isType(TYPE_SCREEN) && !isType(TYPE_VOD_PREVIEW) && !isAutoPlayImageOption();
    }

    /**
     * The fragment that shows this option in the main screen's container, or null when the
     * option is not shown as a fragment: custom options (sign in, sign up, log out), full-screen
     * live TV ("livetv" with custom value "player") and unknown types. The caller
     * handles those itself.
     */
    public BaseOptionsFragment getFragmentToLoad(Context context, ActionBarMenuOptions actionBarMenuOptions,
                                                 AppSettingsResponse.Data appSettings, List<Options> menus,
                                                 boolean fromOrientationChange, boolean configurationChanged) {
        if (optionType == null) return null;
        switch (optionType.toLowerCase()) {
            case TYPE_AUTO_PLAY:
                // The main screen's "menu id" is the option's id (as the listing's).
                if (isAutoPlayVideoOption()) return AutoPlayFragment.Companion.newInstance(id, this);
                // An auto-play image option is a listing screen with a hero image.
            case TYPE_SCREEN:
            case TYPE_VOD_PREVIEW:
                return ListingFragment.newInstance(context instanceof ActivityCallbacks ? (ActivityCallbacks) context : null,
                        this, -1, ListingAccessibilityIDs.Companion.createAccessibilityIDs(context, this));
            case TYPE_LIVE_TV:
                return getCustomValue().equalsIgnoreCase(CUSTOM_VALUE_PLAYER) ? null : LiveTvFragment.newInstance(this);
            case TYPE_EPG:
                return EpgFragment.newInstance(this, App.isTablet ? EPG_LAYOUT_TABLET : EPG_LAYOUT_MOBILE);
            case TYPE_SEARCH: {
                SearchSettings.SearchType searchType = appSettings != null ? appSettings.getSearch().getSearchType() : null;
                SearchAccessibilityIDs accessibilityIDs = SearchAccessibilityIDs.Companion.createAccessibilityIDs(context, searchType);
                return searchType == SearchSettings.SearchType.ADVANCED
                        ? AdvancedSearchFragment.Companion.newInstance(this, accessibilityIDs)
                        : SearchFragment.newInstance(this, accessibilityIDs);
            }
            case TYPE_SETTINGS:
                return SettingsFragment.newInstance(this, new SettingsAccessibilityIDs());
            case TYPE_MY_STUFF:
                return new MyStuffFragment();
            case TYPE_DOWNLOADS:
                return DownloadsFragment.Companion.newInstance(true, this);
            default:
                return null;
        }
    }
}
