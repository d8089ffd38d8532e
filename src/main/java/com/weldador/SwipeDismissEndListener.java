package com.weldador;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * @description AnimatorListenerAdapter run when the swipe-out animation of a SwipeDismissTouchListener's view ends
 * @param SwipeDismissTouchListener owner - An instances of the SwipeDismissTouchListener to use as owner
 * @see SwipeDismissTouchListener
 * @extends Animator.AnimatorListenerAdapter
 */
final class SwipeDismissEndListener extends AnimatorListenerAdapter {
	
	/**
	 * View listener to act upon
	 */
	private SwipeDismissTouchListener owner;
	
	/**
	 * Constructor method
	 * @param SwipeDismissTouchListener owner - the owner of this object
	 * @see SwipeDismissTouchListener
	 */
	SwipeDismissEndListener(final SwipeDismissTouchListener owner) {
		super();
		this.owner = owner;
	}//E# constructor method

	/**
	 * @description This method defines what happens when the dismiss animation has ended
	 *
	 * Animate the dismissed view to zero-height and then fire the dismiss callback.
	 * This triggers layout on each animation frame.
	 */
    @Override
    public final void onAnimationEnd(final Animator animation) {
    	final ViewGroup.LayoutParams layoutParams = owner.view.getLayoutParams();
        // The height is read before the collapse starts, so the remove listener can restore it
        // afterwards.
        final int originalHeight = owner.view.getHeight();

        // The view collapses from its measured height down to 1 pixel, over the same duration as
        // the swipe-out.
        ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(owner.animationDuration); 

        // Both listeners share the same LayoutParams object. Each frame writes to its height, and
        // the end listener restores it.
        animator.addListener(new SwipeDismissRemoveListener(this.owner, layoutParams, originalHeight));

        animator.addUpdateListener(new SwipeHeightUpdateListener(this.owner, layoutParams));
        
        animator.start();
    }//E# onAnimationEnd(Animator)
    
}//E# class(SwipeDismissEndListener)
