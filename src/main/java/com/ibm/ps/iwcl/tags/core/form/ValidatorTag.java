package com.ibm.ps.iwcl.tags.core.form;

import com.ibm.ps.iwcl.tags.core.IWCLConstants;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Bodiless tag container for validation tags. 
 * Translate attributes to TextEntry Tag (parent). Underlying WCL code will handle.
 * 
 */

public class ValidatorTag extends BodyTagSupport
{
    public final static String Copyright = "(C) Copyright Example Company 2002  All Rights Reserved.";

    /**
     * Defaults are the first entries of the IWCLConstants tables and apply when an attribute is
     * omitted.
     */
    private String       validationType = IWCLConstants.VAL_validationType[0];
    private String      comparisonType  = IWCLConstants.VAL_comparisonType[0];
    private String             value1 = "";
    private String             value2 = "";       

    public ValidatorTag() {
      super();
    }

    /**
     * Sets type of comparison.
     * @param comparisonType   The comparison type to take place.
     */
    public void setComparisonType(String comparisonType) {
       this.comparisonType  = comparisonType;
    }

    /**
     * Sets type of validation.
     * @param validationType   Type of validation to take place, "Range" or "Comparison".
     */
    public void setValidationType(String validationType) throws JspTagException {
      // Stored as given. ValidatorTagExtraInfo accepts only range or comparison, ignoring case.
      this.validationType = validationType;
    }    

    /**
     * Sets the first value to validate against.
     * @param the value.
     */
    public void setValue1(String value1) {
       this.value1  = value1;        
    }

    /**
     * Sets the second value to validate against.
     * @param the value.
     */
    public void setValue2(String value2) {
       this.value2  = value2; 
    }

    public int doStartTag() throws JspException
    {
       // Finds the nearest enclosing WTextEntryTag at any depth, not only the direct parent.
       WTextEntryTag parent = (WTextEntryTag)findAncestorWithClass(this, com.ibm.ps.iwcl.tags.core.form.WTextEntryTag.class);
       
       // Outside a text entry tag the attributes are dropped without error.
       if (parent != null)
       {  // Send config information to the enclosing text entry tag.
          parent.setValidationType (this.validationType);
          parent.setComparisonType (this.comparisonType);         
          parent.setValue1         (this.value1 );
          parent.setValue2         (this.value2 );                                 
       }
       
       // The tag writes no output and is fully applied once the parent has its values, so any body
       // is skipped.
       return(SKIP_BODY);
    }
    
    /** Rendering possbility. 
     * Currently doEndTag and doStartTag handles configuration, writing to char stream isn't applicable 
     */
    public int doEndTag(){
      return EVAL_PAGE;
    }

}
