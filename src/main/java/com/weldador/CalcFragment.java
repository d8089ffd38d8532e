/*
 * Builds the scientific keypad page: it inflates the calcsecond layout, sets each key's label and
 * attaches a click listener to each key. Many of the listeners read a key's label back from this
 * fragment's fields at click time and pass it to CalculatorActivity.appendInput, so the text set
 * here is what gets typed. These fields are assigned only in onCreateView, so the listeners depend
 * on it having run first.
 */
package com.weldador;

import android.graphics.Color;
import android.app.Fragment;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public final class CalcFragment extends Fragment {

	/**
	 * Static, so BlankButtonListener reads it without a fragment reference; each onCreateView
	 * overwrites it with the key from the latest inflated view.
	 */
	public static Button emptyButton;
	/**
	 * Package-visible so the listener for this key can read its label when clicked.
	 */
	Button lnButton;
	Button openParenButton;
	Button closeParenButton;
	Button sinButton;
	Button factorialButton;
	Button squareButton;
	Button sumButton;
	Button cosButton;
	/**
	 * Private because CubeRootListener appends fixed text and never reads this field.
	 */
	private Button cubeRootButton;
	Button cubeButton;
	Button lstButton;
	Button tanButton;
	private Button tenPowerButton;
	private Button powerButton;
	Button clearButton;
	Button logButton;
	Button modButton;
	Button muButton;
	private Button helpButton;

	/**
	 * Factory that CalcPagerAdapter calls; the text is kept in the arguments Bundle under "msg",
	 * which the framework restores when it recreates the fragment.
	 */
	public static CalcFragment newInstance(String text) {
		CalcFragment f = new CalcFragment();
		Bundle b = new Bundle();
		b.putString("msg", text);

		f.setArguments(b);
		return f;
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		// attachToRoot is false because the framework adds the returned view to the container
		// itself.
		View cv = inflater.inflate(R.layout.calcsecond, container, false);

		emptyButton = (Button) cv.findViewById(R.id.key_blank);
		// The blank key gets no label here; BlankButtonListener appends whatever text this key
		// holds when clicked.
		emptyButton.setText(null);
		emptyButton.setTextColor(Color.parseColor("#33CCCC"));

		emptyButton.setOnClickListener(new BlankButtonListener(this));

		lnButton = (Button) cv.findViewById(R.id.key_ln);
		lnButton.setText("ln");
		lnButton.setOnClickListener(new LnListener(this));

		openParenButton = (Button) cv.findViewById(R.id.key_open_paren);
		openParenButton.setText("(");
		openParenButton.setOnClickListener(new OpenParenListener(this));

		closeParenButton = (Button) cv.findViewById(R.id.key_close_paren);
		closeParenButton.setText(")");
		closeParenButton.setOnClickListener(new CloseParenListener(this));

		muButton = (Button) cv.findViewById(R.id.key_mu);
		muButton.setText("\u03bc");
		muButton.setOnClickListener(new MuListener(this));

		sinButton = (Button) cv.findViewById(R.id.key_sin);
		sinButton.setText("sin");
		sinButton.setOnClickListener(new SinListener(this));

		factorialButton = (Button) cv.findViewById(R.id.key_factorial);
		factorialButton.setText("n!");
		factorialButton.setOnClickListener(new FactorialListener(this));

		squareButton = (Button) cv.findViewById(R.id.key_square);
		squareButton.setText("x\u00B2");
		squareButton.setOnClickListener(new SquareListener(this));

		sumButton = (Button) cv.findViewById(R.id.key_sum);
		sumButton.setText("\u2211");
		sumButton.setOnClickListener(new SumListener(this));

		cosButton = (Button) cv.findViewById(R.id.key_cos);
		cosButton.setText("cos");
		cosButton.setOnClickListener(new CosListener(this));

		cubeRootButton = (Button) cv.findViewById(R.id.key_cube_root);
		// Html.fromHtml gives styled text with a raised 3, so this label is not a plain String;
		// the listener appends its own fixed string.
		cubeRootButton.setText(Html.fromHtml("<sup>3</sup>\u221A"));
		cubeRootButton.setOnClickListener(new CubeRootListener(this));

		cubeButton = (Button) cv.findViewById(R.id.key_cube);
		cubeButton.setText("x\u00B3");
		cubeButton.setOnClickListener(new CubeListener(this));

		lstButton = (Button) cv.findViewById(R.id.key_lst);
		lstButton.setText("lst");
		lstButton.setOnClickListener(new LstListener(this));

		tanButton = (Button) cv.findViewById(R.id.key_tan);
		tanButton.setText("tan");
		tanButton.setOnClickListener(new TanListener(this));

		tenPowerButton = (Button) cv.findViewById(R.id.key_ten_power);
		tenPowerButton.setText(Html.fromHtml("10<sup>x</sup>"));
		tenPowerButton.setOnClickListener(new TenPowerListener(this));

		powerButton = (Button) cv.findViewById(R.id.key_power);
		powerButton.setText(Html.fromHtml("x<sup>y</sup>"));
		powerButton.setOnClickListener(new PowerListener(this));

		clearButton = (Button) cv.findViewById(R.id.key_clear);
		clearButton.setText("clr");
		clearButton.setOnClickListener(new ClearListener(this));

		logButton = (Button) cv.findViewById(R.id.key_log);
		logButton.setText("log");
		logButton.setOnClickListener(new LogListener(this));

		modButton = (Button) cv.findViewById(R.id.key_mod);
		modButton.setText("mod");
		modButton.setOnClickListener(new ModListener(this));

		// The help key keeps its layout label and opens the help screen instead of typing input.
		helpButton = (Button) cv.findViewById(R.id.helpButton);
		helpButton.setOnClickListener(new HelpListener(this));

		return cv;
	}
}
