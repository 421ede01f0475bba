/*
 * Requests a single location fix and passes it to a callback as a float latitude/longitude pair.
 * requestLocation checks the network provider first and, if it is enabled, asks for a coarse
 * update. Otherwise it checks GPS and asks for a fine update. If neither is enabled, it reports an
 * error at once. Each listener forwards the fix, or reports an error if a provider is disabled
 * while the request is waiting.
 */
package me.talnelin.util;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public final class LocationHelper
{
    public static void requestLocation(Context context, final LocationCallback callback)
    {
        // The caller needs location permission, since LocationManager throws a SecurityException
        // without it.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Only whether the provider is enabled is tested; LocationManager picks the provider that
        // actually serves the criteria.
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
        {
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            // Only a fix or a disabled provider reaches the callback; status and enable events are
            // ignored.
            LocationListener listener = new LocationListener()
            {
                @Override
                public void onLocationChanged(Location location)
                {
                    callback.onLocationReceived(new LatLng(location.getLatitude(), location.getLongitude()));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) { }

                @Override
                public void onProviderEnabled(String provider) { }

                @Override
                public void onProviderDisabled(String provider)
                {
                    callback.onLocationError();
                }
            };

            // A null Looper runs the listener on the calling thread's looper, so the calling
            // thread must have one, such as the main thread.
            manager.requestSingleUpdate(criteria, listener, null);
        }
        else if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        {
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            // Forwards the fix and disabled-provider events exactly as in the network branch.
            LocationListener listener = new LocationListener()
            {
                @Override
                public void onLocationChanged(Location location)
                {
                    callback.onLocationReceived(new LatLng(location.getLatitude(), location.getLongitude()));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) { }

                @Override
                public void onProviderEnabled(String provider) { }

                @Override
                public void onProviderDisabled(String provider)
                {
                    callback.onLocationError();
                }
            };

            manager.requestSingleUpdate(criteria, listener, null);
        }
        else
        {
            // With neither provider enabled, the error is reported synchronously, before
            // requestLocation returns.
            callback.onLocationError();
        }
    }

    public interface LocationCallback
    {
        void onLocationReceived(LatLng latLng);
        void onLocationError();
    }

    public static final class LatLng {
        public float longitude;
        public float latitude;

        public LatLng(double latitude, double longitude) {
            // Narrowing to float keeps about seven significant digits: near latitude 51 the step
            // is about 4e-6 degrees, under half a metre.
            this.longitude = (float) longitude;
            this.latitude = (float) latitude;
        }
    }
}
