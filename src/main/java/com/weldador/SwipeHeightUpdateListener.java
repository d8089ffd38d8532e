package com.weldador;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * @description AnimatorUpdateListener that applies the animated height to the dismissed view
 * @param SwipeDismissTouchListener owner - An instances of the SwipeDismissTouchListener to use as owner
 * @see SwipeDismissTouchListener
 * @implements ValueAnimator.AnimatorUpdateListener
 */
final class SwipeHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	/**
	 * Listener to act upon.
	 */
	private SwipeDismissTouchListener owner;
	
	/**
	 * Layout parameter for the Listener
	 */
	private final ViewGroup.LayoutParams layoutParams;
	
	/**
	 * @description Constructor method
	 * @param SwipeDismissTouchListener owner - An instances of the SwipeDismissTouchListener to use as owner
	 * @param LayoutParams layoutParams - the view listeners layout parameters
	 */
	SwipeHeightUpdateListener(final SwipeDismissTouchListener owner, final ViewGroup.LayoutParams layoutParams) {
		this.owner = owner;
		this.layoutParams = layoutParams;
	}//E#

	/**
	 * @description This method defines what happens when an onAnimationUpdate is sent to this listener
	 * @param ValueAnimator valueAnimator - the running height animation
	 * @return none
	 */
	@Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
		// The value is an Integer because the animator was built with ofInt.
		this.layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
        // Each frame sets the params again, which requests a layout, so the space around the view
        // closes gradually.
        owner.view.setLayoutParams(this.layoutParams);
    }//E#onAnimationUpdate(ValueAnimator)

}//E# class(SwipeHeightUpdateListener)
