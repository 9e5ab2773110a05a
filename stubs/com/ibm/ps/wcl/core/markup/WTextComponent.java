// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a piece of text on the page.
package com.ibm.ps.wcl.core.markup;

import com.ibm.ps.wcl.core.WComponent;

public class WTextComponent extends WComponent {
	private String text;

	public void setText(String text) {
		String old = this.text;
		this.text = text;
		firePropertyChange("text", old, text);
	}
	public String getText() { return text; }
}
