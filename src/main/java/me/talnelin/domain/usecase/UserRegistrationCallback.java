/*
 * Compares the user id returned by the repository with the expected one and reports a match as
 * success. A mismatch, or a repository error, goes to onError.
 */
package me.talnelin.domain.usecase;

import me.talnelin.callbacks.Callbacks.Listener.Callback;
import me.talnelin.domain.repository.Result;
import me.talnelin.domain.repository.UserRepository.ResultCallback;

public final class UserRegistrationCallback implements ResultCallback<String> {

  final CheckUserIdAction checkUserIdAction;
  final String userId;
  final Callback callback;

  public UserRegistrationCallback(CheckUserIdAction checkUserIdAction,
      String userId, Callback callback) {
    this.checkUserIdAction = checkUserIdAction;
    this.userId = userId;
    this.callback = callback;
  }

  @Override public void onError(Exception ex) {
    callback.onError(ex);
  }

  @Override public void onSuccess(Result<String> result) {
    String id = result.value;
    // The expected id "42" with a returned "42" succeeds, while "43" fails. A null expected id
    // throws, and a null returned id counts as a mismatch.
    if (userId.equals(id)) {
      callback.onSuccess();
    } else {
      callback.onError(new Exception("Returned user id does not match from server"));
    }
  }
}
