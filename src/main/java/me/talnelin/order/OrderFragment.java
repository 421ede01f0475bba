package me.talnelin.order;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import me.talnelin.R;
import me.talnelin.core.ComponentFragment;
import me.talnelin.core.ViewModelFactory;

public class OrderFragment extends ComponentFragment {

    @Inject public ViewModelFactory viewModelFactory;

    private OrderViewModel viewModel;

    private Unbinder unbinder;
    private View rootView;

    public OrderFragment() { }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.order_fragment, container, false);
        // Order matters. Views are bound first, and inject() must run before the provider call
        // below, which reads viewModelFactory.
        unbinder = ButterKnife.bind(this, rootView);
        getAppComponent().inject(this);
        // Scoped to the owner from getActivity() rather than to this fragment. OrderProgressFragment makes
        // the same call.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(OrderViewModel.class);
        viewModel.permissionRequired.observe(this, this::requestLocationPermission);
        return rootView;
    }

    @OnClick(R.id.uberButton) public void orderUber() {
        viewModel.startOrder();
    }

    private void requestLocationPermission(Boolean request) {
        // The Boolean is unboxed here, so a null value would throw. FALSE does nothing.
        if (request) {
            String[] permissions = {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
            // the permission request goes through the fragment's host
            if (mHost == null) {
                throw new IllegalStateException("Fragment " + this + " not attached to Activity");
            }
            mHost.onRequestPermissionsFromFragment(this, permissions);
        }
    }

    /**
     * unbinder is nulled after use because unbind() throws if called twice. A call before
     * onCreateView() ran also skips it.
     */
    @Override public final void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
            // The next view observes anew, so this view's observer goes with it.
            viewModel.permissionRequired.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override public final void onResume() {
        super.onResume();
        viewModel.startOrder();
    }
}
