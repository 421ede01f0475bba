/*
 * Starts an ACTION_VIEW activity for a URL from the application context; NEW_TASK is added because
 * a non-activity context needs it to start an activity.
 */
package me.talnelin;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link in the browser, started from the application.
 */
public final class UrlOpener {
  public static void open(String url, Application application) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    application.startActivity(intent);
  }
}
