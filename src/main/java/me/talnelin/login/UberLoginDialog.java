/*
 * Shows the login web page in a full-screen dialog and drives it from UberLoginViewModel's
 * LiveData signals. onCreateView binds the views, injects the factory, and gets the view model. It
 * then sets up the WebView, whose client reports each page start as loading and passes each
 * finished URL to processRedirect. The handlers subscribed afterwards load or stop the page, swap
 * the progress bar and web view, log errors, and dismiss on a true dismiss or offline-state value.
 * show() runs the pending transaction so the dialog window exists before its flags and size are
 * changed.
 */
package me.talnelin.login;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.talnelin.MyApplication;
import me.talnelin.R;
import me.talnelin.config.UberAuthConfig;
import me.talnelin.core.BaseFragment;
import me.talnelin.core.ViewModelFactory;

public class UberLoginDialog extends BaseFragment {

    @BindView
    ProgressBar progressBar;
    @BindView
    WebView webView;

    public ViewModelFactory viewModelFactory;
    UberLoginViewModel viewModel;
    private View rootView;

    public static UberLoginDialog newInstance() {
        return new UberLoginDialog();
    }

    /**
     * A true offline state means the session is already logged in or the linking chain has
     * finished, so the dialog closes. Null and false are ignored.
     */
    private void onDismissRequested(Boolean success) {
        if (success != null && success) {
            dismiss();
        }
    }

    private static void logError(Exception e) {
        Log.e("UberLoginDialog", new StringBuilder("initWebView: ").append(e.getClass()).append("  ")
                .append(e.getMessage()).toString());
    }

    /**
     * True loads the configured authorization URL. False stops any load in progress.
     */
    private void handleLoadUrl(Boolean loadUrl) {
        if (loadUrl) {
            webView.loadUrl(UberAuthConfig.authUrl);
        } else {
            webView.stopLoading();
        }
    }

    /**
     * Loading is set true on every page start and set false by processRedirect for pages without a
     * code. So the progress bar stays visible while a code is being exchanged.
     */
    private void showLoading(Boolean isLoading) {
        if (isLoading) {
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    private void onDismissSignal(Boolean dismiss) {
        if (dismiss != null && dismiss) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_auth, container, false);
        ButterKnife.bind(this, rootView);
        ((MyApplication) getActivity().getApplication()).appComponent.inject(this);

        // Scoping the view model to the activity lets it outlive this dialog and be shared with
        // anything else in the same activity that asks for UberLoginViewModel.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(UberLoginViewModel.class);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Every finished page goes to processRedirect, which tells a redirect carrying a
                // code or an error apart from an ordinary page.
                viewModel.processRedirect(url);
                webView.scrollTo(0, 0);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                // WebViewClient callbacks run on the UI thread, which is why setValue can be used
                // here rather than postValue.
                viewModel.loadingSignal.setValue(true);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        // handleStart runs before the other observers are attached. This works because LiveData
        // gives a newly active observer the latest value it holds, so the signals set in
        // handleStart still reach the handlers below.
        viewModel.observeOfflineState().observe(this, this::onDismissRequested);
        viewModel.handleStart();
        viewModel.loadUrlSignal.observe(this, this::handleLoadUrl);
        viewModel.errorSignal.observe(this, UberLoginDialog::logError);
        viewModel.dismissSignal.observe(this, this::onDismissSignal);
        viewModel.loadingSignal.observe(this, this::showLoading);

        return rootView;
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
        // super.show only commits the transaction. Running it now creates mDialog, so its window
        // can be configured on the next lines.
        if (mFragmentManager != null) {
            mFragmentManager.executePendingTransactions();
        }

        Window window = mDialog.getWindow();
        if (window != null) {
            // Let the login page's text fields receive focus and the soft keyboard
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            // Makes the dialog fill the screen so the whole login page is visible.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
