// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a component's styles,
// as style descriptors kept by id (an id is also the CSS class the renderers give).
package com.ibm.ps.wcl.core.skin;

import java.util.HashMap;
import java.util.Map;

public abstract class AStyleInfo {
	private final Map descriptors = new HashMap();

	public AStyleInfo() { }

	/** The descriptor of that id, or null. */
	public StyleDescriptor getStyleDescriptor(String id) { return (StyleDescriptor) descriptors.get(id); }

	/** Sets one style of a descriptor, making the descriptor as needed; a null value removes the style. */
	public void setStyleValue(String descriptorId, String style, Object value) {
		StyleDescriptor d = getStyleDescriptor(descriptorId);
		if (d == null) {
			d = new StyleDescriptor();
			descriptors.put(descriptorId, d);
		}
		d.setStyleValue(style, value);
	}

	public Object getStyleValue(String descriptorId, String style) {
		StyleDescriptor d = getStyleDescriptor(descriptorId);
		return d == null ? null : d.getStyleValue(style);
	}
}
