/*
 * Holds the number that SmsProfileRepository texts and UberActivity dials or messages.
 */
package me.talnelin;

/**
 * The app's server's SMS number.
 */
public final class PhoneConfig {
  public static String phoneNumber = "+15550100";

  public static String getPhoneNumber() {
    return phoneNumber;
  }
}
