package com.ibm.ps.iwcl.renderers.table.html;

import com.ibm.ps.iwcl.core.cell.DefaultHyperlinkCell;
import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.cell.AWCell;
import com.ibm.ps.wcl.core.cell.CellInfo;
import com.ibm.ps.wcl.core.markup.WHyperlink;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.renderers.table.html.HTMLTableCellRenderer;

/**
 * Table cell renderer for a hyperlink cell (DefaultHyperlinkCell).  The
 * value of the cell is used as the HREF value of a WHyperlink object. 
 */

public class HTMLTableHyperlinkCellRenderer extends HTMLTableCellRenderer {

	/**
	 * Renders the table cell as a WHyperlink.  The value of the cell is treated as
	 * the HREF value of the hyperlink.
	 *
	 * @param context  context to render to
	 * @param acell  cell to render
	 * @param cellInfo cell information
	 * 
	 * @return IOutput  output of the rendered cell
	 * 
	 * @exception RendererException an exception while rendering
	 */
	public IOutput renderCell(RenderingContext context, AWCell acell, CellInfo cellInfo) 
		throws RendererException 
	{

		// Attempt to render as a DefaultHyperlinkCell.  Use default rendering
		// for all other cell types.

		if( acell instanceof DefaultHyperlinkCell ){
			// The cell's value, not its text, becomes the link target.
			DefaultHyperlinkCell dfcell = (DefaultHyperlinkCell) acell;
			String href = (String)cellInfo.getValue();
	
			String text = dfcell.getText();
			// if text is null or empty, make it the same value as href.
			if ( (text==null) ||  (text.equals("")) ) {
				// An empty label would leave nothing to click, so the URL itself is shown instead.
				text = href;
			}
			WHyperlink whref = new WHyperlink(href, text);
			return whref.getOutput(context);
		} else {
			// Any other cell type falls through to the plain table cell rendering.
			return super.renderCell(context, acell, cellInfo);
		}
	}
}
