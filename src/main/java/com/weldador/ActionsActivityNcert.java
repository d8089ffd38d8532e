package com.weldador;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;

/**
 * Quick actions of the NCERT chapter lists: a small popup beside the tapped view that switches to
 * the list of another subject. Any touch outside it closes it.
 */
public class ActionsActivityNcert extends Activity implements View.OnClickListener {

	/** Opens the popup of the given subject's list next to the anchor. */
	static void showActions(View anchor, String subject) {
		ActionsActivityChapGen.start(anchor, subject, ActionsActivityNcert.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		AbsoluteLayout root = new AbsoluteLayout(this);
		LinearLayout popup = ActionsActivityChapGen.showSubjects(this, root, NcertPhysics.class, NcertChem.class, NcertMaths.class);
		root.setOnTouchListener(new ActionsNcertCloseListener(this));
		root.post(new PopupPositioner(this, popup, root));
	}

	@Override
	public void onClick(View entry) {
		startActivity(new Intent(this, (Class<?>) entry.getTag()));
		finish();
	}
}
