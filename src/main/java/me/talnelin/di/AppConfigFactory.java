/*
 * Dagger factory that builds a new SmsOrOauthRouter on each get() call. It resolves the Checkable
 * provider and both ProfileRepository providers at that moment, so scoping depends on those
 * providers.
 */
package me.talnelin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.talnelin.data.remote.SmsOrOauthRouter;
import me.talnelin.domain.device.Checkable;
import me.talnelin.domain.repository.ProfileRepository;

public final class AppConfigFactory implements Factory<SmsOrOauthRouter> {
  private final NetworkModule module;

  private final Provider<Checkable> apiClientProvider;

  private final Provider<ProfileRepository> localProvider;

  private final Provider<ProfileRepository> remoteProvider;

  public AppConfigFactory(NetworkModule module, Provider<Checkable> apiClientProvider, Provider<ProfileRepository> localProvider, Provider<ProfileRepository> remoteProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public SmsOrOauthRouter get() {
    // The local provider goes second and the remote provider third. They share one type, so
    // swapping them would still compile but would mix them up.
    return Preconditions.checkNotNull(new SmsOrOauthRouter(apiClientProvider.get(), localProvider.get(), remoteProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
