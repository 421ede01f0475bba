/*
 * Empty module type that the use-case factories receive and store.
 */
package me.talnelin.di;

public final class AppModule2 {
}
