// Stand-in for the outside component framework com.ibm.ps.wcl (not available): tag for a drop-down list.
package com.ibm.ps.wcl.tags.core.form;

import com.ibm.ps.wcl.core.form.WComboBox;

import javax.servlet.jsp.JspException;
import javax.swing.ListModel;

/**
 * The combo box's list model is also kept under the list model scope id (in the list model
 * scope, else the object scope), so that it can be found and filled there.
 */
public class WComboBoxTag extends AWInputComponentTag
{
  private String listModelScope;
  private String listModelScopeId;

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
    boolean made = findComponent(WComboBox.class);
    setWComboBoxAttributes((WComboBox) getComponent());
    return made ? EVAL_BODY_BUFFERED : SKIP_BODY;
  }

  protected void setWComboBoxAttributes(WComboBox comboBox) throws JspException
  {
    if (comboBox == null)
      return;
    setAWInputComponentAttributes(comboBox);
    ListModel model = shareListModel(listModelScope, listModelScopeId, comboBox.getModel());
    if (model != comboBox.getModel())
      comboBox.setModel(model);
  }

  protected void resetTagState()
  {
    super.resetTagState();
    listModelScope = null;
    listModelScopeId = null;
  }
}
