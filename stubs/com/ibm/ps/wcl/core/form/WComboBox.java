// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a drop-down list.
package com.ibm.ps.wcl.core.form;

import javax.swing.ListModel;
import javax.swing.SingleSelectionModel;

public class WComboBox extends AWSingleSelect {
	private boolean editable;
	private String textEntryLabel;

	public WComboBox() { }

	public WComboBox(String name, ListModel model, SingleSelectionModel selectionModel) {
		setName(name);
		setModel(model);
		if (selectionModel != null) { setSelectedIndex(selectionModel.getSelectedIndex()); }
	}

	public void setEditable(boolean editable) { this.editable = editable; }
	public boolean isEditable() { return editable; }

	public void setTextEntryLabel(String textEntryLabel) { this.textEntryLabel = textEntryLabel; }
	public String getTextEntryLabel() { return textEntryLabel; }
}
