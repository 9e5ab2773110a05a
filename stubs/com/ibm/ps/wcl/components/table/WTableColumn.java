// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a table column showing
// one model column, with the cell renderer, cell and style registered for it.
package com.ibm.ps.wcl.components.table;

import com.ibm.ps.wcl.core.cell.AWCell;
import com.ibm.ps.wcl.core.skin.AStyleInfo;
import com.ibm.ps.wcl.renderers.table.html.HTMLTableCellRenderer;

import javax.swing.table.TableColumn;

public class WTableColumn extends TableColumn {
	private HTMLTableCellRenderer cellRenderer;
	private AWCell cell;
	private AStyleInfo styleInfo;

	/** A column showing model column modelIndex. */
	public WTableColumn(int modelIndex) {
		super(modelIndex);
	}

	public void setWCellRenderer(HTMLTableCellRenderer r) { cellRenderer = r; }
	/** The renderer registered for this column, or null for the default one. */
	public HTMLTableCellRenderer getWCellRenderer() { return cellRenderer; }

	public void setCell(AWCell c) { cell = c; }
	public AWCell getCell() { return cell; }

	public void setStyleInfo(AStyleInfo s) { styleInfo = s; }
	public AStyleInfo getStyleInfo() { return styleInfo; }
}
