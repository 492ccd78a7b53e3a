/*
 * Holds one entry of a settings list: display text, an id, an icon, a string key, a link, an
 * accessibility id and a type string drawn from the STATIC_TYPE constants. The overloaded
 * constructors each fill a different subset of fields, and the rest keep their defaults. The type
 * drives two lookups. getStringKeyForType picks a string resource for the entry's action label,
 * and getActivity picks the Activity class to open. For login and register, getActivity also
 * depends on the OAuth check. The @Parcel annotation lets the SettingsItem$$Parcelable wrapper
 * copy the fields directly across a Parcel.
 */
package uk.brinerix.template.models.custom;

import org.parceler.Parcel;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.login.OAuthEmptyActivity;
import uk.brinerix.template.mvp.mystuff.MyStuffActivity;
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity;
import uk.brinerix.template.mvp.register.RegisterActivity;
import uk.brinerix.template.mvp.settings.about.AboutActivity;
import uk.brinerix.template.mvp.settings.changeinfo.ChangeInfoActivity;
import uk.brinerix.template.mvp.settings.changeinfo.changepassword.ChangePasswordOrPinOrPinActivity;
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity;
import uk.brinerix.template.mvp.settings.downloads.DownloadsSettingsActivity;
import uk.brinerix.template.mvp.settings.language.LanguageListActivity;
import uk.brinerix.template.mvp.settings.myaccount.MyAccountActivity;
import uk.brinerix.template.mvp.settings.parentalcontrols.ParentalControlsActivity;
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity;
import uk.brinerix.template.mvp.settings.transactions.TransactionsHistoryActivity;
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity;

@Parcel
public class SettingsItem {

    /**
     * These values are matched by the two switches below. STATIC_TYPE_SWITCH_PROFILE,
     * MANAGE_PROFILES, DELETE_PROFILE, CANCEL_SUBSCRIPTION, HELP_CENTER and the plural
     * PARENTAL_CONTROLS have no case in either switch, so they fall to the defaults.
     */
    public static final String STATIC_TYPE_MY_PROFILE = "STATIC_TYPE_MY_PROFILE";
    public static final String STATIC_TYPE_SWITCH_PROFILE = "STATIC_TYPE_SWITCH_PROFILE";
    public static final String STATIC_TYPE_MY_ACTIVITY = "STATIC_TYPE_MY_ACTIVITY";
    public static final String STATIC_TYPE_LANGUAGE = "STATIC_TYPE_LANGUAGE";
    public static final String STATIC_TYPE_PARENTAL_CONTROL = "STATIC_TYPE_PARENTAL_CONTROL";
    public static final String STATIC_TYPE_LOGIN_LOGOUT = "STATIC_TYPE_LOGIN_LOGOUT";
    public static final String STATIC_TYPE_REGISTER = "STATIC_TYPE_REGISTER";
    public static final String STATIC_TYPE_MANAGE_PROFILES = "STATIC_TYPE_MANAGE_PROFILES";
    public static final String STATIC_TYPE_DELETE_PROFILE = "STATIC_TYPE_DELETE_PROFILE";
    public static final String STATIC_TYPE_MY_ACCOUNT = "STATIC_TYPE_MY_ACCOUNT";
    public static final String STATIC_TYPE_CHANGE_INFO = "STATIC_TYPE_CHANGE_INFO";
    public static final String STATIC_TYPE_CHANGE_PASSWORD = "STATIC_TYPE_CHANGE_PASSWORD";
    public static final String STATIC_TYPE_DEVICES_LIST = "STATIC_TYPE_DEVICES_LIST";
    public static final String STATIC_TYPE_DOWNLOADS = "STATIC_TYPE_DOWNLOADS";
    public static final String STATIC_TYPE_ABOUT = "STATIC_TYPE_ABOUT";
    public static final String STATIC_TYPE_MANAGE_SUBSCRIPTIONS = "STATIC_TYPE_MANAGE_SUBSCRIPTIONS";
    public static final String STATIC_TYPE_CANCEL_SUBSCRIPTION = "STATIC_TYPE_CANCEL_SUBSCRIPTION";
    public static final String STATIC_TYPE_TRANSACTIONS = "STATIC_TYPE_TRANSACTIONS";
    public static final String STATIC_TYPE_INFORMATIVE = "STATIC_TYPE_INFORMATIVE";
    public static final String STATIC_TYPE_HELP_CENTER = "STATIC_TYPE_HELP_CENTER";
    public static final String STATIC_TYPE_PARENTAL_CONTROLS = "STATIC_TYPE_PARENTAL_CONTROLS";

    /**
     * Most strings default to "", while icon, stringKey and accessibilityID stay null unless a
     * constructor or setter sets them.
     */
    protected String buttonText = "";
    protected String subtitle = "";
    protected String icon;
    protected String stringKey;
    protected String friendlyUrl = "";
    protected String accessibilityID;
    protected int id;
    protected String title = "";
    protected String text = "";
    protected String type = "";

    /**
     * The parcel wrapper's read uses this constructor and then assigns every field itself.
     */
    public SettingsItem() {
    }

    /**
     * This is the only constructor that sets id and text; the others leave id at 0 and text at "".
     */
    public SettingsItem(int id, String title, String text, String type, String accessibilityID) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.type = type;
        this.accessibilityID = accessibilityID;
    }

    /**
     * Its arity (three strings) is what separates it from the four-string overload below. Swapping
     * positional string arguments still compiles, so the argument order matters.
     */
    public SettingsItem(String title, String type, String accessibilityID) {
        this.title = title;
        this.type = type;
        this.accessibilityID = accessibilityID;
    }

    /**
     * title, text and buttonText keep "" here, and the arguments arrive in friendlyUrl, stringKey,
     * type order.
     */
    public SettingsItem(String friendlyUrl, String stringKey, String type, String accessibilityID) {
        this.friendlyUrl = friendlyUrl;
        this.type = type;
        this.stringKey = stringKey;
        this.accessibilityID = accessibilityID;
    }

    /**
     * Like the seven-argument overload below, but subtitle keeps its "" default.
     */
    public SettingsItem(String friendlyUrl, String stringKey, String type, String buttonText, String title, String accessibilityID) {
        this.friendlyUrl = friendlyUrl;
        this.type = type;
        this.stringKey = stringKey;
        this.buttonText = buttonText;
        this.title = title;
        this.accessibilityID = accessibilityID;
    }

    public SettingsItem(String friendlyUrl, String stringKey, String type, String buttonText, String title, String subtitle, String accessibilityID) {
        this.friendlyUrl = friendlyUrl;
        this.type = type;
        this.stringKey = stringKey;
        this.buttonText = buttonText;
        this.title = title;
        this.subtitle = subtitle;
        this.accessibilityID = accessibilityID;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getFriendlyUrl() {
        return friendlyUrl;
    }

    public void setFriendlyUrl(String friendlyUrl) {
        this.friendlyUrl = friendlyUrl;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Return string resId for each type
     */
    public int getStringKeyForType() {
        // A switch on a null String throws NullPointerException, so type must not be null when
        // this is called. For example, STATIC_TYPE_DOWNLOADS gives R.string.edit_key, while "" or
        // STATIC_TYPE_ABOUT reach the default R.string.read_key.
        switch (type) {
            case STATIC_TYPE_PARENTAL_CONTROL:
            case STATIC_TYPE_LANGUAGE:
            case STATIC_TYPE_MY_PROFILE:
                return R.string.change_key;
            case STATIC_TYPE_DOWNLOADS:
            case STATIC_TYPE_DEVICES_LIST:
            case STATIC_TYPE_MY_ACCOUNT:
                return R.string.edit_key;
            case STATIC_TYPE_MY_ACTIVITY:
                return R.string.open_key;
            case STATIC_TYPE_LOGIN_LOGOUT:
                return R.string.login_key;
            case STATIC_TYPE_REGISTER:
                return R.string.register_key;
            case STATIC_TYPE_MANAGE_SUBSCRIPTIONS:
                return R.string.manage_subscription_key;
            default:
                return R.string.read_key;
        }
    }

    /**
     * Return activity for each type
     */
    public Class getActivity() {
        // Any type without a case gives null, including STATIC_TYPE_HELP_CENTER and the empty
        // default. As above, a null type throws NullPointerException.
        switch (type) {
            case STATIC_TYPE_PARENTAL_CONTROL:
                return ParentalControlsActivity.class;
            case STATIC_TYPE_LANGUAGE:
                return LanguageListActivity.class;
            case STATIC_TYPE_MY_PROFILE:
                return SelectProfileActivity.class;
            case STATIC_TYPE_MY_ACCOUNT:
                return MyAccountActivity.class;
            case STATIC_TYPE_DOWNLOADS:
                return DownloadsSettingsActivity.class;
            case STATIC_TYPE_MY_ACTIVITY:
                return MyStuffActivity.class;
            case STATIC_TYPE_DEVICES_LIST:
                return DeviceListActivity.class;
            case STATIC_TYPE_MANAGE_SUBSCRIPTIONS:
                return SubscriptionPlansActivity.class;
            case STATIC_TYPE_CHANGE_INFO:
                return ChangeInfoActivity.class;
            case STATIC_TYPE_CHANGE_PASSWORD:
                return ChangePasswordOrPinOrPinActivity.class;
            case STATIC_TYPE_ABOUT:
                return AboutActivity.class;
            case STATIC_TYPE_TRANSACTIONS:
                return TransactionsHistoryActivity.class;
            case STATIC_TYPE_LOGIN_LOGOUT:
                // When presentOAuth() is true, login and register both route to
                // OAuthEmptyActivity. Otherwise each goes to its own screen, and the check runs
                // again on every call.
                return OAuthEmptyActivity.Companion.presentOAuth() ? OAuthEmptyActivity.class : LoginActivity.class;
            case STATIC_TYPE_REGISTER:
                return OAuthEmptyActivity.Companion.presentOAuth() ? OAuthEmptyActivity.class : RegisterActivity.class;
            case STATIC_TYPE_INFORMATIVE:
                return StaticActivity.class;
            default:
                return null;
        }
    }

    /**
     * Returns the stored field, which may be null. This is separate from the resource id chosen by
     * getStringKeyForType.
     */
    public String getStringKey() {
        return stringKey;
    }

    public void setStringKey(String stringKey) {
        this.stringKey = stringKey;
    }

    public String getAccessibilityID() {
        return accessibilityID;
    }

    public void setAccessibilityID(String accessibilityID) {
        this.accessibilityID = accessibilityID;
    }

}
