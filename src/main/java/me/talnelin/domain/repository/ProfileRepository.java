package me.talnelin.domain.repository;

import me.talnelin.domain.model.Coordinates;
import me.talnelin.domain.model.UserProfile;

/**
 * Provide an interface to access user profile data.
 */
public interface ProfileRepository {

  /**
   * Reports a String on success; getProfile reports a UserProfile. Both report failure through
   * onError.
   */
  void updateProfile(String userId, Coordinates position, ProfileCallback<String> callback);

  void getProfile(String userId, ProfileCallback<UserProfile> profileCallback);

  /**
   * Simple callback when a profile result is ready.
   */
  interface ProfileCallback<R> {
    void onSuccess(Result<R> profileCallback);

    void onError(Exception ex);

  }
}
