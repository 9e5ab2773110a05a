package com.ibm.ps.iwcl.tags.core.form;

import com.ibm.ps.iwcl.tags.core.FoundationTag;
import com.ibm.ps.wcl.core.skin.AStyleInfo;
import com.ibm.ps.wcl.core.skin.StyleDescriptor;

import java.util.Iterator;

import javax.servlet.jsp.JspException;

/**
 * Creates a button that submits an HTML form. For use inside a
 * WForm tag. iWCL Override.
 * 
 */

public class WButtonTag extends com.ibm.ps.wcl.tags.core.form.WButtonTag
{
  private String  type     = "submit";
  private String  text     = null;

  public WButtonTag()
  {
    super();
  }

  /**
   * Sets the button name; the object scope id is built from the name
   * and the page name of the enclosing FoundationTag.
   */
  public void setName(String name)
  {
    // The page name is looked up before super.setName is called.
    String pageName="";
    // Finds the nearest enclosing FoundationTag. Without one the page name stays empty.
    FoundationTag foundTag = (FoundationTag)findAncestorWithClass(this, com.ibm.ps.iwcl.tags.core.FoundationTag.class);

    if (foundTag != null)
      pageName = foundTag.getPageName();

   super.setName(name);
   // The scope id is "_i" + name + "_" + page name. For example, name ok on page main gives
   // _iok_main, so buttons with the same name on different pages get distinct ids.
   super.setObjectScopeId("_i" + name + "_" + pageName);
   // Setting a name always marks the button as being inside a form.
   super.setIsInForm("true");
  }

  /**
   * Sets the button type, one of: "submit", or "reset".
   *
   * @param type              Button type.
   */
  public void setType(String type)
  {
    this.type = type;

    // The match ignores case. Any value other than reset or submit clears both flags.
    if (type.equalsIgnoreCase("reset"))
    {
     super.setIsReset("true");
     super.setIsSubmit("false");
    }
    else if (type.equalsIgnoreCase("submit") )
    {
     super.setIsReset("false");
     super.setIsSubmit("true");
    }
    else
    {
      super.setIsReset("false");
      super.setIsSubmit("false");
    }
  }

  /**
   * Sets the button text.
   *
   * @param text		Text to display on the button.
   */
  public void setText(String text)
  {
    this.text = text;
    // Also kept locally so that toString can tell whether text was ever set.
    super.setText(text);
  }

  public int doStartTag() throws JspException
  {
    return(super.doStartTag());
  }


  public String toString()
  {
    StringBuffer tag = new StringBuffer(100);
    String       txt;

    tag.append("<").append("iwcl").append(":").append("WButton");
    tag.append(" name=\"").append(this.name).append("\"");
    tag.append(" type=\"").append(this.type).append("\"");

    if (this.text == null)
    {
         if      (type.equalsIgnoreCase("submit")) txt = "Submit";
         else                                      txt = "Reset";
    }
    else txt = this.text;

    tag.append(" text=\"").append(txt).append("\"");
    tag.append(">");
    tag.append("</").append("iwcl").append(":").append("WButton").append(">");

    return( tag.toString() );
  }

  /**
   * Derives the wclButtonMouseOver style from the wclButton style.
   */
  public void setStyleInfo(AStyleInfo styleInfo)
  {
    // Assumes the style info holds a wclButton descriptor.
    StyleDescriptor sd = styleInfo.getStyleDescriptor("wclButton");

    // The button's background-color becomes the mouse-over color; other string styles except color are copied.
    for (Iterator i = sd.getAllStyles(); i.hasNext(); )
    {
      String styleName = (String) i.next();
      Object styleValue = sd.getStyleValue(styleName);

      // background-color is copied whatever its type. Other styles are copied only when their
      // value is a String.
      if (styleName.equals("background-color"))
        styleInfo.setStyleValue("wclButtonMouseOver", "color", styleValue);
      else if (! styleName.equals("color") && (styleValue instanceof String) )
          styleInfo.setStyleValue("wclButtonMouseOver", styleName, styleValue);
    }

    // The mouse-over values are filled in before the superclass receives the style info.
    super.setStyleInfo(styleInfo);
  }
}
