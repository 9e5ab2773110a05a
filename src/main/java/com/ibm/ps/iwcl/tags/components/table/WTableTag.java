package com.ibm.ps.iwcl.tags.components.table;

import com.ibm.iseries.webint.WebIntPageViewData;
import com.ibm.ps.iwcl.components.table.TableField;
import com.ibm.ps.iwcl.components.table.TableParm;
import com.ibm.ps.iwcl.components.table.WTable;
import com.ibm.ps.wcl.core.AContext;
import com.ibm.ps.wcl.core.CommandEvent;
import com.ibm.ps.wcl.core.ICommandListener;
import com.ibm.ps.wcl.core.skin.AStyleInfo;
import com.ibm.ps.wcl.core.skin.StyleDescriptor;
import com.ibm.webtools.as400.SubFileBodyRecord;
import com.ibm.webtools.as400.SubFileBodyRecordFormat;
import com.ibm.webtools.as400.SubFileControl;
import com.ibm.webtools.as400.SubFileExitPgmParam;
import com.ibm.webtools.as400.SubFileHeaderRecord;

import java.util.Iterator;
import java.util.Vector;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class WTableTag extends com.ibm.ps.wcl.tags.components.table.WTableTag
{
	
	public static final String Copyright = "(C) Copyright Example Vendor 2002  All Rights Reserved.";
	
	private static final String PGDN = "PGDN";
	private static final String PGUP = "PGUP";
	private static final String CELLCHG= "CELLCHG";
	
	private String name =null;
	private boolean isSubfile = false;
	private String srvpgmLib =null;
	private String srvpgmObj=null;
	private boolean readAllRecords = false;
	private String selectionMode="no";
	private int rowsPerPage=10;
	private int features = 0xFF;
	
	private String isGridVisible = null;
	private String isCollapsible = null;
	private String isSortable = null;
	private String isFilterable = null;
	private String isPagingEnabled = null;
	
		
	private int fieldCount=0;
	private int fieldOrder=0;
	private int parmCount=0;
	
	private WTable table=null;

	public int doStartTag() throws JspException
	{
		int rc = SKIP_BODY;

		//Get the table from scope if it was placed there by the table body tag
		table = (WTable) this.getComponentFromObjectScope();
		
		// A table already in object scope is reused as is and its body is skipped. Only a newly
		// created table gets attributes, actions and EVAL_BODY_TAG.
		if (table == null)
		{
			//if selection mode is no allocate no fields, and set the selection mode in the super class
			//for rendering.
			//else allocate 1 additional field for selection capability
			fieldOrder=0;
			if (selectionMode.equalsIgnoreCase("no"))
				super.setSelectionMode("no");
			else
			{
			 	// Field order starts at 1, so position 0 stays free for the selection column.
			 	fieldOrder=1;
			}

			//If is a subfile and not all records are being read do not allow table to be
			//sorted or filtered.  These require all rows to be sorted or filtered.
			if (isSubfile && !readAllRecords)
			{
				setIsSortable("false");
				setIsFilterable("false");
			}
			
			// The features mask is read only here, so every setIsXxx call, including the two
			// above, must run before this line. Bits: 1 sortable, 2 filterable, 4 paging, 8 grid,
			// 0x10 collapsible. For example, 0xFF with sorting and filtering off gives 0xFC.
			table = new WTable(features, fieldCount);
			
			setWTableAttributes();		
			addUserActions();
			//put our table in the scope
			this.putComponentInObjectScope(table);
			rc = EVAL_BODY_TAG;
		}

		super.doStartTag();
		return rc;
	}
	


	public int doEndTag() throws JspException
	{
		SubFileControl control=null;

		super.addWContentMarkup();

		// Add all fields - If we are dealing with a subfile get record data
		try
		{
			if (isSubfile)
			{
				control = SubFileControl.getControl(name, (HttpServletRequest)this.getRequest(), (HttpServlet) pageContext.getPage());
				// Record info is set once per control. The path joins the suffixed, uppercased
				// setter values. For example, "mylib" and "pgm" give
				// "/QSYS.LIB/MYLIB.LIB/PGM.SRVPGM".
				if (control.isNew())
				{
					SubFileBodyRecordFormat rf = table.createRecordFormat(control);
					SubFileExitPgmParam ep = table.createExitProgramParms(control);
					
					// set up the record information only if its a new subfile
					control.setRecordInfo("/QSYS.LIB/"+srvpgmLib+"/"+srvpgmObj,rowsPerPage,this.getSelectionModeAsInteger(),ep,rf);
				}
				if(control.isSubfileInitialized())
				{
					// The initialized flag is cleared after loading, so a later render does not
					// reload the same records.
					updateSubfileTable(control);
					control.setSubfileInitialized(false);
				}
				
			}
			else
			{
				updateTable();
			}

		}
		catch (Exception e)
		{
			throw new JspTagException("Error: WTable " + name + " could not be filled: " + e);
		}
		
		//Associate this component with it's parent
		if (!addComponentToContainer(table))
		{
			throw new JspTagException("Error: WTable tag must be nested inside a container tag.  The top-most container tag must be a Foundation tag.");
		}
		
		return EVAL_PAGE;
	}

	
	public void addField(TableField tableField)
	{
		if (table != null)
		{
			table.addField(tableField);
		}
	}

	public void addParm(TableParm tableParm)
	{
		if ( table != null)
		{
			table.addParm(tableParm);
		}
	}
	
	
	public void updateTable()
	{
		int row=0;
		int col=0;
		int numCols=0;
		int numRows=0;
		
		DefaultTableModel model =(DefaultTableModel) table.getModel();
		
		//only do this if the table has not already been initialized
		if ((model!= null) && (model.getColumnCount()<=0))
		{
			numCols = table.getNumFields();
			
			String columnNames[] = new String[numCols];
			Vector headings = new Vector(numCols);
			TableField c = null;
			
			for (int i =0; i<numCols;i++)
			{
				c = table.getFieldAt(i);
				columnNames[i] = c.getName();
				headings.add(c.getName());
			}
			
			TableModel dataModel = WebIntPageViewData.updateTableModel(pageContext,name,headings ,columnNames);

			Vector rowVector =null;
			Vector rowData = new Vector(20,20);
			numRows = dataModel.getRowCount();
			
			for ( row=0;row<numRows;row++)
			{
				rowVector = new Vector(numCols);
				for (col=0; col<numCols; col++)
				{
					c = table.getFieldAt(col);
					String value="";
					try
					{
						// A cell that is not a String, or cannot be read, stays as the empty
						// string.
						value = (String) dataModel.getValueAt(row, col);
					}
					catch (Exception e){}
					rowVector.add(value);
				}	
				rowData.add(rowVector);	
	
			}
			
			model.setDataVector(rowData, headings);
			model.fireTableChanged(new TableModelEvent(model));
		}
	}

	
	public void updateSubfileTable(SubFileControl control)
	{
		int row=0;
		int current_size=0;
		int subfile_size=0;
		boolean append=false;
		int begin=1;
		
		try
		{		
		DefaultTableModel model =(DefaultTableModel) table.getModel();
		
		SubFileHeaderRecord h = control.getHeader();
		current_size = model.getRowCount();
		subfile_size = h.getSubfileSize();

		//If current size is greater than 0, the table already holds records.
		//Keep existing records if new records could not be retrieved.
		if( current_size >0 )
		{
			//subfile has loaded records.
			if (subfile_size ==0)
			{
				//All records were read which causes no new records to be read.
				//Do nothing in this case, exiting table may be currently sorted.
				if (!readAllRecords)
					return;
			}
			else
			{
				if (subfile_size > current_size)
				{
					//new records have been read - append to current subfile table
					append=true;
					begin = current_size +1; //set current index
				}
			}
		}
			
		
		Vector rowData = new Vector(20,20);
		SubFileBodyRecord r = null;
		Vector rowVector = null;

		//Calculate beginning row number if we are doing an append to the current subfile data.  If we re-page the subfile
		//the entire subfile table is re-created.
		//subfile_size is the total number of records read so far.
		for (row = begin ;row<= subfile_size ; row++)
		{

			r = control.getRecord(row);
			
			//Record could have been deleted in the subfile or was never written.
			if (r == null)
				continue;
			else
				rowVector = getFieldsFromRecord(r);

			//If we are appending the current set of rows to the subfile, add row to subfile model.
			//Else add row to Vector of records.
			if (append)
				model.addRow(rowVector);
			else
				rowData.add(rowVector);
		}
		
		//replace the table data with the newly read records
		if (!append)
			model.setDataVector(rowData, table.getTableColumnNames());
		
		//For both append and new vector of records notify about the newly read rows.

		model.fireTableChanged(new TableModelEvent(model));
		
		}
		catch (Exception e){}
	}
	
	/**
	 * Builds one value per table field, in field order. A field that fails to convert becomes "",
	 * so the row length always equals the field count.
	 */
	private Vector getFieldsFromRecord(SubFileBodyRecord r)
	{
		TableField tf = null;
		Vector fields = new Vector (table.getNumFields());
		Iterator i = table.getFields();
		String value=null;
	
	
		while(i.hasNext())
		{
			tf = (TableField) i.next();
			try
			{
				value = r.getStringField(tf.getName(), tf.getDataType(), tf.getEditcode(), tf.getEditparm(), tf.getDataLength(), tf.getDecimalPlaces());
			}
			catch (Exception e)
			{
				value="";
			}	
			fields.add(value);
		}
	return fields;
	}

	public void setIsSubfile(String s)
	{
		if (s.equalsIgnoreCase("true"))
			isSubfile = true;
		else
			isSubfile = false;
	}
	

	public void setReadAllRecords(String s)
	{
		if (s.equalsIgnoreCase("true"))
			readAllRecords = true;
		else
			readAllRecords = false;
	}

	public String getSelectionMode()
	{
		return selectionMode;
	}
	
	/**
	 * The result is passed to the subfile control: "no" gives 0, "single" gives 1, and any other
	 * mode gives -1.
	 */
	public int getSelectionModeAsInteger()
	{
		if (selectionMode.equalsIgnoreCase("no"))
			return 0;
		else if (selectionMode.equalsIgnoreCase("single"))
			return 1;
		else
		 return -1;
	}

	public void setSelectionMode(String s)
	{
		selectionMode=s;
		super.setSelectionMode(s);
	}
	
	/**
	 * The parent receives the value before parsing, so a non-numeric string throws only after the
	 * parent has stored it.
	 */
	public void setRowsPerPage(String s)
	{
		super.setRowsPerPage(s);
		rowsPerPage=Integer.parseInt(s);		
	}

	public String getName()
	{
		return name;
	}
	
	public void setName(String s)
	{
		name = s;
		// The object scope id comes from the name, so tags sharing a name share one table in
		// scope.
		super.setObjectScopeId("_t"+name);
	}
	
	public String getSrvpgmLib()
	{
		return srvpgmLib;
	}
	
	public void setSrvpgmLib(String s)
	{
		if (! s.toUpperCase().endsWith(".LIB"))
		{
			s+=".LIB";	
		}
		
		srvpgmLib = s.toUpperCase();
	}
	
	public String getSrvpgmObj()
	{
		return srvpgmObj;
	}
	
	public void setSrvpgmObj(String s)
	{
		if (! s.toUpperCase().endsWith(".SRVPGM"))
		{
			s+=".SRVPGM";	
		}
		
		srvpgmObj = s.toUpperCase();
	}
	
	public void setIsCollapsible(String s)
	{
		isCollapsible=s;
		
		// Only "false", in any case, clears a feature bit. Other values leave it set, and no
		// setter ever sets a bit again.
		if (isCollapsible.equalsIgnoreCase("false"))
			features = features & ~0x10;
		
	}
	
	public void setIsFilterable(String s)
	{
		isFilterable=s;
		
		if (isFilterable.equalsIgnoreCase("false"))
			features = features & ~2;

	}
	
	public void setIsGridVisible(String s)
	{
		isGridVisible=s;
		
		
		if (isGridVisible.equalsIgnoreCase("false"))
			features = features & ~8;
		
	}
	
	public void setIsPagingEnabled(String s)
	{
		isPagingEnabled=s;
		
		if (isPagingEnabled.equalsIgnoreCase("false"))
			features = features & ~4;
	}
	
	public void setIsSortable(String s)
	{
		isSortable=s;
		
		if (isSortable.equalsIgnoreCase("false"))
			features = features & ~1;
	}
	
	public void setFieldCount(String s)
	{
		fieldCount = Integer.parseInt(s);

		
	}
	public void setParmCount(String s)
	{
		parmCount = Integer.parseInt(s);

	}

	/**
	 * Returns the current position, then advances it, so each call hands out the next field
	 * position.
	 */
	public int getFieldOrder()
	{
		int order = fieldOrder;
		incrementFieldOrder();
		return order;
	}
	public void incrementFieldOrder()
	{
		++fieldOrder;

	}
	
	public void setWTableAttributes()
		throws JspException
	{

		// Mark the table as a subfile component
	    if (isSubfile)
	    {
	        table.setIsSubfile(true);

			//Footer information can only be display if all records are read
	        if (!readAllRecords)
	        {
	            table.setShowDetailedFooter(false);
	        }
	    }
		super.setWTableAttributes(table);

	}

	public void addUserActions()
	{
		//create listeners to handle user events
		table.addUserAction(table.getResourceBundle().getString("ALT_TAG_IMAGE_PREVIOUS"), PGUP, "WTABLE_ACTION_ITEM" , new PagingListener());
		table.addUserAction(table.getResourceBundle().getString("ALT_TAG_IMAGE_NEXT"), PGDN, "WTABLE_ACTION_ITEM" , new PagingListener());
		
		//used for subfiles to set focus control back to the table after a cell change in the table
		table.addUserAction(CELLCHG, CELLCHG, "WTABLE_ACTION_ITEM" , new CellChangeListener());
		table.setUserActionVisible(CELLCHG, false);	
		
		//paging actions are only shown for subfiles that do not read all the records
		if (!isSubfile || (isSubfile && readAllRecords))
		{
			table.setUserActionVisible(PGUP, false);
			table.setUserActionVisible(PGDN, false);	
		}

	}
	
	public void setStyleInfo(AStyleInfo styleInfo) 
	{

	    StyleDescriptor sd = styleInfo.getStyleDescriptor("wclTableData");
	    for (Iterator iterator = sd.getAllStyles(); iterator.hasNext();) 
	    {
	    	String name = (String) iterator.next();
	        Object value = sd.getStyleValue(name);
	        // Border and background properties are not copied. The copies go to the NoGrid styles
	        // only when isGridVisible is exactly "true", and otherwise to wclTableSelectedData.
	        if (!(name.equals("border-color") || name.equals("border-style") || name.equals("border-width") || name.equals("background-color")))
	        {
				if ((isGridVisible != null) && (isGridVisible.equals("true")))
				{
					styleInfo.setStyleValue("wclTableDataNoGrid", name, value);
					styleInfo.setStyleValue("wclTableSelectedDataNoGrid", name, value);
				}
				else
				{
					styleInfo.setStyleValue("wclTableSelectedData", name, value);
				}
			}

	    }

	    super.setStyleInfo( styleInfo);
	}
    private class PagingListener implements ICommandListener
    {
    	public void commandPerformed(CommandEvent ev) 
    	{
        	AContext ctx = ev.getTriggerContext();
        	HttpSession sess = ctx.getSession();
			SubFileControl control = SubFileControl.getControl(name, ctx.getRequest(), (HttpServlet) pageContext.getPage());
			try
			{			

			int cp = table.getCurrentPage();
        	
        		if (ev.getCommandName().equals(PGDN))
					{
					// Paging down from the last loaded page, or up from page 0, asks the subfile
					// for more records before the current page index moves.
					if (cp == (table.getPageCount()-1))
						control.pageDown(sess);
					cp++;
					}
				else
					{
					if (cp == 0)
						control.pageUp(sess);
					cp--;
					}
				table.setCurrentPage(cp);
			}
			catch (Exception e){}

    	}
    }

    private class CellChangeListener implements ICommandListener
    {
    	public void commandPerformed(CommandEvent ev) 
    	{
    		AContext ctx = ev.getTriggerContext();
    		
    		if (isSubfile)
    		{
				SubFileControl control=null;
				control = SubFileControl.getControl(name, ctx.getRequest(), (HttpServlet) pageContext.getPage());
				// The current subfile control is handed to the table on each cell change.
				table.setSubfileCtrl(control);
			}
    	}
    }

}
