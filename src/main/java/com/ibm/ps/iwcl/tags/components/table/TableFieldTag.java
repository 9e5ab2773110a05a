package com.ibm.ps.iwcl.tags.components.table;

import com.ibm.ps.iwcl.components.table.TableField;
import com.ibm.ps.iwcl.core.cell.DefaultCheckBoxCell;
import com.ibm.ps.iwcl.core.cell.DefaultComboBoxCell;
import com.ibm.ps.iwcl.core.cell.DefaultHyperlinkCell;
import com.ibm.ps.iwcl.core.cell.DefaultImageCell;
import com.ibm.ps.iwcl.core.cell.DefaultTextAreaCell;
import com.ibm.ps.iwcl.core.cell.DefaultTextCell;
import com.ibm.ps.iwcl.core.cell.DefaultTextEntryCell;
import com.ibm.ps.iwcl.renderers.table.html.HTMLTableCheckBoxCellRenderer;
import com.ibm.ps.iwcl.renderers.table.html.HTMLTableComboBoxCellRenderer;
import com.ibm.ps.iwcl.renderers.table.html.HTMLTableHyperlinkCellRenderer;
import com.ibm.ps.iwcl.renderers.table.html.HTMLTableImageCellRenderer;
import com.ibm.ps.iwcl.renderers.table.html.HTMLTableTextAreaCellRenderer;
import com.ibm.ps.iwcl.renderers.table.html.HTMLTableTextEntryCellRenderer;
import com.ibm.ps.iwcl.tags.core.IWCLConstants;
import com.ibm.ps.wcl.core.cell.AWCell;
import com.ibm.ps.wcl.core.renderer.RendererInfo;
import com.ibm.ps.wcl.renderers.table.html.HTMLTableCellRenderer;
import com.ibm.ps.wcl.tags.components.table.ColumnCustomizerTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**

Extends com.ibm.ps.wcl.tags.components.table.ColumnCustomizerTag<br>

Defines all possible parameters for a Field column in the table.  This Tag must be used inside of
the Table component tag.<br><br>

A complete list of supported parameters includes:<br>
<table border="1">
  <tr>
    <td valign="top" ><b>Parm</b></td>
    <td valign="top" ><b>Type</b></td>
    <td valign="top" ><b>Description</b></td>
  </tr>
  <tr>
    <td valign="top" ><b>name</b></td>
    <td valign="top" ><span class="Courier"> String</span></td>
    <td valign="top" ><span class="Courier">The name that will be returned in the HTTPRequest by the client</span></td>
  </tr>
  <tr>
    <td valign="top" ><b>heading</b></td>
    <td valign="top" ><span class="Courier"> String</span></td>
    <td valign="top" ><span class="Courier">The text that should appear in the header for this column</span></td>
  </tr>
  <tr>
    <td valign="top" ><b>sortOrder</b></td>
    <td valign="top" ><span class="Courier"> String</span></td>
    <td valign="top" ><span class="Courier">
Can be either ascending or descending.  Once this property is set, this column is the column in which
the sorting arrow images will be displayed.  Only one column can be the sort column, and it can only
be set initially
    </span></td>
  </tr>
  <tr>
    <td valign="top" ><b>type</b></td>
    <td valign="top" ><span class="Courier"> String</span></td>
    <td valign="top" ><span class="Courier">
Can be label, textEntry, textArea, checkBox, comboBox, hyperlink or image.
If no type or "label" is specified, then a label will be displayed for the appropriate column.  Otherwise,
the matching input field will be used.
    </span></td>
  </tr>
  <tr>
    <td valign="top" ><b>dataType</b></td>
    <td valign="top" ><span class="Courier"> String</span></td>
    <td valign="top" ><span class="Courier">
The type of data: character, hex, or numeric.
    </span></td>
  </tr>
  <tr>
    <td valign="top" ><b>dataLength</b></td>
    <td valign="top" ><span class="Courier"> String</span></td>
    <td valign="top" ><span class="Courier">
The length of the data.  For character this is the length that is allowed to be entered.  For
hex this is the number of bytes to display.<br>
For example, if the data is hexadecimal, and consists of 32 hex characters,
the dataLength <b>must</b> be set to 16.
    </span></td>
  </tr>
  <tr>
    <td valign="top" ><b>decimalPlaces</b></td>
    <td valign="top" ><span class="Courier"> String</span></td>
    <td valign="top" ><span class="Courier">
The number of digits after the decimal point for a numeric field.  The default is 0.
    </span></td>
  </tr>
  <tr>
    <td valign="top" ><b>editcode</b></td>
    <td valign="top" ><span class="Courier"> String</span></td>
    <td valign="top" ><span class="Courier">
Can be either a number from 1 through 9 which specifies an edit code or N which means no special
edit code.  This is only meaningful for numeric fields.
    </span></td>
  </tr>
  <tr>
    <td valign="top" ><b>editparm</b></td>
    <td valign="top" ><span class="Courier"> String</span></td>
    <td valign="top" ><span class="Courier">
The first two bytes of this field must contain a decimal or comma character to be used with
the specified editcode.<br>
For example, if the user wishes to use edit code 1, and also use a '.' as the decimal place marker,
then the string "1." should be used as the editparm.  The default for this parameter is an empty string.<br>
Alternatively, if the user only wishes to use a decimal, but does not wish to use any edit code
like included two decimal places, then the string " ." should be used.
    </span></td>
  </tr>
  <tr>
    <td valign="top" ><b>size</b></td>
    <td valign="top" ><span class="Courier"> String</span></td>
    <td valign="top" ><span class="Courier">
The size parameter used for textEntry type fields.  The default is 10.
    </span></td>
  </tr>
  <tr>
    <td valign="top" ><b>rows</b></td>
    <td valign="top" ><span class="Courier"> String</span></td>
    <td valign="top" ><span class="Courier">
The rows parameter defines the number of rows that is used in this textArea field.  The default is 3.
    </span></td>
  </tr>
  <tr>
    <td valign="top" ><b>columns</b></td>
    <td valign="top" ><span class="Courier"> String</span></td>
    <td valign="top" ><span class="Courier">
The columns parameter defines the number of columns used in this textArea field.  The default is 3.
    </span></td>
  </tr>
  <tr>
    <td valign="top" ><b>delimiter</b></td>
    <td valign="top" ><span class="Courier"> String</span></td>
    <td valign="top" ><span class="Courier">
The delimiter parameter is used when a combo box is used.  The combo box accepts choices that are
delimited by one character.  The default character is semi-colon(;).
    </span></td>
  </tr>
  <tr>
    <td valign="top" ><b>options</b></td>
    <td valign="top" ><span class="Courier"> String</span></td>
    <td valign="top" ><span class="Courier">
The strings that are to be displayed in the combo box should be here.  These options are delimited by
the character specified in the delimiter parameter.
    </span></td>
  </tr>
  <tr>
    <td valign="top" ><b>altText</b></td>
    <td valign="top" ><span class="Courier"> String</span></td>
    <td valign="top" ><span class="Courier">
The altText parameter is used when an image is used and it should be the description of the image.
    </span></td>
  </tr>
  <tr>
    <td valign="top" ><b>width</b></td>
    <td valign="top" ><span class="Courier"> String</span></td>
    <td valign="top" ><span class="Courier">
The width parameter is used when an image is used, and it defines the width in percentage of column
width that the image will use.  The default is 15.
    </span></td>
  </tr>
  <tr>
    <td valign="top" ><b>height</b></td>
    <td valign="top" ><span class="Courier"> String</span></td>
    <td valign="top" ><span class="Courier">
The height parameter defines the height of the image in percentage of row height that is used when
an image is to be rendered.  The default is 15.
    </span></td>
  </tr>
  <tr>
    <td valign="top" ><b>text</b></td>
    <td valign="top" ><span class="Courier"> String</span></td>
    <td valign="top" ><span class="Courier">
The text that should be displayed for a hyperLink as well as the label for a checkBox should be used
here.
    </span></td>
  </tr>
  <tr>
    <td valign="top" ><b>value</b></td>
    <td valign="top" ><span class="Courier"> String</span></td>
    <td valign="top" ><span class="Courier">
The value parameter is used only in the checkBox type.  It defines the value that will be sent when
the box is checked.  The default is 1.
    </span></td>
  </tr>
</table><br>

The type uses the following rendererTypes:<br>
<ul>
<li>HTMLTableCellRenderer
<li>HTMLTableTextAreaCellRenderer
<li>HTMLTableCheckBoxCellRenderer
<li>HTMLTableComboBoxCellRenderer
<li>HTMLTableHyperlinkCellRenderer
<li>HTMLTableImageCellRenderer
<li>HTMLTableTextEntryCellRenderer
</ul>
The types use the following cellTypes:<br>
<ul>
<li>DefaultTextCell
<li>DefaultTextAreaCell
<li>DefaultCheckBoxCell
<li>DefaultComboBoxCell
<li>DefaultHyperlinkCell
<li>DefaultImageCell
<li>DefaultTextEntryCell
</ul>

**/
public class TableFieldTag extends ColumnCustomizerTag {

	public static final String Copyright = "(C) Copyright Acme Software 2002  All Rights Reserved.";

	private String     name          = null;
	private String     heading       = null;
	private String     type          = null;
	/**
	 * Both this and cellType are filled by initRenderers from type. If type matches none of its
	 * branches, neither is assigned there.
	 */
	private Class      rendererClassType = null;
	private AWCell     cellType      = null;
	private String     sortOrder     = null;
	private String     dataType      = "character";
	private int        dataLength    = 10;
	private int        decimalPlaces = 0;
	/**
	 * The default edit code is the first entry of IWCLConstants.VAL_editcode.
	 */
	private String     editcode      = IWCLConstants.VAL_editcode[0];
	private String     editparm      = "";
	private int        size          = 10;	// for TextEntry
	private int        rows          = 3; // for TextArea
	private int        columns       = 3; // for TextArea
	private String     delimiter     = ";"; // for ComboBox
	private String     options       = "";
	private String     altText       = "";  // for Image
	private String     width         = "15";
	private String     height        = "15";
	private String     text          = "";   // for Hyperlink and CheckBox
	private String     value         = "1"; // for CheckBox

	/**
	 * Creates this field tag, and adds it to the list of its parent WTable.
	 **/
	public int doStartTag() throws JspException {

		// This must run before the field is registered, because the renderer and cell chosen here
		// are used below. Cell settings such as dataType, rows or text are copied into the new
		// cell now, so later setter calls do not reach it.
		initRenderers();
		// This is null when the tag is not nested inside a WTableTag. In that case no field,
		// heading default or renderer is set up, and only the superclass start runs.
		WTableTag parent = (WTableTag)TagSupport.findAncestorWithClass(this, WTableTag.class);

		// Make sure the parent table is found before creating and adding the field.
		if (parent != null) {

			// Create the field to be added to the table.
			TableField tableField = new TableField();

			// Add in all possible parameters for the TableField, not only the ones that are needed.
			tableField.setName(name);
			// Every property is copied whatever the type, so the field always carries the defaults
			// for the unused ones.
			tableField.setDataLength(dataLength);
			tableField.setDecimalPlaces(decimalPlaces);
			tableField.setDataType(dataType);
			tableField.setEditcode(editcode);
			tableField.setEditparm(editparm);
			tableField.setType(type);
			tableField.setSize(size);
			tableField.setRows(rows); // for TextArea
			tableField.setColumns(columns); // for TextArea
			tableField.setDelimiter(delimiter);
			tableField.setOptions(options); // for ComboBox
			tableField.setAltText(altText); // for Image
			tableField.setWidth(width); // for Image
			tableField.setHeight(height); // for Image
			tableField.setText(text); // for CheckBox (label)
			tableField.setValue(value); // for CheckBox (set value)

			// Add the field to the table's model.
			parent.addField(tableField);

			// If the column does not have a heading, default it to the name.
			if (heading == null)
				super.setHeaderValueString(name);

			// Set the order of the field based on the order in which this field was created relative
			// to the model of the table.
			int fieldOrder = parent.getFieldOrder();
			// fieldOrder is read after addField. The same number serves as both the view column
			// and the renderer's column index below, so the two stay aligned.
			super.setViewColumn(Integer.toString(fieldOrder));
	      
	      // Set the cell renderer associated with this cell type.
	      if ((rendererClassType != null) && (cellType != null)) {

           // A renderer is registered only when type matched a known name. Otherwise the column
           // keeps whatever renderer the table uses by default.
           parent.addCellRenderer(fieldOrder, rendererClassType, cellType, RendererInfo.HTML_ALL);
	      }							
		}
		// This runs even when no parent table was found.
		return super.doStartTag();
	}

	/**
	 * Set the heading of this column in the table.
	 *
	 * @param heading The heading for this field.
	 **/
	public void setHeading(String heading) {

		this.heading = heading;
		// The header shown by the superclass comes from here. Setting only the field would leave
		// the displayed heading unchanged.
		super.setHeaderValueString(heading);
	}

	/**
	 * Set the name to be used on the form for this particular field.
	 *
	 * @param name Sets the name that will be transmitted in the HTML form.
	 **/
	public void setName(String name) {

		this.name = name;
	}

	/**
	 * Sets the sort order for this field.
	 *
	 * @param sortOrder The sort order that will be used
	 **/
	public void setSortOrder(String sortOrder) {

		this.sortOrder = sortOrder;
		
      // Matching ignores case. A null sortOrder throws NullPointerException. Any value other than
      // ascending or descending is stored but does not change the sort direction.
      if (sortOrder.equalsIgnoreCase("ascending")) {

	      super.setSortAscending("true");
      } else if (sortOrder.equalsIgnoreCase("descending")) {
	      	
		   super.setSortAscending("false");
		}
	}
	
	/**
	 * Sets the type of this column; the renderer and cell type are chosen from it in initRenderers.
	 *
	 * @param type The type that should be used for this column.
	 **/
	public void setType(String type) {
	
		this.type = type;
	}

	/**
	 * Sets the dataType for this field.
	 *
	 * @param dataType This can be character, hex, or numeric.
	 **/
	public void setDataType(String dataType) {

		this.dataType = dataType;
	}

	/**
	 * Sets the data length for this field.
	 *
	 * @param number This is the length of the data as specified above.
	 **/
	public void setDataLength(String number) {

		// Integer.parseInt throws NumberFormatException for text that is not a decimal integer,
		// such as "" or "10 ".
		this.dataLength = Integer.parseInt(number);
	}

	/**
	 * Sets the decimal places for this field.
	 *
	 * @param number This is the number of digits after the decimal point for a numeric field
	 **/
	public void setDecimalPlaces(String number) {

		// Integer.parseInt throws NumberFormatException for text that is not a decimal integer.
		this.decimalPlaces = Integer.parseInt(number);
	}

	/**
	 * Sets the edit code for this field.
	 *
	 * @param editcode Can be either a number from 1 through 9 for an edit code or N which means
	 * no special edit code.  This is only meaningful for numeric fields.
	 **/
	public void setEditcode(String editcode) {

		this.editcode = editcode;
	}

	/**
	 * Set the edit parms for this field.
	 *
	 * @param editparm Can be a decimal or comma to be used with the specified edit code.
	 **/
	public void setEditparm(String editparm) {

		this.editparm = editparm;
	}

	/**
	 * Sets the size for text fields.
	 *
	 * @param number Size of a text field
	 **/
	public void setSize(String number) {

		// Integer.parseInt throws NumberFormatException for text that is not a decimal integer.
		this.size = Integer.parseInt(number);
	}

	/**
	 * Sets the number of rows for TextArea type
	 *
	 * @param number Number of rows.
	 **/
	public void setRows(String number) {

		// Integer.parseInt throws NumberFormatException for text that is not a decimal integer.
		this.rows = Integer.parseInt(number);
	}

	/**
	 * Sets the number of columns for TextArea type
	 *
	 * @param number Number of columns.
	 **/
	public void setColumns(String number) {

		// Integer.parseInt throws NumberFormatException for text that is not a decimal integer.
		this.columns = Integer.parseInt(number);
	}

	/**
	 * Sets the delimiter for ComboBox type.
	 *
	 * @param delimiter Delimiter for options in ComboBox parameters
	 **/
	public void setDelimiter(String delimiter) {

		this.delimiter = delimiter;
	}

	/**
	 * Sets the options for ComboBox type.
	 *
	 * @param options Options for the ComboBox separated by delimiters specified in
	 * setDelimiter.
	 **/
	public void setOptions(String options) {

		this.options = options;
	}
	
	/**
	 * Sets the height for Image type.
	 *
	 * @param height Height of image to display, measured in percent of a line
	 **/
	public void setHeight(String height) {

		this.height = height;
	}
	
	/**
	 * Sets the width for Image type.
	 *
	 * @param width Width of image to display, measured in percent of a column
	 **/
	public void setWidth(String width) {
		
		this.width = width;
	}
	
	/**
	 * Sets the altText for Image type.
	 *
	 * @param altText Alternate text to display for image type
	 **/
	public void setAltText(String altText) {
		
		this.altText = altText;
	}
	
	/**
	 * Sets the text for a CheckBox parameter.
	 *
	 * @param text Label of the checkBox.
	 **/
	public void setText(String text) {

		this.text = text;
	}
	
	/**
	 * Sets the value for the CheckBox when it is selected and its form submitted.
	 *
	 * @param value Value of the checkBox when selected.
	 **/
	public void setValue(String value) {

		this.value = value;
	}

	/**
	 * Sets the rendererClassType and cellType data members for the TableField based on the type.
	 **/
	public void initRenderers() {
	
		// Type names are compared ignoring case. Null, empty and "label" all give a plain text
		// cell. A name matching no branch assigns neither rendererClassType nor cellType.
		if ((type == null) || ("".equals(type)) || (type.equalsIgnoreCase("label"))) {
		
			rendererClassType = HTMLTableCellRenderer.class;
			cellType = new DefaultTextCell();
			((DefaultTextCell) cellType).setDataType(dataType);
			((DefaultTextCell) cellType).setDataLength(dataLength);
			((DefaultTextCell) cellType).setDecimalPlaces(decimalPlaces);
			((DefaultTextCell) cellType).setEditcode(editcode);
			((DefaultTextCell) cellType).setEditparm(editparm);			
		} else if (type.equalsIgnoreCase("textEntry")) {
		
			rendererClassType = HTMLTableTextEntryCellRenderer.class;
			// Input cells get the field name as their ID, which the renderers build into the
			// request parameter id. Label, hyperlink and image cells get no ID.
			cellType = new DefaultTextEntryCell();
			cellType.setID(name);
			((DefaultTextEntryCell) cellType).setDataType(dataType);
			((DefaultTextEntryCell) cellType).setDataLength(dataLength);
			((DefaultTextEntryCell) cellType).setDecimalPlaces(decimalPlaces);
			((DefaultTextEntryCell) cellType).setEditcode(editcode);
			((DefaultTextEntryCell) cellType).setEditparm(editparm);
		} else if (type.equalsIgnoreCase("textArea")) {
		
			// A text area cell receives only rows and columns. The data type, length and edit
			// settings are not applied to it.
			rendererClassType = HTMLTableTextAreaCellRenderer.class;
			cellType = new DefaultTextAreaCell();
			cellType.setID(name);
			((DefaultTextAreaCell) cellType).setRows(rows);
			((DefaultTextAreaCell) cellType).setColumns(columns);
		} else if (type.equalsIgnoreCase("checkBox")) {
			// A check box cell receives only its label text and the value sent when checked.
			rendererClassType = HTMLTableCheckBoxCellRenderer.class;
			cellType = new DefaultCheckBoxCell();
			cellType.setID(name);
			((DefaultCheckBoxCell) cellType).setText(text);
			((DefaultCheckBoxCell) cellType).setValue(value);
		} else if (type.equalsIgnoreCase("comboBox")) { 
			// A combo box cell receives the raw options string together with the delimiter used to
			// split it.
			rendererClassType = HTMLTableComboBoxCellRenderer.class;
			cellType = new DefaultComboBoxCell();
			cellType.setID(name);
			((DefaultComboBoxCell) cellType).setDelimiter(delimiter);
			((DefaultComboBoxCell) cellType).setOptions(options);
		} else if (type.equalsIgnoreCase("hyperlink")) { 
			rendererClassType = HTMLTableHyperlinkCellRenderer.class;
			// A hyperlink cell receives only the text. It has no ID, so nothing is posted back
			// under the field name.
			cellType = new DefaultHyperlinkCell();
			((DefaultHyperlinkCell) cellType).setText(text);
		} else if (type.equalsIgnoreCase("image")) { 
			rendererClassType = HTMLTableImageCellRenderer.class;
			// An image cell receives width and height as strings, as percentages of the column and
			// row size.
			cellType = new DefaultImageCell();
			((DefaultImageCell) cellType).setAltText(altText);
			((DefaultImageCell) cellType).setWidth(width);
			((DefaultImageCell) cellType).setHeight(height);
	  }
	}

}
