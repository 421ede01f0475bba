package me.talnelin.domain.repository;

import me.talnelin.domain.model.UserProfile;

/**
 * Provide an interface to access session data.
 */
public interface SessionStore {
  /**
   * Token and profile each have their own setter and getter.
   */
  void setToken(String token);

  void setProfile(UserProfile profile);

  boolean isLoggedIn();

  void clear();

  String getToken();

  UserProfile getProfile();
}
