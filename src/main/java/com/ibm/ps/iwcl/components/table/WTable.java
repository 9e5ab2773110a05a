/*
 * Extends a table component so that registered TableField entries describe its columns and
 * TableParm entries describe its exit-program parameters. From these lists it builds the subfile
 * record format, the exit-program parameter block for a SubFileControl, and the column names in
 * field order. When the table is marked as a subfile and has a control attached, each cell edit is
 * written to the matching subfile record before the table model is updated.
 */
package com.ibm.ps.iwcl.components.table;

import com.ibm.ps.wcl.components.table.DefaultTableColumnModel;
import com.ibm.ps.wcl.components.table.WTableColumn;
import com.ibm.webtools.as400.SubFileBodyRecord;
import com.ibm.webtools.as400.SubFileBodyRecordFormat;
import com.ibm.webtools.as400.SubFileControl;
import com.ibm.webtools.as400.SubFileExitPgmParam;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class WTable extends com.ibm.ps.wcl.components.table.WTable {

	/**
	 * Field order is column order: setValueAt looks up the field by column index, so fields must
	 * be added in the same order as the columns.
	 */
	private Vector fields = new Vector(10, 10);
	private Vector parms = new Vector(3, 3);
	private boolean isSubfile = false;
	private boolean showDetailedFooter = true;
	private Vector tableColumnNames = null;
	private SubFileControl subfileCtrl = null;

	public WTable(int iFeatures, int iColCount) {
		super(new DefaultTableModel(), new DefaultTableColumnModel(), null, iFeatures);
		// Starts from empty default models and adds one column for each index from 0 to iColCount
		// - 1, so a count of zero or less leaves no columns.
		for (int n = 0; n < iColCount; n++) {
			addColumn(new WTableColumn(n));
		}
	}

	public boolean isShowDetailedFooter() {
		return showDetailedFooter;
	}

	public void setShowDetailedFooter(boolean b) {
		showDetailedFooter = b;
	}

	public void setIsSubfile(boolean b) {
		isSubfile = b;
	}

	public void setSubfileCtrl(SubFileControl ctrl) {
		subfileCtrl = ctrl;
	}

	public void addField(TableField tf) {
		fields.add(tf);
	}

	public void addParm(TableParm tp) {
		parms.add(tp);
	}

	public TableField getFieldAt(int idx) {
		return (TableField) fields.get(idx);
	}

	public Iterator getFields() {
		return fields.iterator();
	}

	public Iterator getParms() {
		return parms.iterator();
	}

	public int getNumFields() {
		return fields.size();
	}

	public int getNumParms() {
		return parms.size();
	}

	public SubFileBodyRecordFormat createRecordFormat(SubFileControl ctrl) {
		SubFileBodyRecordFormat format = new SubFileBodyRecordFormat(ctrl);
		Iterator it = getFields();
		TableField f;
		// Fields go into the format in the order they were added, and a data type matching none of
		// the three names, compared ignoring case, is skipped without error.
		while (it.hasNext()) {
			f = (TableField) it.next();
			if (f.getDataType().equalsIgnoreCase("character")) { //$NON-NLS-1$
				format.addCharacterField(f.getName(), f.getDataLength());
			}
			else if (f.getDataType().equalsIgnoreCase("packedDecimal")) { //$NON-NLS-1$
				format.addPackedDecimalField(f.getName(), f.getDataLength(), f.getDecimalPlaces());
			}
			else if (f.getDataType().equalsIgnoreCase("zonedDecimal")) { //$NON-NLS-1$
				format.addZonedDecimalField(f.getName(), f.getDataLength(), f.getDecimalPlaces());
			}
		}
		return format;
	}
	
	public SubFileExitPgmParam createExitProgramParms(SubFileControl ctrl) {
		SubFileExitPgmParam parms = new SubFileExitPgmParam(ctrl);
		Iterator it = getParms();
		TableParm p;
		// parameter type codes: 3 = character, 1 = packed decimal, 2 = zoned decimal
		while (it.hasNext()) {
			p = (TableParm) it.next();
			if (p.getParmDT().equalsIgnoreCase("character")) { //$NON-NLS-1$
				parms.addField(p.getParmName(), 3, p.getParmLen(), p.getParmDecimalLen(), p.getParmSessionVar());
			}
			else if (p.getParmDT().equalsIgnoreCase("packedDecimal")) { //$NON-NLS-1$
				parms.addField(p.getParmName(), 1, p.getParmLen(), p.getParmDecimalLen(), p.getParmSessionVar());
			}
			else if (p.getParmDT().equalsIgnoreCase("zonedDecimal")) { //$NON-NLS-1$
				parms.addField(p.getParmName(), 2, p.getParmLen(), p.getParmDecimalLen(), p.getParmSessionVar());
			}
		}
		// Runs once, after the loop has added every recognised parameter; as in
		// createRecordFormat, types other than the three names are skipped.
		parms.doneAddingFields();
		return parms;
	}

	public Vector getTableColumnNames() {
		// The names are built on the first call and cached, so fields added after that call never
		// appear in the returned Vector.
		if (tableColumnNames == null) {
			tableColumnNames = new Vector(getNumFields());
			Iterator it = getFields();
			TableField f;
			while (it.hasNext()) {
				f = (TableField) it.next();
				tableColumnNames.add(f.getName());
			}
		}
		return tableColumnNames;
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if (isSubfile && subfileCtrl != null) {
			try {
				// rowIndex is the model row, which counts across pages; record numbers are 1-based.
				SubFileBodyRecord r = subfileCtrl.getRecord(rowIndex + 1);
				// The column index picks the field, whose name and data type tell the record how
				// to store the string value.
				TableField f = (TableField)fields.get(columnIndex);
				r.setField(f.getName(), f.getDataType(), (String)aValue);
				r.setSelected(true);
				subfileCtrl.updateRecord(r);
			}
			catch (Exception e) {
			}
		}
		// Reached whether or not the subfile branch ran or threw, so the table model takes the new
		// value either way.
		super.setValueAt(aValue, rowIndex, columnIndex);
	}

}
