/*
 * Holds the fixed accessibility id strings for the settings page: its title, its button container
 * and each of its rows, from account and login through to about. Each getter returns its field's
 * initial value, because the class has no setters. @Parcel lets Parceler wrap an instance so it
 * can travel inside an Android Parcel or Bundle.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import org.parceler.Parcel;

/**
 * Ids of the settings page and its rows.
 */
@Parcel
public class SettingsAccessibilityIDs {
    /**
     * Each field starts with its id string and is never reassigned in this class, so these
     * literals are the values every caller sees.
     */
    protected String pageTitle = "settings_page_title";
    protected String buttonContainer = "settings_button_container";
    protected String myAccount = "settings_my_account";
    protected String login = "settings_login";
    protected String register = "settings_register";
    protected String changeLanguage = "settings_change_language";
    protected String termsConditions = "settings_terms_conditions";
    protected String privacy = "settings_privacy";
    protected String help = "settings_help";
    protected String about = "settings_about";

    /**
     * Parceler creates the instance through this no-argument constructor, and the field
     * initialisers then supply every id.
     */
    public SettingsAccessibilityIDs() {
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getButtonContainer() {
        return buttonContainer;
    }

    public String getMyAccount() {
        return myAccount;
    }

    public String getLogin() {
        return login;
    }

    public String getRegister() {
        return register;
    }

    public String getChangeLanguage() {
        return changeLanguage;
    }

    public String getTermsConditions() {
        return termsConditions;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getHelp() {
        return help;
    }

    public String getAbout() {
        return about;
    }
}
