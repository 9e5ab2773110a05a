// Stand-in for the outside component framework com.ibm.ps.wcl (not available): draws a WTextComponent
// as its text in a styled <span>.
package com.ibm.ps.wcl.renderers.markup.html;

import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.markup.WTextComponent;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.ps.wcl.renderers.core.html.HTMLComponentRenderer;

import org.w3c.dom.html.HTMLElement;

public class HTMLTextComponentRenderer extends HTMLComponentRenderer {
	public IOutput render(RenderingContext context, Object component) throws RendererException {
		WTextComponent text = (WTextComponent) check(component, WTextComponent.class);
		HTMLDocumentFragmentWrapper wrapper = createWrapper(context);
		HTMLElement span = wrapper.createSPANElement();
		renderCssStyles(context, text, span, "wclTextComponent");
		if (text.getText() != null) { span.appendChild(wrapper.createTextNode(text.getText())); }
		return createOutput(context, wrapper, span);
	}
}
