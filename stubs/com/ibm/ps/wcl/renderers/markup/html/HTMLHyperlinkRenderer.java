// Stand-in for the outside component framework com.ibm.ps.wcl (not available): draws a WHyperlink as
// an <a href> showing its text.
package com.ibm.ps.wcl.renderers.markup.html;

import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.markup.WHyperlink;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.ps.wcl.renderers.core.html.HTMLComponentRenderer;

import org.w3c.dom.html.HTMLAnchorElement;

public class HTMLHyperlinkRenderer extends HTMLComponentRenderer {
	public IOutput render(RenderingContext context, Object component) throws RendererException {
		WHyperlink link = (WHyperlink) check(component, WHyperlink.class);
		HTMLDocumentFragmentWrapper wrapper = createWrapper(context);
		HTMLAnchorElement a = wrapper.createAElement();
		if (link.getURL() != null) { a.setHref(link.getURL()); }
		if (link.getTarget() != null) { a.setTarget(link.getTarget()); }
		if (link.getName() != null) { a.setName(context.encodeName(link.getName())); }
		renderCssStyles(context, link, a, "wclHyperlink");
		if (link.getText() != null) { a.appendChild(wrapper.createTextNode(link.getText())); }
		return createOutput(context, wrapper, a);
	}
}
