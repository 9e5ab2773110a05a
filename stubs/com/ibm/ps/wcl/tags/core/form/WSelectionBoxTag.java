// Stand-in for the outside component framework com.ibm.ps.wcl (not available): tag for a multiple-selection list.
package com.ibm.ps.wcl.tags.core.form;

import com.ibm.ps.wcl.core.form.WSelectionBox;

import javax.servlet.jsp.JspException;
import javax.swing.ListModel;

/**
 * Size (visible rows) of the list; its list model is also kept under the list model scope id
 * (in the list model scope, else the object scope).
 */
public class WSelectionBoxTag extends AWInputComponentTag
{
  private String size;
  private String listModelScope;
  private String listModelScopeId;

  public void setSize(String size)
  {
    this.size = size;
  }

  public void setListModelScope(String scope)
  {
    this.listModelScope = scope;
  }

  public void setListModelScopeId(String id)
  {
    this.listModelScopeId = id;
  }

  public int doStartTag() throws JspException
  {
    boolean made = findComponent(WSelectionBox.class);
    setWSelectionBoxAttributes((WSelectionBox) getComponent());
    return made ? EVAL_BODY_BUFFERED : SKIP_BODY;
  }

  protected void setWSelectionBoxAttributes(WSelectionBox selectionBox) throws JspException
  {
    if (selectionBox == null)
      return;
    setAWInputComponentAttributes(selectionBox);
    int rows = toInt(size);
    if (rows > 0)
      selectionBox.setSize(rows);
    ListModel model = shareListModel(listModelScope, listModelScopeId, selectionBox.getModel());
    if (model != selectionBox.getModel())
      selectionBox.setModel(model);
  }

  protected void resetTagState()
  {
    super.resetTagState();
    size = null;
    listModelScope = null;
    listModelScopeId = null;
  }
}
