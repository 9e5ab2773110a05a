// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a paged table over a
// Swing table model, with an optional selection column, user actions and its own form components.
package com.ibm.ps.wcl.components.table;

import com.ibm.ps.wcl.core.AContext;
import com.ibm.ps.wcl.core.CommandEvent;
import com.ibm.ps.wcl.core.ICommandListener;
import com.ibm.ps.wcl.core.WComponent;
import com.ibm.ps.wcl.core.form.WButton;
import com.ibm.ps.wcl.core.form.WForm;
import com.ibm.ps.wcl.core.form.WTextEntry;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class WTable extends WComponent {
	/** Base name of the table's texts (TableResources.properties in this package). */
	public static final String BUNDLE = "com.ibm.ps.wcl.components.table.TableResources";

	private final TableModel model;
	private final TableColumnModel columnModel;
	private final SelectionModel selectionModel;
	private final int features;
	private int rowsPerPage = 10;
	private int currentPage = 0;
	private WForm form;
	/** One Object[] {label, command, listener, Boolean visible} per user action, in order added. */
	private final Vector userActions = new Vector();
	private final WTextEntry action = new WTextEntry();
	private final WTextEntry pageTextEntry = new WTextEntry();
	private final WButton pageButton = new WButton();

	/**
	 * features: 1 sortable, 2 filterable, 4 paging, 8 grid, 0x10 collapsible (sorting, filtering and
	 * collapsing are not done by this stand-in). A null selection model gets a default one.
	 */
	public WTable(TableModel model, TableColumnModel columnModel, ListSelectionModel selectionModel, int features) {
		this.model = model;
		this.columnModel = columnModel;
		this.selectionModel = new SelectionModel();
		if (selectionModel != null) {
			this.selectionModel.setSelectionMode(selectionModel.getSelectionMode());
		}
		this.features = features;
		action.setHidden(true);
		action.setText("");
		pageTextEntry.setSize(3);
		pageButton.setSubmit(true);
		pageButton.setText(getResourceBundle().getString("TEXT_PAGE_BUTTON"));
	}

	/** A selection model that also knows "no selection" (mode -1). */
	private static class SelectionModel extends DefaultListSelectionModel {
		private boolean none;

		public int getSelectionMode() { return none ? -1 : super.getSelectionMode(); }
	}

	public TableModel getModel() { return model; }

	public TableColumnModel getColumnModel() { return columnModel; }

	public void addColumn(WTableColumn column) { columnModel.addColumn(column); }

	/**
	 * The column shown at view column v; with a selection column, view column 0 is that and has no
	 * WTableColumn (null). Columns missing up to v are added, showing the next model columns.
	 */
	public WTableColumn getViewColumn(int v) {
		int i = hasSelectionColumn() ? v - 1 : v;
		if (i < 0) {
			return null;
		}
		while (columnModel.getColumnCount() <= i) {
			addColumn(new WTableColumn(columnModel.getColumnCount()));
		}
		return (WTableColumn) columnModel.getColumn(i);
	}

	public boolean isFeatureEnabled(int feature) { return (features & feature) != 0; }

	/** Collapsing is not done by this stand-in, so a table is never collapsed. */
	public boolean isCollapsed() { return false; }

	// Paging

	public int getRowsPerPage() { return rowsPerPage; }

	public void setRowsPerPage(int n) { rowsPerPage = n; }

	/** 0-based. */
	public int getCurrentPage() { return currentPage; }

	/** Stored as given; rendering brings it back into range. */
	public void setCurrentPage(int n) { currentPage = n; }

	public int getPageCount() {
		int rows = getRowCount();
		return rowsPerPage > 0 ? (rows + rowsPerPage - 1) / rowsPerPage : 1;
	}

	/** Model index of the first row shown. */
	public int getFirstVisibleRow() {
		if (!isFeatureEnabled(4) || rowsPerPage <= 0) {
			return 0;
		}
		return Math.max(0, Math.min(currentPage * rowsPerPage, getRowCount()));
	}

	/** Model index of the row after the last one shown. */
	public int getLastVisibleRow() {
		if (!isFeatureEnabled(4) || rowsPerPage <= 0) {
			return getRowCount();
		}
		return Math.min(getFirstVisibleRow() + rowsPerPage, getRowCount());
	}

	public int getRowCount() { return model.getRowCount(); }

	public int getTotalRows() { return model.getRowCount(); }

	/** The view columns, the selection column included. */
	public int getColumnCount() { return columnModel.getColumnCount() + (hasSelectionColumn() ? 1 : 0); }

	public void setValueAt(Object value, int row, int column) { model.setValueAt(value, row, column); }

	// Selection

	/** "no" (no selection column), "single", or anything else for multiple selection. */
	public void setSelectionMode(String mode) {
		selectionModel.none = "no".equalsIgnoreCase(mode);
		selectionModel.setSelectionMode("single".equalsIgnoreCase(mode) ? ListSelectionModel.SINGLE_SELECTION
			: ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	public boolean hasSelectionColumn() { return !selectionModel.none; }

	public ListSelectionModel getSelectionModel() { return selectionModel; }

	public int getSelectedRowCount() {
		int n = 0;
		for (int r = 0; r < getRowCount(); r++) {
			if (selectionModel.isSelectedIndex(r)) {
				n++;
			}
		}
		return n;
	}

	// User actions

	public void addUserAction(String label, String command, String type, ICommandListener listener) {
		userActions.add(new Object[] { label, command, listener, Boolean.TRUE });
	}

	public void setUserActionVisible(String command, boolean visible) {
		for (int k = 0; k < userActions.size(); k++) {
			Object[] a = (Object[]) userActions.get(k);
			if (a[1].equals(command)) {
				a[3] = Boolean.valueOf(visible);
			}
		}
	}

	public int getUserActionCount() { return userActions.size(); }

	public String getUserActionLabel(int k) { return (String) ((Object[]) userActions.get(k))[0]; }

	public boolean isUserActionVisible(int k) { return ((Boolean) ((Object[]) userActions.get(k))[3]).booleanValue(); }

	/** Calls the listener of the k-th user action (0-based) with that action's command. */
	public void performUserAction(int k, AContext context) {
		if (k >= 0 && k < userActions.size()) {
			Object[] a = (Object[]) userActions.get(k);
			((ICommandListener) a[2]).commandPerformed(new CommandEvent(context, (String) a[1]));
		}
	}

	// Texts, form and components

	public ResourceBundle getResourceBundle() { return ResourceBundle.getBundle(BUNDLE); }

	public void setForm(WForm form) { this.form = form; }

	public WForm getForm() { return form; }

	/** name followed by this table's name, so two tables on a page never share names. */
	public String makeUnique(String name) {
		return getName() == null ? name : name + getName();
	}

	/** "action" (hidden text entry), "pageTextEntry" or "pageButton"; null for any other name. */
	public WComponent getTableComponent(String name) {
		WComponent c = "action".equals(name) ? action : "pageTextEntry".equals(name) ? pageTextEntry
			: "pageButton".equals(name) ? (WComponent) pageButton : null;
		if (c != null) {
			c.setName(makeUnique(name));
		}
		return c;
	}
}
