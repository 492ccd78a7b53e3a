package uk.brinerix.template.repositories.local;

import java.util.List;

import uk.brinerix.template.models.custom.ReminderNotification;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.LoginSuccessResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;

/**
 * The logged-in user kept on the device: the login session with its tokens, the account info,
 * the selected profile, playback bookmarks and EPG reminders.
 */
public interface UserRepository {

    void setSession(LoginSuccessResponse session);

    LoginSuccessResponse getUserSession();

    boolean isUserLoggedIn();

    boolean isAnonymousUser();

    String getAuthToken();

    /** The master account token of the session. */
    String getAccountToken();

    String getEmail();

    void setUserInfo(AccountInfoResponse.AccountData accountData);

    AccountInfoResponse.AccountData getUserInfo();

    void setSelectedProfile(ProfilesResponse.Profile selectedProfile);

    ProfilesResponse.Profile getSelectedProfile();

    boolean hasSelectedProfile();

    String getSelectedProfileToken();

    void setSelectedProfileName(String selectedProfileName);

    void setLanguage(String language);

    void setCountry(String country);

    /** Forgets the session, account, selected profile and bookmarks. */
    void logout();

    void insertBookmark(Bookmark bookmark);

    void insertBookmarks(List<Bookmark> bookmarks);

    void deleteBookmark(Bookmark bookmark);

    List<Bookmark> getAllBookmarks();

    /** The stored position of the asset for the selected profile, 0 when there is none. */
    long getBookmarkByAssetId(int assetId, boolean offline);

    void addReminder(ReminderNotification reminderNotification);

    void removeReminder(long reminderId);

    List<ReminderNotification> getReminders();
}
