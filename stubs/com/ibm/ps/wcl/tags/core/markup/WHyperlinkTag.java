// Stand-in for the outside component framework com.ibm.ps.wcl (not available): tag for a hyperlink.
package com.ibm.ps.wcl.tags.core.markup;

import com.ibm.ps.wcl.core.markup.WHyperlink;
import com.ibm.ps.wcl.tags.core.AWComponentTag;

import javax.servlet.jsp.JspException;

/** URL, text and target window of a link; body content, when there is any, is the link text. */
public class WHyperlinkTag extends AWComponentTag
{
  private String url;
  private String text;
  private String target;

  public void setUrl(String url)
  {
    this.url = url;
  }

  public void setText(String text)
  {
    this.text = text;
  }

  public void setTarget(String target)
  {
    this.target = target;
  }

  public int doStartTag() throws JspException
  {
    boolean made = findComponent(WHyperlink.class);
    setWHyperlinkAttributes((WHyperlink) getComponent());
    return made ? EVAL_BODY_BUFFERED : SKIP_BODY;
  }

  protected void setWHyperlinkAttributes(WHyperlink link) throws JspException
  {
    if (link == null)
      return;
    setWComponentAttributes(link);
    if (url != null)
      link.setURL(url);
    if (text != null)
      link.setText(text);
    if (target != null)
      link.setTarget(target);
  }

  public int doEndTag() throws JspException
  {
    if (bodyContent != null && getComponent() != null)
    {
      String body = bodyContent.getString().trim();
      if (body.length() > 0)
        ((WHyperlink) getComponent()).setText(body);
    }
    return super.doEndTag();
  }

  protected void resetTagState()
  {
    // Through the (possibly overridden) setters, so a subclass's copies are cleared too.
    setUrl(null);
    setText(null);
    super.resetTagState();
    target = null;
  }
}
