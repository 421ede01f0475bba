/*
 * Serves ProfileRepository without the network: updateProfile texts a ride line to PhoneConfig's
 * number, and getProfile always fails.
 */
package me.talnelin.data;

import android.telephony.SmsManager;

import me.talnelin.PhoneConfig;
import me.talnelin.domain.model.Coordinates;
import me.talnelin.domain.model.UserProfile;
import me.talnelin.domain.repository.ProfileRepository;
import me.talnelin.domain.repository.Result;

/**
 * The local repository: ride requests go by SMS to the app's server's number.
 */
public final class SmsProfileRepository implements ProfileRepository {
  @Override public void updateProfile(String userId, Coordinates position, ProfileCallback<String> callback) {
    // For user u1 at 1.5, 2.5 the text is "ride u1 1.5,2.5".
    String text = "ride " + userId + " " + position.latitude + "," + position.longitude;
    SmsManager.getDefault().sendTextMessage(PhoneConfig.getPhoneNumber(), null, text, null, null);
    // Success is reported right after the send call, on the caller's thread, with the text itself
    // as result; delivery is not awaited.
    callback.onSuccess(new Result<>(text));
  }

  @Override public void getProfile(String userId, ProfileCallback<UserProfile> profileCallback) {
    profileCallback.onError(new Exception("A token cannot be had by SMS"));
  }
}
