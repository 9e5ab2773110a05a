// Stand-in for the outside component framework com.ibm.ps.wcl (not available): the page's top container tag and its form.
package com.ibm.ps.wcl.tags.core;

import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.form.WForm;

import java.io.IOException;
import java.util.Properties;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

/**
 * Checks that the page data facade is there, then opens the page's one HTML form (posting back
 * to the page) with the small script the table markup calls, and closes the form at its end.
 * Component tags inside it write their markup where they stand.
 */
public class FoundationTag extends ObjectTag
{
  private static final String SCRIPT =
      "<script type=\"text/javascript\">\n"
    + "function wclSetAnchor(f, target, anchorField) {\n"
    + "  if (anchorField == null) return;\n"
    + "  if (f.elements[anchorField]) f.elements[anchorField].value = target;\n"
    + "  f.action = f.action.split('#')[0] + '#' + target;\n"
    + "}\n"
    + "function doTableSubmit(formName, actionName, actionValue, target, actionField, hiddenField, anchorField) {\n"
    + "  var f = document.forms[formName];\n"
    + "  f.elements[actionField].value = actionValue;\n"
    + "  f.elements[hiddenField].value = actionName;\n"
    + "  wclSetAnchor(f, target, anchorField);\n"
    + "  f.submit();\n"
    + "  return false;\n"
    + "}\n"
    + "function doAnchor(formName, target, anchorField) {\n"
    + "  wclSetAnchor(document.forms[formName], target, anchorField);\n"
    + "  return true;\n"
    + "}\n"
    + "</script>\n";

  private String purpose;
  private String wclFacadeScope = "application";
  private String wclFacadeScopeId;
  private WForm form;

  public FoundationTag()
  {
    objectScope = "session";
  }

  /** Kept only: the page's purpose ("view") changes nothing here. */
  public void setPurpose(String purpose)
  {
    this.purpose = purpose;
  }

  public void setWclFacadeScope(String scope)
  {
    this.wclFacadeScope = scope;
  }

  public void setWclFacadeScopeId(String id)
  {
    this.wclFacadeScopeId = id;
  }

  /** The page's form, made in doStartTag; null outside the tag. */
  public WForm getForm()
  {
    return form;
  }

  public int doStartTag() throws JspException
  {
    if (wclFacadeScopeId != null && getScopeAttribute(wclFacadeScope, wclFacadeScopeId) == null)
      throw new JspTagException("Error. No page data facade under " + wclFacadeScopeId + " in " + wclFacadeScope + " scope.");

    form = new WForm("wclForm");
    String action;
    try
    {
      action = form.getFormActionURL(RenderingContext.getInstance(pageContext).getTriggerFactory(), new Properties());
    }
    catch (Exception e)
    {
      throw new JspTagException("Error. Cannot make the form action URL: " + e);
    }
    write("<form name=\"" + escape(form.getName()) + "\" id=\"" + escape(form.getName())
        + "\" method=\"post\" action=\"" + escape(action) + "\">\n" + SCRIPT);
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException
  {
    write("</form>\n");
    resetTagState();
    return EVAL_PAGE;
  }

  protected void resetTagState()
  {
    super.resetTagState();
    form = null;
  }

  private void write(String text) throws JspTagException
  {
    try
    {
      pageContext.getOut().print(text);
    }
    catch (IOException e)
    {
      throw new JspTagException(e.toString());
    }
  }

  private static String escape(String s)
  {
    return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
  }
}
