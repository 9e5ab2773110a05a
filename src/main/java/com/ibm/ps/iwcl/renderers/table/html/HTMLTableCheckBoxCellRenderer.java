package com.ibm.ps.iwcl.renderers.table.html;

import com.ibm.ps.iwcl.components.table.WTable;
import com.ibm.ps.iwcl.core.cell.DefaultCheckBoxCell;
import com.ibm.ps.wcl.components.table.TableCellInfo;
import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.cell.AWCell;
import com.ibm.ps.wcl.core.cell.CellInfo;
import com.ibm.ps.wcl.core.form.WCheckBox;
import com.ibm.ps.wcl.core.form.WForm;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.renderers.table.html.HTMLTableCellRenderer;

public class HTMLTableCheckBoxCellRenderer extends HTMLTableCellRenderer {

	/**
	 * Renders a DefaultCheckBoxCell as a check box.
	 *
	 * @param context  context to render to
	 * @param ac  cell to render
	 * @param cellInfo cell information
	 * 
	 * @return IOutput output object for the rendered check box
	 * 
	 * @exception RendererException an exception while rendering
	 */
	public IOutput renderCell(RenderingContext context, AWCell ac, CellInfo cellInfo) throws RendererException 
	{

		// Attempt to render as a DefaultCheckBoxCell.  Use default rendering
		// for all other cell types.

		if( ac instanceof DefaultCheckBoxCell )
		{

			// Create check box.

			DefaultCheckBoxCell dcbcell = (DefaultCheckBoxCell) ac;
			int row = ((TableCellInfo)cellInfo).getRow();
			int col = ((TableCellInfo)cellInfo).getColumn();
			// Unique per cell: the cell id followed by row and column, e.g. row 3, column 1
			// appends "3_1". The same name is read back from the request below.
			String checkBoxId = "CHECKBOX" + dcbcell.getID() + row + "_" + col;
			String checkedValue = dcbcell.getValue();	
			WCheckBox wcb =
				new WCheckBox(
					checkBoxId,
					checkedValue,
					dcbcell.getText(),
					null,
					false);

			// Look up the table's action component name and form

			WTable wt = (WTable) cellInfo.getOwnerComponent();
			String action = (wt.getTableComponent("action")).getName();
			WForm wf = wt.getForm();

			// If the submitted check box state doesn't match what's
			// in the table, we need to update the table.
		
			String parm = context.getParameter(checkBoxId);
			String curVal = (String) cellInfo.getValue();
			boolean initialState = curVal.equalsIgnoreCase(checkedValue);
			// A submitted parameter means the box was checked. Without it, the box counts as
			// unchecked only when the request is the table's cell-change submit (action user(2));
			// otherwise the stored value decides.
			boolean checked = (parm != null);
			if (parm == null && !"user(2)".equals(context.getParameter(action))) {
				checked = curVal.equalsIgnoreCase(checkedValue);
			}
			wcb.setChecked(checked);
			// The table is written back only on a change: checked stores the cell's value,
			// unchecked stores "0".
			if (checked && !initialState) {
				wt.setValueAt(checkedValue, row, col);
			}
			else if (!checked && initialState) {
				wt.setValueAt("0", row, col);
			}
					
			// Any click submits the table with action user(2) and this box's unique name.
			wcb.setOnClick(
				"return doTableSubmit('" + context.encodeName(wf.getName()) + "', '" +
					action + "', 'user(2)', '" +
					context.encodeName(wt.makeUnique(checkBoxId)) + "', '" +
					context.encodeName(action) + "', '" +
					context.encodeName("wclhidden") + "', null);");
		
			// Render check box output
		
			return	wcb.getOutput(context);
		
		}
		else {
			return	super.renderCell(context, ac, cellInfo);
		}
	}


}
