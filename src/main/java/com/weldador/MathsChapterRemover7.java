/*
 * Dismiss callback tied to one ChapGenMaths screen, with chapter 7 fixed in both of its steps.
 */
package com.weldador;

/**
 * Handles chapter 7: removes its button, then deselects it.
 */
final class MathsChapterRemover7 implements DismissCallback
	{
	
	private ChapGenMaths activity;
	
	MathsChapterRemover7(ChapGenMaths chapgenmaths)
		{
		super();
		this.activity = chapgenmaths;
		}

	@Override
	public final void onDismiss() 
		{
    	activity.chapterContainer.removeView(activity.chapter7Button);
    	// The number passed must stay 7 to match chapter7Button.
    	activity.deselectChapter(7);
    	}
	}
