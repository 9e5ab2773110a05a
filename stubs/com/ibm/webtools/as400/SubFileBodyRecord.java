// Stand-in for the outside subfile server access com.ibm.webtools.as400 (not available): one subfile
// record read from the program's rows, with its field values as text.
package com.ibm.webtools.as400;

import java.util.HashMap;
import java.util.Map;

public class SubFileBodyRecord
{
	private int rowIndex;
	private Map values;
	private boolean selected = false;

	SubFileBodyRecord(int rowIndex, Map values)
	{
		this.rowIndex = rowIndex;
		this.values = new HashMap(values);
	}

	/** The field's value as text; formatting by edit code is left to the caller. */
	public String getStringField(String name, String dataType, String editcode, String editparm, int length, int decimals)
	{
		if (!values.containsKey(name))
			throw new IllegalArgumentException("no field " + name + " in the record");
		String v = (String) values.get(name);
		return v == null ? "" : v;
	}

	public void setField(String name, String dataType, String value)
	{
		values.put(name, value);
	}

	public void setSelected(boolean b)
	{
		selected = b;
	}

	int getRowIndex()
	{
		return rowIndex;
	}

	Map getValues()
	{
		return values;
	}
}
