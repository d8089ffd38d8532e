package com.weldador;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ScrollView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

/**
 * Calculator screen: a display above a pager holding the scientific page (0) and the keypad (1).
 * The keys reach it through static methods, so its state is static and every opening starts clear.
 * The keypad works as a plain calculator, each operator applying to the running value (12 + 3 x 2 =
 * gives 30). Keys of the scientific page start an expression; while one is open the keypad's keys
 * add to it and = evaluates it by the usual precedence, then hands its value to any pending
 * operator.
 */
public class CalculatorActivity extends FragmentActivity {

	/** Scrolls the display; ScrollTopRunnable brings it back to the top. */
	static ScrollView scrollView;
	ViewPager viewPager;

	private static TextView expressionView;
	private static TextView display;
	private static String entry = "0";
	private static boolean newEntry = true;
	/** The last key was an operator, so another operator replaces it. */
	private static boolean operatorLast;
	private static double accumulator;
	private static String pendingOperator;
	private static String history = "";
	private static double memory;
	private static double lastResult;
	private static double total;
	private static final List<String> expression = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculator);
		scrollView = (ScrollView) findViewById(R.id.calc_scroll);
		expressionView = (TextView) findViewById(R.id.calc_expression);
		display = (TextView) findViewById(R.id.calc_display);
		memory = 0;
		handleInput(" C ");
		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new CalcPagerAdapter(this, getSupportFragmentManager()));
		viewPager.post(new PagerUpdateRunnable(this));
		scrollView.post(new ScrollTopRunnable());
	}

	/** The keypad's keys; the label of the key is its token. */
	public static void handleInput(String key) {
		if (!expression.isEmpty() && addToExpression(key)) {
			show();
			return;
		}
		if (key.equals("MC")) {
			memory = 0;
		} else if (key.equals("MR")) {
			setResult(memory);
		} else if (key.equals("MS") || key.equals("M+") || key.equals("M-")) {
			memory = key.equals("MS") ? value() : key.equals("M+") ? memory + value() : memory - value();
			newEntry = true;
		} else if (key.equals("\u2211")) {
			setResult(total);
		} else if (key.equals("\u2190")) {
			if (!newEntry) {
				entry = entry.substring(0, entry.length() - 1);
				if (entry.length() == 0 || entry.equals("-"))
					entry = "0";
			}
		} else if (key.equals("CE")) {
			entry = "0";
			newEntry = true;
		} else if (key.equals(" C ")) {
			entry = "0";
			newEntry = true;
			accumulator = lastResult = total = 0;
			pendingOperator = null;
			history = "";
			expression.clear();
		} else if (key.equals("\u00b1")) {
			if (entry.startsWith("-"))
				entry = entry.substring(1);
			else if (!entry.equals("0") && !entry.equals("Error"))
				entry = "-" + entry;
			operatorLast = false;
		} else if (key.equals("\u221a")) {
			setResult(Math.sqrt(value()));
		} else if (key.equals("1/x")) {
			setResult(1 / value());
		} else if (key.equals("=")) {
			equals(entry, false);
		} else if (key.equals("+") || key.equals("\u2212") || key.equals("\u00d7") || key.equals("\u00f7")) {
			if (pendingOperator == null)
				accumulator = value();
			else if (!operatorLast)
				accumulator = apply(accumulator, pendingOperator, value());
			if (setResult(accumulator)) {
				pendingOperator = key;
				history = entry + " " + key;
				operatorLast = true;
			}
		} else {
			if (newEntry) {
				entry = "0";
				newEntry = false;
			}
			if (!key.equals("."))
				entry = entry.equals("0") ? key : entry + key;
			else if (entry.indexOf('.') < 0)
				entry = entry + key;
			operatorLast = false;
		}
		show();
	}

	/** The scientific page's keys: each appends its token to the expression, "clr" clears it. */
	public static void appendInput(String token) {
		if (token.equals("clr")) {
			expression.clear();
			history = "";
		} else if (token.length() > 0) {
			// A number just typed starts the expression, and so does a result before an operator that
			// needs a left operand.
			if (expression.isEmpty() && !entry.equals("Error") && (!newEntry || token.equals("x\u00b2") || token.equals("x\u00b3")
					|| token.equals("n!") || token.equals("\u03bc") || token.equals("x\u02b8") || token.equals("mod")))
				expression.add(entry);
			expression.add(token);
		}
		show();
	}

	/** Keypad keys while an expression is open; false for those that act as on the plain keypad. */
	private static boolean addToExpression(String key) {
		if (key.equals("=")) {
			String shown = expressionLine();
			double result;
			try {
				result = new Evaluator(expression).evaluate();
			} catch (IllegalArgumentException e) {
				result = Double.NaN;
			}
			expression.clear();
			if (setResult(result))
				equals(shown, true);
		} else if (key.equals("\u2190")) {
			expression.remove(expression.size() - 1);
		} else if (key.equals("CE")) {
			expression.clear();
		} else if (key.equals("MR") || key.equals("\u2211")) {
			expression.add(format(key.equals("MR") ? memory : total));
		} else if (key.equals("\u00b1")) {
			expression.add("\u2212");
		} else if (key.length() == 1 && "0123456789.+\u2212\u00d7\u00f7\u221a".indexOf(key) >= 0 || key.equals("1/x")) {
			expression.add(key);
		} else {
			return false;
		}
		return true;
	}

	/** Applies the pending operator to the number on display and shows the result. */
	private static void equals(String operand, boolean computed) {
		double result = value();
		if (pendingOperator != null) {
			history = format(accumulator) + " " + pendingOperator + " " + operand + " =";
			result = apply(accumulator, pendingOperator, result);
			pendingOperator = null;
			computed = true;
		} else {
			history = operand + " =";
		}
		if (setResult(result) && computed) {
			lastResult = result;
			total += result;
		}
	}

	private static double apply(double left, String operator, double right) {
		if (operator.equals("+"))
			return left + right;
		if (operator.equals("\u2212"))
			return left - right;
		if (operator.equals("\u00d7"))
			return left * right;
		return left / right;
	}

	/** Shows a computed number, which the next digit replaces; false, and all cleared, on an error. */
	private static boolean setResult(double result) {
		entry = format(result);
		newEntry = true;
		operatorLast = false;
		if (!entry.equals("Error"))
			return true;
		pendingOperator = null;
		expression.clear();
		return false;
	}

	private static double value() {
		try {
			return Double.parseDouble(entry);
		} catch (NumberFormatException e) {
			return Double.NaN;
		}
	}

	/** Twelve significant digits, plain unless very large or small. */
	private static String format(double number) {
		if (Double.isNaN(number) || Double.isInfinite(number))
			return "Error";
		if (number == 0)
			return "0";
		BigDecimal rounded = new BigDecimal(number).round(new MathContext(12)).stripTrailingZeros();
		double size = Math.abs(number);
		return size >= 1e-6 && size < 1e15 ? rounded.toPlainString() : rounded.toString();
	}

	/** How a token looks in the expression line. */
	private static String shown(String token) {
		if (token.equals("x\u00b2"))
			return "\u00b2";
		if (token.equals("x\u00b3"))
			return "\u00b3";
		if (token.equals("n!"))
			return "!";
		if (token.equals("\u221bx"))
			return "\u221b";
		if (token.equals("10\u02e3"))
			return "10^";
		if (token.equals("x\u02b8"))
			return "^";
		if (token.equals("1/x"))
			return "\u207b\u00b9";
		if (token.equals("mod"))
			return " mod ";
		return token;
	}

	/** The open expression as the expression line shows it. */
	private static String expressionLine() {
		StringBuilder line = new StringBuilder();
		for (String piece : expression)
			line.append(shown(piece));
		return line.toString();
	}

	private static void show() {
		if (display == null)
			return;
		String line = expressionLine();
		expressionView.setText(expression.isEmpty() ? history : pendingOperator == null ? line : history + " " + line);
		display.setText(entry);
	}

	/**
	 * Recursive-descent evaluation of the expression's tokens, lowest precedence first: + and -;
	 * x, / and mod (and a product written without a sign, as 2(3+4)); a leading sign; powers (right
	 * to left); the marks after an operand (squared, cubed, factorial, micro, reciprocal); numbers,
	 * "lst" (the last result), brackets (a missing last ")" is supplied) and the functions, each
	 * taking the signed power after it (sin 30 squared is sin 900). Angles are in degrees.
	 */
	private static final class Evaluator {
		private final List<String> tokens = new ArrayList<String>();
		private int position;

		Evaluator(List<String> pieces) {
			for (String piece : pieces) {
				int last = tokens.size() - 1;
				if (isDigits(piece) && last >= 0 && isDigits(tokens.get(last)))
					tokens.set(last, tokens.get(last) + piece);
				else
					tokens.add(piece);
			}
		}

		double evaluate() {
			double result = sum();
			if (position < tokens.size())
				throw new IllegalArgumentException(tokens.get(position));
			return result;
		}

		private static boolean isDigits(String piece) {
			for (int i = 0; i < piece.length(); i++)
				if ("0123456789.".indexOf(piece.charAt(i)) < 0)
					return false;
			return true;
		}

		private boolean next(String token) {
			if (position < tokens.size() && tokens.get(position).equals(token)) {
				position++;
				return true;
			}
			return false;
		}

		private double sum() {
			double result = product();
			while (true) {
				if (next("+"))
					result += product();
				else if (next("\u2212"))
					result -= product();
				else
					return result;
			}
		}

		private double product() {
			double result = signed();
			while (true) {
				if (next("\u00d7"))
					result *= signed();
				else if (next("\u00f7"))
					result /= signed();
				else if (next("mod"))
					result %= signed();
				else if (position < tokens.size() && startsOperand(tokens.get(position)))
					result *= power();
				else
					return result;
			}
		}

		private static boolean startsOperand(String token) {
			return !token.equals("+") && !token.equals("\u2212") && !token.equals("\u00d7") && !token.equals("\u00f7")
					&& !token.equals("mod") && !token.equals(")") && !token.equals("x\u02b8") && !token.equals("x\u00b2")
					&& !token.equals("x\u00b3") && !token.equals("n!") && !token.equals("\u03bc") && !token.equals("1/x");
		}

		private double signed() {
			if (next("\u2212"))
				return -signed();
			next("+");
			return power();
		}

		private double power() {
			double base = marked();
			return next("x\u02b8") ? Math.pow(base, signed()) : base;
		}

		private double marked() {
			double result = operand();
			while (true) {
				if (next("x\u00b2"))
					result = result * result;
				else if (next("x\u00b3"))
					result = result * result * result;
				else if (next("\u03bc"))
					result = result * 1e-6;
				else if (next("1/x"))
					result = 1 / result;
				else if (next("n!"))
					result = factorial(result);
				else
					return result;
			}
		}

		private static double factorial(double n) {
			if (n < 0 || n > 170 || n != Math.floor(n))
				return Double.NaN;
			double result = 1;
			for (int i = 2; i <= n; i++)
				result *= i;
			return result;
		}

		private double operand() {
			if (position >= tokens.size())
				throw new IllegalArgumentException("missing operand");
			String token = tokens.get(position++);
			if (token.equals("(")) {
				double result = sum();
				if (!next(")") && position < tokens.size())
					throw new IllegalArgumentException(tokens.get(position));
				return result;
			}
			if (token.equals("lst"))
				return lastResult;
			if (token.equals("ln"))
				return Math.log(signed());
			if (token.equals("log"))
				return Math.log10(signed());
			if (token.equals("sin"))
				return trigonometric(Math.sin(Math.toRadians(signed())));
			if (token.equals("cos"))
				return trigonometric(Math.cos(Math.toRadians(signed())));
			if (token.equals("tan"))
				return trigonometric(Math.tan(Math.toRadians(signed())));
			if (token.equals("\u221a"))
				return Math.sqrt(signed());
			if (token.equals("\u221bx"))
				return Math.cbrt(signed());
			if (token.equals("10\u02e3"))
				return Math.pow(10, signed());
			try {
				return Double.parseDouble(token.replace('\u2212', '-'));
			} catch (NumberFormatException e) {
				throw new IllegalArgumentException(token);
			}
		}

		/** Drops the rounding left where the exact value is 0, as in cos 90. */
		private static double trigonometric(double value) {
			return Math.abs(value) < 1e-12 ? 0 : value;
		}
	}
}
