package com.ibm.ps.iwcl.core.cell;

import com.ibm.ps.wcl.core.cell.AWCell;

/**
 * Holds the text of a hyperlink cell.
 */
public class DefaultHyperlinkCell extends AWCell {

    private String text = null;

    public String getText() {
        return text;
    }

    public void setText(String string) {
        text = string;
    }

}
