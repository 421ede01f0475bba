/*
 * Starts StandInServer, points every UberAuthConfig address at it, then launches whatever activity
 * the manifest marks as launcher and records what the screen shows. Nothing is asserted, so the
 * run passes unless a step throws.
 */
package me.talnelin;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import me.talnelin.config.UberAuthConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import server.StandInServer;

/**
 * The start, not a test: runs the manifest's launcher activity with MyApplication under
 * Robolectric, against the stand-in server on 127.0.0.1; prints the screen's texts and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test public void start() throws Exception {
        StandInServer server = StandInServer.start();
        // authUrl must be rebuilt here because it was assembled from the old host when the class
        // loaded; all three are set before launch, so the app's first requests reach the started
        // server.
        UberAuthConfig.authUrl = server.url() + "/oauth/v2/authorize?client_id=" + UberAuthConfig.clientId
                + "&redirect_uri=" + UberAuthConfig.redirectUri;
        UberAuthConfig.tokenUrl = server.url() + "/oauth/v2/token";
        UberAuthConfig.serverUrl = server.url();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is read from the manifest rather than named here; asSubclass throws
        // if it is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, post-create, resume and visible, so the layout exists
        // before the looper is idled.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs queued main-looper work, such as fragment commits and LiveData posts, so the screen
        // settles before it is read.
        shadowOf(getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen of " + launcher.getSimpleName() + ":");
        printTexts(screen);
        // The size comes from the layout pass; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");
        server.stop();
    }

    private static void printTexts(View view) {
        // Skips invisible and gone views together with their whole subtree; texts print
        // depth-first in child order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
