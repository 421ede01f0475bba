/*
 * Hosts the home screen: it shows LinkAccountFragment and the order-progress fragment, swaps in
 * OrderFragment once the shared UberLoginViewModel reports a link, and follows OrderViewModel's
 * loading, success and failure. Both view models come from the injected factory with this activity
 * as owner, so fragments of this activity asking ViewModelProviders get the same instances.
 * Success opens UberActivity, failure shows an alert, and the contact button opens FaqActivity.
 */
package me.talnelin.activities;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import me.talnelin.MyApplication;
import me.talnelin.R;
import me.talnelin.core.BaseActivity;
import me.talnelin.core.ViewModelFactory;
import me.talnelin.faq.FaqActivity;
import me.talnelin.login.LinkAccountFragment;
import me.talnelin.login.UberLoginViewModel;
import me.talnelin.order.OrderFragment;
import me.talnelin.order.OrderProgressFragment;
import me.talnelin.order.OrderViewModel;
import me.talnelin.order.UberActivity;
import me.talnelin.util.AlertHelper;

/**
 * The hub: the link-account screen until an account is linked, then the order screen, with the
 * order's progress below it and a way to the FAQ.
 */
public class HomeActivity extends BaseActivity {
    public ViewModelFactory viewModelFactory;
    private View progressHolder;

    public static Intent createIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        ((MyApplication) getApplication()).appComponent.inject(this);
        progressHolder = findViewById(R.id.order_progress_holder);
        show(R.id.home_fragment_holder, new LinkAccountFragment());
        show(R.id.order_progress_holder, OrderProgressFragment.newInstance());

        // The login dialog gets the same activity-scoped view model, so a finished link shows here.
        UberLoginViewModel loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(UberLoginViewModel.class);
        // Only a true value swaps in OrderFragment; false leaves the current fragment in place.
        loginViewModel.observeOfflineState().observe(this, linked -> {
            if (linked) show(R.id.home_fragment_holder, new OrderFragment());
        });
        OrderViewModel orderViewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderViewModel.class);
        orderViewModel.loading.observe(this, loading -> progressHolder.setVisibility(loading ? View.VISIBLE : View.GONE));
        // Hides the progress holder itself, without waiting for loading to change, before opening
        // the ride screen.
        orderViewModel.success.observe(this, success -> {
            progressHolder.setVisibility(View.GONE);
            startActivity(new Intent(this, UberActivity.class));
        });
        orderViewModel.failure.observe(this, failure -> {
            progressHolder.setVisibility(View.GONE);
            showFailure();
        });
        findViewById(R.id.contactUsBtn).setOnClickListener(v -> startActivity(new Intent(this, FaqActivity.class)));
    }

    private void show(int holderId, Fragment fragment) {
        // commit() is queued, so the fragment attaches after the current call returns; of two
        // replaces on the same holder, the later one wins.
        getSupportFragmentManager().beginTransaction().replace(holderId, fragment).commit();
    }

    private void showFailure() {
        // Colors are passed as resource ids, not resolved color values.
        AlertHelper alert = new AlertHelper(this);
        alert.title = getString(R.string.order_failed_title);
        alert.message = getString(R.string.order_failed_message);
        alert.buttonText = getString(R.string.ok);
        alert.cancelable = true;
        alert.defaultColor = R.color.alert_text;
        alert.backgroundColor = R.color.alert_background;
        alert.show();
    }
}
