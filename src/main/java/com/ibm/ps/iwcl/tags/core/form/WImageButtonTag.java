package com.ibm.ps.iwcl.tags.core.form;

import com.ibm.ps.iwcl.tags.core.FoundationTag;

import javax.servlet.jsp.tagext.TagSupport;

public class WImageButtonTag extends com.ibm.ps.wcl.tags.core.form.WImageButtonTag
{
  static Class class$com$ibm$ps$iwcl$tags$core$FoundationTag;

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

  // Loads a class by name, reporting a missing class as a linkage error.
  static Class class$(String s) {
   try {
 return Class.forName(s);
 }
  catch (ClassNotFoundException classnotfoundexception) {
  throw new NoClassDefFoundError(classnotfoundexception.getMessage());
  }
   }

   }
