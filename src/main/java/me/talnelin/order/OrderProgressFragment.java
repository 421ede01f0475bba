/*
 * Shows the order's progress text by sharing the activity-scoped OrderViewModel and writing each
 * statusMessage value into a bound TextView. onCreateView() binds the views, injects, fetches the
 * view model and then observes it. onDestroyView() unbinds and drops the observer, so the observer
 * does not outlive the bound view.
 */
package me.talnelin.order;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.talnelin.R;
import me.talnelin.core.ComponentFragment;
import me.talnelin.core.ViewModelFactory;

public class OrderProgressFragment extends ComponentFragment {

    @Inject public ViewModelFactory viewModelFactory;
    @BindView(R.id.progressStatusTextView) TextView progressStatusTextView;

    private View rootView;
    private Unbinder unbinder;

    private OrderViewModel viewModel;

    public OrderProgressFragment() { }

    /**
     * Creates the fragment and passes an empty Bundle to setArguments(). No values are put in it.
     */
    public static OrderProgressFragment newInstance() {
        Bundle args = new Bundle();
        OrderProgressFragment fragment = new OrderProgressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.order_progress_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Injection must come before the next line, which passes viewModelFactory to
        // ViewModelProviders.
        getAppComponent().inject(this);
        // Scoping to getActivity() gives this fragment the same OrderViewModel instance as any
        // other fragment of that activity asking for the same class. As a result, status set by a
        // startOrder() call made elsewhere arrives here.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(OrderViewModel.class);
        viewModel.statusMessage.observe(this, this::showProgressStatus);
        return rootView;
    }

    /**
     * Needs the bound view. After onDestroyView() unbinds, progressStatusTextView is null.
     */
    private void showProgressStatus(String status) {
        progressStatusTextView.setText(status);
    }

    @Override public final void onDestroyView() {
        // The null check skips unbind() on a repeated call, which would otherwise throw, and on a
        // call made before onCreateView().
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
            // The next view observes anew, so this view's observer goes with it.
            viewModel.statusMessage.removeObservers(this);
        }
        super.onDestroyView();
    }
}
