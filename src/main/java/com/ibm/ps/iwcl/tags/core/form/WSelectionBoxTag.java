/*
 * Multi-select list tag that parses a delimited options attribute into labels, values and a set of
 * selected indices. doStartTag may replace these from the list model returned by
 * WebIntPageViewData.updateListModel. That model either holds full delimited options or plain
 * values that choose which parsed options are selected. The tag reuses the selection box stored in
 * object scope or creates one, refills its model, then replaces the selection. setName must be
 * called first because it builds the scope and session keys from the enclosing FoundationTag's
 * page name.
 */
package com.ibm.ps.iwcl.tags.core.form;

import com.ibm.iseries.webint.WebIntPageViewData;
import com.ibm.ps.iwcl.tags.core.FoundationTag;
import com.ibm.ps.wcl.core.form.Option;
import com.ibm.ps.wcl.core.form.WSelectionBox;

import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;
import javax.swing.DefaultListModel;

public class WSelectionBoxTag extends com.ibm.ps.wcl.tags.core.form.WSelectionBoxTag
{
  public static final String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved.";

  private String options = "";
  private String delimiter = ";";
  /**
   * Defaults to "4" and is kept in step with the superclass by setSize. This class reads it only
   * in toString.
   */
  private String size = "4";

  private WSelectionBox selectionBox = null;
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
   * Sets the size displayed by the control when first rendered
   *
   * @param s  The size displayed by the control when first rendered
   */
  public void setSize(String s)
  {
    // The superclass gets the value for rendering, and the local copy lets toString output it.
    super.setSize(s);
    size = s;
  }

  /**
   * Sets the name of this control
   *
   * @param name  The name of this control
   */
  public void setName(String name)
  {
    // The ancestor lookup depends on the parent tag, which JSP containers set before calling
    // attribute setters. With no FoundationTag, pageName stays empty and the keys end in "_".
    FoundationTag ancestor = (FoundationTag)TagSupport.findAncestorWithClass(this, FoundationTag.class);
    if (ancestor != null) {
	pageName = ancestor.getPageName();
    }

    super.setName(name);
    super.setObjectScopeId("_i"+name+"_"+pageName);
    super.setListModelScopeId("_m"+name+"_"+pageName);
    super.setListModelScope("session");
    super.setId(name);
    super.setIsInForm("true");
  }

  public int doStartTag() throws JspException
  {
    Vector values = new Vector();
    Vector labels = new Vector();
    String currentValues[] = null;
    // An empty array means nothing is selected when no option is flagged.
    int[] selected = new int[0];
    int posLabel = 0;
    int numOptions = 0;
    int startValue = SKIP_BODY;
    String word = "";
    String rest = options;
    int tmpIndex = 0;
    // Collects the selected indices as Integers, because the number of selections is not known
    // until parsing ends.
    Vector sl = new Vector();

    // options are given as label, value, selected triples separated by the delimiter
    if((options != null) && (!options.equals("")))
    {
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
      // Every flagged option adds its index, so several options can be selected. For
      // "A;a;true;B;b;true" this collects 0, and the remainder after the loop adds 1.
      if ("true".equalsIgnoreCase(word)) {
	sl.addElement(new Integer(numOptions));
	}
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
	sl.addElement(new Integer(numOptions));
      }

      // Copies the collected indices into the int array passed to the model update and later to
      // the box.
      if(sl.size() > 0) {
	selected = new int[sl.size()];

	for(int i=0; i<sl.size(); i++) {
	  selected[i] = ((Integer)sl.elementAt(i)).intValue();
	}
      }
    }

// Store the current values of the control in the session.
      pageContext.getSession().setAttribute("_v"+ name+"_"+pageName, currentValues);

// Fetch the updated list model for this control.
     DefaultListModel model = WebIntPageViewData.updateListModel(pageContext, pageName, name, currentValues, selected);
     // An empty or null model leaves the parsed labels, values and selection as they are.
     if ((model != null ) && (model.getSize() > 0))
     {
      String optionText = "";
      String optionValue = "";
      int optionValueLoc = 0;
      int optionSelectedLoc = 0;
      boolean hasDelimiter = false;

      // The list is emptied so that indices found in the model replace those taken from the
      // options string.
      sl.clear();

      for(int i=0; i<model.getSize(); i++) {
	String entry = (String)model.getElementAt(i);
	// A single entry that contains the delimiter switches the whole model to full-option mode.
	if((entry.indexOf(delimiter) >= 0)) {
	  hasDelimiter = true;
	  break;
	}
    }

      if(hasDelimiter)
    {
      labels.clear();
      values.clear();

      // Each entry is read as label, optional value and optional flag. "Red;r;true" selects row i,
      // "Red;" uses the label as value, and entries without a delimiter use their own text for
      // both.
      for(int i=0; i<model.getSize(); i++)
      {
        String entry = (String)model.getElementAt(i);
        {
          optionValueLoc = entry.indexOf(delimiter);

          if(optionValueLoc < 0)
          {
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

              String selectedFlag = entry.indexOf(delimiter, optionSelectedLoc) < 0 ? entry.substring(optionSelectedLoc) : entry.substring(optionSelectedLoc, entry.indexOf(delimiter, optionSelectedLoc));
              if((selectedFlag.equalsIgnoreCase("true"))) {
                sl.addElement(new Integer(i));
              }
            }
          }
        }
      }
      }
      else
      {
        // Plain entries are current values, each matched to the first parsed value equal to it.
        // With values r, g, b and model entries g, b, the selected indices become 1 and 2.
        // Unmatched entries add nothing.
        for(int i=0; i<model.getSize(); i++)
        {
          String entry = (String)model.getElementAt(i);
          for (int j=0; j < values.size(); j++)
          {
            if(entry.equals(values.elementAt(j)))
            {
              sl.addElement(new Integer(j));
              break;
            }
          }
        }
      }

      // If no model entry selected anything, selected still holds the indices parsed from the
      // options string.
      if(sl.size() > 0) {
	selected = new int[sl.size()];

	for(int i=0; i<sl.size(); i++) {
	  selected[i] = ((Integer)sl.elementAt(i)).intValue();
        }
      }
    }

    // Reuse the selection box if it is already available in the object scope
    selectionBox = null;
    // A selection box left under the "_i" key by an earlier request is reused.
    if ( getComponentFromObjectScope() instanceof WSelectionBox )
    {
      selectionBox = (WSelectionBox)getComponentFromObjectScope();
    }

    if ( selectionBox == null )
    {
      // Create a new selection box
      selectionBox = new WSelectionBox();
      try
      {
        setWSelectionBoxAttributes( selectionBox );
      }
      catch (JspException je)
      {
        throw je;
      }
      // Put the selection box in the object scope for access in subsequent doStartTag
      putComponentInObjectScope( selectionBox );
      // A reused component returns SKIP_BODY.
      startValue = EVAL_BODY_BUFFERED;
    }

    // The superclass return value is ignored, and startValue decides whether the body is
    // evaluated.
    super.doStartTag();

    // Store the current values of the control in the session.
    pageContext.getSession().setAttribute("_v"+ name+"_"+pageName, currentValues);

    // Refill the selection box's list model with the parsed options.
    DefaultListModel lm = (DefaultListModel)selectionBox.getModel();
    // The box's model must be a DefaultListModel. Every label needs a value at the same index, and
    // each row is stored as an Option with the value first.
    lm.clear();

    for (int i=0; i<labels.size(); i++)
       {
       Option opt = new Option((String)values.elementAt(i), (String)labels.elementAt(i));
       lm.addElement(opt);
       }

    // Clears any selection held by a reused box before applying the indices in selected.
    selectionBox.clearSelection();
    selectionBox.setSelectedIndices(selected);
    setWSelectionBoxAttributes( selectionBox );

    return startValue;
  }

  /**
   * Rebuilds a tag-like string that also includes size, and adds label and labelPosition only when
   * they are not null.
   */
  public String toString()
  {
    StringBuffer substitute = new StringBuffer(200);
    substitute.append("<").append("iwcl");
    substitute.append(":").append("WSelectionBox");
    substitute.append(" name=\"").append(name);
    substitute.append("\" size=\"").append(size);
    substitute.append("\" delimiter=\"").append(delimiter);
    substitute.append("\" options=\"").append(options).append("\" ");
    substitute.append(label == null ? "" : "label=\"" + label + "\" ");
    substitute.append(labelPosition == null ? "" : "labelPosition=\"" + labelPosition + "\" ");
    substitute.append(">");
    substitute.append("</").append("iwcl");
    substitute.append(":").append("WSelectionBox").append(">");
    return substitute.toString();
  }

}
