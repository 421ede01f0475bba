/*
 * Fetches a profile with the given code as the user id. The chain then goes TokenCallback, which
 * updates the session, to the Task, then TaskCompletionCallback, and the listener callback is
 * invoked once at the end.
 */
package me.talnelin.domain.usecase;

import me.talnelin.callbacks.Callbacks.Listener;
import me.talnelin.domain.repository.ProfileRepository;
import me.talnelin.domain.repository.SessionStore;
import me.talnelin.domain.repository.Task;

public final class UpdateProfileAction implements Listener<String> {
  public final ProfileRepository profileRepository;
  final SessionStore session;
  final Task task;

  public UpdateProfileAction(ProfileRepository profileRepository,
      SessionStore session, Task task) {
    this.profileRepository = profileRepository;
    this.session = session;
    this.task = task;
  }

  /**
   * The code is passed unchanged as the repository's user id argument.
   */
  public void execute(String code, Callback callback) {
    profileRepository.getProfile(code, new TokenCallback(this, callback));
  }
}
