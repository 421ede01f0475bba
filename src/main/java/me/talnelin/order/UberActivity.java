/*
 * Shows the ride screen, orders again through its own OrderViewModel and opens the dialer or an
 * SMS composer for PhoneConfig's number. Views are bound by ButterKnife and the factory is
 * injected before the view model is fetched and observed. Loading shows the progress bar, success
 * and failure hide it, and status messages go to the supportUsBtn text view.
 */
package me.talnelin.order;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.talnelin.MyApplication;
import me.talnelin.PhoneConfig;
import me.talnelin.R;
import me.talnelin.core.BaseActivity;
import me.talnelin.core.ViewModelFactory;

/**
 * The ride screen: order again, and reach the driver by phone or SMS.
 */
public class UberActivity extends BaseActivity {

    /**
     * These fields must stay non-private so that ButterKnife's generated binder can set them.
     */
    @BindView(R.id.orderUberButton) Button orderUberButton;
    @BindView(R.id.callDriverButton) Button callDriverButton;
    @BindView(R.id.messageDriverButton) Button messageDriverButton;
    @BindView(R.id.driverNameTextView) TextView driverNameTV;
    @BindView(R.id.driverStarTextView) TextView driverRatingTV;
    @BindView(R.id.driverTimeTextView) TextView etaTV;
    @BindView(R.id.driverPlateTextView) TextView plateTV;
    @BindView(R.id.driverCarTextView) TextView vehicleTV;
    @BindView(R.id.uberProgressBar) ProgressBar progressBar;
    @BindView(R.id.supportUsBtn) TextView uberInfoTV;

    public ViewModelFactory viewModelFactory;
    private OrderViewModel viewModel;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uber_activity);
        // bind must follow setContentView, since it looks the ids up in the layout just set.
        ButterKnife.bind(this);
        ((MyApplication) getApplication()).appComponent.inject(this);
        // This activity is the owner here, so this OrderViewModel is not the one HomeActivity
        // holds.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderViewModel.class);
        viewModel.loading.observe(this, loading -> progressBar.setVisibility(loading ? View.VISIBLE : View.GONE));
        viewModel.statusMessage.observe(this, uberInfoTV::setText);
        viewModel.success.observe(this, this::hideProgress);
        viewModel.failure.observe(this, this::hideProgress);
    }

    /**
     * done is not read; the bar hides on any success or failure value.
     */
    private void hideProgress(Boolean done) {
        progressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.orderUberButton) void orderUberButtonClicked() {
        viewModel.startOrder();
    }

    @OnClick(R.id.callDriverButton) void callDriver() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + PhoneConfig.getPhoneNumber())));
    }

    @OnClick(R.id.messageDriverButton) void messageDriver() {
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + PhoneConfig.getPhoneNumber())));
    }
}
