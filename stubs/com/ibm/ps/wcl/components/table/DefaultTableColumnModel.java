// Stand-in for the outside component framework com.ibm.ps.wcl (not available): the column model of a
// WTable (the Swing one, holding WTableColumns).
package com.ibm.ps.wcl.components.table;

public class DefaultTableColumnModel extends javax.swing.table.DefaultTableColumnModel {
	public DefaultTableColumnModel() {
	}
}
