// Stand-in for the outside component framework com.ibm.ps.wcl (not available): tag for a one-line text entry.
package com.ibm.ps.wcl.tags.core.form;

import com.ibm.ps.wcl.core.form.WTextEntry;

import javax.servlet.jsp.JspException;

/** Text, maximum length, size and the hidden and password flags ("true"/"false") of a text entry. */
public class WTextEntryTag extends AWInputComponentTag
{
  private String text;
  private String maxLength;
  private String size;
  private String hidden;
  private String password;

  public WTextEntryTag()
  {
  }

  public void setText(String text)
  {
    this.text = text;
  }

  public void setMaxLength(String maxLength)
  {
    this.maxLength = maxLength;
  }

  public void setSize(String size)
  {
    this.size = size;
  }

  public void setIsHidden(String hidden)
  {
    this.hidden = hidden;
  }

  public void setIsPassword(String password)
  {
    this.password = password;
  }

  public int doStartTag() throws JspException
  {
    boolean made = findComponent(WTextEntry.class);
    setWTextEntryAttributes((WTextEntry) getComponent());
    return made ? EVAL_BODY_BUFFERED : SKIP_BODY;
  }

  protected void setWTextEntryAttributes(WTextEntry textEntry)
  {
    if (textEntry == null)
      return;
    setAWInputComponentAttributes(textEntry);
    if (text != null)
      textEntry.setText(text);
    if (toInt(maxLength) > 0)
      textEntry.setMaxLength(toInt(maxLength));
    if (toInt(size) > 0)
      textEntry.setSize(toInt(size));
    if (hidden != null)
      textEntry.setHidden(Boolean.valueOf(hidden).booleanValue());
    if (password != null)
      textEntry.setPassword(Boolean.valueOf(password).booleanValue());
  }

  protected void resetTagState()
  {
    // The maximum length stays: a subclass may set it in its constructor.
    super.resetTagState();
    text = null;
    size = null;
    hidden = null;
    password = null;
  }
}
