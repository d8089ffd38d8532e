/*
 * Builds the chemistry chapter picker from its layout: the title and sixteen chapter buttons share
 * one font, and each button gets a swipe-dismiss listener whose callback removes the button from
 * chapterContainer and its number from selectedChapters. The home, subject, reset and start
 * buttons get their own listeners. onResume clicks the reset button in code and, while the
 * FIRSTRUNCHAPGEN preference is true, overlays a tutorial on chapter 1 that animates a swipe and
 * passes its options and the preferences on to ResetChapterDialogListener.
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

/**
 * Chapter picker for chemistry. Each of the sixteen chapter buttons can be swiped away to drop
 * that chapter from selectedChapters, and every resume brings all sixteen back.
 */
public class ChapGenChemistry extends Activity {
	/**
	 * Numbers of the chapters still selected; each swipe callback removes its own number here.
	 */
	ArrayList<Integer> selectedChapters = new ArrayList<Integer>();
	ViewGroup chapterContainer;
	/**
	 * Package-visible so the ChapterRemoveCallback classes can take their own button out of
	 * chapterContainer.
	 */
	Button chapter1Button, chapter2Button, chapter3Button, chapter4Button, chapter5Button, chapter6Button,
			chapter7Button, chapter8Button, chapter9Button, chapter10Button, chapter11Button, chapter12Button,
			chapter13Button, chapter14Button, chapter15Button, chapter16Button;
	ShowcaseView tutorialShowcase;
	/**
	 * Kept as a field because onResume clicks it; onCreate always runs before onResume, so it is
	 * set by then.
	 */
	private Button resetButton;

	/**
	 * Removes the entry equal to chapterNum and does nothing if none matches.
	 */
	public final void removeChapter(int chapterNum) {
		// remove(i) takes the int index overload, so it removes by position; the match itself
		// compares the unboxed value.
		for (int i = 0; i < selectedChapters.size(); i++)
			if (selectedChapters.get(i).intValue() == chapterNum)
				selectedChapters.remove(i);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, which Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_chapters_chemistry);

		chapterContainer = (ViewGroup) findViewById(R.id.chapterContainer);
		// Loaded once and shared by the title and all sixteen chapter buttons.
		Typeface fontMyriad = Typeface.createFromAsset(getAssets(), "Myriad.otf");
		((TextView) findViewById(R.id.chapterTitle)).setTypeface(fontMyriad);

		findViewById(R.id.homeButtonChemistry).setOnClickListener(new OpenMainListener(this));

		// A tap opens the subject popup next to this button; a long press goes to
		// ChangeSubjectLongListener.
		Button selectButton = (Button) findViewById(R.id.quick_actions_layout);
		selectButton.setOnClickListener(new ChemistryActionsClickListener(this));
		selectButton.setOnLongClickListener(new ChangeSubjectLongListener(this));

		chapter1Button = chapterButton(R.id.chapter1, fontMyriad, new ChapterRemoveCallback1(this));
		chapter2Button = chapterButton(R.id.chapter2, fontMyriad, new ChapterRemoveCallback2(this));
		chapter3Button = chapterButton(R.id.chapter3, fontMyriad, new ChapterRemoveCallback3(this));
		chapter4Button = chapterButton(R.id.chapter4, fontMyriad, new ChapterRemoveCallback4(this));
		chapter5Button = chapterButton(R.id.chapter5, fontMyriad, new ChapterRemoveCallback5(this));
		chapter6Button = chapterButton(R.id.chapter6, fontMyriad, new ChapterRemoveCallback6(this));
		chapter7Button = chapterButton(R.id.chapter7, fontMyriad, new ChapterRemoveCallback7(this));
		chapter8Button = chapterButton(R.id.chapter8, fontMyriad, new ChapterRemoveCallback8(this));
		chapter9Button = chapterButton(R.id.chapter9, fontMyriad, new ChapterRemoveCallback9(this));
		chapter10Button = chapterButton(R.id.chapter10, fontMyriad, new ChapterRemoveCallback10(this));
		chapter11Button = chapterButton(R.id.chapter11, fontMyriad, new ChapterRemoveCallback11(this));
		chapter12Button = chapterButton(R.id.chapter12, fontMyriad, new ChapterRemoveCallback12(this));
		chapter13Button = chapterButton(R.id.chapter13, fontMyriad, new ChapterRemoveCallback13(this));
		chapter14Button = chapterButton(R.id.chapter14, fontMyriad, new ChapterRemoveCallback14(this));
		chapter15Button = chapterButton(R.id.chapter15, fontMyriad, new ChapterRemoveCallback15(this));
		chapter16Button = chapterButton(R.id.chapter16, fontMyriad, new ChapterRemoveCallback16(this));

		resetButton = (Button) findViewById(R.id.resetchapters);
		resetButton.setOnClickListener(new ResetChaptersListener(this));
		resetButton.setOnLongClickListener(new ResetLongListener(this));
		findViewById(R.id.startButtonChemistry).setOnClickListener(new StartFinalListener(this, resetButton));
	}

	/** A chapter button in the picker's font, swiped out through its callback. */
	private Button chapterButton(int id, Typeface font, DismissCallback callback) {
		Button button = (Button) findViewById(id);
		button.setTypeface(font);
		// Size 20 is in scaled pixels, the unit setTextSize(float) uses; the swipe listener's
		// callback runs once the button is dismissed.
		button.setTextSize(20);
		button.setTextColor(Color.parseColor("#000000"));
		button.setOnTouchListener(new SwipeDismissTouchListener(button, null, callback));
		return button;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Chapters swiped away earlier are selected again whenever the screen returns.
		resetButton.performClick();

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// The key defaults to true, so the tutorial shows until false is stored under it.
		if (preferences.getBoolean("FIRSTRUNCHAPGEN", true)) {
			ShowcaseView.ConfigOptions options = new ShowcaseView.ConfigOptions();
			// The first step stays up when the user taps outside it.
			options.hideOnClickOutside = false;
			options.shotType = 1;
			tutorialShowcase = ShowcaseView.insertShowcaseView(new ViewTarget(findViewById(R.id.chapter1)), this, "Dismiss Chapter", "Swipe out to deselect chapters", options);
			// The next steps show no OK button and close on a tap outside.
			options.noButton = true;
			options.hideOnClickOutside = true;

			DisplayMetrics displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			int displayHeight = displaymetrics.heightPixels;
			int displayWidth = displaymetrics.widthPixels;
			// The gesture starts at x 0 and ends at 80% of the width, both at 20% of the height: a
			// 1080 by 1920 display gives an end x of 1080 - 216 = 864 and a y of 1920 - 1536 =
			// 384, with the casts dropping any fraction.
			tutorialShowcase.animateGesture(0.0f, (int) (displayHeight - (displayHeight * .8)), (int) (displayWidth - (displayWidth * .20)), (int) (displayHeight - (displayHeight * .8)));
			// Gets the same options object, now with no button and closing on a tap outside, along
			// with the preferences.
			tutorialShowcase.setOnShowcaseEventListener(new ResetChapterDialogListener(this, options, preferences));
		}
	}
}
