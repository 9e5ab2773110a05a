package com.ibm.ps.iwcl.tags.core.form;

import com.ibm.ps.wcl.tags.core.ObjectClassTagExtraInfo;

import javax.servlet.jsp.tagext.TagData;

/**
 * Extra info class for ValidatorTag.
 * 
 */

public class ValidatorTagExtraInfo extends ObjectClassTagExtraInfo
{
    public final static String Copyright = "(C) Copyright Example Company 2002  All Rights Reserved.";


    public boolean isValid(TagData tagData)
    {
      // Superclass checks must pass before validationType is examined.
      if (false == super.isValid(tagData))
        return false;

      // Without validationType the tag keeps its default, no validation. Given, only range or
      // comparison pass, ignoring case.
      if (tagData.getAttribute("validationType") == null)
        return true;
      String validation = tagData.getAttribute("validationType").toString();

      if  (validation.equalsIgnoreCase("range"))
        return true;
      else if (! validation.equalsIgnoreCase("comparison"))
      {
        System.out.println("Error. isClientValidator must be either true or false");
        return false;
      }

      return true;
    }

}
