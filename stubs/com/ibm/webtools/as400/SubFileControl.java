// Stand-in for the outside subfile server access com.ibm.webtools.as400 (not available): reads the records
// of a subfile program a page at a time. The program's records are the rows of the servlet-context
// attribute named by its path (a List of rows: a Map keyed by field name, or a String[] in record-format
// field order); the exit program's parameters pick the rows whose same-named field holds their value.
package com.ibm.webtools.as400;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class SubFileControl
{
	private static final String SESSION_PREFIX = "com.ibm.webtools.as400.SubFileControl.";

	private HttpSession session;
	private String path;
	private int rowsPerPage;
	private int selectionMode;
	private SubFileExitPgmParam exitPgmParam;
	private SubFileBodyRecordFormat recordFormat;
	private boolean isNew = true;
	private boolean initialized = false;
	private Vector records = new Vector();
	private int nextRow = 0;

	/** The control of this name in the request's session, made on first call. */
	public static SubFileControl getControl(String name, HttpServletRequest request, HttpServlet servlet)
	{
		HttpSession session = request.getSession();
		synchronized (session)
		{
			SubFileControl control = (SubFileControl) session.getAttribute(SESSION_PREFIX + name);
			if (control == null)
			{
				control = new SubFileControl();
				session.setAttribute(SESSION_PREFIX + name, control);
			}
			control.session = session;
			return control;
		}
	}

	public boolean isNew()
	{
		return isNew;
	}

	/** Keeps the program and record information and reads the first page. */
	public void setRecordInfo(String path, int rowsPerPage, int selectionMode, SubFileExitPgmParam exitPgmParam, SubFileBodyRecordFormat recordFormat)
	{
		this.path = path;
		this.rowsPerPage = rowsPerPage;
		this.selectionMode = selectionMode;
		this.exitPgmParam = exitPgmParam;
		this.recordFormat = recordFormat;
		isNew = false;
		records.clear();
		nextRow = 0;
		read(session);
	}

	public boolean isSubfileInitialized()
	{
		return initialized;
	}

	public void setSubfileInitialized(boolean b)
	{
		initialized = b;
	}

	public SubFileHeaderRecord getHeader()
	{
		return new SubFileHeaderRecord(records.size());
	}

	/** Record i (1-based) of those read so far, or null. */
	public SubFileBodyRecord getRecord(int i)
	{
		if (i < 1 || i > records.size())
			return null;
		return (SubFileBodyRecord) records.get(i - 1);
	}

	/** Writes the record's fields back into the program's row, so a later read sees them. */
	public void updateRecord(SubFileBodyRecord r)
	{
		Object row = rows().get(r.getRowIndex());
		Map values = r.getValues();
		if (row instanceof Map)
		{
			((Map) row).putAll(values);
		}
		else
		{
			Object[] cells = (Object[]) row;
			Vector names = recordFormat.getFieldNames();
			for (int i = 0; i < names.size() && i < cells.length; i++)
				if (values.containsKey(names.get(i)))
					cells[i] = values.get(names.get(i));
		}
	}

	/** Reads the next rowsPerPage records. */
	public void pageDown(HttpSession session)
	{
		read(session);
	}

	/** Records are read from the first on, so this reads only when none has been read yet. */
	public void pageUp(HttpSession session)
	{
		if (records.isEmpty())
			read(session);
		else
			initialized = true;
	}

	/** Reads up to rowsPerPage more records that match the exit program's parameters. */
	private void read(HttpSession session)
	{
		List rows = rows();
		Map parms = exitPgmParam == null ? new HashMap() : exitPgmParam.getValues(session);
		Vector names = recordFormat == null ? new Vector() : recordFormat.getFieldNames();
		int count = 0;
		while (nextRow < rows.size() && count < rowsPerPage)
		{
			Object row = rows.get(nextRow);
			Map values = new HashMap();
			if (row instanceof Map)
			{
				Iterator it = ((Map) row).entrySet().iterator();
				while (it.hasNext())
				{
					Map.Entry e = (Map.Entry) it.next();
					values.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
				}
			}
			else if (row instanceof Object[])
			{
				Object[] cells = (Object[]) row;
				for (int i = 0; i < names.size() && i < cells.length; i++)
					values.put(names.get(i), cells[i] == null ? null : String.valueOf(cells[i]));
			}
			if (matches(values, parms))
			{
				records.add(new SubFileBodyRecord(nextRow, values));
				count++;
			}
			nextRow++;
		}
		initialized = true;
	}

	/** A row matches when every parameter that names one of its fields holds that field's value. */
	private static boolean matches(Map values, Map parms)
	{
		Iterator it = parms.entrySet().iterator();
		while (it.hasNext())
		{
			Map.Entry e = (Map.Entry) it.next();
			if (values.containsKey(e.getKey()))
			{
				Object v = values.get(e.getKey());
				if (v == null || !((String) v).trim().equals(((String) e.getValue()).trim()))
					return false;
			}
		}
		return true;
	}

	/** The program's rows: the servlet-context attribute named by its path, or none. */
	private List rows()
	{
		Object rows = path == null ? null : session.getServletContext().getAttribute(path);
		return rows instanceof List ? (List) rows : new Vector();
	}
}
