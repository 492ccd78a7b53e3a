/*
 * Keeps the signed-in user's state: session, account info, selected profile and bookmarks each as
 * a JSON value under its own preferences key, and EPG reminders as rows of ReminderNotification.
 * Nothing is cached, so every getter, and each derived value such as the tokens, the email or the
 * login state, reads and deserializes its value afresh. Changes to a single field, such as the
 * profile name or the language, read the stored object, change it and write it back. Bookmark
 * changes do the same with the whole list, matched on asset, profile and offline state.
 */
package uk.brinerix.template.repositories.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uk.brinerix.template.models.custom.ReminderNotification;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.LoginSuccessResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.utils.SharedPreferencesUtils;

/**
 * Session, account, profile and bookmarks are stored as JSON in the shared preferences of
 * BaseRepository, so they survive a restart; reminders are rows of the ReminderNotification table.
 */
public class UserRepositoryImpl extends BaseRepository implements UserRepository {

    private static final String SESSION_KEY = "USER_SESSION";
    private static final String USER_INFO_KEY = "USER_INFO";
    private static final String SELECTED_PROFILE_KEY = "SELECTED_PROFILE";
    private static final String BOOKMARKS_KEY = "BOOKMARKS";

    @Override
    public void setSession(LoginSuccessResponse session) {
        write(SESSION_KEY, session);
    }

    @Override
    public LoginSuccessResponse getUserSession() {
        return read(SESSION_KEY, LoginSuccessResponse.class);
    }

    @Override
    public boolean isUserLoggedIn() {
        String authToken = getAuthToken();
        // Only the token counts, so an anonymous session that has a token is logged in too.
        return authToken != null && !authToken.isEmpty();
    }

    /**
     * The server marks the session of an anonymous login.
     */
    @Override
    public boolean isAnonymousUser() {
        LoginSuccessResponse session = getUserSession();
        return session != null && session.isAnonymous();
    }

    @Override
    public String getAuthToken() {
        LoginSuccessResponse session = getUserSession();
        return session != null ? session.getAuthToken() : null;
    }

    @Override
    public String getAccountToken() {
        LoginSuccessResponse session = getUserSession();
        return session != null ? session.getAccountToken() : null;
    }

    @Override
    public String getEmail() {
        AccountInfoResponse.AccountData userInfo = getUserInfo();
        return userInfo != null ? userInfo.getEmail() : null;
    }

    @Override
    public void setUserInfo(AccountInfoResponse.AccountData accountData) {
        write(USER_INFO_KEY, accountData);
    }

    @Override
    public AccountInfoResponse.AccountData getUserInfo() {
        return read(USER_INFO_KEY, AccountInfoResponse.AccountData.class);
    }

    @Override
    public void setSelectedProfile(ProfilesResponse.Profile selectedProfile) {
        write(SELECTED_PROFILE_KEY, selectedProfile);
    }

    @Override
    public ProfilesResponse.Profile getSelectedProfile() {
        return read(SELECTED_PROFILE_KEY, ProfilesResponse.Profile.class);
    }

    @Override
    public boolean hasSelectedProfile() {
        return getSelectedProfile() != null;
    }

    @Override
    public String getSelectedProfileToken() {
        ProfilesResponse.Profile profile = getSelectedProfile();
        return profile != null ? profile.getToken() : null;
    }

    @Override
    public void setSelectedProfileName(String selectedProfileName) {
        // Without a selected profile the name is dropped; the change lasts only because the edited
        // copy is written back.
        ProfilesResponse.Profile profile = getSelectedProfile();
        if (profile != null) {
            profile.setName(selectedProfileName);
            setSelectedProfile(profile);
        }
    }

    @Override
    public void setLanguage(String language) {
        // The signed-in user's own language, which getAppLanguage prefers over the preference.
        AccountInfoResponse.AccountData userInfo = getUserInfo();
        if (userInfo != null) {
            userInfo.setUserLanguage(language);
            setUserInfo(userInfo);
        }
        SharedPreferencesUtils.setLanguage(language);
    }

    @Override
    public void setCountry(String country) {
        SharedPreferencesUtils.setCountry(country);
    }

    @Override
    public void logout() {
        // Reminder rows, language and country are left as they are; only these four keys are
        // written with null.
        write(SESSION_KEY, null);
        write(USER_INFO_KEY, null);
        write(SELECTED_PROFILE_KEY, null);
        write(BOOKMARKS_KEY, null);
    }

    /**
     * A bookmark replaces the stored one of the same asset, profile and offline state.
     */
    @Override
    public void insertBookmark(Bookmark bookmark) {
        List<Bookmark> bookmarks = getAllBookmarks();
        removeSame(bookmarks, bookmark);
        // Removing before adding keeps at most one bookmark per asset, profile and offline state,
        // and the new one goes to the end of the list.
        bookmarks.add(bookmark);
        write(BOOKMARKS_KEY, bookmarks);
    }

    @Override
    public void insertBookmarks(List<Bookmark> newBookmarks) {
        // A null list writes nothing, while an empty one rewrites the stored list unchanged.
        if (newBookmarks == null) return;
        List<Bookmark> bookmarks = getAllBookmarks();
        for (Bookmark bookmark : newBookmarks) {
            removeSame(bookmarks, bookmark);
            bookmarks.add(bookmark);
        }
        write(BOOKMARKS_KEY, bookmarks);
    }

    @Override
    public void deleteBookmark(Bookmark bookmark) {
        List<Bookmark> bookmarks = getAllBookmarks();
        // Only asset, profile and offline state are compared, so the position held by the given
        // bookmark does not matter.
        removeSame(bookmarks, bookmark);
        write(BOOKMARKS_KEY, bookmarks);
    }

    @Override
    public List<Bookmark> getAllBookmarks() {
        List<Bookmark> bookmarks = read(BOOKMARKS_KEY, new TypeToken<List<Bookmark>>() {}.getType());
        return bookmarks != null ? bookmarks : new ArrayList<>();
    }

    @Override
    public long getBookmarkByAssetId(int assetId, boolean offline) {
        ProfilesResponse.Profile profile = getSelectedProfile();
        // With no selected profile the id is -1, so only bookmarks stored with profile id -1 can
        // match. For example, asset 7, offline false and profile 3 return the position of the
        // bookmark stored for 7, 3, false.
        int profileId = profile != null ? profile.getId() : -1;
        for (Bookmark bookmark : getAllBookmarks()) {
            if (bookmark.getAssetId() == assetId && bookmark.isOffline() == offline && bookmark.getProfileId() == profileId) {
                return bookmark.getBookmark();
            }
        }
        // A missing bookmark and one stored at position 0 both return 0.
        return 0;
    }

    private static void removeSame(List<Bookmark> bookmarks, Bookmark bookmark) {
        Iterator<Bookmark> iterator = bookmarks.iterator();
        while (iterator.hasNext()) {
            Bookmark stored = iterator.next();
            // Every stored bookmark that matches is removed, not just the first.
            if (stored.getAssetId() == bookmark.getAssetId() && stored.getProfileId() == bookmark.getProfileId()
                    && stored.isOffline() == bookmark.isOffline()) {
                iterator.remove();
            }
        }
    }

    @Override
    public void addReminder(ReminderNotification reminder) {
        ContentValues values = new ContentValues();
        values.put("reminderId", reminder.getReminderId());
        values.put("id", reminder.getId());
        values.put("channelId", reminder.getChannelId());
        values.put("title", reminder.getTitle());
        values.put("description", reminder.getDescription());
        // When there is no image the column is left out, so a replaced row ends up with a NULL
        // image.
        if (reminder.getImage() != null) {
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            // PNG is lossless, so the quality of 100 has no effect; the bytes go into the image
            // BLOB column.
            reminder.getImage().compress(Bitmap.CompressFormat.PNG, 100, image);
            values.put("image", image.toByteArray());
        }
        values.put("startTimeMillis", reminder.getStartTimeMillis());
        // SQLite has no boolean type, so live is kept as 1 or 0 and read back as equal to 1.
        values.put("live", reminder.isLive() ? 1 : 0);
        // reminderId is the primary key, so adding a reminder with a known reminderId replaces
        // that whole row.
        getSqlDatabase().insert("ReminderNotification", SQLiteDatabase.CONFLICT_REPLACE, values);
    }

    @Override
    public void removeReminder(long reminderId) {
        getSqlDatabase().delete("ReminderNotification", "reminderId = ?", new Object[]{reminderId});
    }

    @Override
    public List<ReminderNotification> getReminders() {
        List<ReminderNotification> reminders = new ArrayList<>();
        // The cursor indices below follow this column order.
        try (Cursor cursor = getSqlDatabase().query("SELECT reminderId, id, channelId, title, description, image, startTimeMillis, live FROM ReminderNotification")) {
            while (cursor.moveToNext()) {
                // A NULL image column gives a null bitmap, and decodeByteArray also returns null
                // for bytes it cannot decode.
                byte[] image = cursor.getBlob(5);
                reminders.add(new ReminderNotification(cursor.getLong(0), cursor.getInt(1), cursor.getInt(2),
                        cursor.getString(3), cursor.getString(4),
                        image != null ? BitmapFactory.decodeByteArray(image, 0, image.length) : null,
                        cursor.getLong(6), cursor.getInt(7) == 1));
            }
        }
        return reminders;
    }
}
