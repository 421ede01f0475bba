package me.talnelin.domain.repository;

import me.talnelin.domain.model.UserProfile;

/**
 * Provide an interface to access user data.
 */
public interface UserRepository {
    /**
     * The outcome arrives through the callback; the String in the Result is stored as the session
     * token.
     */
    void register(String userName, String password, UserProfile userProfile,
            ResultCallback<String> callback);

    void getUserId(ResultCallback<String> resultCallback);

    /**
     * Simple callback when a result is ready.
     */
    interface ResultCallback<R> {
        void onSuccess(Result<R> result);

        void onError(Exception ex);
    }
}
