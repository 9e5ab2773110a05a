// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a control choosing one
// entry of a list model.
package com.ibm.ps.wcl.core.form;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;

public abstract class AWSingleSelect extends AWInputComponent {
	private ListModel model = new DefaultListModel();
	private int selectedIndex = -1;

	public ListModel getModel() { return model; }
	public void setModel(ListModel model) { this.model = model; }

	/** -1 selects nothing. */
	public void setSelectedIndex(int index) { selectedIndex = index; }
	public int getSelectedIndex() { return selectedIndex; }

	/** The value of the selected entry (an Option's value, else the entry's text), or null. */
	public Object getCurrentValue() {
		if (selectedIndex < 0 || selectedIndex >= model.getSize()) { return null; }
		return valueOf(model.getElementAt(selectedIndex));
	}

	static String valueOf(Object entry) {
		if (entry instanceof Option) { return ((Option) entry).getValue(); }
		return entry == null ? null : entry.toString();
	}
}
