/*
 * A JSP tag for a form text area. It reuses the WTextArea kept in object scope, or creates and
 * stores one and buffers the body. It fills the text from the submitted page view data and puts a
 * length-check script ahead of the onChange handlers when maxLength is set. It defaults wrapping
 * to off before the superclass renders. setName builds the scope id that doStartTag uses to look
 * up the component.
 */
package com.ibm.ps.iwcl.tags.core.form;

import com.ibm.iseries.webint.WebIntPageViewData;
import com.ibm.ps.iwcl.tags.core.FoundationTag;
import com.ibm.ps.wcl.core.form.WTextArea;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class WTextAreaTag extends com.ibm.ps.wcl.tags.core.form.WTextAreaTag{


	private String onChange = "";
	/**
	 * Integer.MAX_VALUE means no limit: no goCheckStr script is added, and toString leaves out
	 * maxLength.
	 */
	private int maxLength = Integer.MAX_VALUE;
	private String wrap = null;
	private String rows = null;
	private String columns = null;
	private WTextArea textArea;

	
	/*============================================================================
	 * METHOD:		public int doStartTag()
	 * 
	 *============================================================================
	 */
	public int doStartTag() throws JspException {

		// The body is skipped when the component is already in scope; it is evaluated only for a
		// newly created one.
		int iRC = SKIP_BODY; 
		String data = null;
		Object comp = this.getComponentFromObjectScope();
		if (comp!=null && comp instanceof WTextArea)
		{
			textArea = (WTextArea)comp;
		}
		else{
			textArea = new WTextArea();
			this.putComponentInObjectScope(textArea);
			iRC = EVAL_BODY_BUFFERED;
		}
		
		data =WebIntPageViewData.getFieldValue(pageContext, name);
		// A submitted value that is empty or only whitespace leaves the current text unchanged.
		if (data != null)
			data = data.trim();
		if (data!=null && !"".equals(data)) {
          setText(data);
		}
		
		//Now let's append the new validations, checkStr
        if (maxLength != Integer.MAX_VALUE){
          	// With maxLength 200 and onChange "save();", the handler becomes "goCheckStr(this,
          	// '200');save();".
          	String str = "goCheckStr(this, '" + maxLength + "');";
          	super.setOnChange(str + onChange);
		}	

		if (wrap == null)
			setWrap("off");


		//To set all the WTextArea Attributes
		setWTextAreaAttributes(textArea);
		super.doStartTag();
		// Clearing wrap lets a reused tag fall back to "off" unless the attribute is set again.
		wrap = null;
		return iRC;
		
	}
			
	/*============================================================================
	 * METHOD:		public void setName(String name)
	 * 
	 *============================================================================
	 */
	public void setName(String name)
	{
		String pageName = "";
		FoundationTag foundationTag = (FoundationTag)TagSupport.findAncestorWithClass(this, com.ibm.ps.iwcl.tags.core.FoundationTag.class);
        if (foundationTag != null)
		{
			pageName = foundationTag.getPageName();
		}
		super.setName(name);
		// With name "notes" on page "ORDER", the id is "_inotes_ORDER"; with no Foundation
		// ancestor it is "_inotes_".
		super.setObjectScopeId("_i"+ name + "_" + pageName);
		super.setIsInForm("true");
	}

	/*============================================================================
	 * METHOD:		public void setColumns(String value)
	 * 
	 *============================================================================
	 */

	public void setColumns(String value){
		// Empty attribute values are ignored, so the earlier or default value stays.
		if (!"".equals(value)){
			columns = value;
			super.setColumns(columns);
		}
	}

	
	public void setMaxLength(String value)
	{
		if (!"".equals(value)){
			// A non-numeric value makes parseInt throw NumberFormatException.
			maxLength = Integer.parseInt(value);
			}
	}
	public void setOnChange(String onChangeFuncs)
	{
		if (!"".equals(onChangeFuncs)){
			super.setOnChange(onChangeFuncs);
			// The handlers are kept so doStartTag can append them after the length check.
			onChange = onChangeFuncs; }
	}

	public void setRows(String value){
		if (!"".equals(value)){
			rows = value;
			super.setRows(rows);
		}
	}

	public void setWrap(String value){
		if (!"".equals(value)){
			wrap = value;
			super.setWrap(wrap);
		}
	}
	
	/*============================================================================
	 * METHOD:		public String toString()
	 * 
	 *============================================================================
	 */
		
	public String toString()
	{
		StringBuffer sb = new StringBuffer(200);
		
		sb.append("<").append("iwcl").append(":").append("WTextArea")
		.append(" name=\"").append(this.name).append("\" ")
		.append(rows == null ? "" : "rows=\"" + rows + "\" ")
		.append(columns == null ? "" : "columns=\"" + columns + "\" ")
		.append(maxLength == Integer.MAX_VALUE ? " " : "maxLength=\"" + maxLength +"\" ")
		.append(label == null ? "" : "label=\"" + label + "\" ")
		.append(labelPosition == null ? "" : "labelPosition=\"" + labelPosition + "\" ")
		.append(">").append("</").append("iwcl").append(":").append("WTextArea").append(">");
		
		return sb.toString();
	}
}
