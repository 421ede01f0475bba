/*
 * Drives the account-link screen against the Harness server. The agreement links and the two
 * buttons are checked first. A code redirect from the login WebView must store a session and
 * switch home to OrderFragment. Being offline, an error redirect or a failing server step must
 * each close the login without linking, and a login shown while a session exists closes itself.
 */
package me.talnelin.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.webkit.WebView;
import android.widget.TextView;

import me.talnelin.Harness;
import me.talnelin.R;
import me.talnelin.activities.HomeActivity;
import me.talnelin.config.UberAuthConfig;
import me.talnelin.data.PrefsSessionStore;
import me.talnelin.order.OrderFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinkAccountTest extends Harness {
    /**
     * Built while JUnit constructs the test instance, before Harness.startServer has pointed the
     * config at the server.
     */
    private HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    @Test public void buttonsOpenTheLoginAndTheDownloadLinkAndTheAgreementLinksTap() {
        TextView agreement = home.findViewById(R.id.agreementBtn);
        assertTrue(agreement.getMovementMethod() instanceof LinkMovementMethod);
        // Two URL spans plus a link movement method make both agreement links tappable.
        assertEquals(2, ((Spanned) agreement.getText()).getSpans(0, agreement.length(), URLSpan.class).length);

        home.findViewById(R.id.supportUsBtn).performClick();
        // The support button starts an ACTION_VIEW intent for a web address.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://m.uber.com/"));
        shadowOf(getMainLooper()).idle();

        WebView login = openLogin();
        shadowOf(getMainLooper()).idle();
        // The login page loaded is the authUrl that Harness built from the server URL.
        assertEquals(UberAuthConfig.authUrl, shadowOf(login).getLastLoadedUrl());
    }

    @Test public void aCodeRedirectLinksTheAccountAndDismissesTheLogin() throws Exception {
        // A redirect carrying code=abc starts the server exchange; the dialog is removed only when
        // linking finishes, so the test waits for that.
        redirect(openLogin(), UberAuthConfig.redirectUri + "?state=x&code=abc");
        await(() -> loginDialog() == null);
        assertTrue(new PrefsSessionStore(home).isLoggedIn());
        assertTrue(home.getFragmentManager().findFragmentById(R.id.home_fragment_holder) instanceof OrderFragment);
    }

    @Test public void noConnectionAnErrorRedirectOrAFailingStepDismissWithoutLinking() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the link button open no dialog at all.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.findViewById(R.id.linkAccountBtn).performClick();
        assertNull(loginDialog());
        shadowOf(getMainLooper()).idle();

        // Each failure leaves the login open to a retry on the same screen.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // An error redirect closes the login at once, without waiting for background work.
        redirect(openLogin(), UberAuthConfig.redirectUri + "?error=access_denied");
        assertNull(loginDialog());

        // Pointing serverUrl at a path the server lacks makes a later step fail; the dialog still
        // closes and no session is stored.
        UberAuthConfig.serverUrl = server.url() + "/missing";
        redirect(openLogin(), UberAuthConfig.redirectUri + "?code=abc");
        await(() -> loginDialog() == null);
        assertFalse(new PrefsSessionStore(home).isLoggedIn());
    }

    @Test public void anExistingLoginDismissesAtOnce() {
        // With a token already stored, the shown dialog removes itself once the looper runs.
        new PrefsSessionStore(home).setToken("session");
        UberLoginDialog.newInstance().show(home.getSupportFragmentManager(), "uberlogin");
        shadowOf(getMainLooper()).idle();
        assertNull(loginDialog());
    }

    private WebView openLogin() {
        home.findViewById(R.id.linkAccountBtn).performClick();
        return loginDialog().webView;
    }

    private UberLoginDialog loginDialog() {
        return (UberLoginDialog) home.getFragmentManager().findFragmentByTag("uberlogin");
    }

    /**
     * Calls the WebView client's onPageFinished directly to act as a redirect. The idle before it
     * lets the dialog finish setting up, and the idle after runs the work it posts.
     */
    private void redirect(WebView webView, String url) {
        shadowOf(getMainLooper()).idle();
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        shadowOf(getMainLooper()).idle();
    }
}
