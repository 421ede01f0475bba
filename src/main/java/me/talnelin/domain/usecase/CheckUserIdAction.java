/*
 * Checks that the repository's current user id matches the given one. UserRegistrationCallback
 * compares them and reports success or an error.
 */
package me.talnelin.domain.usecase;

import me.talnelin.callbacks.Callbacks.Listener;
import me.talnelin.domain.repository.SessionStore;
import me.talnelin.domain.repository.UserRepository;

public final class CheckUserIdAction implements Listener<String> {

  public final SessionStore session;
  public final UserRepository userRepository;

  public CheckUserIdAction(SessionStore session,
      UserRepository userRepository) {
    this.session = session;
    this.userRepository = userRepository;
  }

  /**
   * The result arrives asynchronously through the callback, not from this method.
   */
  public void execute(String userId, Callback callback) {
    userRepository.getUserId(new UserRegistrationCallback(this, userId, callback));
  }
}
