package com.ibm.ps.iwcl.tags.core;

import com.ibm.iseries.webint.WebIntPageViewData;

import javax.servlet.jsp.JspException;

/**
 * Designates an HTML document as part of the iSeries WCL application.
 * 
 */

public class FoundationTag extends com.ibm.ps.wcl.tags.core.FoundationTag

{   
    /**
     * Empty by default so getPageName never returns null; child tags append it to their object
     * scope ids.
     */
    private String                             pageName = "";
	public final static String     Copyright        = "(C) Copyright Example Company 2002  All Rights Reserved.";

	public FoundationTag()
	  {
	   super();	  
	   // Set defaults
	   this.setObjectScope("session");
	   this.setPurpose("view");
	   this.setWclFacadeScope("application");
	   this.setWclFacadeScopeId("com.ibm.etools.iseries.webtools.iwcl");
	  }
	  /**
	   * Gets place where page is referenced in different paths.
	   */
	  public String getPageName()
	  {
	    return(this.pageName);
	  }
	  
	  /**
	   * Sets place where page is referenced in different paths.
	   */
	  public void setPageName(String pageName)
	  {
	    // Trimmed so that surrounding whitespace does not reach child scope ids. A null argument
	    // throws NullPointerException.
	    this.pageName = pageName.trim();
	  }
	  
	  /**
	   * Initialize the iWCL facade.
	   */
 	  public int doStartTag() throws JspException
	  {
	    //Add the facade to the page context..	    
	    WebIntPageViewData.initWclFacade(pageContext);
	    
	    // The facade is already in the page context when the superclass start logic runs.
	    return(super.doStartTag());
	  }
	   	  
	  public String toString()
	  {
	    StringBuffer tag = new StringBuffer(200);
	    tag.append("<").append("iwcl").append(":").append("Foundation");
	    tag.append(" pageName=\"").append(this.pageName).append("\" >");
	    tag.append("</").append("iwcl").append(":").append("Foundation").append(">");
	    return(tag.toString());
	  }
	  
	}
