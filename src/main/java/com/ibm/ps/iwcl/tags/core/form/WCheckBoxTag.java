package com.ibm.ps.iwcl.tags.core.form;

import com.ibm.iseries.webint.WebIntPageViewData;
import com.ibm.ps.iwcl.tags.core.FoundationTag;
import com.ibm.ps.wcl.core.form.WCheckBox;

import javax.servlet.jsp.JspException;

/**
 * Checkbox component for 5250 (iSeries) environment.
 * 
 * 
 */

public class WCheckBoxTag extends com.ibm.ps.wcl.tags.core.form.WCheckBoxTag

{
    private WCheckBox              checkBox;            // The component object
    private String                    value        = null;
    private String                     text        = "";
    
	public WCheckBoxTag()
	{
	  super();
	}
	
    /**
     * Retrieves scoped object if it exists before creating the WCheckBox and setting
     * the parent attributes on the object.
     */
    public int doStartTag() throws JspException
    {   int startValue = SKIP_BODY;
    
        // Load the checkBox object from memory.
        Object comp = getComponentFromObjectScope();
                
        // A WCheckBox already in object scope is reused. Anything else stored there is replaced by
        // a new component.
        if (comp != null && comp instanceof WCheckBox)
        {
          this.checkBox = (WCheckBox)comp;    
        }
        else 
        {
          this.checkBox = new WCheckBox();    
          putComponentInObjectScope(this.checkBox);
          // Only a newly created component requests body evaluation. A reused one returns
          // SKIP_BODY.
          startValue = EVAL_BODY_AGAIN;
        }
        
         // The field value is looked up by the tag name. A null or empty value leaves the checked
         // state as the attributes set it.
         String fieldValue = WebIntPageViewData.getFieldValue(pageContext, name);          

         if (fieldValue != null && !"".equals(fieldValue))
         {
             fieldValue = fieldValue.trim();
             
             // With a value attribute, a case-insensitive match checks the box. Without one, only
             // "1" checks it. Any other non-empty value unchecks it.
             if ((value != null && fieldValue.equalsIgnoreCase(value)) ||  // Return of checked value synonymous with "checked.  
                 (value == null && fieldValue.equals("1")) )
                  setIsChecked("true");
             else  setIsChecked("false");
         }
       
         // Copy the tag attributes onto the component.
         setWCheckBoxAttributes(this.checkBox);
         // The superclass return value is ignored. startValue alone decides how the body is
         // handled.
         super.doStartTag();
                                 
         return(startValue);
    }

    /**
     * Sets the checkbox name; the object scope id is built from the name
     * and the page name of the enclosing FoundationTag.
     */
    public void setName(String name)
    {
      FoundationTag foundTag;
      String          pageName = "";
      foundTag = (FoundationTag)findAncestorWithClass(this, com.ibm.ps.iwcl.tags.core.FoundationTag.class);

      if (foundTag != null)
         pageName = foundTag.getPageName();       
            
      super.setName(name);
      // Same scope id pattern as WButtonTag: "_i" + name + "_" + page name.
      super.setObjectScopeId("_i" + name + "_" + pageName);
      super.setIsInForm("true");
    }
    
    /**
     * Sets the value to be submitted to server.
     * @param value 	String associated with checkbox when selected.
     */
    public void setValue(String value)
    {  
       // An empty string is ignored, so value can stay null and both toString and the checked test
       // fall back to "1".
       if (!"".equals(value))
       {  this.value = value;
          super.setValue(value);
       }
    }

    /**
     * Sets the label corresponding to the checkbox.
     * @param text 	String for label to display.
     */
    public void setText(String text)
    {  
       // Empty text is ignored and the previous label is kept.
       if (!"".equals(text))
       {  this.text = text;
          super.setText(text);
       } 
    }
          

    public String toString()
    {
      StringBuffer tag = new StringBuffer(200);
      tag.append("<").append("iwcl").append(":").append("WCheckBox");
      tag.append(" name=\"").append(this.name).append("\"");
      // A null value is shown as 1, matching the default checked value used in doStartTag.
      tag.append(" value=\"").append((this.value == null ? "1" : this.value)).append("\"");
      tag.append(" text=\"").append(this.text).append("\"");
      tag.append(">");
      tag.append("</").append("iwcl").append(":").append("WCheckBox").append(">");
      return(tag.toString());
    }
	  
}
