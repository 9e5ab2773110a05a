// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a cell that shows a text.
package com.ibm.ps.wcl.core.cell;

public class DefaultCell extends AWCell {
	private String text;

	public void setText(String text) { this.text = text; }

	public String getText() { return text; }
}
