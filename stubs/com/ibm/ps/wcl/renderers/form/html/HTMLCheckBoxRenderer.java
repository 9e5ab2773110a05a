// Stand-in for the outside component framework com.ibm.ps.wcl (not available): draws a WCheckBox as a
// checkbox <input> followed by its text.
package com.ibm.ps.wcl.renderers.form.html;

import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.form.WCheckBox;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.ps.wcl.renderers.core.html.HTMLComponentRenderer;

import org.w3c.dom.Node;
import org.w3c.dom.html.HTMLElement;
import org.w3c.dom.html.HTMLInputElement;
import org.w3c.dom.html.HTMLLabelElement;

public class HTMLCheckBoxRenderer extends HTMLComponentRenderer {
	public IOutput render(RenderingContext context, Object component) throws RendererException {
		WCheckBox box = (WCheckBox) check(component, WCheckBox.class);
		HTMLDocumentFragmentWrapper wrapper = createWrapper(context);
		HTMLInputElement input = wrapper.createINPUTElement();
		input.setAttribute("type", "checkbox");
		if (box.getValue() != null) { input.setValue(box.getValue()); }
		if (box.isChecked()) { input.setAttribute("checked", ""); }
		renderInputComponent(context, box, input);
		setAttributes(context, box, input);
		renderCssStyles(context, box, input, "wclCheckBox");
		Node control = input;
		if (box.getText() != null) {
			HTMLElement span = wrapper.createSPANElement();
			span.appendChild(input);
			HTMLLabelElement text = wrapper.createLABELElement();
			if (box.getID() != null) { text.setHtmlFor(box.getID()); }
			text.appendChild(wrapper.createTextNode(box.getText()));
			span.appendChild(text);
			control = span;
		}
		return createOutput(context, wrapper, renderLabel(context, box, wrapper, control));
	}
}
