// Stand-in for the outside component framework com.ibm.ps.wcl (not available): what a cell renderer
// is told about the cell it draws: its value and the component that owns it.
package com.ibm.ps.wcl.core.cell;

import com.ibm.ps.wcl.core.WComponent;

public class CellInfo {
	private final WComponent ownerComponent;
	private final Object value;

	public CellInfo(WComponent ownerComponent, Object value) {
		this.ownerComponent = ownerComponent;
		this.value = value;
	}

	public Object getValue() { return value; }

	public WComponent getOwnerComponent() { return ownerComponent; }
}
