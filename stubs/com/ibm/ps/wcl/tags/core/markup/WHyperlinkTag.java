// Stand-in for the outside component framework com.ibm.ps.wcl (not available): tag for a hyperlink.
package com.ibm.ps.wcl.tags.core.markup;

import com.ibm.ps.wcl.core.markup.WHyperlink;
import com.ibm.ps.wcl.tags.core.AWComponentTag;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import javax.servlet.jsp.JspException;

/**
 * URL, text and target window of a link. Body content, when there is any, is the link text; it
 * is read only when the link is made (later uses skip the body), so it is remembered per link
 * and wins over the text attribute.
 */
public class WHyperlinkTag extends AWComponentTag
{
  private static final Map BODY_TEXTS = Collections.synchronizedMap(new WeakHashMap());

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
    String body = (String) BODY_TEXTS.get(link);
    if (body != null)
      link.setText(body);
    else if (text != null)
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
      {
        BODY_TEXTS.put(getComponent(), body);
        ((WHyperlink) getComponent()).setText(body);
      }
    }
    return super.doEndTag();
  }

  protected void resetTagState()
  {
    super.resetTagState();
    url = null;
    text = null;
    target = null;
  }
}
