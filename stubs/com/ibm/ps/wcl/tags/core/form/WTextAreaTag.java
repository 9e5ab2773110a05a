// Stand-in for the outside component framework com.ibm.ps.wcl (not available): tag for a multi-line text area.
package com.ibm.ps.wcl.tags.core.form;

import com.ibm.ps.wcl.core.form.WTextArea;

import javax.servlet.jsp.JspException;

/** Text, rows, columns and wrap ("off", "soft", "hard") of a text area. */
public class WTextAreaTag extends AWInputComponentTag
{
  private String text;
  private String rows;
  private String columns;
  private String wrap;

  public void setText(String text)
  {
    this.text = text;
  }

  public void setRows(String rows)
  {
    this.rows = rows;
  }

  public void setColumns(String columns)
  {
    this.columns = columns;
  }

  public void setWrap(String wrap)
  {
    this.wrap = wrap;
  }

  public int doStartTag() throws JspException
  {
    boolean made = findComponent(WTextArea.class);
    setWTextAreaAttributes((WTextArea) getComponent());
    return made ? EVAL_BODY_BUFFERED : SKIP_BODY;
  }

  public void setWTextAreaAttributes(WTextArea textArea) throws JspException
  {
    if (textArea == null)
      return;
    setAWInputComponentAttributes(textArea);
    if (text != null)
      textArea.setText(text);
    if (toInt(rows) > 0)
      textArea.setRows(toInt(rows));
    if (toInt(columns) > 0)
      textArea.setColumns(toInt(columns));
    if (wrap != null)
      textArea.setWrap(wrap);
  }

  protected void resetTagState()
  {
    super.resetTagState();
    text = null;
    rows = null;
    columns = null;
    wrap = null;
  }
}
