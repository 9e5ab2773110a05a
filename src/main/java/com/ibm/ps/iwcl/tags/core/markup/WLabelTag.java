package com.ibm.ps.iwcl.tags.core.markup;

import com.ibm.etools.iseries.ui.DataAttributes;
import com.ibm.etools.iseries.ui.EditcodeEditwordFormatter;
import com.ibm.iseries.webint.WebIntPageViewData;
import com.ibm.ps.iwcl.tags.core.FoundationTag;
import com.ibm.ps.iwcl.tags.core.IWCLConstants;
import com.ibm.ps.iwcl.tags.core.IWCLUtil;
import com.ibm.ps.wcl.core.markup.WTextComponent;
import com.ibm.ps.wcl.core.skin.AStyleInfo;
import com.ibm.ps.wcl.tags.core.AWComponentTag;

import java.beans.PropertyChangeListener;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Shows a field value, or the text attribute, as a WTextComponent. The value is optionally
 * formatted with an edit code or edit word.
 */
public class WLabelTag extends AWComponentTag {
	private String name;              // attribute
	private String text = "";         // attribute
	private WTextComponent textComponent;
	
	/** formatting attributes **/
	private String dataType = IWCLConstants.VAL_dataType[0];         // attribute
	private String dataLength = "10";      // attribute
	private String decimalPlaces = "0";    // attribute
	private String decimalSymbol = IWCLConstants.DEFAULT_DECIMALSYMBOL;   // attribute
	private String currencySymbol= IWCLConstants.DEFAULT_CURRENCYSYMBOL;     // attribute
	private String path = "";              // attribute
	private String editcode = IWCLConstants.VAL_editcode[0];         // attribute 
	private String editparm = "";         // attribute 
	/** ------------------------------------------------------------------------------------   **/
	private char currencyChar = 0;         //field

//===========================================================
/**
 * Set the text attribute.                    
 * The text is shown when no field value is available.                    
 *                    
 * @param   value  java.lang.String
 */                    
//===========================================================
public void setText(String value) {
	// Unlike the other iwcl setters, empty and null values are stored. A null text is not copied
	// to the component.
	this.text = value;
}

//===========================================================
/**
 * Set the name attribute.                    
 *                    
 * @param   value  java.lang.String
 */                    
//===========================================================
public void setName(String value) {
	this.name = value;

	String pageName = "";
	FoundationTag foundation = (FoundationTag) TagSupport.findAncestorWithClass(this, FoundationTag.class);
	if (foundation != null)
		pageName = foundation.getPageName();

	super.setObjectScopeId("_i" + value + "_" + pageName);
}

//===========================================================
/**
 * Set the currencySymbol attribute.
 *
 * @param   value  String
 */
//===========================================================
public void setCurrencySymbol(String value) {
	this.currencySymbol = value;
	currencyChar = 0;
}

//===========================================================
/**
 * Set the dataType attribute.
 *
 * @param   value  String
 */
//===========================================================
public void setDataType(String value) {
	this.dataType = value;
}

//===========================================================
/**
 * Set the dataLength attribute.
 *
 * @param   value  String
 */
//===========================================================
public void setDataLength(String value) {
	this.dataLength = value;
}

//===========================================================
/**
 * Set the decimalSymbol attribute.
 *
 * @param   value  String
 */
//===========================================================
public void setDecimalSymbol(String value) {
	this.decimalSymbol = value;
}

//===========================================================
/**
 * Set the decimalPlaces attribute.
 *
 * @param   value  String
 */
//===========================================================
public void setDecimalPlaces(String value) {
	this.decimalPlaces = value;
}

//===========================================================
/**
 * Set the editcode attribute.
 *
 * @param   value  String
 */
//===========================================================
public void setEditcode(String value) {
	this.editcode = value;
}

//===========================================================
/**
 * Set the editparm attribute.
 *
 * @param   value  String
 */
//===========================================================
public void setEditparm(String value) {
	// The value is stored with HTML entities converted, so an edit word can be written with entity
	// strings.
	this.editparm = IWCLUtil.convertHTMLEntityString(value);
}

//===========================================================
/**
 * Set the path attribute.
 *
 * @param   value  String
 */
//===========================================================
public void setPath(String value) {
	this.path = value;
}

//===========================================================
/**
 * Copy the tag attributes to the text component.
 */
//===========================================================
protected void setWTextComponentAttributes(WTextComponent aWComponent) {
	if (aWComponent != null) {
		if (this.text != null) aWComponent.setText(this.text);

		// Set common attributes
		setWComponentAttributes(aWComponent);
	}
}

//===========================================================
/**
 * doStartTag
 * @return int
 * @throws JspException
 */
//===========================================================
public int doStartTag() throws JspException {
	// The wcl FoundationTag is required here. setName takes the page name from the iwcl
	// FoundationTag instead.
	com.ibm.ps.wcl.tags.core.FoundationTag foundationTag = (com.ibm.ps.wcl.tags.core.FoundationTag)TagSupport.findAncestorWithClass(this, com.ibm.ps.wcl.tags.core.FoundationTag.class);
	if (foundationTag == null) {
		throw new JspTagException("Error. WLabelTag tag must be nested inside of a WFoundation tag");
	}
	foundationTag.getObjectScope();

// Create a component, or use the one in the object scope if it is a component

	WTextComponent inScope = (WTextComponent) this.getComponentFromObjectScope();
	if (inScope == null) {
		// A component made earlier for a listener or style info is the one kept.
		if (this.textComponent == null) this.textComponent = new WTextComponent();
    // This overwrites the text attribute with the formatted value before it is copied to the
    // component.
    setText(getFormattedData());
    
		// Set the component attributes from the tag.
		setWTextComponentAttributes(this.textComponent);

		this.putComponentInObjectScope(this.textComponent);

		// The body is evaluated only for a newly created component. A reused one skips it in the
		// return below.
		return BodyTag.EVAL_BODY_TAG;
	}   
	this.textComponent = inScope;
	this.setText(getFormattedData());
	// Set the component attributes from the tag.
	this.setWTextComponentAttributes(this.textComponent);

	return Tag.SKIP_BODY;
}

//===========================================================
/**
 * doEndTag
 * @return int
 * @throws JspException
 */
//===========================================================
public int doEndTag() throws JspException {

	// Add the WTextComponent object to the container of the parent tag
	if (!addComponentToContainer(this.textComponent)) {
		throw new JspTagException("Error: WTextComponent tag must be nested inside a container tag.  The top-most container tag must be a Foundation tag.");
	}
	text = "";
	textComponent = null;
	return Tag.EVAL_PAGE;
}

//===========================================================
/**
 * doAfterBody
 * @return int
 */
//===========================================================
public int doAfterBody() {
	return Tag.SKIP_BODY;
}

//===========================================================
/**
 * Register a property change listener on the component.
 *                    
 * @param   aPropertyChangeListener  java.beans.PropertyChangeListener
 */                    
//===========================================================
public void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
	// The component is created on demand so that registration works before doStartTag.
	if (this.textComponent == null) this.textComponent = new WTextComponent();
	this.textComponent.addPropertyChangeListener(aPropertyChangeListener);
}

//===========================================================
/**
 * Register a property change listener on the component.
 *                    
 * @param   aPropertyChangeListener  java.beans.PropertyChangeListener
 */                    
//===========================================================
public void addPropertyChangeListener(String aPropertyName, PropertyChangeListener aPropertyChangeListener) {
	if (this.textComponent == null) this.textComponent = new WTextComponent();
	this.textComponent.addPropertyChangeListener(aPropertyName, aPropertyChangeListener);
}

//===========================================================
/**
 * Returns the data to be presented on JSP page
 * @return String
 */
//===========================================================
public String getFormattedData() {
  String newData = "0";
  // A null or empty field value falls back to the text attribute.
  String oldData = WebIntPageViewData.getFieldValue( pageContext, name);
  if (oldData == null || "".equals(oldData) )
    oldData = text;
    
  // The default edit code (VAL_editcode[0], compared ignoring case) returns the value unformatted.
  if ( this.editcode.equalsIgnoreCase(IWCLConstants.VAL_editcode[0]) )
    newData = oldData;
  else
  {
    // dataLength and decimalPlaces must be integer strings, or a NumberFormatException is thrown.
    // Only the first character of decimalSymbol is used, and an empty symbol throws. The first
    // argument is always 0, taken from newData.
    DataAttributes dataAttributes = new DataAttributes(new Integer(newData).intValue(),
                                                       new Integer(dataLength).intValue(),
                                                       new Integer(decimalPlaces).intValue(),
                                                       decimalSymbol.charAt(0) );
    EditcodeEditwordFormatter fmt = new EditcodeEditwordFormatter(dataAttributes);
    fmt.setCurrencySymbol(getCurrencyChar());
    // VAL_editcode[1] selects an edit word given by editparm. Any other editcode uses its first
    // character as the edit code.
    if (editcode.equalsIgnoreCase(IWCLConstants.VAL_editcode[1])) //editword
    {
      fmt.setEditWord(editparm);
    }
    else                                          //editcode
    {
      try{
        fmt.setEditCode(editcode.charAt(0) );
        // editparm matching VAL_editparm[0] or [1] selects parm type 0 or 1. Anything else selects
        // 2.
        if (editparm.equals(IWCLConstants.VAL_editparm[0]) )
        {
          fmt.setEditCodeParmType(0);
        }
        else if (editparm.equals(IWCLConstants.VAL_editparm[1]) )
        {
          fmt.setEditCodeParmType(1);
        }
        else
          fmt.setEditCodeParmType(2);
      }
      catch (Exception e){ e.printStackTrace();  }
    }

    newData = fmt.formatString(oldData);
  }
  return newData;
}

//===========================================================
/**
 * get the currency character to be used in editing
 * @return char
 */
//===========================================================
protected char getCurrencyChar() {
  // convertHTMLEntity returning 0 means the symbol is not an entity, so its first character is
  // used. An empty symbol throws StringIndexOutOfBoundsException.
  if (currencyChar == 0 ) {
    currencyChar = IWCLUtil.convertHTMLEntity(currencySymbol);
    if (currencyChar == 0 ) currencyChar =  currencySymbol.charAt(0);
  }
  return currencyChar;
}

//===========================================================
/**
 * Set the style info for this component.
 *                    
 * @param   aStyleInfo com.ibm.ps.wcl.core.skin.AStyleInfo
 */                    
//===========================================================
public void setStyleInfo(AStyleInfo aStyleInfo) {

	if (this.textComponent == null) this.textComponent = new WTextComponent();
	this.textComponent.setStyleInfo(aStyleInfo);
}



//===========================================================
/**
 * toString
 * @return String
 */
//===========================================================
public String toString() {
	StringBuffer strBuf = new StringBuffer(200);
	
	// Lists only name, text, dataType, dataLength and decimalPlaces. A null name prints as "null".
	strBuf.append("<").append("iwcl").append(":").append("WLabel").append(" name=\"").append(name).append("\" text=\"").append(text)
		.append("\" dataType=\"").append(dataType)
		.append("\" dataLength=\"").append(dataLength)
		.append("\" decimalPlaces=\"").append(decimalPlaces)
		.append("\" ").append(">")
	.append("</").append("iwcl").append(":").append("WLabel").append(">");
	return strBuf.toString();
}

}
