/*
 * Immutable latitude and longitude pair, sent with profile updates.
 */
package me.talnelin.domain.model;

public final class Coordinates {

  public final double latitude;

  public final double longitude;

  public Coordinates(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }
}
