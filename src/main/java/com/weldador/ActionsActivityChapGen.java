package com.weldador;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Quick actions of the chapter pickers: a small popup beside the tapped view that switches to the
 * picker of another subject. Any touch outside it closes it.
 */
public class ActionsActivityChapGen extends Activity implements View.OnClickListener {

	private static final String[] SUBJECTS = { "Physics", "Chemistry", "Maths" };

	/** Opens the popup of the given subject's screen next to the anchor. */
	static void showQuickActions(View anchor, String subject) {
		start(anchor, subject, ActionsActivityChapGen.class);
	}

	/** Starts a popup activity with the anchor's place ("left", "top", "height") and the subject. */
	static void start(View anchor, String subject, Class<?> popup) {
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		Intent intent = new Intent(anchor.getContext(), popup);
		intent.putExtra("left", location[0]);
		intent.putExtra("top", location[1]);
		intent.putExtra("height", anchor.getHeight());
		intent.putExtra("subject", subject);
		anchor.getContext().startActivity(intent);
	}

	/**
	 * Shows the activity's popup: an entry for each subject other than its own, each opening the
	 * screen at the same place in screens. Returns the popup, which the caller places.
	 */
	static <A extends Activity & View.OnClickListener> LinearLayout showSubjects(A activity, AbsoluteLayout root, Class<?>... screens) {
		LinearLayout popup = new LinearLayout(activity);
		popup.setOrientation(LinearLayout.VERTICAL);
		popup.setBackgroundColor(Color.WHITE);
		String subject = activity.getIntent().getStringExtra("subject");
		for (int i = 0; i < SUBJECTS.length; i++) {
			if (SUBJECTS[i].equals(subject))
				continue;
			Button entry = new Button(activity);
			entry.setText(SUBJECTS[i]);
			entry.setTag(screens[i]);
			entry.setOnClickListener(activity);
			popup.addView(entry);
		}
		root.addView(popup);
		activity.setContentView(root);
		return popup;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		AbsoluteLayout root = new AbsoluteLayout(this);
		LinearLayout popup = showSubjects(this, root, ChapGenPhysics.class, ChapGenChemistry.class, ChapGenMaths.class);
		root.setOnTouchListener(new ActionsActivityTouchListener(this));
		root.post(new ActionsLayoutPositioner(this, popup, root));
	}

	@Override
	public void onClick(View entry) {
		startActivity(new Intent(this, (Class<?>) entry.getTag()));
		finish();
	}
}
