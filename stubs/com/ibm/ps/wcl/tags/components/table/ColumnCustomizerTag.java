// Stand-in for the outside component framework com.ibm.ps.wcl (not available): sets up one column of
// the enclosing WTableTag's table (by view column): its header, and the style info handed to it.
package com.ibm.ps.wcl.tags.components.table;

import com.ibm.ps.wcl.components.table.WTable;
import com.ibm.ps.wcl.components.table.WTableColumn;
import com.ibm.ps.wcl.core.skin.AStyleInfo;
import com.ibm.ps.wcl.tags.core.AWCLTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

public class ColumnCustomizerTag extends AWCLTag {
	private int viewColumn = -1;
	private String headerValue;
	private String sortAscending;
	private WTableColumn column;

	public void setViewColumn(String s) throws JspException {
		try {
			viewColumn = Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			throw new JspTagException("viewColumn is not a number: " + s);
		}
	}

	/** Put on the column in doStartTag. */
	public void setHeaderValueString(String s) { headerValue = s; }

	/** Kept only: this stand-in does not sort. */
	public void setSortAscending(String s) { sortAscending = s; }

	/** The column's style info (descriptor "wclTableColumn"). */
	public void setStyleInfo(AStyleInfo styleInfo) {
		if (column != null) {
			column.setStyleInfo(styleInfo);
		}
	}

	public int doStartTag() throws JspException {
		WTableTag tableTag = (WTableTag) findAncestorWithClass(this, WTableTag.class);
		WTable table = tableTag == null ? null : (WTable) tableTag.getComponent();
		if (table != null && viewColumn >= 0) {
			column = table.getViewColumn(viewColumn);
			if (column != null && headerValue != null) {
				column.setHeaderValue(headerValue);
			}
		}
		return EVAL_BODY_INCLUDE;
	}

	public int doEndTag() throws JspException {
		resetTagState();
		return EVAL_PAGE;
	}

	/** The container may reuse this tag for the next column: drop this one. */
	protected void resetTagState() {
		super.resetTagState();
		column = null;
	}
}
