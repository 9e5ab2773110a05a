// Stand-in for the outside component framework com.ibm.ps.wcl (not available): the base of table cells.
package com.ibm.ps.wcl.core.cell;

import com.ibm.ps.wcl.core.WComponent;

public abstract class AWCell extends WComponent {
	public AWCell() { }
}
