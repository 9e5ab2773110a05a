// Stand-in for the outside page-data service com.ibm.iseries.webint (not available): gives the tags the
// data of the server program whose output the page shows, taken from the page's attributes.
package com.ibm.iseries.webint;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.jsp.PageContext;
import javax.swing.DefaultListModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class WebIntPageViewData
{
	private static final String FACADE_ID = "com.ibm.etools.iseries.webtools.iwcl";

	/** Stores the facade the foundation tag looks for in application scope, once. */
	public static void initWclFacade(PageContext pc)
	{
		ServletContext app = pc.getServletContext();
		synchronized (app)
		{
			if (app.getAttribute(FACADE_ID) == null)
				app.setAttribute(FACADE_ID, new WebIntPageViewData());
		}
	}

	/** The page attribute as text, else the posted parameter, else null. */
	public static String getFieldValue(PageContext pc, String name)
	{
		if (name == null)
			return null;
		Object v = pc.findAttribute(name);
		if (v != null)
			return String.valueOf(v);
		return pc.getRequest().getParameter(name);
	}

	/** The page attribute name + ".message" as text, or null. */
	public static String getFieldMessage(PageContext pc, String name)
	{
		Object v = pc.findAttribute(name + ".message");
		return v == null ? null : String.valueOf(v);
	}

	public static DefaultListModel updateComboListModel(PageContext pc, String pageName, String name, String[] lines, int selectedIndex)
	{
		return listModel(pc, name);
	}

	public static DefaultListModel updateListModel(PageContext pc, String pageName, String name, String[] lines, int[] selected)
	{
		return listModel(pc, name);
	}

	/** One row per element of the page attribute name; a row is a Map keyed by column name or a list in column order. */
	public static TableModel updateTableModel(PageContext pc, String name, Vector headings, String[] columnNames)
	{
		DefaultTableModel model = new DefaultTableModel(headings, 0);
		Object data = name == null ? null : pc.findAttribute(name);
		Iterator rows = entries(data).iterator();
		while (rows.hasNext())
		{
			Object row = rows.next();
			Vector cells = new Vector(columnNames.length);
			List values = row instanceof Map ? null : entries(row);
			for (int i = 0; i < columnNames.length; i++)
			{
				Object v;
				if (row instanceof Map)
					v = ((Map) row).get(columnNames[i]);
				else
					v = i < values.size() ? values.get(i) : null;
				cells.add(v == null ? "" : String.valueOf(v));
			}
			model.addRow(cells);
		}
		return model;
	}

	private static DefaultListModel listModel(PageContext pc, String name)
	{
		DefaultListModel model = new DefaultListModel();
		if (name == null)
			return model;
		Object data = pc.findAttribute(name);
		if (data == null)
			data = pc.getRequest().getParameterValues(name);
		Iterator it = entries(data).iterator();
		while (it.hasNext())
		{
			Object v = it.next();
			if (v != null)
				model.addElement(String.valueOf(v));
		}
		return model;
	}

	/** The elements of an array or collection; any other non-null object is one element. */
	private static List entries(Object data)
	{
		Vector list = new Vector();
		if (data instanceof Object[])
		{
			Object[] a = (Object[]) data;
			for (int i = 0; i < a.length; i++)
				list.add(a[i]);
		}
		else if (data instanceof Collection)
			list.addAll((Collection) data);
		else if (data != null)
			list.add(data);
		return list;
	}
}
