// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a multi-line text field.
package com.ibm.ps.wcl.core.form;

public class WTextArea extends AWInputComponent {
	private String text;
	private int rows, columns;
	private String wrap;

	public WTextArea() { }

	public WTextArea(String name, int rows, int columns) {
		setName(name);
		this.rows = rows;
		this.columns = columns;
	}

	public void setText(String text) { this.text = text; }
	public String getText() { return text; }

	public void setRows(int rows) { this.rows = rows; }
	public int getRows() { return rows; }

	public void setColumns(int columns) { this.columns = columns; }
	public int getColumns() { return columns; }

	/** The HTML wrap attribute ("off", "soft", "hard"); null leaves it out. */
	public void setWrap(String wrap) { this.wrap = wrap; }
	public String getWrap() { return wrap; }
}
