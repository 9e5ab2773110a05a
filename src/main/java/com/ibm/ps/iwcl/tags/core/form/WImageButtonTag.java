/*
 * Image button tag that, when given a name, builds its object-scope key as "_i" + name + "_" +
 * page name, using the enclosing FoundationTag's page, and marks itself as inside a form.
 */
package com.ibm.ps.iwcl.tags.core.form;

import com.ibm.ps.iwcl.tags.core.FoundationTag;

import javax.servlet.jsp.tagext.TagSupport;

public class WImageButtonTag extends com.ibm.ps.wcl.tags.core.form.WImageButtonTag
{
  public WImageButtonTag()
  {
  }
//Subclass reuse of wcl behavior for iWCL
    public void setName(String name) {
    String pageName = "";
    FoundationTag ancestor = (FoundationTag)TagSupport.findAncestorWithClass(this, FoundationTag.class);
    if (ancestor != null) {
	pageName = ancestor.getPageName();
    }
    super.setName(name);
    super.setObjectScopeId("_i"+name+"_"+pageName);
    super.setIsInForm("true");
      }

   }
