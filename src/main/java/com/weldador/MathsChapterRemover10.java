/*
 * On dismissal, removes the chapter 10 button from the container, then calls deselectChapter(10)
 * on the same ChapGenMaths.
 */
package com.weldador;

final class MathsChapterRemover10 implements DismissCallback 
	{
	
	private ChapGenMaths activity;
	
	MathsChapterRemover10(ChapGenMaths chapgenmaths)
		{
		super();
		this.activity = chapgenmaths;
		}

	@Override
	public final void onDismiss()
		{
    	activity.chapterContainer.removeView(activity.chapter10Button);
		activity.deselectChapter(10);
    	}
	}
