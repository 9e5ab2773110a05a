/*
 * Parses one delimited string of combo box options into name and value lists. It exposes them as a
 * list model of Option objects, with a selection model marking the default option.
 */
package com.ibm.ps.iwcl.core.cell;

import com.ibm.ps.wcl.core.cell.AWCell;
import com.ibm.ps.wcl.core.form.Option;

import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.DefaultSingleSelectionModel;
import javax.swing.ListModel;
import javax.swing.SingleSelectionModel;

public class DefaultComboBoxCell extends AWCell  {

	private String delimiter = null;
	
	private Vector optNames = new Vector(5, 5);
	private Vector optVals = new Vector(5, 5);
	private DefaultListModel listModel = new DefaultListModel();
	private SingleSelectionModel selectionModel = new DefaultSingleSelectionModel();

	public void setDelimiter(String s) {
		delimiter = s;
	}

	/**
	 * setDelimiter must be called first, since the delimiter is used by indexOf and substring.
	 * Repeated calls append, because only entries beyond the current list size are added.
	 */
	public void setOptions(String s) {
		String token = "";
		String rest = s;
		int idx = -1;
		int cntr = 0;
		int optCount = 0;
		int defOptIdx = 0;
		// entries come in groups of three: name, value, default flag
		while((idx = rest.indexOf(delimiter)) >= 0) {
			// A delimiter at the start gives an empty token, which is stored as null.
			if (idx == 0) {
				token = null;
			} else {
				token = rest.substring(0, idx);
			}
			if (++cntr == 1) {
				optNames.addElement(token);
			} else if (cntr == 2) {
				optVals.addElement(token);  //divide them up in a vector
			} else {
				if ("true".equalsIgnoreCase(token)) { //$NON-NLS-1$
					// If several options are flagged, the last one wins; if none is flagged,
					// defOptIdx stays 0 and the first option of this call is selected.
					defOptIdx = optCount;
				}
				optCount++;
				cntr = 0;
			}
			rest = rest.substring(idx+delimiter.length());
		}
		// The text after the last delimiter is the final token; with delimiter "," and
		// "A,a,false,B,b,true", the loop takes five tokens and this branch reads "true" while
		// optCount is 1, so defOptIdx becomes 1.
		if (rest.length() > 0) {
			if (++cntr == 1) {
				optNames.addElement(rest);
			} else if (cntr == 2) {
				optVals.addElement(rest);  //divide them up in a vector
			} else {
				if (rest.equalsIgnoreCase("true")) { //$NON-NLS-1$
					defOptIdx = optCount;
				}
			}
		}
		// The flagged option of this call is selected; earlier options stay in the list.
		selectionModel.setSelectedIndex(listModel.getSize() + defOptIdx);
		for (int n = listModel.getSize(); n < optNames.size(); n++) {
			listModel.addElement(new Option((String)optVals.elementAt(n), (String)optNames.elementAt(n)));
		}
	}
		
	public ListModel getListModel() {
		return listModel;
	}

	public SingleSelectionModel getSelectionModel() {
		return selectionModel;
	}

	public int indexOfOptVals(String val) {
		return optVals.indexOf(val);
	}

}
