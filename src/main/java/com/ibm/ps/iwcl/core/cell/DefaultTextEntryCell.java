/*
 * Text entry cell that holds the same formatting settings as DefaultTextCell and offers the same
 * edit code or edit word formatting through a public formatData, which nothing in this class calls
 * itself.
 */
package com.ibm.ps.iwcl.core.cell;

import com.ibm.etools.iseries.ui.DataAttributes;
import com.ibm.etools.iseries.ui.EditcodeEditwordFormatter;
import com.ibm.ps.iwcl.tags.core.IWCLConstants;
import com.ibm.ps.wcl.core.cell.AWCell;

import java.beans.PropertyVetoException;

public class DefaultTextEntryCell extends AWCell {

	/**
	 * All fields start null or zero; formatData dereferences editcode first, then dataType, and
	 * editparm when an edit code is used, so these must be set before formatData is called.
	 */
	private String dataType = null;
	private int dataLength = 0;
	private int decimalPlaces = 0;
	private String editcode = null;
	private String editparm = null;
	
	public void setDataLength(int i) {
		dataLength = i;
	}
	
	public void setDataType(String type) {
		dataType = type;
	}
	
	public void setDecimalPlaces(int i) {
		decimalPlaces = i;
	}
	
	public void setEditcode(String s) {
		editcode = s;
	}
	
	public void setEditparm(String s) {
		editparm = s;
	}
	
	public String formatData(String s) {
		try {
			if (!editcode.equalsIgnoreCase(IWCLConstants.VAL_editcode[0])) {
				// data type 0 for character data, 1 otherwise
				DataAttributes attrs = new DataAttributes(dataType.equals("character")?0:1, dataLength); //$NON-NLS-1$
				attrs.setDecimalPlaces(decimalPlaces);
				EditcodeEditwordFormatter eed = new EditcodeEditwordFormatter(attrs);
				if (editcode.equalsIgnoreCase(IWCLConstants.VAL_editcode[1])) { //edit word
					eed.setEditWord(editparm);
				} else {
					eed.setEditCode(editcode.charAt(0));
					if (editparm.equals(IWCLConstants.VAL_editparm[0])) {
						eed.setEditCodeParmType(0);
					} else if (editparm.equals(IWCLConstants.VAL_editparm[1])) {
						eed.setEditCodeParmType(1);
					} else {
						eed.setEditCodeParmType(2);
					}
				}
				s = eed.formatString(s);
			}
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		}
		return (s);
	}

}
