// Stand-in for the outside edit-code formatter package com.ibm.etools.iseries.ui (not available): edits a number
// given as text into the edited form of a numeric field, by an edit code (with asterisk fill or a floating currency
// symbol) or by an edit word.
package com.ibm.etools.iseries.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class EditcodeEditwordFormatter {

	private DataAttributes attrs;
	private char editCode;			// 0 while no edit code is set
	private int parmType = 2;		// 0 asterisk fill, 1 floating currency symbol, 2 none
	private char currencySymbol = '$';
	private String editWord;

	public EditcodeEditwordFormatter(DataAttributes attrs) {
		this.attrs = attrs;
	}

	public void setEditWord(String word) {
		editWord = word;
	}

	public void setEditCode(char code) throws PropertyVetoException {
		char c = Character.toUpperCase(code);
		if ("1234ABCDJKLMNOPQXYZ".indexOf(c) < 0)
			throw veto("editCode", String.valueOf(code));
		editCode = c;
	}

	public void setEditCodeParmType(int type) throws PropertyVetoException {
		if (type < 0 || type > 2)
			throw veto("editCodeParmType", Integer.valueOf(type));
		parmType = type;
	}

	public void setCurrencySymbol(char c) {
		currencySymbol = c;
	}

	/** The edited form of the number in text; text that is not a number comes back unchanged. */
	public String formatString(String text) {
		String s = text == null ? "" : text.trim().replace(attrs.decimalSymbol, '.');
		if (!s.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)"))
			return text;
		BigDecimal value = new BigDecimal(s).setScale(attrs.decimalPlaces, RoundingMode.HALF_UP);
		// the digits the field holds: right-aligned, high-order digits beyond its length dropped
		String digits = repeat('0', attrs.length) + value.unscaledValue().abs();
		digits = digits.substring(digits.length() - attrs.length);
		boolean zero = digits.replace('0', ' ').trim().length() == 0;
		boolean negative = value.signum() < 0 && !zero;

		if (editWord != null && editWord.length() > 0)
			return applyEditWord(digits, negative);
		switch (editCode) {
		case 0:
			return text;
		case 'X':
			return digits;
		case 'Y':
			return date(digits);
		case 'Z':
			String z = digits.replaceFirst("^0+", "");
			return repeat(' ', digits.length() - z.length()) + z;
		default:
			return applyEditCode(digits, zero, negative);
		}
	}

	private String applyEditCode(String digits, boolean zero, boolean negative) {
		int dec = attrs.decimalPlaces;
		int ints = digits.length() - dec;
		boolean commas = "12ABJKNO".indexOf(editCode) >= 0;
		boolean printZero = "13ACJLNP".indexOf(editCode) >= 0;
		char separator = attrs.decimalSymbol == ',' ? '.' : ',';

		StringBuffer body = new StringBuffer();
		int first = -1;		// body position of the first significant digit
		for (int i = 0; i < ints; i++) {
			if (commas && i > 0 && (ints - i) % 3 == 0)
				body.append(separator);
			if (first < 0 && digits.charAt(i) != '0')
				first = body.length();
			body.append(digits.charAt(i));
		}
		if (first < 0)	// no significant integer digit: ".00", or a single "0" without decimals
			first = dec > 0 ? body.length() : body.length() - 1;
		if (dec > 0)
			body.append(attrs.decimalSymbol).append(digits.substring(ints));

		String sign = "";
		if ("ABCD".indexOf(editCode) >= 0)
			sign = negative ? "CR" : "  ";
		else if ("JKLM".indexOf(editCode) >= 0)
			sign = negative ? "-" : " ";
		// floating symbols stand just left of the first printed position, each in a position of its own
		String floating = "NOPQ".indexOf(editCode) >= 0 ? (negative ? "-" : " ") : "";
		if (parmType == 1)
			floating += currencySymbol;
		char fill = parmType == 0 ? '*' : ' ';

		if (zero && !printZero)
			return repeat(fill, body.length() + floating.length() + sign.length());
		String shown = floating.trim();
		return repeat(fill, first + floating.length() - shown.length()) + shown + body.substring(first) + sign;
	}

	private String applyEditWord(String digits, boolean negative) {
		String word = editWord;
		// digit positions: the blanks, and the first '0' or '*', which ends zero suppression
		int stop = -1;
		for (int i = 0; i < word.length() && stop < 0; i++)
			if (word.charAt(i) == '0' || word.charAt(i) == '*')
				stop = i;
		char fill = stop >= 0 && word.charAt(stop) == '*' ? '*' : ' ';
		int count = 0, last = -1;
		for (int i = 0; i < word.length(); i++)
			if (word.charAt(i) == ' ' || i == stop) {
				count++;
				last = i;
			}
		digits = repeat('0', count) + digits;
		digits = digits.substring(digits.length() - count);

		StringBuffer out = new StringBuffer();
		boolean significant = false;
		int d = 0;
		for (int i = 0; i <= last; i++) {
			char c = word.charAt(i);
			if (c == ' ' || i == stop) {
				char digit = digits.charAt(d++);
				if (digit != '0' || i == stop)
					significant = true;
				out.append(significant ? digit : fill);
			} else {
				out.append(significant ? (c == '&' ? ' ' : c) : fill);
			}
		}
		// after the last digit position: "CR" or "-" print only for a negative value
		String rest = word.substring(last + 1);
		if (!negative)
			rest = rest.replace("CR", "  ").replace('-', ' ');
		return out + rest.replace('&', ' ');
	}

	// digits grouped by '/' from the right: nn/nn/nn, nn/nn/nnnn (a year of four digits from 8 digits on)
	private static String date(String digits) {
		int n = digits.length();
		String year = digits.substring(n - (n >= 8 ? 4 : 2));
		String rest = digits.substring(0, n - year.length());
		if (rest.length() > 2)
			return rest.substring(0, rest.length() - 2) + "/" + rest.substring(rest.length() - 2) + "/" + year;
		return rest.length() > 0 ? rest + "/" + year : year;
	}

	private PropertyVetoException veto(String property, Object value) {
		return new PropertyVetoException("Not a valid " + property + ": " + value,
				new PropertyChangeEvent(this, property, null, value));
	}

	private static String repeat(char c, int n) {
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < n; i++)
			b.append(c);
		return b.toString();
	}
}
