// Stand-in for the outside component framework com.ibm.ps.wcl (not available): draws a WComboBox as a
// <select> of its entries with the selected one marked.
package com.ibm.ps.wcl.renderers.form.html;

import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.form.AWInputComponent;
import com.ibm.ps.wcl.core.form.Option;
import com.ibm.ps.wcl.core.form.WComboBox;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.ps.wcl.renderers.core.html.HTMLComponentRenderer;

import javax.swing.ListModel;

import org.w3c.dom.html.HTMLElement;

public class HTMLComboBoxRenderer extends HTMLComponentRenderer {
	public IOutput render(RenderingContext context, Object component) throws RendererException {
		WComboBox combo = (WComboBox) check(component, WComboBox.class);
		HTMLDocumentFragmentWrapper wrapper = createWrapper(context);
		HTMLElement select = createSelect(context, wrapper, combo, combo.getModel(), new int[] { combo.getSelectedIndex() });
		renderCssStyles(context, combo, select, "wclComboBox");
		return createOutput(context, wrapper, renderLabel(context, combo, wrapper, select));
	}

	/**
	 * A <select> of the model's entries, those at the selected indices marked; an Option gives value
	 * and text, another entry its text as both.
	 */
	protected HTMLElement createSelect(RenderingContext context, HTMLDocumentFragmentWrapper wrapper, AWInputComponent component,
			ListModel model, int[] selected) {
		HTMLElement select = wrapper.createElement("select");
		renderInputComponent(context, component, select);
		setAttributes(context, component, select);
		for (int i = 0; i < model.getSize(); i++) {
			Object entry = model.getElementAt(i);
			HTMLElement option = wrapper.createElement("option");
			String text = String.valueOf(entry);
			String value = entry instanceof Option ? ((Option) entry).getValue() : null;
			option.setAttribute("value", value != null ? value : text);
			for (int k = 0; k < selected.length; k++) {
				if (selected[k] == i) { option.setAttribute("selected", ""); }
			}
			option.appendChild(wrapper.createTextNode(text));
			select.appendChild(option);
		}
		return select;
	}
}
