// Stand-in for the outside component framework com.ibm.ps.wcl (not available): CSS style names and
// values, kept in the order they were set.
package com.ibm.ps.wcl.core.skin;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class StyleDescriptor {
	private final Map styles = new LinkedHashMap();

	/** The style names. */
	public Iterator getAllStyles() { return styles.keySet().iterator(); }

	public Object getStyleValue(String style) { return styles.get(style); }

	/** A null value removes the style. */
	public void setStyleValue(String style, Object value) {
		if (value == null) {
			styles.remove(style);
		} else {
			styles.put(style, value);
		}
	}
}
