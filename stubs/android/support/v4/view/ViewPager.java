// Stand-in for the support library's ViewPager: a frame whose id holds the current page's fragment.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.List;

public class ViewPager extends FrameLayout {
    public List<SimpleOnPageChangeListener> mOnPageChangeListeners;
    private FragmentPagerAdapter adapter;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        if (adapter != null && adapter.getCount() > 0) {
            adapter.showPage(this, 0);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // The item is not clamped to the adapter's range, and listeners hear even a repeat of the
        // current page; the library clamps and skips that.
        current = item;
        if (adapter != null) {
            adapter.showPage(this, item);
        }
        if (mOnPageChangeListeners != null) {
            for (SimpleOnPageChangeListener listener : mOnPageChangeListeners) {
                listener.onPageSelected(item);
            }
        }
    }

    public static class SimpleOnPageChangeListener {
        public void onPageSelected(int position) {
        }
    }
}
