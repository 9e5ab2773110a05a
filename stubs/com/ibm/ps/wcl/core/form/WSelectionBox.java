// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a list allowing
// several selections.
package com.ibm.ps.wcl.core.form;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;

public class WSelectionBox extends AWInputComponent {
	private ListModel model = new DefaultListModel();
	private int[] selectedIndices = new int[0];
	private int size;

	public ListModel getModel() { return model; }
	public void setModel(ListModel model) { this.model = model; }

	public void setSelectedIndices(int[] indices) { selectedIndices = indices == null ? new int[0] : (int[]) indices.clone(); }
	public int[] getSelectedIndices() { return (int[]) selectedIndices.clone(); }

	public boolean isSelectedIndex(int index) {
		for (int i = 0; i < selectedIndices.length; i++) {
			if (selectedIndices[i] == index) { return true; }
		}
		return false;
	}

	public void clearSelection() { selectedIndices = new int[0]; }

	/** Number of visible rows; 0 leaves it to the browser. */
	public void setSize(int size) { this.size = size; }
	public int getSize() { return size; }
}
