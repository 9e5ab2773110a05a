/*
 * Holds the name, data type, length, decimal length and session variable name of one exit-program
 * parameter, each behind a getter and setter with no checks; strings start null and both lengths
 * zero.
 */
package com.ibm.ps.iwcl.components.table;

/**
 * A parameter of the subfile exit program, as a TableParm tag describes it.
 */
public class TableParm {

	private String parmName = null;
	private String parmDT = null;
	private int parmLen = 0;
	private int parmDecimalLen = 0;
	/**
	 * Only the name of a session variable is kept here, not its value.
	 */
	private String parmSessionVar = null;

	public String getParmName() {
		return parmName;
	}

	public void setParmName(String s) {
		parmName = s;
	}

	public String getParmDT() {
		return parmDT;
	}

	public void setParmDT(String s) {
		parmDT = s;
	}

	public int getParmLen() {
		return parmLen;
	}

	public void setParmLen(int i) {
		parmLen = i;
	}

	public int getParmDecimalLen() {
		return parmDecimalLen;
	}

	public void setParmDecimalLen(int i) {
		parmDecimalLen = i;
	}

	public String getParmSessionVar() {
		return parmSessionVar;
	}

	public void setParmSessionVar(String s) {
		parmSessionVar = s;
	}

}
