/*
 * Holds one column's settings as plain fields, all null or zero until a setter runs. Name, data
 * length, decimal places, data type, edit code and edit parameter have getters as well as setters.
 * The remaining attributes (type, size, rows, columns, delimiter, options, alt text, width,
 * height, text, value) can only be set through this class, and nothing here checks the values or
 * ties one to another.
 */
package com.ibm.ps.iwcl.components.table;

/**
 * A column of the table, as a TableField tag describes it; the subfile record format and the
 * table's column names are built from these.
 */
public class TableField {

	private String name = null;
	/**
	 * Zero until set, and the setter takes any int, zero or negative included.
	 */
	private int dataLength = 0;
	private int decimalPlaces = 0;
	private String dataType = null;
	/**
	 * Kept exactly as given; nothing here compares it with the VAL_editcode names or looks at its
	 * first character.
	 */
	private String editcode = null;
	private String editparm = null;
	private String type = null;
	private int size = 0;
	private int rows = 0;
	private int columns = 0;
	private String delimiter = null;
	private String options = null;
	private String altText = null;
	private String width = null;
	private String height = null;
	private String text = null;
	private String value = null;

	public String getName() {
		return name;
	}

	public void setName(String s) {
		name = s;
	}

	public int getDataLength() {
		return dataLength;
	}

	public void setDataLength(int i) {
		dataLength = i;
	}

	public int getDecimalPlaces() {
		return decimalPlaces;
	}

	public void setDecimalPlaces(int i) {
		decimalPlaces = i;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String s) {
		dataType = s;
	}

	public String getEditcode() {
		return editcode;
	}

	public void setEditcode(String s) {
		editcode = s;
	}

	public String getEditparm() {
		return editparm;
	}

	public void setEditparm(String s) {
		editparm = s;
	}

	public void setType(String s) {
		type = s;
	}

	public void setSize(int i) {
		size = i;
	}

	public void setRows(int i) {
		rows = i;
	}

	public void setColumns(int i) {
		columns = i;
	}

	public void setDelimiter(String s) {
		delimiter = s;
	}

	public void setOptions(String s) {
		options = s;
	}

	public void setAltText(String s) {
		altText = s;
	}

	public void setWidth(String s) {
		width = s;
	}

	public void setHeight(String s) {
		height = s;
	}

	public void setText(String s) {
		text = s;
	}

	public void setValue(String s) {
		value = s;
	}

}
