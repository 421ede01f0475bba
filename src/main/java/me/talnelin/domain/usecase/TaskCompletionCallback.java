/*
 * Reports a Task's completion to the listener callback. A Throwable becomes a new Exception with
 * it as the cause, so onError always receives an Exception.
 */
package me.talnelin.domain.usecase;

import me.talnelin.callbacks.Callbacks.Listener.Callback;
import me.talnelin.domain.repository.Task;

final class TaskCompletionCallback implements Task.CompletionCallback {
  final UpdateProfileAction updateProfileAction;
  final Callback callback;

  TaskCompletionCallback(UpdateProfileAction updateProfileAction, Callback callback) {
    this.updateProfileAction = updateProfileAction;
    this.callback = callback;
  }

  @Override public void onComplete() {
    callback.onSuccess();
  }

  @Override public void onError(Throwable throwable) {
    callback.onError(new Exception(throwable));
  }
}
