/*
 * Dagger factory for CheckUserIdAction that builds a fresh action on each get() call. It takes the
 * current SessionStore and UserRepository from their providers.
 */
package me.talnelin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.talnelin.domain.repository.SessionStore;
import me.talnelin.domain.repository.UserRepository;
import me.talnelin.domain.usecase.CheckUserIdAction;

public final class CheckUserIdActionFactory implements Factory<CheckUserIdAction> {
  private final AppModule2 module;

  private final Provider<SessionStore> sessionProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CheckUserIdActionFactory(AppModule2 module, Provider<SessionStore> sessionProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckUserIdAction get() {
    // Session comes first and the user repository second. RegisterActionFactory passes them in the
    // opposite order.
    return Preconditions.checkNotNull(new CheckUserIdAction(sessionProvider.get(), userRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
