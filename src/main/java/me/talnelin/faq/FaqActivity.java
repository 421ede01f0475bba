/*
 * Hosts the FAQ fragment on a screen whose toolbar back arrow closes the activity. onCreate
 * inflates the layout and then binds the toolbar field through ButterKnife. It then swaps a new
 * FaqFragment into the fragment holder and finally sets up the toolbar as the action bar, with an
 * icon, a title and a click handler.
 */
package me.talnelin.faq;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.talnelin.R;
import me.talnelin.core.BaseActivity;

/**
 * Activity to show FAQ fragment
 */
public class FaqActivity extends BaseActivity {
    /**
     * Assigned by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    public FaqActivity() {
    }

    /**
     * Handler for the toolbar navigation icon; finishing closes this activity.
     */
    private void onNavigationClick(final View v) {
        finish();
    }

    /**
     * android system call for Activity state change to onCreate.
     *
     * @param savedInstanceState saved launch state of activity if available
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us_activity);
        // Has to follow setContentView, because the toolbar is looked up in the view that call
        // inflates.
        ButterKnife.bind(this);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        final Fragment fragment = new FaqFragment();

        // replace removes any fragment already in the holder, so a recreated activity swaps in a
        // fresh FaqFragment; commit is asynchronous, so the fragment is attached after onCreate
        // returns.
        fragmentTransaction.replace(R.id.about_us_fragment_holder, fragment);
        fragmentTransaction.commit();
        final Drawable navigationIcon = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back_black_24dp);

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(navigationIcon);
        toolbar.setTitle(R.string.contact_us);
        // The method reference routes every tap on the navigation icon to onNavigationClick.
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }
}
