package android.support.v4.app;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Small replacement for the outside support library's fragment pager adapter, which the app
 * extends, on the platform fragments. Subclasses give the page count, each page's fragment and the
 * width of a page as a fraction of the pager's width.
 */
public abstract class FragmentPagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    /** The number of pages. */
    public abstract int getCount();

    /** The fragment of the given page. */
    public abstract Fragment getItem(int position);

    /** The width of the given page as a fraction of the pager's width. */
    public float getPageWidth(int position) {
        return 1;
    }

    /** Puts each page's fragment into a container of its own, added to the pager in page order. */
    public void addPages(ViewGroup pager) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int page = 0; page < getCount(); page++) {
            FrameLayout container = new FrameLayout(pager.getContext());
            container.setId(View.generateViewId());
            pager.addView(container);
            transaction.add(container.getId(), getItem(page));
        }
        transaction.commitNowAllowingStateLoss();
    }
}
