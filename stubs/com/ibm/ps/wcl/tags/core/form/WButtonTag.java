// Stand-in for the outside component framework com.ibm.ps.wcl (not available): tag for a submit or reset button.
package com.ibm.ps.wcl.tags.core.form;

import com.ibm.ps.wcl.core.form.WButton;

import javax.servlet.jsp.JspException;

/** A new button submits the form unless the tag makes it a reset button. */
public class WButtonTag extends AWInputComponentTag
{
  private String text;
  private String reset;
  private String submit;

  public WButtonTag()
  {
  }

  public void setText(String text)
  {
    this.text = text;
  }

  public void setIsReset(String reset)
  {
    this.reset = reset;
  }

  public void setIsSubmit(String submit)
  {
    this.submit = submit;
  }

  /** The class of the component this tag makes. */
  protected Class getButtonClass()
  {
    return WButton.class;
  }

  public int doStartTag() throws JspException
  {
    boolean made = findComponent(getButtonClass());
    WButton button = (WButton) getComponent();
    if (made)
      button.setSubmit(true);
    setWButtonAttributes(button);
    return made ? EVAL_BODY_BUFFERED : SKIP_BODY;
  }

  protected void setWButtonAttributes(WButton button)
  {
    if (button == null)
      return;
    setAWInputComponentAttributes(button);
    if (text != null)
      button.setText(text);
    if (reset != null)
      button.setReset(Boolean.valueOf(reset).booleanValue());
    if (submit != null)
      button.setSubmit(Boolean.valueOf(submit).booleanValue());
  }

  protected void resetTagState()
  {
    super.resetTagState();
    text = null;
    reset = null;
    submit = null;
  }
}
