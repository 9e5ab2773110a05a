// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a tag whose component lives in an object scope.
package com.ibm.ps.wcl.tags.core;

import com.ibm.ps.wcl.core.scope.custom.ICustomScope;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspTagException;

/**
 * Object scope: "application" is the servlet context, "session" the HTTP session, any other name
 * an ICustomScope kept in the servlet context under that name. A tag uses its own scope if set,
 * else the one of the nearest enclosing FoundationTag, else "session".
 */
public class ObjectTag extends AWCLTag
{
  protected String objectScope;
  protected String objectScopeId;

  public void setObjectScope(String scope)
  {
    this.objectScope = scope;
  }

  public String getObjectScope() throws JspTagException
  {
    if (objectScope != null)
      return objectScope;
    FoundationTag foundation = (FoundationTag) findAncestorWithClass(this, FoundationTag.class);
    if (foundation != null)
      return foundation.getObjectScope();
    return "session";
  }

  public void setObjectScopeId(String id)
  {
    this.objectScopeId = id;
  }

  public String getObjectScopeId()
  {
    return objectScopeId;
  }

  /** The object stored under this tag's object scope id, or null. */
  public Object getComponentFromObjectScope() throws JspTagException
  {
    if (objectScopeId == null)
      return null;
    return getScopeAttribute(getObjectScope(), objectScopeId);
  }

  /** Stores the object under this tag's object scope id (nothing without an id). */
  public void putComponentInObjectScope(Object component) throws JspTagException
  {
    if (objectScopeId != null)
      setScopeAttribute(getObjectScope(), objectScopeId, component);
  }

  protected Object getScopeAttribute(String scope, String id) throws JspTagException
  {
    if ("application".equalsIgnoreCase(scope))
      return getAppContextAttribute(id);
    if ("session".equalsIgnoreCase(scope))
      return getSessionAttribute(id);
    return getCustomScope(scope).getAttribute(id);
  }

  protected void setScopeAttribute(String scope, String id, Object value) throws JspTagException
  {
    if ("application".equalsIgnoreCase(scope))
      setAppContextAttribute(id, value);
    else if ("session".equalsIgnoreCase(scope))
      setSessionAttribute(id, value);
    else
      getCustomScope(scope).setAttribute(id, value);
  }

  private ICustomScope getCustomScope(String scope) throws JspTagException
  {
    Object custom = getAppContextAttribute(scope);
    if (!(custom instanceof ICustomScope))
      throw new JspTagException("Object scope " + scope + " is neither application, session nor a custom scope in the servlet context.");
    return (ICustomScope) custom;
  }

  public Object getAppContextAttribute(String id)
  {
    return pageContext.getServletContext().getAttribute(id);
  }

  public void setAppContextAttribute(String id, Object value)
  {
    pageContext.getServletContext().setAttribute(id, value);
  }

  public Object getSessionAttribute(String id)
  {
    return getSession().getAttribute(id);
  }

  public void setSessionAttribute(String id, Object value)
  {
    getSession().setAttribute(id, value);
  }

  private HttpSession getSession()
  {
    HttpSession session = pageContext.getSession();
    if (session == null)
      session = ((HttpServletRequest) pageContext.getRequest()).getSession(true);
    return session;
  }
}
