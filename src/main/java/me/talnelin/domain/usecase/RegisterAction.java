/*
 * Registers the session's current profile with the user repository. A fixed user name and the
 * profile's access token serve as the credentials, and AccountLinkCallback saves the returned
 * token.
 */
package me.talnelin.domain.usecase;

import me.talnelin.callbacks.AsyncCallbacks.Job;
import me.talnelin.domain.model.UserProfile;
import me.talnelin.domain.repository.SessionStore;
import me.talnelin.domain.repository.UserRepository;

public final class RegisterAction implements Job<String> {
    public final UserRepository userRepository;
    final SessionStore session;

    public RegisterAction(UserRepository userRepository, SessionStore session) {
        this.userRepository = userRepository;
        this.session = session;
    }

    public void execute(Callback<String> callback) {
        // The profile must already be in the session, otherwise reading accessToken throws a
        // NullPointerException.
        UserProfile profile = session.getProfile();
        userRepository.register("uber", profile.accessToken, profile, new AccountLinkCallback(this, callback));
    }
}
