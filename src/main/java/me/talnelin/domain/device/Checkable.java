/*
 * Declares a single yes-or-no availability query for implementers to answer.
 */
package me.talnelin.domain.device;

public interface Checkable {
    boolean isAvailable();
}
