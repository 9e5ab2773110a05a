// Stand-in for the outside component framework com.ibm.ps.wcl (not available): draws a WImage as an <img>.
package com.ibm.ps.wcl.renderers.markup.html;

import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.markup.WImage;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.ps.wcl.renderers.core.html.HTMLComponentRenderer;

import org.w3c.dom.html.HTMLImageElement;

public class HTMLImageRenderer extends HTMLComponentRenderer {
	public IOutput render(RenderingContext context, Object component) throws RendererException {
		WImage image = (WImage) check(component, WImage.class);
		HTMLDocumentFragmentWrapper wrapper = createWrapper(context);
		HTMLImageElement img = wrapper.createIMGElement();
		setIfNotNull(img, "src", image.getURL());
		setIfNotNull(img, "alt", image.getAltText());
		setIfNotNull(img, "width", image.getWidth());
		setIfNotNull(img, "height", image.getHeight());
		setIfNotNull(img, "title", image.getTitle());
		setIfNotNull(img, "align", image.getAlign());
		setIfNotNull(img, "border", image.getBorder());
		if (image.getName() != null) { img.setName(context.encodeName(image.getName())); }
		return createOutput(context, wrapper, img);
	}
}
