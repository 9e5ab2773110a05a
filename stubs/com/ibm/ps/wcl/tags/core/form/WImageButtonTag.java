// Stand-in for the outside component framework com.ibm.ps.wcl (not available): tag for an image input that submits the form.
package com.ibm.ps.wcl.tags.core.form;

import com.ibm.ps.wcl.core.form.WButton;
import com.ibm.ps.wcl.core.form.WImageButton;

/** A button tag whose component is a WImageButton, with its image URL and alternative text. */
public class WImageButtonTag extends WButtonTag
{
  private String url;
  private String altText;

  public WImageButtonTag()
  {
  }

  public void setUrl(String url)
  {
    this.url = url;
  }

  public void setAltText(String altText)
  {
    this.altText = altText;
  }

  protected Class getButtonClass()
  {
    return WImageButton.class;
  }

  protected void setWButtonAttributes(WButton button)
  {
    super.setWButtonAttributes(button);
    if (button instanceof WImageButton)
    {
      if (url != null)
        ((WImageButton) button).setURL(url);
      if (altText != null)
        ((WImageButton) button).setAltText(altText);
    }
  }

  protected void resetTagState()
  {
    super.resetTagState();
    url = null;
    altText = null;
  }
}
