package com.weldador;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * @description This class provides a touch listener that lets a view be swiped away to dismiss it
 * 
 * @extends View.OnTouchListener
 */
public final class SwipeDismissTouchListener implements View.OnTouchListener {

	// Cached ViewConfiguration and system-wide constant values
	// from android.view.ViewConfiguration
	private int viewWidth = 1; // 1 and not 0 to prevent dividing by zero
	private int touchSlop;
	private int minFlingVelocity;
	private int maxFlingVelocity;
	long animationDuration;
	
	// Fixed properties
	View view;
	Object token;
	DismissCallback callbacks;

	/**
	 * Touch tracking state
	 */
	private float downX;
	private float downY;
	private boolean swiping;
	private VelocityTracker velocityTracker;
	private float translationX;
	private int slopOffset;

	/**
	 * Constructs a new swipe-to-dismiss touch listener for the given view.
	 * 
	 * @param view
	 *            The view to make dismissable.
	 * @param token
	 *            Unused; the stored token is always null.
	 * @param callbacks
	 *            The callback to trigger when the user has indicated that she
	 *            would like to dismiss this view.
	 */
	public SwipeDismissTouchListener(View view, Object token,
			DismissCallback callbacks) {
		ViewConfiguration vc = ViewConfiguration.get(view.getContext());
		touchSlop = vc.getScaledTouchSlop();
		// This is sixteen times the system minimum, so slow flicks are not treated as flings and
		// must pass the half-width drag test instead.
		minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
		maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
		animationDuration = view.getContext().getResources()
				.getInteger(android.R.integer.config_shortAnimTime);
		this.view = view;
		this.token = null;
		this.callbacks = callbacks;
	}//E#SwipeDismissTouchListener(VIew,Object,DismissCallback)

	/**
	 * @description This method defines what happens when a SwipeDismissTouchListener is touched
	 * @return boolean - true while the view is being swiped
	 */
	@Override
	public final boolean onTouch(final View changed, final MotionEvent event) {
		
		// offset because the view is translated during swipe
		event.offsetLocation(translationX, 0);

		// viewWidth is read again until a real width (2 or more) is known, because before layout
		// the view reports 0.
		if (viewWidth < 2) {
			viewWidth = this.view.getWidth();
		}//E# if(viewWidth<2)

		switch (event.getActionMasked()) {

		case MotionEvent.ACTION_DOWN: {
			downX = event.getRawX();
			downY = event.getRawY();
			// The tracker exists only between a down and its up or cancel. The other cases return
			// early while it is null, so a stream without a down is ignored.
			velocityTracker = VelocityTracker.obtain();
			velocityTracker.addMovement(event);
			break;
		}

		case MotionEvent.ACTION_UP: {
			if (velocityTracker == null) {
				break;
			}//E# if
			float deltaX = event.getRawX() - downX;
			velocityTracker.addMovement(event);
			// Velocity is in pixels per second, the same unit as the ViewConfiguration fling
			// limits.
			velocityTracker.computeCurrentVelocity(1000);
			float velocityX = velocityTracker.getXVelocity();
			float absVelocityX = Math.abs(velocityX);
			float absVelocityY = Math.abs(velocityTracker.getYVelocity());
			boolean dismiss = false;
			boolean dismissRight = false;
			// A drag past half the width dismisses in the drag's direction. For example, with
			// width 400 and a drag of 250, the view goes out to the right. The half width uses
			// integer division.
			if (Math.abs(deltaX) > viewWidth / 2 && swiping) {
				dismiss = true;
				dismissRight = deltaX > 0;
			} else if (minFlingVelocity <= absVelocityX
					&& absVelocityX <= maxFlingVelocity
					&& absVelocityY < absVelocityX && swiping) {
				// dismiss only if flinging in the same direction as dragging
				dismiss = (velocityX < 0) == (deltaX < 0);
				dismissRight = velocityTracker.getXVelocity() > 0;
			}//E# if(){}else if{}
			if (dismiss) {
				// dismiss
				view.animate()
						.translationX(dismissRight ? viewWidth : -viewWidth)
						.alpha(0).setDuration(animationDuration)
						.setListener(new SwipeDismissEndListener(this));
			}//E# if(dismiss){}else if(swiping) {}
			else if (swiping) {
				// cancel
				view.animate().translationX(0).alpha(1)
						.setDuration(animationDuration).setListener(null);
			}//E#
			// The tracker is recycled and all drag state is cleared so the next gesture starts
			// fresh.
			velocityTracker.recycle();
			velocityTracker = null;
			translationX = 0;
			downX = 0;
			downY = 0;
			swiping = false;
			break;
		}// E# case ACTION_UP

		case MotionEvent.ACTION_CANCEL: {
			if (velocityTracker == null) {
				break;
			}//E# if(velTrc == null)

			view.animate().translationX(0).alpha(1)
					.setDuration(animationDuration).setListener(null);
			velocityTracker.recycle();
			velocityTracker = null;
			translationX = 0;
			downX = 0;
			downY = 0;
			swiping = false;
			break;
		}// E# case ACTION_CANCEL

		case MotionEvent.ACTION_MOVE: {
			if (velocityTracker == null) {
				break;
			}//E# if(velTrc == null)

			velocityTracker.addMovement(event);
			float deltaX = event.getRawX() - downX;
			float deltaY = event.getRawY() - downY;
			// A swipe starts once the horizontal move passes the touch slop and the vertical move
			// is under half of it. For example, with slop 16, dx 40 and dy 15, it is a swipe.
			if (Math.abs(deltaX) > touchSlop
					&& Math.abs(deltaY) < Math.abs(deltaX) / 2) {
				swiping = true;
				// The slop is subtracted from the translation so the view does not jump by the
				// slop distance when the swipe begins.
				slopOffset = (deltaX > 0 ? touchSlop : -touchSlop);
				// Stops the parent from intercepting, so a scrolling parent cannot take over the
				// gesture.
				view.getParent().requestDisallowInterceptTouchEvent(true);
				// Cancel listview's touch
				MotionEvent cancelEvent = MotionEvent.obtain(event);
				// A cancel copy of this event is sent to the view so its own press handling ends.
				cancelEvent
						.setAction(MotionEvent.ACTION_CANCEL
								| (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
				view.onTouchEvent(cancelEvent);
				cancelEvent.recycle();
			}//E# if
			if (swiping) {
				translationX = deltaX;
				view.setTranslationX(translationX - slopOffset);
				// Opacity reaches 0 at half the width. For example, with width 400 and translationX 100,
				// alpha is 0.5.
				view.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(translationX) / viewWidth)));
				return true;
			}//E# if(swiping
			break;
		}// E# case ACTION_MOVE
		}// E# Switch
		// Returning false leaves non-swipe events to the view's own handling.
		return false;
	}//E#onTouch(View,MotionEvent)
	
}//E# class(SwipeDismissTouchListener)
