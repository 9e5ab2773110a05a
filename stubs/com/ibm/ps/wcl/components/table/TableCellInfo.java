// Stand-in for the outside component framework com.ibm.ps.wcl (not available): what a table cell
// renderer is told about its cell: model row and column, model value and the owning table.
package com.ibm.ps.wcl.components.table;

import com.ibm.ps.wcl.core.cell.CellInfo;

public class TableCellInfo extends CellInfo {
	private final int row;
	private final int column;

	public TableCellInfo(WTable table, int row, int column, Object value) {
		super(table, value);
		this.row = row;
		this.column = column;
	}

	/** The model row index (counted over all pages). */
	public int getRow() { return row; }

	/** The model column index. */
	public int getColumn() { return column; }
}
