// Stand-in for the outside component framework com.ibm.ps.wcl (not available): draws a WSelectionBox
// as a multiple <select> with its selected entries marked.
package com.ibm.ps.wcl.renderers.form.html;

import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.form.WSelectionBox;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;

import org.w3c.dom.html.HTMLElement;

public class HTMLSelectionBoxRenderer extends HTMLComboBoxRenderer {
	public IOutput render(RenderingContext context, Object component) throws RendererException {
		WSelectionBox box = (WSelectionBox) check(component, WSelectionBox.class);
		HTMLDocumentFragmentWrapper wrapper = createWrapper(context);
		HTMLElement select = createSelect(context, wrapper, box, box.getModel(), box.getSelectedIndices());
		select.setAttribute("multiple", "");
		if (box.getSize() != 0) { select.setAttribute("size", String.valueOf(box.getSize())); }
		renderCssStyles(context, box, select, "wclSelectionBox");
		return createOutput(context, wrapper, renderLabel(context, box, wrapper, select));
	}
}
