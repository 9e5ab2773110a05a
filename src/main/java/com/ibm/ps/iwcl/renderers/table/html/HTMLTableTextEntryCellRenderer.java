package com.ibm.ps.iwcl.renderers.table.html;

import com.ibm.ps.iwcl.components.table.WTable;
import com.ibm.ps.iwcl.core.cell.DefaultTextEntryCell;
import com.ibm.ps.wcl.components.table.TableCellInfo;
import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.cell.AWCell;
import com.ibm.ps.wcl.core.cell.CellInfo;
import com.ibm.ps.wcl.core.form.WForm;
import com.ibm.ps.wcl.core.form.WTextEntry;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.renderers.table.html.HTMLTableCellRenderer;

/**

Extends com.ibm.ps.wcl.renderers.table.html.HTMLTableCellRenderer<br>

This is a cell renderer for the Table component.  It draws the TextEntry cells within the table using
HTML.

**/
public class HTMLTableTextEntryCellRenderer extends HTMLTableCellRenderer {

	/**
	 * Writes the cell in this table using HTML.
	 *
	 * @param context The rendering context.
	 * @param cell The cell to be rendered.
	 * @param cellInfo The information about this cell.
	 *
	 * @return The resulting output.
	 *
	 * @exception RendererException If an error occurs while rendering.
	 **/
	public IOutput renderCell(RenderingContext context, AWCell cell, CellInfo cellInfo) throws RendererException {
		// Cells of any other type go to the plain cell renderer, so this renderer can be
		// registered on a column without checking each cell's type first.
		if (!(cell instanceof DefaultTextEntryCell))
			return super.renderCell(context, cell, cellInfo);

		DefaultTextEntryCell textEntryCell = (DefaultTextEntryCell) cell;

		int row    = ((TableCellInfo) cellInfo).getRow();		  // Get the row.
		int column = ((TableCellInfo) cellInfo).getColumn();		// Get the column.
		// The posted value is read back under this same id, so the id must be built identically on
		// every request. Example: cell ID "qty", row 1, column 4 gives "TEXTENTRYqty1_4".
		String id  = "TEXTENTRY" + textEntryCell.getID() + row + "_" + column;
		WTextEntry textEntry = new WTextEntry(id, null);
		WTable table = (WTable) cellInfo.getOwnerComponent();

		// Get the name of the table's action component. This field is what we need to set if we want to process the text entry event.
		String tableAction = table.getTableComponent("action").getName();

		// We need to get the form in order to do form submissions.
		WForm form = table.getForm();

		// Get the value posted for this cell, if any.
		String cellText = context.getParameter(id);

		// Get the value the table thinks we should have.
		String text = (String) cellInfo.getValue();

		// If a value was posted and it differs from the table's value then we got an update.
		if ((cellText != null) && (!cellText.equals(text))) {
			// The entry shows the posted text rather than the model value, so the user's edit
			// survives the re-render.
			text = cellText;
			// The model stores the raw posted text, not the formatted form shown to the user. A
			// posting equal to the model value, or no posting at all, leaves the model untouched.
			table.setValueAt(cellText, row, column);
		}

		// Only the displayed text goes through formatData; the value kept in the table model is
		// not formatted.
		textEntry.setText(textEntryCell.formatData(text));

		textEntry.setOnBlur(new StringBuffer().
         append("return doTableSubmit('").
         append(context.encodeName(form.getName())).
         append("', '").
         append(tableAction).
         append("', '").
         append("user(2)").
         append("', '").
         append(context.encodeName(table.makeUnique(id))).
         append("', '").
         append(context.encodeName(tableAction)).
         append("', '").
         append(context.encodeName("wclhidden")).
         append("', null);").toString());

		return textEntry.getOutput(context);
	}
}
