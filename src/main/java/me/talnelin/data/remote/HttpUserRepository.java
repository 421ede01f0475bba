/*
 * Registers accounts and looks up the current user on the server, both through Http.post on a new
 * thread with the plain response body as result.
 */
package me.talnelin.data.remote;

import me.talnelin.config.UberAuthConfig;
import me.talnelin.domain.model.UserProfile;
import me.talnelin.domain.repository.SessionStore;
import me.talnelin.domain.repository.UserRepository;

/**
 * Accounts on the app's server: registration gives a session token, the token gives the account's
 * name.
 */
public final class HttpUserRepository implements UserRepository {
  private final SessionStore session;

  public HttpUserRepository(SessionStore session) {
    this.session = session;
  }

  @Override public void register(String userName, String password, UserProfile userProfile,
      ResultCallback<String> callback) {
    Http.inBackground(() -> Http.post(UberAuthConfig.serverUrl + "/register", "name", userName, "password", password),
        callback::onSuccess, callback::onError);
  }

  @Override public void getUserId(ResultCallback<String> resultCallback) {
    // The token is read from the session when the thread runs, not when getUserId is called; with
    // none stored, String.valueOf sends the word null.
    Http.inBackground(() -> Http.post(UberAuthConfig.serverUrl + "/user", "token", session.getToken()),
        resultCallback::onSuccess, resultCallback::onError);
  }
}
