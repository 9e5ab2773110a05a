// Stand-in for the outside component framework com.ibm.ps.wcl (not available): tag for a check box.
package com.ibm.ps.wcl.tags.core.form;

import com.ibm.ps.wcl.core.form.WCheckBox;

import javax.servlet.jsp.JspException;

/** Value submitted when checked, text shown beside the box, checked state ("true"/"false"). */
public class WCheckBoxTag extends AWInputComponentTag
{
  private String value;
  private String text;
  private String checked;

  public WCheckBoxTag()
  {
  }

  public void setValue(String value)
  {
    this.value = value;
  }

  public void setText(String text)
  {
    this.text = text;
  }

  public void setIsChecked(String checked)
  {
    this.checked = checked;
  }

  public int doStartTag() throws JspException
  {
    boolean made = findComponent(WCheckBox.class);
    setWCheckBoxAttributes((WCheckBox) getComponent());
    return made ? EVAL_BODY_BUFFERED : SKIP_BODY;
  }

  protected void setWCheckBoxAttributes(WCheckBox checkBox) throws JspException
  {
    if (checkBox == null)
      return;
    setAWInputComponentAttributes(checkBox);
    if (value != null)
      checkBox.setValue(value);
    if (text != null)
      checkBox.setText(text);
    if (checked != null)
      checkBox.setChecked(Boolean.valueOf(checked).booleanValue());
  }

  protected void resetTagState()
  {
    super.resetTagState();
    value = null;
    text = null;
    checked = null;
  }
}
