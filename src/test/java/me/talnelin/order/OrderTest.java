/*
 * Tests the ride order flow against the Harness server. With a linked session, home waits for a
 * location fix, sends it with the session token and opens UberActivity. Without permission it asks
 * for it. Offline it sends an SMS instead, and a refused token shows a failure alert. The ride
 * screen's call and message buttons open the dialer and SMS intents. Location permission is
 * granted before each test and simulateLocation always feeds the same fix.
 */
package me.talnelin.order;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.TextView;

import me.talnelin.Harness;
import me.talnelin.PhoneConfig;
import me.talnelin.R;
import me.talnelin.activities.HomeActivity;
import me.talnelin.data.PrefsSessionStore;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderTest extends Harness {
    private final Context app = RuntimeEnvironment.getApplication();
    private final LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    /**
     * Granted before every test; the permission test revokes it itself.
     */
    @Before public void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test public void anOrderSendsTheLocationAndOpensTheRideScreen() throws Exception {
        // The server only knows this token, so the recorded ride must carry exactly it.
        String session = linkSession();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        TextView status = home.findViewById(R.id.progressStatusTextView);
        // Before any fix the progress holder is visible with the location message.
        assertEquals("Getting location...", status.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.order_progress_holder).getVisibility());

        // The fix moves the status to sending; the server records the ride from a background
        // thread, hence the waits.
        simulateLocation();
        assertEquals("Sending request...", status.getText().toString());
        await(() -> !server.rides.isEmpty());
        assertEquals(session, server.rides.get(0).token());
        // Compared within 1e-5 because the coordinates travel as doubles.
        assertEquals(52.52, server.rides.get(0).lat(), 1e-5);
        assertEquals(13.405, server.rides.get(0).lng(), 1e-5);
        // The ride screen opens after the server answers; the progress holder is hidden by then.
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(UberActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, home.findViewById(R.id.order_progress_holder).getVisibility());
    }

    @Test public void withoutPermissionTheOrderAsksForIt() {
        // With permission denied, the order screen requests ACCESS_FINE_LOCATION as soon as it
        // starts, and no ride is sent.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        new PrefsSessionStore(app).setToken("session");
        CountingHome home = Robolectric.buildActivity(CountingHome.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(server.rides.isEmpty());

        // A new view of the same order screen asks as often as the first return did.
        Fragment order = home.getFragmentManager().findFragmentById(R.id.home_fragment_holder);
        // refused[i] is the running total after each detach and attach. The check asks that the
        // second cycle added as many as the first: with 1 after the first cycle the total must
        // reach 2.
        int[] refused = new int[2];
        for (int i = 0; i < 2; i++) {
            home.getFragmentManager().beginTransaction().detach(order).commitNow();
            home.getFragmentManager().beginTransaction().attach(order).commitNow();
            refused[i] = home.refused;
        }
        assertEquals(refused[0], refused[1] - refused[0]);
    }

    /** Counts the requests that the platform turns away while the first one is open. */
    public static class CountingHome extends HomeActivity {
        /**
         * Package-private so the test reads it directly.
         */
        int refused;

        @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
            // The override only counts; each delivered result adds one.
            refused++;
        }
    }

    @Test public void offlineTheRequestGoesBySmsAndARefusedOneShowsTheFailure() throws Exception {
        // "unknown" is a token the server never registered.
        new PrefsSessionStore(app).setToken("unknown");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        UberActivity ride = Robolectric.buildActivity(UberActivity.class).setup().get();
        ride.orderUberButton.performClick();
        simulateLocation();
        // Offline, the order goes by SMS to PhoneConfig's number as "ride <token> <lat>,<lng>".
        // The regex allows extra digits from how the doubles are printed, and progress is hidden
        // once the message is sent.
        assertEquals(PhoneConfig.getPhoneNumber(), shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertTrue(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText().matches("ride unknown 52\\.52\\d*,13\\.40\\d*"));
        assertEquals(View.GONE, ride.progressBar.getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Back online, a home order with the unknown token is refused: an alert with
        // order_failed_title appears and the server records no ride.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        simulateLocation();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.order_failed_title), ((TextView) alert.findViewById(R.id.dialogTitle)).getText().toString());
        assertTrue(server.rides.isEmpty());
    }

    @Test public void theRideScreenOrdersCallsAndMessages() {
        UberActivity ride = Robolectric.buildActivity(UberActivity.class).setup().get();
        // No fix is simulated here, so the screen stays at the location step with progress
        // visible.
        ride.orderUberButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, ride.progressBar.getVisibility());
        assertEquals("Getting location...", ride.uberInfoTV.getText().toString());

        ride.callDriverButton.performClick();
        shadowOf(getMainLooper()).idle();
        // The call button dials the PhoneConfig number and the message button opens an SMS to it.
        Intent call = shadowOf(ride).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals(Uri.parse("tel:" + PhoneConfig.getPhoneNumber()), call.getData());
        ride.messageDriverButton.performClick();
        Intent message = shadowOf(ride).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, message.getAction());
        assertEquals(Uri.parse("smsto:" + PhoneConfig.getPhoneNumber()), message.getData());
    }

    /**
     * Feeds a GPS fix at 52.52, 13.405, then idles the main looper so work posted in response runs
     * before the assertions.
     */
    private void simulateLocation() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(52.52);
        location.setLongitude(13.405);
        shadowOf(locations).simulateLocation(location);
        shadowOf(getMainLooper()).idle();
    }
}
