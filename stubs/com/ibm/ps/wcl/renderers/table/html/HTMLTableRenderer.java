// Stand-in for the outside component framework com.ibm.ps.wcl (not available): draws a WTable: top
// anchor, hidden action fields, header, the current page's rows (cells drawn by the column's cell
// renderer), the visible user actions, then the footer from createTableFooter.
package com.ibm.ps.wcl.renderers.table.html;

import com.ibm.ps.wcl.components.table.TableCellInfo;
import com.ibm.ps.wcl.components.table.WTable;
import com.ibm.ps.wcl.components.table.WTableColumn;
import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.cell.AWCell;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.ps.wcl.core.renderer.output.html.IHTMLDocumentFragmentOutput;
import com.ibm.ps.wcl.renderers.core.html.HTMLComponentRenderer;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

import org.w3c.dom.Node;
import org.w3c.dom.html.HTMLAnchorElement;
import org.w3c.dom.html.HTMLElement;
import org.w3c.dom.html.HTMLInputElement;
import org.w3c.dom.html.HTMLTableCellElement;
import org.w3c.dom.html.HTMLTableElement;

public class HTMLTableRenderer extends HTMLComponentRenderer {
	private static final HTMLTableCellRenderer DEFAULT_CELL_RENDERER = new HTMLTableCellRenderer();

	public HTMLTableRenderer() {
	}

	public IOutput render(RenderingContext context, Object component) throws RendererException {
		WTable table = (WTable) component;
		HTMLDocumentFragmentWrapper wrapper = context.getDocumentFactory().createHTMLDocumentFragmentWrapper();
		// Keep the page in range: a listener may have moved it past the rows there are.
		if (table.getCurrentPage() >= table.getPageCount()) {
			table.setCurrentPage(table.getPageCount() - 1);
		}
		if (table.getCurrentPage() < 0) {
			table.setCurrentPage(0);
		}
		boolean grid = table.isFeatureEnabled(8);

		// Top anchor and hidden fields: the action component and "wclhidden".
		HTMLElement head = wrapper.createSPANElement();
		HTMLAnchorElement top = wrapper.createAElement();
		top.setName(context.encodeName(table.makeUnique("tableTop")));
		head.appendChild(top);
		((IHTMLDocumentFragmentOutput) table.getTableComponent("action").getOutput(context)).appendContentFragment(head);
		HTMLInputElement hidden = wrapper.createINPUTElement();
		hidden.setAttribute("type", "hidden");
		hidden.setName(context.encodeName("wclhidden"));
		hidden.setValue("");
		head.appendChild(hidden);
		wrapper.appendToContentFragment(head);

		HTMLTableElement tableElement = wrapper.createTABLEElement();
		tableElement.setBorder(grid ? "1" : "0");
		tableElement.setCellSpacing("0");
		renderCssStyles(context, table, tableElement, "wclTable");
		wrapper.appendToContentFragment(tableElement);

		// Header row.
		Node headBody = wrapper.createTBODYElement();
		Node headRow = wrapper.createTRElement();
		headBody.appendChild(headRow);
		if (table.hasSelectionColumn()) {
			HTMLElement th = wrapper.createElement("th");
			th.appendChild(wrapper.createMarkupTextNode("&nbsp;"));
			headRow.appendChild(th);
		}
		int columns = table.getColumnModel().getColumnCount();
		for (int c = 0; c < columns; c++) {
			Object header = table.getColumnModel().getColumn(c).getHeaderValue();
			HTMLElement th = wrapper.createElement("th");
			renderCssStyles(context, table, th, "wclTableColumnHeader");
			th.appendChild(header == null ? wrapper.createMarkupTextNode("&nbsp;") : wrapper.createTextNode(header.toString()));
			headRow.appendChild(th);
		}
		tableElement.appendChild(headBody);

		// The page's rows; rows are model row indexes.
		TableModel model = table.getModel();
		ListSelectionModel selection = table.getSelectionModel();
		boolean single = selection.getSelectionMode() == ListSelectionModel.SINGLE_SELECTION;
		Node body = wrapper.createTBODYElement();
		for (int row = table.getFirstVisibleRow(); row < table.getLastVisibleRow(); row++) {
			boolean selected = table.hasSelectionColumn() && selection.isSelectedIndex(row);
			String descriptor = (selected ? "wclTableSelectedData" : "wclTableData") + (grid ? "" : "NoGrid");
			Node tr = wrapper.createTRElement();
			if (table.hasSelectionColumn()) {
				HTMLTableCellElement td = wrapper.createTDElement();
				renderCssStyles(context, table, td, descriptor);
				HTMLInputElement box = wrapper.createINPUTElement();
				box.setAttribute("type", single ? "radio" : "checkbox");
				box.setName(context.encodeName(table.makeUnique("wclselect")));
				box.setValue(String.valueOf(row));
				box.setChecked(selected);
				td.appendChild(box);
				tr.appendChild(td);
			}
			for (int c = 0; c < columns; c++) {
				WTableColumn column = (WTableColumn) table.getColumnModel().getColumn(c);
				int modelColumn = column.getModelIndex();
				Object value = modelColumn < model.getColumnCount() ? model.getValueAt(row, modelColumn) : null;
				HTMLTableCellRenderer cellRenderer = column.getWCellRenderer() != null ? column.getWCellRenderer()
					: DEFAULT_CELL_RENDERER;
				AWCell cell = column.getCell();
				IOutput out = cellRenderer.renderCell(context, cell, new TableCellInfo(table, row, modelColumn, value));
				HTMLTableCellElement td = wrapper.createTDElement();
				renderCssStyles(context, table, td, descriptor);
				addColumnStyle(column, td);
				if (out instanceof IHTMLDocumentFragmentOutput) {
					((IHTMLDocumentFragmentOutput) out).appendContentFragment(td);
				} else if (out != null) {
					td.appendChild(wrapper.createMarkupTextNode(out.getMarkup()));
				}
				tr.appendChild(td);
			}
			body.appendChild(tr);
		}
		tableElement.appendChild(body);

		// Visible user actions, each a link that submits user(k).
		Node actionRow = null;
		for (int k = 0; k < table.getUserActionCount(); k++) {
			if (!table.isUserActionVisible(k)) {
				continue;
			}
			if (actionRow == null) {
				Node actionBody = wrapper.createTBODYElement();
				actionRow = wrapper.createTRElement();
				HTMLTableCellElement td = wrapper.createTDElement();
				td.setColSpan(table.getColumnCount());
				actionRow.appendChild(td);
				actionBody.appendChild(actionRow);
				tableElement.appendChild(actionBody);
			}
			HTMLAnchorElement a = wrapper.createAElement();
			String action = table.getTableComponent("action").getName();
			a.setHref("#");
			a.setAttribute("onClick", "return doTableSubmit('" + context.encodeName(table.getForm().getName()) + "', '"
				+ action + "', 'user(" + k + ")', '" + context.encodeName(table.makeUnique("tableTop")) + "', '"
				+ context.encodeName(action) + "', '" + context.encodeName("wclhidden") + "', null);");
			a.appendChild(wrapper.createTextNode(table.getUserActionLabel(k)));
			actionRow.getFirstChild().appendChild(a);
			actionRow.getFirstChild().appendChild(wrapper.createMarkupTextNode("&nbsp;"));
		}

		Node footer = createTableFooter(context, wrapper, table);
		if (footer != null) {
			tableElement.appendChild(footer);
		}
		return wrapper.createOutput(context);
	}

	/** Adds the column's own "wclTableColumn" styles to a cell's inline style. */
	private void addColumnStyle(WTableColumn column, HTMLElement td) {
		String css = getCssText(column.getStyleInfo(), "wclTableColumn");
		if (css.length() > 0) {
			td.setAttribute("style", td.getAttribute("style") + css);
		}
	}

	/** The footer, none here: subclasses draw their own. */
	protected Node createTableFooter(RenderingContext context, HTMLDocumentFragmentWrapper wrapper, WTable table)
		throws RendererException {
		return null;
	}

	public String getAnchoredURL(String url, String target) {
		return url + "#" + target;
	}

	/** Blur script for accessibility: clears the status bar that getFDAOnFocus set. */
	public String getFDAOnBlur(RenderingContext context, WTable table) {
		return "window.status='';return true;";
	}
}
