// Stand-in for the outside component framework com.ibm.ps.wcl (not available): an image.
package com.ibm.ps.wcl.core.markup;

import com.ibm.ps.wcl.core.WComponent;

public class WImage extends WComponent {
	private String url, altText, width, height, title, align, border;

	public void setURL(String url) {
		String old = this.url;
		this.url = url;
		firePropertyChange("url", old, url);
	}
	public String getURL() { return url; }

	public void setAltText(String altText) { this.altText = altText; }
	public String getAltText() { return altText; }

	public void setWidth(String width) { this.width = width; }
	public String getWidth() { return width; }

	public void setHeight(String height) { this.height = height; }
	public String getHeight() { return height; }

	public void setTitle(String title) { this.title = title; }
	public String getTitle() { return title; }

	public void setAlign(String align) { this.align = align; }
	public String getAlign() { return align; }

	public void setBorder(String border) { this.border = border; }
	public String getBorder() { return border; }
}
