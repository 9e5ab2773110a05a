// Stand-in for the outside component framework com.ibm.ps.wcl (not available): collects the top nodes
// of one renderer's output and makes an output of them that writes itself as HTML text.
package com.ibm.ps.wcl.core.renderer.output.html;

import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.renderer.output.IOutput;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.html.HTMLElement;
import org.w3c.dom.html.HTMLFormElement;
import org.w3c.dom.html.HTMLInputElement;
import org.w3c.dom.html.HTMLLabelElement;

public class HTMLDocumentFragmentWrapper extends AHTMLWrapper {
	private static final String VOID_ELEMENTS = " area base br col hr img input link meta param ";
	private static final String BOOLEAN_ATTRIBUTES = " checked disabled multiple nowrap readonly selected ";

	private final DocumentFragment fragment;

	public HTMLDocumentFragmentWrapper(RenderingContext context) {
		super(context.getDocument());
		fragment = document.createDocumentFragment();
	}

	public HTMLInputElement createINPUTElement() { return (HTMLInputElement) createElement("input"); }

	public HTMLFormElement createFORMElement() { return (HTMLFormElement) createElement("form"); }

	public HTMLLabelElement createLABELElement() { return (HTMLLabelElement) createElement("label"); }

	public HTMLElement createSPANElement() { return createElement("span"); }

	/** Adds a top node to the output. */
	public void appendToContentFragment(Node node) { fragment.appendChild(node); }

	/** The output of the top nodes added so far. */
	public IOutput createOutput(RenderingContext context) {
		final List nodes = new ArrayList();
		for (Node n = fragment.getFirstChild(); n != null; n = n.getNextSibling()) { nodes.add(n); }
		return new IHTMLDocumentFragmentOutput() {
			public void appendContentFragment(Node parent) {
				for (int i = 0; i < nodes.size(); i++) { parent.appendChild((Node) nodes.get(i)); }
			}

			public String getMarkup() {
				StringBuffer sb = new StringBuffer();
				for (int i = 0; i < nodes.size(); i++) { write((Node) nodes.get(i), sb); }
				return sb.toString();
			}
		};
	}

	private static void write(Node node, StringBuffer sb) {
		if (node.getNodeType() == Node.TEXT_NODE) {
			if (node.getUserData(MARKUP) != null) {
				sb.append(node.getNodeValue());
			} else {
				escape(node.getNodeValue(), sb);
			}
		} else if (node.getNodeType() == Node.ELEMENT_NODE) {
			String tag = node.getNodeName().toLowerCase();
			sb.append('<').append(tag);
			NamedNodeMap attributes = node.getAttributes();
			for (int i = 0; i < attributes.getLength(); i++) {
				Attr a = (Attr) attributes.item(i);
				String name = a.getName().toLowerCase();
				sb.append(' ').append(name);
				if (!(a.getValue().length() == 0 && BOOLEAN_ATTRIBUTES.indexOf(" " + name + " ") >= 0)) {
					sb.append("=\"");
					escape(a.getValue(), sb);
					sb.append('"');
				}
			}
			sb.append('>');
			if (VOID_ELEMENTS.indexOf(" " + tag + " ") < 0) {
				for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling()) { write(c, sb); }
				sb.append("</").append(tag).append('>');
			}
		} else if (node.getNodeType() == Node.DOCUMENT_FRAGMENT_NODE) {
			for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling()) { write(c, sb); }
		}
	}

	private static void escape(String s, StringBuffer sb) {
		for (int i = 0; s != null && i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\u00A0': sb.append("&nbsp;"); break;
				default: sb.append(c);
			}
		}
	}
}
