// Stand-in for the outside component framework com.ibm.ps.wcl (not available): the request side of a page.
package com.ibm.ps.wcl.core;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.PageContext;

public abstract class AContext {
	public abstract PageContext getPageContext();

	public HttpServletRequest getRequest() { return (HttpServletRequest) getPageContext().getRequest(); }

	public HttpSession getSession() { return getRequest().getSession(); }

	public String getParameter(String name) { return getRequest().getParameter(name); }

	public String encodeName(String name) { return name; }
}
