// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a check box with a value and a text.
package com.ibm.ps.wcl.core.form;

public class WCheckBox extends AWInputComponent {
	private String value, text;
	private boolean checked;

	public WCheckBox() { }

	/** The group argument is not used: a check box stands alone. */
	public WCheckBox(String name, String value, String text, Object group, boolean checked) {
		setName(name);
		this.value = value;
		this.text = text;
		this.checked = checked;
	}

	public void setValue(String value) { this.value = value; }
	public String getValue() { return value; }

	public void setText(String text) { this.text = text; }
	public String getText() { return text; }

	public void setChecked(boolean checked) { this.checked = checked; }
	public boolean isChecked() { return checked; }
}
