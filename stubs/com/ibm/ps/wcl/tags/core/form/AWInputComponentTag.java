// Stand-in for the outside component framework com.ibm.ps.wcl (not available): base of the form input tags.
package com.ibm.ps.wcl.tags.core.form;

import com.ibm.ps.wcl.core.form.AWInputComponent;
import com.ibm.ps.wcl.tags.core.AWComponentTag;

import javax.servlet.jsp.JspTagException;
import javax.swing.ListModel;

/**
 * Label, label position ("below" or beside), event handlers, in-form flag and status
 * ("error", "required" or "normal") of an input component. Attributes left unset (null) are not
 * copied, so a component found again in object scope keeps what the tag does not give.
 */
public class AWInputComponentTag extends AWComponentTag
{
  protected String label;
  protected String labelPosition;
  protected String onBlur;
  protected String onFocus;
  protected String onChange;
  protected String onClick;
  protected String onKeyUp;
  protected String inForm;
  protected String status;

  public void setLabel(String label)
  {
    this.label = label;
  }

  public void setLabelPosition(String labelPosition)
  {
    this.labelPosition = labelPosition;
  }

  public void setOnBlur(String onBlur)
  {
    this.onBlur = onBlur;
  }

  public void setOnFocus(String onFocus)
  {
    this.onFocus = onFocus;
  }

  public void setOnChange(String onChange)
  {
    this.onChange = onChange;
  }

  public void setOnClick(String onClick)
  {
    this.onClick = onClick;
  }

  public void setOnKeyUp(String onKeyUp)
  {
    this.onKeyUp = onKeyUp;
  }

  public void setIsInForm(String inForm)
  {
    this.inForm = inForm;
  }

  /** "error", "required" or "normal". */
  public void setStatus(String status)
  {
    this.status = status;
  }

  protected void setAWInputComponentAttributes(AWInputComponent c)
  {
    if (c == null)
      return;
    setWComponentAttributes(c);
    if (label != null)
      c.setLabel(label);
    if (labelPosition != null)
      c.setLabelPosition("below".equalsIgnoreCase(labelPosition) ? 1 : 0);
    if (onBlur != null)
      c.setOnBlur(onBlur);
    if (onFocus != null)
      c.setOnFocus(onFocus);
    if (onChange != null)
      c.setOnChange(onChange);
    if (onClick != null)
      c.setOnClick(onClick);
    if (onKeyUp != null)
      c.setOnKeyUp(onKeyUp);
    if (inForm != null)
      c.setInForm(Boolean.valueOf(inForm).booleanValue());
    if (status != null)
    {
      // The status text stays null: the renderer then uses the skin's text for the status image.
      c.clearStatus();
      if ("error".equalsIgnoreCase(status))
        c.setStatus(2, null);
      else if ("required".equalsIgnoreCase(status))
        c.setStatus(1, null);
    }
  }

  /**
   * The list model kept under id in the given scope (the object scope when null): the one found
   * there, else the given one, which is then stored there.
   */
  protected ListModel shareListModel(String scope, String id, ListModel model) throws JspTagException
  {
    if (id == null)
      return model;
    if (scope == null)
      scope = getObjectScope();
    Object found = getScopeAttribute(scope, id);
    if (found instanceof ListModel)
      return (ListModel) found;
    setScopeAttribute(scope, id, model);
    return model;
  }

  protected void resetTagState()
  {
    super.resetTagState();
    label = null;
    labelPosition = null;
    onBlur = null;
    onFocus = null;
    onChange = null;
    onClick = null;
    onKeyUp = null;
    inForm = null;
    status = null;
  }

  /** The number in s, or 0 where s is null or not a number. */
  protected static int toInt(String s)
  {
    try
    {
      return s == null ? 0 : Integer.parseInt(s.trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }
}
