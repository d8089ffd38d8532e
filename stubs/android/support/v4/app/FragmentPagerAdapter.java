package android.support.v4.a;

import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Small replacement for the outside support library's fragment pager adapter, which the app
 * extends under an obfuscated name. Subclasses give the page count, each page's fragment and the
 * width of a page as a fraction of the pager's width.
 */
public abstract class u {
    private final n manager;

    public u(n manager) {
        this.manager = manager;
    }

    /** The number of pages. */
    public abstract int b();

    /** The fragment of the given page. */
    public abstract e a(int page);

    /** The width of a page as a fraction of the pager's width. */
    public float a() {
        return 1;
    }

    /** Puts each page's fragment into a container of its own, added to the pager in page order. */
    public void addPages(ViewGroup pager) {
        FragmentTransaction transaction = manager.manager.beginTransaction();
        for (int page = 0; page < b(); page++) {
            FrameLayout container = new FrameLayout(pager.getContext());
            container.setId(View.generateViewId());
            pager.addView(container);
            transaction.add(container.getId(), a(page));
        }
        transaction.commitNowAllowingStateLoss();
    }
}
