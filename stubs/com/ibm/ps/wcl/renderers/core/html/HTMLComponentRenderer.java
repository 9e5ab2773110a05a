// Stand-in for the outside component framework com.ibm.ps.wcl (not available): the base of the HTML
// renderers, with the helpers they share (styles, images, labels, input attributes, direction).
package com.ibm.ps.wcl.renderers.core.html;

import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.WComponent;
import com.ibm.ps.wcl.core.form.AWInputComponent;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.ps.wcl.core.skin.AStyleInfo;
import com.ibm.ps.wcl.core.skin.StyleDescriptor;

import java.awt.ComponentOrientation;
import java.util.Iterator;
import java.util.ResourceBundle;

import org.w3c.dom.Node;
import org.w3c.dom.html.HTMLElement;
import org.w3c.dom.html.HTMLLabelElement;

public class HTMLComponentRenderer {
	// Image key, width, height.
	private static final String[][] IMAGE_SIZES = {
		{ "IMG_TABLE_PREVIOUS", "16", "16" }, { "IMG_TABLE_NEXT", "16", "16" }, { "IMG_TABLE_SPACER", "16", "16" },
		{ "IMG_TABLE_DIVIDER", "2", "20" }, { "IMG_STATUS_ERROR", "16", "16" }, { "IMG_STATUS_REQUIRED", "16", "16" },
		{ "IMG_BLANK", "16", "16" } };

	/** Each renderer overrides this to draw its component. */
	public IOutput render(RenderingContext context, Object component) throws RendererException {
		throw new RendererException(getClass().getName() + " cannot render " + component);
	}

	/** Gives the element the class descriptorId and, where the style info has that descriptor, its styles inline. */
	protected void renderCssStyles(RenderingContext context, WComponent component, HTMLElement element, String descriptorId) {
		element.setClassName(descriptorId);
		String css = getCssText(component.getStyleInfo(), descriptorId);
		if (css.length() > 0) { element.setAttribute("style", css); }
	}

	/** The String styles of a descriptor as CSS text ("name:value;..."), empty where there are none. */
	protected static String getCssText(AStyleInfo styleInfo, String descriptorId) {
		StringBuffer css = new StringBuffer();
		StyleDescriptor d = styleInfo == null ? null : styleInfo.getStyleDescriptor(descriptorId);
		for (Iterator i = d == null ? null : d.getAllStyles(); i != null && i.hasNext(); ) {
			String name = (String) i.next();
			Object value = d.getStyleValue(name);
			if (value instanceof String) { css.append(name).append(':').append(value).append(';'); }
		}
		return css.toString();
	}

	/** The URL of the image named by key, under the page's context path. */
	protected String getImageValue(RenderingContext context, WComponent component, String key) {
		return key == null ? null : context.getRequest().getContextPath() + "/wcl/images/" + key.toLowerCase() + ".svg";
	}

	protected String getImageWidth(RenderingContext context, WComponent component, String key) { return imageSize(key, 1); }

	protected String getImageHeight(RenderingContext context, WComponent component, String key) { return imageSize(key, 2); }

	private static String imageSize(String key, int which) {
		for (int i = 0; i < IMAGE_SIZES.length; i++) {
			if (IMAGE_SIZES[i][0].equals(key)) { return IMAGE_SIZES[i][which]; }
		}
		return null;
	}

	/** The alternate text of the status images, null for the others. */
	protected String getImageAltText(RenderingContext context, String key) {
		if ("IMG_STATUS_ERROR".equals(key)) { return "Error"; }
		if ("IMG_STATUS_REQUIRED".equals(key)) { return "Required"; }
		return null;
	}

	/** The texts of the component. */
	protected ResourceBundle getResourceBundle(RenderingContext context, WComponent component) {
		return component.getResourceBundle();
	}

	/** Focus script for accessibility: shows the name of the focused control in the status bar. */
	public static String getFDAOnFocus(RenderingContext context, WComponent component, String focusName) {
		return "window.status='" + focusName + "';return true;";
	}

	protected boolean isNetscapeFour(RenderingContext context) {
		String agent = context.getRequest().getHeader("User-Agent");
		return agent != null && agent.startsWith("Mozilla/4") && agent.indexOf("compatible") < 0;
	}

	/** The orientation of the request's locale. */
	protected ComponentOrientation getComponentOrientation(RenderingContext context, WComponent component) {
		return ComponentOrientation.getOrientation(context.getRequest().getLocale());
	}

	/** Sets dir="rtl" on the element for a right-to-left locale. */
	protected void renderDirection(RenderingContext context, WComponent component, HTMLElement element) {
		if (!getComponentOrientation(context, component).isLeftToRight()) { element.setAttribute("dir", "rtl"); }
	}

	/** The common attributes of a form control: name, id, read-only. */
	protected void renderInputComponent(RenderingContext context, AWInputComponent component, HTMLElement element) {
		if (component.getName() != null) { element.setAttribute("name", context.encodeName(component.getName())); }
		if (component.getID() != null) { element.setAttribute("id", component.getID()); }
		if (component.isReadOnly()) { element.setAttribute("readonly", ""); }
	}

	/** The event handlers of a form control. */
	protected void setAttributes(RenderingContext context, AWInputComponent component, HTMLElement element) {
		setIfNotNull(element, "onblur", component.getOnBlur());
		setIfNotNull(element, "onfocus", component.getOnFocus());
		setIfNotNull(element, "onchange", component.getOnChange());
		setIfNotNull(element, "onclick", component.getOnClick());
		setIfNotNull(element, "onkeyup", component.getOnKeyUp());
	}

	protected static void setIfNotNull(HTMLElement element, String attribute, String value) {
		if (value != null) { element.setAttribute(attribute, value); }
	}

	/** The control with the component's label before it, or above it for label position 1; the bare control without a label. */
	protected Node renderLabel(RenderingContext context, AWInputComponent component, HTMLDocumentFragmentWrapper wrapper, Node control) {
		if (component.getLabel() == null) { return control; }
		HTMLElement span = wrapper.createSPANElement();
		HTMLLabelElement label = wrapper.createLABELElement();
		label.appendChild(wrapper.createTextNode(component.getLabel()));
		if (component.getID() != null) { label.setHtmlFor(component.getID()); }
		renderCssStyles(context, component, label, "wclInputComponentLabel");
		span.appendChild(label);
		span.appendChild(component.getLabelPosition() == 1 ? wrapper.createElement("br") : wrapper.createMarkupTextNode("&nbsp;"));
		span.appendChild(control);
		renderDirection(context, component, span);
		return span;
	}

	/** A new wrapper of the context's document. */
	protected HTMLDocumentFragmentWrapper createWrapper(RenderingContext context) {
		return context.getDocumentFactory().createHTMLDocumentFragmentWrapper();
	}

	/** The output of one top node. */
	protected IOutput createOutput(RenderingContext context, HTMLDocumentFragmentWrapper wrapper, Node node) {
		wrapper.appendToContentFragment(node);
		return wrapper.createOutput(context);
	}

	/** The component, if it is of the type the renderer draws. */
	protected static Object check(Object component, Class type) throws RendererException {
		if (!type.isInstance(component)) {
			throw new RendererException("Cannot render " + component + ": not a " + type.getName());
		}
		return component;
	}
}
