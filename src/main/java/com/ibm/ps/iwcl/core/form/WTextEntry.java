/*
 * Adds a message string to the base text entry component, stored and returned unchanged by its
 * setter and getter.
 */
package com.ibm.ps.iwcl.core.form;

public class WTextEntry extends com.ibm.ps.wcl.core.form.WTextEntry {
	public static final String Copyright = "(C) Copyright IBM Corp. 2002  All Rights Reserved.";

  /**
   * Stays null until setMessage is called, so getMessage returns null before then.
   */
  private String message = null;
  private int messagePosition = 0;
	
  public void setMessage(String message) { this.message = message; }
  public String getMessage() { return message; }
}
