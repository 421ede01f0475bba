/*
 * Dagger factory for UpdateProfileAction. Its first dependency is an SmsOrOauthRouter passed where
 * a ProfileRepository is expected, so the router must implement that interface. Each get() call
 * builds a new action from the current providers.
 */
package me.talnelin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.talnelin.data.remote.SmsOrOauthRouter;
import me.talnelin.domain.repository.SessionStore;
import me.talnelin.domain.repository.Task;
import me.talnelin.domain.usecase.UpdateProfileAction;

public final class UpdateProfileActionFactory implements Factory<UpdateProfileAction> {
  private final AppModule2 module;

  private final Provider<SmsOrOauthRouter> configProvider;

  private final Provider<SessionStore> sessionProvider;

  private final Provider<Task> taskProvider;

  public UpdateProfileActionFactory(AppModule2 module, Provider<SmsOrOauthRouter> configProvider, Provider<SessionStore> sessionProvider, Provider<Task> taskProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.taskProvider = taskProvider;
  }

  @Override
  public UpdateProfileAction get() {
    // Argument order must stay router, session, task to match the constructor.
    return Preconditions.checkNotNull(new UpdateProfileAction(configProvider.get(), sessionProvider.get(), taskProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
