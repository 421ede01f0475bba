/*
 * Checks that FaqActivity lists the questions of its bundled raw faq resource in order. A tapped
 * row inserts its answer below and a second tap removes it. The toolbar's navigation button
 * finishes the activity.
 */
package me.talnelin.faq;

import static me.talnelin.Harness.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.gson.Gson;
import java.io.InputStreamReader;

import me.talnelin.R;
import me.talnelin.domain.model.FaqItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaqActivityTest {

    @Test public void listsTheBundledQuestionsWhoseAnswersOpenAndClose() throws Exception {
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class).setup().get();
        // The expected rows are read from the same resource the screen shows, so the test follows
        // the data instead of fixed strings.
        FaqItem[] faq = new Gson().fromJson(new InputStreamReader(activity.getResources().openRawResource(R.raw.faq)), FaqItem[].class);
        RecyclerView list = activity.findViewById(R.id.listQuestions);
        // The list fills asynchronously, so this waits until rows exist.
        await(() -> list.getChildCount() > 0);
        assertEquals(faq.length, list.getChildCount());
        for (int i = 0; i < faq.length; i++) {
            assertEquals(faq[i].getQuestion(), text(list, i));
        }

        // Tapping row 1 adds its answer at index 2, pushing question 2 to index 3 and raising the
        // count by one. The answer is compared as rendered HTML text.
        list.getChildAt(1).performClick();
        assertEquals(faq.length + 1, list.getChildCount());
        assertEquals(Html.fromHtml(faq[1].getAnswer()).toString(), text(list, 2));
        assertEquals(faq[2].getQuestion(), text(list, 3));
        list.getChildAt(1).performClick();
        assertEquals(faq.length, list.getChildCount());
        assertEquals(faq[2].getQuestion(), text(list, 2));

        Toolbar toolbar = activity.findViewById(R.id.my_toolbar);
        assertEquals(activity.getString(R.string.contact_us), toolbar.getTitle());
        // The navigation button is the toolbar's ImageButton child; clicking it should finish the
        // activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    private static String text(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row)).getText().toString();
    }
}
