/*
 * Runs a main screen with three tab buttons that swap fragments in one container, plus buttons
 * whose listeners open the tools. onCreate shows FullGenFragment with the first tab highlighted.
 * selectFrag resets all three tab backgrounds, highlights the chosen tab and replaces the
 * fragment, and slides only when the tab changed. showPanelShowcase puts a first-run tutorial over
 * the sliding panel and then hands on to FullGenerationStep.
 */
package com.weldador;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.espian.showcaseview.ShowcaseView;
import com.espian.showcaseview.targets.ViewTarget;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class MainActivity extends Activity{
	/**
	 * 1, 2 and 3 are the full, chapter and NCERT tabs; comparing with lastTab decides whether a
	 * switch animates.
	 */
	private int selectedTab = 1;
	private int lastTab = 1;
	ShowcaseView tutorialShowcase;
	SlidingUpPanelLayout slidingPanel;
	private Button firstTabButton;
	Button secondTabButton;
	Button thirdTabButton;
	
	/**
	 * FIRSTRUN counts as true when absent; nothing here writes it, and the preferences are passed
	 * on to FullGenerationStep.
	 */
	static void showPanelShowcase(MainActivity activity) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		// only shown on the first run
		if (preferences.getBoolean("FIRSTRUN", true)) {
			ShowcaseView.ConfigOptions options = new ShowcaseView.ConfigOptions();
			options.hideOnClickOutside = false;
			options.shotType = 1;
			activity.tutorialShowcase = ShowcaseView.insertShowcaseView(new ViewTarget(activity.findViewById(R.id.sliding_layout_ab)), activity, "Study Tools", "Pull up to reveal the Study Tools", options);
			DisplayMetrics metrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int heightPixels = metrics.heightPixels;
			int widthPixels = metrics.widthPixels;
			// gesture from near the bottom edge up towards the top
			activity.tutorialShowcase.animateGesture(widthPixels / 2, (int) (heightPixels - 0.09 * heightPixels), widthPixels / 2, (int) (heightPixels * 0.1));
			activity.tutorialShowcase.setOnShowcaseEventListener(new FullGenerationStep(activity, options, preferences));
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passing null restores no saved state, so the first tab and FullGenFragment are always
		// set up fresh.
		super.onCreate(null);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		setContentView(R.layout.settings_activity);
		
		Button comingSoonButton = (Button) findViewById(R.id.mainactivity_comingsoon) ;
		comingSoonButton.setOnClickListener(new ComingSoonClickListener2(this));
		
		Button tipsButton = (Button) findViewById(R.id.tips_button);
		tipsButton.setOnClickListener(new TipsAndTricksClickListener(this));
		
		Button formulaeButton = (Button) findViewById(R.id.formulaeButton);
		formulaeButton.setOnClickListener(new FormulaeClickListener(this));
		
		Typeface typeface = Typeface.createFromAsset(this.getAssets(), "marmellata.ttf");
		((TextView) findViewById(R.id.main_pdftextview)).setTypeface(typeface);
		
		slidingPanel = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
		
		RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.sliding_layout_ab);
		
		final ViewTreeObserver viewTreeObserver = mainLayout.getViewTreeObserver();
		
		// Only a live observer accepts listeners; MainLayoutListener gets the layout whenever a
		// global layout pass runs.
		if(viewTreeObserver.isAlive()){
			viewTreeObserver.addOnGlobalLayoutListener(new MainLayoutListener(this, mainLayout));
		}
		Button calculatorButton = (Button) findViewById(R.id.main_calculator);
		calculatorButton.setOnClickListener(new CalculatorClickListener(this));
		firstTabButton = (Button) findViewById(R.id.mainactivity_fullgen);
		secondTabButton = (Button) findViewById(R.id.mainactivity_chapgen);
		thirdTabButton = (Button) findViewById(R.id.mainactivity_ncert);
		firstTabButton.setBackgroundResource(R.drawable.fullgensel);
		secondTabButton.setBackgroundResource(R.drawable.chapgen);
		thirdTabButton.setBackgroundResource(R.drawable.ncert);
		Button timerButton = (Button) findViewById(R.id.timer_button);
		timerButton.setOnClickListener(new TimerClickListener(this));
		
		FragmentManager manager = getFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.replace(R.id.fragleg, new FullGenFragment());
		// commitAllowingStateLoss avoids the exception thrown for a commit after state was saved,
		// but the change can be lost on restore.
		transaction.commitAllowingStateLoss();
		
		
		
	}
	/**
	 * Any view other than the chapter and NCERT buttons falls through to the full tab.
	 */
	public void selectFrag(View v){
		Fragment fragment;
		firstTabButton.setBackgroundResource(R.drawable.fullgen);
		secondTabButton.setBackgroundResource(R.drawable.chapgen);
		thirdTabButton.setBackgroundResource(R.drawable.ncert);
		// Views are compared by identity, so v must be the exact button instance from this layout.
		if (v == findViewById(R.id.mainactivity_chapgen)) {
			fragment = new ChapGenFragment();
			selectedTab = 2;
			secondTabButton.setBackgroundResource(R.drawable.chapgensel);
		} else if (v == findViewById(R.id.mainactivity_ncert)) {
			fragment = new NcertFragment();
			selectedTab = 3;
			thirdTabButton.setBackgroundResource(R.drawable.ncertsel);
		} else {
			firstTabButton.setBackgroundResource(R.drawable.fullgensel);
			selectedTab = 1;
			fragment = new FullGenFragment();
		}
		final FragmentTransaction transaction = getFragmentManager()
				.beginTransaction();
		// Tapping the current tab again still replaces its fragment, with no animation.
		if (lastTab != selectedTab) {
			transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
			lastTab = selectedTab;
		}
		else{
			transaction.setCustomAnimations(R.anim.no_anim, R.anim.no_anim);
		}
		transaction.replace(R.id.fragleg, fragment);
		transaction.commitAllowingStateLoss();
	}
}
