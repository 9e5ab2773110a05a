// Stand-in for the outside component framework com.ibm.ps.wcl (not available): one choice of a list: value and text.
package com.ibm.ps.wcl.core.form;

public class Option {
	private final String value, text;

	public Option(String value, String text) {
		this.value = value;
		this.text = text;
	}

	public String getValue() { return value; }

	public String toString() { return text; }
}
