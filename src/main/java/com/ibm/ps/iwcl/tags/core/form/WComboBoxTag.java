/*
 * Renders a combo box form control whose options come from a delimited options attribute or from a
 * list model that WebIntPageViewData supplies. setName must run first: it takes the page name from
 * the enclosing FoundationTag and builds the object-scope, list-model and session keys from it.
 * doStartTag parses the options text into parallel label and value vectors and a selected index.
 * It then lets a non-empty model from updateComboListModel pick the selection or replace the
 * options. It reuses the combo box already in object scope or creates and stores one, then refills
 * that box's model from the vectors.
 */
package com.ibm.ps.iwcl.tags.core.form;

import com.ibm.iseries.webint.WebIntPageViewData;
import com.ibm.ps.iwcl.tags.core.FoundationTag;
import com.ibm.ps.wcl.core.form.Option;
import com.ibm.ps.wcl.core.form.WComboBox;

import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;
import javax.swing.DefaultListModel;

public class WComboBoxTag extends com.ibm.ps.wcl.tags.core.form.WComboBoxTag
{
  public static final String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved.";

  /**
   * Raw attribute text that doStartTag splits on delimiter into label, value and selected-flag
   * triples.
   */
  private String options = "";
  private String delimiter = ";";
  private String name = "";
  private WComboBox comboBox = null;
  /**
   * Filled by setName from the enclosing FoundationTag and left empty without one; it is part of
   * every scope and session key, so the same control name on two pages gets separate keys.
   */
  private String pageName = "";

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
   * The ancestor lookup depends on the parent tag, which JSP containers set before calling
   * attribute setters. With name "color" on page "p1", the keys become "_icolor_p1" for the
   * component and "_mcolor_p1" for the session-scoped list model.
   */
  public void setName(String name) {
      this.name = name;
      FoundationTag ancestor = (FoundationTag)TagSupport.findAncestorWithClass(this, FoundationTag.class);
      if (ancestor != null) {
          pageName = ancestor.getPageName();
      }

      super.setName(name);
    super.setObjectScopeId("_i"+ name+"_"+pageName);
    super.setListModelScopeId("_m"+ name+"_"+pageName);
    super.setListModelScope("session");
    super.setId(name);
    super.setIsInForm("true");
  }

  public int doStartTag() throws JspException {
    Vector values = new Vector();
    Vector labels = new Vector();
    int selectedIndex = 0;
    String currentValues[] = null;
    int posLabel = 0;
    int numOptions = 0;
    int startValue = SKIP_BODY;
    String word = "";
    String rest = options;
    int tmpIndex = 0;

    // options are given as label, value, selected triples separated by the delimiter
    if((options != null) && (!options.equals("")))
    {
    // Each token advances posLabel through 1 (label), 2 (value) and 3 (flag). For
    // "Red;r;false;Blue;b;true" the loop adds Red/r, closes option 0, adds Blue/b and stops with
    // "true" left in rest.
    while ((tmpIndex = rest.indexOf(delimiter)) >= 0)
    {
      // A delimiter at the start of rest means an empty token, which is stored as null. For
      // example, "A;;x" gives label A and a null value.
      if (tmpIndex == 0) {
        word = null;
      }
      else {
      word = rest.substring(0, tmpIndex);
      }
      posLabel++;
      if (posLabel == 1) {
      labels.addElement(word);
        }
      else if (posLabel == 2) {
        values.addElement(word);
      } else {
      if ("true".equalsIgnoreCase(word)) {
        selectedIndex = numOptions;
          }
        numOptions++;
        posLabel = 0;
      }
      rest = rest.substring(tmpIndex + delimiter.length());
        }

    // Handles the text after the last delimiter. In the example above, "true" is the third field,
    // so selectedIndex becomes numOptions, which is 1. numOptions is not incremented because no
    // option follows.
    if (rest.length() > 0) {
      word = rest;
      posLabel++;
      if (posLabel == 1) {
      labels.addElement(word);
        }
      else if (posLabel == 2) {
        values.addElement(word);
      } else if ("true".equalsIgnoreCase(word)) {
          selectedIndex = numOptions;
        }
      }
    }
// Store the current values of the control in the session.

    pageContext.getSession().setAttribute("_v"+ name+"_"+pageName, currentValues);

// Fetch the updated list model for this control.
     DefaultListModel model = WebIntPageViewData.updateComboListModel(pageContext, pageName, name, currentValues, selectedIndex);
     // Model entries are cast to String. An empty or null model leaves the parsed options and
     // selectedIndex as they are.
     if ((model != null ) && (model.getSize() > 0))
    {
      String optionText = "";
      String optionValue = "";
      int optionValueLoc = 0;
      int optionSelectedLoc = 0;

      // A single entry without a delimiter is read as the control's current value. The matching
      // parsed value selects its index; if nothing matches, the earlier selectedIndex stays.
      if ( (model.getSize() == 1 ) && (((String)model.getElementAt(0)).indexOf(delimiter) < 0))
      {
        String currentValue = (String)model.getElementAt(0);
        for (int i=0; i < values.size(); i++) {
          if(currentValue.equals(values.elementAt(i))) {
              selectedIndex = i;
            break;
          }
      }
      }
      else
      {
        // Otherwise the model replaces the parsed options completely, and each entry is read as
        // label, then optional value, then optional flag.
        labels.clear();
        values.clear();

        for(int i=0; i<model.getSize(); i++)
        {
          String entry = (String)model.getElementAt(i);
          // For "Blue;b;true": the label is "Blue", the value runs from after the first delimiter
          // to the second ("b"), and the flag "true" makes this row selected. "Blue;" gives the
          // label as value, and "Blue" alone gives the same text for both.
          optionValueLoc = entry.indexOf(delimiter);
          if(optionValueLoc < 0) {
            labels.addElement(entry);
            values.addElement(entry);
          }
          else
          {
            optionText = entry.substring(0, optionValueLoc);
            labels.addElement(optionText);
            optionValueLoc += delimiter.length();
            optionSelectedLoc = entry.indexOf(delimiter, optionValueLoc);

            if (optionSelectedLoc < 0) {
              // no value given: the label doubles as the value
              if (optionValueLoc >= entry.length()) {
                values.addElement(optionText);
              }
              else {
                optionValue = entry.substring(optionValueLoc);
                values.addElement(optionValue);
              }
            }
            else
            {
              optionValue = entry.substring(optionValueLoc, optionSelectedLoc);
              values.addElement(optionValue);
              optionSelectedLoc += delimiter.length();

              // The flag runs to the next delimiter if there is one, so extra fields after it are
              // ignored.
              String selectedFlag = entry.indexOf(delimiter, optionSelectedLoc) < 0 ? entry.substring(optionSelectedLoc) : entry.substring(optionSelectedLoc, entry.indexOf(delimiter, optionSelectedLoc));
              if((selectedFlag.equalsIgnoreCase("true"))) {
                selectedIndex = i;
              }
            }
          }
        }
      }
    }
    // Reuse the combo box if it is already available in the object scope
    comboBox = null;
    // The box stored under the "_i" key by an earlier request is reused, which keeps its state
    // across requests.
    if ( getComponentFromObjectScope() instanceof WComboBox )
    {
      comboBox = (WComboBox)getComponentFromObjectScope();
    }

    if ( comboBox == null )
    {
      // Create a new combo box
      comboBox = new WComboBox();
      try
      {
        setWComboBoxAttributes( comboBox );
      }
      catch (JspException je)
      {
        throw je;
      }
      // Put the combo box in the object scope for access in subsequent doStartTag
      putComponentInObjectScope( comboBox );
      // A reused component returns SKIP_BODY.
      startValue = EVAL_BODY_BUFFERED;
    }

      // The superclass return value is ignored; startValue alone decides body evaluation.
      super.doStartTag();

    // Store the current values of the control in the session.
    pageContext.getSession().setAttribute("_v"+ name+"_"+pageName, currentValues);

    // Refill the combo box's list model with the parsed options.
    DefaultListModel lm = (DefaultListModel)comboBox.getModel();
    // The box's model must be a DefaultListModel. Every label needs a value at the same position,
    // because values is read by the label index.
    lm.clear();
    for (int i=0; i<labels.size(); i++)
      {
      // Option takes the value first and the label second.
      Option opt = new Option((String)values.elementAt(i), (String)labels.elementAt(i));
      lm.addElement(opt);
      }

  // When no option was flagged or matched, selectedIndex is still 0, so the first option is
  // selected.
  comboBox.setSelectedIndex(selectedIndex);
  // Attributes are applied again after the refill so they act on the current options and
  // selection.
  setWComboBoxAttributes( comboBox );
  return startValue;
}

  /**
   * Rebuilds a tag-like string from name, delimiter and options. label and labelPosition are added
   * only when they are not null.
   */
  public String toString()
  {

    StringBuffer substitute = new StringBuffer(200);
    substitute.append("<").append("iwcl");
    substitute.append(":").append("WComboBox");
    substitute.append(" name=\"").append(name);
    substitute.append("\" delimiter=\"").append(delimiter);
    substitute.append("\" options=\"").append(options).append("\" ");
    substitute.append(label == null ? "" : "label=\"" + label + "\" ");
    substitute.append(labelPosition == null ? "" : "labelPosition=\"" + labelPosition + "\" ");
    substitute.append(">");
    substitute.append("</").append("iwcl");
    substitute.append(":").append("WComboBox").append(">");
    return substitute.toString();

  }

}
