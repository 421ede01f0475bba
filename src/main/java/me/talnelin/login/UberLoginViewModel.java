/*
 * Holds the login flow as LiveData signals that UberLoginDialog observes. A redirect with a code
 * starts a three-step chain: tokenExchanger with the code, then userRegistrar, then accountLinker.
 * Success of the last step sets offlineState true. A failure at any step posts the exception to
 * errorSignal and posts dismissSignal true, which ends the chain.
 */
package me.talnelin.login;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.net.Uri;

import me.talnelin.domain.device.Checkable;
import me.talnelin.domain.repository.SessionStore;
import me.talnelin.domain.usecase.CheckUserIdAction;
import me.talnelin.domain.usecase.RegisterAction;
import me.talnelin.domain.usecase.UpdateProfileAction;
import me.talnelin.callbacks.AsyncCallbacks;
import me.talnelin.callbacks.Callbacks;

public class UberLoginViewModel extends ViewModel {

    final UpdateProfileAction tokenExchanger;
    final RegisterAction userRegistrar;
    final CheckUserIdAction accountLinker;

    /**
     * Queried only by handleStart to decide between loading the page and dismissing.
     */
    Checkable connectivity;
    private final SessionStore sessionStore;

    /**
     * These signals are created once in the constructor and keep their last value for as long as
     * the view model lives.
     */
    MutableLiveData<Boolean> loadUrlSignal;
    MutableLiveData<Boolean> dismissSignal;
    MutableLiveData<Boolean> loadingSignal;
    MutableLiveData<Boolean> offlineState;
    MutableLiveData<Exception> errorSignal;

    public UberLoginViewModel(Checkable connectivity,
                              UpdateProfileAction tokenExchanger,
                              RegisterAction userRegistrar,
                              CheckUserIdAction accountLinker,
                              SessionStore sessionStore) {

        this.connectivity = connectivity;
        this.tokenExchanger = tokenExchanger;
        this.userRegistrar = userRegistrar;
        this.accountLinker = accountLinker;
        this.sessionStore = sessionStore;

        loadUrlSignal = new MutableLiveData<>();
        dismissSignal = new MutableLiveData<>();
        loadingSignal = new MutableLiveData<>();
        offlineState = new MutableLiveData<>();
        errorSignal = new MutableLiveData<>();
    }

    /**
     * When offline, the error is reported and dismissal is requested instead of loading the page.
     * Either branch sets its signal to true, after an earlier dismissal is cleared.
     */
    void handleStart() {
        // The view model can outlive a dismissed dialog. Without this reset, a stale true would
        // reach the next dialog's dismiss observer as soon as it subscribes.
        dismissSignal.setValue(Boolean.FALSE);
        MutableLiveData<Boolean> signal;
        if (connectivity.isAvailable()) {
            signal = loadUrlSignal;
        } else {
            errorSignal.setValue(new Exception("No Internet connection"));
            signal = dismissSignal;
        }
        signal.setValue(Boolean.TRUE);
    }

    // The OAuth redirect carries either an authorization code or an error
    void processRedirect(String url) {
        // Matching is by substring on the whole URL. For example, a query of "?state=x&code=abc"
        // takes the else branch with code "abc", and "?state=x&error=access_denied" reports
        // "Result: access_denied".
        if (!url.contains("?code=") && !url.contains("&code=")) {
            // Like the code, an error may be the first or a later parameter.
            if (url.contains("?error=") || url.contains("&error=")) {
                String error = Uri.parse(url).getQueryParameter("error");
                errorSignal.setValue(new Exception("Result: " + error));
                dismissSignal.setValue(Boolean.TRUE);
            }
            // This runs for ordinary pages and for error redirects, but not on the code path, so
            // the progress bar stays up during the exchange chain.
            loadingSignal.setValue(Boolean.FALSE);
        } else {
            String code = Uri.parse(url).getQueryParameter("code");
            tokenExchanger.execute(code, new Callbacks.Listener.Callback() {
                @Override
                public final void onSuccess() {
                    generateUserId();
                }

                @Override
                public final void onError(Exception e) {
                    // The callbacks use postValue, which may be called from any thread, unlike
                    // setValue.
                    errorSignal.postValue(e);
                    dismissSignal.postValue(Boolean.TRUE);
                }
            });
        }
    }

    /**
     * Second step of the chain, reached only after the code exchange succeeds.
     */
    private void generateUserId() {
        userRegistrar.execute(new AsyncCallbacks.Job.Callback<String>() {
            @Override
            public final void onSuccess() {
                linkAccountToOfflineServer();
            }

            @Override
            public final void onError(Exception e) {
                errorSignal.postValue(e);
                dismissSignal.postValue(Boolean.TRUE);
            }
        });
    }

    /**
     * Third step of the chain, passing the literal "uber" to accountLinker.
     */
    private void linkAccountToOfflineServer() {
        accountLinker.execute("uber", new Callbacks.Listener.Callback() {
            @Override
            public final void onSuccess() {
                // The dialog treats a true offline state as the signal to dismiss.
                offlineState.postValue(Boolean.TRUE);
            }

            @Override
            public final void onError(Exception e) {
                errorSignal.postValue(e);
                dismissSignal.postValue(Boolean.TRUE);
            }
        });
    }

    public final LiveData<Boolean> observeOfflineState() {
        // A session that is already logged in sets true at once, so the dialog closes as soon as
        // it observes. Otherwise the LiveData is returned with whatever value it already holds, or
        // none.
        if (sessionStore.isLoggedIn()) {
            offlineState.setValue(true);
        }
        return offlineState;
    }
}
