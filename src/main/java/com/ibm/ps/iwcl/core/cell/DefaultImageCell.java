/*
 * Stores alternate text, width and height for an image cell as plain strings, with no parsing or
 * checks; each is null until its setter is called.
 */
package com.ibm.ps.iwcl.core.cell;

import com.ibm.ps.wcl.core.cell.AWCell;

public class DefaultImageCell extends AWCell {

    private String altText = null;
    private String width = null;
    private String height = null;

    public String getAltText() {
        return altText;
    }

    public String getHeight() {
        return height;
    }

    public String getWidth() {
        return width;
    }

    public void setAltText(String string) {
        altText = string;
    }

    public void setHeight(String string) {
        height = string;
    }

    public void setWidth(String string) {
        width = string;
    }

}
