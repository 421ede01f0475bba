package me.talnelin.callbacks;

/**
 * parent interface for various callback types
 */
public interface AsyncCallbacks {

    /**
     * @param <R> result type of the job
     */
    public interface Job<R> {

        /**
         * onSuccess receives no result value of type R; failures arrive only as the Exception.
         */
        interface Callback<R> {
            void onSuccess();

            void onError(Exception e);
        }
    }
}
