package com.ibm.ps.iwcl.core.cell;

import static org.junit.Assert.assertEquals;

import com.ibm.ps.iwcl.tags.core.IWCLConstants;
import org.junit.Test;

/** DefaultTextCell edits the text it is given by its edit code or edit word before it stores it. */
public class DefaultTextCellTest {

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
	public void numericEditCodesWithSignsAndZeros() {
		assertEquals("12,345.67", edit(7, 2, "1", "", "12345.67"));
		assertEquals("    45.60", edit(7, 2, "1", "", "45.6"));
		assertEquals("      .00", edit(7, 2, "1", "", "0"));
		assertEquals("         ", edit(7, 2, "2", "", "0"));
		assertEquals("12345.67", edit(7, 2, "3", "", "12345.67"));
		assertEquals("12,345.67-", edit(7, 2, "J", "", "-12345.67"));
		assertEquals("12,345.67CR", edit(7, 2, "A", "", "-12345.67"));
		assertEquals("    -45.60", edit(7, 2, "N", "", "-45.6"));
	}

	@Test
	public void asteriskFillAndFloatingCurrency() {
		assertEquals("****45.60", edit(7, 2, "1", IWCLConstants.VAL_editparm[0], "45.6"));
		assertEquals("    $45.60", edit(7, 2, "1", IWCLConstants.VAL_editparm[1], "45.6"));
	}

	@Test
	public void editWord() {
		assertEquals("12,345.67CR", edit(7, 2, IWCLConstants.VAL_editcode[1], "  ,   .  CR", "-12345.67"));
	}

	@Test
	public void dateZeroSuppressAndDigitCodes() {
		assertEquals("12/31/99", edit(6, 0, "Y", "", "123199"));
		assertEquals("   123", edit(6, 0, "Z", "", "000123"));
		assertEquals("000123", edit(6, 0, "X", "", "123"));
	}

	@Test
	public void textThatIsNotANumberIsUnchanged() {
		assertEquals("abc", edit(7, 2, "1", "", "abc"));
	}
}
