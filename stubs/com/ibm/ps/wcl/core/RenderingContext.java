// Stand-in for the outside component framework com.ibm.ps.wcl (not available): the context of one
// request's rendering, holding the one HTML document that all its outputs are built in.
package com.ibm.ps.wcl.core;

import com.ibm.ps.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.ps.wcl.core.renderer.output.html.IDocumentFactory;

import javax.servlet.jsp.PageContext;

import org.apache.html.dom.HTMLDocumentImpl;
import org.w3c.dom.html.HTMLDocument;

public class RenderingContext extends AContext {
	private static final String KEY = "com.ibm.ps.wcl.core.RenderingContext";
	private final PageContext pageContext;
	private HTMLDocument document;

	public RenderingContext(PageContext pageContext) { this.pageContext = pageContext; }

	/** The context of this request, made on first call. */
	public static RenderingContext getInstance(PageContext pc) {
		RenderingContext rc = (RenderingContext) pc.getRequest().getAttribute(KEY);
		if (rc == null) {
			rc = new RenderingContext(pc);
			pc.getRequest().setAttribute(KEY, rc);
		}
		return rc;
	}

	public PageContext getPageContext() { return pageContext; }

	public HTMLDocument getDocument() {
		if (document == null) { document = new HTMLDocumentImpl(); }
		return document;
	}

	public IDocumentFactory getDocumentFactory() {
		return () -> new HTMLDocumentFragmentWrapper(this);
	}

	/** What WForm.getFormActionURL builds on: the URL of the page. */
	public Object getTriggerFactory() { return getRequest().getRequestURI(); }
}
