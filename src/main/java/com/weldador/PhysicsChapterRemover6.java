/*
 * On dismissal, removes the chapter 6 button from the container first, then calls removeChapter(6)
 * on the same ChapGenPhysics.
 */
package com.weldador;

final class PhysicsChapterRemover6 implements DismissCallback
	{
	
	private ChapGenPhysics activity;
	
	PhysicsChapterRemover6(ChapGenPhysics chapgenphysics)
		{
		super();
		this.activity = chapgenphysics;
		}

	@Override
	public final void onDismiss() 
		{
    	activity.chapterContainer.removeView(activity.chapter6Button);
    	activity.removeChapter(6);
    	}
	}
