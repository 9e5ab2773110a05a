// Stand-in for the outside component framework com.ibm.ps.wcl (not available): base of every framework tag.
package com.ibm.ps.wcl.tags.core;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class AWCLTag extends BodyTagSupport
{
  /** The request of the page this tag runs in. */
  public ServletRequest getRequest()
  {
    return pageContext.getRequest();
  }

  /**
   * The container pools tag handlers and reuses one for the next tag of the page or the next
   * request; doEndTag calls this to drop what one use left behind. Attributes are set again by
   * the container on every use.
   */
  protected void resetTagState()
  {
  }
}
