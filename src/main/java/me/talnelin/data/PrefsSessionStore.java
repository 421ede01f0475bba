/*
 * Stores and reads the session through one private preferences file whose name SessionSaveTask
 * shares; writes use apply, so they reach memory at once and disk later.
 */
package me.talnelin.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import me.talnelin.domain.model.UserProfile;
import me.talnelin.domain.repository.SessionStore;

/**
 * Session on SharedPreferences: the token as a string, the profile as JSON.
 */
public final class PrefsSessionStore implements SessionStore {
  /**
   * Package-private so SessionSaveTask opens the same file.
   */
  static final String PREFS = "session";
  private static final String TOKEN = "token";
  private static final String PROFILE = "profile";

  private final SharedPreferences prefs;

  public PrefsSessionStore(Context context) {
    prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }

  @Override public void setToken(String token) {
    prefs.edit().putString(TOKEN, token).apply();
  }

  @Override public void setProfile(UserProfile profile) {
    prefs.edit().putString(PROFILE, new Gson().toJson(profile)).apply();
  }

  @Override public boolean isLoggedIn() {
    // Logged in means a token is present; the stored profile plays no part.
    return prefs.getString(TOKEN, null) != null;
  }

  /**
   * Drops the token only; the profile stays.
   */
  @Override public void clear() {
    prefs.edit().remove(TOKEN).apply();
  }

  @Override public String getToken() {
    return prefs.getString(TOKEN, null);
  }

  @Override public UserProfile getProfile() {
    // With no profile stored, Gson gets null and returns null, so callers must handle a null
    // profile.
    return new Gson().fromJson(prefs.getString(PROFILE, null), UserProfile.class);
  }
}
