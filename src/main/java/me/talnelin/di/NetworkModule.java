package me.talnelin.di;

/**
 * Has no members; the instance is only handed to AppConfigFactory.
 */
public final class NetworkModule {
}
