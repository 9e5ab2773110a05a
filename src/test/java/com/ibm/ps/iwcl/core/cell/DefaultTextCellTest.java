/*
 * Each test builds one numeric cell through edit() and compares the text it gives back once its
 * edit settings are applied.
 */
package com.ibm.ps.iwcl.core.cell;

import static org.junit.Assert.assertEquals;

import com.ibm.ps.iwcl.tags.core.IWCLConstants;
import org.junit.Test;

/** DefaultTextCell edits the text it is given by its edit code or edit word before it stores it. */
public class DefaultTextCellTest {

	/**
	 * Length, decimals, edit code and edit parm are all set before setText, so they are in place
	 * when the text is edited.
	 */
	private static String edit(int length, int decimals, String editcode, String editparm, String value) {
		DefaultTextCell cell = new DefaultTextCell();
		cell.setDataType("numeric");
		cell.setDataLength(length);
		cell.setDecimalPlaces(decimals);
		cell.setEditcode(editcode);
		cell.setEditparm(editparm);
		cell.setText(value);
		return cell.getText();
	}

	@Test
	public void noEditingKeepsTheText() {
		assertEquals("12345.67", edit(7, 2, IWCLConstants.VAL_editcode[0], "", "12345.67"));
	}

	@Test
	public void editWord() {
		assertEquals("12,345.67CR", edit(7, 2, IWCLConstants.VAL_editcode[1], "  ,   .  CR", "-12345.67"));
	}

	@Test
	public void editCodeWithAsteriskFill() {
		// 45.6 is kept to two decimals in a seven-digit field; the four positions ahead of 45
		// print as asterisks.
		assertEquals("****45.60", edit(7, 2, "1", IWCLConstants.VAL_editparm[0], "45.6"));
	}

	@Test
	public void editCodeWithFloatingCurrency() {
		assertEquals("    $45.60", edit(7, 2, "1", IWCLConstants.VAL_editparm[1], "45.6"));
	}

	@Test
	public void editCodeWithNeitherParm() {
		assertEquals("12,345.67-", edit(7, 2, "J", "", "-12345.67"));
	}
}
