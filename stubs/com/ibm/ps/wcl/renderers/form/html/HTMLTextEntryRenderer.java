// Stand-in for the outside component framework com.ibm.ps.wcl (not available): draws a WTextEntry as
// an <input>, classed by its status, with its label.
package com.ibm.ps.wcl.renderers.form.html;

import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.form.AWInputComponent;
import com.ibm.ps.wcl.core.form.WTextEntry;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.ps.wcl.renderers.core.html.HTMLComponentRenderer;

import org.w3c.dom.html.HTMLInputElement;

public class HTMLTextEntryRenderer extends HTMLComponentRenderer {
	public IOutput render(RenderingContext context, Object component) throws RendererException {
		WTextEntry entry = (WTextEntry) check(component, WTextEntry.class);
		HTMLDocumentFragmentWrapper wrapper = createWrapper(context);
		HTMLInputElement input = wrapper.createINPUTElement();
		input.setAttribute("type", entry.isPassword() ? "password" : entry.isHidden() ? "hidden" : "text");
		if (entry.getText() != null) { input.setValue(entry.getText()); }
		if (entry.getMaxLength() != 0) { input.setMaxLength(entry.getMaxLength()); }
		if (entry.getSize() != 0) { input.setSize(String.valueOf(entry.getSize())); }
		renderInputComponent(context, entry, input);
		setAttributes(context, entry, input);
		if (entry.isHidden()) { return createOutput(context, wrapper, input); }
		String rtl = getComponentOrientation(context, entry).isLeftToRight() ? "" : "RTL";
		if (entry.hasStatus(2)) {
			renderCssStyles(context, entry, input, "wclTextEntryErrorStatus" + rtl);
		} else if (entry.hasStatus(1)) {
			renderCssStyles(context, entry, input, "wclTextEntryRequiredStatus" + rtl);
		} else {
			renderCssStyles(context, entry, input, "wclTextEntry");
		}
		String status = entry.hasStatus(2) ? entry.getStatusText(2) : entry.getStatusText(1);
		if (status != null) { input.setTitle(status); }
		return createOutput(context, wrapper, renderLabel(context, entry, wrapper, input));
	}

	/** The image key of the component's status: error (2) or required (1); null without one. */
	protected String getStatusImageSource(RenderingContext context, AWInputComponent component) {
		if (component.hasStatus(2)) { return "IMG_STATUS_ERROR"; }
		if (component.hasStatus(1)) { return "IMG_STATUS_REQUIRED"; }
		return null;
	}

	/** True: no text entry here is the text field of an editable combo box. */
	protected boolean showImgEditableComboBox(AWInputComponent component) {
		return true;
	}
}
