// Stand-in for the outside component framework com.ibm.ps.wcl (not available): tag for a group of radio buttons.
package com.ibm.ps.wcl.tags.core.form;

import com.ibm.ps.wcl.core.form.WRadioButtonGroup;

import javax.servlet.jsp.JspException;

/** One radio button per option of the component's list model; the selection is the component's. */
public class WRadioButtonGroupTag extends AWInputComponentTag
{
  public WRadioButtonGroupTag()
  {
  }

  public int doStartTag() throws JspException
  {
    boolean made = findComponent(WRadioButtonGroup.class);
    setWRadioButtonGroupAttributes((WRadioButtonGroup) getComponent());
    return made ? EVAL_BODY_BUFFERED : SKIP_BODY;
  }

  protected void setWRadioButtonGroupAttributes(WRadioButtonGroup group) throws JspException
  {
    setAWInputComponentAttributes(group);
  }
}
