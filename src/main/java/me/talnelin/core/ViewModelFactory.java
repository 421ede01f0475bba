/*
 * Builds the two view models the app uses when ViewModelProviders asks for one. Shared objects
 * such as the session, connectivity check and location helpers are passed in as they are, while
 * each action comes from a Provider and is fetched anew on every create call. ViewModelProvider
 * keeps the view model per owner, so create runs once per owner and class.
 */
package me.talnelin.core;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import me.talnelin.domain.device.Checkable;
import me.talnelin.domain.device.Processor;
import me.talnelin.domain.device.StateProvider;
import me.talnelin.domain.repository.SessionStore;
import me.talnelin.domain.usecase.CheckUserIdAction;
import me.talnelin.domain.usecase.GetProfileAction;
import me.talnelin.domain.usecase.RegisterAction;
import me.talnelin.domain.usecase.UpdateProfileAction;
import me.talnelin.login.UberLoginViewModel;
import me.talnelin.order.OrderViewModel;

/**
 * Creates the view models with fresh actions from the component's providers.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
  private final Checkable connectivity;
  private final SessionStore session;
  private final Provider<UpdateProfileAction> tokenExchanger;
  private final Provider<RegisterAction> userRegistrar;
  private final Provider<CheckUserIdAction> accountLinker;
  private final StateProvider stateProvider;
  private final Processor locationProvider;
  private final Provider<GetProfileAction> rideService;

  public ViewModelFactory(Checkable connectivity, SessionStore session,
      Provider<UpdateProfileAction> tokenExchanger, Provider<RegisterAction> userRegistrar,
      Provider<CheckUserIdAction> accountLinker, StateProvider stateProvider,
      Processor locationProvider, Provider<GetProfileAction> rideService) {
    this.connectivity = connectivity;
    this.session = session;
    this.tokenExchanger = tokenExchanger;
    this.userRegistrar = userRegistrar;
    this.accountLinker = accountLinker;
    this.stateProvider = stateProvider;
    this.locationProvider = locationProvider;
    this.rideService = rideService;
  }

  @SuppressWarnings("unchecked")
  @Override public <T extends ViewModel> T create(Class<T> modelClass) {
    // Classes are matched by identity, so a subclass of a known view model is not recognised and
    // falls through to the exception.
    if (modelClass == UberLoginViewModel.class) {
      return (T) new UberLoginViewModel(connectivity, tokenExchanger.get(), userRegistrar.get(),
          accountLinker.get(), session);
    }
    if (modelClass == OrderViewModel.class) {
      // OrderViewModel gets no session or network check here; only its ride action comes fresh
      // from a provider.
      return (T) new OrderViewModel(stateProvider, locationProvider, rideService.get());
    }
    throw new IllegalArgumentException("Unknown view model " + modelClass);
  }
}
