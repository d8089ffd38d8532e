/*
 * Shows the ten physics chapters as buttons in a container and keeps selectedChapters, a list of
 * chapter numbers, in step with the buttons that are still shown. Each button gets a
 * SwipeDismissTouchListener with its own per-chapter remover built around this activity, and
 * removeChapter is the public way to take a number out of the shared list. onResume resets the
 * screen on every visit: the list goes back to 1 through 10 and all ten buttons are re-added in
 * order. On first run it overlays a ShowcaseView tutorial on chapter 1 that animates a swipe.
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

public class ChapGenPhysics extends Activity {
	/**
	 * Raw list of Integer chapter numbers, package-visible so helper listeners built with this
	 * activity can reach it; its order follows the order in which onResume adds the numbers, 1 to
	 * 10.
	 */
	ArrayList selectedChapters;
	ViewGroup chapterContainer;
	Button chapter1Button;
	Button chapter2Button;
	Button chapter3Button;
	Button chapter4Button;
	Button chapter5Button;
	Button chapter6Button;
	Button chapter7Button;
	Button chapter8Button;
	Button chapter9Button;
	Button chapter10Button;
	ShowcaseView tutorial;

	/**
	 * Compares unboxed values and removes by index, because i is an int and so remove(int) is the
	 * overload chosen rather than remove(Object); a number that is not in the list leaves the list
	 * unchanged.
	 */
	public final void removeChapter(int chapterNum) {
		for (int i = 0; i < selectedChapters.size(); i++)
			if (((Integer)selectedChapters.get(i)).intValue() == chapterNum)
				selectedChapters.remove(i);	
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_chapters_physics);

		// The container's children are exactly the chapter buttons; onResume empties it and
		// re-adds them, so the button fields must be set here before the first onResume.
		chapterContainer = (ViewGroup) findViewById(R.id.chapterContainer);
		// One Typeface is loaded from assets and shared by the title and all ten buttons.
		Typeface fontMyriad = Typeface.createFromAsset(getAssets(), "Myriad.otf");
		TextView viewChapter = (TextView) findViewById(R.id.chapterTitle);
		viewChapter.setTypeface(fontMyriad);

		Button homeButton = (Button) findViewById(R.id.homeButtonPhysicsChaps);
		homeButton.setOnClickListener(new ReturnToMainPhysicsListener(this));

		selectedChapters = new ArrayList();
		Button chooseButton = (Button) findViewById(R.id.selectButton3);
		chooseButton.setOnClickListener(new PhysicsActionsClickListener(this));
		chooseButton.setOnLongClickListener(new PhysicsChangeSubjectLongClickListener(this));

		// Fills the list with 1 to 10, the same contents that onResume rebuilds on each visit.
		for (int i = 0; i < 10; i++)
			selectedChapters.add(Integer.valueOf(i + 1));

		chapter1Button = (Button) findViewById(R.id.chapter1);
		chapter1Button.setTypeface(fontMyriad);
		chapter1Button.setTextSize(20);
		chapter1Button.setTextColor(Color.parseColor("#000000"));
		chapter1Button.setOnClickListener(new PhysicsNoOpClickListener(this));
		// Each chapter button's touch listener is given its own button and a remover whose class
		// name carries the same chapter number, so a swipe on button n goes to remover n.
		chapter1Button.setOnTouchListener(new SwipeDismissTouchListener(chapter1Button, null, new PhysicsChapterRemover1(this)));

		chapter2Button = (Button) findViewById(R.id.chapter2);
		chapter2Button.setTypeface(fontMyriad);
		chapter2Button.setTextSize(20);
		chapter2Button.setTextColor(Color.parseColor("#000000"));
		chapter2Button.setOnTouchListener(new SwipeDismissTouchListener(chapter2Button, null, new PhysicsChapterRemover2(this)));

		chapter3Button = (Button) findViewById(R.id.chapter3);
		chapter3Button.setTypeface(fontMyriad);
		chapter3Button.setTextSize(20);
		chapter3Button.setTextColor(Color.parseColor("#000000"));
		chapter3Button.setOnTouchListener(new SwipeDismissTouchListener(chapter3Button, null, new PhysicsChapterRemover3(this)));

		chapter4Button = (Button) findViewById(R.id.chapter4);
		chapter4Button.setTypeface(fontMyriad);
		chapter4Button.setTextSize(20);
		chapter4Button.setTextColor(Color.parseColor("#000000"));
		chapter4Button.setOnTouchListener(new SwipeDismissTouchListener(chapter4Button, null, new PhysicsChapterRemover4(this)));

		chapter5Button = (Button) findViewById(R.id.chapter5);
		chapter5Button.setTypeface(fontMyriad);
		chapter5Button.setTextSize(20);
		chapter5Button.setTextColor(Color.parseColor("#000000"));
		chapter5Button.setOnTouchListener(new SwipeDismissTouchListener(chapter5Button, null, new PhysicsChapterRemover5(this)));

		chapter6Button = (Button) findViewById(R.id.chapter6);
		chapter6Button.setTypeface(fontMyriad);
		chapter6Button.setTextSize(20);
		chapter6Button.setTextColor(Color.parseColor("#000000"));
		chapter6Button.setOnTouchListener(new SwipeDismissTouchListener(chapter6Button, null, new PhysicsChapterRemover6(this)));

		this.chapter7Button = (Button) findViewById(R.id.chapter7);
		this.chapter7Button.setTypeface(fontMyriad);
		this.chapter7Button.setTextSize(20);
		this.chapter7Button.setTextColor(Color.parseColor("#000000"));
		this.chapter7Button.setOnTouchListener(new SwipeDismissTouchListener(this.chapter7Button, null, new PhysicsChapterRemover7(this)));

		this.chapter8Button = (Button) findViewById(R.id.chapter8);
		this.chapter8Button.setTypeface(fontMyriad);
		this.chapter8Button.setTextSize(20);
		this.chapter8Button.setTextColor(Color.parseColor("#000000"));
		this.chapter8Button.setOnTouchListener(new SwipeDismissTouchListener(this.chapter8Button, null, new PhysicsChapterRemover8(this)));

		this.chapter9Button = (Button) findViewById(R.id.chapter9);
		this.chapter9Button.setTypeface(fontMyriad);
		this.chapter9Button.setTextSize(20);
		this.chapter9Button.setTextColor(Color.parseColor("#000000"));
		this.chapter9Button.setOnTouchListener(new SwipeDismissTouchListener(this.chapter9Button, null, new PhysicsChapterRemover9(this)));

		this.chapter10Button = (Button) findViewById(R.id.chapter10);
		this.chapter10Button.setTypeface(fontMyriad);
		this.chapter10Button.setTextSize(20);
		this.chapter10Button.setTextColor(Color.parseColor("#000000"));
		this.chapter10Button.setOnTouchListener(new SwipeDismissTouchListener(this.chapter10Button, null, new PhysicsChapterRemover10(this)));

		Button startButtonPhysics = (Button) findViewById(R.id.startButtonPhysics);
		Button resetButton = (Button) findViewById(R.id.resetButton);

		// The reset button has separate long-click and click listeners, both built around this
		// activity.
		resetButton.setOnLongClickListener(new PhysicsResetLongClickListener(this));
		resetButton.setOnClickListener(new PhysicsResetClickListener(this));
		// The start listener also receives the reset button so it can work with it alongside this
		// activity.
		startButtonPhysics.setOnClickListener(new PhysicsStartClickListener(this, resetButton));
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Rebuilding here means each return to the screen starts with all ten chapters selected,
		// whatever was swiped away before; for example, after swiping out chapter 3 and leaving,
		// the list is again [1..10].
		selectedChapters.clear();
		for (int i = 1; i <= 10; i++) {
			selectedChapters.add(i);
		}
		// Emptying first is required because ViewGroup.addView throws if a child already has a
		// parent, and buttons that were never swiped away are still attached.
		chapterContainer.removeAllViews();
		chapterContainer.addView(this.chapter1Button);
		chapterContainer.addView(this.chapter2Button);
		chapterContainer.addView(this.chapter3Button);
		chapterContainer.addView(this.chapter4Button);
		chapterContainer.addView(this.chapter5Button);
		chapterContainer.addView(this.chapter6Button);
		chapterContainer.addView(this.chapter7Button);
		chapterContainer.addView(this.chapter8Button);
		chapterContainer.addView(this.chapter9Button);
		chapterContainer.addView(this.chapter10Button);

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key reads as true, so a fresh install shows the tutorial; this method never
		// writes the flag, it only hands the preferences to the listener.
		if (preferences.getBoolean("FIRSTRUNCHAPGEN", true)) {
		    ShowcaseView.ConfigOptions options = new ShowcaseView.ConfigOptions();
		    // With this option off, a tap outside the highlight does not hide the showcase.
		    options.hideOnClickOutside = false;
		    options.shotType = 1;
		    // The showcase targets the chapter 1 button, which onResume has just put back as the
		    // container's first child.
		    tutorial = ShowcaseView.insertShowcaseView(new ViewTarget(findViewById(R.id.chapter1)), this, "Dismiss Chapter", "Swipe out to deselect chapters", options);
		    
		    DisplayMetrics displaymetrics = new DisplayMetrics();
		    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		    int displayHeight = displaymetrics.heightPixels;
		    int displayWidth = displaymetrics.widthPixels;

		    // The gesture runs from x 0 to 80% of the width at 20% of the height; on a 720 by 1280
		    // screen that is y 1280 - 1024 = 256 and end x 720 - 144 = 576.
		    tutorial.animateGesture(0.0f, (int)(displayHeight - (displayHeight * .8)), (int) (displayWidth - (displayWidth * .20)),(int)(displayHeight - (displayHeight * .8)));
		    tutorial.setOnShowcaseEventListener(new PhysicsFirstRunDialog(this, options, preferences));
		}
	}
}
