/*
 * Tests domain rules without the network: the order in which UserProfile.Builder rejects missing
 * fields, how TokenCallback stores a new token and reports a failed save, and how
 * UserRegistrationCallback accepts only the expected account name. Each result reaches the shared
 * listener, which appends it to heard in arrival order.
 */
package me.talnelin.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import me.talnelin.callbacks.Callbacks;
import me.talnelin.data.PrefsSessionStore;
import me.talnelin.domain.model.UserProfile;
import me.talnelin.domain.repository.Result;
import me.talnelin.domain.repository.SessionStore;
import me.talnelin.domain.usecase.TokenCallback;
import me.talnelin.domain.usecase.UpdateProfileAction;
import me.talnelin.domain.usecase.UserRegistrationCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * JUnit builds a new instance for each test method, so heard starts empty in every test; it
     * holds "success" or the reported exception.
     */
    private final List<Object> heard = new ArrayList<>();
    private final Callbacks.Listener.Callback listener = new Callbacks.Listener.Callback() {
        @Override public void onSuccess() {
            heard.add("success");
        }

        @Override public void onError(Exception e) {
            heard.add(e);
        }
    };

    @Test public void aProfileNeedsEveryTokenFieldAndGetsItsIssueTime() {
        UserProfile.Builder builder = new UserProfile.Builder();
        // Each call expects the first missing field in the builder's check order: accessToken,
        // tokenType, expiresIn, refreshToken, scopes. Setting one field moves the failure on to
        // the next message.
        assertRejected(builder, "accessToken == null");
        builder.accessToken = "access";
        assertRejected(builder, "tokenType == null");
        builder.tokenType = "Bearer";
        assertRejected(builder, "expiresIn == 0");
        builder.expiresIn = 60;
        assertRejected(builder, "refreshToken == null");
        builder.refreshToken = "refresh";
        assertRejected(builder, "scopes == null");
        // setScopes splits on spaces: "profile request" becomes ["profile", "request"]; build also
        // stamps a positive issuedAt.
        UserProfile profile = builder.setScopes("profile request").build();
        assertEquals(Arrays.asList("profile", "request"), profile.scopes);
        assertTrue(profile.issuedAt > 0);
    }

    @Test public void aNewTokenReplacesTheSessionAndAFailedSaveIsAnError() {
        SessionStore session = new PrefsSessionStore(RuntimeEnvironment.getApplication());
        session.setToken("old");
        IOException diskFull = new IOException("disk full");
        // The third argument fails its callback at once with diskFull, so every save attempt ends
        // in that error.
        UpdateProfileAction action = new UpdateProfileAction(null, session, callback -> callback.onError(diskFull));
        UserProfile.Builder builder = new UserProfile.Builder().setScopes("profile");
        builder.accessToken = "access";
        builder.tokenType = "Bearer";
        builder.expiresIn = 60;
        builder.refreshToken = "refresh";
        // Afterwards the profile carries the new access token, the "old" session is no longer
        // logged in, and the listener gets an exception whose cause is diskFull.
        new TokenCallback(action, listener).onSuccess(new Result<>(builder.build()));
        assertFalse(session.isLoggedIn());
        assertEquals("access", session.getProfile().accessToken);
        assertEquals(diskFull, ((Exception) heard.get(0)).getCause());
    }

    @Test public void onlyTheExpectedAccountNameLinks() {
        // Only an exact "uber" succeeds. "other" fails with the mismatch message, and a null name
        // also ends in an exception, in call order 0, 1, 2.
        new UserRegistrationCallback(null, "uber", listener).onSuccess(new Result<>("uber"));
        new UserRegistrationCallback(null, "uber", listener).onSuccess(new Result<>("other"));
        new UserRegistrationCallback(null, "uber", listener).onSuccess(new Result<>(null));
        assertEquals("success", heard.get(0));
        assertEquals("Returned user id does not match from server", ((Exception) heard.get(1)).getMessage());
        assertTrue(heard.get(2) instanceof Exception);
    }

    /**
     * fail throws AssertionError, which this catch does not take, so a build that succeeds still
     * fails the test.
     */
    private static void assertRejected(UserProfile.Builder builder, String message) {
        try {
            builder.build();
            fail("built without " + message);
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
