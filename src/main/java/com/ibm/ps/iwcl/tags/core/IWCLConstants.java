package com.ibm.ps.iwcl.tags.core;

/**
 * Attribute values and defaults shared by the iWCL tags, cells and renderers.
 */
public class IWCLConstants
{
  // [0] character data (the default), [1] numeric data.
  public static final String[] VAL_dataType       = { "character", "numeric" };
  // [0] no editing, [1] edit word taken from editparm; any other value's first character is the edit code.
  public static final String[] VAL_editcode       = { "none", "editword" };
  // [0] asterisk fill (parm type 0), [1] floating currency symbol (parm type 1); anything else is parm type 2.
  public static final String[] VAL_editparm       = { "*", "currency" };
  // [0] no validation, [1] comparison with value1, [2] range from value1 to value2.
  public static final String[] VAL_validationType = { "none", "comparison", "range" };
  public static final String[] VAL_comparisonType = { "EQ", "NE", "LT", "NL", "GT", "NG", "LE", "GE" };

  public static final String DEFAULT_DECIMALSYMBOL     = ".";
  public static final String DEFAULT_CURRENCYSYMBOL    = "$";
  public static final String DEFAULT_THOUSANDSEPARATOR = ",";
  public static final String DEFAULT_MINUSSIGN         = "-";

  // The named entities of ISO 8859-1, from &nbsp; (160) to &yuml; (255).
  public static final String[] ISO8859_1_HTML =
  {
    "&nbsp;", "&iexcl;", "&cent;", "&pound;", "&curren;", "&yen;", "&brvbar;", "&sect;",
    "&uml;", "&copy;", "&ordf;", "&laquo;", "&not;", "&shy;", "&reg;", "&macr;",
    "&deg;", "&plusmn;", "&sup2;", "&sup3;", "&acute;", "&micro;", "&para;", "&middot;",
    "&cedil;", "&sup1;", "&ordm;", "&raquo;", "&frac14;", "&frac12;", "&frac34;", "&iquest;",
    "&Agrave;", "&Aacute;", "&Acirc;", "&Atilde;", "&Auml;", "&Aring;", "&AElig;", "&Ccedil;",
    "&Egrave;", "&Eacute;", "&Ecirc;", "&Euml;", "&Igrave;", "&Iacute;", "&Icirc;", "&Iuml;",
    "&ETH;", "&Ntilde;", "&Ograve;", "&Oacute;", "&Ocirc;", "&Otilde;", "&Ouml;", "&times;",
    "&Oslash;", "&Ugrave;", "&Uacute;", "&Ucirc;", "&Uuml;", "&Yacute;", "&THORN;", "&szlig;",
    "&agrave;", "&aacute;", "&acirc;", "&atilde;", "&auml;", "&aring;", "&aelig;", "&ccedil;",
    "&egrave;", "&eacute;", "&ecirc;", "&euml;", "&igrave;", "&iacute;", "&icirc;", "&iuml;",
    "&eth;", "&ntilde;", "&ograve;", "&oacute;", "&ocirc;", "&otilde;", "&ouml;", "&divide;",
    "&oslash;", "&ugrave;", "&uacute;", "&ucirc;", "&uuml;", "&yacute;", "&thorn;", "&yuml;"
  };
  // The same characters by number ("&#163;") and as characters ('\u00A3'), index by index.
  public static final String[] ISO8859_1_DECIMAL = new String[ISO8859_1_HTML.length];
  public static final char[]   ISO8859_1_UNICODE = new char[ISO8859_1_HTML.length];

  static
  {
    for (int i = 0; i < ISO8859_1_HTML.length; i++)
    {
      ISO8859_1_DECIMAL[i] = "&#" + (160 + i) + ";";
      ISO8859_1_UNICODE[i] = (char)(160 + i);
    }
  }
}
