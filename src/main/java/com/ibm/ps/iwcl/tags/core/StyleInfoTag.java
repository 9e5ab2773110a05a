/*
 * Chooses the style info class for a style info tag from the component tag that directly encloses
 * it, then runs the inherited start logic. The parent is checked against twelve iWCL component tag
 * classes in a fixed order. A match sets the base style info class for that kind of component; no
 * parent, or a parent of no listed class, leaves the class name as it was.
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
 * Style infor override
 * 
 */

public class StyleInfoTag extends com.ibm.ps.wcl.tags.core.StyleInfoTag
{
  /**
   * Evaluates whether a container tag is present and determines the type of container (i.e. style info)
   */
  public int doStartTag() throws JspException
  {
    // Only the direct parent is examined, so the style info tag must sit immediately inside the
    // component tag. A component tag two or more levels up is not found.
    Tag parent = getParent();

    // The instanceof checks run in order and stop at the first match, so a parent that is an
    // instance of two listed classes gets the earlier branch's class name. When nothing matches,
    // no setter is called.
    if (parent != null)
    {
      // Pick the style info class that matches the enclosing component tag.
      if (parent instanceof WLabelTag)
        setClassName("com.ibm.ps.wcl.skins.base.BaseTextComponentStyleInfo");
      else if (parent instanceof WTextEntryTag)
       setClassName("com.ibm.ps.wcl.skins.base.BaseTextEntryStyleInfo");
      else if (parent instanceof WTextAreaTag)
        setClassName("com.ibm.ps.wcl.skins.base.BaseTextAreaStyleInfo");
      else if (parent instanceof WButtonTag)
        setClassName("com.ibm.ps.wcl.skins.base.BaseButtonStyleInfo");
      else if (parent instanceof WImageButtonTag)
        setClassName("com.ibm.ps.wcl.skins.base.BaseImageButtonStyleInfo");
      else if (parent instanceof WCheckBoxTag)
        setClassName("com.ibm.ps.wcl.skins.base.BaseCheckBoxStyleInfo");
      else if (parent instanceof WRadioButtonGroupTag)
        setClassName("com.ibm.ps.wcl.skins.base.BaseRadioButtonGroupStyleInfo");
      else if (parent instanceof WSelectionBoxTag)
        setClassName("com.ibm.ps.wcl.skins.base.BaseSelectionBoxStyleInfo");
      else if (parent instanceof WComboBoxTag)
        setClassName("com.ibm.ps.wcl.skins.base.BaseComboBoxStyleInfo");
      else if (parent instanceof WHyperlinkTag)
        setClassName("com.ibm.ps.wcl.skins.base.BaseHyperlinkStyleInfo");
      else if (parent instanceof WTableTag)
        setClassName("com.ibm.ps.wcl.skins.base.BaseTableStyleInfo");
      else if (parent instanceof TableFieldTag)
        setClassName("com.ibm.ps.wcl.skins.base.BaseTableColumnStyleInfo");
    }

    // The class name is set before delegating, so it is already in place when the inherited
    // start-tag logic runs. That call's return value is passed back unchanged.
    return super.doStartTag();
  }
}
