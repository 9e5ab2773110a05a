package com.ibm.ps.iwcl.tags.core.markup;

import com.ibm.iseries.webint.WebIntPageViewData;
import com.ibm.ps.iwcl.tags.core.FoundationTag;
import com.ibm.ps.wcl.core.markup.WHyperlink;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Reuses a WHyperlink kept in object scope under the id built in setName. A field value with this
 * name replaces the tag's url.
 */
public class WHyperlinkTag extends com.ibm.ps.wcl.tags.core.markup.WHyperlinkTag {
  private WHyperlink hyperlink;
  private String text = null;	// text as specified by the tag
  private String url = null;	// url as specified by the tag

//===========================================================
/**
 * The doStartTag method.
 * Defines boundaries for static or dynamic content - delimited by start and end tags.
 */
//===========================================================
public int doStartTag() throws JspException {
	
Object comp;
int action = Tag.SKIP_BODY;

	//  If there is a component with the same id, use it; otherwise create a new one.
	comp = getComponentFromObjectScope();
	if (comp != null && comp instanceof WHyperlink) {
		this.hyperlink = (WHyperlink) comp;
	}
	else {
		this.hyperlink = new WHyperlink();
		this.putComponentInObjectScope(hyperlink);
		// The body is evaluated only when the component is newly created. A reused component skips
		// the body.
		action = BodyTag.EVAL_BODY_TAG;
	}

	// If there is a field whose name corresponds to this component's name, take the
	// value of the field as the value of the url; possibly overriding 
	// a value specified in tag.
	String fieldValue = WebIntPageViewData.getFieldValue(pageContext, name);
	if (fieldValue != null)
		fieldValue = fieldValue.trim();
	// A null or all-blank field value leaves the tag's url unchanged. Otherwise the trimmed value
	// replaces it.
	if (fieldValue != null && !"".equals(fieldValue)) {
		setUrl(fieldValue);
	}
	// The link text falls back to the url only when no non-empty text was set.
	if (this.text == null && this.url != null)
		setText(this.url);
	
	// Set the component attributes from the tag.
	setWHyperlinkAttributes(this.hyperlink);
	
	// The return value of the superclass is ignored; the action chosen above is what is returned.
	super.doStartTag();
	this.text = null;
	this.url = null;
	
	return action;
}

//===========================================================
/**
 * Set the name attribute.
 */
//===========================================================
public void setName(String newName) {
	String pageName = "";
	FoundationTag foundation = (FoundationTag) TagSupport.findAncestorWithClass(this, FoundationTag.class);
	if (foundation != null)
		pageName = foundation.getPageName();
	super.setName(newName);
	// For example, name "ord" on page "P1" gives "_iord_P1". Without a FoundationTag ancestor this
	// is "_iord_".
	super.setObjectScopeId("_i" + newName + "_" + pageName);
}

//===========================================================
/**
 * Set the text attribute.
 * The text property is the text displayed for the link if no body content is specified.
 *
 * @param   value  java.lang.String
 */
//===========================================================
public void setText(String value) {
	// An empty string is ignored and the earlier value stays. A null value is stored and passed
	// on.
	if (!"".equals(value)) {
		this.text = value;
		super.setText(value);
	}
}

//===========================================================
/**
 * Set the url attribute.
 *
 * @param   value  java.lang.String
 */
//===========================================================
public void setUrl(String value) {
	if (!"".equals(value)) {
		this.url = value;
		super.setUrl(value);
	}
}
}
