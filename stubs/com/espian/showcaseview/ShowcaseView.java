package com.espian.showcaseview;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.espian.showcaseview.targets.ViewTarget;

/**
 * Small replacement for the outside showcase (tutorial overlay) library, which the app calls. The
 * overlay is added over the activity's content: it dims everything but a
 * ring around the target view, shows a title and a text beside the target and an OK button unless
 * the options say none, and can move a gesture marker between two screen points. The OK button,
 * or a tap anywhere when the options say so, dismisses it.
 */
public class ShowcaseView extends FrameLayout implements View.OnClickListener {
    private final ViewTarget target;
    private final boolean closeOnTap;
    private final float density;
    private final LinearLayout message;
    private final View marker;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator gesture;
    private OnShowcaseEventListener listener;
    private boolean shown = true;

    private ShowcaseView(Activity activity, ViewTarget target, String title, String text, ConfigOptions options) {
        super(activity);
        this.target = target;
        // The options are read now: callers change the same object for their next overlay.
        this.closeOnTap = options.hideOnClickOutside;
        density = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        setOnClickListener(this);
        int padding = (int) (16 * density);
        message = new LinearLayout(activity);
        message.setOrientation(LinearLayout.VERTICAL);
        message.setPadding(padding, padding, padding, padding);
        // A dark backing keeps the white text readable over the lit ring around the target.
        message.setBackgroundColor(0xE0000000);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(22);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.WHITE);
        message.addView(titleView);
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextSize(16);
        textView.setTextColor(Color.WHITE);
        message.addView(textView);
        if (!options.noButton) {
            Button okButton = new Button(activity);
            okButton.setText("OK");
            okButton.setOnClickListener(this);
            message.addView(okButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xB0FFFFFF);
        marker = new View(activity);
        marker.setBackground(dot);
        marker.setVisibility(INVISIBLE);
        int markerSize = (int) (40 * density);
        addView(marker, new LayoutParams(markerSize, markerSize));
    }

    /** Shows an overlay over the activity's content pointing at the target. */
    public static ShowcaseView insertShowcaseView(ViewTarget target, Activity activity, String title, String text, ConfigOptions options) {
        ShowcaseView overlay = new ShowcaseView(activity, target, title, text, options);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        content.addView(overlay, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return overlay;
    }

    /** Sets the listener that hears of the dismissal. */
    public void setOnShowcaseEventListener(OnShowcaseEventListener listener) {
        this.listener = listener;
    }

    /** Moves the gesture marker a few times from the first screen point to the second. */
    public void animateGesture(final float startX, final float startY, final float endX, final float endY) {
        if (gesture != null) {
            gesture.cancel();
        }
        gesture = ValueAnimator.ofFloat(0, 1);
        gesture.setDuration(1500);
        gesture.setRepeatCount(3);
        gesture.addUpdateListener(animation -> {
            float fraction = (Float) animation.getAnimatedValue();
            int[] origin = new int[2];
            getLocationOnScreen(origin);
            marker.setX(startX + (endX - startX) * fraction - origin[0] - marker.getWidth() / 2f);
            marker.setY(startY + (endY - startY) * fraction - origin[1] - marker.getHeight() / 2f);
        });
        marker.setVisibility(VISIBLE);
        gesture.start();
    }

    /** Hides the overlay: the listener hears of it now and again once it is gone. Safe to call again. */
    public void hide() {
        if (!shown) {
            return;
        }
        shown = false;
        if (gesture != null) {
            gesture.cancel();
        }
        if (listener != null) {
            listener.onShowcaseViewHide(this);
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (listener != null) {
            listener.onShowcaseViewDidHide(this);
        }
    }

    @Override
    public void onClick(View view) {
        // A tap beside the OK button is taken in and does nothing unless the options allow it.
        if (view != this || closeOnTap) {
            hide();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Rect area = targetArea();
        if (area == null) {
            return;
        }
        // The message goes below a target in the upper half, above one in the lower half.
        int height = message.getMeasuredHeight();
        int margin = (int) (16 * density);
        int y = area.centerY() < getHeight() / 2 ? area.bottom + margin : area.top - margin - height;
        y = Math.max(0, Math.min(y, getHeight() - height));
        message.layout(0, y, getWidth(), y + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path dimmed = new Path();
        dimmed.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        Rect area = targetArea();
        float radius = 0;
        if (area != null) {
            radius = Math.max(area.width(), area.height()) / 2f + 8 * density;
            dimmed.addCircle(area.exactCenterX(), area.exactCenterY(), radius, Path.Direction.CW);
            dimmed.setFillType(Path.FillType.EVEN_ODD);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xC0000000);
        canvas.drawPath(dimmed, paint);
        if (area != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3 * density);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(area.exactCenterX(), area.exactCenterY(), radius, paint);
        }
    }

    /** The target's bounds in this overlay's coordinates, or null when there is none to show. */
    private Rect targetArea() {
        View view = target == null ? null : target.view;
        if (view == null || !view.isShown() || view.getWidth() == 0) {
            return null;
        }
        int[] overlayOrigin = new int[2];
        int[] targetOrigin = new int[2];
        getLocationInWindow(overlayOrigin);
        view.getLocationInWindow(targetOrigin);
        int x = targetOrigin[0] - overlayOrigin[0];
        int y = targetOrigin[1] - overlayOrigin[1];
        return new Rect(x, y, x + view.getWidth(), y + view.getHeight());
    }

    /** Options an overlay reads when it is built. */
    public static class ConfigOptions {
        /** No OK button. */
        public boolean noButton;
        /** A tap outside the OK button closes the overlay. */
        public boolean hideOnClickOutside;
        /** Shot type, 1 = once; the app keeps its own first-run flags, so nothing reads it here. */
        public int shotType;
    }
}
