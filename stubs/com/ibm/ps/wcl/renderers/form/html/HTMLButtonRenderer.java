// Stand-in for the outside component framework com.ibm.ps.wcl (not available): draws a WButton as a
// submit, reset or push-button <input>, switching to its mouse-over style under the pointer.
package com.ibm.ps.wcl.renderers.form.html;

import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.form.WButton;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.ps.wcl.renderers.core.html.HTMLComponentRenderer;

import org.w3c.dom.html.HTMLInputElement;

public class HTMLButtonRenderer extends HTMLComponentRenderer {
	public IOutput render(RenderingContext context, Object component) throws RendererException {
		WButton button = (WButton) check(component, WButton.class);
		HTMLDocumentFragmentWrapper wrapper = createWrapper(context);
		HTMLInputElement input = wrapper.createINPUTElement();
		input.setAttribute("type", button.isReset() ? "reset" : button.isSubmit() ? "submit" : "button");
		if (button.getText() != null) { input.setValue(button.getText()); }
		renderInputComponent(context, button, input);
		setAttributes(context, button, input);
		renderCssStyles(context, button, input, "wclButton");
		String over = getCssText(button.getStyleInfo(), "wclButtonMouseOver");
		if (over.length() > 0) {
			String out = getCssText(button.getStyleInfo(), "wclButton");
			input.setAttribute("onmouseover", "this.className='wclButtonMouseOver';this.style.cssText='" + quote(over) + "';");
			input.setAttribute("onmouseout", "this.className='wclButton';this.style.cssText='" + quote(out) + "';");
		}
		return createOutput(context, wrapper, renderLabel(context, button, wrapper, input));
	}

	private static String quote(String s) { return s.replace("\\", "\\\\").replace("'", "\\'"); }
}
