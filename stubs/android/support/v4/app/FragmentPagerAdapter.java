// Stand-in for the support library's FragmentPagerAdapter: shows a page by replacing a container's fragment.
package android.support.v4.app;

import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public void showPage(ViewGroup container, int position) {
        // getItem runs on every switch here; the library reuses a page's existing fragment.
        manager.beginTransaction().replace(container.getId(), getItem(position)).commit();
    }
}
