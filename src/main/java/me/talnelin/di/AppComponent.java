/*
 * Builds the object graph once per application from a context, then hands the same
 * ViewModelFactory to each screen through its inject method. The session store and network checker
 * are created once and captured by the lambdas, so every action and repository shares them. The
 * inject methods only set a public field, so a screen must call its inject before reading
 * viewModelFactory.
 */
package me.talnelin.di;

import android.content.Context;

import javax.inject.Provider;

import me.talnelin.activities.HomeActivity;
import me.talnelin.core.ViewModelFactory;
import me.talnelin.data.LocationProcessor;
import me.talnelin.data.LocationStateProvider;
import me.talnelin.data.NetworkChecker;
import me.talnelin.data.PrefsSessionStore;
import me.talnelin.data.SessionSaveTask;
import me.talnelin.data.SmsProfileRepository;
import me.talnelin.data.remote.HttpProfileRepository;
import me.talnelin.data.remote.HttpUserRepository;
import me.talnelin.data.remote.SmsOrOauthRouter;
import me.talnelin.domain.device.Checkable;
import me.talnelin.domain.repository.SessionStore;
import me.talnelin.domain.repository.UserRepository;
import me.talnelin.domain.usecase.GetProfileAction;
import me.talnelin.login.UberLoginDialog;
import me.talnelin.order.OrderFragment;
import me.talnelin.order.OrderProgressFragment;
import me.talnelin.order.UberActivity;

/**
 * Wires the application's objects from the factories in this package, the way a generated
 * component would. One session store and one view model factory serve the whole application.
 */
public final class AppComponent {
  private final ViewModelFactory viewModelFactory;

  public AppComponent(Context context) {
    SessionStore session = new PrefsSessionStore(context);
    Checkable network = new NetworkChecker(context);
    AppModule2 module = new AppModule2();
    // SmsProfileRepository::new and HttpProfileRepository::new are passed as suppliers, so
    // AppConfigFactory builds those repositories rather than this constructor.
    Provider<SmsOrOauthRouter> router = new AppConfigFactory(new NetworkModule(), () -> network,
        SmsProfileRepository::new, HttpProfileRepository::new);
    // Each get builds a new HttpUserRepository over the shared session.
    Provider<UserRepository> users = () -> new HttpUserRepository(session);
    // Arguments must follow ViewModelFactory's constructor order: network, session, the update,
    // register and check-id providers, the two location objects, then the ride provider, which
    // builds a GetProfileAction over router.get() on every call.
    viewModelFactory = new ViewModelFactory(network, session,
        new UpdateProfileActionFactory(module, router, () -> session, () -> new SessionSaveTask(context)),
        new RegisterActionFactory(module, users, () -> session),
        new CheckUserIdActionFactory(module, () -> session, users),
        new LocationStateProvider(context), new LocationProcessor(context),
        () -> new GetProfileAction(session, router.get()));
  }

  public void inject(UberLoginDialog dialog) {
    dialog.viewModelFactory = viewModelFactory;
  }

  public void inject(OrderFragment fragment) {
    fragment.viewModelFactory = viewModelFactory;
  }

  public void inject(OrderProgressFragment fragment) {
    fragment.viewModelFactory = viewModelFactory;
  }

  public void inject(HomeActivity activity) {
    activity.viewModelFactory = viewModelFactory;
  }

  public void inject(UberActivity activity) {
    activity.viewModelFactory = viewModelFactory;
  }
}
