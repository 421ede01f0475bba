/*
 * Runs a three-page onboarding pager. A next button walks the pages, and each page change updates
 * three indicator images and the button text. Tapping next on the last page stores a skip flag in
 * Prefs and opens HomeActivity. On later starts, onCreate() sees the flag and goes home at once.
 */
package me.talnelin.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import me.talnelin.R;
import me.talnelin.activities.HomeActivity;
import me.talnelin.core.BaseActivity;
import me.talnelin.util.Prefs;

public class TutorialActivity extends BaseActivity {

    private TutorialPagerAdapter pagerAdapter;
    /**
     * The order here fixes indices 0 to 2, which both the click handler and the indicator switch
     * assume; adding a page means updating both.
     */
    private Fragment[] pages = new Fragment[] {
            new PageOneFragment(),
            new PageTwoFragment(),
            new PageThreeFragment()
    };

    @BindView(R.id.pager_tutorial) ViewPager tutorialPager;
    @BindView(R.id.intro_indicator_0) ImageView indroIndicator0;
    @BindView(R.id.intro_indicator_1) ImageView indroIndicator1;
    @BindView(R.id.intro_indicator_2) ImageView indroIndicator2;
    @BindView(R.id.btn_next) TextView btnNext;

    @OnClick(R.id.btn_next) public void onBtnTextClicked() {
        int index = this.tutorialPager.getCurrentItem();
        // Index 2 is the last page. From page 0 a tap moves to 1, from 1 to 2, and from 2 it
        // records the flag and leaves.
        if (index == 2) {
            // The static putTrue() follows getInstance(this), the same order onCreate() uses
            // before getBoolean().
            Prefs.getInstance(this);
            Prefs.putTrue("skip_tutorial");
            openHome();
        } else {
            this.tutorialPager.setCurrentItem(index + 1);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Prefs.getInstance(this);
        // finish() inside openHome() does not return from onCreate(), so the layout is still set
        // and bound below; the activity ends afterwards.
        if (Prefs.getBoolean("skip_tutorial")) openHome();
        setContentView(R.layout.tutorial_activity);
        ButterKnife.bind(this);
        this.pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager(), this.pages);
        this.tutorialPager.setAdapter(this.pagerAdapter);
        ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public final void onPageSelected(int i) {
                super.onPageSelected(i);
                // All three indicators are reset first so that only the selected page's indicator
                // stays marked.
                indroIndicator0.setBackgroundResource(R.drawable.indicator_unselected);
                indroIndicator1.setBackgroundResource(R.drawable.indicator_unselected);
                indroIndicator2.setBackgroundResource(R.drawable.indicator_unselected);
                switch (i) {
                    case 0:
                        indroIndicator0.setBackgroundResource(R.drawable.indicator_selected);
                        break;
                    case 1:
                        indroIndicator1.setBackgroundResource(R.drawable.indicator_selected);
                        break;
                    case 2:
                        indroIndicator2.setBackgroundResource(R.drawable.indicator_selected);
                        break;
                }

                // For example, selecting page 2 shows intro_final, and any other page shows
                // intro_next.
                int text = R.string.intro_next;
                if (i == 2) text = R.string.intro_final;
                btnNext.setText(text);
            }
        };
        // the pager's listener list is created lazily
        if (this.tutorialPager.mOnPageChangeListeners == null) {
            this.tutorialPager.mOnPageChangeListeners = new ArrayList<>();
        }
        this.tutorialPager.mOnPageChangeListeners.add(pageListener);
    }

    private void openHome() {
        Intent intent = HomeActivity.createIntent(this);
        startActivity(intent);
        finish();
    }
}
