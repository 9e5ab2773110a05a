package com.ibm.ps.iwcl.core.cell;

import com.ibm.ps.wcl.core.cell.AWCell;

/**
 * Holds the label text of a check box cell and the value it submits when checked.
 */
public class DefaultCheckBoxCell extends AWCell {

    private String text = null;
    private String value = null;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setText(String string) {
        text = string;
    }

    public void setValue(String string) {
        value = string;
    }

}
