package com.weldador;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

/**
 * @description AnimatorListenerAdapter run when the collapse animation of a dismissed view ends
 * @param SwipeDismissTouchListener owner - An instances of the SwipeDismissTouchListener to use as owner
 * @param LayoutParams layoutParams - the view listeners layout parameters
 * @param int originalheight - the original height, in integers of the view listener being worked with
 * @extends Animator.AnimatorListenerAdapter
 */
final class SwipeDismissRemoveListener extends AnimatorListenerAdapter {

	/**
	 * View listener to act upon
	 */
	private SwipeDismissTouchListener owner;
	
	/**
	 * Layout parameters for the view listener
	 */
	private final ViewGroup.LayoutParams layoutParams;
	
	/**
	 * Original height of the view listener
	 */
	private final int originalHeight;

	/**
	 * @description Constructor method
	 * @param SwipeDismissTouchListener owner - An instances of the SwipeDismissTouchListener to use as owner
	 * @param LayoutParams layoutParams - the view listeners layout parameters
	 * @param int originalheight - the original height, in integers of the view listener being worked with
	 */
	SwipeDismissRemoveListener(final SwipeDismissTouchListener owner, final ViewGroup.LayoutParams layoutParams, final int originalHeight) {
		super();
		this.owner = owner;
		this.layoutParams = layoutParams;
		this.originalHeight = originalHeight;
	}//E#

	/**
	 * @description This method fires the dismiss callback and restores the view's presentation
	 * @return none.
	 */
    @Override
    public final void onAnimationEnd(final Animator animation) {
        // The callback fires first. The view is then reset to full opacity, zero offset and its
        // original height, so it shows normally if it is kept or reused.
        owner.callbacks.onDismiss();
        
        // Reset view presentation
        owner.view.setAlpha(1f);
        owner.view.setTranslationX(0);
        // The height becomes the fixed pixel value measured when the swipe ended, whatever size
        // mode the params held before.
        this.layoutParams.height = originalHeight;
        owner.view.setLayoutParams(layoutParams);
    }//E#onAnimationEnd(Animator)
    
}//E# class(SwipeDismissRemoveListener)
