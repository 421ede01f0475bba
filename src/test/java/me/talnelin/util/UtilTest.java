/*
 * Tests two helpers on a bare Activity. LocationHelper must report an error once a provider turns
 * off before a fix, and report it at once when asked again with no usable provider. AlertHelper's
 * action button calls onAction, then onDismiss, and closes the dialog, and no icon set means a
 * hidden icon view.
 */
package me.talnelin.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import me.talnelin.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    /**
     * Built once per test instance, so each test method gets a fresh activity and an empty heard
     * list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> heard = new ArrayList<>();

    @Test public void noProviderOrOneTurnedOffBeforeAFixIsALocationError() {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        LocationHelper.LocationCallback callback = new LocationHelper.LocationCallback() {
            @Override public void onLocationReceived(LocationHelper.LatLng latLng) {
                heard.add("location");
            }

            @Override public void onLocationError() {
                heard.add("error");
            }
        };
        LocationHelper.requestLocation(activity, callback);
        // Turning GPS off after the request but before any fix gives exactly one error after the
        // looper runs.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("error"), heard);

        // The second request errors synchronously, without idling, since no provider is enabled.
        LocationHelper.requestLocation(activity, callback);
        assertEquals(List.of("error", "error"), heard);
    }

    @Test public void theAlertButtonActsThenDismissesAndAnUnsetIconHides() {
        AlertHelper alert = new AlertHelper(activity) {
            @Override protected void onAction() {
                heard.add("action");
            }

            @Override protected void onDismiss() {
                heard.add("dismiss");
            }
        };
        // No icon is set, so the helper hides the icon view.
        alert.title = "Title";
        alert.defaultColor = R.color.alert_text;
        alert.backgroundColor = R.color.alert_background;
        alert.show();
        assertTrue(alert.isShowing());
        assertEquals(View.GONE, ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialogIcon).getVisibility());

        // The click runs onAction first, then onDismiss; the dialog is closed after the looper
        // idles.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialogActionButton).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertEquals(List.of("action", "dismiss"), heard);
    }
}
