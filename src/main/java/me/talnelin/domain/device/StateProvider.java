/*
 * Declares two separate checks, ready and online, for implementers to answer.
 */
package me.talnelin.domain.device;

public interface StateProvider {
    boolean isReady();

    boolean isOnline();
}
