/*
 * Handles the getProfile result for UpdateProfileAction. On success it stores the profile, clears
 * the session and runs the task, whose outcome TaskCompletionCallback reports. On error the task
 * never runs.
 */
package me.talnelin.domain.usecase;

import me.talnelin.callbacks.Callbacks.Listener.Callback;
import me.talnelin.domain.repository.ProfileRepository.ProfileCallback;
import me.talnelin.domain.repository.Result;
import me.talnelin.domain.model.UserProfile;

public final class TokenCallback implements ProfileCallback<UserProfile> {

  final UpdateProfileAction updateProfileAction;
  final Callback callback;

  public TokenCallback(UpdateProfileAction updateProfileAction,
      Callback callback) {
    this.updateProfileAction = updateProfileAction;
    this.callback = callback;
  }

  @Override public void onError(Exception ex) {
    callback.onError(ex);
  }

  @Override public void onSuccess(Result<UserProfile> result) {
    updateProfileAction.session.setProfile(result.value);
    // This order matters: setProfile runs first, then clear(), then the task starts. Reordering
    // changes what the session holds when the task runs.
    updateProfileAction.session.clear();
    updateProfileAction.task.run(new TaskCompletionCallback(updateProfileAction, callback));
  }
}
