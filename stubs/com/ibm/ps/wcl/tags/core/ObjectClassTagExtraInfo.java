// Stand-in for the outside component framework com.ibm.ps.wcl (not available): translation-time check of a tag's attributes.
package com.ibm.ps.wcl.tags.core;

import javax.servlet.jsp.tagext.TagExtraInfo;

/** Keeps TagExtraInfo.isValid (every attribute set is accepted); subclasses add their checks. */
public class ObjectClassTagExtraInfo extends TagExtraInfo
{
}
