// Stand-in for the outside subfile server access com.ibm.webtools.as400 (not available): the parameters
// handed to the subfile's exit program, each taking its value from a session attribute.
package com.ibm.webtools.as400;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpSession;

public class SubFileExitPgmParam
{
	private Vector names = new Vector();
	private Vector sessionVars = new Vector();
	private boolean done = false;

	public SubFileExitPgmParam(SubFileControl control)
	{
	}

	/** type: 3 character, 1 packed decimal, 2 zoned decimal. */
	public void addField(String name, int type, int length, int decimals, String sessionVar)
	{
		if (done)
			throw new IllegalStateException("exit program parameters are already complete");
		names.add(name);
		sessionVars.add(sessionVar);
	}

	public void doneAddingFields()
	{
		done = true;
	}

	/** The parameter values of this call: parameter name to the text of its session attribute, where set. */
	Map getValues(HttpSession session)
	{
		Map values = new HashMap();
		for (int i = 0; i < names.size(); i++)
		{
			String var = (String) sessionVars.get(i);
			Object v = (session == null || var == null) ? null : session.getAttribute(var);
			if (v != null)
				values.put(names.get(i), String.valueOf(v));
		}
		return values;
	}
}
