/*
 * Shows the 13 maths chapters as styled buttons and keeps the chosen chapters in selectedChapters.
 * That list is set to 1 through 13 in onCreate and again on each resume. Each button gets a
 * swipe-dismiss touch listener whose callback is built around this activity, and deselectChapter
 * takes a chapter number out of the list. While a shared-preference flag is unset, a showcase
 * overlay demonstrates the swipe. onResume relies on the button and container fields that onCreate
 * assigns.
 */
package com.weldador;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.espian.showcaseview.ShowcaseView;
import com.espian.showcaseview.targets.ViewTarget;

import java.util.ArrayList;

public class ChapGenMaths extends Activity {
	
	Button chapter1Button,  chapter2Button,  chapter3Button,  chapter4Button,  chapter5Button,  chapter6Button,  chapter7Button,  chapter8Button,
	chapter9Button,  chapter10Button,  chapter11Button,  chapter12Button,  chapter13Button;
  
	ViewGroup chapterContainer;	
	/**
	 * Holds boxed Integers; deselectChapter unboxes them through its (int) cast.
	 */
	ArrayList selectedChapters = new ArrayList();
	ShowcaseView tutorial;
	
	/**
	 * Scans by index and removes each matching entry it finds. When each number appears once, as
	 * after onResume, this removes exactly one entry; a number that is absent leaves the list
	 * unchanged.
	 */
	public final void deselectChapter(int chapterNumber)
	{
		for (int l = 0; l < selectedChapters.size(); l++)
		{
			if ((int) selectedChapters.get(l) == chapterNumber)
			{
				// l is an int, so this calls the index overload of remove, not remove(Object).
				selectedChapters.remove(l);
			}
		}
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
        
		requestWindowFeature(Window.FEATURE_NO_TITLE);
       	setContentView(R.layout.activity_chapter_generation);
       	
		chapterContainer = (ViewGroup)findViewById(R.id.chapterHolder);
		
		// One typeface loaded from assets is shared by the heading and all 13 chapter buttons.
		Typeface typeface = Typeface.createFromAsset(getAssets(),"Myriad.otf"); 
		
		TextView textView = (TextView)findViewById(R.id.heading);
		textView.setTypeface(typeface);		
		
		Button homeButton = (Button)findViewById(R.id.homeMathsChapGen);
		
		homeButton.setOnClickListener(new ReturnToMainListener(this));

       	//Select all chapters at the start.
		for (int l = 0; l < 13; l++)
		{
			selectedChapters.add(l+1);
		}		
		Button selectButton = (Button) findViewById(R.id.select);
		// The long click and the short click get separate listener objects on the same button.
		selectButton.setOnLongClickListener(new MathsChangeSubjectLongClickListener(this));
		selectButton.setOnClickListener(new MathsActionsClickListener(this));
       	chapter1Button = (Button) findViewById(R.id.chapter1); 
       	chapter1Button.setTypeface(typeface);
       	chapter1Button.setTextSize(20);
       	chapter1Button.setTextColor(Color.parseColor("#000000"));
       	
       	// The touch listener receives the button itself, a null second argument and a per-chapter
       	// callback built around this activity.
       	chapter1Button.setOnTouchListener(new SwipeDismissTouchListener(chapter1Button,null,new MathsChapterRemover1(this)));
		chapter2Button = (Button) findViewById(R.id.chapter2);
		chapter2Button.setTypeface(typeface);
		chapter2Button.setTextSize(20);
		chapter2Button.setTextColor(Color.parseColor("#000000"));
		
		chapter2Button.setOnTouchListener(new SwipeDismissTouchListener(chapter2Button,null,new MathsChapterRemover2(this)));
		chapter3Button = (Button) findViewById(R.id.chapter3);
		chapter3Button.setTypeface(typeface);
		chapter3Button.setTextSize(20);
		chapter3Button.setTextColor(Color.parseColor("#000000"));
		
		chapter3Button.setOnTouchListener(new SwipeDismissTouchListener(chapter3Button,null,new MathsChapterRemover3(this)));
		chapter4Button = (Button) findViewById(R.id.chapter4);
		chapter4Button.setTypeface(typeface);
		chapter4Button.setTextSize(20);
		chapter4Button.setTextColor(Color.parseColor("#000000"));
		
		chapter4Button.setOnTouchListener(new SwipeDismissTouchListener(chapter4Button,null,new MathsChapterRemover4(this)));
		chapter5Button = (Button) findViewById(R.id.chapter5);
		chapter5Button.setTypeface(typeface);
		chapter5Button.setTextSize(20);
		chapter5Button.setTextColor(Color.parseColor("#000000"));
		
		chapter5Button.setOnTouchListener(new SwipeDismissTouchListener(chapter5Button,null,new MathsChapterRemover5(this)));
		chapter6Button = (Button) findViewById(R.id.chapter6);
		chapter6Button.setTypeface(typeface);
		chapter6Button.setTextSize(20);
		chapter6Button.setTextColor(Color.parseColor("#000000"));
		
		chapter6Button.setOnTouchListener(new SwipeDismissTouchListener(chapter6Button,null,new MathsChapterRemover6(this)));
		chapter7Button = (Button) findViewById(R.id.chapter7);
		chapter7Button.setTypeface(typeface);
		chapter7Button.setTextSize(20);
		chapter7Button.setTextColor(Color.parseColor("#000000"));
		
		chapter7Button.setOnTouchListener(new SwipeDismissTouchListener(chapter7Button,null,new MathsChapterRemover7(this)));
		chapter8Button = (Button) findViewById(R.id.chapter8);
		chapter8Button.setTypeface(typeface);
		chapter8Button.setTextSize(20);
		chapter8Button.setTextColor(Color.parseColor("#000000"));
		
		chapter8Button.setOnTouchListener(new SwipeDismissTouchListener(chapter8Button,null,new MathsChapterRemover8(this)));
		chapter9Button = (Button) findViewById(R.id.chapter9);
		chapter9Button.setTypeface(typeface);
		chapter9Button.setTextSize(20);
		chapter9Button.setTextColor(Color.parseColor("#000000"));
		
		chapter9Button.setOnTouchListener(new SwipeDismissTouchListener(chapter9Button,null,new MathsChapterRemover9(this)));
		chapter10Button = (Button) findViewById(R.id.chapter10);
		chapter10Button.setTypeface(typeface);
		chapter10Button.setTextSize(20);
		chapter10Button.setTextColor(Color.parseColor("#000000"));
		
		chapter10Button.setOnTouchListener(new SwipeDismissTouchListener(chapter10Button,null,new MathsChapterRemover10(this)));
		chapter11Button = (Button) findViewById(R.id.chapter11);
		chapter11Button.setTypeface(typeface);
		chapter11Button.setTextSize(20);
		chapter11Button.setTextColor(Color.parseColor("#000000"));
		chapter11Button.setOnTouchListener(new SwipeDismissTouchListener(chapter11Button,null,new MathsChapterRemover11(this)));
		chapter12Button = (Button) findViewById(R.id.chapter12);
		chapter12Button.setTypeface(typeface);
		chapter12Button.setTextSize(20);
		chapter12Button.setTextColor(Color.parseColor("#000000"));
		chapter12Button.setOnTouchListener(new SwipeDismissTouchListener(chapter12Button,null,new MathsChapterRemover12(this)));
		chapter13Button = (Button) findViewById(R.id.chapter13);
		chapter13Button.setTypeface(typeface);
		chapter13Button.setTextSize(20);
		chapter13Button.setTextColor(Color.parseColor("#000000"));
		chapter13Button.setOnTouchListener(new SwipeDismissTouchListener(chapter13Button,null,new MathsChapterRemover13(this)));
		Button reset = (Button) findViewById(R.id.reset);
		reset.setOnLongClickListener(new MathsResetLongClickListener(this));
		reset.setOnClickListener(new MathsResetClickListener(this));
		Button nextButton = (Button)findViewById(R.id.nextButton);
        // The start listener is given the reset button as well as the activity.
        nextButton.setOnClickListener(new MathsStartClickListener(this,reset));
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();		
		// onResume runs after onCreate and on each return to this screen, so the selection
		// restarts at all 13 chapters every time the screen comes back.
		selectedChapters.clear();
		for (int l = 0; l < 13; l++)
		{
			selectedChapters.add(l+1);
		}	

		// Clearing first matters, because addView throws IllegalStateException for a view that
		// still has a parent. The buttons are then added back in chapter order.
		chapterContainer.removeAllViews();
		chapterContainer.addView(chapter1Button);
		chapterContainer.addView(chapter2Button);
	    chapterContainer.addView(chapter3Button);
	    chapterContainer.addView(chapter4Button);
	    chapterContainer.addView(chapter5Button);		
	    chapterContainer.addView(chapter6Button);	
	    chapterContainer.addView(chapter7Button);
	    chapterContainer.addView(chapter8Button);
	    chapterContainer.addView(chapter9Button);
	    chapterContainer.addView(chapter10Button);
	    chapterContainer.addView(chapter11Button);
	    chapterContainer.addView(chapter12Button);
	    chapterContainer.addView(chapter13Button);
				
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);			
		// The flag defaults to true, so the tutorial shows whenever no value has been stored.
		if (prefs.getBoolean("FIRSTRUNCHAPGEN", true))
		{
			ShowcaseView.ConfigOptions options = new ShowcaseView.ConfigOptions();
			
			options.hideOnClickOutside = false;
			options.shotType = 1;
			
			// Targets the first chapter button while the options still allow its button and ignore
			// clicks outside.
			tutorial = ShowcaseView.insertShowcaseView(new ViewTarget(findViewById(R.id.chapter1)), this, "Dismiss Chapter", "Swipe out to deselect chapters",options);
				
			// These changes come after the showcase was inserted, so they reach only the listener
			// below, which receives the same options object.
			options.noButton = true;
			options.hideOnClickOutside = true;
			
			DisplayMetrics displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			int height = displaymetrics.heightPixels;
			int width = displaymetrics.widthPixels;
						
			// Animates a horizontal drag at 20% of the screen height, from the left edge to 80% of
			// the width. On a 1080x1920 display that runs from (0, 384) to (864, 384).
			tutorial.animateGesture(0.0F,(int) (height - height*0.8), (int) (width - width*0.2),(int) (height - height*0.8));
			
			// The listener receives this activity, the changed options and the preferences holding
			// the first-run flag.
			tutorial.setOnShowcaseEventListener(new MathsFirstRunDialog(this,options,prefs));
		}
	}
}
