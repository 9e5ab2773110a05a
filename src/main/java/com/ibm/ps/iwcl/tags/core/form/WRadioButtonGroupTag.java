/*
 * Radio button group tag whose options come from a delimited label, value and selected-flag
 * string. doStartTag parses that string and lets the field's current value, from
 * WebIntPageViewData, override the flagged choice. It builds Option objects, then creates and
 * stores a group in object scope or refills a reused one. setName must run first, because it
 * derives the object-scope key from the enclosing FoundationTag's page name.
 */
package com.ibm.ps.iwcl.tags.core.form;

import com.ibm.iseries.webint.WebIntPageViewData;
import com.ibm.ps.iwcl.tags.core.FoundationTag;
import com.ibm.ps.wcl.core.form.Option;
import com.ibm.ps.wcl.core.form.WRadioButtonGroup;

import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

public class WRadioButtonGroupTag extends com.ibm.ps.wcl.tags.core.form.WRadioButtonGroupTag
{
  public static final String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved.";

  private String options = "";
  private String delimiter = ";";
  private WRadioButtonGroup radioButtonGroup = null;

  public WRadioButtonGroupTag(){
  }

  public String getDelimiter()
  {
    return delimiter;
  }

  public String getOptions()
  {
    return options;
  }

  public void setDelimiter(String s)
  {
    delimiter = s;
  }

  public void setOptions(String s)
  {
    options = s;
  }

  /**
   * Unlike the combo and selection tags, this one sets no list-model scope, so a reused group
   * keeps its own model.
   */
  public void setName(String name)
  {
   String pageName = "";
    FoundationTag ancestor  = (FoundationTag)TagSupport.findAncestorWithClass(this, FoundationTag.class);
    if (ancestor != null) {
	pageName = ancestor.getPageName();
    }

    super.setName(name);
    super.setObjectScopeId("_i"+name+"_"+pageName);
    super.setId(name);
    super.setIsInForm("true");
  }

  public int doStartTag() throws JspException
  {
    Vector values = new Vector();
    Vector labels = new Vector();
    // -1 means no selection. It stays that way unless a "true" flag or a matching current value
    // sets an index.
    int selectedIndex = -1;
    int posLabel = 0;
    int numOptions = 0;
    int startValue = SKIP_BODY;
    String word = "";
    String rest =  options;
    int tmpIndex = 0;

    // options are given as label, value, selected triples separated by the delimiter
    if((options != null) && (!options.equals("")))
    {
    // Tokens cycle through label, value and flag. For "Yes;Y;true;No;N" the loop adds Yes/Y,
    // selects option 0 and adds label No; the remainder "N" becomes its value.
    while ((tmpIndex = rest.indexOf(delimiter)) >= 0)
    {
      if (tmpIndex == 0) {
	word = null;
      }
      else {
      word = rest.substring(0, tmpIndex);
      }
      posLabel++;
      if (posLabel == 1)
	labels.addElement(word);
      else if (posLabel == 2)
	values.addElement(word);
      else {
      if ("true".equalsIgnoreCase(word))
	selectedIndex = numOptions;
	numOptions++;
	posLabel = 0;
      }
      rest = rest.substring(tmpIndex + delimiter.length());
    }
    if (rest.length() > 0) {
      word = rest;
      posLabel++;
      if (posLabel == 1)
	labels.addElement(word);
      else if (posLabel == 2)
	values.addElement(word);
      else if ("true".equalsIgnoreCase(word))
	selectedIndex = numOptions;
      }
    }
    // The value currently held for this field, if any.
    String currentSelection = WebIntPageViewData.getFieldValue(pageContext, name);
    // Select the option whose value matches the current value.
    if (( currentSelection != null) && (!currentSelection.equals("")))
    {
      // The current field value takes priority over the "true" flag. In the example above, a
      // current value of "N" moves selectedIndex from 0 to 1. An unmatched or empty value leaves
      // it unchanged.
      for (int i=0;i<values.size();i++) {
	if(currentSelection.equals(values.elementAt(i)))
	{
	  selectedIndex = i;
	  break;
	}
      }
    }

    try {
      Vector v = new Vector();
      Option opt = null;
      for (int i=0; i<labels.size(); i++)
      {
        // Option takes the value first, and every label needs a value at the same index.
        opt = new Option((String)values.elementAt(i), (String)labels.elementAt(i));
        v.addElement(opt);
      }

      radioButtonGroup = null;
      // A group left under the "_i" key by an earlier request is reused.
      if ( getComponentFromObjectScope() instanceof WRadioButtonGroup )
      {
        radioButtonGroup = (WRadioButtonGroup)getComponentFromObjectScope();
      }

      if ( radioButtonGroup == null )
      {
        // A new group gets its options straight from v, so no refill is needed.
        radioButtonGroup = new WRadioButtonGroup( name, v, null );
        setWRadioButtonGroupAttributes( radioButtonGroup );

        // Put the radio button group in the object scope for access in subsequent doStartTag
        putComponentInObjectScope( radioButtonGroup );

        // A reused component returns SKIP_BODY.
        startValue = EVAL_BODY_BUFFERED;
      }
      else
      {
        // A reused group gets the new options only when its model is a DefaultListModel. Otherwise
        // it keeps the options it already had.
        ListModel lm = radioButtonGroup.getModel();

        if (lm instanceof DefaultListModel) {
          ((DefaultListModel)lm).clear();
          for (int i=0; i<v.size(); i++) {
            ((DefaultListModel)lm).addElement(v.get(i));
          }
        }
      }

      // Skipping -1 leaves a reused group's existing selection as it is.
      if (selectedIndex != -1) {
      radioButtonGroup.setSelectedIndex(selectedIndex);
      }

      setWRadioButtonGroupAttributes( radioButtonGroup );
    }
    catch (JspException je)
    {
      throw je;
    }

    // The superclass return value is ignored, and startValue alone decides whether the body is
    // evaluated.
    super.doStartTag();

    return( startValue );
  }


  /**
   * Rebuilds a tag-like string from name, delimiter and options, and adds label and labelPosition
   * only when they are not null.
   */
  public String toString()
  {

    StringBuffer substitute = new StringBuffer(200);
    substitute.append("<").append("iwcl");
    substitute.append(":").append("WRadioButtonGroup");
    substitute.append(" name=\"").append(name);
    substitute.append("\" delimiter=\"").append(delimiter);
    substitute.append("\" options=\"").append(options).append("\" ");
    substitute.append(label == null ? "" : "label=\"" + label + "\" ");
    substitute.append(labelPosition == null ? "" : "labelPosition=\"" + labelPosition + "\" ");
    substitute.append(">");
    substitute.append("</").append("iwcl");
    substitute.append(":").append("WRadioButtonGroup").append(">");
    return substitute.toString();
  }

}
