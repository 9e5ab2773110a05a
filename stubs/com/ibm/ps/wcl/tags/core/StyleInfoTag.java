// Stand-in for the outside component framework com.ibm.ps.wcl (not available): makes a style info and hands it to the enclosing component tag.
package com.ibm.ps.wcl.tags.core;

import com.ibm.ps.wcl.core.skin.AStyleInfo;
import com.ibm.ps.wcl.tags.components.table.ColumnCustomizerTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;

/**
 * doStartTag makes an instance of the AStyleInfo class named by setClassName; nested StyleValue
 * tags fill it; doEndTag gives it to the parent tag (a component tag, or a column customizer).
 */
public class StyleInfoTag extends AWCLTag
{
  private String className;
  private AStyleInfo styleInfo;

  public void setClassName(String className)
  {
    this.className = className;
  }

  /** The style info being filled; null outside the tag. */
  public AStyleInfo getStyleInfo()
  {
    return styleInfo;
  }

  public int doStartTag() throws JspException
  {
    if (className == null)
      throw new JspTagException("Error. StyleInfo tag has no style info class.");
    try
    {
      styleInfo = (AStyleInfo) Class.forName(className).newInstance();
    }
    catch (Exception e)
    {
      throw new JspTagException("Error. Cannot make style info " + className + ": " + e);
    }
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException
  {
    Tag parent = getParent();
    if (parent instanceof AWComponentTag)
      ((AWComponentTag) parent).setStyleInfo(styleInfo);
    else if (parent instanceof ColumnCustomizerTag)
      ((ColumnCustomizerTag) parent).setStyleInfo(styleInfo);
    else
      throw new JspTagException("Error. StyleInfo tag must be nested directly inside a component tag.");
    resetTagState();
    return EVAL_PAGE;
  }

  protected void resetTagState()
  {
    super.resetTagState();
    className = null;
    styleInfo = null;
  }
}
