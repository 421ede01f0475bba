/*
 * Answers whether a network is connected, using ConnectivityManager's active network.
 */
package me.talnelin.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import me.talnelin.domain.device.Checkable;

/**
 * Network connectivity from ConnectivityManager.
 */
public final class NetworkChecker implements Checkable {
  private final Context context;

  public NetworkChecker(Context context) {
    this.context = context;
  }

  @Override public boolean isAvailable() {
    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager.getActiveNetworkInfo();
    // With no active network, getActiveNetworkInfo returns null and this reads as unavailable; a
    // network that is still connecting also reads false.
    return info != null && info.isConnected();
  }
}
