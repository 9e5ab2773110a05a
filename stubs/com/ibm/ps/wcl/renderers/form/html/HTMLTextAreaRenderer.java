// Stand-in for the outside component framework com.ibm.ps.wcl (not available): draws a WTextArea as a <textarea>.
package com.ibm.ps.wcl.renderers.form.html;

import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.form.WTextArea;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.ps.wcl.renderers.core.html.HTMLComponentRenderer;

import org.w3c.dom.html.HTMLElement;

public class HTMLTextAreaRenderer extends HTMLComponentRenderer {
	public IOutput render(RenderingContext context, Object component) throws RendererException {
		WTextArea area = (WTextArea) check(component, WTextArea.class);
		HTMLDocumentFragmentWrapper wrapper = createWrapper(context);
		HTMLElement textarea = wrapper.createElement("textarea");
		if (area.getRows() != 0) { textarea.setAttribute("rows", String.valueOf(area.getRows())); }
		if (area.getColumns() != 0) { textarea.setAttribute("cols", String.valueOf(area.getColumns())); }
		setIfNotNull(textarea, "wrap", area.getWrap());
		renderInputComponent(context, area, textarea);
		setAttributes(context, area, textarea);
		renderCssStyles(context, area, textarea, "wclTextArea");
		if (area.getText() != null) { textarea.appendChild(wrapper.createTextNode(area.getText())); }
		return createOutput(context, wrapper, renderLabel(context, area, wrapper, textarea));
	}
}
