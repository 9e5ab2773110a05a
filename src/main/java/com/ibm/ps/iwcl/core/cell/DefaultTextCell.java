/*
 * Text cell that runs its text through an edit code or edit word formatter before the superclass
 * stores it. The data type, length, decimal places, edit code and edit parameter settings all feed
 * formatData. Text is left unchanged by default, because editcode starts at the value that turns
 * formatting off.
 */
package com.ibm.ps.iwcl.core.cell;

import com.ibm.etools.iseries.ui.DataAttributes;
import com.ibm.etools.iseries.ui.EditcodeEditwordFormatter;
import com.ibm.ps.iwcl.tags.core.IWCLConstants;
import com.ibm.ps.wcl.core.cell.DefaultCell;

import java.beans.PropertyVetoException;

public class DefaultTextCell extends DefaultCell {

	protected String dataType = "character"; //$NON-NLS-1$
	protected int dataLength = 10;
	protected int decimalPlaces = 0;
	protected String editcode = IWCLConstants.VAL_editcode[0];
	protected String editparm = ""; //$NON-NLS-1$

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

	public void setText(String s) throws ClassCastException {
		s = formatData(s);
		super.setText(s);
	}

	protected String formatData(String s) {
		try {
			if (!editcode.equalsIgnoreCase(IWCLConstants.VAL_editcode[0])) {
				// data type 0 for character data, 1 otherwise
				DataAttributes attrs = new DataAttributes(dataType.equals("character")?0:1, dataLength); //$NON-NLS-1$
				attrs.setDecimalPlaces(decimalPlaces);
				EditcodeEditwordFormatter eed = new EditcodeEditwordFormatter(attrs);
				if (editcode.equalsIgnoreCase(IWCLConstants.VAL_editcode[1])) { //edit word
					eed.setEditWord(editparm);
				} else {
					// Only the first character of editcode is used as the code; editparm selects
					// parameter type 0 or 1 when it equals the first or second VAL_editparm entry,
					// and type 2 for any other value.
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
