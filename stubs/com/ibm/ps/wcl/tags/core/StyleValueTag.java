// Stand-in for the outside component framework com.ibm.ps.wcl (not available): sets one style value on the enclosing style info.
package com.ibm.ps.wcl.tags.core;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

/** Inside a StyleInfo tag: styleInfo.setStyleValue(descriptorId, name, value). */
public class StyleValueTag extends AWCLTag
{
  private String descriptorId;
  private String name;
  private String value;

  public void setDescriptorId(String descriptorId)
  {
    this.descriptorId = descriptorId;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setValue(String value)
  {
    this.value = value;
  }

  public int doStartTag() throws JspException
  {
    StyleInfoTag styleInfoTag = (StyleInfoTag) findAncestorWithClass(this, StyleInfoTag.class);
    if (styleInfoTag == null || styleInfoTag.getStyleInfo() == null)
      throw new JspTagException("Error. StyleValue tag must be nested inside a StyleInfo tag.");
    if (descriptorId == null || name == null)
      throw new JspTagException("Error. StyleValue tag needs a descriptor id and a name.");
    styleInfoTag.getStyleInfo().setStyleValue(descriptorId, name, value);
    return SKIP_BODY;
  }

  public int doEndTag() throws JspException
  {
    resetTagState();
    return EVAL_PAGE;
  }

  protected void resetTagState()
  {
    super.resetTagState();
    descriptorId = null;
  }
}
