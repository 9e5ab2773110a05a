// Stand-in for the outside subfile server access com.ibm.webtools.as400 (not available): the fields of a
// subfile record (name, type, length, decimals) in the order added.
package com.ibm.webtools.as400;

import java.util.Vector;

public class SubFileBodyRecordFormat
{
	private Vector names = new Vector();
	private Vector types = new Vector();
	private Vector lengths = new Vector();
	private Vector decimals = new Vector();

	public SubFileBodyRecordFormat(SubFileControl control)
	{
	}

	public void addCharacterField(String name, int length)
	{
		add(name, "character", length, 0);
	}

	public void addPackedDecimalField(String name, int length, int decimalPlaces)
	{
		add(name, "packedDecimal", length, decimalPlaces);
	}

	public void addZonedDecimalField(String name, int length, int decimalPlaces)
	{
		add(name, "zonedDecimal", length, decimalPlaces);
	}

	private void add(String name, String type, int length, int decimalPlaces)
	{
		names.add(name);
		types.add(type);
		lengths.add(new Integer(length));
		decimals.add(new Integer(decimalPlaces));
	}

	/** The field names in record order. */
	Vector getFieldNames()
	{
		return names;
	}
}
