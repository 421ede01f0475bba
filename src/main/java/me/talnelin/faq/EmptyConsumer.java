package me.talnelin.faq;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores its value; used as the error handler of the FAQ subscription.
 */
final class EmptyConsumer<T> implements Consumer {
    /**
     * One shared stateless instance; the type parameter is unused by accept(), so the raw type is
     * enough.
     */
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void accept(Object t) {
    }
}
