/*
 * Runs an order as a chain of LiveData updates. startOrder() checks the StateProvider and sets
 * permissionRequired, then asks the Processor for coordinates and hands them to GetProfileAction,
 * whose callback reports success or failure. The fragments observe permissionRequired and
 * statusMessage, while loading, failure and success are public for other observers.
 */
package me.talnelin.order;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import me.talnelin.domain.device.Processor;
import me.talnelin.domain.device.StateProvider;
import me.talnelin.domain.usecase.GetProfileAction;
import me.talnelin.callbacks.Callbacks;

public class OrderViewModel extends ViewModel {

    public OrderViewModel(StateProvider stateProvider, Processor locationProvider,
                          GetProfileAction rideService) {
        this.locationChecker = stateProvider;
        this.locationProvider = locationProvider;
        this.rideService = rideService;
    }

    final MutableLiveData<Boolean> permissionRequired = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> failure = new MutableLiveData<>();
    MutableLiveData<String> statusMessage = new MutableLiveData<>();
    public MutableLiveData<Boolean> success = new MutableLiveData<>();

    private final StateProvider locationChecker;
    private final Processor locationProvider;
    private final GetProfileAction rideService;

    public final void startOrder() {
        // Either check failing takes this branch; for example, isOnline() true but isReady() false
        // still sets permissionRequired to TRUE and stops.
        if ((!this.locationChecker.isOnline()) || (!this.locationChecker.isReady())) {
            // setValue() must run on the main thread, so startOrder() has to be called from there.
            this.permissionRequired.setValue(Boolean.TRUE);
        } else {
            this.permissionRequired.setValue(Boolean.FALSE);
            fetchLocation();
        }
    }

    private void fetchLocation() {
        this.loading.setValue(Boolean.TRUE);
        this.statusMessage.setValue("Getting location...");
        this.locationProvider.process(coordinates -> {
            this.statusMessage.setValue("Sending request...");
            this.rideService.execute(coordinates, new Callbacks.Listener.Callback() {
                @Override
                public void onSuccess() {
                    // Unlike setValue(), postValue() may be called from any thread and delivers
                    // the value later on the main thread.
                    OrderViewModel.this.success.postValue(Boolean.TRUE);
                }

                @Override
                public void onError(Exception exception) {
                    OrderViewModel.this.failure.postValue(Boolean.TRUE);
                }
            });
        });
    }
}
