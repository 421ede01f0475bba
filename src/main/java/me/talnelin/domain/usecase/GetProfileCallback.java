/*
 * Adapts the updateProfile result to the listener callback. The returned string is ignored, and
 * success or error is simply passed on.
 */
package me.talnelin.domain.usecase;

import me.talnelin.callbacks.Callbacks.Listener.Callback;
import me.talnelin.domain.repository.ProfileRepository.ProfileCallback;
import me.talnelin.domain.repository.Result;

public final class GetProfileCallback implements ProfileCallback<String> {

  final GetProfileAction getProfileAction;
  final Callback callback;

  public GetProfileCallback(GetProfileAction getProfileAction,
      Callback callback) {
    this.getProfileAction = getProfileAction;
    this.callback = callback;
  }

  @Override public void onError(Exception ex) {
    callback.onError(ex);
  }

  @Override public void onSuccess(Result<String> result) {
    callback.onSuccess();
  }
}
