/*
 * Walks TutorialActivity through its three pages with the next button, checking each page's text,
 * selected indicator and button label. The third press stores skip_tutorial through Prefs and
 * opens HomeActivity, and a later TutorialActivity goes straight to home because of the stored
 * flag.
 */
package me.talnelin.tutorial;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import me.talnelin.R;
import me.talnelin.activities.HomeActivity;
import me.talnelin.util.Prefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    @Test public void nextWalksThreePagesThenStoresSkipAndOpensHomeFromThenOn() {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager_tutorial);
        TextView next = activity.findViewById(R.id.btn_next);
        // Page 0 shows the first text and "Next"; only the last page's button reads "Get started".
        assertPage(activity, pager, 0, "Next", R.string.tutorial_page_1);

        next.performClick();
        shadowOf(getMainLooper()).idle();
        assertPage(activity, pager, 1, "Next", R.string.tutorial_page_2);

        next.performClick();
        shadowOf(getMainLooper()).idle();
        assertPage(activity, pager, 2, "Get started", R.string.tutorial_page_3);

        // On the last page the button stores the flag, starts HomeActivity and finishes the
        // tutorial instead of paging.
        next.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(Prefs.getBoolean("skip_tutorial"));
        assertOpenedHome(activity);

        // The stored flag outlives the first activity, so a fresh one skips straight to home.
        assertOpenedHome(Robolectric.buildActivity(TutorialActivity.class).setup().get());
    }

    private static void assertPage(Activity activity, ViewPager pager, int page, String button, int text) {
        assertEquals(page, pager.getCurrentItem());
        assertEquals(activity.getString(text), ((TextView) pager.getChildAt(0)).getText().toString());
        // Exactly the indicator at the current page uses indicator_selected; the shadow reports
        // which drawable resource each background was made from.
        int[] indicators = {R.id.intro_indicator_0, R.id.intro_indicator_1, R.id.intro_indicator_2};
        for (int i = 0; i < 3; i++) {
            assertEquals(i == page ? R.drawable.indicator_selected : R.drawable.indicator_unselected,
                    shadowOf(activity.findViewById(indicators[i]).getBackground()).getCreatedFromResId());
        }
        assertEquals(button, ((TextView) activity.findViewById(R.id.btn_next)).getText().toString());
    }

    /**
     * Expects HomeActivity to have been started and the tutorial to be finishing.
     */
    private static void assertOpenedHome(Activity activity) {
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
