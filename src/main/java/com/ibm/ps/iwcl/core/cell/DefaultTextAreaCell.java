/*
 * Keeps a text area's row and column counts as two plain ints, both zero until set; the setters
 * accept any value.
 */
package com.ibm.ps.iwcl.core.cell;

import com.ibm.ps.wcl.core.cell.AWCell;

/**
 * Holds the size of a text area cell.
 */
public class DefaultTextAreaCell extends AWCell {

    private int rows = 0;
    private int columns = 0;

    public int getColumns() {
        return columns;
    }

    public int getRows() {
        return rows;
    }

    public void setColumns(int i) {
        columns = i;
    }

    public void setRows(int i) {
        rows = i;
    }

}
