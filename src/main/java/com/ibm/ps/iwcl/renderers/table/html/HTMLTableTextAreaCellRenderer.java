package com.ibm.ps.iwcl.renderers.table.html;

import com.ibm.ps.iwcl.components.table.WTable;
import com.ibm.ps.iwcl.core.cell.DefaultTextAreaCell;
import com.ibm.ps.wcl.components.table.TableCellInfo;
import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.cell.AWCell;
import com.ibm.ps.wcl.core.cell.CellInfo;
import com.ibm.ps.wcl.core.form.WForm;
import com.ibm.ps.wcl.core.form.WTextArea;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.renderers.table.html.HTMLTableCellRenderer;

/**

Extends com.ibm.ps.wcl.renderers.table.html.HTMLTableCellRenderer<br>

This is a cell renderer for the Table component.  It draws the TextArea cells within the table using
HTML.

**/
public class HTMLTableTextAreaCellRenderer extends HTMLTableCellRenderer {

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
		if (!(cell instanceof DefaultTextAreaCell))
			return super.renderCell(context, cell, cellInfo);

		DefaultTextAreaCell textAreaCell = (DefaultTextAreaCell) cell;

		int row    = ((TableCellInfo) cellInfo).getRow();		  // Get the row.
      int column = ((TableCellInfo) cellInfo).getColumn();		// Get the column.
		// The posted value is read back under this same id, so the id must be built identically on
		// every request. Example: cell ID "notes", row 2, column 3 gives "TEXTAREAnotes2_3".
		String id = "TEXTAREA" + textAreaCell.getID() + row + "_" + column;
		WTextArea textArea = new WTextArea(id, textAreaCell.getRows(), textAreaCell.getColumns());
		// The owner is cast to WTable without a check, so this renderer only works inside that
		// table class.
		WTable table = (WTable) cellInfo.getOwnerComponent();

		// Get the name of the table's action component. This field is what we need to set if we want to process the text area event.
		String tableAction = table.getTableComponent("action").getName();

		// We need to get the form in order to do form submissions.
		WForm form = table.getForm();

		// Get the value posted for this cell, if any.
		String cellText = context.getParameter(id);

		// Get the value the table thinks we should have.
		String text = (String) cellInfo.getValue();

		// If a value was posted and it differs from the table's value then we got an update.
		if ((cellText != null) && (!cellText.equals(text))) {
			// The text area shows the posted text rather than the model value, so the user's edit
			// survives the re-render.
			text = cellText;
			// The edit is written back to the table model only when it differs. An unchanged
			// posting, or no posting at all (null), leaves the model untouched.
			table.setValueAt(cellText, row, column);
		}

		textArea.setText(text);

		textArea.setOnBlur(new StringBuffer().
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

		// The on-blur script must be set before output is produced, or it is missing from the
		// markup.
		return textArea.getOutput(context);
	}
}
