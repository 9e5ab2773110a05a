package com.ibm.ps.iwcl.tags.core.form;

import com.ibm.etools.iseries.ui.DataAttributes;
import com.ibm.etools.iseries.ui.EditcodeEditwordFormatter;
import com.ibm.iseries.webint.WebIntPageViewData;
import com.ibm.ps.iwcl.core.form.WTextEntry;
import com.ibm.ps.iwcl.tags.core.FoundationTag;
import com.ibm.ps.iwcl.tags.core.IWCLConstants;
import com.ibm.ps.iwcl.tags.core.IWCLUtil;
import com.ibm.ps.wcl.core.scope.custom.ICustomScope;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Text entry tag. When an edit code is set, it splits into a hidden field that holds the raw value
 * under the real name and a display field named "_iwcld" plus the name that shows the formatted
 * value.
 */
public class WTextEntryTag extends com.ibm.ps.wcl.tags.core.form.WTextEntryTag{

	public static final String Copyright="(C) Copyright IBM Corp. 2002  All Rights Reserved.";

	//Start Date types
	private String type = "";
	private String dataType = IWCLConstants.VAL_dataType[0];
	private String dataLength = "10";
	private String decimalPlaces = "0";
	private String decimalSymbol = IWCLConstants.DEFAULT_DECIMALSYMBOL;
	//AND CURRENCY SYMBOL
	private String currencySymbol = IWCLConstants.DEFAULT_CURRENCYSYMBOL;

	//Start Image
	private String path = "";
	//End Image

	//Start Edit Code
	private String editcode = IWCLConstants.VAL_editcode[0];
	//End Edit Code
	//Start Edit Parm
	private String editparm = "";
	//End Edit Parm


	//Start Comparison Type
	private String comparisonType = IWCLConstants.VAL_comparisonType[0];
	//End Comparison Type
	//Start Validation Type
	private String validationType = IWCLConstants.VAL_validationType[0];
	//End Validation Type
	//Start Value1
	private String value1 = "";
	//End Value1
	//Start Value2
	private String value2 = "";
	//End Value2
	//Start Rawvalue
	private String rawvalue = "";
	//End Rawvalue

	//Start OnChange
	private String onChange = "";
	//End OnChange
	//Start OnKeyUp
	private String onKeyUp = "";
	//End OnKeyUp

	private String text = "";

	//Start maxlength
	private String maxLength="10";
	//End maxlength

	private WTextEntry textEntry;
	private WTextEntry displayTextEntry = null;

	private String message = null;

	/**
	 * Zero means the currency character is not resolved yet. getCurrencyChar fills it on first use
	 * and then reuses it.
	 */
	private  char currencyChar = 0;

	private String dtype = "0";
	private int iRC;
	private String displayObjectScopeId;
	private String data;


	/*============================================================================
	 * METHOD:		public WTextEntryTag()
	 * 
	 *============================================================================
	 */	
	public WTextEntryTag()
	{
		super();
		// The default maxLength is derived from the default data length before any attribute
		// arrives.
		this.setDataLength(dataLength);
	}
	/*============================================================================
	 * METHOD:		public String getCurrencySymbol() 
	 * 
	 *============================================================================
	 */		
	public String getCurrencySymbol() {
		return currencySymbol;
	}
	/*============================================================================
			 * METHOD:		public String getDataType() 
	 * 
	 *============================================================================
	 */		
	public String getDataType() {
		return dataType;
	}
	/*============================================================================
			 * METHOD:		public String getDataLength()
	 * 
	 *============================================================================
	 */	
	public String getDataLength() {
		return dataLength;
	}
	/*============================================================================
	 * METHOD:		public String getDecimalPlaces()
	 * 
	 *============================================================================
	 */	
	public String getDecimalPlaces() {
		return decimalPlaces;
	}
	/*============================================================================
	 * METHOD:		public String getDecimalSymbol()
	 * 
	 *============================================================================
	 */	
	public String getDecimalSymbol() {
		return decimalSymbol;
	}
	
	/*============================================================================
	 * METHOD:		public String getEditcode()
	 * 
	 *============================================================================
	 */
	public String getEditcode() {
		return editcode;
	}
	/*============================================================================
	 * METHOD:		public String getEditparm()
	 * 
	 *============================================================================
	 */
	public String getEditparm() {
		return editparm;
	}
	/*============================================================================
	 * METHOD:		public void setComparisonType(String comparisonType)
	 * 
	 *============================================================================
	 */
	public void setComparisonType(String comparisonType) {
		this.comparisonType = comparisonType;
	}
	
	/*============================================================================
	 * METHOD:		 public void setCurrencySymbol(String currencySymbol)
	 * 
	 *============================================================================
	 */
	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
		currencyChar = 0;
	}
	/*============================================================================
	 * METHOD:		public void setDataType(String dataType)
	 * 
	 *============================================================================
	 */
	public void setDataType(String dataType) {
		this.dataType = dataType;
		// maxLength is derived again because it depends on the data type.
		setDataLength(this.dataLength);
	}
	/*============================================================================
	 * METHOD:		public void setDataLength(String dataLength)
	 * 
	 *============================================================================
	 */
	public void setDataLength(String dataLength) {
		
		// The numeric type (VAL_dataType[1]) allows two more characters than the data length;
		// dataLength "7" gives maxLength "9". Other types use the data length as is. A non-numeric
		// length throws NumberFormatException here.
		this.dataLength = dataLength;
		if (dataType.equalsIgnoreCase(IWCLConstants.VAL_dataType[1])){
			int  maxLength_int = (new Integer(dataLength)).intValue() +2;
			maxLength = ("" + maxLength_int);
		}
		else{
			maxLength = dataLength;
		}
		this.setMaxLength(maxLength);
	}
	/*============================================================================
	 * METHOD:		public void setDecimalSymbol(String decimalSymbol)
	 * 
	 *============================================================================
	 */
	public void setDecimalSymbol(String decimalSymbol) {
		this.decimalSymbol = decimalSymbol;
	}
	/*============================================================================
	 * METHOD:		 public void setDecimalPlaces(String decimalPlaces)
	 * 
	 *============================================================================
	 */
	public void setDecimalPlaces(String decimalPlaces) {
		this.decimalPlaces = decimalPlaces;
	}
		
	/*============================================================================
	 * METHOD:		 public void setEditcode(String editcode)
	 * 
	 *============================================================================
	 */
	public void setEditcode(String editcode) {
		this.editcode = editcode;
	}

	/*============================================================================
	 * METHOD:		 public void setEditparm(String value)
	 * 
	 *============================================================================
	 */
	
	public void setEditparm(String value) {
		// editparm is stored with HTML entities already converted, because formatData and the
		// client script both read it.
		this.editparm =  IWCLUtil.convertHTMLEntityString(value);
	}
	/*============================================================================
	 * METHOD:		 public void setOnChange(String onChangeFuncs)
	 * 
	 *============================================================================
	 */

	public void setOnChange(String onChangeFuncs)
	{
		super.setOnChange(onChangeFuncs);
		onChange = onChangeFuncs;
	}
	/*============================================================================
	 * METHOD:		 public void setOnKeyUp(String onKeyUpFuncs)
	 * 
	 *============================================================================
	 */
	public void setOnKeyUp(String onKeyUpFuncs)
	{	
		super.setOnKeyUp(onKeyUpFuncs);
		this.onKeyUp = onKeyUpFuncs;
	}
	/*============================================================================
	 * METHOD:		 public void setPath(String path)
	 * 
	 *============================================================================
	 */
	public void setPath(String path) {
		this.path = path;
	}
	/*============================================================================
	 * METHOD:		 public void setValidationType(String validationType)
	 * 
	 *============================================================================
	 */
	public void setValidationType(String validationType) {
		this.validationType = validationType;
	}
	/*============================================================================
	 * METHOD:		 public void setValue1(String value1)
	 * 
	 *============================================================================
	 */
	public void setValue1(String value1) {
		this.value1 = value1;
	}
	/*============================================================================
	 * METHOD:		 public void setValue2(String value2)
	 * 
	 *============================================================================
	 */
	public void setValue2(String value2) {
		this.value2 = value2;
	}
	
	/*============================================================================
		 * METHOD:		public void setMessage(String text)
	 * 
	 *============================================================================
	 */
	public void setMessage(String text)
	{
		message = text;
	}
	/*============================================================================
	 * METHOD:		public void setName(String name)
	 * 
	 *============================================================================
	 */
	public void setName(String name) {
		String pageName = "";
		FoundationTag foundationTag = (FoundationTag)TagSupport.findAncestorWithClass(this, com.ibm.ps.iwcl.tags.core.FoundationTag.class);
		if (foundationTag != null)
		{
			pageName = foundationTag.getPageName();
		}
		super.setName(name);
		// Name "amt" on page "p1" gives scope id "_iamt_p1" and display scope id "_i_iwcldamt_p1",
		// so the two components never share a slot.
		super.setObjectScopeId("_i"+ name + "_" + pageName); 

		super.setIsInForm("true");

		// Here we create an id for the displayed value, in case this is an
		// Editcode or Editword field
		setDisplayObjectScopeId("_i_iwcld" +name + "_" + pageName); 

	}
	/*============================================================================
	 * METHOD:		 public void setText(String value) 
	 * 
	 *============================================================================
	 */
	public void setText(String value) {
		super.setText(value);
		text = value;
	}
	/*============================================================================
	 * METHOD:		 public void setType(String type)
	 * 
	 *============================================================================
	 */
	public void setType(String type) {
		this.type = type;
		// Type values other than hidden and password set no flag. A null type throws.
		if (type.equalsIgnoreCase("hidden"))
		{
			super.setIsHidden("true");
		}
		else if (type.equalsIgnoreCase("password"))
		{
			super.setIsPassword("true");
		}
	}

	/*============================================================================
	 * METHOD:		 public void setMaxLength(String maxLength)
	 * 
	 *============================================================================
	 */
	public void setMaxLength(String maxLength) {
		this.maxLength = maxLength;
		super.setMaxLength(maxLength);
	}
	/*============================================================================
	 * METHOD:		 public int doStartTag()
	 * 
	 *============================================================================
	 */	
	public int doStartTag() throws JspException {

		// iRC is kept in a field because doEndTag reads it. Validation script is built only when
		// the component was newly created here.
		iRC = SKIP_BODY; 


		dtype = "0";
		// dtype "1" marks numeric data and "0" anything else. It is passed to the client scripts
		// and to DataAttributes.
		if (dataType.equalsIgnoreCase(IWCLConstants.VAL_dataType[1])){
			dtype = "1";
		}

		textEntry = null;
		displayTextEntry = null;
		Object comp = this.getComponentFromObjectScope();
		if (comp instanceof WTextEntry)
		{
			textEntry = (WTextEntry)comp;
		}
		//try to find the display text entry, too.
		comp = this.getDisplayComponentFromObjectScope();
		if (comp instanceof WTextEntry)
		{
			displayTextEntry = (WTextEntry)comp;
		}
		//Name is necessary for splitting between the displayed field and the real field.

		if (textEntry==null)
		{
			//Get the text from the tag's text= property
			data = text;

			textEntry = new WTextEntry();
			this.putComponentInObjectScope(textEntry);
			// An empty onBlur keeps "null" out of the concatenated script.
			if (onBlur==null)
			{
				onBlur = "";
			}
			//check for any data format changes in editcode
			if (!editcode.equalsIgnoreCase(IWCLConstants.VAL_editcode[0]))
			{
				// Now the data will be stored to the hidden field WITHOUT
				// any editword.  It makes MUCH more sense to save it that
				// way, and format it when you display it on the browser.
				setHiddenWTextEntryAttributes( textEntry );

				displayTextEntry = new WTextEntry();
				this.putDisplayComponentInObjectScope(displayTextEntry);
				// The arguments follow a fixed order that clientFormat must match: type, edit
				// code, edit parm, length, decimals, decimal symbol, thousands separator, currency
				// character.
				String fmtStr = "this.value=clientFormat(this, '" + 
				dtype + "', '" + editcode 
				+ "', '" + editparm + "', '" +
				dataLength + "', '" + decimalPlaces + "', '" + decimalSymbol + 
				"', '" + 
				IWCLConstants.DEFAULT_THOUSANDSEPARATOR + "', '" + 
				getCurrencyChar() + "', " +
				"false);";  

				// The formatting runs after any existing onBlur script. Key-up and focus handlers
				// go in front, so the user edits the raw value and sees it formatted again on
				// leaving the field.
				this.setOnBlur( this.onBlur + fmtStr );

				String keyUpStr = "setRawValue(this);";
				this.setOnKeyUp( keyUpStr +  this.onKeyUp );

				String onFocusStr = "this.value=getRawValue(this);";
				if (this.onFocus == null)
					this.onFocus = "";
				this.setOnFocus(onFocusStr + this.onFocus );

				// At this point data still holds the tag's text attribute.
				setDisplayWTextEntryAttributes( displayTextEntry );

			} else {
				setWTextEntryAttributes(textEntry);
			}

			iRC = EVAL_BODY_BUFFERED;
		}

		//  Now we need to find out if there is a message associated with this
		//  field and if so we should display

		String message = WebIntPageViewData.getFieldMessage( pageContext, name );
		setMessage(message);

		//  This is where we can tell the component that there is an error.  The component knows how
		//  to take care of it.

		if ( message != null )
		{
			// A message for this field from the page data switches the status to error. No message
			// means normal.
			super.setStatus( "error");
		}
		else
		{
			super.setStatus( "normal" );
		}

		//if there is a display edit text entry, set its error HtmlCode.
		if (displayTextEntry == null){
			// The message goes to whichever component the user sees.
			textEntry.setMessage(message);
			setWTextEntryAttributes(textEntry);
		}
		else {
			displayTextEntry.setText(text);
			displayTextEntry.setMessage(message);
			setDisplayWTextEntryAttributes(displayTextEntry);
		}

		super.doStartTag();


		// A non-empty page value overrides the text attribute. Otherwise data falls back to that
		// attribute.
		data = WebIntPageViewData.getFieldValue(pageContext, name);

		if (data!=null && !"".equals(data)) {
			if (displayTextEntry!=null)
			{
				displayTextEntry.setText(data );
			}
			else
			{
				this.setText(data);
			}
		}
		else{
			data = text;
		}


		// The hidden entry keeps the unformatted value, and only the display entry gets the edited
		// form.
		if (displayTextEntry!=null){
			textEntry.setText(data);
			data = formatData( data, dtype);
			displayTextEntry.setText(data);
		}
		else{
			setWTextEntryAttributes(textEntry);
		}

		return iRC;



	}
	/*============================================================================
	 * METHOD:		 public int doEndTag() 
	 * 
	 *============================================================================
	 */
	public int doEndTag() throws javax.servlet.jsp.JspException 
	{

		// This runs only for a component created in this doStartTag, so handlers are not built
		// again for a reused one.
		if (iRC == EVAL_BODY_BUFFERED){
			// Create custom JS from validation type
			if (dtype.equals("1")){
				if (validationType.equalsIgnoreCase(IWCLConstants.VAL_validationType[1])){
					String s = "checkNumericComp(this, '" + comparisonType + "', '" + value1 + "', '" + dataLength + "', '" + decimalPlaces + "', '"+ decimalSymbol + "');";
					onChange = s + onChange;
				}
				else if (validationType.equalsIgnoreCase(IWCLConstants.VAL_validationType[2])){
					String s = "checkNumericRange(this, '" + value1 + "', '" + value2 + "', '" + dataLength + "', '" + decimalPlaces + "', '"+ decimalSymbol + "');";
					onChange = s + onChange;
				}
				// Each script is put in front of the last, so goCheckNum runs first, then any
				// comparison or range check, then the page's own onChange.
				String s = "goCheckNum(this, '" + dataLength + "','"+decimalPlaces+"','"+IWCLConstants.DEFAULT_MINUSSIGN+"','"+decimalSymbol+"');";
				onChange = s + onChange;
			}
			else{
				if (validationType.equalsIgnoreCase(IWCLConstants.VAL_validationType[1])){
					String s = "checkStringComp(this, '" + comparisonType + "', '" + value1 + "');";
					onChange = s + onChange;
				}
				else if (validationType.equalsIgnoreCase(IWCLConstants.VAL_validationType[2])){
					String s = "checkStringRange(this, '" + value1 + "', '" + value2 + "');";
					onChange = s + onChange;
				}
				// For non-numeric data, goCheckStr likewise runs before any string comparison or
				// range check.
				if (maxLength != null){
					String str = "goCheckStr(this, '" + maxLength + "');";
					onChange = str + onChange;
				}
			}

			setOnChange(onChange);
			if (displayTextEntry == null)
			{
				setWTextEntryAttributes(textEntry);
			} 
			else
			{
				setDisplayWTextEntryAttributes( displayTextEntry  );
			}
		}


		// A nested Validator tag and the tag's attributes set these again on the next use of this
		// (pooled) tag.
		validationType = IWCLConstants.VAL_validationType[0];
		comparisonType = IWCLConstants.VAL_comparisonType[0];
		value1 = "";
		value2 = "";
		onChange = "";
		onKeyUp = "";
		text = "";

		//If there is a display text entry tag, then pass that to the parent
		if (displayTextEntry!= null) {

			// Throws unless an enclosing container accepts the display entry.
			if (!super.addComponentToContainer(displayTextEntry)) 
			{
				throw new JspTagException("Error: display WTextEntry tag must be nested inside a container tag.  The top-most container tag must be a Foundation tag.");
			}
		}
		return super.doEndTag();
	}
	/*============================================================================
	 * METHOD:		private String formatData( String data, String dtype)
	 * 
	 *============================================================================
	 */
	private String formatData( String data, String dtype){
		
		// Only edit codes other than the default VAL_editcode[0] change the data; the default
		// returns it unchanged.
		if (!editcode.equalsIgnoreCase(IWCLConstants.VAL_editcode[0])){
			if (displayTextEntry!=null)
				displayTextEntry.setText(data);


			// dataLength and decimalPlaces must be numeric strings, and decimalSymbol must be
			// non-empty, or this throws.
			DataAttributes da = new DataAttributes((new Integer(dtype)).intValue(), 
			(new Integer(dataLength)).intValue(), (new Integer(decimalPlaces)).intValue(), decimalSymbol.charAt(0));
			EditcodeEditwordFormatter formatter = new EditcodeEditwordFormatter(da);
			formatter.setCurrencySymbol(this.getCurrencyChar());
			// VAL_editcode[1] takes editparm as an edit word. Any other value uses its first
			// character as the edit code, and editparm picks parm type 0 or 1, or 2 for any other
			// value.
			if (editcode.equalsIgnoreCase(IWCLConstants.VAL_editcode[1]))
				formatter.setEditWord(editparm);
			else
				try {
				 	formatter.setEditCode(editcode.charAt(0));
	 				if (editparm.equals(IWCLConstants.VAL_editparm[0]))
	 					formatter.setEditCodeParmType(0);
	 				else if (editparm.equals(IWCLConstants.VAL_editparm[1]))
			 			formatter.setEditCodeParmType(1);
			 		else //default is editnum
			 			formatter.setEditCodeParmType(2);
	
		 		} catch(Exception e){
		 			// A failure here is only printed, and formatting goes on with whatever
		 			// settings were applied.
		 			e.printStackTrace();
				}
			data = formatter.formatString(data);
		}
		return data;
	}

	/*============================================================================
	 * METHOD:		 protected void setWTextEntryAttributes 
	 *                                   (com.ibm.ps.wcl.core.form.WTextEntry textEntry) 
	 *
	 *============================================================================
	 */
	protected void setWTextEntryAttributes
	(com.ibm.ps.wcl.core.form.WTextEntry textEntry) {
		super.setWTextEntryAttributes(textEntry);

		// Only the iwcl WTextEntry carries a message. Base class components are left as set by the
		// superclass.
		if (textEntry!=null&& textEntry instanceof WTextEntry)
		{
			WTextEntry iwclEntry = (WTextEntry)textEntry;

			if (message != null)
				iwclEntry.setMessage( message );
		}
	}

	/*============================================================================
	 * METHOD:		 protected char getCurrencyChar()
	 * 
	 *============================================================================
	 */
	protected char getCurrencyChar()
	{
		// An HTML entity symbol resolves to its character; otherwise the first character is used.
		// An empty symbol throws.
		if (currencyChar == 0){
			currencyChar = IWCLUtil.convertHTMLEntity(currencySymbol);
			// Not an HTML entity: use the symbol's first character.
			if (currencyChar == 0){
				currencyChar = currencySymbol.charAt(0);
			}
		}
		return currencyChar;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer(200);
		
		// maxLength falls back to dataLength when null. decimalPlaces is written only for a data
		// type other than VAL_dataType[0].
		sb.append("<").append("iwcl").append(":").append("WTextEntry")
		.append(" name=\"").append(this.name).append("\" ")
		.append("type=\"").append(type).append("\" ")
		.append("dataType=\"").append(dataType).append("\" ")
		.append("dataLength=\"").append(dataLength).append("\" ")
		.append("maxLength=\"").append(maxLength == null ? dataLength : maxLength).append("\"")
		.append(dataType.equals(IWCLConstants.VAL_dataType[0])? " " : " decimalPlaces=\"" + decimalPlaces +"\" ")
		.append(label == null ? "" : "label=\"" + label + "\" ")
		.append(labelPosition == null ? "" : "labelPosition=\"" + labelPosition + "\" ")
		.append(">").append("</").append("iwcl").append(":").append("WTextEntry").append(">");
		
		return sb.toString();
	}

	 /**
	   * Sets the id our scope manager will use to grab 
	   * this object.  This is the id used in scope space.
	   */
	 public void setDisplayObjectScopeId(String id)
	 {
	    this.displayObjectScopeId = id;
	 }
	 /**
	   * Returns the component from whatever object scope might be defined.
	   */
	 
	 public Object getDisplayComponentFromObjectScope() throws JspTagException
	 {
	 	String  realObjScope = null;
	 	Object component = null;
	 	
	    try
	    {
		    realObjScope = getObjectScope();
	    }
	    catch (JspTagException e)
	    {
		    throw e;
	    }
	    
	    // Scope names match case-insensitively. Any name other than application or session must
	    // name an ICustomScope stored in the application context, or this throws.
	    if ( realObjScope.toLowerCase().equals( "application" ) )
	    {
		    component = getAppContextAttribute( displayObjectScopeId );
	    }
	    
	    else if ( realObjScope.toLowerCase().equals( "session" ) )
	    {
		    component = getSessionAttribute( displayObjectScopeId );
	    }
	    
	    else
	    {
		    ICustomScope customScope = (ICustomScope)getAppContextAttribute( realObjScope );
		    if ( customScope != null )
			{
				component = customScope.getAttribute( displayObjectScopeId );
			}
		    else
		    {
			    throw new JspTagException("Error.  Object custom scope " + realObjScope + " not found in the servletContext.");	
		    }
	    }
	    
	    
	    return component;
	}
	
	/**
	   * Inserts the component into the defined scope
	   */
	
	public void putDisplayComponentInObjectScope(Object component) throws JspTagException
	{
		ICustomScope customScope = null;
	 	String  realObjScope = null;
	 	
	    try
	    {
		    realObjScope = getObjectScope();
	    }
	    catch (JspTagException e)
	    {
		    throw e;
	    }
	    
	    // This uses the same scope rules as the lookup, so a stored display entry is found again
	    // under displayObjectScopeId.
	    if ( realObjScope.toLowerCase().equals( "application" ) )
	    {
		    setAppContextAttribute( displayObjectScopeId, component );
	    }
	    
	    else if ( realObjScope.toLowerCase().equals( "session" ) )
	    {
		    setSessionAttribute( displayObjectScopeId, component );
	    }
	    
	    else
	    {
		    customScope = (ICustomScope)getAppContextAttribute( realObjScope );
		    if ( customScope != null )
			{
				customScope.setAttribute( displayObjectScopeId, component );
			}
		    else
		    {
			     throw new JspTagException("Error.  Object custom scope " + realObjScope + " not found in servletContext.");
		    }
	    }
	}
	
	
	
	/*============================================================================
	 * METHOD:		 protected void setDisplayWTextEntryAttributes 
	 *                                   (com.ibm.ps.wcl.core.form.WTextEntry dispTextEnt) 
	 *
	 *============================================================================
	 */
	protected void setDisplayWTextEntryAttributes
	(com.ibm.ps.wcl.core.form.WTextEntry dispTextEnt) {
		
		// The display entry takes the "_iwcld" name prefix, so name "amt" becomes "_iwcldamt".
		setWTextEntryAttributes( dispTextEnt );

		// Now we add the prefix to our display textentry's name
		// for instance, if customer has id=fahrenheit it will
		// now be id=_iwcldfahrenheit

		dispTextEnt.setName("_iwcld" + name);	

		// This resets the display text to the current data field, so callers set data before
		// calling.
		dispTextEnt.setText(data);
		
	}

	/*============================================================================
	 * METHOD:		 protected void setHiddenWTextEntryAttributes 
	 *                                   (com.ibm.ps.wcl.core.form.WTextEntry hiddenTxtEntry) 
	 *
	 *============================================================================
	 */
	 
	 
	protected void setHiddenWTextEntryAttributes
	(com.ibm.ps.wcl.core.form.WTextEntry hiddenTxtEntry) {
		
		if (hiddenTxtEntry != null)
		{
		// The hidden entry starts with the text attribute and keeps the plain name, so the raw
		// value is posted under the field's own name.
		if (this.text!=null)
			hiddenTxtEntry.setText(this.text);		

		// we keep the same name, for instance if customer
		// set id=fahrenheit, we keep that id
		hiddenTxtEntry.setName(name);
		
		hiddenTxtEntry.setHidden(true);
		
		}
	}

}
