// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a link with a text.
package com.ibm.ps.wcl.core.markup;

import com.ibm.ps.wcl.core.WComponent;

public class WHyperlink extends WComponent {
	private String url, text, target;

	public WHyperlink() { }

	public WHyperlink(String url, String text) {
		this.url = url;
		this.text = text;
	}

	public void setURL(String url) { this.url = url; }
	public String getURL() { return url; }

	public void setText(String text) { this.text = text; }
	public String getText() { return text; }

	public void setTarget(String target) { this.target = target; }
	public String getTarget() { return target; }
}
