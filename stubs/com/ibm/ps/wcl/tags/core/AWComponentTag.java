// Stand-in for the outside component framework com.ibm.ps.wcl (not available): base of the tags that show one component.
package com.ibm.ps.wcl.tags.core;

import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.WComponent;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.skin.AStyleInfo;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

/**
 * doStartTag of a subclass finds its component in object scope or makes and stores a new one
 * (findComponent) and copies the tag's attributes onto it; doEndTag writes the component's
 * markup into the page where the tag stands (addComponentToContainer).
 */
public class AWComponentTag extends ObjectTag
{
  protected String name;
  private AStyleInfo styleInfo;
  private WComponent component;

  public void setName(String name)
  {
    this.name = name;
  }

  /** Style info from a nested StyleInfo tag; put on the component before it is drawn. */
  public void setStyleInfo(AStyleInfo styleInfo)
  {
    this.styleInfo = styleInfo;
  }

  /** The component this tag handles; null before doStartTag. */
  protected WComponent getComponent()
  {
    return component;
  }

  /**
   * Takes the component of the given class from object scope, or makes one with its no-argument
   * constructor and stores it there. Returns true when it was made here.
   */
  protected boolean findComponent(Class type) throws JspException
  {
    Object found = getComponentFromObjectScope();
    if (type.isInstance(found))
    {
      component = (WComponent) found;
      return false;
    }
    try
    {
      component = (WComponent) type.newInstance();
    }
    catch (Exception e)
    {
      throw new JspTagException("Error. Cannot make " + type.getName() + ": " + e);
    }
    putComponentInObjectScope(component);
    return true;
  }

  /** Copies the attributes every component has: name and id. */
  protected void setWComponentAttributes(WComponent c)
  {
    if (c == null)
      return;
    if (name != null)
      c.setName(name);
    if (getId() != null)
      c.setID(getId());
  }

  /**
   * Writes the component's markup into the page at this point. Returns false when the tag is not
   * inside a FoundationTag.
   */
  public boolean addComponentToContainer(WComponent c) throws JspException
  {
    if (findAncestorWithClass(this, FoundationTag.class) == null)
      return false;
    if (styleInfo != null)
      c.setStyleInfo(styleInfo);
    try
    {
      pageContext.getOut().print(c.getOutput(RenderingContext.getInstance(pageContext)).getMarkup());
    }
    catch (RendererException e)
    {
      throw new JspTagException("Error. Cannot render " + c.getClass().getName() + ": " + e);
    }
    catch (IOException e)
    {
      throw new JspTagException(e.toString());
    }
    return true;
  }

  public int doStartTag() throws JspException
  {
    return SKIP_BODY;
  }

  public int doEndTag() throws JspException
  {
    WComponent c = component;
    if (c != null && !addComponentToContainer(c))
      throw new JspTagException("Error: the " + getClass().getName() + " tag must be nested inside a Foundation tag.");
    resetTagState();
    return EVAL_PAGE;
  }

  protected void resetTagState()
  {
    super.resetTagState();
    styleInfo = null;
    component = null;
  }
}
