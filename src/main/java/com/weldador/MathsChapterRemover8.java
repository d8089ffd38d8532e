/*
 * On dismissal, removes the chapter 8 button from the container, then calls deselectChapter(8) on
 * the same ChapGenMaths.
 */
package com.weldador;

final class MathsChapterRemover8 implements DismissCallback 
	{
	
	private ChapGenMaths activity;
	
	MathsChapterRemover8(ChapGenMaths chapgenmaths)
		{
		super();
		this.activity = chapgenmaths;
		}
	
	@Override
	public final void onDismiss()
		{
    	activity.chapterContainer.removeView(activity.chapter8Button);
    	activity.deselectChapter(8);
    	}
	}
