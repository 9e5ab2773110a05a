// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a one-line text field.
package com.ibm.ps.wcl.core.form;

public class WTextEntry extends AWInputComponent {
	private String text;
	private boolean hidden, password;
	private int maxLength, size;

	public WTextEntry() { }

	public WTextEntry(String name, String text) {
		setName(name);
		this.text = text;
	}

	public void setText(String text) { this.text = text; }
	public String getText() { return text; }

	public void setHidden(boolean hidden) { this.hidden = hidden; }
	public boolean isHidden() { return hidden; }

	public void setPassword(boolean password) { this.password = password; }
	public boolean isPassword() { return password; }

	/** 0 means no limit. */
	public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
	public int getMaxLength() { return maxLength; }

	/** 0 means the browser's width. */
	public void setSize(int size) { this.size = size; }
	public int getSize() { return size; }

	public Object getCurrentValue() { return text; }
}
