/*
 * Checks that HomeActivity picks its fragment from the stored session: LinkAccountFragment without
 * a token, OrderFragment once one is stored. It also checks that the contact button starts
 * FaqActivity.
 */
package me.talnelin.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import me.talnelin.R;
import me.talnelin.data.PrefsSessionStore;
import me.talnelin.faq.FaqActivity;
import me.talnelin.login.LinkAccountFragment;
import me.talnelin.order.OrderFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test public void showsLinkAccountUntilLinkedThenOrderAndOpensFaq() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs pending fragment transactions so the holder is filled before the lookup.
        shadowOf(getMainLooper()).idle();
        assertTrue(home.getFragmentManager().findFragmentById(R.id.home_fragment_holder) instanceof LinkAccountFragment);

        home.findViewById(R.id.contactUsBtn).performClick();
        assertEquals(FaqActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The fragment is chosen when an activity is set up, so a second activity is built after
        // the token is written instead of reusing the first.
        new PrefsSessionStore(home).setToken("session");
        HomeActivity linked = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(linked.getFragmentManager().findFragmentById(R.id.home_fragment_holder) instanceof OrderFragment);
    }
}
