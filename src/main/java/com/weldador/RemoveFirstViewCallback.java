package com.weldador;

/**
 * Despite the name, this handles chapter 7: removes its button, then deselects it.
 */
final class RemoveFirstViewCallback implements DismissCallback
	{
	
	private ChapGenMaths activity;
	
	RemoveFirstViewCallback(ChapGenMaths chapgenmaths)
		{
		super();
		this.activity = chapgenmaths;
		}

	@Override
	public final void onDismiss() 
		{
    	activity.chapterContainer.removeView(activity.chapter7Button);
    	activity.deselectChapter(7);
    	}
	}
