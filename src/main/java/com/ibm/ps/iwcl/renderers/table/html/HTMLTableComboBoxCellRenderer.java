package com.ibm.ps.iwcl.renderers.table.html;

import com.ibm.ps.iwcl.components.table.WTable;
import com.ibm.ps.iwcl.core.cell.DefaultComboBoxCell;
import com.ibm.ps.wcl.components.table.TableCellInfo;
import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.cell.AWCell;
import com.ibm.ps.wcl.core.cell.CellInfo;
import com.ibm.ps.wcl.core.form.WComboBox;
import com.ibm.ps.wcl.core.form.WForm;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.renderers.table.html.HTMLTableCellRenderer;

public class HTMLTableComboBoxCellRenderer extends HTMLTableCellRenderer {

	/**
	 * Renders a DefaultComboBoxCell as a combo box.
	 *
	 * @param context  context to render to
	 * @param ac  cell to render
	 * @param cellInfo cell information
	 * 
	 * @return IOutput output object for the rendered combo box
	 * 
	 * @exception RendererException an exception while rendering
	 */
	public IOutput renderCell(RenderingContext context, AWCell ac, CellInfo cellInfo) throws RendererException 
	{

		// Attempt to render as a DefaultComboBoxCell.  Use default rendering
		// for all other cell types.

		if( ac instanceof DefaultComboBoxCell )
		{

			// Create combo box
		
			DefaultComboBoxCell dcbcell = (DefaultComboBoxCell) ac;
			int row = ((TableCellInfo)cellInfo).getRow();
			int col = ((TableCellInfo)cellInfo).getColumn();
			// Same naming as the check box cell: cell id, then row and column, read back
			// from the request below.
			String comboBoxID = "COMBO" + dcbcell.getID() + row + "_" + col;
			WComboBox cb =
					new WComboBox(
							comboBoxID,
					dcbcell.getListModel(),
					dcbcell.getSelectionModel());
					
			// Look up the table's action component name and form

			WTable wt = (WTable) cellInfo.getOwnerComponent();
			String action = (wt.getTableComponent("action")).getName();
			WForm wf = wt.getForm();

			// If the submitted value doesn't match what's
			// in the table, we need to update the table.
		
			String parm = context.getParameter(comboBoxID);
			String curVal = (String) cellInfo.getValue();
			// A submitted value that differs from the stored one replaces it in the table and
			// drives the selection; with no parameter the stored value is kept.
			if (parm != null && !parm.equals(curVal)) {
				curVal = parm;
				wt.setValueAt(parm, row, col);
			}
			// The index is derived from the value just settled on, so a submitted change shows as
			// selected.
			int newIndex = dcbcell.indexOfOptVals(curVal);
			cb.setSelectedIndex(newIndex);

			// Changing the selection submits the table right away with action user(2).
			cb.setOnChange(
				"return doTableSubmit('" + context.encodeName(wf.getName()) + "', '" +
					action + "', 'user(2)', '" +
					context.encodeName(wt.makeUnique(comboBoxID)) + "', '" +
					context.encodeName(action) + "', '" +
					context.encodeName("wclhidden") + "', null);");
		
			// Render combo box output
		
			return	cb.getOutput(context);
		
		}
		else {
			return	super.renderCell(context, ac, cellInfo);
		}
	}


}
