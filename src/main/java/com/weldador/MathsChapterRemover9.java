/*
 * Dismiss callback tied to one ChapGenMaths screen, with chapter 9 fixed in both of its steps.
 */
package com.weldador;

/**
 * Handles chapter 9: removes its button, then deselects it.
 */
final class MathsChapterRemover9 implements DismissCallback 
	{
	
	private ChapGenMaths activity;
	
	MathsChapterRemover9(ChapGenMaths chapgenmaths)
		{
		super();
		this.activity = chapgenmaths;
		}

	@Override
	public final void onDismiss() 
		{
		activity.chapterContainer.removeView(activity.chapter9Button);
		// The number passed must stay 9 to match chapter9Button.
		activity.deselectChapter(9);
    	}
	}
