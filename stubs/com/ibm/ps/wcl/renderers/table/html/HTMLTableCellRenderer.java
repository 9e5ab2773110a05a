// Stand-in for the outside component framework com.ibm.ps.wcl (not available): the default renderer of
// one table cell: the cell's value as text (a DefaultCell formats it with setText).
package com.ibm.ps.wcl.renderers.table.html;

import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.cell.AWCell;
import com.ibm.ps.wcl.core.cell.CellInfo;
import com.ibm.ps.wcl.core.cell.DefaultCell;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.ps.wcl.renderers.core.html.HTMLComponentRenderer;

public class HTMLTableCellRenderer extends HTMLComponentRenderer {

	public HTMLTableCellRenderer() {
	}

	public IOutput renderCell(RenderingContext context, AWCell cell, CellInfo cellInfo) throws RendererException {
		Object value = cellInfo.getValue();
		String text = value == null ? "" : value.toString();
		if (cell instanceof DefaultCell) {
			((DefaultCell) cell).setText(text);
			text = ((DefaultCell) cell).getText();
		}
		HTMLDocumentFragmentWrapper wrapper = context.getDocumentFactory().createHTMLDocumentFragmentWrapper();
		wrapper.appendToContentFragment(text == null || text.length() == 0 ? wrapper.createMarkupTextNode("&nbsp;")
			: wrapper.createTextNode(text));
		return wrapper.createOutput(context);
	}
}
