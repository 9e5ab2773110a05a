package com.ibm.ps.iwcl.tags.core.markup;

import com.ibm.iseries.webint.WebIntPageViewData;
import com.ibm.ps.wcl.core.markup.WImage;
import com.ibm.ps.wcl.core.skin.AStyleInfo;
import com.ibm.ps.wcl.tags.core.AWComponentTag;
import com.ibm.ps.wcl.tags.core.FoundationTag;

import java.beans.PropertyChangeListener;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Builds or reuses a WImage kept in object scope, copies the tag attributes onto it, and adds it
 * to the parent container in doEndTag.
 */
public class WImageTag extends AWComponentTag {
	private String name;
	private String url = null;
	private String width = null;
	private String height = null;
	private String title = null;
	private String align = null;
	/**
	 * The default "0" means a border is always copied to the component. setBorder ignores empty
	 * strings, so this never becomes empty.
	 */
	private String border = "0";
    private String altText = null;
private WImage image;


//===========================================================
/**
 * Copy the tag attributes to the image component.
 */
//===========================================================
protected void setWImageAttributes(WImage aWComponent) {
	// Only attributes that are non-null are copied, so a reused component keeps properties that
	// the tag does not give.
	if (aWComponent != null) {
		if (url != null) aWComponent.setURL(url);
		if (width != null) aWComponent.setWidth(width);
		if (height != null) aWComponent.setHeight(height);
		if (title != null) aWComponent.setTitle(title);
		if (align != null) aWComponent.setAlign(align);
		if (border != null) aWComponent.setBorder(border);
		if (altText != null) aWComponent.setAltText(altText);

		// Set common attributes
		setWComponentAttributes(aWComponent);
	}
}

//===========================================================
/**
 * The doStartTag method.
 * Defines boundaries for static or dynamic content - delimited by start and end tags.
 */
//===========================================================
public int doStartTag() throws JspException {
	// The check is for the wcl FoundationTag. setName reads the page name from the iwcl
	// FoundationTag, which is a different class.
	FoundationTag foundation = (FoundationTag) TagSupport.findAncestorWithClass(this,
			FoundationTag.class);
	if (foundation == null)
		throw new JspTagException("Error. WImageTag tag must be nested inside of a WFoundation tag");

	foundation.getObjectScope();

	Object comp = this.getComponentFromObjectScope();

	// The component is reused only if the object stored under this id is a WImage. Otherwise the one
	// made earlier for a listener or style info, else a new one, is stored under the same id.
	if (comp != null && comp instanceof WImage) {
		this.image = (WImage) comp;
	} else {
		if (this.image == null) this.image = new WImage();
		this.putComponentInObjectScope(this.image);
	}

	// If there is a field whose name corresponds to this component's name, append the
	// value of the field to the url specified in the tag.
	String fieldValue = WebIntPageViewData.getFieldValue(pageContext, name);
	if (fieldValue != null)
		fieldValue = fieldValue.trim();
	// Unlike the hyperlink tag, the trimmed field value is appended to the tag url rather than
	// replacing it. For example, url "/img/" and field " a.gif " give "/img/a.gif". With no url,
	// the field value is used alone.
	if (fieldValue != null && !"".equals(fieldValue)) {
		if (url == null) url = "";
		url += fieldValue;
	}

	// Set the component attributes from the tag.
	setWImageAttributes(image);

	// Image content comes only from attributes, so the body is always skipped.
	return Tag.SKIP_BODY;
}

//===========================================================
/**
 * The doEndTag method.
 * Defines boundaries for static or dynamic content - delimited by start and end tags.
 */
//===========================================================
public int doEndTag() throws JspException {

	// Add the WImage object to the container of the parent tag
	if (!addComponentToContainer(this.image)) {
		// This fails when no ancestor container accepts the component.
		throw new JspTagException("Error: WImage tag must be nested inside a container tag.  The top-most container tag must be a Foundation tag.");
	}
	url = null;
	image = null;
	return Tag.EVAL_PAGE;
}

//===========================================================
/**
 * The doAfterBody method.
 */
//===========================================================
public int doAfterBody() {
	return Tag.SKIP_BODY;
}

//===========================================================
/**
 * Register a property change listener on the component.
 *
 * @param   aPropertyChangeListener  java.beans.PropertyChangeListener
 */
//===========================================================
public void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
	// The component is created on demand so that listeners can be registered before doStartTag
	// runs.
	if (this.image == null) this.image = new WImage();
	this.image.addPropertyChangeListener(aPropertyChangeListener);
}

//===========================================================
/**
 * Register a property change listener on the component.
 *
 * @param   aPropertyChangeListener  java.beans.PropertyChangeListener
 */
//===========================================================
public void addPropertyChangeListener(String aPropertyName, PropertyChangeListener aPropertyChangeListener) {
	if (this.image == null) this.image = new WImage();
	this.image.addPropertyChangeListener(aPropertyName, aPropertyChangeListener);
}

//===========================================================
/**
 * Set the style info for this component.
 *
 * @param   aStyleInfo com.ibm.ps.wcl.core.skin.AStyleInfo
 */
//===========================================================
public void setStyleInfo(AStyleInfo aStyleInfo) {

	if (this.image == null) this.image = new WImage();
	this.image.setStyleInfo(aStyleInfo);
}

//===========================================================
/**                    
 * Return the align attribute.
 */                    
//===========================================================
public String getAlign() {
	return align;
}

//===========================================================
/**                    
 * Return the height attribute.
 */                    
//===========================================================
public String getHeight() {
	return height;
}

//===========================================================
public WImage getImage() {
	return image;
}

//===========================================================
/**                    
 * Return the title attribute.
 */                    
//===========================================================
public String getTitle() {
	return title;
}

//===========================================================
/**                    
 * Return the url attribute.
 */                    
//===========================================================
public String getUrl() {
	return url;
}

//===========================================================
/**                    
 * Return the width attribute.
 */                    
//===========================================================
public String getWidth() {
	return width;
}

//===========================================================
/**                    
 * Set the align attribute.
 */                    
//===========================================================
public void setAlign(String value) {
	// Like the other setters here, an empty string is ignored, keeping the earlier value or the
	// default.
	if (!"".equals(value)) align = value;
}

//===========================================================
/**                    
 * Set the height attribute.
 */                    
//===========================================================
public void setHeight(String value) {
	if (!"".equals(value)) height = value;
}

//===========================================================
public void setImage(WImage animage) {
	image = animage;
}

//===========================================================
/**                    
 * Set the title attribute.
 */                    
//===========================================================
public void setTitle(String value) {
	if (!"".equals(value)) title = value;
}

//===========================================================
/**                    
 * Set the url attribute.
 */                    
//===========================================================
public void setUrl(String value) {
	if (!"".equals(value)) url = value;
}

//===========================================================
/**                    
 * Set the width attribute.
 */                    
//===========================================================
public void setWidth(String value) {
	if (!"".equals(value)) width = value;
}
//------------------------------------------------------------------------------
/**
 * Return the altText attribute.
 */
public String getAltText() {
	return altText;
}
//------------------------------------------------------------------------------
/**
 * Return the border attribute.
 */
public String getBorder() {
	return border;
}
//------------------------------------------------------------------------------
/**
 * Set the altText attribute.
 */
public void setAltText(String value) {
	if (!"".equals(value)) {
		altText = value;
	}
}
//------------------------------------------------------------------------------
/**
 * Set the border attribute.
 */
public void setBorder(String value) {
	if (!"".equals(value)) {
		border = value;
	}
}
//------------------------------------------------------------------------------
/**
 * Return the name attribute.
 */
public String getName() {
	return name;
}
//------------------------------------------------------------------------------
/**
 * Set the name attribute.
 */
public void setName(String value) {
	// An empty name changes nothing: neither the name nor the object-scope id is set.
	if (!"".equals(value)) {
		this.name = value;

		String pageName = "";
		com.ibm.ps.iwcl.tags.core.FoundationTag foundation = (com.ibm.ps.iwcl.tags.core.FoundationTag) TagSupport.findAncestorWithClass(this, com.ibm.ps.iwcl.tags.core.FoundationTag.class);
		if (foundation != null)
			pageName = foundation.getPageName();

		// For example, value "logo" on page "P1" gives the id "_ilogo_P1". It matches the scheme
		// used by the other iwcl tags.
		super.setObjectScopeId("_i" + value + "_" + pageName);
	}
}
}
