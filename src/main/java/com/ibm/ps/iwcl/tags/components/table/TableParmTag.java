package com.ibm.ps.iwcl.tags.components.table;

import com.ibm.ps.iwcl.components.table.TableParm;

import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

/**

Extends BodyTagSupport<br>

Defines all possible parameters for a Parm column in the table.  This Tag must be used inside of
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
    <td valign="top" ><span class="Courier">
The name of this parm.  It is the name that is passed to the back end.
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
The number of digits after the decimal point for a numeric field.
    </span></td>
  </tr>
</table><br>

<br>

**/

public class TableParmTag extends BodyTagSupport
{
	public static final String Copyright = "(C) Copyright Acme Software 2002  All Rights Reserved.";

	// The following are properties that may vary from use to use.
	private String  name = null;
	/**
	 * Unlike the field tag, the data type defaults to null rather than "character".
	 */
	private String  dataType = null;
	private int     dataLength = 10;
	private int     decimalPlaces = 0;

	/**
	 * Creates this parm, and adds it to the list of its parent WTable.
	 **/
	public int doStartTag()
	{


		// This is null when the tag is not nested inside a WTableTag, and then no parm is added.
		WTableTag parent = (WTableTag)TagSupport.findAncestorWithClass(this, WTableTag.class);

		// Make sure the parent table is found before creating and adding the parm.
		if ( parent != null)
		{
			// Create the parm to be added to the table.
			TableParm tableParm = new TableParm();

			tableParm.setParmName(name);
			tableParm.setParmLen(dataLength);
			tableParm.setParmDecimalLen(decimalPlaces);
			tableParm.setParmDT(dataType);
			// The parm name doubles as the session variable name, so the two always match.
			tableParm.setParmSessionVar(name);

			// Add the parm to the table.
			parent.addParm(tableParm);
		}
		// The tag body is never evaluated; only the attributes matter.
		return(SKIP_BODY);
	}

	/**
	 * Set the name to be used on the back end for this field.
	 *
	 * @param name The parm name.
	 **/
	public void setName(String name)
	{
		this.name = name;
	}
	public void setDataType(String dataType)
	{
		this.dataType = dataType;
	}
	public void setDataLength(String number)
	{
		// Integer.parseInt throws NumberFormatException for text that is not a decimal integer.
		this.dataLength = Integer.parseInt(number);
	}
	public void setDecimalPlaces(String number)
	{
		// Integer.parseInt throws NumberFormatException for text that is not a decimal integer.
		this.decimalPlaces = Integer.parseInt(number);
	}


}
