// Stand-in for the outside component framework com.ibm.ps.wcl (not available): the tag of a WTable. On
// every request, before its body and before the table is drawn, it reads back the posted row
// selection and runs the posted table action (page(n), user(k) or the page button).
package com.ibm.ps.wcl.tags.components.table;

import com.ibm.ps.wcl.components.table.DefaultTableColumnModel;
import com.ibm.ps.wcl.components.table.WTable;
import com.ibm.ps.wcl.components.table.WTableColumn;
import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.WComponent;
import com.ibm.ps.wcl.core.cell.AWCell;
import com.ibm.ps.wcl.core.form.WTextEntry;
import com.ibm.ps.wcl.core.skin.AStyleInfo;
import com.ibm.ps.wcl.renderers.table.html.HTMLTableCellRenderer;
import com.ibm.ps.wcl.tags.core.AWComponentTag;
import com.ibm.ps.wcl.tags.core.FoundationTag;

import java.io.IOException;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class WTableTag extends AWComponentTag {
	private String selectionMode;
	private String rowsPerPage;
	private WTable table;

	/** "no", "single" or "multiple". */
	public void setSelectionMode(String s) { selectionMode = s; }

	public void setRowsPerPage(String s) { rowsPerPage = s; }

	protected WComponent getComponent() { return table; }

	/** Copies the tag's attributes onto a new table. */
	public void setWTableAttributes(WTable t) throws JspException {
		if (selectionMode != null) {
			t.setSelectionMode(selectionMode);
		}
		if (rowsPerPage != null) {
			try {
				t.setRowsPerPage(Integer.parseInt(rowsPerPage.trim()));
			} catch (NumberFormatException e) {
				throw new JspTagException("rowsPerPage is not a number: " + rowsPerPage);
			}
		}
	}

	/** Put on the table at once (not kept on the tag, which the container may reuse). */
	public void setStyleInfo(AStyleInfo styleInfo) {
		if (table != null) {
			table.setStyleInfo(styleInfo);
		}
	}

	/** Draws the cells of view column `column` with a new rendererClass, showing them through `cell`. */
	public void addCellRenderer(int column, Class rendererClass, AWCell cell, Object rendererInfo) throws JspException {
		WTableColumn c = table == null ? null : table.getViewColumn(column);
		if (c == null) {
			throw new JspTagException("No table column " + column + " for a cell renderer");
		}
		try {
			c.setWCellRenderer((HTMLTableCellRenderer) rendererClass.newInstance());
		} catch (Exception e) {
			throw new JspTagException("Cannot make cell renderer " + rendererClass.getName() + ": " + e);
		}
		c.setCell(cell);
	}

	public int doStartTag() throws JspException {
		Object found = getComponentFromObjectScope();
		boolean isNew = !(found instanceof WTable);
		if (isNew) {
			table = new WTable(new DefaultTableModel(), new DefaultTableColumnModel(), null, 0xFF);
			setWTableAttributes(table);
			putComponentInObjectScope(table);
		} else {
			table = (WTable) found;
		}
		if (table.getName() == null) {
			// The name makes the table's form fields unique on the page.
			table.setName(getObjectScopeId() != null ? getObjectScopeId() : getId());
		}
		FoundationTag foundation = (FoundationTag) findAncestorWithClass(this, FoundationTag.class);
		if (foundation != null) {
			table.setForm(foundation.getForm());
		}
		RenderingContext context = RenderingContext.getInstance(pageContext);
		readSelection(context);
		performAction(context);
		return isNew ? EVAL_BODY_BUFFERED : SKIP_BODY;
	}

	/** Rows of the page last shown are selected as the posted selection column says. */
	private void readSelection(RenderingContext context) {
		ServletRequest request = pageContext.getRequest();
		if (!table.hasSelectionColumn() || request.getParameter(context.encodeName("wclhidden")) == null) {
			return;
		}
		ListSelectionModel selection = table.getSelectionModel();
		int first = table.getFirstVisibleRow();
		int last = table.getLastVisibleRow();
		if (last > first) {
			selection.removeSelectionInterval(first, last - 1);
		}
		String[] rows = request.getParameterValues(context.encodeName(table.makeUnique("wclselect")));
		for (int i = 0; rows != null && i < rows.length; i++) {
			try {
				int row = Integer.parseInt(rows[i]);
				if (row >= 0 && row < table.getRowCount()) {
					selection.addSelectionInterval(row, row);
				}
			} catch (NumberFormatException e) {
			}
		}
	}

	/** Runs the posted action: "page(n)" shows page n (1-based), "user(k)" runs user action k. */
	private void performAction(RenderingContext context) {
		ServletRequest request = pageContext.getRequest();
		WTextEntry action = (WTextEntry) table.getTableComponent("action");
		String value = request.getParameter(context.encodeName(action.getName()));
		action.setText("");
		try {
			if (value != null && value.endsWith(")") && value.startsWith("page(")) {
				table.setCurrentPage(Integer.parseInt(value.substring(5, value.length() - 1).trim()) - 1);
			} else if (value != null && value.endsWith(")") && value.startsWith("user(")) {
				table.performUserAction(Integer.parseInt(value.substring(5, value.length() - 1).trim()), context);
			} else if (request.getParameter(context.encodeName(table.getTableComponent("pageButton").getName())) != null) {
				String page = request.getParameter(context.encodeName(table.getTableComponent("pageTextEntry").getName()));
				if (page != null) {
					table.setCurrentPage(Integer.parseInt(page.trim()) - 1);
				}
			}
		} catch (NumberFormatException e) {
		}
	}

	/** Writes the tag's body content, if any, to the page ahead of the table. */
	public void addWContentMarkup() throws JspException {
		if (bodyContent == null) {
			return;
		}
		try {
			pageContext.getOut().write(bodyContent.getString());
			bodyContent.clearBody();
		} catch (IOException e) {
			throw new JspTagException(e.getMessage());
		}
	}
}
