/*
 * Drives the app's CRM and CMS repository implementations over HTTP against a backend started once
 * by BackendServer.startForApp. It checks both the server's answers and what the app stores or
 * does with them. Helpers sign in and store the session as the app's screens do, and register
 * throwaway accounts under unique e-mails. Another helper turns a blocking call's failure into its
 * HttpException and error code. Asynchronous paths such as session expiry and token refresh are
 * awaited by pumping the Robolectric main looper. Server state and the app's stored session are
 * shared across tests, so each test signs in again instead of relying on another's order.
 */
package uk.brinerix.template.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.HttpException;

import uk.brinerix.backend.BackendServer;
import uk.brinerix.template.api.RefreshTokenAuthenticator;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.LoginSuccessResponse;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.local.SettingsRepositoryImpl;
import uk.brinerix.template.repositories.local.UserRepository;
import uk.brinerix.template.repositories.local.UserRepositoryImpl;
import uk.brinerix.template.start.StartApp;
import uk.brinerix.template.utils.SharedPreferencesUtils;

/** The CRM/CMS repositories and the rules around them, against the backend stand-in over HTTP. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    private static final String PW = "secret123";
    private final CrmRepository crm = new CrmRepositoryImpl();
    private final CmsRepository cms = new CmsRepositoryImpl();
    private final UserRepository users = new UserRepositoryImpl();

    /**
     * Runs once for the class, so favourites, sessions, purchases and voucher uses made by one
     * test are still there for the next.
     */
    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.startForApp();
    }

    private LoginSuccessResponse login(String email, String duid) {
        // The duid is passed through as given; a null sends no device id. blockingGet throws on an
        // HTTP error, which callers unwrap with httpError.
        return crm.login("en", duid, email, PW).blockingGet();
    }

    /** With the settings stored (as the splash screen leaves them), logs in with the app's own device id and stores the session as the login screen does. */
    private LoginSuccessResponse signIn(String email) {
        new SettingsRepositoryImpl().setSettings(cms.fetchAppSettings("en", "android", ApiUtils.deviceLayout, 1).blockingGet().getData());
        LoginSuccessResponse s = login(email, null);
        users.setSession(s);
        // The result is discarded; the call is made, as the login screen makes it, after the
        // session has been stored.
        crm.getAccountInfo(s.getAuthToken(), s.getAccountToken(), "android").blockingGet();
        return s;
    }

    /** A fresh account, so that purchases and sessions leave the seeded users as they are. */
    private LoginSuccessResponse register(String email) {
        // The device id is built from the e-mail, so each registration comes from its own device.
        // getData unwraps the login session inside the registration response.
        return crm.register("en", "android", "phone-" + email, email, PW).blockingGet().getData();
    }

    private static String newEmail() {
        // nanoTime keeps addresses distinct within a run, so registration never meets an existing
        // account.
        return "r" + System.nanoTime() + "@example.com";
    }

    /**
     * Returns the HttpException a call throws, whether thrown directly or wrapped as the cause of
     * another RuntimeException. Any other exception is rethrown, and a call that succeeds fails
     * the test.
     */
    private static HttpException httpError(Runnable call) {
        try {
            call.run();
        } catch (HttpException e) {
            return e;
        } catch (RuntimeException e) {
            if (e.getCause() instanceof HttpException) return (HttpException) e.getCause();
            throw e;
        }
        fail("expected an HTTP error");
        // Never reached, because fail throws; the return only satisfies the compiler.
        return null;
    }

    private static String error(HttpException e) {
        // The error code parsed from the response body by ApiUtils, e.g. invalid_credentials for a
        // wrong password.
        return ApiUtils.getErrorFromThrowable(e).getError();
    }

    /**
     * Polls up to 100 times, 50 ms apart (about five seconds), idling the main looper each round
     * so callbacks posted to it run. The final assert fails the test if the condition never became
     * true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private ProfilesResponse.Profile profile(LoginSuccessResponse s, String name) {
        // Lists profiles using the session's account token and matches names exactly. It returns
        // null when nothing matches, which is how deletion is checked.
        for (ProfilesResponse.Profile p : crm.getProfiles(s.getAuthToken(), "en", s.getAccountToken(), "android").blockingGet().getProfiles()) {
            if (p.getName().equals(name)) return p;
        }
        return null;
    }

    /**
     * The entitlements' product types in response order, e.g. [subscription] for one plan.
     */
    private static List<String> types(AssetEntitlementResponse r) {
        List<String> out = new ArrayList<>();
        for (AssetEntitlementResponse.Data d : r.getData()) out.add(d.getProductType());
        return out;
    }

    // ------------------------------------------------------------ groups of calls: login, profiles, favourites, purchases, paging

    @Test
    public void loginStoresSessionAndAccountInfoAndRejectsWrongPassword() {
        LoginSuccessResponse s = signIn("user@example.com");
        assertFalse(s.getAuthToken().isEmpty());
        assertTrue(users.isUserLoggedIn());
        assertEquals("user@example.com", users.getEmail());
        // A wrong password must fail with an HTTP error whose code is invalid_credentials.
        assertEquals("invalid_credentials", error(httpError(() -> crm.login("en", null, "user@example.com", "wrong").blockingGet())));
    }

    @Test
    public void profilesAreCreatedListedAndDeleted() {
        LoginSuccessResponse s = signIn("user@example.com");
        assertNotNull(profile(s, "Kids"));
        MediaType text = MediaType.parse("text/plain");
        // The new profile's fields go as plain-text request bodies, one of them empty.
        crm.createProfileWithAvatar(s.getAuthToken(), "en", s.getAccountToken(), "android", RequestBody.create(text, "Teens"),
                RequestBody.create(text, ""), RequestBody.create(text, "lion")).blockingAwait();
        ProfilesResponse.Profile teens = profile(s, "Teens");
        assertNotNull(teens);
        crm.deleteProfile(s.getAuthToken(), "en", s.getAccountToken(), "android", teens.getId()).blockingAwait();
        // profile() lists again from the server, so null means the deletion took effect there.
        assertNull(profile(s, "Teens"));
    }

    @Test
    public void favouritesAndBookmarksBelongToTheProfileUsed() {
        LoginSuccessResponse s = signIn("user@example.com");
        // Favourites are set with the Kids profile token, not the account token. That is why the
        // same check made with the account token below must stay false.
        String kids = profile(s, "Kids").getToken(), auth = s.getAuthToken();
        crm.setFavourite(auth, "en", kids, "android", 201).blockingGet();
        assertTrue(crm.getIsFavourite(auth, "en", kids, "android", 201).blockingGet().isFavourite());
        assertFalse(crm.getIsFavourite(auth, "en", s.getAccountToken(), "android", 201).blockingGet().isFavourite());
        assertEquals(201, crm.getFavourites(auth, "en", kids, "movies", null, 1, "1", "100").blockingGet().getData().get(0).getId());
        // Read through the app's UserRepository rather than the favourites endpoint.
        assertEquals(201, (int) users.getUserInfo().getFavourites().get(0).getVideoId());
        crm.removeFavourite(auth, "en", kids, "android", 201).blockingGet();
        assertFalse(crm.getIsFavourite(auth, "en", kids, "android", 201).blockingGet().isFavourite());

        crm.bookmark(auth, "en", kids, "android", 203, 120).blockingAwait();
        // The position saved for asset 203 under the Kids profile must read back unchanged.
        assertEquals(120, crm.getBookmark(auth, "en", kids, 203, "android").blockingGet().getData().getBookmark());
    }

    @Test
    public void voucherPurchaseEntitlesOnlyToItsPlan() {
        LoginSuccessResponse s = register(newEmail());
        String auth = s.getAuthToken(), acc = s.getAccountToken();
        // The new account starts with no entitlement to asset 201.
        assertTrue(crm.checkAssetEntitlements(auth, "en", acc, "android", "201").blockingGet().getData().isEmpty());
        // Plan 1 is refused with voucher_wrong_plan; plan 3 then accepts the same voucher code.
        assertEquals("voucher_wrong_plan", error(httpError(() -> crm.performPurchase(auth, "en", acc, "android", "1", "subscription", "voucher", null, "MOVIES30", null).blockingGet())));
        crm.performPurchase(auth, "en", acc, "android", "3", "subscription", "voucher", null, "MOVIES30", null).blockingGet();
        assertEquals("[subscription]", types(crm.checkAssetEntitlements(auth, "en", acc, "android", "201").blockingGet()).toString());
        // The Movies plan does not cover channels.
        assertTrue(crm.checkAssetEntitlements(auth, "en", acc, "android", "102").blockingGet().getData().isEmpty());
    }

    @Test
    public void playlistNextPagesAreFollowedToTheEnd() {
        // Takes the playlist in the first block's first content of menu option 1, which must be
        // paged.
        Playlist featured = cms.fetchMenuOption(null, "en", "android", ApiUtils.deviceLayout, 1, 1).blockingGet()
                .getData().getScreen().getBlocks().get(0).getContent().get(0).getPlaylist();
        List<Integer> ids = new ArrayList<>();
        for (Contents c : featured.getContents()) ids.add(c.getId());
        String next = featured.getPagination().getUrl().getNext();
        // Follows each page's next URL, collecting ids, until a page has no next.
        while (next != null) {
            PlaylistAssetsResponse page = cms.fetchPlaylistPage("en", "android", ApiUtils.deviceLayout, next).blockingGet();
            for (Contents c : page.getContents()) ids.add(c.getId());
            next = page.getPagination().getUrl().getNext();
        }
        // There must have been more than one page. The ids collected must number the playlist's
        // total size and include no duplicates.
        assertTrue(ids.size() > featured.getContents().size());
        assertEquals(featured.getPagination().getTotalSize(), ids.size());
        assertEquals(ids.size(), ids.stream().distinct().count());
    }

    // ------------------------------------------------------------ rules the repositories hold

    @Test
    public void selectedProfileTokenReplacesTheMasterTokenWhenProfilesAreSupported() {
        LoginSuccessResponse s = signIn("user@example.com");
        BasePresenter presenter = BasePresenter.getInstance();
        // Before any profile is selected, the presenter's account token is the session's master
        // one.
        assertEquals(s.getAccountToken(), presenter.getAccountToken());
        presenter.setSelectedProfile(profile(s, "Kids"));
        String token = presenter.getAccountToken();
        // Once Kids is selected, its token is returned instead. The server names that account
        // Kids, and the master token stays available separately.
        assertEquals(profile(s, "Kids").getToken(), token);
        assertEquals("Kids", crm.getAccountInfo(presenter.getAuthToken(), token, "android").blockingGet().getData().getName());
        assertEquals(s.getAccountToken(), presenter.getMasterAccountToken());
    }

    @Test
    public void a401WhileLoggedInLogsOutAndRunsTheRestart() throws Exception {
        StartApp.startProviders(RuntimeEnvironment.getApplication());
        LoginSuccessResponse s = signIn("user@example.com");
        BasePresenter presenter = BasePresenter.getInstance();
        // An error caused by an unknown account token, while the session is still alive, must not
        // be read as an expired session.
        assertFalse(presenter.isSessionExpired(httpError(() -> crm.getAccountInfo(s.getAuthToken(), "no-such-token", "android").blockingGet())));
        // After a server-side logout the same auth token fails, and that error is kept for the
        // expiry checks below.
        crm.logout(s.getAuthToken(), s.getAccountToken(), "android").blockingAwait();
        HttpException expired = httpError(() -> crm.getAccountInfo(s.getAuthToken(), s.getAccountToken(), "android").blockingGet());
        AtomicBoolean restarted = new AtomicBoolean();
        // Reports expiry at once; the local logout and the restart callback happen later, hence
        // the await.
        assertTrue(presenter.isSessionExpired(expired, () -> restarted.set(true)));
        await(restarted::get);
        assertFalse(users.isUserLoggedIn());
        // Once the user is logged out locally, the same error no longer counts as an expired
        // session.
        assertFalse(presenter.isSessionExpired(expired, null));
    }

    @Test
    public void refreshReplacesTheStoredTokenOrFailsForADeadSession() throws Exception {
        LoginSuccessResponse s = signIn("user@example.com");
        AtomicBoolean ok = new AtomicBoolean(), failed = new AtomicBoolean();
        // The outcome arrives through one of two callbacks, possibly later, so the test waits for
        // either and then requires success.
        RefreshTokenAuthenticator.refreshToken(() -> ok.set(true), () -> failed.set(true));
        await(() -> ok.get() || failed.get());
        assertTrue(ok.get());
        String fresh = users.getAuthToken();
        // A new token is stored and works, and the replaced token now gets 401.
        assertNotEquals(s.getAuthToken(), fresh);
        crm.getAccountInfo(fresh, s.getAccountToken(), "android").blockingGet();
        assertEquals(401, httpError(() -> crm.getAccountInfo(s.getAuthToken(), s.getAccountToken(), "android").blockingGet()).code());

        crm.logout(fresh, s.getAccountToken(), "android").blockingAwait();
        // ok is cleared so that a second refresh, after logout, can be shown to call only the
        // failure callback.
        ok.set(false);
        RefreshTokenAuthenticator.refreshToken(() -> ok.set(true), () -> failed.set(true));
        await(failed::get);
        assertFalse(ok.get());
    }

    @Test
    public void deviceLimit428CarriesTemporaryTokens() {
        String user = newEmail();
        String master = register(user).getAccountToken();
        login(user, "tv-1");
        login(user, "tv-2");
        // The register session and two logins fill the three slots; a fourth device gets 428.
        HttpException limit = httpError(() -> login(user, "tv-3"));
        assertTrue(ApiUtils.isError428(limit));
        assertFalse(ApiUtils.isError404(limit));
        // The 428 response holds a temporary auth token and the account token joined by "!", in
        // that order. The second part must be the registered account's master token.
        String[] tokens = ApiUtils.getTokensFrom428Response(limit).split("!");
        assertEquals(master, tokens[1]);
        // The temporary token may list the sessions (to pick one to end), nothing else.
        assertEquals(3, crm.getDevices(tokens[0], "en", master, "android").blockingGet().getData().size());
        assertEquals(401, httpError(() -> crm.getAccountInfo(tokens[0], master, "android").blockingGet()).code());
    }

    @Test
    public void nextPageUrlIsAbsoluteAndIndependentOfTheBaseUrl() {
        Playlist movies = cms.fetchMenuOption(null, "en", "android", ApiUtils.deviceLayout, 1, 1).blockingGet()
                .getData().getScreen().getBlocks().get(0).getContent().get(2).getPlaylist();
        String next = movies.getPagination().getUrl().getNext();
        assertTrue(next, next.startsWith(ApiUtils.getBaseUrl()));
        // Changes the stored API base, so fetching the page can work only if the absolute next URL
        // is used as it is.
        SharedPreferencesUtils.setCurrentApi("http://127.0.0.1:9/elsewhere/");
        PlaylistAssetsResponse last = cms.fetchPlaylistPage("en", "android", ApiUtils.deviceLayout, next).blockingGet();
        assertEquals(2, last.getPagination().getPage());
        assertNotEquals(movies.getContents().get(0).getId(), last.getContents().get(0).getId());
        // Page 2 has no next URL, so this playlist ends after two pages.
        assertNull(last.getPagination().getUrl().getNext());
    }
}
