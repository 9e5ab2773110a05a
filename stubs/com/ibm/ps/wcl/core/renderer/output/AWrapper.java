// Stand-in for the outside component framework com.ibm.ps.wcl (not available): builds the nodes of an
// output in the document of its rendering context.
package com.ibm.ps.wcl.core.renderer.output;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public abstract class AWrapper {
	/** User-data key marking a text node whose text is markup, written out as it is. */
	public static final String MARKUP = "com.ibm.ps.wcl.markup";

	protected final Document document;

	protected AWrapper(Document document) { this.document = document; }

	/** A text node: its text is escaped when written. */
	public Node createTextNode(String text) { return document.createTextNode(text == null ? "" : text); }

	/** A node of markup text such as "&nbsp;", written as it is. */
	public Node createMarkupTextNode(String markup) {
		Node node = document.createTextNode(markup == null ? "" : markup);
		node.setUserData(MARKUP, Boolean.TRUE, null);
		return node;
	}
}
