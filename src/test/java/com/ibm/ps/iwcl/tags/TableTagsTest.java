package com.ibm.ps.iwcl.tags;

import static com.ibm.ps.iwcl.tags.FormTagsTest.element;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.ps.iwcl.PageServer;

import org.junit.Test;

/**
 * The table tags on JSP pages (src/test/webapp) served by a real JSP container, posted back as
 * the table's own scripts post them.
 */
public class TableTagsTest {

	private final PageServer.Browser browser = new PageServer.Browser();

	@Test
	public void tableShowsPageDataCellsAndFooterAndAppliesPostedChanges() throws Exception {
		String html = browser.get("table.jsp");
		assertTrue(html, html.contains("<td class=\"wclTableData\">item1</td><td class=\"wclTableData\">   150.50</td>"));
		assertTrue(html, html.contains("item5") && !html.contains("item6"));
		assertTrue(element(html, "name", "TEXTENTRYqty0_2").contains("value=\"1\""));
		assertTrue(html, html.contains(">note 1</textarea>"));
		assertTrue(element(html, "name", "CHECKBOXok1_4").contains(" checked "));
		assertTrue(html, html.contains("<a class=\"wclHyperlink\" href=\"detail.jsp?item=1\">Details</a>"));
		assertTrue(element(html, "src", "i1.gif").contains("alt=\"Picture\""));
		assertTrue(html, html.contains("Page 1 of 3") && html.contains("'page(2)'") && html.contains("name=\"pageTextEntry_titems\""));
		assertTrue(html, html.contains("Total rows: 12"));

		// A cell edit, posted as the cell's own script posts it, updates the table.
		html = browser.post("table.jsp", "action_titems", "user(2)", "wclhidden", "action_titems",
			"TEXTENTRYqty0_2", "99", "COMBOsize0_5", "S", "TEXTAREAnote1_3", "fragile", "CHECKBOXok0_4", "Y", "CHECKBOXok1_4", "Y");
		assertTrue(element(html, "name", "TEXTENTRYqty0_2").contains("value=\"99\""));
		assertTrue(html, html.contains("<option selected value=\"S\">Small</option>"));
		assertTrue(html, html.contains(">fragile</textarea>"));
		assertTrue(element(html, "name", "CHECKBOXok0_4").contains(" checked "));

		// A page link moves to that page; the page jump goes to the page typed.
		html = browser.post("table.jsp", "action_titems", "page(2)", "wclhidden", "action_titems");
		assertTrue(html, html.contains("item6") && html.contains("item10") && !html.contains(">item5<") && html.contains("Page 2 of 3"));
		assertTrue(element(html, "name", "CHECKBOXok5_4").contains(" checked "));
		// Checked boxes stay checked after moving away and back.
		html = browser.post("table.jsp", "action_titems", "page(1)", "wclhidden", "action_titems");
		assertTrue(element(html, "name", "CHECKBOXok0_4").contains(" checked ") && element(html, "name", "CHECKBOXok1_4").contains(" checked "));
		html = browser.post("table.jsp", "pageTextEntry_titems", "3", "pageButton_titems", "Go");
		assertTrue(html, html.contains("item11") && html.contains("item12") && html.contains("Page 3 of 3"));
		assertTrue(element(html, "name", "TEXTENTRYqty10_2").contains("value=\"11\""));

		// Another session gets a table of its own, starting on page 1 with the same columns.
		html = new PageServer.Browser().get("table.jsp");
		assertTrue(html, html.contains("<tr><td class=\"wclTableData\">item1</td><td class=\"wclTableData\">   150.50</td>"));
		assertTrue(html, html.contains("<th class=\"wclTableColumnHeader\">Item</th><th class=\"wclTableColumnHeader\">price</th>"));

		// With twelve columns, row 1 column 10 and row 11 column 0 are still two cells: a change to
		// one leaves the other as it was.
		browser.get("wide.jsp");
		html = browser.post("wide.jsp", "action_twide", "user(2)", "wclhidden", "action_twide",
			"CHECKBOXok1_10", "Y", "COMBOsz11_1", "S", "COMBOsz1_11", "L");
		assertTrue(element(html, "name", "CHECKBOXok1_10").contains(" checked "));
		assertFalse(element(html, "name", "CHECKBOXok11_0").contains(" checked "));
		assertTrue(html, html.matches("(?s).*name=\"COMBOsz11_1\"[^>]*><option selected value=\"S\">.*"));
		assertTrue(html, html.matches("(?s).*name=\"COMBOsz1_11\"[^>]*><option value=\"S\">Small</option><option value=\"M\">Medium</option><option selected value=\"L\">.*"));
	}

	@Test
	public void subfileTableReadsPagesFromTheProgramAndWritesChangedCellsBack() throws Exception {
		String html = browser.get("subfile.jsp");
		// The program parameter picks customer C1's records: A3 belongs to C2.
		assertTrue(html, html.contains(">A1<") && html.contains(">A6<") && !html.contains(">A3<") && !html.contains(">A7<"));

		// Next page (user action 1) reads the next records from the program.
		html = browser.post("subfile.jsp", "action_torders", "user(1)", "wclhidden", "action_torders");
		assertTrue(html, html.contains(">A7<") && html.contains(">A11<") && !html.contains(">A6<"));

		// A cell changed on the second page is written back to the record shown in that row.
		html = browser.post("subfile.jsp", "action_torders", "user(2)", "wclhidden", "action_torders", "TEXTENTRYqty6_1", "999");
		assertTrue(element(html, "name", "TEXTENTRYqty6_1").contains("value=\"999\""));
		assertTrue(html, html.contains("record 7 qty=999"));
		assertFalse(html, html.contains(">A12<"));
	}
}
