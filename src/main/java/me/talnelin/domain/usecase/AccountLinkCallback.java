/*
 * Registration result handler for RegisterAction. On success it stores the returned string as the
 * session token, then reports success. Errors are forwarded unchanged.
 */
package me.talnelin.domain.usecase;

import me.talnelin.callbacks.AsyncCallbacks.Job.Callback;
import me.talnelin.domain.repository.Result;
import me.talnelin.domain.repository.UserRepository.ResultCallback;

public final class AccountLinkCallback implements ResultCallback<String> {

    final RegisterAction registerAction;
    final Callback callback;

    public AccountLinkCallback(RegisterAction registerAction, Callback callback) {
        this.registerAction = registerAction;
        this.callback = callback;
    }

    @Override public void onError(Exception ex) {
        callback.onError(ex);
    }

    @Override public void onSuccess(Result<String> result) {
        // The token is set before notifying, so the success handler can already read it from the
        // session.
        registerAction.session.setToken(result.value);
        callback.onSuccess();
    }
}
