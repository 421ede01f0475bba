/*
 * Serves the activity's fixed fragment array to a ViewPager. getItem() returns the element at a
 * position and getCount() returns the array length, so valid positions run from 0 to length minus
 * one.
 */
package me.talnelin.tutorial;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

final class TutorialPagerAdapter extends FragmentPagerAdapter {

    private Fragment[] pages;

    public TutorialPagerAdapter(FragmentManager fragmentManager, Fragment[] pages) {
        super(fragmentManager);
        this.pages = pages;
    }

    @Override
    public final Fragment getItem(int position) {
        return this.pages[position];
    }

    @Override
    public final int getCount() {
        return this.pages.length;
    }
}
