/*
 * Gives each test a running StandInServer and points the app's static UberAuthConfig URLs at it,
 * then stops the server afterwards. Subclasses use await to let background threads and the main
 * looper make progress. They use linkSession to get a profile and register it through the app's
 * own repositories, then store the returned session token the way a linked user would have it.
 */
package me.talnelin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

import me.talnelin.config.UberAuthConfig;
import me.talnelin.data.PrefsSessionStore;
import me.talnelin.data.remote.HttpProfileRepository;
import me.talnelin.data.remote.HttpUserRepository;
import me.talnelin.domain.model.UserProfile;
import me.talnelin.domain.repository.ProfileRepository;
import me.talnelin.domain.repository.Result;
import me.talnelin.domain.repository.UserRepository;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import server.StandInServer;

/** The tests' stand-in server, with the app's settings pointed at it, and waits for background work. */
public abstract class Harness {
    protected StandInServer server;

    @Before public void startServer() throws Exception {
        server = StandInServer.start();
        // The config fields are static, so each test rewrites all three with its own server's URL;
        // otherwise a test would still point at an earlier, stopped server.
        UberAuthConfig.authUrl = server.url() + "/oauth/v2/authorize?client_id=" + UberAuthConfig.clientId
                + "&redirect_uri=" + UberAuthConfig.redirectUri;
        UberAuthConfig.tokenUrl = server.url() + "/oauth/v2/token";
        UberAuthConfig.serverUrl = server.url();
    }

    @After public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, while other threads work. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds. Each round runs queued main-looper work
        // and gives other threads time; if the condition still fails, the assertion below fails
        // the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Stores the session token of an account made through the app's own repositories. */
    protected static String linkSession() throws Exception {
        // Completed by whichever callback ends the chain, so the get calls below wait for the
        // session token or rethrow either step's error.
        CompletableFuture<String> token = new CompletableFuture<>();
        new HttpProfileRepository().getProfile("code", new ProfileRepository.ProfileCallback<UserProfile>() {
            @Override public void onSuccess(Result<UserProfile> result) {
                // Registration starts only from the profile success callback, using that profile's
                // access token.
                new HttpUserRepository(null).register("uber", result.value.accessToken, result.value,
                        new UserRepository.ResultCallback<String>() {
                    @Override public void onSuccess(Result<String> session) {
                        token.complete(session.value);
                    }

                    @Override public void onError(Exception ex) {
                        token.completeExceptionally(ex);
                    }
                });
            }

            @Override public void onError(Exception ex) {
                token.completeExceptionally(ex);
            }
        });
        // get blocks until the chain finishes and throws ExecutionException if either step failed;
        // the second get returns the same value.
        new PrefsSessionStore(RuntimeEnvironment.getApplication()).setToken(token.get());
        return token.get();
    }
}
