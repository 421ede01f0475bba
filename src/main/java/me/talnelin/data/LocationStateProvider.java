/*
 * Reports location readiness from the context: isReady checks runtime permissions and isOnline
 * checks LocationManager's providers.
 */
package me.talnelin.data;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import me.talnelin.domain.device.StateProvider;

/**
 * Ready = a location permission is granted; online = a location provider is on.
 */
public final class LocationStateProvider implements StateProvider {
  private final Context context;

  public LocationStateProvider(Context context) {
    this.context = context;
  }

  @Override public boolean isReady() {
    // Either fine or coarse permission is enough; checkSelfPermission exists from API 23 on.
    return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
  }

  @Override public boolean isOnline() {
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    // Network or GPS being enabled counts; the passive provider is not checked, and an enabled
    // provider says nothing about having a fix.
    return manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        || manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
  }
}
