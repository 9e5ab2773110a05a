// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a drop-down list.
package com.ibm.ps.wcl.core.form;

import javax.swing.ListModel;
import javax.swing.SingleSelectionModel;

public class WComboBox extends AWSingleSelect {
	public WComboBox() { }

	public WComboBox(String name, ListModel model, SingleSelectionModel selectionModel) {
		setName(name);
		setModel(model);
		if (selectionModel != null) { setSelectedIndex(selectionModel.getSelectedIndex()); }
	}

	/** Never editable here, so it has no text entry label. */
	public boolean isEditable() { return false; }

	public String getTextEntryLabel() { return null; }
}
