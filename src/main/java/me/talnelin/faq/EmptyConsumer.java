package me.talnelin.faq;

import b.a.d.d_2;

/**
 * Consumer that ignores its value; used as the error handler of the FAQ subscription.
 */
final class EmptyConsumer<T> implements d_2 {
    /**
     * One shared stateless instance; the type parameter is unused by a(), so the raw type is
     * enough.
     */
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void a(Object t) {
    }
}
