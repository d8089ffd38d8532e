/*
 * Lays the pages side by side and turns one page per swipe, using the drag direction, fling speed
 * and scroll position. The drag starts past the touch slop, and the pager then settles on a page
 * through a 250 ms animation.
 */
package android.support.v4.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Small replacement for the outside support library's ViewPager, which the app uses under this
 * name. It lays the adapter's pages side by side, each as wide as the adapter's fraction of the
 * pager, and a horizontal swipe turns to the next or the previous page.
 */
public class ViewPager extends ViewGroup {
    private final int touchSlop;
    private final int minimumFlingVelocity;
    private FragmentPagerAdapter adapter;
    private int currentPage;
    private ValueAnimator settling;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private int downScroll;
    private boolean dragging;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    /** Sets the adapter and adds its pages. */
    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        currentPage = 0;
        adapter.addPages(this);
        requestLayout();
    }

    /** Turns to the given page. */
    public void setCurrentItem(int page) {
        currentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        scrollTo(scrollFor(currentPage), 0);
    }

    /**
     * Takes the current page's width fraction for every page, unlike the support ViewPager, which
     * asks for each page's own width.
     */
    private int pageWidth() {
        return (int) (getWidth() * (adapter == null ? 1 : adapter.getPageWidth(currentPage)));
    }

    /** The scroll that shows the page at the left edge, kept within the pages. */
    private int scrollFor(int page) {
        int largest = Math.max(0, getChildCount() * pageWidth() - getWidth());
        return Math.max(0, Math.min(page * pageWidth(), largest));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int pageWidth = (int) (width * (adapter == null ? 1 : adapter.getPageWidth(currentPage)));
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).measure(MeasureSpec.makeMeasureSpec(pageWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int pageWidth = pageWidth();
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).layout(index * pageWidth, 0, (index + 1) * pageWidth, bottom - top);
        }
        if (!dragging && (settling == null || !settling.isRunning())) {
            scrollTo(scrollFor(currentPage), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startTouch(event);
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float moveX = Math.abs(event.getX() - downX);
            if (moveX > touchSlop && moveX > Math.abs(event.getY() - downY)) {
                dragging = true;
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startTouch(event);
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging = dragging || Math.abs(event.getX() - downX) > touchSlop;
            if (dragging) {
                int largest = scrollFor(getChildCount());
                scrollTo(Math.max(0, Math.min(largest, downScroll + (int) (downX - event.getX()))), 0);
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            velocityTracker.computeCurrentVelocity(1000);
            float velocity = velocityTracker.getXVelocity();
            velocityTracker.recycle();
            velocityTracker = null;
            int pageWidth = Math.max(1, pageWidth());
            int page = Math.round(getScrollX() / (float) pageWidth);
            if (dragging && velocity < -minimumFlingVelocity) {
                page = downScroll / pageWidth + 1;
            } else if (dragging && velocity > minimumFlingVelocity) {
                page = (downScroll + pageWidth - 1) / pageWidth - 1;
            }
            dragging = false;
            settleAt(page);
        }
        return true;
    }

    private void startTouch(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        downScroll = getScrollX();
        dragging = false;
        if (settling != null) {
            settling.cancel();
        }
        if (velocityTracker != null) {
            velocityTracker.clear();
        }
    }

    private void settleAt(int page) {
        currentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        settling = ValueAnimator.ofInt(getScrollX(), scrollFor(currentPage));
        settling.setDuration(250);
        settling.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        settling.start();
    }
}
