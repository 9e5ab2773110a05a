package com.ibm.ps.iwcl.renderers.table.html;

import com.ibm.ps.uil.util.UilMessageFormat;
import com.ibm.ps.wcl.components.table.WTable;
import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.form.AWInputComponent;
import com.ibm.ps.wcl.core.form.WForm;
import com.ibm.ps.wcl.core.form.WTextEntry;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.ps.wcl.core.renderer.output.html.IHTMLDocumentFragmentOutput;
import com.ibm.ps.wcl.renderers.core.html.HTMLComponentRenderer;

import java.util.Properties;
import java.util.ResourceBundle;


import org.w3c.dom.Node;
import org.w3c.dom.html.HTMLAnchorElement;
import org.w3c.dom.html.HTMLImageElement;
import org.w3c.dom.html.HTMLTableCellElement;
import org.w3c.dom.html.HTMLTableElement;

/**
 * Table renderer, used in conjunction with WTable.
 */
public class HTMLTableRenderer extends com.ibm.ps.wcl.renderers.table.html.HTMLTableRenderer
{

	/**
	 * Creates the table footer.
	 * 
	 * @param context rendering context
	 * @param wrapper document fragment being built up
	 * @param table table being rendered
	 * 
	 * @return Node the created node
	 * @exception RendererException on error
	 */
	protected Node createTableFooter(RenderingContext context, HTMLDocumentFragmentWrapper wrapper, WTable table)
		throws RendererException
	{
		// Determine if footer should be full or limited.

		boolean detailedFooter = true;
		// Only the extended table can turn the detailed footer off; a base WTable always gets the
		// full footer.
		if( table instanceof com.ibm.ps.iwcl.components.table.WTable )
		{
			detailedFooter = ((com.ibm.ps.iwcl.components.table.WTable)table).isShowDetailedFooter();
		}		


		ResourceBundle bundle = getResourceBundle(context, table);

		HTMLTableElement tableElement = null;

		IHTMLDocumentFragmentOutput pageButtonOutput = null;
		IHTMLDocumentFragmentOutput pageTextEntryOutput = null;
		String text = null;
		String textPrev = null;
		String textNext = null;
		
		// Setup properties for string arguments placed in status text.

		int currPage = table.getCurrentPage();
		int maxElements = table.getRowCount();
		int totalPages = table.getPageCount();
		int firstRow = table.getFirstVisibleRow();
		int lastRow = table.getLastVisibleRow();
		// Difference of the visible row bounds, e.g. first 10 and last 20 give 10.
		int displayedRows = lastRow - firstRow;

		StringBuffer sb = new StringBuffer();

		// Pages are zero-based internally but shown one-based: currPage 0 of 5 pages gives {"1",
		// "5"}. Index 1 keeps the page total for every later message; index 0 is overwritten for
		// each status part.
		String[] instructions = {	String.valueOf(currPage + 1), 
									String.valueOf(totalPages) };

		// Layout: a TBODY row holding one cell that spans every column, with a borderless
		// full-width inner table whose single row carries the footer cells.
		Node footerHeaderBody   = wrapper.createTBODYElement();
		Node footerHeaderRow    = wrapper.createTRElement();
		Node centerElementFooter = wrapper.createTDElement();
		((HTMLTableCellElement) centerElementFooter).setColSpan( table.getColumnCount() );
		renderCssStyles(context, table, (HTMLTableCellElement) centerElementFooter, "wclTableFooter");
		tableElement = wrapper.createTABLEElement();
		tableElement.setBorder("0");
		tableElement.setWidth("100%");
		tableElement.setCellPadding("0");
		tableElement.setCellSpacing("0");
		// Build footer.
		footerHeaderBody.appendChild(footerHeaderRow);
		footerHeaderRow.appendChild(centerElementFooter);
		centerElementFooter.appendChild(tableElement);
		Node trFooter= wrapper.createTRElement();
		Node tdFooter= wrapper.createTDElement();
		tableElement.appendChild(trFooter);

		// Create previous button/link HTML.
	
		Node previousNode = null;
		HTMLTableCellElement tdPrevious = wrapper.createTDElement();
		if( detailedFooter )
		{
			tdPrevious.setWidth( "10%" );
			tdPrevious.setAlign( "center" );
		}
		tdPrevious.setVAlign( "middle" );
		tdPrevious.setNoWrap( true );
		// Paging controls appear only with feature 4 enabled and at least one page; otherwise the
		// cell gets a non-breaking space so it still renders.
		if (table.isFeatureEnabled(4) && totalPages > 0) {
			if (currPage != 0) {
				// page(n) takes a one-based number, so the previous page of zero-based currPage is
				// currPage itself: on the third page (currPage 2) this gives page(2).
				textPrev = new StringBuffer().append("page(").append(currPage).append(")").toString();
				previousNode = createAnchorTag(context, wrapper, table, textPrev, "WTablePrevious");
				Node buttonImage = createImageTag(context, wrapper, table, "IMG_TABLE_PREVIOUS", "ALT_TAG_IMAGE_PREVIOUS", "absmiddle", true);
				previousNode.appendChild(buttonImage);
				tdPrevious.appendChild(previousNode);
			} else {
				if( detailedFooter )
				{
					// A spacer as wide as the previous button keeps the page text from shifting on
					// the first page.
					HTMLImageElement imageSpacer = createImageTag(context, wrapper, table, "IMG_TABLE_SPACER", "", "absmiddle", false);
					imageSpacer.setWidth(getImageWidth( context, table, "IMG_TABLE_PREVIOUS" )); // Simple way of keeping buttons lined up.
					tdPrevious.appendChild(imageSpacer);
				}
				else
				{
					// The limited footer keeps a previous link even on the first page, posting
					// user(0) instead of a page change.
					text = "user(0)";
					previousNode = createAnchorTag(context, wrapper, table, text, "WTablePrevious");
					Node buttonImage = createImageTag(context, wrapper, table, "IMG_TABLE_PREVIOUS", "ALT_TAG_IMAGE_PREVIOUS", "absmiddle", true);
					previousNode.appendChild(buttonImage);
					tdPrevious.appendChild(previousNode);
				}
			}

			// Create table footer status line HTML.

			Node textTable = null;
			if( detailedFooter )
			{	
				// The page count text is only shown in the detailed footer.
				textTable = wrapper.createTextNode(UilMessageFormat.format(bundle.getString("TEXT_PAGE_COUNT"), instructions));
				tdPrevious.appendChild(textTable);
			}
	
			// Create next button/link HTML.
 
			Node nextNode = null;
			// Next is shown unless this is the last page; its one-based target is currPage + 2,
			// e.g. currPage 2 gives page(4).
			if (currPage+1 != totalPages) {
				textNext = new StringBuffer().append("page(").append(currPage+2).append(")").toString();
				nextNode = createAnchorTag(context, wrapper, table, textNext, "WTableNext");
				Node buttonImage = createImageTag(context, wrapper, table, "IMG_TABLE_NEXT", "ALT_TAG_IMAGE_NEXT", "absmiddle", true);
				nextNode.appendChild(buttonImage);
				tdPrevious.appendChild(nextNode);
			} else {
				if( detailedFooter )
				{
					HTMLImageElement imageSpacer = createImageTag(context, wrapper, table, "IMG_TABLE_SPACER", "", "absmiddle", false);
					imageSpacer.setWidth(getImageWidth( context, table, "IMG_TABLE_NEXT" )); // Simple way of keeping buttons lined up.
					tdPrevious.appendChild(imageSpacer);
				}
				else
				{
					// As with previous, the limited footer keeps a next link on the last page,
					// posting user(1).
					text = "user(1)";
					nextNode = createAnchorTag(context, wrapper, table, text, "WTableNext");
					Node buttonImage = createImageTag(context, wrapper, table, "IMG_TABLE_NEXT", "ALT_TAG_IMAGE_NEXT", "absmiddle", true);
					nextNode.appendChild(buttonImage);
					tdPrevious.appendChild(nextNode);
				}
			}
		} else {
			Node node = wrapper.createMarkupTextNode("&nbsp;");
			tdPrevious.appendChild(node);
		}
		trFooter.appendChild(tdPrevious);

		// Dividers, page jump controls and the status line belong only to the detailed footer.
		if( detailedFooter )
		{
			// Creates first divider

			HTMLImageElement dividerImage = createImageTag(context, wrapper, table, "IMG_TABLE_DIVIDER", "", "center", false);
			HTMLTableCellElement dividerCell = wrapper.createTDElement();
			dividerCell.setWidth( "1%" );
			dividerCell.appendChild(dividerImage);
			trFooter.appendChild(dividerCell);
	
			// Creates middle section	

			HTMLTableCellElement pageJumpCell = wrapper.createTDElement();
			pageJumpCell.setWidth( "10%" );
			pageJumpCell.setAlign( "center" );
			pageJumpCell.setVAlign( "middle" );
			pageJumpCell.setNoWrap( true );
			// Jumping to a page needs more than one page; the text entry is prefilled with the
			// current page by getTableComponentOutput.
			if (table.isFeatureEnabled(4) && totalPages > 1) {
				pageTextEntryOutput = getTableComponentOutput(context, table, "pageTextEntry");
				pageTextEntryOutput.appendContentFragment(pageJumpCell);
				pageJumpCell.appendChild(wrapper.createMarkupTextNode("&nbsp;"));
				pageButtonOutput = getTableComponentOutput(context, table, "pageButton");
				pageButtonOutput.appendContentFragment(pageJumpCell);
			} else {
				pageJumpCell.appendChild(wrapper.createMarkupTextNode("&nbsp;"));
			}
			trFooter.appendChild(pageJumpCell);

			// Creates second divider

			dividerImage = createImageTag(context, wrapper, table, "IMG_TABLE_DIVIDER", "", "center", false);
			dividerCell = wrapper.createTDElement();
			dividerCell.setWidth( "1%" );
			dividerCell.appendChild(dividerImage);
			trFooter.appendChild(dividerCell);

			// Creates status line.

			HTMLTableCellElement statusCell = wrapper.createTDElement();
			statusCell.setVAlign( "middle" );
			statusCell.setNoWrap( true );
			// Status parts are concatenated in order: total, then filtered count (feature 2),
			// displayed rows (feature 4, table not collapsed) and selected rows (feature 32,
			// selection mode not -1).
			instructions[0] = String.valueOf(table.getTotalRows());
			sb.append(UilMessageFormat.format(bundle.getString("TEXT_STATUS_TOTAL"), instructions));

			if (table.isFeatureEnabled(2)) {
				// The filtered part uses getRowCount, while the total part above uses
				// getTotalRows.
				instructions[0] = String.valueOf(maxElements);
				sb.append(UilMessageFormat.format(bundle.getString("TEXT_STATUS_FILTERED"), instructions));
			}
			if(table.isFeatureEnabled(4) && !table.isCollapsed()) {
				instructions[0] = String.valueOf(displayedRows);
				sb.append(UilMessageFormat.format(bundle.getString("TEXT_STATUS_DISPLAYED"), instructions));
			}

			if(table.isFeatureEnabled(32) && table.getSelectionModel().getSelectionMode() != -1) {
				instructions[0] = String.valueOf(table.getSelectedRowCount());
				sb.append(UilMessageFormat.format(bundle.getString("TEXT_STATUS_SELECTED"), instructions));
			}
			statusCell.appendChild(wrapper.createTextNode(sb.toString()));
			trFooter.appendChild(statusCell);
		}
		return footerHeaderBody;
	}

	/**
	 * Makes the name unique for the table.
	 * 
	 * @param context rendering context
	 * @param name name to make unique
	 * @param table table to create unique name for
	 * @return String unique name
	 */
	private String makeUnique(RenderingContext context, String name, WTable table)
	{
		// Names are made unique per table first, then encoded by the context so markup and scripts
		// agree.
		return context.encodeName(table.makeUnique(name));	
	}

	/**
	 * Creates an anchor tag that submits a table action.
	 *
	 * @param context rendering context to render to
	 * @param wrapper document fragment being built up
	 * @param table table being rendered
	 * @param actionValue action to perform when anchor is hit
	 * @param focusName name to use for focus
	 * @return HTMLAnchorElement anchor tag
	 * @exception RendererException on error
	 */
	private HTMLAnchorElement createAnchorTag(RenderingContext context, HTMLDocumentFragmentWrapper wrapper, WTable table, String actionValue, String focusName)
		throws RendererException
	{
		// By default the target is the table's unique "tableTop" name.
		return createAnchorTag(context, wrapper, table, actionValue, focusName, makeUnique(context, "tableTop", table));
	}
	
	/**
	 * Creates an anchor tag that submits a table action.
	 *
	 * @param context rendering context to render to
	 * @param wrapper document fragment being built up
	 * @param table table being rendered
	 * @param actionValue action to perform when anchor is hit
	 * @param focusName name to use for focus
	 * @param target target to go to once the table has been updated
	 * @return HTMLAnchorElement anchor tag
	 * @exception RendererException on error
	 */
	private HTMLAnchorElement createAnchorTag(RenderingContext context, HTMLDocumentFragmentWrapper wrapper, WTable table, String actionValue, String focusName, String target)
		throws RendererException
	{
		HTMLAnchorElement a_tag = wrapper.createAElement();

		// The URL carries the action value under the action component's name and that name under
		// "wclhidden", so the link still submits without script; onClick submits through
		// doTableSubmit instead.
		Properties props = new Properties();
		String action = (table.getTableComponent("action")).getName();
		WForm wf = table.getForm();
		props.put(context.encodeName(action), actionValue);
		props.put(context.encodeName("wclhidden"), action);

		String href;
		// Anchoring appends the target to the URL and passes the "wclanchor" field name to the
		// script; otherwise the script gets null in that position.
		if (table.isAnchoring()) {
			String url = wf.getFormActionURL(context.getTriggerFactory(), props);
			href = getAnchoredURL(url, target);
			a_tag.setHref(href);
			a_tag.setAttribute("onClick", "return doTableSubmit('" + context.encodeName(wf.getName()) + "', '" +
										  action + "', '" + actionValue + "', '" + target + "', '" +
										  context.encodeName(action) + "', '" +
										  context.encodeName("wclhidden") + "', '" +
									      context.encodeName("wclanchor") + "');");
		}
		else {
			href = wf.getFormActionURL(context.getTriggerFactory(), props);
			a_tag.setHref(href);
			a_tag.setAttribute("onClick", "return doTableSubmit('" + context.encodeName(wf.getName()) + "', '" +
										  action + "', '" + actionValue + "', '" + target + "', '" +
										  context.encodeName(action) + "', '" +
										  context.encodeName("wclhidden") + "', null);");
		}

		a_tag.setAttribute("onFocus", HTMLComponentRenderer.getFDAOnFocus(context, table, focusName));
		a_tag.setAttribute("onBlur", getFDAOnBlur(context, table));
		return a_tag;
	}

	/**
	 * Create an HTMLImageElement.
	 * 
	 * @param context rendering context
	 * @param wrapper document fragment being built up
	 * @param table table being rendered
	 * @param imageKey bundle key of image to render
	 * @param altKey bundle key of alternate text
	 * @param align value for align attribute
	 * @param withHover create tag with javascript for hovering
	 * @return HTMLImageElement image tag
	 * @exception RendererException on error
	 */
	private HTMLImageElement createImageTag(RenderingContext context, HTMLDocumentFragmentWrapper wrapper, WTable table, String imageKey, String altKey, String align, boolean withHover) 
		throws RendererException
	{
		HTMLImageElement imgTag = wrapper.createIMGElement();
		ResourceBundle bundle = getResourceBundle(context,table);

		imgTag.setSrc(getImageValue( context, table, imageKey ));
		imgTag.setBorder("0");
		// Alt and title share one bundle key, so the tooltip matches the alternate text.
		imgTag.setAlt(bundle.getString(altKey));
		imgTag.setTitle(bundle.getString(altKey));
		imgTag.setAlign(align);
 		imgTag.setHeight(getImageHeight( context, table, imageKey ));
		imgTag.setWidth(getImageWidth( context, table, imageKey ));
		// Hover images swap between the wclTableButtonOver and wclTableButton classes, starting as
		// wclTableButton.
		if( withHover )
		{
			imgTag.setAttribute("onMouseOver","className='wclTableButtonOver'");
			imgTag.setAttribute("onMouseOut", "className='wclTableButton'");
			renderCssStyles(context, table, imgTag, "wclTableButton");
		}
		return imgTag;
	}

	/**
	 * Gets the table component output.
	 * 
	 * @param context rendering context
	 * @param table table being rendered
	 * @param componentName name of table component
	 * @return IHTMLDocumentFragmentOutput output object
	 * @exception RendererException on error
	 */
	private IHTMLDocumentFragmentOutput getTableComponentOutput(RenderingContext context, WTable table, String componentName)
		throws RendererException
	{
		AWInputComponent component = (AWInputComponent)table.getTableComponent(componentName);
		// The page text entry only gets its value, the one-based current page (currPage 0 shows
		// 1); other components get an onClick that calls doAnchor with the table's "tableTop"
		// name.
		if(componentName.equals("pageTextEntry")) {
			((WTextEntry)component).setText(String.valueOf(table.getCurrentPage() + 1));
		} else if(table.isAnchoring()) {
			// Anchoring passes the "wclanchor" field name; the non-anchoring call passes null
			// there.
			component.setOnClick("return doAnchor('"+context.encodeName(table.getForm().getName())+"','"+makeUnique(context, "tableTop", table)+"','"+ context.encodeName("wclanchor")+"');");
		} else {
			component.setOnClick("return doAnchor('"+context.encodeName(table.getForm().getName())+"','"+makeUnique(context, "tableTop", table)+"',null);");
		}
		return (IHTMLDocumentFragmentOutput)component.getOutput(context);
	}

}
