// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a group of radio
// buttons, one per entry of its list model.
package com.ibm.ps.wcl.core.form;

import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.SingleSelectionModel;

public class WRadioButtonGroup extends AWSingleSelect {
	public WRadioButtonGroup() { }

	/** The options (a Vector of Option) become the model; a SingleSelectionModel gives the selection. */
	public WRadioButtonGroup(String name, Vector options, Object selectionModel) {
		setName(name);
		DefaultListModel model = new DefaultListModel();
		for (int i = 0; options != null && i < options.size(); i++) { model.addElement(options.get(i)); }
		setModel(model);
		if (selectionModel instanceof SingleSelectionModel) {
			setSelectedIndex(((SingleSelectionModel) selectionModel).getSelectedIndex());
		}
	}
}
