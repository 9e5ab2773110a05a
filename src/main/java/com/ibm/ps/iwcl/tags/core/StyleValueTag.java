/*
 * Chooses the style descriptor id for a style value tag from the component tag two levels above
 * it, then runs the inherited start logic. The grandparent is checked against the same twelve
 * component tag classes, in the same order, as in the style info tag. Each match maps to a
 * descriptor id, for example a WButtonTag grandparent gives wclButton; no match leaves the id
 * unchanged.
 */
package com.ibm.ps.iwcl.tags.core;

import com.ibm.ps.iwcl.tags.components.table.TableFieldTag;
import com.ibm.ps.iwcl.tags.components.table.WTableTag;
import com.ibm.ps.iwcl.tags.core.form.WButtonTag;
import com.ibm.ps.iwcl.tags.core.form.WCheckBoxTag;
import com.ibm.ps.iwcl.tags.core.form.WComboBoxTag;
import com.ibm.ps.iwcl.tags.core.form.WImageButtonTag;
import com.ibm.ps.iwcl.tags.core.form.WRadioButtonGroupTag;
import com.ibm.ps.iwcl.tags.core.form.WSelectionBoxTag;
import com.ibm.ps.iwcl.tags.core.form.WTextAreaTag;
import com.ibm.ps.iwcl.tags.core.form.WTextEntryTag;
import com.ibm.ps.iwcl.tags.core.markup.WHyperlinkTag;
import com.ibm.ps.iwcl.tags.core.markup.WLabelTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Style value override
 * 
 * 
 */

public class StyleValueTag extends com.ibm.ps.wcl.tags.core.StyleValueTag
{
  /**
   * Evaluates whether a container tag is present and determines the type of container (i.e. style descriptor)
   */
  public int doStartTag() throws JspException
  {
    // The component tag is expected as the parent of this tag's parent, for example a button tag,
    // then an intermediate tag, then this tag. A style value placed directly inside a component
    // tag is therefore not matched.
    Tag parent = getParent().getParent(); // This is a terrible way to get the grandparent!

    // A null grandparent, as when the direct parent is the outermost tag, skips the mapping and
    // keeps the descriptor id as set.
    if (parent != null)
    {
      // Pick the style descriptor that matches the enclosing component tag.
      if (parent instanceof WLabelTag)
        setDescriptorId("wclTextComponent");
      else if (parent instanceof WTextEntryTag)
        setDescriptorId("wclTextEntry");
      else if (parent instanceof WTextAreaTag)
        setDescriptorId("wclTextArea");
      else if (parent instanceof WButtonTag)
        setDescriptorId("wclButton");
      else if (parent instanceof WImageButtonTag)
        setDescriptorId("wclImageButton");
      else if (parent instanceof WCheckBoxTag)
        setDescriptorId("wclCheckBox");
      else if (parent instanceof WRadioButtonGroupTag)
        setDescriptorId("wclRadioButtonGroup");
      else if (parent instanceof WSelectionBoxTag)
        setDescriptorId("wclSelectionBox");
      else if (parent instanceof WComboBoxTag)
        setDescriptorId("wclComboBox");
      else if (parent instanceof WHyperlinkTag)
        setDescriptorId("wclHyperlink");
      else if (parent instanceof WTableTag)
        setDescriptorId("wclTableData");
      else if (parent instanceof TableFieldTag)
        setDescriptorId("wclTableColumn");
    }

    // Delegation comes after the descriptor id is chosen, so the inherited start logic sees the
    // mapped id.
    return super.doStartTag();
  }
}
