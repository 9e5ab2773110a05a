// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a submit button drawn as an image.
package com.ibm.ps.wcl.core.form;

public class WImageButton extends WButton {
	private String url, altText;

	public void setURL(String url) { this.url = url; }
	public String getURL() { return url; }

	public void setAltText(String altText) { this.altText = altText; }
	public String getAltText() { return altText; }
}
