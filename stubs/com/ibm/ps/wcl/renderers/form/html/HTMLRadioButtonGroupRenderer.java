// Stand-in for the outside component framework com.ibm.ps.wcl (not available): draws a
// WRadioButtonGroup as one radio <input> and text per entry, one under the other.
package com.ibm.ps.wcl.renderers.form.html;

import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.form.Option;
import com.ibm.ps.wcl.core.form.WRadioButtonGroup;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.ps.wcl.renderers.core.html.HTMLComponentRenderer;

import javax.swing.ListModel;

import org.w3c.dom.html.HTMLElement;
import org.w3c.dom.html.HTMLInputElement;
import org.w3c.dom.html.HTMLLabelElement;

public class HTMLRadioButtonGroupRenderer extends HTMLComponentRenderer {
	public IOutput render(RenderingContext context, Object component) throws RendererException {
		WRadioButtonGroup group = (WRadioButtonGroup) check(component, WRadioButtonGroup.class);
		HTMLDocumentFragmentWrapper wrapper = createWrapper(context);
		HTMLElement span = wrapper.createSPANElement();
		renderCssStyles(context, group, span, "wclRadioButtonGroup");
		ListModel model = group.getModel();
		for (int i = 0; i < model.getSize(); i++) {
			Object entry = model.getElementAt(i);
			String text = String.valueOf(entry);
			String value = entry instanceof Option ? ((Option) entry).getValue() : null;
			HTMLInputElement radio = wrapper.createINPUTElement();
			radio.setAttribute("type", "radio");
			radio.setValue(value != null ? value : text);
			if (i == group.getSelectedIndex()) { radio.setAttribute("checked", ""); }
			renderInputComponent(context, group, radio);
			setAttributes(context, group, radio);
			HTMLLabelElement label = wrapper.createLABELElement();
			if (group.getID() != null) {
				radio.setId(group.getID() + "_" + i);
				label.setHtmlFor(radio.getId());
			}
			label.appendChild(wrapper.createTextNode(text));
			if (i > 0) { span.appendChild(wrapper.createElement("br")); }
			span.appendChild(radio);
			span.appendChild(label);
		}
		renderDirection(context, group, span);
		return createOutput(context, wrapper, renderLabel(context, group, wrapper, span));
	}
}
