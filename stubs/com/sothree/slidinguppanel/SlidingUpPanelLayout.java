package com.sothree.slidinguppanel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Small replacement for the outside sliding panel library, which the app uses under this name. It
 * holds two children: the main content, and a panel at the bottom of which only the collapsed
 * height shows. A tap on the panel's drag view (its header) opens or closes the panel; dragging it
 * up or down moves it, and on release it settles open or closed. Attributes, in the order of the
 * project's styleable com.sothree.slidinguppanel.library.R.styleable.SlidingUpPanelLayout:
 * panelHeight (dimension, the collapsed height), shadowHeight (dimension, a shadow above the panel),
 * paralaxOffset (dimension, how far the main content moves up as the panel opens), fadeColor (color
 * laid over the main content when open), flingVelocity (integer, pixels a second that settle the
 * panel in the direction of the drag),
 * dragView (reference, the header; the whole panel if none) and overlay (boolean, the main content
 * runs on under the collapsed panel).
 */
public class SlidingUpPanelLayout extends ViewGroup {
    private int panelHeight;
    private final int shadowHeight;
    private final int paralaxOffset;
    private final int fadeColor;
    private final int flingVelocity;
    private final int dragViewId;
    private final boolean overlay;
    private final GradientDrawable shadow;
    private final int touchSlop;
    private View dragView;
    /** 0 when the panel is collapsed, 1 when it is fully open. */
    private float slideOffset;
    private ValueAnimator settling;
    private VelocityTracker velocityTracker;
    private float downY;
    private float downOffset;
    private boolean downInDragView;
    private boolean dragging;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray values = context.obtainStyledAttributes(attrs, com.sothree.slidinguppanel.library.R.styleable.SlidingUpPanelLayout);
        panelHeight = values.getDimensionPixelSize(0, (int) (68 * density));
        shadowHeight = values.getDimensionPixelSize(1, (int) (4 * density));
        paralaxOffset = values.getDimensionPixelSize(2, 0);
        fadeColor = values.getColor(3, 0x99000000);
        flingVelocity = values.getInt(4, 400);
        dragViewId = values.getResourceId(5, NO_ID);
        overlay = values.getBoolean(6, false);
        values.recycle();
        shadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {0x55000000, 0});
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    /** Sets the height of the collapsed panel. */
    public void setPanelHeight(int height) {
        panelHeight = height;
        requestLayout();
    }

    /** Collapses the panel. */
    public void collapsePanel() {
        slideTo(0);
    }

    private void expand() {
        slideTo(1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        dragView = dragViewId == NO_ID ? null : findViewById(dragViewId);
        if (dragView == null && getChildCount() > 1) {
            dragView = getChildAt(1);
        }
        if (dragView != null) {
            dragView.setOnClickListener(view -> {
                if (slideOffset < 0.5f) {
                    expand();
                } else {
                    collapsePanel();
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (getChildCount() < 2) {
            return;
        }
        int mainHeight = overlay ? height : Math.max(0, height - panelHeight);
        getChildAt(0).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mainHeight, MeasureSpec.EXACTLY));
        int panelSpecHeight = getChildAt(1).getLayoutParams().height;
        int panelSpec = panelSpecHeight >= 0
                ? MeasureSpec.makeMeasureSpec(Math.min(panelSpecHeight, height), MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(height, panelSpecHeight == LayoutParams.MATCH_PARENT
                        ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        getChildAt(1).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), panelSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() < 2) {
            return;
        }
        View main = getChildAt(0);
        View panel = getChildAt(1);
        main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        // The panel is laid out fully open and moved down by the part that is hidden.
        int height = bottom - top;
        panel.layout(0, height - panel.getMeasuredHeight(), panel.getMeasuredWidth(), height);
        applyOffset();
    }

    private int slideRange() {
        return getChildCount() < 2 ? 0 : Math.max(0, getChildAt(1).getMeasuredHeight() - panelHeight);
    }

    private void applyOffset() {
        if (getChildCount() < 2) {
            return;
        }
        getChildAt(1).setTranslationY((1 - slideOffset) * slideRange());
        getChildAt(0).setTranslationY(-paralaxOffset * slideOffset);
        invalidate();
    }

    private void slideTo(float offset) {
        if (settling != null) {
            settling.cancel();
        }
        settling = ValueAnimator.ofFloat(slideOffset, offset);
        settling.setDuration(250);
        settling.addUpdateListener(animation -> {
            slideOffset = (Float) animation.getAnimatedValue();
            applyOffset();
        });
        settling.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startTouch(event);
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && downInDragView
                && Math.abs(event.getY() - downY) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startTouch(event);
            return downInDragView;
        }
        if (!downInDragView) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        int range = slideRange();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && range > 0) {
            dragging = dragging || Math.abs(event.getY() - downY) > touchSlop;
            if (dragging) {
                slideOffset = Math.max(0, Math.min(1, downOffset + (downY - event.getY()) / range));
                applyOffset();
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            velocityTracker.computeCurrentVelocity(1000);
            float velocity = velocityTracker.getYVelocity();
            velocityTracker.recycle();
            velocityTracker = null;
            if (!dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                dragView.performClick();
            } else if (velocity < -flingVelocity || (velocity <= flingVelocity && slideOffset >= 0.5f)) {
                expand();
            } else {
                collapsePanel();
            }
            dragging = false;
            downInDragView = false;
        }
        return true;
    }

    private void startTouch(MotionEvent event) {
        downY = event.getY();
        downOffset = slideOffset;
        dragging = false;
        downInDragView = false;
        if (dragView != null && dragView.isShown()) {
            Rect bounds = new Rect(0, 0, dragView.getWidth(), dragView.getHeight());
            offsetDescendantRectToMyCoords(dragView, bounds);
            bounds.offset(0, (int) getChildAt(1).getTranslationY());
            downInDragView = bounds.contains((int) event.getX(), (int) event.getY());
        }
        if (velocityTracker != null) {
            velocityTracker.clear();
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean more = super.drawChild(canvas, child, drawingTime);
        if (child == getChildAt(0) && slideOffset > 0) {
            int alpha = (int) (((fadeColor >>> 24) & 0xff) * slideOffset);
            canvas.drawColor((alpha << 24) | (fadeColor & 0xffffff));
        } else if (child == getChildAt(1) && shadowHeight > 0) {
            int panelTop = (int) (child.getTop() + child.getTranslationY());
            shadow.setBounds(0, panelTop - shadowHeight, getWidth(), panelTop);
            shadow.draw(canvas);
        }
        return more;
    }
}
