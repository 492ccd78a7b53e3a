/*
 * Builds launch intents carrying notification extras and checks what createNotificationResponse
 * makes of them. It checks which validity checks pass and which ids, flags and timestamp come
 * back. One case sends every value as a string, as push data does. Another uses the typed boolean
 * and long extras of a reminder. The last covers a null intent, an unknown action, and actions
 * whose target is missing or refused.
 */
package uk.brinerix.template.models.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How a launch intent's notification extras become the action the app routes to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationResponseTest {

    @Test
    public void pushDataKeysGiveAShowAssetOfAnEvent() {
        // Every value here is a string extra, including the ids, and the asserts expect the same
        // strings back.
        Intent intent = new Intent()
                .putExtra("action", "show_asset")
                .putExtra("asset_id", "42")
                .putExtra("asset_type", "events")
                .putExtra("playlist_id", "7");
        NotificationResponse response = NotificationResponse.Companion.createNotificationResponse(intent);

        assertTrue(response.isValidNotification());
        assertTrue(response.isValidShowAssetNotification());
        // The asset type events makes this a show-event notification as well as a show-asset one.
        // The show_asset action is still not a play-asset one.
        assertTrue(response.isValidShowEventNotification());
        assertFalse(response.isValidPlayAssetNotification());
        assertEquals("42", response.getAssetId());
        assertEquals("7", response.getPlaylistId());
    }

    @Test
    public void reminderExtrasGiveALivePlayAssetWithItsTimestamp() {
        // As NotificationsAlarmReceiver builds them: boolean isLive and a long timestamp.
        Intent intent = new Intent()
                .putExtra("action", NotificationResponse.NotificationAction.PLAY_ASSET.getValue())
                .putExtra("asset_id", "101")
                .putExtra("isLive", true)
                .putExtra("timestamp", 1234L);
        NotificationResponse response = NotificationResponse.Companion.createNotificationResponse(intent);

        assertTrue(response.isValidPlayAssetNotification());
        assertTrue(response.isLive());
        assertEquals(1234L, response.getTimestamp());
        // No asset_type extra was set, so this checks that the type falls back to movies.
        assertEquals("movies", response.getAssetTypeOrDefault());
    }

    @Test
    public void unknownActionsAndMissingTargetsAreNotValid() {
        // A null intent still yields a response object, which simply is not valid.
        assertFalse(NotificationResponse.Companion.createNotificationResponse((Intent) null).isValidNotification());
        assertFalse(NotificationResponse.Companion.createNotificationResponse(new Intent().putExtra("action", "dance")).isValidNotification());

        // With a menu_id of -1001 the action is still a valid notification but fails the open-menu
        // check. A menu_id of 5 passes it, so the id itself decides.
        NotificationResponse noMenu = NotificationResponse.Companion.createNotificationResponse(
                new Intent().putExtra("action", "open_menu").putExtra("menu_id", "-1001"));
        assertTrue(noMenu.isValidNotification());
        assertFalse(noMenu.isValidOpenMenuOptionNotification());
        assertTrue(NotificationResponse.Companion.createNotificationResponse(
                new Intent().putExtra("action", "open_menu").putExtra("menu_id", "5")).isValidOpenMenuOptionNotification());
        // open_playlist without a playlist_id fails its own check.
        assertFalse(NotificationResponse.Companion.createNotificationResponse(
                new Intent().putExtra("action", "open_playlist")).isValidOpenPlaylistNotification());
    }
}
