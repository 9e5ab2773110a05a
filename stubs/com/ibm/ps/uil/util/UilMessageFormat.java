// Stand-in for the outside utility package com.ibm.ps.uil (not available): message formatting via java.text.MessageFormat.
package com.ibm.ps.uil.util;

import java.text.MessageFormat;

public class UilMessageFormat {

	public static String format(String pattern, Object[] args) {
		return MessageFormat.format(pattern, args);
	}
}
