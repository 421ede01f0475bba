/*
 * Sends the given coordinates to the profile repository's updateProfile. It uses the session token
 * as the user id, and GetProfileCallback relays the outcome.
 */
package me.talnelin.domain.usecase;

import me.talnelin.callbacks.Callbacks.Listener;
import me.talnelin.domain.repository.ProfileRepository;
import me.talnelin.domain.repository.SessionStore;
import me.talnelin.domain.model.Coordinates;

public final class GetProfileAction implements Listener<Coordinates> {

  public final SessionStore session;
  public final ProfileRepository profileRepository;

  public GetProfileAction(SessionStore session,
      ProfileRepository profileRepository) {
    this.session = session;
    this.profileRepository = profileRepository;
  }

  public void execute(Coordinates coordinates, Callback callback) {
    // The token is read when execute runs, so a null or stale token goes to the repository as is.
    profileRepository.updateProfile(session.getToken(), coordinates, new GetProfileCallback(this, callback));
  }
}
