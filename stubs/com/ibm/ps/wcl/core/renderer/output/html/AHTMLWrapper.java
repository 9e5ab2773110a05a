// Stand-in for the outside component framework com.ibm.ps.wcl (not available): makes the HTML
// elements of an output in the context's HTML document.
package com.ibm.ps.wcl.core.renderer.output.html;

import com.ibm.ps.wcl.core.renderer.output.AWrapper;

import org.w3c.dom.html.HTMLAnchorElement;
import org.w3c.dom.html.HTMLDocument;
import org.w3c.dom.html.HTMLElement;
import org.w3c.dom.html.HTMLImageElement;
import org.w3c.dom.html.HTMLTableCellElement;
import org.w3c.dom.html.HTMLTableElement;
import org.w3c.dom.html.HTMLTableRowElement;
import org.w3c.dom.html.HTMLTableSectionElement;

public abstract class AHTMLWrapper extends AWrapper {
	protected AHTMLWrapper(HTMLDocument document) { super(document); }

	/** An element of any HTML tag. */
	public HTMLElement createElement(String tagName) { return (HTMLElement) document.createElement(tagName); }

	public HTMLTableSectionElement createTBODYElement() { return (HTMLTableSectionElement) createElement("tbody"); }

	public HTMLTableRowElement createTRElement() { return (HTMLTableRowElement) createElement("tr"); }

	public HTMLTableCellElement createTDElement() { return (HTMLTableCellElement) createElement("td"); }

	public HTMLTableElement createTABLEElement() { return (HTMLTableElement) createElement("table"); }

	public HTMLAnchorElement createAElement() { return (HTMLAnchorElement) createElement("a"); }

	public HTMLImageElement createIMGElement() { return (HTMLImageElement) createElement("img"); }
}
