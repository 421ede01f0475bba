/*
 * Dagger factory that builds a new RegisterAction on each get() call. It draws the UserRepository
 * and SessionStore from their providers when called.
 */
package me.talnelin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.talnelin.domain.repository.SessionStore;
import me.talnelin.domain.repository.UserRepository;
import me.talnelin.domain.usecase.RegisterAction;

public final class RegisterActionFactory implements Factory<RegisterAction> {
  private final AppModule2 module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionStore> sessionProvider;

  public RegisterActionFactory(AppModule2 module, Provider<UserRepository> userRepositoryProvider, Provider<SessionStore> sessionProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RegisterAction get() {
    // The user repository comes before the session here, matching the RegisterAction constructor
    // and the reverse of CheckUserIdAction.
    return Preconditions.checkNotNull(new RegisterAction(userRepositoryProvider.get(), sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
