package com.ibm.ps.iwcl.renderers.table.html;

import com.ibm.ps.iwcl.core.cell.DefaultImageCell;
import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.cell.AWCell;
import com.ibm.ps.wcl.core.cell.CellInfo;
import com.ibm.ps.wcl.core.markup.WImage;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.renderers.table.html.HTMLTableCellRenderer;

/**
 * Table cell renderer for an image cell (DefaultImageCell).  The
 * value of the cell is used as the URL of a WImage object. 
 */

public class HTMLTableImageCellRenderer extends HTMLTableCellRenderer {

	/**
	 * Renders the table cell as a WImage.  The value of the cell is treated as
	 * the URL of the image.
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
		// Attempt to render as a DefaultImageCell.  Use default rendering
		// for all other cell types.

		if( acell instanceof DefaultImageCell ){
			DefaultImageCell dfcell = (DefaultImageCell) acell;
			// Alt text, width and height come from the cell object; only the URL comes from the
			// cell's value, so the image can vary with the table data.
			WImage wimg = new WImage();
			wimg.setAltText( dfcell.getAltText() );
			wimg.setWidth( dfcell.getWidth() );
			wimg.setHeight( dfcell.getHeight() );

			String url = (String)cellInfo.getValue();
			wimg.setURL(url);
			return wimg.getOutput(context);
		} else {
			// Other cell types get the default table cell rendering.
			return super.renderCell(context, acell, cellInfo);
		}
	}
}
