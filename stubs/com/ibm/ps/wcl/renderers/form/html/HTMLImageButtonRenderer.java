// Stand-in for the outside component framework com.ibm.ps.wcl (not available): draws a WImageButton
// as an image <input> that submits the form.
package com.ibm.ps.wcl.renderers.form.html;

import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.form.WImageButton;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.ps.wcl.renderers.core.html.HTMLComponentRenderer;

import org.w3c.dom.html.HTMLInputElement;

public class HTMLImageButtonRenderer extends HTMLComponentRenderer {
	public IOutput render(RenderingContext context, Object component) throws RendererException {
		WImageButton button = (WImageButton) check(component, WImageButton.class);
		HTMLDocumentFragmentWrapper wrapper = createWrapper(context);
		HTMLInputElement input = wrapper.createINPUTElement();
		input.setAttribute("type", "image");
		if (button.getURL() != null) { input.setSrc(button.getURL()); }
		if (button.getAltText() != null) { input.setAlt(button.getAltText()); }
		renderInputComponent(context, button, input);
		setAttributes(context, button, input);
		renderCssStyles(context, button, input, "wclImageButton");
		return createOutput(context, wrapper, renderLabel(context, button, wrapper, input));
	}
}
