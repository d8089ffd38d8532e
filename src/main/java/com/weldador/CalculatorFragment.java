/*
 * Builds a calculator keypad. onCreateView inflates the fragment layout, looks up 27 buttons, sets
 * each label in code and gives each button its own listener. Each listener keeps this fragment,
 * reads its own button's label back through the matching field and passes that text to
 * CalculatorActivity.handleInput, so a button's label is also the input it sends. The fields are
 * set only in onCreateView, so they stay null until the view has been created.
 */
package com.weldador;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public final class CalculatorFragment extends Fragment {
    /**
     * Package-private so each click listener can read its own button's text when it is clicked.
     */
    Button backspaceButton;
    Button clearButton;
    Button clearEntryButton;
    Button decimalButton;
    Button divideButton;
    Button eightButton;
    Button equalsButton;
    Button fiveButton;
    Button fourButton;
    Button mMinusButton;
    Button mPlusButton;
    Button mcButton;
    Button minusButton;
    Button msButton;
    Button mrButton;
    Button multiplyButton;
    Button nineButton;
    Button oneButton;
    Button plusButton;
    Button reciprocalButton;
    Button signChangeButton;
    Button sixButton;
    Button sqrtButton;
    Button threeButton;
    Button twoButton;
    Button zeroButton;
    Button sevenButton;

    /**
     * Stores msg in the arguments bundle under the key "msg"; onCreateView never reads it back.
     */
    public static CalculatorFragment newInstance(String msg) {
        Bundle args = new Bundle();
        args.putString("msg", msg);
        CalculatorFragment fragment = new CalculatorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_calculator, container, false);
        // Every button below follows the same three steps: find the layout id, set the label,
        // register the listener. The label is exactly the string that listener later passes to
        // handleInput, so changing a label changes the calculator's input.
        mcButton = (Button) rootView.findViewById(R.id.cala);
        mcButton.setText("MC");
        mcButton.setOnClickListener(new McClick(this));
        mrButton = (Button) rootView.findViewById(R.id.calb);
        mrButton.setText("MR");
        mrButton.setOnClickListener(new MrClick(this));
        msButton = (Button) rootView.findViewById(R.id.calc);
        msButton.setText("MS");
        msButton.setOnClickListener(new MsClick(this));
        mPlusButton = (Button) rootView.findViewById(R.id.cald);
        mPlusButton.setText("M+");
        mPlusButton.setOnClickListener(new MPlusClick(this));
        mMinusButton = (Button) rootView.findViewById(R.id.cale);
        mMinusButton.setText("M-");
        mMinusButton.setOnClickListener(new MMinusClick(this));
        backspaceButton = (Button) rootView.findViewById(R.id.calf);
        // U+2190, a leftward arrow, is both the backspace label and the string handleInput
        // receives.
        backspaceButton.setText("\u2190");
        backspaceButton.setOnClickListener(new BackspaceClick(this));
        clearEntryButton = (Button) rootView.findViewById(R.id.calg);
        clearEntryButton.setText("CE");
        clearEntryButton.setOnClickListener(new ClearEntryClick(this));
        clearButton = (Button) rootView.findViewById(R.id.calh);
        // The spaces around C are part of the string passed on, so handleInput receives " C " and
        // not "C".
        clearButton.setText(" C ");
        clearButton.setOnClickListener(new ClearAllClick(this));
        signChangeButton = (Button) rootView.findViewById(R.id.cali);
        // U+00B1, the plus-minus sign, is the label and the input for sign change.
        signChangeButton.setText("\u00b1");
        signChangeButton.setOnClickListener(new SignChangeClick(this));
        sqrtButton = (Button) rootView.findViewById(R.id.calj);
        // U+221A, the square-root sign, is the label handleInput receives for this key.
        sqrtButton.setText("\u221a");
        sqrtButton.setOnClickListener(new SqrtClick(this));
        sevenButton = (Button) rootView.findViewById(R.id.calk);
        sevenButton.setText("7");
        sevenButton.setOnClickListener(new SevenClick(this));
        eightButton = (Button) rootView.findViewById(R.id.call);
        eightButton.setText("8");
        eightButton.setOnClickListener(new EightClick(this));
        nineButton = (Button) rootView.findViewById(R.id.calm);
        nineButton.setText("9");
        nineButton.setOnClickListener(new NineClick(this));
        divideButton = (Button) rootView.findViewById(R.id.caln);
        // U+00F7, the division sign, is sent in place of a slash.
        divideButton.setText("\u00f7");
        divideButton.setOnClickListener(new DivideClick(this));
        fourButton = (Button) rootView.findViewById(R.id.calo);
        fourButton.setText("4");
        fourButton.setOnClickListener(new FourClick(this));
        fiveButton = (Button) rootView.findViewById(R.id.calp);
        fiveButton.setText("5");
        fiveButton.setOnClickListener(new FiveClick(this));
        sixButton = (Button) rootView.findViewById(R.id.calq);
        sixButton.setText("6");
        sixButton.setOnClickListener(new SixClick(this));
        multiplyButton = (Button) rootView.findViewById(R.id.calr);
        // U+00D7, the multiplication sign, is sent in place of an asterisk.
        multiplyButton.setText("\u00d7");
        multiplyButton.setOnClickListener(new MultiplyClick(this));
        reciprocalButton = (Button) rootView.findViewById(R.id.cals);
        reciprocalButton.setText("1/x");
        reciprocalButton.setOnClickListener(new ReciprocalClick(this));
        oneButton = (Button) rootView.findViewById(R.id.calt);
        oneButton.setText("1");
        oneButton.setOnClickListener(new OneClick(this));
        twoButton = (Button) rootView.findViewById(R.id.calu);
        twoButton.setText("2");
        twoButton.setOnClickListener(new TwoClick(this));
        threeButton = (Button) rootView.findViewById(R.id.calv);
        threeButton.setText("3");
        threeButton.setOnClickListener(new ThreeClick(this));
        minusButton = (Button) rootView.findViewById(R.id.calw);
        // U+2212 is the Unicode minus sign and not the ASCII hyphen, so handleInput receives that
        // character.
        minusButton.setText("\u2212");
        minusButton.setOnClickListener(new MinusClick(this));
        zeroButton = (Button) rootView.findViewById(R.id.calx);
        zeroButton.setText("0");
        zeroButton.setOnClickListener(new ZeroClick(this));
        decimalButton = (Button) rootView.findViewById(R.id.caly);
        decimalButton.setText(".");
        decimalButton.setOnClickListener(new DecimalClick(this));
        plusButton = (Button) rootView.findViewById(R.id.calz);
        plusButton.setText("+");
        plusButton.setOnClickListener(new PlusClick(this));
        // Unlike the lettered ids above, the last id ends in the digit 1.
        equalsButton = (Button) rootView.findViewById(R.id.cal1);
        equalsButton.setText("=");
        equalsButton.setOnClickListener(new EqualsClick(this));
        return rootView;
    }
}
