package me.talnelin.callbacks;

/**
 * parent interface for various callback types
 */
public interface Callbacks {

    /**
     * @param <P> parameter type of the listener
     */
    public interface Listener<P> {

        /**
         * receives success/fail callbacks
         */
        interface Callback {
            void onSuccess();

            void onError(Exception e);
        }
    }
}
