/*
 * Adapts LocationHelper's callback to Processor: each process call requests one location and
 * passes it to the request as Coordinates.
 */
package me.talnelin.data;

import android.content.Context;

import me.talnelin.domain.device.Processor;
import me.talnelin.domain.model.Coordinates;
import me.talnelin.util.LocationHelper;

/**
 * Asks LocationHelper for one fix and hands it to the request.
 */
public final class LocationProcessor implements Processor {
  private final Context context;

  public LocationProcessor(Context context) {
    this.context = context;
  }

  @Override public void process(Request request) {
    LocationHelper.requestLocation(context, new LocationHelper.LocationCallback() {
      @Override public void onLocationReceived(LocationHelper.LatLng latLng) {
        // handle gets only latitude and longitude; when LocationHelper reports an error it is not
        // called at all.
        request.handle(new Coordinates(latLng.latitude, latLng.longitude));
      }

      // The order flow has no error path for a missing fix.
      @Override public void onLocationError() {
      }
    });
  }
}
