// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a push, submit or reset button.
package com.ibm.ps.wcl.core.form;

public class WButton extends AWInputComponent {
	private String text;
	private boolean reset, submit;

	public void setText(String text) { this.text = text; }
	public String getText() { return text; }

	public void setReset(boolean reset) { this.reset = reset; }
	public boolean isReset() { return reset; }

	public void setSubmit(boolean submit) { this.submit = submit; }
	public boolean isSubmit() { return submit; }
}
