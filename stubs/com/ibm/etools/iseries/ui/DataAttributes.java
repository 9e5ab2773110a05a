// Stand-in for the outside edit-code formatter package com.ibm.etools.iseries.ui (not available): the size of a
// numeric field (digits, decimals) and its decimal symbol, as used by EditcodeEditwordFormatter.
package com.ibm.etools.iseries.ui;

public class DataAttributes {

	int dataType;
	int length;
	int decimalPlaces;
	char decimalSymbol = '.';

	public DataAttributes(int dataType, int length) {
		this.dataType = dataType;
		this.length = length;
	}

	public DataAttributes(int dataType, int length, int decimalPlaces, char decimalSymbol) {
		this(dataType, length);
		this.decimalPlaces = decimalPlaces;
		this.decimalSymbol = decimalSymbol;
	}

	public void setDecimalPlaces(int decimalPlaces) {
		this.decimalPlaces = decimalPlaces;
	}
}
